/*
 * Plain mutable holder for one person's lid, label, image URL, status and match_lid, set and read
 * only through its accessors. No field is checked or defaulted beyond Java's null and 0.
 */
package com.ixretro.database.ai;

/**
 * A person shown with a message.
 */
public class AIPersonSomeInfoBean {
    private String lid;
    private String label;
    private String imageUrl;
    /**
     * Any int is accepted; no range is enforced here.
     */
    private int status;
    private String match_lid;

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMatch_lid() {
        return match_lid;
    }

    public void setMatch_lid(String match_lid) {
        this.match_lid = match_lid;
    }
}
