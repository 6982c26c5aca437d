package com.ixretro.database.data.cloud;

import java.util.List;

/**
 * A page of cloud videos.
 */
public class CloudVideoResultBean {
    private List<CloudVideoBean> results;

    public List<CloudVideoBean> getResults() {
        return results;
    }
}
