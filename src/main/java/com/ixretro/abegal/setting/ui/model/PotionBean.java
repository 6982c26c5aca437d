/*
 * Holds one grid cell: four float edges, an integer index and a selected flag. Each has a plain
 * getter and setter with no checks, so nothing keeps left below right or top below bottom.
 */
package com.ixretro.abegal.setting.ui.model;

/**
 * One cell of the detection-region grid (GridSurfaceView): its bounds in view pixels, its index
 * row*(columns)+col, and whether it is selected.
 */
public class PotionBean {
    /**
     * Edges are stored exactly as given, and any edge that is never set stays at 0f.
     */
    private float left;
    private float top;
    private float right;
    private float bottom;
    private int idx;
    private boolean select;

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
