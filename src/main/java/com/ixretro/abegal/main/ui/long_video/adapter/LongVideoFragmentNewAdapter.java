/*
 * Chooses a playback fragment for each ViewPager page from a list of DeviceNew entries and a
 * device configuration map. In every configuration branch, page 0 is a cloud playback fragment
 * that receives mCloudValue, and later pages are SD card playback fragments for the device at that
 * index. Returning POSITION_NONE forces all pages to be rebuilt on notifyDataSetChanged, so a new
 * list or cloud value reaches the fragments after the caller notifies.
 */
package com.ixretro.abegal.main.ui.long_video.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixretro.abegal.main.ui.long_video.fragment.CloudPlayDualNewFragment;
import com.ixretro.abegal.main.ui.long_video.fragment.CloudPlayNewFragment;
import com.ixretro.abegal.main.ui.long_video.fragment.SDCardDualPlayNewFragment;
import com.ixretro.abegal.main.ui.long_video.fragment.SDCardPlayNewFragment;
import com.ixretro.abegal.main.ui.long_video.fragment.SDCardSinglePlayNewFragment;
import com.ixretro.abegal.main.ui.long_video.fragment.SDCardThreePlayNewFragment;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LongVideoFragmentNewAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    private List<DeviceNew> mDeviceBeans = new ArrayList<>();

    /**
     * Passed only to page-0 fragments, and stays 0 until setCloudValue is called.
     */
    private int mCloudValue = 0;

    private String deviceType;
    /**
     * May be null, in which case getItem always takes the default branch.
     */
    private Map<Integer, String> mDevConfig;
    /**
     * Passed together with mDevConfig to every ABConfigConstant lookup.
     */
    private Integer customDevConfigId = 0;

    public LongVideoFragmentNewAdapter(Context context, @NonNull FragmentManager fm, String deviceType, Map<Integer, String> mDevConfig, Integer customDevConfigId) {
        super(fm);
        this.deviceType = deviceType;
        mContext = context;
        this.mDevConfig = mDevConfig;
        this.customDevConfigId = customDevConfigId;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Branch order matters. getCameraNumber above 1 is tested first, so a multi-camera config
     * never reaches the IsSupportNewAgreement branch even if it would pass that check. Inside the
     * multi-camera branch, getPictureNumber above 2 picks the three-picture SD card fragment and
     * anything else picks the dual one.
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {
        /**
         * 双摄像机设备
         */
        if (mDevConfig != null && ABConfigConstant.getCameraNumber(mDevConfig, customDevConfigId) > 1) {
            if (position == 0) {
                return new CloudPlayDualNewFragment(mDeviceBeans.get(position), mCloudValue);
            } else {
                if (ABConfigConstant.getPictureNumber(mDevConfig, customDevConfigId) > 2) {
                    return new SDCardThreePlayNewFragment(mDeviceBeans.get(position));
                } else {
                    return new SDCardDualPlayNewFragment(mDeviceBeans.get(position));
                }
            }
        } else if (mDevConfig != null && ABConfigConstant.IsSupportNewAgreement(mDevConfig, customDevConfigId)) {
            if (position == 0) {
                return new CloudPlayNewFragment(mDeviceBeans.get(position), mCloudValue);
            } else {
                return new SDCardSinglePlayNewFragment(mDeviceBeans.get(position));
            }
        } else {
            if (position == 0) {
                return new CloudPlayNewFragment(mDeviceBeans.get(position), mCloudValue);
            } else {
                return new SDCardPlayNewFragment(mDeviceBeans.get(position));
            }
        }
    }

    @Override
    public int getCount() {
        // The list size alone sets the page count. Both branches index mDeviceBeans directly, so
        // getItem relies on position being below this count.
        return mDeviceBeans.size();
    }

    /**
     * Stores the given list reference. Call notifyDataSetChanged afterwards so the page count and
     * the pages follow it.
     */
    public void setDeviceBeans(List<DeviceNew> mDeviceBeans) {
        this.mDeviceBeans = mDeviceBeans;
    }

    public List<DeviceNew> getDeviceBeans() {
        return mDeviceBeans;
    }

    public void setCloudValue(int cloudValue) {
        this.mCloudValue = cloudValue;
    }
}
