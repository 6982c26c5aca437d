package com.ixretro.abegal.main.ui.playback;

import static com.ixretro.abegal.login.LoginTestSupport.waitFor;

import com.google.gson.JsonObject;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;

import stubs.camera.Camera;
import stubs.server.Store;

/** The start of every playback job: an owner logs in by e-mail and the main page loads the device list. */
final class PlaybackTestSupport {

    private PlaybackTestSupport() {
    }

    /** Logs in through the login page; the main page it opens stores the device list. */
    static Store.Device loginWithDevice(LoginTestSupport t, String email, String serial, String name) {
        return loginWithDevice(t, email, serial, name, 0, null);
    }

    /**
     * The same, the camera being of the device type configId (the stand-in camera answers for it on
     * TocoLink); oldCamera: the owner is an old-platform account too, with this legacy camera as GET
     * assignments lists it, or null.
     */
    static Store.Device loginWithDevice(LoginTestSupport t, String email, String serial, String name, long configId,
                                        JsonObject oldCamera) {
        Store.User owner = t.standIns.store.addUser(email, "secret1");
        Store.Device device = t.standIns.store.bindMaster(owner, serial, name);
        device.configId = configId;
        // A Wi-Fi camera: no 4G data package (status 3), so no package expiry gates its pages.
        device.packageStatus = 3;
        Camera.get().did = device.did;
        if (oldCamera != null) {
            owner.oldPlatform = true;
            t.standIns.legacy.assign(owner, oldCamera);
        }
        t.signIn(email, "secret1");
        waitFor("the device list in the database",
                () -> ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(device.did) != null);
        if (oldCamera != null) {
            waitFor("the old camera stored", () -> ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(oldCamera.get("deviceId").getAsString()) != null);
        }
        return device;
    }
}
