/*
 * Room maps each field to a column of its table, and the two MetaBean fields are flattened into
 * the same row. The DAO fills a fresh bean through the setters, so every persisted private field
 * needs both a getter and a setter.
 */
package com.ixretro.database.ai;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;

/**
 * One recognised person of the AI album, kept in the table "AiPersonInfoTable" keyed on lid.
 * status 0 is an unnamed person, 1 a named one and 2 a face matched to another person (meta.match_lid).
 */
@Entity(tableName = "AiPersonInfoTable", primaryKeys = "lid")
public class AiPersonDataBean {
    private long date;
    private String cover;
    private String uid;
    private String auid;
    /**
     * Primary key column: an insert with REPLACE on an existing lid overwrites that whole row,
     * including date, count and meta.
     */
    @NonNull
    private String lid;
    private int count;
    private String label;
    private int push;
    private int status;
    /**
     * Embedded without a prefix, so org_fid and match_lid become plain columns of this table and
     * must not share a name with an outer field.
     */
    @Embedded
    private MetaBean meta;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAuid() {
        return auid;
    }

    public void setAuid(String auid) {
        this.auid = auid;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPush() {
        return push;
    }

    public void setPush(int push) {
        this.push = push;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    /**
     * A MetaBean whose two fields are both null is stored as two NULL columns and reads back as a
     * null meta, not as an empty MetaBean.
     */
    public static class MetaBean {
        private String org_fid;
        private String match_lid;

        public String getOrg_fid() {
            return org_fid;
        }

        public void setOrg_fid(String org_fid) {
            this.org_fid = org_fid;
        }

        public String getMatch_lid() {
            return match_lid;
        }

        public void setMatch_lid(String match_lid) {
            this.match_lid = match_lid;
        }
    }
}
