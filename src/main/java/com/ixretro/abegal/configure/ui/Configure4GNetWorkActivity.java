/*
 * Opens the 4G set-up flow. onCreate reads the start extras into public static fields, stores a
 * fresh bind token, and builds the navigation graph with a chosen start destination. The ap4g
 * fragments reach the device data through these statics and set the title through setToolbarTitle.
 * Leaving the activity clears configMap and turns off the HTTP layer's AP set-up mode.
 */
package com.ixretro.abegal.configure.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.Configure4gApConnectActivityBinding;
import com.ixretro.abegal.configure.helper.extend;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.network.http.HttpUtil;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Host of the 4G set-up (ap4g fragments, graph nav_conf_4g_guide). A scanned 4G device starts at its
 * guide (nav_read2) with INDEX_DEVICE_TOKEN / INDEX_DEVICE_TYPE / is_old_device; GRAPHID 4 (the ID
 * typed by hand on the scan screen) starts at the ID input (nav_read4).
 */
@Route(path = "/configure/Configure4GNetWorkActivity")
public class Configure4GNetWorkActivity extends LibBindingActivity<Configure4gApConnectActivityBinding, LibViewModel> {

    private static final String TAG = "Configure4GNetWorkActivity";

    /**
     * Shared flag for the flow's screens; DeviceRead4Fragment resets it to 0 each time it resumes.
     */
    public static int BLT_SIGN = 0;
    public static ConcurrentHashMap<String, Object> configMap = new ConcurrentHashMap<>();
    /**
     * Static, so it outlives the activity. It is overwritten when onCreate finds extras or when
     * the ID screen calls setDeviceTokenUuid; onDestroy does not reset it.
     */
    public static String deviceTokenUuid = "";
    public static String deviceTypeUuid = "";
    public static String deviceImage = "";
    public static boolean deviceIsOldDevcie = false;

    public static void setDeviceTokenUuid(String uuid) {
        deviceTokenUuid = uuid;
    }

    @Override
    public int initContextLayout() {
        return R.layout.configure_4g_ap_connect_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pan mode moves the window up when the keyboard opens, instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        ABLogUtil.LOGI("activity", "activityopen Configure4GNetWorkActivity", false);
        Bundle extras = getIntent().getExtras();
        int graphId = 0;
        if (extras != null) {
            graphId = extras.getInt("GRAPHID", 0);
            deviceTokenUuid = String.valueOf(extras.getString("INDEX_DEVICE_TOKEN", ""));
            deviceTypeUuid = String.valueOf(extras.getString("INDEX_DEVICE_TYPE", ""));
            deviceIsOldDevcie = extras.getBoolean("is_old_device", false);
        }
        initToolBar();
        // A new token replaces any stored one on every create, so each run starts with its own
        // bind token.
        SPUtils.getInstance("APPCONFIGURE").put("BIND_TOKEN", extend.INSTANCE.obtainBinToken());
        // GRAPHID 4 starts at nav_read4; any other value, including the default 0 when there are
        // no extras, starts at nav_read2.
        initNavigation(graphId == 4 ? R.id.nav_read4 : R.id.nav_read2);
    }

    private void initNavigation(int startDestination) {
        NavController navController = Navigation.findNavController(this, R.id.host_configure);
        NavGraph navGraph = navController.getNavInflater().inflate(R.xml.nav_conf_4g_guide);
        // The start destination must be set before setGraph, which passes the intent extras as
        // that destination's arguments.
        navGraph.setStartDestination(startDestination);
        navController.setGraph(navGraph, getIntent().getExtras());
    }

    public void setToolbarTitle(String title) {
        setCenterTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ABLogUtil.LOGI("activity", "activityDestroy Configure4GNetWorkActivity", false);
        HttpUtil.setIsAPConfigure(false);
        configMap.clear();
    }
}
