/*
 * Holds a parsed server list: a region map, a version number and a list of ServiceInfo entries.
 * Each entry describes one region's addresses, localized names, registration options, third-party
 * options and default and selected flags. The nested RegisterSupport, ThirdPartSupport and
 * RegionAddress classes are plain holders, reached only through their ServiceInfo. Nothing here
 * checks that regionMap agrees with the info list, or how many entries are flagged default; the
 * code that fills these objects must keep whatever rule ties them together.
 */
package com.ixretro.database.data.login;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 服务器地址列表bean
 */

public class ServiceListInfoBean {
    /**
     * Whatever Map instance is passed to setRegionMap is stored as is, so its ordering and
     * mutability come from that instance.
     */
    private Map<String,String> regionMap;
    /**
     * The accessors drop the m prefix: getInfoList and setInfoList read and write this field. A
     * mapper that binds by field name would still look for the key mInfoList.
     */
    private ArrayList<ServiceInfo>  mInfoList;

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean.
     */
    public ArrayList<ServiceInfo> getInfoList() {
        return mInfoList;
    }

    public void setInfoList(ArrayList<ServiceInfo> infoList) {
        mInfoList = infoList;
    }

    public Map<String, String> getRegionMap() {
        return regionMap;
    }


    public void setRegionMap(Map<String, String> regionMap) {
        this.regionMap = regionMap;
    }

    /**
     * version defaults to 0 until set, so a caller comparing versions cannot tell an unset value
     * from a real 0.
     */
    private int version;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }


    /**
     * One region's settings. The comment block below shows the keys that a single RegionAddress
     * carries, not the fields of ServiceInfo itself.
     */
    public static class ServiceInfo{
        /**
         * "service": "live.region-one.example",
         * 			"log_upload": "log.region-one.example",
         * 			"feedback": "https://feedback.region-one.example/one/v1/log/upload",
         * 			"whats_wrong_live": "https://feedback.region-one.example/one/v1/log/upload",
         * 			"grpc": "api.region-one.example:443",
         * 			"privacy": "https://log.region-one.example/privacy.html",
         * 			"flow_recharge": "www.baidu.com"
         */

        private List<RegionAddress> serviceAddress;
        /**
         * Localized names for the region, read back through getRegionNames.
         */
        private Map<String, String> regionNames;
        /**
         * Null until set, so callers must check it before reading its support flags; the same
         * holds for thirdPartSupport.
         */
        private RegisterSupport registerSupport;
        private ThirdPartSupport thirdPartSupport;
        private String region;
        /**
         * isDefault and isSelect are independent booleans. Setting one never touches the other,
         * nor the flags of any other ServiceInfo entry.
         */
        private boolean isDefault;
        private boolean isSelect;

        public Map<String, String> getRegionNames() {
            return regionNames;
        }

        /**
         * Returns the stored RegionAddress list. A region can hold several addresses, and nothing
         * in this class picks one.
         */
        public List<RegionAddress> getServiceAddress() {
            return serviceAddress;
        }

        public void setServiceAddress(List<RegionAddress> serviceAddress) {
            this.serviceAddress = serviceAddress;
        }


        public void setRegionNames(Map<String, String> regionNames) {
            this.regionNames = regionNames;
        }


        public RegisterSupport getRegisterSupport() {
            return registerSupport;
        }

        public void setRegisterSupport(RegisterSupport registerSupport) {
            this.registerSupport = registerSupport;
        }

        public ThirdPartSupport getThirdPartSupport() {
            return thirdPartSupport;
        }

        public void setThirdPartSupport(ThirdPartSupport thirdPartSupport) {
            this.thirdPartSupport = thirdPartSupport;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Two flags, one for email registration and one for phone registration. Each is false
         * unless set, so an absent key reads as unsupported.
         */
        public static class RegisterSupport{
            public boolean isSupport_email() {
                return support_email;
            }

            public void setSupport_email(boolean support_email) {
                this.support_email = support_email;
            }

            public boolean isSupport_phone() {
                return support_phone;
            }

            public void setSupport_phone(boolean support_phone) {
                this.support_phone = support_phone;
            }

            private boolean support_email;
            private boolean support_phone;
        }

        /**
         * Four independent flags, one per third-party login option, each false unless set.
         */
        public static class ThirdPartSupport{
            private boolean support_wechat;
            private boolean support_apple;
            private boolean support_facebook;
            private boolean support_twitter;



            public boolean isSupport_wechat() {
                return support_wechat;
            }

            public void setSupport_wechat(boolean support_wechat) {
                this.support_wechat = support_wechat;
            }

            public boolean isSupport_apple() {
                return support_apple;
            }

            public void setSupport_apple(boolean support_apple) {
                this.support_apple = support_apple;
            }

            public boolean isSupport_facebook() {
                return support_facebook;
            }

            public void setSupport_facebook(boolean support_facebook) {
                this.support_facebook = support_facebook;
            }

            public boolean isSupport_twitter() {
                return support_twitter;
            }

            public void setSupport_twitter(boolean support_twitter) {
                this.support_twitter = support_twitter;
            }
        }

        /**
         * Endpoint strings for one region. As the sample shows, values come in mixed forms, with
         * bare host names beside full https URLs, so callers must not assume a scheme or a port.
         */
        public static class RegionAddress{
         private String service;
            private String log_upload;
            private String feedback;
            private String  whats_wrong_live;
            private String  grpc;
            private String privacy;
            private String  flow_recharge;

            public String getService() {
                return service;
            }

            public void setService(String service) {
                this.service = service;
            }

            public String getLog_upload() {
                return log_upload;
            }

            public void setLog_upload(String log_upload) {
                this.log_upload = log_upload;
            }

            public String getFeedback() {
                return feedback;
            }

            public void setFeedback(String feedback) {
                this.feedback = feedback;
            }

            public String getWhats_wrong_live() {
                return whats_wrong_live;
            }

            public void setWhats_wrong_live(String whats_wrong_live) {
                this.whats_wrong_live = whats_wrong_live;
            }

            public String getGrpc() {
                return grpc;
            }

            public void setGrpc(String grpc) {
                this.grpc = grpc;
            }

            public String getPrivacy() {
                return privacy;
            }

            public void setPrivacy(String privacy) {
                this.privacy = privacy;
            }

            public String getFlow_recharge() {
                return flow_recharge;
            }

            public void setFlow_recharge(String flow_recharge) {
                this.flow_recharge = flow_recharge;
            }
        }




    }


}
