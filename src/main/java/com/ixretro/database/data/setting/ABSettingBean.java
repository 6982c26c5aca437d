/*
 * A Room entity whose single row per id holds a device type's display data and its configuration
 * strings. The @Embedded metadata adds no second table: its four fields become extra columns of
 * the same row. Each field is a plain value with a getter and a setter, so the class does no
 * parsing or checking of its own.
 */
package com.ixretro.database.data.setting;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;

/**
 * Settings of one device type (the legacy platform's device type record), kept in the table
 * "setting". Its metadata holds the configuration strings.
 */
@Entity(tableName = "setting", primaryKeys = "id")
public class ABSettingBean {
    /**
     * The primary key, non-null, so it must be set before the bean is stored; a second bean with
     * the same id targets the same row.
     */
    @NonNull
    private String id;
    private String token;
    /**
     * Both dates are kept as strings and never parsed here, so their format is whatever the source
     * sent.
     */
    private String createdDate;
    private String updatedDate;
    private String imageUrl;
    private String icon;
    /**
     * The colors are stored as text and never parsed into color values here.
     */
    private String backgroundColor;
    private String foregroundColor;
    private String borderColor;
    private String name;
    private String description;
    private String containerPolicy;
    /**
     * Room copies MetadataBean's four fields into columns named after them in this table. When all
     * four are null on read, Room leaves metadata null, so callers must check it. Adding or
     * renaming a field in MetadataBean changes this table's schema.
     */
    @Embedded
    private MetadataBean metadata;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(String foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContainerPolicy() {
        return containerPolicy;
    }

    public void setContainerPolicy(String containerPolicy) {
        this.containerPolicy = containerPolicy;
    }

    public MetadataBean getMetadata() {
        return metadata;
    }

    public void setMetadata(MetadataBean metadata) {
        this.metadata = metadata;
    }

    /**
     * Static so Room can create it without an enclosing ABSettingBean; it relies on the implicit
     * no-argument constructor.
     */
    public static class MetadataBean {
        /**
         * Each configuration is an opaque string; nothing in this class reads its contents.
         */
        private String all_cfg;
        private String dynamic_conf;
        private String quick_setting;
        private String default_cfg;

        public String getAll_cfg() {
            return all_cfg;
        }

        public void setAll_cfg(String all_cfg) {
            this.all_cfg = all_cfg;
        }

        public String getDynamic_conf() {
            return dynamic_conf;
        }

        public void setDynamic_conf(String dynamic_conf) {
            this.dynamic_conf = dynamic_conf;
        }

        public String getQuick_setting() {
            return quick_setting;
        }

        public void setQuick_setting(String quick_setting) {
            this.quick_setting = quick_setting;
        }

        public String getDefault_cfg() {
            return default_cfg;
        }

        public void setDefault_cfg(String default_cfg) {
            this.default_cfg = default_cfg;
        }
    }
}
