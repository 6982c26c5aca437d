package com.ixretro.database.data.main;

/**
 * Size of the app window, handed to the web page as JSON.
 */
public class RectBean {
    private Rect rect;

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public static class Rect {
        private int width;
        private int height;

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
