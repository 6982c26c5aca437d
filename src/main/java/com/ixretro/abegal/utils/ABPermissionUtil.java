/*
 * Packs six permission switches into one int bit field and reads each back by masking a single
 * bit.
 */
package com.ixretro.abegal.utils;

public class ABPermissionUtil {
    public int permissionSum(boolean isBase, boolean isVoice, boolean isRecord, boolean isPush, boolean isDeviceMessage, boolean isOnlineMessge) {
        // 基础权限始终开启
        int sum = 1;
        // Each flag adds its own power of two; only isVoice and isPush set gives 1+2+8=11.
        if (isVoice) {
            sum += 2;
        }
        if (isRecord) {
            sum += 4;
        }
        if (isPush) {
            sum += 8;
        }
        if (isDeviceMessage) {
            sum += 16;
        }
        if (isOnlineMessge) {
            sum += 32;
        }
        return sum;
    }

    /**
     * For 11, getIsPush sees 11&8=8 and returns true, while getIsRecord sees 11&4=0 and returns
     * false.
     */
    public boolean getIsBase(int sum) {
        return (sum & 1) == 1;
    }

    public boolean getIsVoice(int sum) {
        return (sum & 2) == 2;
    }

    public boolean getIsRecord(int sum) {
        return (sum & 4) == 4;
    }

    public boolean getIsPush(int sum) {
        return (sum & 8) == 8;
    }

    public boolean getIsDeviceMessage(int sum) {
        return (sum & 16) == 16;
    }

    public boolean getIsOnlineMessge(int sum) {
        return (sum & 32) == 32;
    }

}
