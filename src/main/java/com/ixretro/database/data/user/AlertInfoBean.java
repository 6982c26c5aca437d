/*
 * A title and content pair that is Serializable, so it can be passed whole through Java
 * serialization; both fields start null.
 */
package com.ixretro.database.data.user;

import java.io.Serializable;

/**
 * The alert the server shows for a device.
 */
public class AlertInfoBean implements Serializable {
    private String title;
    private String content;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
