/*
 * Builds a horizontal strip of two menu items and shows one page below it. Index 0 loads the scene
 * page and any other index loads the update page, and both pages get DEVICEID. onCreate injects
 * the intent extras before building anything, so DEVICEID is already set when select(0) creates
 * the first page. Taps reach select only while the shared mUpCanCallback flag is false, so the
 * strip cannot switch pages during an update. select marks exactly one item clicked, redraws the
 * adapter and replaces the fragment in the content container.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingMenuMainBinding;
import com.ixretro.abegal.setting.ui.adapter.SettingMenuAdapter;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.setting.ui.fragment.DeviceChangeSceneFragment;
import com.ixretro.abegal.setting.ui.fragment.DeviceToUpdateFragment;
import com.ixretro.database.data.setting.ABSettingItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings menu of an old camera or doorbell: a strip of menu items above one page, the scene
 * mode (DeviceChangeSceneFragment) or the firmware update (DeviceToUpdateFragment).
 */
@Route(path = "/setting/SettingMenuActivity")
public class SettingMenuActivity extends SettingActivity<SettingMenuMainBinding, SettingViewModel> {

    /**
     * Callers pass the device type name under this key; the pages only read the device id.
     */
    @Autowired(name = "SETTING_DEVICETOKEN")
    String DEVICETYPE = "";
    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID = "";

    /**
     * Menu entries in display order. A list position is also the page selector in select, so a new
     * item needs its own branch there.
     */
    private final List<ABSettingItemBean> mItems = new ArrayList<>();
    private SettingMenuAdapter mAdapter;

    @Override
    public int initContextLayout() {
        return R.layout.setting_menu_main;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before select(0), which reads DEVICEID; without it the pages get the empty
        // default.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getString(R.string.setting_menu_title));
        mItems.add(new ABSettingItemBean(getString(R.string.setting_menu_scene), R.drawable.setting_menu_icon, R.drawable.setting_menu_icon_selected));
        mItems.add(new ABSettingItemBean(getString(R.string.setting_menu_update), R.drawable.setting_menu_icon, R.drawable.setting_menu_icon_selected));
        mAdapter = new SettingMenuAdapter(mItems);
        binding.rvSettingMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSettingMenu.setAdapter(mAdapter);
        // Taps are ignored while mUpCanCallback is true, the same flag that blocks the back key in
        // SettingActivity.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!mUpCanCallback) {
                select(position);
            }
        });
        select(0);
    }

    private void select(int position) {
        for (int i = 0; i < mItems.size(); i++) {
            // Only the tapped index is set clicked and every other item is cleared, so exactly one
            // item shows the selected icon.
            mItems.get(i).setClicked(i == position);
        }
        mAdapter.notifyDataSetChanged();
        // Position 0 gives the scene page. Every other position, here only 1, gives the update
        // page with a fixed second argument of "0".
        Fragment page = position == 0 ? DeviceChangeSceneFragment.newInstance(DEVICEID)
                : DeviceToUpdateFragment.Companion.newInstance(DEVICEID, "0");
        // replace removes whatever page was in the container, and each call builds a new fragment
        // through newInstance, so tapping the same item again recreates its page.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_setting_menu_content, page).commit();
    }
}
