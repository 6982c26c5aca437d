/*
 * Wraps one list of content entries, each with begin and end values, a checksume, an index and a
 * type. The outer bean adds nothing but the list, and every value moves only through plain getters
 * and setters.
 */
package com.ixretro.database.data.local.tfcard;

import java.util.List;

/**
 * 请勿混淆此类
 */

public class TFFileDayContentResulteBean {


    /**
     * TFFileContents : [{"begin_time":1542795731,"checksume":90831391,"end_time":1542795738,"index":4,"type":3}]
     */

    private List<TFFileContent> TFFileContents;

    /**
     * Returns the stored list itself, not a copy, so it is null until setTFFileContents runs, and
     * edits made through it change this bean.
     */
    public List<TFFileContent> getTFFileContents() {
        return TFFileContents;
    }

    public void setTFFileContents(List<TFFileContent> TFFileContents) {
        this.TFFileContents = TFFileContents;
    }

    public static class TFFileContent {
        /**
         * begin_time : 1542795731
         * checksume : 90831391
         * end_time : 1542795738
         * index : 4
         * type : 3
         */

        private long begin_time;
        private long checksume;
        /**
         * Paired with begin_time: in the sample entry, end_time minus begin_time is 1542795738 −
         * 1542795731 = 7.
         */
        private long end_time;
        private int index;
        private int type;

        public long getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(long begin_time) {
            this.begin_time = begin_time;
        }

        public long getChecksume() {
            return checksume;
        }

        public void setChecksume(long checksume) {
            this.checksume = checksume;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
