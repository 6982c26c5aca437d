/*
 * Lets the user change their name. The current name arrives as the selfName route extra and is
 * shown through the view model's mUserName field, and the toolbar's right-hand Save action sends
 * the edited name to the view model. Save starts disabled and is enabled only while the trimmed
 * name holds text. On success the device refresh service is called and the activity finishes with
 * result code 6000.
 */
package com.ixretro.abegal.main.ui.self;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainUpdateUserNameBinding;
import com.ixretro.abegal.main.ui.self.viewmodel.SelfViewModel;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;

@Route(path = "/main/UpdateUserNameActivity")
public class UpdateUserNameActivity extends LibBindingActivity<MainUpdateUserNameBinding, SelfViewModel> {

    @Autowired(name = "selfName")
    String selfName = "";

    @Override
    public int initContextLayout() {
        return R.layout.main_update_user_name;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to follow super.onCreate and come before intiView, because intiView copies
        // selfName into the view model.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getString(R.string.self_update_user_name));
        mToolBarRight.setText(getString(R.string.save));
        mToolBarRight.setEnabled(false);
        mToolBarRight.setTextColor(ABResourcesUtil.getColor(R.color.colorDividing));
        initLiveDate();

        intiView();
    }

    private void intiView() {
        // The initial name is set before the callback is registered, so it does not run the check;
        // Save stays disabled until the user edits, even when the prefilled name is non-empty.
        viewModel.mUserName.set(selfName);
        // Binding after the value is set means the layout shows the prefilled name from the start.
        binding.setViewmode(viewModel);
        viewModel.mUserName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String userName = viewModel.mUserName.get().trim();
                if (TextUtils.isEmpty(userName)) {
                    mToolBarRight.setTextColor(ABResourcesUtil.getColor(R.color.colorDividing));
                    mToolBarRight.setEnabled(false);
                } else {
                    mToolBarRight.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack));
                    mToolBarRight.setEnabled(true);
                }
            }
        });

        mToolBarRight.setOnClickListener(v -> {
                // Sends the untrimmed value as it stands in mUserName; trimming happens only in
                // the enable check.
                viewModel.updateUserName(viewModel.mUserName.get(), getSupportFragmentManager());
        });

        viewModel.getSuccess().observe(this, integer -> {
            ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
            // Reports result code 6000 to the launching activity before closing.
            setResult(6000);
            finish();
        });
    }

    private void initLiveDate() {
    }
}
