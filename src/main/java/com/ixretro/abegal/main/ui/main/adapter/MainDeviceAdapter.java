/*
 * Feeds a ViewPager with one MainCameraFragment per DeviceBean and builds a matching custom tab
 * view for each device. The list is swapped through setDeviceBeans. Because getItemPosition always
 * reports POSITION_NONE, a later notifyDataSetChanged makes the pager drop and recreate every page
 * from the new list.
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
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.main.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :设备列表适配器
 */

public class MainDeviceAdapter extends FragmentStatePagerAdapter {

    Context mContext;

    /**
     * Starts empty, so getCount is 0 until setDeviceBeans is called; getDeviceBeans hands out this
     * same list object.
     */
    List<DeviceBean> mDeviceBeans = new ArrayList<>();

    private MainCameraFragment curCameraFragment;


    public MainDeviceAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;

    }


    @Override
    public int getCount() {
        return mDeviceBeans.size();
    }

    public List<DeviceBean> getDeviceBeans() {
        return mDeviceBeans;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a fresh fragment for the device at that position; the device name is
        // read only for the log line.
        String devName = mDeviceBeans.get(position).getMetadata().getDeviceName();
        ABLogUtil.LOGI(MainDeviceAdapter.class.getName()," position : "+position + " , getItem devName : "+devName,false);

        return new MainCameraFragment(mDeviceBeans.get(position));
    }

    public View getTabView(int position) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.main_tab_item,null);
        TextView tvTab =  convertView.findViewById(R.id.tv_item_title);
        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
        // A device name containing "Q57" is shown as the generic conf_device_name_camera string;
        // any other name is shown as is.
        tvTab.setText(mDeviceBeans.get(position).getMetadata().getDeviceName().contains("Q57")?mContext.getString(R.string.conf_device_name_camera): mDeviceBeans.get(position).getMetadata().getDeviceName());
        tvTab.setTextColor(Utils.getApp().getResources().getColor(R.color.colorGrayA8));
        return convertView;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void setDeviceBeans(List<DeviceBean> deviceBeans) {
        mDeviceBeans = deviceBeans;
    }
}
