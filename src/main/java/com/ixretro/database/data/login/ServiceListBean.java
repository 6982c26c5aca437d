/*
 * Models one region entry of the server list in the shape of the sample below: a default flag,
 * names keyed by language tag, a region string and a list of gRPC endpoints. isSelect is absent
 * from the sample and changes only through setSelect.
 */
package com.ixretro.database.data.login;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class ServiceListBean {


    /**
     * isDefault : true
     * name : {"en-us":"America","zh-cn":"美洲"}
     * region : us-1
     * gRPCList : [{"serverAuthority":"api.region-one.example:443","serverREST":""}]
     */
    private boolean isDefault;
    /**
     * Gson's LinkedTreeMap keeps keys in insertion order, so iterating the names follows the JSON
     * order, e.g. en-us before zh-cn in the sample.
     */
    private LinkedTreeMap<String,String> name;

    public LinkedTreeMap<String,String> getName() {
        return name;
    }

    private String region;



    /**
     * The JSON key must be gRPCList to match this field name; the accessors getgRPCList and
     * setgRPCList follow that spelling too.
     */
    private List<grpcList> gRPCList;

    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setName(LinkedTreeMap<String,String> name) {
        this.name = name;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public List<grpcList> getgRPCList() {
        return gRPCList;
    }

    public void setgRPCList(List<grpcList> gRPCList) {
        this.gRPCList = gRPCList;
    }

    /**
     * One endpoint: serverAuthority is a host:port string such as api.region-one.example:443, and
     * serverREST may be empty, as in the sample.
     */
    public static class grpcList {
        /**
         * serverAuthority : api.region-one.example:443
         * serverREST :
         */

        private String serverAuthority;
        private String serverREST;

        public String getServerAuthority() {
            return serverAuthority;
        }

        public void setServerAuthority(String serverAuthority) {
            this.serverAuthority = serverAuthority;
        }

        public String getServerREST() {
            return serverREST;
        }

        public void setServerREST(String serverREST) {
            this.serverREST = serverREST;
        }
    }

}
