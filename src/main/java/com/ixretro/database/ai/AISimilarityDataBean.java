package com.ixretro.database.ai;

/**
 * A person that looks like the one being named.
 */
public class AISimilarityDataBean {
    private String lid;
    private String label;
    private boolean checked;

    public String getLid() {
        return lid;
    }

    public String getLabel() {
        return label;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
