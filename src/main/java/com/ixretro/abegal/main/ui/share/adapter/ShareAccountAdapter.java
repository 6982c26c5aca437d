/*
 * Binds share-account beans into fixed-width list cells showing the nickname, a circular avatar
 * and a checkbox. The edit flag set through setEditModel decides whether the checkbox is visible,
 * and each bind reapplies both that flag and the bean's checked state.
 */
package com.ixretro.abegal.main.ui.share.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.ShareAccountBean;

import java.util.List;

public class ShareAccountAdapter extends LibBaseAdapter<ShareAccountBean, BaseViewHolder> {
    /**
     * Shared by all rows and read only in convert, so changing it needs every visible row to be
     * rebound.
     */
    boolean mEditModel = false;

    public ShareAccountAdapter(@Nullable List<ShareAccountBean> data) {
        super(R.layout.main_item_share_account, data);
    }

    public void setEditModel(boolean isEdit) {
        mEditModel = isEdit;
        // Rebinds every item so each row picks up the new checkbox visibility at once.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareAccountBean data) {
        if (data == null) {
            return;
        }
        ConstraintLayout itemParent = helper.getView(R.id.cl_main_item_share_account_parent);
        CheckBox cbEdit = helper.getView(R.id.cb_item_share_edit);
        // each item takes a third of the screen width
        itemParent.setLayoutParams(new ConstraintLayout.LayoutParams(com.blankj.utilcode.util.ScreenUtils.getScreenWidth() / 3, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        helper.setText(R.id.tv_item_share_account_phone, data.getAssetNickname());
        AppCompatImageView imageView = helper.getView(R.id.iv_item_share_account_face);
        // Set on every bind because recycled rows may still show another bean's checked state.
        cbEdit.setChecked(data.isChecked());
        if (mEditModel) {
            cbEdit.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the checkbox's space in the layout when edit mode
            // is off.
            cbEdit.setVisibility(View.INVISIBLE);
        }
        ABGlideUtil.loadCircleCrop(imageView, data.getAssetImageUrl(), R.drawable.ic_avatar_logged);
    }
}
