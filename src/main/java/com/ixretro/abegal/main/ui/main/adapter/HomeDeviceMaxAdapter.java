/*
 * Binds each DeviceNew to a home-list card showing its name, an online badge, a nested grid of
 * feature buttons, a cloud-expiry banner and up to three snapshot images loaded with Glide. Region
 * devices, meaning new devices whose region flag is 1, show only a region name and hide the
 * status, controls, free-cloud and expiry views. Taps on feature buttons go to
 * ClickFeatureItemInterface together with the bound device, while other child clicks are
 * registered with the base adapter. The expiry banner's visibility is settled first, because the
 * snapshot's top margin is chosen from it at the end of each bind.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.helper.SnapshotRoundedCorners;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.HomeDeviceFeatureBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class HomeDeviceMaxAdapter extends LibBaseAdapter<DeviceNew, BaseViewHolder> {
    /**
     * Context supplied by the caller and used for every drawable, string, color and Glide request
     * in this adapter.
     */
    private Context mContext;
    /**
     * May be null; the feature-item click handler checks it before each call.
     */
    private ClickFeatureItemInterface clickFeatureItemInterface;
    /**
     * Each row inflates main_item_home_camera_max, and the device list is handed straight to the
     * base adapter.
     */
    public HomeDeviceMaxAdapter(List<DeviceNew> list, Context context, ClickFeatureItemInterface clickFeatureItemInterface) {
        super(R.layout.main_item_home_camera_max, list);
        mContext = context;
        this.clickFeatureItemInterface = clickFeatureItemInterface;
    }

    /**
     * Status 1 and status 2 each get their own background, while 0 and any unrecognised code fall
     * through to the red one.
     */
    private Drawable getOnlineBg(int status) {
        switch (status) {
            case 1:
                return mContext.getDrawable(R.drawable.bg_home_item_tv_5dp);
            case 2:
                return mContext.getDrawable(R.drawable.bg_home_item_orange_5dp);
            case 0:
            default:
                return mContext.getDrawable(R.drawable.bg_home_item_tv_5dp_red);

        }
    }
    /**
     * Uses the same status mapping as getOnlineBg so the badge text color always matches its
     * background.
     */
    private int getonlinecolor(int status){
        switch (status) {
            case 1:
                return mContext.getResources().getColor(R.color.home_device_item_tv_color_tv);
            case 2:
                return mContext.getResources().getColor(R.color.home_device_item_orange_tv);
            case 0:
            default:
                return mContext.getResources().getColor(R.color.colorRed);

        }
    }

    /**
     * Replaces only the top margin and keeps the other three, with the value taken as pixels; the
     * cast throws if the view's parent does not supply MarginLayoutParams.
     */
    public static void setTopMargin(View view, int top){
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin,top,params.rightMargin,params.bottomMargin);
        view.setLayoutParams(params);
    }

    /**
     * Badge label for the status code, with 0 and unknown codes shown as offline.
     */
    public String getOnlineString(int status) {
        switch (status) {
            case 1:
                return mContext.getString(R.string.online);
            case 2:
                return mContext.getString(R.string.configure_content61);
            case 0:
            default:
                return mContext.getString(R.string.offline);

        }

    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceNew deviceNew) {
        // Null when the device's config id is missing from the global map; several branches below
        // then fall back to device flags instead of config lookups.
        Map<Integer,String> baseConfig = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(deviceNew.getConfigId());
        // Passed unchanged into the ABConfigConstant checks, which combine it with baseConfig.
        Integer customConfig = deviceNew.getCustomConfigId();
        helper.setText(R.id.tv_camera_name, deviceNew.getRemark());
        // One options object is shared by all three snapshot loads, so each of them applies the
        // same CenterCrop plus rounded-corner transform.
        RequestOptions requestOptions = new RequestOptions();
        ImageView snapImage = helper.getView(R.id.iv_last_player_snap);
        ImageView snapImage1 = helper.getView(R.id.iv_last_player_snap1);
        ImageView snapImage2 = helper.getView(R.id.iv_last_player_snap2);
        ConstraintLayout layout1 = helper.getView(R.id.cl_view1);
        ConstraintLayout layout2 = helper.getView(R.id.cl_view2);
        // The null check on getIsRegionDev must come first, since comparing a null Integer with 1
        // would throw while unboxing.
        if (deviceNew.getIsRegionDev() != null && deviceNew.isNewDevice() && deviceNew.getIsRegionDev() == 1) {
            helper.setGone(R.id.tv_camera_status, false);
            helper.setGone(R.id.ll_device_control, false);
            helper.setGone(R.id.tv_region_name, true);
            helper.setGone(R.id.cl_free_cloud_video, false);
            helper.setGone(R.id.ll_expire_notice, false);//判断cl布局是否显示云过期提示
            //国际化地区显示特殊处理
            String regionCode = deviceNew.getRegionCode();
            // A Locale built from an empty language plus the region code yields the country name
            // in the device's default language; regionCode must not be null here.
            String region = new Locale("", regionCode).getDisplayCountry();
            if (!TextUtils.isEmpty(region)) {
                helper.setText(R.id.tv_region_name, region);
            }
        } else {
            // Feature ids are added in the fixed order 1 to 5, so the grid always starts with
            // feature 1 and then shows whichever of 2 to 5 apply.
            List<HomeDeviceFeatureBean> arrays = new ArrayList<>();
            arrays.add(new HomeDeviceFeatureBean(1, mContext.getString(R.string.S0835)));
            helper.setGone(R.id.tv_camera_status, true);
            helper.setGone(R.id.ll_device_control, true);
            helper.setGone(R.id.tv_region_name, false);
            // Because of short-circuiting, getStoragePkgCfg is only dereferenced when storageTrial
            // equals 2.
            helper.setGone(R.id.cl_free_cloud_video, deviceNew.getStorageTrial() != null && deviceNew.getStorageTrial() == 2 && deviceNew.getStoragePkgCfg().isSupportTrial());//判断是否显示领取免费云图标
            TextView statusTextview = helper.getView(R.id.tv_camera_status);
            // A missing online status is treated as 0, so the badge shows offline.
            int status = deviceNew.getOnlineStatus() == null ? 0 : deviceNew.getOnlineStatus();
            statusTextview.setBackground(getOnlineBg(status));
            statusTextview.setTextColor(getonlinecolor(status));
            statusTextview.setText(getOnlineString(status));
            final Drawable drawable;
            // setCompoundDrawables draws nothing unless bounds are set, which is why each branch
            // sets the drawable's bounds to its minimum size first.
            if (status == 1) {
                drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_new_online);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                statusTextview.setCompoundDrawables(drawable, null, null, null);
            } else if (status == 2) {
                drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_new_sleep);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                statusTextview.setCompoundDrawables(drawable, null, null, null);
            } else {
                drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_new_offline);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                statusTextview.setCompoundDrawables(drawable, null, null, null);
            }

            // Replay (id 2) is offered when the config says it is supported, and also whenever no
            // config is known for the device.
            if (baseConfig != null) {
                if (ABConfigConstant.IsSupportVideoReplay(baseConfig,customConfig)) {
                    arrays.add(new HomeDeviceFeatureBean(2, mContext.getString(R.string.S0833)));
                }
            } else {
                arrays.add(new HomeDeviceFeatureBean(2, mContext.getString(R.string.S0833)));
            }

            // Settings (id 3) appears for every new device, and for other devices only when their
            // role is 1.
            if (deviceNew.isNewDevice()) {
                arrays.add(new HomeDeviceFeatureBean(3, mContext.getString(R.string.menu_setting)));
            } else if (deviceNew.getRole() != null && deviceNew.getRole() == 1) {
                arrays.add(new HomeDeviceFeatureBean(3, mContext.getString(R.string.menu_setting)));
            }

            //云存储
            if (deviceNew.getStorageTrial() != null && deviceNew.getStorageTrial()!=0) {
                // Any non-null, non-zero trial value adds id 4, which reuses the same label as id
                // 2; the callback tells the two apart by id.
                arrays.add(new HomeDeviceFeatureBean(4, mContext.getString(R.string.S0833)));
            }

            //升级云存储
            if (baseConfig != null) {
                // With a known config, the upgrade entry needs config support and a non-null
                // package status other than 3; without a config, new devices or 4G-upgradable
                // device types get it.
                if (ABConfigConstant.isSupport(baseConfig,customConfig) && (deviceNew.getPackageStatus()!=null && deviceNew.getPackageStatus()!=3)) {
                    arrays.add(new HomeDeviceFeatureBean(5, mContext.getString(R.string.S0834)));
                }
            } else {
                if (deviceNew.isNewDevice()) {
                    arrays.add(new HomeDeviceFeatureBean(5, mContext.getString(R.string.S0834)));
                } else if (deviceNew.getDevType() != null && ABConstant.isSupport4GUp(deviceNew.getDevType())) {//4G升级
                    arrays.add(new HomeDeviceFeatureBean(5, mContext.getString(R.string.S0834)));
                }
            }

            //判断云过期视图显示
            //读取SP缓存的日期
            String cache = SPUtils.getInstance("cloud_video_sp_info").getString(deviceNew.getDid().toString());
            //获取当前时间
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Formatted in the default time zone so it can be compared as a string against the
            // date stored per device id in cloud_video_sp_info.
            String currentDate = simpleDateFormat.format(new Date());
            // Expiry handling runs only when the device has user storage, trial state 1, a
            // non-zero begin time and a cached date that differs from today; in every other case
            // the banner is hidden.
            if (deviceNew.getUserStorage() != null && deviceNew.getStorageTrial() != null && deviceNew.getStorageTrial() == 1 && deviceNew.getUserStorage().getBeginTime() != 0
                    && (!cache.equals(currentDate) || cache.equals(""))) {
                long currentTime = new Date().getTime();
                // The end time is in seconds, and the L suffix keeps the multiplication to
                // milliseconds in long arithmetic.
                long expireTime = deviceNew.getUserStorage().getEndTime() * 1000L;
                // 获取到两个时间的毫秒时间差异
                long diff = expireTime - currentTime;
                // 根据毫秒时间差计算出相差的天数
                long expireDay = diff / (1000 * 60 * 60 * 24);
                // With no package config, or a notice window of 0, a 15-day window is used.
                long noticeDay = deviceNew.getStoragePkgCfg() != null ? deviceNew.getStoragePkgCfg().getNoticeDay() : 0;
                if (noticeDay == 0) {
                    noticeDay = 15;
                }
                // Whole days truncate toward zero, so a plan that ends in 20 hours and one that
                // ended 12 hours ago both give expireDay 0 and take this branch, which then tells
                // them apart by comparing the raw times.
                if (expireDay <= 0) {
                    String expiredDate = ABTimeUtil.getDate(expireTime);
                    // The value stored under the device id plus "expire" is compared with the
                    // formatted expiry date, and a match keeps the banner hidden for that expiry.
                    String expireDate = SPUtils.getInstance("cloud_video_sp_info").getString(deviceNew.getDid() + "expire");
                    if (expiredDate != null && expiredDate.equals(expireDate)) {
                        helper.setGone(R.id.ll_expire_notice, false);
                    } else {
                        // This branch covers a plan whose end is already past; the else branch
                        // covers one that ends within the coming day.
                        if (expireTime <= currentTime) {
                            // The expiry date is stored on the bean only when the plan has really
                            // ended, and every other path resets it to an empty string.
                            deviceNew.getUserStorage().setSaveExpireTime(expiredDate);
                            helper.setText(R.id.tv_cloud_end_date, String.format(ABResourcesUtil.getString(R.string.S0502), expiredDate));
                            helper.setGone(R.id.ll_expire_notice, true);
                        } else {
                            deviceNew.getUserStorage().setSaveExpireTime("");
                            helper.setText(R.id.tv_cloud_end_date, String.format(ABResourcesUtil.getString(R.string.S0501), expiredDate));
                            helper.setGone(R.id.ll_expire_notice, true);
                        }
                    }
                } else if (expireDay <= noticeDay) {
                    String expiredDate = ABTimeUtil.getDate(expireTime);
                    deviceNew.getUserStorage().setSaveExpireTime("");
                    helper.setText(R.id.tv_cloud_end_date, String.format(ABResourcesUtil.getString(R.string.S0501), expiredDate));
                    helper.setGone(R.id.ll_expire_notice, true);
                } else {
                    // Expiry falls outside the notice window, so the saved expiry is cleared and
                    // the banner stays hidden.
                    deviceNew.getUserStorage().setSaveExpireTime("");
                    helper.setGone(R.id.ll_expire_notice, false);
                }

            } else {
                helper.setGone(R.id.ll_expire_notice, false);
            }

            // A fresh feature adapter and a 3-column grid are built on every bind, so the nested
            // list always matches the arrays computed above.
            final MainDeviceFeatureMaxAdapter featureAdapter = new MainDeviceFeatureMaxAdapter(mContext, arrays);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            RecyclerView recyclerView = helper.getView(R.id.recyclerview_control);

            recyclerView.setLayoutManager(layoutManager);
            // The cast on the next line assumes the RecyclerView keeps a SimpleItemAnimator; a
            // null animator or another type would throw.
            recyclerView.setAdapter(featureAdapter);
            /* 去除item变更动画 */
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            featureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position is resolved against this bind's feature adapter, and deviceNew
                    // is the device captured from the same bind, so the callback receives a
                    // matching pair.
                    HomeDeviceFeatureBean bean = featureAdapter.getData().get(position);
                    if (clickFeatureItemInterface != null) {
                        clickFeatureItemInterface.featureItemCallBack(deviceNew, bean);
                    }
                }
            });

        }

        // Memory and disk caching are skipped so that a snapshot rewritten at the same path is
        // read from the file again; if the file is missing, the bundled home_img is shown instead.
        if (deviceNew.getSavaSnapPath() != null && com.blankj.utilcode.util.FileUtils.isFileExists(deviceNew.getSavaSnapPath())) {
            Glide.with(mContext)
                    .load(deviceNew.getSavaSnapPath())
                    .placeholder(R.drawable.home_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(requestOptions.transform(new CenterCrop(), new SnapshotRoundedCorners()))
                    .into(new DrawableImageViewTarget(snapImage) {
                        // Setting the drawable directly and leaving onLoadCleared empty means a
                        // cleared request does not blank the image that is already shown.
                        @Override
                        public void onResourceReady(@NonNull @NotNull Drawable resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Drawable> transition) {
                            snapImage.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

                        }
                    });
        } else {
            // Fallback for a missing snapshot, using the same cropping and rounded corners so the
            // card keeps the same look.
            Glide.with(mContext)
                    .load(R.drawable.home_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(requestOptions.transform(new CenterCrop(), new SnapshotRoundedCorners()))
                    .into(new DrawableImageViewTarget(snapImage) {
                        @Override
                        public void onResourceReady(@NonNull @NotNull Drawable resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Drawable> transition) {
                            snapImage.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

                        }
                    });
        }

        //两个截图不为空且存在展示,为空不展示不占位
        if (!TextUtils.isEmpty(deviceNew.getSavaSnapPath1()) && com.blankj.utilcode.util.FileUtils.isFileExists(deviceNew.getSavaSnapPath1())) {
            // The second snapshot's container is shown only when its path is non-empty and the
            // file exists.
            layout1.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(deviceNew.getSavaSnapPath1())
                    .placeholder(R.drawable.home_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(requestOptions.transform(new CenterCrop(), new SnapshotRoundedCorners()))
                    .into(new DrawableImageViewTarget(snapImage1) {
                        @Override
                        public void onResourceReady(@NonNull @NotNull Drawable resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Drawable> transition) {
                            snapImage1.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

                        }
                    });
        } else {
            layout1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(deviceNew.getSavaSnapPath2()) && com.blankj.utilcode.util.FileUtils.isFileExists(deviceNew.getSavaSnapPath2())) {
            // The third snapshot follows the same rule as the second, independently of it.
            layout2.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(deviceNew.getSavaSnapPath2())
                    .placeholder(R.drawable.home_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(requestOptions.transform(new CenterCrop(), new SnapshotRoundedCorners()))
                    .into(new DrawableImageViewTarget(snapImage2) {
                        @Override
                        public void onResourceReady(@NonNull @NotNull Drawable resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Drawable> transition) {
                            snapImage2.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

                        }
                    });
        } else {
            layout2.setVisibility(View.GONE);
        }

        // Every branch above has already set ll_expire_notice for this device, so this visibility
        // reflects the current bind.
        ConstraintLayout bg_layout = helper.getView(R.id.ll_expire_notice);
        //判断过期视图
        if (bg_layout.getVisibility() == View.GONE) {
            // A 39-pixel top margin is applied when no banner is shown and removed when the banner
            // takes that space.
            setTopMargin(snapImage,39);
        } else {
            setTopMargin(snapImage,0);
        }

        // These child clicks go to whatever item-child listener the caller set on the base
        // adapter, and they are registered even when their views are hidden.
        helper.addOnClickListener(R.id.iv_last_player_snap,  R.id.ll_free_cloud_receive, R.id.tv_expire_notice_renewal,R.id.iv_expire_close);


        // Any status other than 1 shows the cl_bg_view overlay and makes it clickable; status 1
        // hides it.
        if (deviceNew.getStatus() != 1) {
            helper.setGone(R.id.cl_bg_view, true);
            helper.addOnClickListener(R.id.cl_bg_view);
        } else {
            helper.setGone(R.id.cl_bg_view, false);
        }
    }


    /**
     * Implemented by the screen hosting the list, which receives the device together with the
     * tapped feature bean and can tell features apart by the bean's id.
     */
    public interface ClickFeatureItemInterface {
        void featureItemCallBack(DeviceNew deviceNew, HomeDeviceFeatureBean bean);
    }

}
