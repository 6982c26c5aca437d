/*
 * Carries H5 package update data: one long h5TypeMax value and a list of VersionInfo entries, each
 * with a download URL, a file MD5 string, an int H5 type and an int latest version number. Every
 * accessor only reads or writes a field. setVersions keeps the caller's list object rather than
 * copying it, so later changes to that list show through getVersions.
 */
package com.ixretro.database.data.main;

import java.util.List;

//h5包信息bean
public class UpdateH5PackageInfoBean {
    private long h5TypeMax;
    /**
     * Null until setVersions is called, so getVersions can return null.
     */
    private List<VersionInfo> mVersions;

    public long getH5TypeMax() {
        return h5TypeMax;
    }

    public List<VersionInfo> getVersions() {
        return mVersions;
    }

    public void setH5TypeMax(long h5TypeMax) {
        this.h5TypeMax = h5TypeMax;
    }

    public void setVersions(List<VersionInfo> versions) {
        mVersions = versions;
    }

    /**
     * Nested as a static class, so entries can be created without an outer UpdateH5PackageInfoBean
     * instance.
     */
    public static class VersionInfo {
        private String downloadUrl;
        private String fileMd5;
        private int h5Type;
        private int latestVersion;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getFileMd5() {
            return fileMd5;
        }

        public int getH5Type() {
            return h5Type;
        }

        public int getLatestVersion() {
            return latestVersion;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setFileMd5(String fileMd5) {
            this.fileMd5 = fileMd5;
        }

        public void setH5Type(int h5Type) {
            this.h5Type = h5Type;
        }

        public void setLatestVersion(int latestVersion) {
            this.latestVersion = latestVersion;
        }
    }
}
