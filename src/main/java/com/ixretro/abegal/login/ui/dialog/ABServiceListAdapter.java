/*
 * Draws each service region row with a fixed height, a name in the current language and a selected
 * or plain style. The name comes from the item's regionNames map under the language code held in
 * the LCODE string resource. If that entry is missing or empty, the "en" entry is used instead.
 * convert writes each item's select flag back to match how the row is drawn, so the dialog's
 * submit button reads the state the user last saw. While isDefaultChoose is false, the default
 * item is drawn as selected.
 */
package com.ixretro.abegal.login.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.login.ServiceListInfoBean;

import java.util.List;

public class ABServiceListAdapter extends LibBaseAdapter<ServiceListInfoBean.ServiceInfo, BaseViewHolder> {
    private static final String TAG = "ABWiFiListAdapter";
    /**
     * Computed once in the constructor and applied to every row.
     */
    int itemHeight = -1;
    private boolean isDefaultChoose;
    Context mContext;


    /**
     * Takes effect only on the next redraw, so a call should be followed by a notify.
     */
    public void setDefaultChoose(boolean defaultChoose) {
        isDefaultChoose = defaultChoose;
    }

    public ABServiceListAdapter(Context context, int layoutResId, @Nullable List<ServiceListInfoBean.ServiceInfo> data, boolean isDefaultChoose) {
        super(layoutResId, data);
        // Each row is fixed at one fourteenth of ScreenUtils.getScreenHeight(). For example, 2800 gives 200.
        this.itemHeight = ScreenUtils.getScreenHeight() / 14;
        this.isDefaultChoose = isDefaultChoose;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceListInfoBean.ServiceInfo item) {
        // Set on every bind because recycled holders may carry another height.
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        params.height = itemHeight;
        helper.itemView.setLayoutParams(params);
        AppCompatImageView ivHeader = helper.getView(R.id.iv_dialog_configure_service_state);
        TextView tvName = helper.getView(R.id.tv_dialog_configure_service_name);
        ConstraintLayout clItem = helper.getView(R.id.cl_service_item);
        TextView tvStatus = helper.getView(R.id.tv_service_status);
        String curLCODE = ABResourcesUtil.getString(R.string.LCODE);
        String name = item.getRegionNames().get(curLCODE);
        // For example, with LCODE "de" and no "de" entry in the map, the row shows the English
        // name.
        tvName.setText(TextUtils.isEmpty(name) ? item.getRegionNames().get("en") : name);

        SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION");
        ABUtil.getCountryCode();
        // Selected when the item is already flagged, or when it is the default and no choice has
        // yet been made. For example, the default item before any tap is drawn and flagged as
        // selected.
        if (item.isSelect() || (!isDefaultChoose && item.isDefault())) {
            tvName.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme));
            ivHeader.setVisibility(View.VISIBLE);
            item.setSelect(true);
            clItem.setBackground(ABResourcesUtil.getDrawable(R.drawable.bg_blue_radius_stroke_10));
        } else {
            tvName.setTextColor(ABResourcesUtil.getColor(R.color.black));
            ivHeader.setVisibility(View.GONE);
            item.setSelect(false);
            clItem.setBackground(ABResourcesUtil.getDrawable(R.drawable.bg_gray_radius_10));
        }

        // The status label marks the default region whether or not it is selected.
        if (item.isDefault()) {
            tvStatus.setVisibility(View.VISIBLE);
            if (!isDefaultChoose) {
                tvName.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme));
                ivHeader.setVisibility(View.VISIBLE);
                clItem.setBackground(ABResourcesUtil.getDrawable(R.drawable.bg_blue_radius_stroke_10));
            }
        } else {
            tvStatus.setVisibility(View.GONE);
        }

    }
}
