package com.ixretro.database.wrapper;

/**
 * Clears the data of the signed-in account on logout. Each wrapper drops its cache and queues its
 * delete on the database executor; device type configurations are kept.
 */
public class ABDataBaseWrapper {

    public static void clearAll() {
        ABUserWrapper.getInstance().clearAllUser();
        ABTokenWrapper.getInstance().clearAllToken();
        ABDeviceWrapper.getInstance().clearAllDevice();
        ABDeviceNewWrapper.getInstance().clearAllDevice();
        ABWebSocketWrapper.getInstance().clearAll();
        ABMessageWrapper.getInstance().clearAllMessage();
        ABPMWrapper.getInstance().clearAllPushMessage();
        ABCommandWrapper.getInstance().clearAllCommands();
        ABAIPersonWrapper.getInstance().clearAiPersonInfo();
    }
}
