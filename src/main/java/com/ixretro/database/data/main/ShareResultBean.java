package com.ixretro.database.data.main;

import java.util.List;

/**
 * Members a device is shared with (legacy platform).
 */
public class ShareResultBean {
    private List<ShareAccountBean> results;

    public List<ShareAccountBean> getResults() {
        return results;
    }
}
