package com.ixretro.core.widget.citydialog.bean;

import com.google.gson.annotations.SerializedName;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A country of countrycode.json: Chinese and English names, ISO region code (translate) and
 * dialling code. The list is indexed by the name shown, which is the Chinese one in display mode
 * 86 and the English one otherwise.
 */
public class CountryInfo implements IndexableEntity {

    public static final int DISPLAY_MODE_CHINESE = 86;

    @SerializedName("cn_name")
    private String cnName;
    @SerializedName("en_name")
    private String enName;
    private String translate;
    private String code;
    private boolean checked;
    private int displayMode;

    public String getCnName() {
        return cnName;
    }

    public String getEnName() {
        return enName;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getCode() {
        return code;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * The name in the current display mode, falling back to the other one when it is missing.
     */
    public String getDisplayName() {
        String name = displayMode == DISPLAY_MODE_CHINESE ? cnName : enName;
        if (name == null || name.isEmpty()) {
            name = displayMode == DISPLAY_MODE_CHINESE ? enName : cnName;
        }
        return name == null ? "" : name;
    }

    @Override
    public String getFieldIndexBy() {
        return getDisplayName();
    }

    /**
     * The index comes from the names, so the values the list computes are not kept.
     */
    @Override
    public void setFieldIndexBy(String indexField) {
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
    }
}
