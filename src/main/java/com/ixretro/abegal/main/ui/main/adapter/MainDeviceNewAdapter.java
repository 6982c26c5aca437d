/*
 * Feeds a ViewPager with one MainThreeCameraFragment per DeviceNew, passing the device and its
 * online status, and builds a tab view titled with the device's remark. It works like
 * MainDeviceAdapter: setDeviceBeans swaps the list, and POSITION_NONE from getItemPosition makes
 * notifyDataSetChanged rebuild every page.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainThreeCameraFragment;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.user.DeviceNew;

import java.util.ArrayList;
import java.util.List;

public class MainDeviceNewAdapter extends FragmentStatePagerAdapter {
    Context mContext;

    /**
     * Empty until setDeviceBeans replaces it; getCount reads its size on each call.
     */
    List<DeviceNew> mDeviceBeans = new ArrayList<>();

    private MainCameraFragment curCameraFragment;


    public MainDeviceNewAdapter(Context context, FragmentManager fm) {
        super(fm);
        ABLogUtil.LOGI(MainDeviceNewAdapter.class.getName()," position : "+ " + devName",false);
        mContext = context;
    }


    @Override
    public int getCount() {
        return mDeviceBeans.size();
    }

    public List<DeviceNew> getDeviceBeans() {
        return mDeviceBeans;
    }

    @Override
    public Fragment getItem(int position) {
        String devName = mDeviceBeans.get(position).getRemark();
        ABLogUtil.LOGI(MainDeviceNewAdapter.class.getName()," position : "+position + " , getItem devName : "+devName,false);

        // The online status is sampled when the fragment is built and passed alongside the device
        // object as a separate constructor argument.
        return new MainThreeCameraFragment(mDeviceBeans.get(position),mDeviceBeans.get(position).getOnlineStatus());
    }

    public View getTabView(int position) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.main_tab_item,null);
        TextView tvTab =  convertView.findViewById(R.id.tv_item_title);
        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
        // Unlike MainDeviceAdapter, the tab shows the remark as is, with no substitution for any
        // device name.
        tvTab.setText(mDeviceBeans.get(position).getRemark());
        tvTab.setTextColor(Utils.getApp().getResources().getColor(R.color.colorGrayA8));
        return convertView;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reports every page as changed, so the pager discards and recreates all fragments on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    public void setDeviceBeans(List<DeviceNew> deviceBeans) {
        mDeviceBeans = deviceBeans;
    }
}
