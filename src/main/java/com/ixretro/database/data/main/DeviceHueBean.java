/*
 * Holds five picture settings of a camera as ints, each with a getter and a setter.
 */
package com.ixretro.database.data.main;

/**
 * Picture adjustment values of a camera.
 */
public class DeviceHueBean {
    /**
     * Values are stored exactly as given with no range check. Every field starts at 0, so a
     * setting that was never set cannot be told apart from an explicit 0.
     */
    private int hue;
    private int brightness;
    private int contrast;
    private int saturation;
    private int sharpness;

    public int getHue() {
        return hue;
    }

    public void setHue(int hue) {
        this.hue = hue;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getContrast() {
        return contrast;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    public int getSaturation() {
        return saturation;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public int getSharpness() {
        return sharpness;
    }

    public void setSharpness(int sharpness) {
        this.sharpness = sharpness;
    }
}
