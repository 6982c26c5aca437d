/*
 * Groups page display settings, application capability data, miscellaneous page data and an
 * untyped map into one object. It also declares two more nested records, OpenInfoBean and
 * Pay4GInWindowBean, that the outer class does not hold as fields. The map fields use Gson's
 * LinkedTreeMap, the map type Gson builds for JSON objects read without a specific target type.
 * Accessors store and return fields directly, so arrays and maps read from a getter are the live
 * objects inside the bean.
 */
package com.ixretro.abegal.setting.ui.model;

import com.google.gson.internal.LinkedTreeMap;

public class SettingPageInfoBean {

    private PageInfoBean pageInfo;
    private OtherBean other;
    private AppInfoBean appInfo;
    /**
     * Raw LinkedTreeMap with no type arguments, so keys and values come back as Object and need
     * casts, unlike the String-to-String map in OpenInfoBean.
     */
    private LinkedTreeMap openInfo;

    public AppInfoBean getAppInfo() {
        return appInfo;
    }

    public LinkedTreeMap getOpenInfo() {
        return openInfo;
    }

    public OtherBean getOther() {
        return other;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setAppInfo(AppInfoBean appInfo) {
        this.appInfo = appInfo;
    }

    public void setOpenInfo(LinkedTreeMap openInfo) {
        this.openInfo = openInfo;
    }

    public void setOther(OtherBean other) {
        this.other = other;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * A record with its own message id, a URL string, an animation flag, an integer type and a
     * String-to-String map.
     */
    public static class OpenInfoBean {

        private int msgid;
        private String url;
        private boolean animated;
        /**
         * Same field name as the outer openInfo but a distinct, parameterised type; the two are
         * not linked.
         */
        private LinkedTreeMap<String, String> openInfo;
        /**
         * Plain int defaulting to 0; no values are checked.
         */
        private int webAppType;

        public int getMsgid() {
            return msgid;
        }

        public LinkedTreeMap<String, String> getOpenInfo() {
            return openInfo;
        }

        public String getUrl() {
            return url;
        }

        public int getWebAppType() {
            return webAppType;
        }

        public boolean isAnimated() {
            return animated;
        }

        public void setAnimated(boolean animated) {
            this.animated = animated;
        }

        public void setMsgid(int msgid) {
            this.msgid = msgid;
        }

        public void setOpenInfo(LinkedTreeMap<String, String> openInfo) {
            this.openInfo = openInfo;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWebAppType(int webAppType) {
            this.webAppType = webAppType;
        }
    }

    /**
     * Holds a QR string, a page name, a device id and a page data string; the strings are null
     * until set.
     */
    public static class OtherBean {

        /**
         * Capitalised field name; getQRString and setQRString follow it exactly.
         */
        private String QRString;
        private String webPageName;
        /**
         * Primitive long, so an unset id reads as 0 rather than null.
         */
        private long deviceid;
        private String webPageData;

        public long getDeviceid() {
            return deviceid;
        }

        public String getQRString() {
            return QRString;
        }

        public String getWebPageData() {
            return webPageData;
        }

        public String getWebPageName() {
            return webPageName;
        }

        public void setDeviceid(long deviceid) {
            this.deviceid = deviceid;
        }

        public void setQRString(String QRString) {
            this.QRString = QRString;
        }

        public void setWebPageData(String webPageData) {
            this.webPageData = webPageData;
        }

        public void setWebPageName(String webPageName) {
            this.webPageName = webPageName;
        }
    }

    /**
     * Identifies the application by bundleId and a beta-server flag, and lists supported ids,
     * keys, functions and indexes as raw byte arrays.
     */
    public static class AppInfoBean {

        private String bundleId;
        /**
         * Snake-case name, so the getter becomes isIs_beta_server; defaults to false.
         */
        private boolean is_beta_server;
        /**
         * Each support_ array is stored and returned by reference with no copy, so writing into an
         * array obtained from a getter changes the bean, and a null array stays null.
         */
        private byte[] support_pids;
        private byte[] support_cids;
        private byte[] support_pageInfoKeys;
        private byte[] support_functions;
        private byte[] support_grpcSendKeys;
        private byte[] support_refreshIndexs;
        private byte[] support_enterIndexs;

        public String getBundleId() {
            return bundleId;
        }

        public byte[] getSupport_cids() {
            return support_cids;
        }

        public byte[] getSupport_enterIndexs() {
            return support_enterIndexs;
        }

        public byte[] getSupport_functions() {
            return support_functions;
        }

        public byte[] getSupport_grpcSendKeys() {
            return support_grpcSendKeys;
        }

        public byte[] getSupport_pageInfoKeys() {
            return support_pageInfoKeys;
        }

        public byte[] getSupport_pids() {
            return support_pids;
        }

        public byte[] getSupport_refreshIndexs() {
            return support_refreshIndexs;
        }

        public boolean isIs_beta_server() {
            return is_beta_server;
        }

        public void setBundleId(String bundleId) {
            this.bundleId = bundleId;
        }

        public void setIs_beta_server(boolean is_beta_server) {
            this.is_beta_server = is_beta_server;
        }

        public void setSupport_cids(byte[] support_cids) {
            this.support_cids = support_cids;
        }

        public void setSupport_enterIndexs(byte[] support_enterIndexs) {
            this.support_enterIndexs = support_enterIndexs;
        }

        public void setSupport_functions(byte[] support_functions) {
            this.support_functions = support_functions;
        }

        public void setSupport_grpcSendKeys(byte[] support_grpcSendKeys) {
            this.support_grpcSendKeys = support_grpcSendKeys;
        }

        public void setSupport_pageInfoKeys(byte[] support_pageInfoKeys) {
            this.support_pageInfoKeys = support_pageInfoKeys;
        }

        public void setSupport_pids(byte[] support_pids) {
            this.support_pids = support_pids;
        }

        public void setSupport_refreshIndexs(byte[] support_refreshIndexs) {
            this.support_refreshIndexs = support_refreshIndexs;
        }
    }

    /**
     * Holds a language string plus dark and rtl flags, both false until set.
     */
    public static class PageInfoBean {

        private String language;
        private boolean dark;
        private boolean rtl;

        public String getLanguage() {
            return language;
        }

        public boolean isDark() {
            return dark;
        }

        public boolean isRtl() {
            return rtl;
        }

        public void setDark(boolean dark) {
            this.dark = dark;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setRtl(boolean rtl) {
            this.rtl = rtl;
        }
    }

    /**
     * Stand-alone record with a message id, a URL, an animation flag and a redirect string. It is
     * a separate type from OpenInfoBean even though both carry msgid, url and animated.
     */
    public static class Pay4GInWindowBean {

        private int msgid;
        private String url;
        private boolean animated;
        /**
         * Null until setRedirect is called; no format is checked.
         */
        private String redirect;

        public int getMsgid() {
            return msgid;
        }

        public String getRedirect() {
            return redirect;
        }

        public String getUrl() {
            return url;
        }

        public boolean isAnimated() {
            return animated;
        }

        public void setAnimated(boolean animated) {
            this.animated = animated;
        }

        public void setMsgid(int msgid) {
            this.msgid = msgid;
        }

        public void setRedirect(String redirect) {
            this.redirect = redirect;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
