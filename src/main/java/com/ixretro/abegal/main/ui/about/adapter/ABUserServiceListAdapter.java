/*
 * Binds each UserRegion row to a country name and a localized region name, both looked up through
 * the ServiceRegionConfig singleton. The row whose region equals the stored service region is
 * highlighted in the theme color with its check icon shown, and every other row is black with the
 * check hidden. The stored region is read again on each bind, so a new selection shows only after
 * rows are rebound.
 */
package com.ixretro.abegal.main.ui.about.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.lib_grpcapi.UserRegion;

import java.util.List;

public class ABUserServiceListAdapter extends LibBaseAdapter<UserRegion, BaseViewHolder> {


    private Context mContext;

    public ABUserServiceListAdapter(Context context, int resId, @Nullable List<UserRegion> data) {
        super(resId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRegion item) {
        super.convert(helper, item);
        TextView tvCountryName = (TextView) helper.getView(R.id.tv_country_name);
        TextView tvServiceName = (TextView) helper.getView(R.id.tv_service_name);
        ImageView ivCheck = (ImageView) helper.getView(R.id.iv_check);

        tvCountryName.setText(ServiceRegionConfig.getInstance().getCountryName(item.getRegionCode()));
        tvServiceName.setText(ServiceRegionConfig.getInstance().getLocalizedRegionName(item.getRegion()));

        String userRegion = ServiceRegionConfig.getInstance().getServiceRegion();
        // A match needs both strings to be non-empty, so an empty item region or an unset service
        // region leaves every row unchecked.
        if (!TextUtils.isEmpty(item.getRegion()) && !TextUtils.isEmpty(userRegion) && item.getRegion().equals(userRegion)) {
            ivCheck.setVisibility(View.VISIBLE);
            tvCountryName.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme));
            tvServiceName.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme));
        } else {
            // This branch resets visibility and colors because row views are recycled and would
            // otherwise keep a previous row's highlight.
            ivCheck.setVisibility(View.GONE);
            tvCountryName.setTextColor(ABResourcesUtil.getColor(R.color.black_color));
            tvServiceName.setTextColor(ABResourcesUtil.getColor(R.color.black_color));
        }
    }


}
