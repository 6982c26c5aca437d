/*
 * Holds one page of cloud messages as a list, which is stored and returned by reference and is
 * null until set.
 */
package com.ixretro.database.data.message;

import java.util.List;

/**
 * A page of cloud messages.
 */
public class MessageListResultBean {
    private List<MessageItemBean> list;

    public List<MessageItemBean> getList() {
        return list;
    }

    public void setList(List<MessageItemBean> list) {
        this.list = list;
    }
}
