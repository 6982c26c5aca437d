/*
 * Lets the user pick a service region from two lists: user regions requested from the view model,
 * and countries read from a bundled JSON asset. Tapping an entry stores it in countryInfo. It also
 * sets the toolbar save button to selected only when the entry's code differs from the stored
 * SERVICE_REGION_CODE. On save, a code that maps to the current region is only stored and
 * reported. Otherwise the target region must appear in the cached service list file, and after a
 * confirm dialog the view model is asked to copy the user to that region. When the view model
 * reports success, the callback persists the region, reconnects gRPC, refreshes devices and the
 * link address, and closes the screen.
 */
package com.ixretro.abegal.main.ui.about;

import android.content.Intent;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.nirvana.tools.core.AppUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainToggleServiceActivityBinding;
import com.ixretro.abegal.main.ui.about.adapter.ABUserServiceListAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.citydialog.CountryAdapter;
import com.ixretro.core.widget.citydialog.bean.CountryInfo;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.login.ServiceListInfoBean;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.UserRegion;
import com.ixretro.lib_grpcapi.GrpcChannelManager;
import com.ixretro.lib_tocolink.TocoLinkManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

@Route(path = "/main/ToggleServiceActivity")
public class ToggleServiceActivity extends LibBindingActivity<MainToggleServiceActivityBinding, MainViewModel> implements View.OnClickListener {

    /**
     * Opens the region switch for a device of another region (the device's token and type in
     * bundle, the current region code in countryCode).
     */
    public static void enterActivity(Activity activity, boolean isFromLogin, Bundle bundle, String countryCode) {
        // Extras from bundle are copied first, so IS_FROM_LOGIN and SERVICE_REGION_CODE overwrite
        // any keys of the same name in it.
        Intent intent = new Intent(activity, ToggleServiceActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("IS_FROM_LOGIN", isFromLogin);
        intent.putExtra("SERVICE_REGION_CODE", countryCode);
        activity.startActivity(intent);
    }

    ABUserServiceListAdapter abUserServiceListAdapter;
    LinearLayoutManager mLinearLayoutManager;
    /**
     * Target region and code start empty; the confirm dialog's onSure sets them, and the success
     * callback in initLiveData reads them to persist the switch.
     */
    String region = "";
    String regionCode = "";
    private static final String TAG = "ToggleServiceActivity";
    CountryAdapter mCountryAdapter;
    /**
     * Current selection from either list; it stays null until an entry is tapped, and save does
     * nothing while it is null.
     */
    CountryInfo countryInfo = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initView creates the country adapter that setCountry and the user-region click handler
        // rely on; initData runs last, after the observers are registered.
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        initView();
        initClick();
        initLiveData();
        initData();
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    private void initCityView() {
        // The adapter's data is filled later by the background load in setCountry.
        mCountryAdapter = new CountryAdapter(this, false);
        binding.ilCountryCity.setAdapter(mCountryAdapter);
        binding.ilCountryCity.setOverlayStyle_Center();
    }

    private void initClick() {
        binding.tvToolbarRight.setOnClickListener(this);
        binding.tlToolbar.setOnClickListener(this);
    }

    private void initData() {
        // The result arrives through getUserRegionMutableLiveData, which initLiveData observes.
        viewModel.getUserRegionsRes();
    }




    private void initLiveData() {
        // The view model invokes this with a boolean result; only true is handled, and false
        // leaves the screen open with nothing changed.
        viewModel.setServiceListInfoBeanMutableLiveData(response -> {
            if (response) {
                ABLogUtil.LOGI(TAG, TAG + "========" + response + "  mRegion=====" + region, false);

                // Persists the values set in the dialog's onSure before any of the reconnection
                // steps below run.
                SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", region);
                SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE", regionCode);

                ServiceRegionConfig.getInstance().applyLocalServiceList();
                // Reconnects the gRPC channel to the address the region config now reports,
                // passing the app's version name.
                GrpcChannelManager.getInstance().reconnect(getApplicationContext(), ServiceRegionConfig.getInstance().getGrpcAddress(), AppUtils.getVersionName(getApplicationContext()));
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                // Leaves the current link first, then asks the view model for a fresh link address
                // and reports the new region code.
                TocoLinkManager.getInstance().exitLink();
                viewModel.getTocoLinkAddr();
                viewModel.uploadAppReport(regionCode);
                WidgetToast.showTextOnly(getString(R.string.S0764));
                finishAnim();

            }
        });

        viewModel.getUserRegionMutableLiveData().observe(this, new Observer<List<UserRegion>>() {
            @Override
            public void onChanged(List<UserRegion> userRegions) {
                // A null or empty result hides the title and this list, leaving only the country
                // list.
                if (userRegions == null || userRegions.isEmpty()) {
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.rvUserService.setVisibility(View.GONE);
                    return;
                }
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.rvUserService.setVisibility(View.VISIBLE);
                // Every emission builds a new adapter and layout manager, replacing the previous
                // ones.
                abUserServiceListAdapter = new ABUserServiceListAdapter(ToggleServiceActivity.this, R.layout.item_user_region_service, userRegions);
                mLinearLayoutManager = new LinearLayoutManager(ToggleServiceActivity.this);
                binding.rvUserService.setLayoutManager(mLinearLayoutManager);
                binding.rvUserService.setAdapter(abUserServiceListAdapter);
                abUserServiceListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (binding == null) {
                        return;
                    }
                    if (position > abUserServiceListAdapter.getData().size()) {
                        return;
                    }
                    UserRegion userRegion = abUserServiceListAdapter.getData().get(position);
                    // A bare CountryInfo holding only the code is the fallback selection when the
                    // country list has no matching entry, for example before the asset load
                    // finishes.
                    CountryInfo selectUserRegion = new CountryInfo();
                    selectUserRegion.setChecked(true);

                    selectUserRegion.setTranslate(userRegion.getRegionCode());
                    countryInfo = selectUserRegion;
                    // The country list's entry for this code carries the name the confirm dialog shows.
                    for (CountryInfo info : mCountryAdapter.getData()) {
                        // There is no break, so if codes repeat, the last matching entry wins.
                        if (userRegion.getRegionCode().equals(info.getTranslate())) countryInfo = info;
                    }
                    String storedCode = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE");
                    // Save is enabled when nothing is stored yet or the tapped code differs; a
                    // stored code equal to the tapped one leaves it disabled.
                    binding.tvToolbarRight.setSelected(TextUtils.isEmpty(storedCode) || !storedCode.equals(userRegion.getRegionCode()));
                    // Only the user-region rows are redrawn; the country list's checked flags are
                    // not touched here.
                    abUserServiceListAdapter.notifyDataSetChanged();
                });
            }
        });
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_toggle_service_activity;
    }

    private void initView() {
        binding.ilCountryCity.setLayoutManager(new LinearLayoutManager(this));
        binding.ilCountryCity.setCompareMode(0);

        binding.tvToolbarTitle.setText(getString(R.string.S0751));

        // Registers the city dictionary with the pinyin library before the country list is built
        // and loaded.
        Pinyin.Config builder = Pinyin.newConfig();
        builder.with(CnCityDict.getInstance(this));
        Pinyin.init(builder);
        initCityView();
        setCountry();
    }

    private void setCountry() {
        try {
            // Reading and parsing the asset run on a pool thread; the adapter is then updated on
            // the UI thread.
            ABThreadPoolUtil.getCalculator().execute(() -> {
                try {
                    InputStream open = Utils.getApp().getAssets().open("countrycode.json");
                    // The whole asset is read in one call into a buffer sized by available().
                    int size = open.available();
                    byte[] buffer = new byte[size];
                    open.read(buffer);
                    String json = new String(buffer, "utf-8");
                    open.close();

                    // Parses with underscore-style field naming into the list type the token
                    // captures.
                    List<CountryInfo> countryList = ABGsonUtil.fromJsonUnderScoreStyle(json, new CountryInfoListTypeToken(this).getType());
                    // This local hides the regionCode field. When nothing is stored, the device
                    // country code is used and also saved, so later comparisons on this screen
                    // find a value.
                    String regionCode = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE");
                    if (TextUtils.isEmpty(regionCode)) { //不存在
                        regionCode = ABUtil.getCountryCode();
                        SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE", ABUtil.getCountryCode());
                    }
                    String mLcode = getString(R.string.LCODE);
                    for (int i = 0; i < countryList.size(); i++) {
                        if (!TextUtils.isEmpty(regionCode) && countryList.get(i).getTranslate().equals(regionCode)) {
                            countryList.get(i).setChecked(true);
                        }
                        if (mLcode.equals("zh-Hans") || mLcode.equals("zh-Hant")) {
                            countryList.get(i).setDisplayMode(86);
                        }
                    }
                    // Adapter changes go back to the UI thread, so the parsed list is handed over
                    // there.
                    ThreadUtils.runOnUiThread(() -> {
                        mCountryAdapter.setData(countryList);
                        mCountryAdapter.refresh();
                    });


                } catch (IOException e) {
                    // IO failures while reading are only printed, and the adapter does not receive
                    // this data.
                    e.printStackTrace();
                }

            });
            // The click listener is installed at once, before the background load completes.
            mCountryAdapter.setOnItemContentClickListener((view, position, value, info) -> {
                // The loop variable hides the countryInfo field. All checked flags are cleared
                // first so one country stays checked, and the field is assigned after the loop.
                for (CountryInfo countryInfo:mCountryAdapter.getData()){
                    if(countryInfo.isChecked()){
                       countryInfo.setChecked(false);
                    }
                }
                countryInfo = info;
                countryInfo.setChecked(true);
                mCountryAdapter.refresh();

                String regionCode = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE");
                // Save is disabled when the tapped code equals the stored one, and enabled
                // otherwise, including when nothing is stored.
                if (!TextUtils.isEmpty(regionCode)&&regionCode.equals(info.getTranslate())) {
                    binding.tvToolbarRight.setSelected(false);
                } else {
                    binding.tvToolbarRight.setSelected(true);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_toolbar_right) { //保存

            // Nothing happens unless an entry is selected and the save button's selected state
            // marks it as differing from the stored code.
            if (binding.tvToolbarRight.isSelected()&&countryInfo!=null) {
                // The cached service list in files/service/serviceList.txt is searched for the
                // target region.
                String SERVICE_LIST_FILE = Utils.getApp().getFilesDir().getAbsolutePath() + "/service";
                File serviceListFile = new File(SERVICE_LIST_FILE + "/serviceList.txt");
                String currenrRegion = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION");
                // mapRegionCode turns the selected country code into a region value that can be
                // compared with the stored SERVICE_REGION.
                String region = ServiceRegionConfig.getInstance().mapRegionCode(countryInfo.getTranslate());
                // Same region: only the country code changes, so it is stored and reported with no
                // dialog, server request or reconnect.
                if(!TextUtils.isEmpty(currenrRegion)&&!TextUtils.isEmpty(region)&&region.equals(currenrRegion)){
                    SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE", countryInfo.getTranslate());
                    viewModel.uploadAppReport(countryInfo.getTranslate());
                    WidgetToast.showTextOnly(getString(R.string.S0764));
                    finishAnim();
                }else{
                    if (serviceListFile.exists()) {
                        // If the parsed file has no info list, the search below is skipped and the
                        // unavailable toast is shown.
                        ServiceListInfoBean serviceInfoBean = GsonUtils.fromJson(ABFileUtil.getFileContent(serviceListFile), ServiceListInfoBean.class);
                        List<ServiceListInfoBean.ServiceInfo> mServiceInfoList = serviceInfoBean.getInfoList();
                        Map<String, String> regionNames = null;
                        if (mServiceInfoList != null && mServiceInfoList.size() > 0 && !TextUtils.isEmpty(region)) {
                            for (ServiceListInfoBean.ServiceInfo serviceInfo : mServiceInfoList) {
                                // The first entry whose region matches supplies regionNames; only
                                // whether one was found matters, because its contents are not read
                                // here.
                                if (region.equals(serviceInfo.getRegion())) {
                                    regionNames = serviceInfo.getRegionNames();
                                    break;
                                }
                            }
                        }
                        if (regionNames != null) {

                            // The title shows the entry's getCnName, and the message fills both of
                            // its format slots with the country name from the region config.
                            ABCommonNewDialog dialog = new ABCommonNewDialog(String.format(getResources().getString(R.string.S0753), countryInfo.getCnName()), String.format(getResources().getString(R.string.S0754), ServiceRegionConfig.getInstance().getCountryName(countryInfo.getTranslate()), ServiceRegionConfig.getInstance().getCountryName(countryInfo.getTranslate())));
                            dialog.setActionListener(new DialogActionListener() {
                                @Override
                                public void onSure() {
                                    dialog.dismiss();
                                    // This sets the field, not the onClick local of the same name,
                                    // because the success callback in initLiveData reads the
                                    // field. setRegionCopy then sends the user's mobile number
                                    // together with the new region and code.
                                    ToggleServiceActivity.this.region = ServiceRegionConfig.getInstance().mapRegionCode(countryInfo.getTranslate());
                                    regionCode = countryInfo.getTranslate();
                                    ABUser userInfo = ABUserWrapper.getInstance().obtainUserInfo();
                                    viewModel.setRegionCopy(userInfo.getMobile(), ToggleServiceActivity.this.region, countryInfo.getTranslate());
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            dialog.setCancelText(getString(R.string.widget_cancel));
                            dialog.setCancelTextColor(getResources().getColor(R.color.black_color));
                            dialog.setSureText(getString(R.string.S0752));
                            dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                            dialog.show(getSupportFragmentManager(), TAG);
                        } else {
                            // The target region is absent from the cached service list.
                            WidgetToast.showTextOnly(getString(R.string.S0755));
                        }
                    } else {
                        // No cached service list file exists yet.
                        WidgetToast.showTextOnly(getString(R.string.S0755));
                    }
                }

            }
        } else if (v.getId() == R.id.tl_toolbar) {//返回
            finish();
            // The backward slide animation is applied right after finish.
            overridePendingTransition(com.ixretro.common.R.anim.slide_in_left, com.ixretro.common.R.anim.slide_out_right);
        }
    }

}
