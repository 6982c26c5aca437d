/*
 * Process-wide singleton, created eagerly, that stores per-device zoom data keyed by device id: an
 * int array of border values and a float multiplier.
 */
package com.ixretro.abegal.utils.helper;

import java.util.concurrent.ConcurrentHashMap;

public class ABDeviceStatusManager {

    private static ABDeviceStatusManager instance = new ABDeviceStatusManager();
    private ConcurrentHashMap<String, int[]> zoomBorder;
    private ConcurrentHashMap<String, Float> zoomMul;

    private ABDeviceStatusManager() {
        zoomBorder = new ConcurrentHashMap<>();
        zoomMul = new ConcurrentHashMap<>();
    }

    public static ABDeviceStatusManager getInstance() {
        return instance;
    }

    /**
     * Checks only the border map, so an id with only a multiplier stored reports false.
     */
    public boolean getContainKey(String deviceId) {
        return zoomBorder.containsKey(deviceId);
    }

    public synchronized int[] getZoomBorder(String deviceId) {
        return zoomBorder.get(deviceId);
    }


    public synchronized float getZoomMul(String deviceId) {
        // Devices with no stored multiplier get 1.0f, meaning no scaling.
        return zoomMul.containsKey(deviceId) ? zoomMul.get(deviceId) : 1.0f;
    }


    public synchronized void putZoomBorder(String deviceId, int[] zoomBorder) {
        this.zoomBorder.put(deviceId, zoomBorder);
    }


    public synchronized void putZoomMul(String deviceId, float zoomMul) {
        this.zoomMul.put(deviceId, zoomMul);
    }

}
