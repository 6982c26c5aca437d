package com.ixretro.database.ai;

import java.util.List;

/**
 * Recognised persons of one query.
 */
public class AIPersonInfo {
    private List<AiPersonDataBean> data;

    public List<AiPersonDataBean> getData() {
        return data;
    }
}
