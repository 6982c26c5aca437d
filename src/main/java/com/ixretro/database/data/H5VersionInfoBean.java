/*
 * Serializable holder for an H5 version record: a current version number and a type, both ints
 * that stay 0 until set. The nested H5VersionCode keeps four int version parts. The outer class
 * has no field of that type, and the nested class does not itself implement Serializable.
 */
package com.ixretro.database.data;

import java.io.Serializable;

public class H5VersionInfoBean implements Serializable {

    private int CurVersion;
    private int H5Type;

    public int getCurVersion() {
        return CurVersion;
    }

    public int getH5Type() {
        return H5Type;
    }

    public void setCurVersion(int curVersion) {
        CurVersion = curVersion;
    }

    public void setH5Type(int h5Type) {
        H5Type = h5Type;
    }

    /**
     * Static, so it can be created without an outer instance.
     */
    public static class H5VersionCode {

        private int version1;
        private int version2;
        private int version3;
        private int version4;

        public int getVersion1() {
            return version1;
        }

        public int getVersion2() {
            return version2;
        }

        public int getVersion3() {
            return version3;
        }

        public int getVersion4() {
            return version4;
        }

        public void setVersion1(int version1) {
            this.version1 = version1;
        }

        public void setVersion2(int version2) {
            this.version2 = version2;
        }

        public void setVersion3(int version3) {
            this.version3 = version3;
        }

        public void setVersion4(int version4) {
            this.version4 = version4;
        }
    }
}
