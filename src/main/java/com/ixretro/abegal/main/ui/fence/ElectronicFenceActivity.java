/*
 * Edits a device's fence. On launch the switch and grid are filled from the injected extras, and
 * the user can toggle the switch, clear the grid or mark cells. Saving sends the switch and the
 * comma-joined cells as one device command over the socket, returns the cells to the caller and
 * closes. All values arrive through ARouter injection in onCreate, so nothing reads them before
 * that call.
 */
package com.ixretro.abegal.main.ui.fence;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityElectronicFenceBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.socket.StompSocketManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Child electronic fence of an old-platform device: the fence switch (sw_rg) and the fenced cells
 * of the picture grid (data_rg, cell indices joined with commas). Saving sends both as one device
 * command and hands the new cells back to the settings grid as FENCE_COORDINATES_RESULT
 * (request code 273).
 */
@Route(path = "/main/ElectronicFenceActivity")
public class ElectronicFenceActivity extends LibBindingActivity<MainActivityElectronicFenceBinding, SettingViewModel> {
    private static final String TAG = "ElectronicFenceActivity";

    @Autowired(name = "DEVICETOKEN")
    String DEVICETOKEN = "";
    @Autowired(name = "DEVICEID")
    String DEVICEID = "";
    @Autowired(name = "Baby_FenceCoordinates")
    String FENCE_COORDINATES = "";
    @Autowired(name = "Cs_did")
    String CS_DID = "";
    @Autowired(name = "UserId")
    String USER_ID = "";
    @Autowired(name = "InitStr")
    String INIT_STR = "";
    /**
     * The device's fence switch as the grid read it (its sw_rg value): 1 on.
     */
    @Autowired(name = "SWRG")
    int SWRG = 0;

    @Override
    public int initContextLayout() {
        return R.layout.main_activity_electronic_fence;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the fields are read below; until then SWRG and FENCE_COORDINATES hold
        // their defaults.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getString(R.string.setting_fence_title));
        // Only exactly 1 turns the switch on; any other value leaves it off.
        binding.selectorFenceSwitch.setSelected(SWRG == 1);
        // isEmpty also covers null, so a missing extra leaves the grid as it is.
        if (!TextUtils.isEmpty(FENCE_COORDINATES)) {
            binding.gridFence.updateRegion(FENCE_COORDINATES);
        }
        // Posted so the grid's size is read after layout, when getWidth and getHeight are no
        // longer 0.
        binding.gridFence.post(() -> binding.gridFence.setWidthHeight(binding.gridFence.getWidth(), binding.gridFence.getHeight()));
        // Toggling only changes the local state; nothing reaches the device until save.
        binding.selectorFenceSwitch.setOnClickListener(v -> binding.selectorFenceSwitch.setSelected(!binding.selectorFenceSwitch.isSelected()));
        binding.btnFenceClean.setOnClickListener(v -> binding.gridFence.cleanRegion());
        binding.btnFenceSave.setOnClickListener(v -> save());
    }

    private void save() {
        // Cells are joined in list order: [3, 7, 12] becomes "3,7,12", and an empty list gives an
        // empty string.
        List<Integer> cells = binding.gridFence.getPotionBeans();
        StringBuilder region = new StringBuilder();
        for (Integer cell : cells) {
            if (region.length() > 0) {
                region.append(',');
            }
            region.append(cell);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("sw_rg", binding.selectorFenceSwitch.isSelected() ? 1 : 0);
        map.put("data_rg", region.toString());
        // The command is sent off the main thread and its result is ignored. A failure is only
        // logged, and the result below is set without waiting for the command.
        mDisposable = StompSocketManager.getInstance().sendDeviceCommand(DEVICETOKEN, ABCommandWrapper.getInstance().obtainCommandToken(), new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                }, throwable -> ABLogUtil.LOGE(TAG, "command failed" + throwable, false, true));
        Intent data = new Intent();
        data.putExtra("FENCE_COORDINATES_RESULT", region.toString());
        // The caller reads FENCE_COORDINATES_RESULT under result code 273, not RESULT_OK.
        setResult(273, data);
        finish();
    }
}
