/*
 * Lets the user pick one of three scene modes for a device and send the choice as a socket
 * command. onViewCreated reads the device token argument, builds the three-column grid and the
 * submit button, and then observes the device record. Each emission parses two JSON configs, picks
 * the stored scene index, clamps it to the list, checks that entry and updates the three indicator
 * labels. Tapping a cell only changes currentValue. Submit sends only when the choice differs from
 * the loaded value: it subscribes a topic listener, shows the loading dialog and sends
 * {"scene_setting": n}. The dialog closes on send completion or failure, on a topic reply or on a
 * topic error. onDestroy disposes the send and unsubscribes the listener.
 */
package com.ixretro.abegal.setting.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingDeviceChangeSceneBinding;
import com.ixretro.abegal.setting.ui.adapter.ScenceAdapter;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.configure.ScenceItemBean;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.setting.ABDefaultBean;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.socket.StompSocketManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceChangeSceneFragment extends LibBindingFragment<SettingDeviceChangeSceneBinding, LibViewModel> {

    private static final String TAG = "DeviceChangeSceneFragment";

    /**
     * Created once, on the first submit, and passed to subscribeListener on every submit.
     * onDestroy unsubscribes it.
     */
    StompSocketManager.TopicListener mOnWebSocketListener;
    ABLoadingDialog mABLoadingDialog;
    ScenceAdapter mScenceAdapter;

    /**
     * DEVICEID is the token from the fragment arguments, used to look up the device record.
     * DEVICETOKEN is read from that record and addresses the command. Both stay empty until they
     * are set.
     */
    String DEVICEID = "";
    String DEVICETOKEN = "";

    /**
     * currentValue is the selected index, 0 to 2. mHistoryValue is the index loaded from the
     * device, which submit compares against.
     */
    int currentValue = 0;
    int mHistoryValue = 0;


    /**
     * Called after a send result, after a topic reply or error, and from onDestroy. The null and
     * isAdded checks let repeated calls do nothing extra.
     */
    private void dismiss() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }


    /**
     * The LiveData is observed with the view lifecycle, so updates stop when the view is
     * destroyed. Every emission rebuilds the list and resets the selection, which replaces any
     * choice the user has not submitted.
     */
    private void initLiveData() {
        ABDeviceWrapper
                .getInstance()
                .obtainDeviceByDeviceToken(DEVICEID)
                .observe(
                        getViewLifecycleOwner(),
                        (DeviceBean bean) -> {

                            // 未找到设备信息
                            // 不改变用户UI
                            if (bean == null) {
                                return;
                            }

                            //保存数据库devicetoken
                            DEVICETOKEN = bean.getDevice().getDeveiceInfotoken();

                            String metaDataConf = bean.getDevice().getDeviceMetadata().getDev_conf();
                            String deviceType = bean.getDevice().getDeviceType().getMetadata().getDefault_cfg();


                            ABDynamicConfBean.QuickSettingBean bean1;
                            ABDefaultBean bean2;

                            // A parse failure logs and returns before setNewData, so the grid
                            // keeps whatever it showed before.
                            try {
                                bean1 = ABGsonUtil.gsonToBean(metaDataConf, ABDynamicConfBean.QuickSettingBean.class);
                            } catch (Exception e) {
                                ABLogUtil.LOGE(TAG, "ABDynamicConfBean Exception" + e.getMessage(), false, true);
                                return;
                            }
                            try {
                                bean2 = ABGsonUtil.gsonToBean(deviceType, ABDefaultBean.class);
                            } catch (Exception e) {
                                ABLogUtil.LOGE(TAG, "ABDefaultBean Exception" + e.getMessage(), false, true);
                                return;
                            }

                            // A null bean1 is allowed below, but bean2 is required because it
                            // supplies the fallback value.
                            if (bean2 == null) {
                                return;
                            }
                            
                            // List order is the scene index sent to the device: 0 baby
                            // guardianship, 1 indoor, 2 outdoor, matching the cases in
                            // setSceneMode.
                            List<ScenceItemBean> list = new ArrayList<>();
                            list.add(new ScenceItemBean(getString(R.string.scence_mode_baby_guardianship), false, R.drawable.ic_baby_selected, R.drawable.ic_baby_unselected));
                            list.add(new ScenceItemBean(getString(R.string.scence_mode_indoor), false, R.drawable.ic_indoor_selected, R.drawable.ic_indoor_unselected));
                            list.add(new ScenceItemBean(getString(R.string.scence_mode_outdoor), false, R.drawable.ic_outdoor_selected, R.drawable.ic_outdoor_unselected));
                            mScenceAdapter.setNewData(list);
                            // The device's own value wins unless it is missing or -1. Example: a
                            // metadata value of -1 with a default of 2 gives 2. A metadata value
                            // of 5 is out of range for three items and becomes 0.
                            if (bean1 == null || bean1.getScene_setting() == -1) {
                                currentValue = bean2.getScene_setting();

                                if (currentValue >= list.size() || currentValue < 0) {
                                    currentValue = 0;
                                }
                            } else {
                                currentValue = bean1.getScene_setting();

                                if (currentValue >= list.size() || currentValue < 0) {
                                    currentValue = 0;
                                }
                            }

                            // Recording the loaded index makes submit a no-op until the user picks
                            // something different.
                            mHistoryValue = currentValue;

                            // The new list starts with every entry unchecked, so refreshing just
                            // this one index is enough.
                            mScenceAdapter.getData().get(currentValue).setChecked(true);
                            mScenceAdapter.notifyItemChanged(currentValue);

                            setSceneMode(currentValue);

                        }
                );
    }

    private void initRecyclerView() {
        mScenceAdapter = new ScenceAdapter(new ArrayList<>());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.rvSettingScene.setLayoutManager(gridLayoutManager);
        ((SimpleItemAnimator) binding.rvSettingScene.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvSettingScene.setAdapter(mScenceAdapter);
        mScenceAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    currentValue = position;
                    for (int i = 0; i < mScenceAdapter.getData().size(); i++) {
                        mScenceAdapter.getData().get(i).setChecked(false);
                    }
                    mScenceAdapter.getData().get(position).setChecked(true);
                    mScenceAdapter.notifyDataSetChanged();

                    setSceneMode(position);
                }
        );
    }

    private void initView() {
        mABLoadingDialog = new ABLoadingDialog(false);

        binding.btnChangeSceneSubmit.setOnClickListener(
                v -> {
                    // mHistoryValue changes only when the observer runs again, so after a send it
                    // still holds the older value until the next emission.
                    if (mHistoryValue == currentValue) {
                        return;
                    }

                    // The listener is subscribed before the command is sent, so a fast reply
                    // already has a receiver.
                    registerSocketListener();
                    sendWebSocketCommand();
                }
        );

        // For locales other than zh-CN, new LayoutParams replace all XML constraints on the three
        // labels. Full color goes below the video label with a 10 dp gap, LED goes to the parent's
        // right edge with 30 dp, and video goes to the parent's left edge with 20 dp.
        if (!ABUtil.isZhRCN()) {
            ConstraintLayout.LayoutParams params1 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.startToStart = R.id.tv_configure_scence_video;
            params1.topToBottom = R.id.tv_configure_scence_video;
            params1.topMargin = SizeUtils.dp2px(10);
            binding.tvConfigureScenceFullColor.setLayoutParams(params1);

            ConstraintLayout.LayoutParams params2 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            params2.rightMargin = SizeUtils.dp2px(30);
            binding.tvConfigureScenceLed.setLayoutParams(params2);

            ConstraintLayout.LayoutParams params3 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params3.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            params3.leftMargin = SizeUtils.dp2px(20);
            binding.tvConfigureScenceVideo.setLayoutParams(params3);
        }

    }


    /**
     * The token is stored under the same key that onViewCreated reads back into DEVICEID.
     */
    public static DeviceChangeSceneFragment newInstance(String devicetoken) {
        Bundle args = new Bundle();
        args.putString("SETTING_DEVICETOKEN", devicetoken);
        DeviceChangeSceneFragment fragment = new DeviceChangeSceneFragment();
        fragment.setArguments(args);
        return fragment;
    }



    private void registerSocketListener() {
        if (mOnWebSocketListener == null) {
            mOnWebSocketListener = new StompSocketManager.TopicListener() {
                @Override
                public void onTopicErrorListener() {
                    dismiss();
                }

                @Override
                public void onTopicNextListener(String message) {
                    try {
                        ABLogUtil.LOGE(TAG, "onTopicNextListener", false, true);
                        JSONObject obj = new JSONObject(message);
                        int status = obj.getInt("status");
                        // Success needs status 0 and the raw text to contain "scene_setting", so
                        // replies without that key on the same topic bring no refresh or toast. A
                        // missing status throws JSONException, which is caught, and dismiss still
                        // runs.
                        if (status == 0 && message.contains("scene_setting")) {
                            // The refresh service is looked up through ARouter by interface and
                            // asked to reload device data.
                            ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                            WidgetToast.showResMessageQuiet(R.string.successfully_modified);
                        } else {
                            String msg = obj.getString("msg");
                        }
                        ABLogUtil.LOGI(TAG, message, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    dismiss();
                }
            };
        }
        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener);
    }

    private void sendWebSocketCommand() {
        Map<String, Object> params = new HashMap<>();
        // The payload for the indoor choice, for example, is {"scene_setting":1}.
        params.put("scene_setting", currentValue);
        String jsonStr = new Gson().toJson(params);

        // The isAdded check keeps a second submit from showing the dialog twice.
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getChildFragmentManager(), DeviceChangeSceneFragment.class.getName());
        }

        // Uses DEVICETOKEN from the database record and a fresh command token. The work runs on
        // the io scheduler and results come back on the main thread. Success and error both
        // dismiss, so the dialog can close before any topic reply arrives. The disposable is kept
        // so dismiss can cancel a send still in flight.
        mDisposable = StompSocketManager.getInstance().sendDeviceCommand(DEVICETOKEN, ABCommandWrapper.getInstance().obtainCommandToken(), jsonStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (Object o) -> dismiss(),
                        e -> {
                            ABLogUtil.LOGE(TAG, "命令发送失败" + e, false, true);
                            dismiss();
                        });
    }

    /**
     * Case 0 marks all three labels unselected, case 1 marks only LED selected, and case 2 marks
     * all three selected. Any other value leaves the icons unchanged.
     */
    private void setSceneMode(int type) {
        switch (type) {
            case 0://宝宝看护模式
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceFullColor, R.drawable.ic_mode_unselected);
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceVideo, R.drawable.ic_mode_unselected);
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceLed, R.drawable.ic_mode_unselected);
                break;
            case 1://室内模式
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceFullColor, R.drawable.ic_mode_unselected);
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceVideo, R.drawable.ic_mode_unselected);
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceLed, R.drawable.ic_mode_selected);
                break;
            case 2://室外模式
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceFullColor, R.drawable.ic_mode_selected);
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceVideo, R.drawable.ic_mode_selected);
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceLed, R.drawable.ic_mode_selected);
                break;
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.setting_device_change_scene;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * The listener is unsubscribed only if a submit ever created it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ABLogUtil.LOGE(TAG, " onDestroy !!!", false, false);
        dismiss();
        if (mOnWebSocketListener != null) {
            ABLogUtil.LOGE(TAG, " unSubscribeListener !!!", false, false);
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key, or no arguments at all, leaves DEVICEID empty.
            DEVICEID = arguments.getString("SETTING_DEVICETOKEN", "");
        }
        // The adapter must exist before the observer uses it, and initView creates the
        // dialog that the send shows.
        initRecyclerView();
        initView();
        initLiveData();
        ABLogUtil.LOGE(TAG, "onViewCreated", false, false);
    }


}
