/*
 * Shows a list of WifiChooseItemBean rows, each set to a fixed height computed once from the
 * screen height, with the item's name as its text. A checked row gets black text and a visible
 * state icon, and an unchecked row gets the normal color with the icon hidden. A static helper
 * also turns a string of hex digit pairs into UTF-8 text.
 */
package com.ixretro.abegal.configure.widget.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.configure.WifiChooseItemBean;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class ABWiFiListAdapter extends LibBaseAdapter<WifiChooseItemBean, BaseViewHolder> {

    private static final String TAG = "ABWiFiListAdapter";
    /**
     * Stays -1 only until the constructor replaces it, so every bound row gets the computed
     * height.
     */
    int itemHeight = -1;

    public ABWiFiListAdapter(int layoutResId, @Nullable List<WifiChooseItemBean> data) {
        super(layoutResId, data);
        // Row height is a fourteenth of ScreenUtils.getScreenHeight(). For example, 2100 gives 150, and integer division
        // drops any remainder.
        itemHeight = ScreenUtils.getScreenHeight() / 14;
    }


    /**
     * 16进制直接转换成为字符串(无需Unicode解码)
     *
     * @return 字符串
     */
    public static String hexStringToString(String hexString) throws Exception {
        // Null or empty input returns null, not an empty string.
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        // Spaces are stripped first, so "41 42" and "4142" both give two bytes; with an odd digit
        // count the last digit is dropped by the halving below.
        hexString = hexString.replace(" ", "");
        byte[] buff = new byte[hexString.length() / 2];
        for (int i = 0; i < buff.length; i++) {
            int index = i * 2;
            // A pair that is not hex makes parseInt throw NumberFormatException, which leaves the
            // method through its throws clause.
            int value = Integer.parseInt(hexString.substring(index, index + 2), 16);
            buff[i] = (byte) (value & 0xff);
        }
        return new String(buff, StandardCharsets.UTF_8);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, WifiChooseItemBean wifiItem) {
        // Height is set on every bind because recycled row views may come with other layout
        // params.
        ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
        layoutParams.height = itemHeight;
        baseViewHolder.itemView.setLayoutParams(layoutParams);
        ImageView ivState = (AppCompatImageView) baseViewHolder.getView(R.id.iv_dialog_configure_wifi_state);
        TextView tv_name = baseViewHolder.getView(R.id.tv_dialog_configure_wifi_name);
        tv_name.setText(wifiItem.getWifiName());
        if (wifiItem.isChecked()) {
            tv_name.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack));
            ivState.setVisibility(View.VISIBLE);
        } else {
            tv_name.setTextColor(ABResourcesUtil.getColor(R.color.wifi_choose_dialog_text_normal));
            ivState.setVisibility(View.INVISIBLE);
        }
    }

}
