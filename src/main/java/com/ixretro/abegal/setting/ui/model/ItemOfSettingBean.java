/*
 * Describes one row of a settings list for a multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library: text fields, visibility flags, an image int, an on/off
 * state and a span size. The type field doubles as the adapter's item type, so setType changes
 * which view the adapter picks for the row. Accessors only read or write fields.
 */
package com.ixretro.abegal.setting.ui.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemOfSettingBean implements MultiItemEntity {

    private String code;
    private String title;
    /**
     * Starts as an empty string rather than null, so reading content before setContent gives ""
     * while title, code and showTips start null.
     */
    private String content = "";
    private String showTips;
    private boolean needShowTips;
    private boolean needShowButton;
    private boolean needShowDetailButton;
    private boolean needUpdate;
    private int image;
    private boolean isOpen;
    private int spanSize;
    /**
     * Defaults to 0; getItemType and getType both return this same value.
     */
    private int type = 0;

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public int getImage() {
        return image;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getShowTips() {
        return showTips;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isNeedShowButton() {
        return needShowButton;
    }

    public boolean isNeedShowDetailButton() {
        return needShowDetailButton;
    }

    public boolean isNeedShowTips() {
        return needShowTips;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setNeedShowButton(boolean needShowButton) {
        this.needShowButton = needShowButton;
    }

    public void setNeedShowDetailButton(boolean needShowDetailButton) {
        this.needShowDetailButton = needShowDetailButton;
    }

    public void setNeedShowTips(boolean needShowTips) {
        this.needShowTips = needShowTips;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    /**
     * Stores into isOpen; the setter name drops the "is" prefix while the getter keeps it.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setShowTips(String showTips) {
        this.showTips = showTips;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
