/*
 * Renders the local album grid as sectioned items. Header rows show the section's header text.
 * Content rows show a square cover, an HH:mm time, the device name and an optional selection
 * checkbox. Image items load their cover as a local image, while other types load a video frame
 * and show a video badge. Edit mode is one flag shared by every row; setEditModel changes it and,
 * when asked, rebinds all rows so the checkboxes appear or hide.
 */
package com.ixretro.abegal.local.album.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.local.album.data.LocalAlbumItemDataBean;
import com.ixretro.abegal.local.album.data.LocalAlbumItemSectionBean;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.R;
import com.ixretro.common.databinding.EmptyViewBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class LocalAlbumAdapter extends BaseSectionQuickAdapter<LocalAlbumItemSectionBean, BaseViewHolder> {

    /**
     * When false, checkboxes are hidden in every row; each item's checked state is still applied.
     */
    private boolean mEditModel = false;

    /**
     * Side length in pixels of a square cover: screen width minus 30 dp of spacing, split into
     * three columns with integer division. For a 1080 px screen at density 3, (1080 - 90) / 3 =
     * 330. It is computed once per adapter, so a later change in screen width does not update it.
     */
    private int mImgSize = (ScreenUtils.getScreenWidth() - UIUtil.dip2px(Utils.getApp().getApplicationContext(), 30)) / 3;

    public LocalAlbumAdapter(int layoutResId, int sectionHeadResId, @Nullable List<LocalAlbumItemSectionBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    /**
     * Pass isNotify as false when the caller refreshes the list itself, to avoid a second full
     * rebind.
     */
    public void setEditModel(boolean isEditModel, boolean isNotify) {
        mEditModel = isEditModel;
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(String... emptyTxt) {
        // Inflated without a parent. Only the first string is used and extra arguments are
        // ignored; with no argument the layout's own text stays.
        View emptyView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.empty_view, null);
        if (emptyTxt.length > 0) {
            EmptyViewBinding emptyViewBinding = DataBindingUtil.bind(emptyView);
            emptyViewBinding.tvEmpty.setText(emptyTxt[0]);
        }
        // Hands the view to the base adapter's single-view overload, not back to this varargs
        // method.
        setEmptyView(emptyView);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalAlbumItemSectionBean item) {
        LocalAlbumItemDataBean itemDataBean = item.t;
        CardView cvCover = helper.getView(com.ixretro.abegal.local.R.id.cv_local_item_cover);

        // The cast requires the card's parent in the item layout to be a ConstraintLayout.
        ConstraintLayout.LayoutParams cvCoverLayoutParams = (ConstraintLayout.LayoutParams) cvCover.getLayoutParams();

        // Only reassigns when the size differs, so recycled views already at mImgSize do not
        // trigger another layout request.
        if (cvCoverLayoutParams.height != mImgSize || cvCoverLayoutParams.width != mImgSize) {
            cvCoverLayoutParams.width = mImgSize;
            cvCoverLayoutParams.height = mImgSize;
            cvCover.setLayoutParams(cvCoverLayoutParams);
        }


        AppCompatImageView ivVideo = helper.getView(com.ixretro.abegal.local.R.id.iv_item_local_album_cover_video);
        AppCompatImageView ivCover = helper.getView(com.ixretro.abegal.local.R.id.iv_item_local_album_cover);
        CheckBox ivChecked = helper.getView(com.ixretro.abegal.local.R.id.cb_item_local_album_checked);
        // A new formatter is made on each bind. It shows hours and minutes only, and the header
        // row carries the section text.
        DateFormat df = new SimpleDateFormat("HH:mm", Locale.getDefault());

        String time = TimeUtils.millis2String(itemDataBean.getTime(), df);

        helper.setText(com.ixretro.abegal.local.R.id.tv_item_local_album_date, time);


        // Any type other than LOCAL_IMAGE is treated as video.
        if (itemDataBean.getType() == LocalAlbumItemDataBean.LOCAL_IMAGE) {
            ivVideo.setVisibility(View.GONE);
            ABGlideUtil.loadLocal(ivCover, itemDataBean.getCover());
        } else {
            ivVideo.setVisibility(View.VISIBLE);
            ABGlideUtil.loadVideoCover(ivCover, itemDataBean.getCover());
        }

        helper.setText(com.ixretro.abegal.local.R.id.tv_item_local_album_device_name, itemDataBean.getDeviceName());
        // Set on every bind so a recycled row does not keep the previous item's state.
        ivChecked.setChecked(item.isChecked());
        ivChecked.setVisibility(mEditModel ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, LocalAlbumItemSectionBean item) {
        // Header rows use only the header text; the data bean is not read here.
        ABLogUtil.LOGI(LocalAlbumAdapter.class.getName(), " item.header : " + item.header, false);
        helper.setText(com.ixretro.abegal.local.R.id.tv_item_local_album_time, item.header);

    }
}
