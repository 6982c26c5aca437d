/*
 * Shows a side-drawer screen with the user's avatar and name, three counts and a VIP badge, and
 * routes its items to other screens. onCreate sets up the bars, the header image and the drawer
 * button, then registers click listeners and starts two LiveData observers. One observer takes
 * SidebarInfo from SidebarViewModel after asking it to load, and the other takes the current user
 * from ABUserWrapper. Clicks are handled by view id in onClick, which navigates through ARouter or
 * RouterHelper, some routes with request codes for results. headerImg is set in onCreate before
 * the observers are attached, and they still check it for null.
 */
package com.ixretro.abegal.main.ui.sidebar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainTestActivityBinding;
import com.ixretro.abegal.main.ui.sidebar.viewmodel.SidebarViewModel;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.main.SidebarInfo;
import com.ixretro.database.wrapper.ABUserWrapper;

@Route(path = "/main/TestActivity")
public class TestActivity extends LibBindingActivity<MainTestActivityBinding, SidebarViewModel> implements View.OnClickListener {

    /**
     * Avatar view taken from the binding in onCreate; the user observer loads into it, and the
     * profile transition uses it as the shared element.
     */
    private AppCompatImageView headerImg;
    DrawerLayout drawerLayout;
    private AppCompatImageView appCompatImageView;
    private SidebarInfo mSidebarInfo;
    private String mCurrentTime;

    @Override
    public int initContextLayout() {
        return R.layout.main_test_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Every view registered here must have a branch in onClick's id chain, or its click reaches
     * only super.onClick.
     */
    private void initView(){
        binding.ivSet.setOnClickListener(this);
        binding.ivDownload.setOnClickListener(this);
        binding.ivSideHelp.setOnClickListener(this);
        binding.ivSideOff.setOnClickListener(this);
        binding.tvTitleAi.setOnClickListener(this);
        binding.tvTitleGuoguo.setOnClickListener(this);
        binding.tvDeviceTitle.setOnClickListener(this);
        binding.tvSelfInfo.setOnClickListener(this);

        binding.rlDevice.setOnClickListener(this);
        binding.rlAi.setOnClickListener(this);
        binding.rlGg.setOnClickListener(this);

        binding.clVip.setOnClickListener(this);
        binding.clServePackage.setOnClickListener(this);
    }

    private void initViewLiveData(){
        // The load starts before the observer is attached; since the result is posted to LiveData,
        // a value that arrives first is still delivered once the observer is active.
        viewModel.obtainSidebarInfo();
        viewModel.getSidebarInfoResult().observe(this, new Observer<SidebarInfo>() {
            @Override
            public void onChanged(SidebarInfo sidebarInfo) {
                mSidebarInfo = sidebarInfo;
                updateView();
            }
        });
        ABUserWrapper.getInstance().obtainUser().observe(this, new Observer<ABUser>() {
            @Override
            public void onChanged(ABUser abUser) {
                // With a null user the avatar falls back to the default image, but tvUserName
                // keeps whatever text it had.
                if (abUser != null) {
                    if (headerImg != null) {
                        ABGlideUtil.loadCircleCropNoCache(headerImg, abUser.getImageUrl(), R.drawable.ic_avatar_logged);
                    }
                    binding.tvUserName.setText(abUser.getNickname());
                } else {
                    if (headerImg != null) {
                        headerImg.setImageResource(R.drawable.ic_avatar_logged);
                    }
                }
            }
        });
    }
    private void updateView(){
        // Appending "" turns each amount into a String, so setText shows it as text; an int passed
        // directly would be read as a string resource id.
        binding.tvDeviceNum.setText(mSidebarInfo.getDeviceAmount()+"");
        binding.tvAiNum.setText(mSidebarInfo.getLabelAmount()+"");
        binding.tvGgNum.setText(mSidebarInfo.getBagelAmount()+"");
        // TextUtils.isEmpty covers both null and "", and either case shows a grey "VIP0" badge;
        // any other value is shown as is on the black badge.
        if(TextUtils.isEmpty(mSidebarInfo.getVip())){
           binding.tvVipLevel.setText("VIP"+"0");
            binding.tvVipLevel.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.tvVipLevel.setBackground(getDrawable(R.drawable.bg_round_grayd2_12));
        }else {
            binding.tvVipLevel.setText(mSidebarInfo.getVip());
            binding.tvVipLevel.setBackground(getDrawable(R.drawable.bg_round_black_12));
            binding.tvVipLevel.setTextColor(getResources().getColor(R.color.side_vip));

        }

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // One click is matched against the ids in order, and only the first matching branch runs.
        if(v.getId() == R.id.iv_set){
            RouterHelper.navigateTo("/main/AboutActivity");
        }else if(v.getId() == R.id.iv_download){
            RouterHelper.navigateTo("/local/LocalAlbumActivity");
        }else if(v.getId() == R.id.iv_side_help){
            // Appending the current time in milliseconds makes each opened address differ from the
            // previous one.
            ARouter.getInstance().build("/main/ABWebViewActivity")
                    .withString("ABWEBVIEW_TITLE", getString(R.string.common_problem))
                    .withString("ABWEBVIEW_URL", "https://www.vendor.example/support/index.html?t=" + System.currentTimeMillis())
                    .navigation();
        }else if(v.getId() == R.id.iv_side_off){
            WidgetToast.showInfoMessage("退出登录");
        }else if(v.getId()==R.id.tv_device_title || v.getId()==R.id.rl_device){//设备
            // The device entry only closes the drawer toward START, with animation, and opens no
            // other screen.
            binding.drLayout.closeDrawer(GravityCompat.START, true);
        }else if(v.getId()==R.id.tv_title_ai || v.getId()==R.id.rl_ai){//AI
            // Opens the AI screen with no bundle and request code 10092.
            RouterHelper.navigateWithBundleForResult("/main/AIAllPersonActivity",null,this, 10092);
        }else if(v.getId() == R.id.tv_title_guoguo || v.getId() == R.id.rl_gg){//果果

            // Uses request code 3000, the same code as the VIP branch below, so a result handler
            // cannot tell these two pages apart by code alone.
            ARouter.getInstance().build("/album/CloudH5VipActivity")
                    .withString("PAY_PRODUCT_ID", "")
                    .withString("PAY_AUID", "")
                    .withString("Url", "http://172.16.1.99:8080/html//vip/bagel-records.html")
                    .withString("Title", "我的消费回馈")
                    .withString("ToolbarRight", "果果规则")
                    .navigation(this, 3000);
        }else if(v.getId() == R.id.tv_self_info){//个人信息
            // Shared-element transition from headerImg under the name "main_self_face"; the target
            // screen must use the same transition name for the animation to link. Request code
            // 110.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, headerImg, "main_self_face");
           RouterHelper.navigateWithOptions("/main/SelfDataActivity", new Bundle(), options, this, 110);
        }else if(v.getId()==R.id.cl_vip){//VIP成长
            ARouter.getInstance().build("/album/CloudH5VipActivity")
                    .withString("PAY_PRODUCT_ID", "")
                    .withString("PAY_AUID", "")
                    .withString("Url", "http://172.16.1.99:8080/html/vip/vip-growth.html")
                    .withString("Title", "VIP成长")
                    .withString("ToolbarRight", "等级说明")
                    .navigation(this, 3000);
        }else if(v.getId()==R.id.cl_serve_package){//服务套餐
            RouterHelper.navigateTo("/album/CloudDeviceCenterActivity");
        }
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Colour 0 is fully transparent ARGB, so the status and navigation bars show the content
        // behind them.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, 0);
        com.blankj.utilcode.util.BarUtils.setNavBarColor(getWindow(), 0);
        // binding is read here after super.onCreate, so the base class must have built it by then.
        headerImg = binding.ivHeaderImage;
        appCompatImageView = findViewById(R.id.iv_main_toolbar_slide);
        appCompatImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开启侧滑
                binding.drLayout.openDrawer(GravityCompat.START,true);
            }
        });
        // Parses the current time string with the pattern into a long, then stores that number as
        // a String.
        mCurrentTime = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        // Listeners are set before the observers start, so the views are wired when the first data
        // arrives.
        initData();
        initView();
        initViewLiveData();

    }

    private void initData(){

    }

}
