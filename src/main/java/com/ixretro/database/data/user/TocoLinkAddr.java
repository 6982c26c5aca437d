/*
 * Serializable bean that pairs a region string with its list of link strings; DeviceNew keeps a
 * list of these in one JSON column.
 */
package com.ixretro.database.data.user;

import java.io.Serializable;
import java.util.List;

public class TocoLinkAddr implements Serializable {
    private List<String> linkList;
    private String region;

    public List<String> getLinkList() {
        return linkList;
    }
    public String getRegion() {
        return region;
    }

    public void setLinkList(List<String> linkList) {
        this.linkList = linkList;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
