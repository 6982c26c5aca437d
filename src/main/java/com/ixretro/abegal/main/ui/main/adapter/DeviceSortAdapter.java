/*
 * Binds a device list for a reorder screen, where each row shows the device remark and its
 * snapshot loaded with Glide. Reordering works on a separate list given through setDeviceNews:
 * onItemMove rearranges it, and callers read it back through getDeviceNews. Unless tip status is
 * set, each bind sets the guide views for the second row apart from the others and resets them
 * after five seconds.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.helper.SnapshotRoundedCorners;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.user.DeviceNew;

import java.util.Collections;
import java.util.List;

public class DeviceSortAdapter extends LibBaseAdapter<DeviceNew, BaseViewHolder> {

    /**
     * Only setDeviceNews sets this, not the constructor. Until then it is null, and onItemMove
     * makes no swaps but still notifies the move.
     */
    private List<DeviceNew> deviceNews;

    /**
     * When true, onBindViewHolder leaves the guide views untouched.
     */
    private boolean isTipStatus;

    public DeviceSortAdapter(List<DeviceNew> deviceNews) {
        super(R.layout.item_sort_device, deviceNews);
    }

    public List<DeviceNew> getDeviceNews() {
        return deviceNews;
    }

    /**
     * Moves one element by swapping it with its neighbour step by step, so the items between the
     * two positions shift one place toward srcPosition. Example: [a,b,c,d] with src 1 and target 3
     * swaps (1,2) then (2,3), giving [a,c,d,b]; src 3 and target 1 gives [a,d,b,c].
     */
    public void onItemMove(int srcPosition, int targetPosition) {
        if (srcPosition < targetPosition) {
            for (int i = srcPosition; i < targetPosition; i++) {
                if (deviceNews != null && !deviceNews.isEmpty()) {
                    Collections.swap(deviceNews, i, i + 1);
                }
            }
        } else {
            for (int i = srcPosition; i > targetPosition; i--) {
                if (deviceNews != null && !deviceNews.isEmpty()) {
                    Collections.swap(deviceNews, i, i - 1);
                }
            }
        }
        // Runs whether or not any swap happened.
        notifyItemMoved(srcPosition, targetPosition);
    }

    /**
     * Stores both values without notifying the adapter, so rows already on screen are not rebound
     * by this call.
     */
    public void setDeviceNews(List<DeviceNew> deviceNews,boolean isTipStatus) {
        this.deviceNews = deviceNews;
        this.isTipStatus=isTipStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceNew item) {
        helper.setText(R.id.tv_device_name, item.getRemark());

        BaseRequestOptions<RequestOptions> ops = new RequestOptions();
        ImageView imageView = helper.getView(R.id.iv_device_img);

        // The Glide target from this view's last bind is kept in a tag keyed by the view id.
        // Clearing it cancels that request, so a recycled row cannot later receive the previous
        // device's snapshot.
        Object previousTarget = imageView.getTag(R.id.iv_device_img);
        if (previousTarget instanceof com.bumptech.glide.request.target.Target) {
            Glide.with(mContext).clear((com.bumptech.glide.request.target.Target<?>) previousTarget);
        }

        // Both caches are skipped, so every bind reads the snapshot from its path again.
        // CenterCrop runs before the rounded corners, so the corners are cut on the cropped image.
        com.bumptech.glide.request.target.CustomTarget<Drawable> target = Glide.with(mContext).load(item.getSavaSnapPath())

                .placeholder(R.drawable.home_img)

                .skipMemoryCache(true)

                .diskCacheStrategy(DiskCacheStrategy.NONE)

                .apply(ops.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new SnapshotRoundedCorners()))

                .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {

                    // Nothing happens on clear, so the view keeps its last drawable.
                    @Override

                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override

                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                        imageView.setImageDrawable(resource);
                    }

                });
        // Stored so the next bind of this view can cancel this request.
        imageView.setTag(R.id.iv_device_img, target);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // position == 1 is passed as the visibility flag, so only the second row differs. After
        // 5000 ms both views get false, the state every other row has. The callback keeps the
        // holder object, which may be bound to another row by then.
        if (!isTipStatus){
            holder.setGone(R.id.iv_sort_guide,position == 1);
            holder.setGone(R.id.btn_sort_guide,position == 1);
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.setGone(R.id.iv_sort_guide,false);
                    holder.setGone(R.id.btn_sort_guide,false);
                }
            },5*1000);

        }
        super.onBindViewHolder(holder, position);
    }
}
