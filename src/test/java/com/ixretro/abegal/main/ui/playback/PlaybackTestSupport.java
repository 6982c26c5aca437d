package com.ixretro.abegal.main.ui.playback;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import stubs.server.Store;

/** The start of every playback job: an owner logs in by e-mail and the app loads the device list. */
final class PlaybackTestSupport {

    private PlaybackTestSupport() {
    }

    /** Logs in through the login page, then refreshes the device list into the database. */
    static Store.Device loginWithDevice(LoginTestSupport t, String email, String serial, String name) {
        return loginWithDevice(t, email, serial, name, 0);
    }

    /** The same, the camera being of the device type configId. */
    static Store.Device loginWithDevice(LoginTestSupport t, String email, String serial, String name, long configId) {
        Store.User owner = t.standIns.store.addUser(email, "secret1");
        Store.Device device = t.standIns.store.bindMaster(owner, serial, name);
        device.configId = configId;
        // A Wi-Fi camera: no 4G data package (status 3), so no package expiry gates its pages.
        device.packageStatus = 3;
        RouterHelper.navigateTo("/login/LoginActivity");
        LoginActivity login = t.startNext(LoginActivity.class);
        click(login, com.ixretro.abegal.login.R.id.tv_email_login);
        login.binding.etLoginEmail.setText(email);
        login.binding.etLoginCode.setText("secret1");
        login.binding.cbLoginPolicy.setChecked(true);
        click(login, com.ixretro.abegal.login.R.id.btn_login);
        waitForRoute("/main/Mainactivity");
        // The device list as the main page (and the settings pages) refresh it.
        ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
        waitFor("the device list in the database",
                () -> ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(device.did) != null);
        return device;
    }
}
