/*
 * Supplies ViewPager pages for a list of DeviceBean entries. Page 0 is a CloudPlayFragment built
 * from the first entry and mCloudValue, and each later page is an SDCardPlayFragment for the entry
 * at its index. Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, which is
 * how a new list or cloud value reaches the fragments.
 */
package com.ixretro.abegal.main.ui.long_video.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixretro.abegal.main.ui.long_video.fragment.CloudPlayFragment;
import com.ixretro.abegal.main.ui.long_video.fragment.SDCardPlayFragment;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.main.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class LongVideoFragmentAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    private List<DeviceBean> mDeviceBeans = new ArrayList<>();

    /**
     * Read only when the page-0 fragment is created.
     */
    private int mCloudValue;

    public LongVideoFragmentAdapter(Context context, @NonNull FragmentManager fm) {
        super(fm);
        mContext = context;
    }



    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position==0){
            return new CloudPlayFragment(mDeviceBeans.get(position),mCloudValue);
        }else {

            // These checks only write log entries. The fragment is still constructed from
            // mDeviceBeans.get(position) below.
            if (mDeviceBeans==null){
                ABLogUtil.LOGE("LongVideoFragmentAdapter","LongVideoFragmentAdapter mDeviceBeans===null",false,false);
            }

            if (mDeviceBeans.get(position)==null){
                ABLogUtil.LOGE("LongVideoFragmentAdapter","mDeviceBeans.get(position) == null",false,false);
            }

            return new SDCardPlayFragment(mDeviceBeans.get(position));
        }
    }

    @Override
    public int getCount() {
        // The page count equals the list size, so an empty list gives no pages and getItem is
        // never called.
        return mDeviceBeans.size();
    }

    /**
     * Keeps the caller's list reference itself. The pager picks up the change only after
     * notifyDataSetChanged.
     */
    public void setDeviceBeans(List<DeviceBean> mDeviceBeans) {
        ABLogUtil.LOGE("LongVideoFragmentAdapter","setDeviceBeans-------------",false,false);
        this.mDeviceBeans = mDeviceBeans;
    }

    public List<DeviceBean> getDeviceBeans() {
        return mDeviceBeans;
    }
    public void setCloudValue(int cloudValue) {
        this.mCloudValue = cloudValue;
    }
}
