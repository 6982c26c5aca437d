/*
 * Describes one selectable server entry. Gson fills serviceAddress from the "region" key and
 * serviceName from "name". isRecommended has no annotation, so it is read from a key matching its
 * field name or set afterwards through setRecommended.
 */
package com.ixretro.database.data.login;

import com.google.gson.annotations.SerializedName;

/**
 * 服务器地址列表bean
 */
public class ServiceChooseItemBean {

    private boolean  isRecommended;

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    @SerializedName("region")
    private String serviceAddress;
    @SerializedName("name")
    private String serviceName;

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }


}
