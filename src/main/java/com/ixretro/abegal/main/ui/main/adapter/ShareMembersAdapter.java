/*
 * Binds share-account beans into swipeable rows. For each bound row, convert sets up the swipe
 * layout and delete button, then fills in the name, contact and avatar, then registers the card
 * for child clicks. LastSwipeRevealLayout is shared by every row and is used to close the row that
 * was open before. A delete tap calls the listener set through setDeleteOnClickLisetner, so that
 * setter has to be called before a delete can be handled.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.core.widget.helper.ItemDeleteListener;
import com.ixretro.database.data.main.ShareAccountBean;

import java.util.List;

public class ShareMembersAdapter extends LibBaseAdapter<ShareAccountBean, BaseViewHolder> {

    /**
     * ViewBinderHelper remembers the open or closed state of each swipe layout by a string key, so
     * a recycled view gets back the state of the bean it now shows.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();
    private ItemDeleteListener itemTouchHelperAdapter;
    /**
     * One field shared by every row, not one per row. It holds the swipe layout that was opened
     * most recently.
     */
    private SwipeRevealLayout LastSwipeRevealLayout = null;
    private List<ShareAccountBean> dataS;
    /**
     * Stays 0 when the two-argument constructor is used, and setSwiped then sets the front frame's
     * width to 0.
     */
    private int screenWidth;

    public ShareMembersAdapter(int layoutResId, @Nullable List<ShareAccountBean> data) {
        super(layoutResId, data);
        dataS = data;
    }
    public ShareMembersAdapter(int layoutResId, @Nullable List<ShareAccountBean> data, int screenWidth) {
        super(layoutResId, data);
        dataS = data;
        this.screenWidth = screenWidth;
    }
    /**
     * addOnClickListener sends card taps to the adapter's item-child click listener instead of a
     * listener made here.
     */
    private void setLisetner(BaseViewHolder helper, ShareAccountBean m) {
        helper.addOnClickListener(R.id.cd_item_member);
    }

    public void setDeleteOnClickLisetner(ItemDeleteListener onClickLisetner) {
        itemTouchHelperAdapter = onClickLisetner;
    }

    public void setSwiped(BaseViewHolder helper, ShareAccountBean m) {

        SwipeRevealLayout swipe_layout = helper.getView(R.id.swipe_layout);
        FrameLayout fr_main = helper.getView(R.id.fr_main);
        ViewGroup.LayoutParams layoutParams = fr_main.getLayoutParams();
        // The layout params object is changed in place. It is not passed back through
        // setLayoutParams.
        layoutParams.width = screenWidth;
        // The key is m.toString(), so two beans whose toString results are equal share one open or
        // closed state.
        binderHelper.bind(swipe_layout, m.toString());

        swipe_layout.setSwipeListener(new SwipeRevealLayout.SwipeListener() {

            @Override
            public void onSlide(SwipeRevealLayout view, float slideOffset) {

            }

            @Override
            public void onOpened(SwipeRevealLayout view) {
                // Remembers the last layout passed to this callback. When a different layout
                // arrives, close(true) is called on the previous one before it is replaced.
                if (LastSwipeRevealLayout == null) {
                    LastSwipeRevealLayout = view;
                } else if (LastSwipeRevealLayout != view) {
                    LastSwipeRevealLayout.close(true);
                    LastSwipeRevealLayout = view;
                }
            }

            @Override
            public void onClosed(SwipeRevealLayout view) {

            }
        });


        // The position is read when the tap happens, not at bind time, so a row that has moved
        // since binding still reports its current index.
        helper.setOnClickListener(R.id.delete_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemTouchHelperAdapter.onItemDelete(helper.getAdapterPosition());
            }
        });
    }

    /**
     * Each line uses a fallback. The name shows the metadata mark, or the asset nickname if the
     * mark is empty or null. The second line shows the mobile number, or the email if the mobile
     * is empty or null.
     */
    public void setView(BaseViewHolder helper, ShareAccountBean devicesBean) {
        if (TextUtils.isEmpty(devicesBean.getMetadata().getMark())) {
            helper.setText(R.id.tv_main_item_name, devicesBean.getAssetNickname());
        } else {
            helper.setText(R.id.tv_main_item_name, devicesBean.getMetadata().getMark());
        }
        if (TextUtils.isEmpty(devicesBean.getAsset().getMobile())) {
            helper.setText(R.id.tv_name_second_name_1, devicesBean.getAsset().getEmail());
        } else {
            helper.setText(R.id.tv_name_second_name_1, devicesBean.getAsset().getMobile());
        }

        // A URL that contains the default avatar file name shows the local drawable without
        // loading anything. Every other value, including null or empty, goes to Glide, with the
        // same drawable passed as the third argument.
        if (!TextUtils.isEmpty(devicesBean.getAssetImageUrl()) && devicesBean.getAssetImageUrl()
                .contains("toco_user_default_avatar.jpg")) {
            helper.setImageResource(R.id.iv_main_item_face_icon, R.drawable.ic_avatar_logged);
        } else {
            ABGlideUtil.loadCircleCrop(helper.getView(R.id.iv_main_item_face_icon), devicesBean.getAssetImageUrl(), R.drawable.ic_avatar_logged);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, ShareAccountBean m) {
        // Logs the adapter position each time a row is bound.
        ABLogUtil.LOGI("convert", "position=" + helper.getAdapterPosition(), false);
        setSwiped(helper, m);
        setView(helper, m);
        setLisetner(helper, m);
    }
}
