/*
 * Binds each DeviceNew in a list to one home-screen row. For ordinary devices it fills in the
 * status badge, the feature buttons and the cloud-storage expiry notice; regional devices get only
 * the region name. It then loads up to three saved snapshot files with Glide and registers child
 * click listeners. The base adapter calls convert for each visible row. Because rows are reused,
 * most views have their visibility set on every path. The expiry notice's visibility is decided
 * first and then read back to set the main snapshot's top margin, so that order must be kept.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.helper.SnapshotRoundedCorners;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class HomeDeviceAdapter extends LibBaseAdapter<DeviceNew, BaseViewHolder> {
    public HomeDeviceAdapter(List<DeviceNew> data) {
        // Hands the row layout and the backing list to the base adapter. mContext, used by the
        // helpers below, comes from that base class.
        super(R.layout.main_item_home_camera, data);
    }

    /**
     * Callers turn a null status into 0 first. Status 1 and status 2 each get their own
     * background, and 0 or any other value gets the red one.
     */
    private Drawable getOnlineBg(int status) {
        switch (status) {
            case 0:
                return mContext.getDrawable(R.drawable.bg_home_item_tv_5dp_red);
            case 1:
                return mContext.getDrawable(R.drawable.bg_home_item_tv_5dp);

            case 2:
                return mContext.getDrawable(R.drawable.bg_home_item_orange_5dp);

            default:
                return mContext.getDrawable(R.drawable.bg_home_item_tv_5dp_red);
        }

    }

    /**
     * 设置设备item的Margin
     */
    public static void setTopMargin(View v, int t) {
        // The cast assumes the view's parent supplies margin-capable layout params. Only the top
        // margin changes; the other three are copied from the current params, and setLayoutParams
        // is called again so the new margin takes effect.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, t, layoutParams.rightMargin, layoutParams.bottomMargin);
        v.setLayoutParams(layoutParams);
    }


    /**
     * Text colour that matches getOnlineBg case for case: 1 and 2 have their own colours, and 0 or
     * any unknown value falls back to red.
     */
    private int getonlinecolor(int status) {
        switch (status) {
            case 0:
                return mContext.getResources().getColor(R.color.colorRed);
            case 1:
                return mContext.getResources().getColor(R.color.home_device_item_tv_color_tv);
            case 2:
                return mContext.getResources().getColor(R.color.home_device_item_orange_tv);
            default:
                return mContext.getResources().getColor(R.color.colorRed);
        }
    }

    /**
     * Badge label for the same three cases. Any value other than 1 or 2 reads as offline, the same
     * as 0.
     */
    public String getOnlineString(int status) {
        switch (status) {
            case 0:
                return mContext.getString(R.string.offline);
            case 1:
                return mContext.getString(R.string.online);
            case 2:
                return mContext.getString(R.string.configure_content61);
            default:
                return mContext.getString(R.string.offline);
        }

    }


    /**
     * Runs once per bind. A recycled holder still shows the previous item's state until each view
     * is set again below.
     */
    @Override
    protected void convert(BaseViewHolder holder, DeviceNew item) {
        // Feature-flag map for this device's configId, taken from the global device config cache.
        // It is null when no config is cached, and the button logic below then falls back to
        // device-type checks.
        Map<Integer, String> globalAllDevice = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(item.getConfigId());
        Integer customConfigId = item.getCustomConfigId();
        holder.setText(R.id.tv_camera_name, item.getRemark());
        // One options object is shared by every Glide request in this bind, and each request
        // applies the same transform to it.
        final BaseRequestOptions<RequestOptions> options = new RequestOptions();
        final ImageView iv_last_player_snap = holder.getView(R.id.iv_last_player_snap);
        final ImageView iv_last_player_snap1 = holder.getView(R.id.iv_last_player_snap1);
        final ImageView iv_last_player_snap2 = holder.getView(R.id.iv_last_player_snap2);
        final ConstraintLayout cl_view1 = holder.getView(R.id.cl_view1);
        final ConstraintLayout cl_view2 = holder.getView(R.id.cl_view2);


        // The regional layout is used only when isRegionDev is non-null, the device is new, and
        // isRegionDev equals 1. A null flag or an old device always gets the full control layout.
        if (item.getIsRegionDev() == null || !item.isNewDevice() || item.getIsRegionDev() != 1) {
            holder.setVisible(R.id.tv_camera_status, true);
            holder.setVisible(R.id.ll_device_control, true);
            holder.setVisible(R.id.tv_region_name, false);
            // The free-cloud banner shows only when storageTrial is 2 and the package config
            // reports trial support.
            holder.setVisible(R.id.cl_free_cloud_video, item.getStorageTrial() == null || item.getStorageTrial() != 2 ? false : item.getStoragePkgCfg().isSupportTrial());
            // AD_RATIO is read twice, both times with a default of 3. A missing value (3) picks
            // S0868, while stored values of 1 or 5 pick S0509.
            if (SPUtils.getInstance("APPCONFIGURE").getInt("AD_RATIO", 3) > 1 && SPUtils.getInstance("APPCONFIGURE").getInt("AD_RATIO", 3) != 5) {
                holder.setText(R.id.tv_cloud_description, mContext.getString(R.string.S0868));
            } else {
                holder.setText(R.id.tv_cloud_description, mContext.getString(R.string.S0509));
            }
            //显示离线或在线状态
            TextView tv_camera_status = holder.getView(R.id.tv_camera_status);
            // A null online status is treated as 0, so it renders with the same badge, colour and
            // label as offline.
            int onlineStatus;
            if (item.getOnlineStatus() == null) {
                onlineStatus = 0;
            } else {
                onlineStatus = item.getOnlineStatus();
            }
            tv_camera_status.setBackground(getOnlineBg(onlineStatus));
            tv_camera_status.setTextColor(getonlinecolor(onlineStatus));
            tv_camera_status.setText(getOnlineString(onlineStatus));
            if (onlineStatus == 1) {
                Drawable drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_new_online);
                // setCompoundDrawables needs explicit bounds. Without setBounds the icon would
                // have zero size and not be drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_camera_status.setCompoundDrawables(drawable, null, null, null);
            } else if (onlineStatus == 2) {
                Drawable drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_new_sleep);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_camera_status.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_new_offline);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_camera_status.setCompoundDrawables(drawable, null, null, null);
            }
            //旧版设置按钮权限
            if (item.isNewDevice()) {
                holder.setVisible(R.id.tv_device_setting, true);
            } else {
                holder.setVisible(R.id.tv_device_setting, item.getRole() != null && item.getRole() == 1);
            }
            //子账号设备显示共享
            holder.setVisible(R.id.iv_device_share, item.getRole() != null && item.getRole() != 1);
            // The cloud button is hidden when storageTrial is null or 0 and shown for any other
            // value.
            holder.setVisible(R.id.tv_cloud_home, !(item.getStorageTrial() == null || item.getStorageTrial() == 0));
            if (globalAllDevice != null) {
                // The traffic button also needs a known packageStatus other than 3, and isSupport
                // must be true for this customConfigId.
                if (ABConfigConstant.isSupport(globalAllDevice, customConfigId) == true && item.getPackageStatus() != null && item.getPackageStatus() != 3) {
                    holder.setVisible(R.id.tv_traffic_home, true);
                } else {
                    holder.setVisible(R.id.tv_traffic_home, false);
                }
                holder.setVisible(R.id.tv_record, ABConfigConstant.IsSupportVideoReplay(globalAllDevice, customConfigId));
            } else {
                // Without a config map, new devices hide traffic and show record, while older
                // devices show traffic only if their devType passes the 4G check.
                if (item.isNewDevice()) {
                    holder.setVisible(R.id.tv_traffic_home, false);
                    holder.setVisible(R.id.tv_record, true);
                } else {
                    holder.setVisible(R.id.tv_traffic_home, item.getDevType() != null && ABConstant.isSupport4GUp(item.getDevType()));
                    holder.setVisible(R.id.tv_record, true);
                }
            }
            // A per-device value keyed by the device id. If it equals today's date in yyyy-MM-dd
            // form, the whole expiry check below is skipped and the notice is hidden for the rest
            // of the day.
            String cloudSpInfo = SPUtils.getInstance("cloud_video_sp_info").getString(item.getDid().toString());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String format = simpleDateFormat.format(new Date());
            // The expiry check needs a user-storage record, storageTrial equal to 1, and a
            // non-zero begin time.
            if (item.getUserStorage() != null && item.getStorageTrial() != null && item.getStorageTrial() == 1 && item.getUserStorage().getBeginTime() != 0 && (!(cloudSpInfo.equals(format)) || cloudSpInfo.equals(""))) {
                long newdate = new Date().getTime();
                // The end time is stored in seconds, so it is scaled to milliseconds to compare
                // with the current time.
                long cloudDate = item.getUserStorage().getEndTime() * 1000L;
                // Whole days left, truncated toward zero. An end 3.5 days away gives 3; one 10
                // hours away gives 36,000,000 / 86,400,000 = 0; one 10 hours past also gives 0.
                long residueDate = (cloudDate - newdate) / (24 * 60 * 60 * 1000);
                long notice_day = 0l;
                if (item.getStoragePkgCfg() != null) {
                    notice_day = item.getStoragePkgCfg().getNoticeDay();
                }
                // A missing package config or a notice day of 0 both use a 15-day warning window.
                if (notice_day == 0) {
                    notice_day = 15;
                }
                // This branch covers both an end time already passed and one less than a full day
                // ahead, since both truncate to 0 or below.
                if (residueDate <= 0) {
                    String date = ABTimeUtil.getDate(cloudDate);
                    String saveExpire = SPUtils.getInstance("cloud_video_sp_info").getString(item.getDid() + "expire");
                    // If the formatted end date matches the date saved under the device id plus
                    // "expire", the notice stays hidden for that expiry.
                    if (date != null && date.equals(saveExpire)) {
                        holder.setVisible(R.id.ll_expire_notice, false);
                    } else {
                        // Only a truly past end records the date on the item's storage record and
                        // uses the S0502 text. The under-a-day case clears the record and uses
                        // S0501.
                        if (cloudDate <= newdate) {
                            item.getUserStorage().setSaveExpireTime(date);
                            holder.setText(R.id.tv_cloud_end_date, String.format(ABResourcesUtil.getString(R.string.S0502), date));
                            //续费通知
                            holder.setVisible(R.id.ll_expire_notice, true);

                        } else {
                            item.getUserStorage().setSaveExpireTime("");
                            holder.setText(R.id.tv_cloud_end_date, String.format(ABResourcesUtil.getString(R.string.S0501), date));
                            //续费通知
                            holder.setVisible(R.id.ll_expire_notice, true);
                        }
                    }
                } else {
                    // Example: with a 15-day window and 10 days left, the notice shows S0501 with
                    // the end date. With 20 days left it is hidden, and the saved expire time is
                    // cleared in both cases.
                    if (residueDate <= notice_day) {
                        String date = ABTimeUtil.getDate(cloudDate);
                        item.getUserStorage().setSaveExpireTime("");
                        holder.setText(R.id.tv_cloud_end_date, String.format(ABResourcesUtil.getString(R.string.S0501), date));
                        //续费通知
                        holder.setVisible(R.id.ll_expire_notice, true);

                    } else {
                        item.getUserStorage().setSaveExpireTime("");
                        holder.setVisible(R.id.ll_expire_notice, false);
                    }

                }
            } else {
                holder.setVisible(R.id.ll_expire_notice, false);
            }
        } else {
            // Regional rows hide the status, controls, free-cloud banner, expiry notice and share
            // icon. That leaves the notice GONE for the margin check further down.
            holder.setVisible(R.id.tv_camera_status, false);
            holder.setVisible(R.id.ll_device_control, false);
            //地区通知
            holder.setVisible(R.id.tv_region_name, true);
            holder.setVisible(R.id.cl_free_cloud_video, false);
            holder.setVisible(R.id.ll_expire_notice, false);
            holder.setVisible(R.id.iv_device_share, false);
            // A Locale built with an empty language and the region code gives a localized country
            // name. If that name is empty, the existing label text is left unchanged.
            Locale locale = new Locale("", item.getRegionCode());
            String regionName = locale.getDisplayCountry();
            if (!TextUtils.isEmpty(regionName)) {
                holder.setText(R.id.tv_region_name, regionName);
            }
        }

        // With no path or no file on disk, the bundled home image is loaded through the same
        // rounded-corner transform so the row keeps its shape.
        if ((item.getSavaSnapPath() == null) || !FileUtils.isFileExists(item.getSavaSnapPath())) {
            // Skipping the memory cache and disk cache makes Glide decode each time, so a snapshot
            // file rewritten at the same path shows its new contents.
            Glide.with(mContext)
                    .load(R.drawable.home_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(options.transform(new CenterCrop(), new SnapshotRoundedCorners()))
                    .into(new DrawableImageViewTarget(iv_last_player_snap) {
                        @Override
                        public void onResourceReady(@NonNull @NotNull Drawable resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Drawable> transition) {
                            // Sets the drawable directly instead of going through the target's
                            // default handling.
                            iv_last_player_snap.setImageDrawable(resource);
                        }

                        // Left empty, so clearing the request leaves the current image in place
                        // instead of resetting the view.
                        @Override
                        public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

                        }
                    });
        } else {
            // The placeholder shows the bundled image while the saved snapshot file decodes.
            Glide.with(mContext)
                    .load(item.getSavaSnapPath())
                    .placeholder(R.drawable.home_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(options.transform(new CenterCrop(), new SnapshotRoundedCorners()))
                    .into(new DrawableImageViewTarget(iv_last_player_snap) {
                        @Override
                        public void onResourceReady(@NonNull @NotNull Drawable resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Drawable> transition) {
                            iv_last_player_snap.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

                        }
                    });
        }


        // The second and third snapshot slots are shown only when their path is non-empty and the
        // file exists; otherwise their container is GONE.
        if (!TextUtils.isEmpty(item.getSavaSnapPath1()) && FileUtils.isFileExists(item.getSavaSnapPath1())) {
            cl_view1.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(item.getSavaSnapPath1())
                    .placeholder(R.drawable.home_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(options.transform(new CenterCrop(), new SnapshotRoundedCorners()))
                    .into(new DrawableImageViewTarget(iv_last_player_snap1) {
                        @Override
                        public void onResourceReady(@NonNull @NotNull Drawable resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Drawable> transition) {
                            iv_last_player_snap1.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

                        }
                    });
        } else {
            cl_view1.setVisibility(View.GONE);
        }

        // Same rule as the second slot, applied to the third path and its container.
        if (!TextUtils.isEmpty(item.getSavaSnapPath2()) && FileUtils.isFileExists(item.getSavaSnapPath2())) {
            cl_view2.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(item.getSavaSnapPath2())
                    .placeholder(R.drawable.home_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(options.transform(new CenterCrop(), new SnapshotRoundedCorners()))
                    .into(new DrawableImageViewTarget(iv_last_player_snap2) {
                        @Override
                        public void onResourceReady(@NonNull @NotNull Drawable resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Drawable> transition) {
                            iv_last_player_snap2.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

                        }
                    });
        } else {
            cl_view2.setVisibility(View.GONE);
        }

        // Reads the visibility set earlier in this bind. A hidden notice gives the main snapshot a
        // top margin of 39, in pixels since setMargins takes pixels, and a shown notice gives it
        // 0.
        ConstraintLayout ll_expire_notice = holder.getView(R.id.ll_expire_notice);
        if (ll_expire_notice.getVisibility() == View.GONE) {
            setTopMargin(iv_last_player_snap, 39);
        } else {
            setTopMargin(iv_last_player_snap, 0);
        }

        // These ids are routed to the adapter's child-click listener, which must check the view id
        // to tell the buttons apart.
        holder.addOnClickListener(R.id.iv_last_player_snap, R.id.ll_free_cloud_receive
                , R.id.tv_expire_notice_renewal, R.id.iv_expire_close, R.id.tv_cloud_home,
                R.id.tv_traffic_home, R.id.tv_event_home, R.id.tv_record,R.id.tv_device_setting);
        // Any status other than 1 shows the cl_bg_view overlay and makes it clickable. Status 1
        // hides it, and its listener is not added on that path.
        if(item.getStatus()!=1){
            holder.setVisible(R.id.cl_bg_view,true);
            holder.addOnClickListener(R.id.cl_bg_view);
        }else {
            holder.setVisible(R.id.cl_bg_view,false);
        }



    }


}
