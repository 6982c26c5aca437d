/*
 * Pages the saved photos. Each item is a file path, and convert runs the base class's convert
 * before loading that path into the page's photo view.
 */
package com.ixretro.abegal.local.album.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.local.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.core.widget.ABPhotoView;

import java.util.List;

/**
 * One page per saved photo (a file path), shown zoomable.
 */
public class LocalImagePreviewAdapter extends LibBaseAdapter<String, BaseViewHolder> {

    public LocalImagePreviewAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        super.convert(helper, item);
        // The view is looked up by the id iv_image_preview, so the item layout must contain it.
        ABPhotoView photoView = helper.getView(R.id.iv_image_preview);
        ABGlideUtil.loadLocal(photoView, item);
    }
}
