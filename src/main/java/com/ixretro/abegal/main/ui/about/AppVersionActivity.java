/*
 * Shows the installed version and whether an update exists, using update info that the view model
 * fetches. onCreate sets up the views, attaches the LiveData observer and then starts the fetch
 * with obtainUpdataInfoGrpc. The observer stores the delivered bean and, when an update applies, a
 * prepared update dialog in fields. The button's click handler reads those fields, so a tap before
 * any delivery, or when no dialog was built, only shows the latest-version toast.
 */
package com.ixretro.abegal.main.ui.about;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainAppVersionActivityBinding;
import com.ixretro.abegal.main.helper.ABDownloadManagerUtils;
import com.ixretro.abegal.main.helper.ABUpdateInfoDialog;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.UpdataInfoBean;

import java.util.List;

/**
 * 版本
 */
@Route(path = "/main/AppVersionActivity")
public class AppVersionActivity extends LibBindingActivity<MainAppVersionActivityBinding, MainViewModel> {

    private static final String TAG = "AppVersionActivity";
    /**
     * Created in onCreate with this activity as its context.
     */
    ABDownloadManagerUtils mManagerUtils;
    /**
     * Built only when a delivered status is between 1 and 5; until then it stays null, which the
     * button treats as there being no update.
     */
    ABUpdateInfoDialog mDialog;
    /**
     * Last bean delivered by the observer; null until the first delivery arrives.
     */
    UpdataInfoBean mUpdataInfoBean;

    private void initLiveData() {
        viewModel.getUpdataInfo().observe(this, new Observer<UpdataInfoBean>() {
            @Override
            public void onChanged(UpdataInfoBean updataInfoBean) {
                mUpdataInfoBean = updataInfoBean;
                // Statuses 1 through 5 all count as an update being available, while any other
                // value, for example 0 or 6, takes the else branch and shows the latest-version
                // label.
                if(mUpdataInfoBean.getStatus()==1||mUpdataInfoBean.getStatus()==3||mUpdataInfoBean.getStatus()==2||mUpdataInfoBean.getStatus()==4||mUpdataInfoBean.getStatus()==5){
                    mDialog = new ABUpdateInfoDialog(mUpdataInfoBean.getVersion(), mUpdataInfoBean.getDescription(), mUpdataInfoBean.getVersionNum(),mUpdataInfoBean.getLevel(), mUpdataInfoBean.getDownloadUrl(),false);
                    mDialog.setCancel(false);
                    binding.tvAppVersionLastVersion.setVisibility(View.GONE);
                    binding.tvAppVersionNew.setVisibility(View.VISIBLE);
                    // The update label is built by placing the bean's version into the format
                    // placeholder of the string resource.
                    binding.tvAppVersionNew.setText(String.format(getString(R.string.updata_version_newest), mUpdataInfoBean.getVersion()));
                }else {
                    binding.tvAppVersionNew.setVisibility(View.GONE);
                    binding.tvAppVersionLastVersion.setVisibility(View.VISIBLE);
                    binding.tvAppVersionLastVersion.setText(getString(R.string.updata_version_last));
                }
            }
        });
    }

    private void initView() {
        // The current version name comes from ABPackageInfoUtil and follows the label after two
        // spaces.
        binding.tvAppVersionV.setText(getString(R.string.app_cur_version) +"  " + ABPackageInfoUtil.getAppVersionName());
        //升级按钮
        binding.btnAppUpdate.setOnClickListener(view -> {
            // Both fields must be set before the dialog can open, so a tap before the fetch
            // answers, or when the status was outside 1 to 5, shows the toast instead.
            if(mUpdataInfoBean!=null&&mDialog!=null){
                    mDialog.show(getSupportFragmentManager(),"AppVersionActivity");
            }else {
                WidgetToast.showMessage(ABResourcesUtil.getString(R.string.updata_version_last));
            }

        });
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_app_version_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Walks every installed package returned with flags 0 and returns true at the first one whose
     * name equals com.ixretro.abegal, ignoring case. It returns false when nothing matches or the
     * list is empty.
     */
    public boolean isMobile_spExist() {
        PackageManager manager = getPackageManager();
        List<PackageInfo> infoList = manager.getInstalledPackages(0);
        for (int i = 0; i < infoList.size(); i++) {
            String name = infoList.get(i).packageName;
            if (name.equalsIgnoreCase("com.ixretro.abegal")) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        initToolBar();
        setCenterTitle(getString(R.string.version));
        initView();
        mManagerUtils = new ABDownloadManagerUtils(this);
        // The observer is attached first and the request is started last, once the views and the
        // click handler already exist.
        initLiveData();
        viewModel.obtainUpdataInfoGrpc();
    }

}
