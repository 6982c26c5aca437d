/*
 * Binds guest rows from a GuestListRes response into swipeable rows. It works like the
 * share-account adapter and adds an edit mode. setEditStatus stores the flag and rebinds every
 * row. While the flag is set, each row hides its arrow and shows a delete icon. Both the swipe
 * delete button and that icon call the same ItemDeleteListener with the row's current position.
 * LastSwipeRevealLayout is shared across rows so that opening one row closes the one opened
 * before.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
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
import com.ixretro.lib_grpcapi.GuestListRes;

import java.util.List;

public class ShareMembersNewAdapter extends LibBaseAdapter<GuestListRes.GuestRow, BaseViewHolder> {

    private final ViewBinderHelper binderHelper = new ViewBinderHelper();
    private ItemDeleteListener itemTouchHelperAdapter;
    /**
     * Starts false, so rows bound before any setEditStatus call show the arrow and hide the delete
     * icon.
     */
    private boolean editStatus = false;
    private SwipeRevealLayout LastSwipeRevealLayout = null;
    private List<GuestListRes.GuestRow> dataS;
    private int screenWidth;

    public ShareMembersNewAdapter(int layoutResId, @Nullable List<GuestListRes.GuestRow> data) {
        super(layoutResId, data);
        dataS = data;
    }
    public ShareMembersNewAdapter(int layoutResId, @Nullable List<GuestListRes.GuestRow> data, int screenWidth) {
        super(layoutResId, data);
        dataS = data;
        this.screenWidth = screenWidth;
    }
    private void setLisetner(BaseViewHolder helper, GuestListRes.GuestRow m) {
        helper.addOnClickListener(R.id.cd_item_member);
    }

    public void setDeleteOnClickLisetner(ItemDeleteListener onClickLisetner) {
        itemTouchHelperAdapter = onClickLisetner;
    }

    /**
     * notifyDataSetChanged rebinds every row, so each visible row picks up the new icon visibility
     * through setSwiped.
     */
    public void setEditStatus(boolean status) {
        editStatus = status;
        notifyDataSetChanged();
    }

    public void setSwiped(BaseViewHolder helper, GuestListRes.GuestRow m) {

        SwipeRevealLayout swipe_layout = helper.getView(R.id.swipe_layout);
        FrameLayout fr_main = helper.getView(R.id.fr_main);
        // Sets the front frame's width in place from screenWidth, which is 0 when the two-argument
        // constructor is used.
        fr_main.getLayoutParams().width = screenWidth;
        // The state key is m.toString(), so rows whose toString results are equal share one open
        // or closed state.
        binderHelper.bind(swipe_layout, m.toString());
        View iv_right_gray = helper.getView(R.id.iv_right_gray);
        // setGone(id, false) makes the view GONE and setGone(id, true) makes it VISIBLE. The arrow
        // uses INVISIBLE rather than GONE, so it keeps its space in the layout while hidden.
        if (!editStatus) {
            iv_right_gray.setVisibility(View.VISIBLE);
            helper.setGone(R.id.iv_delete_account, false);
        } else {
            iv_right_gray.setVisibility(View.INVISIBLE);
            helper.setGone(R.id.iv_delete_account, true);
        }
        swipe_layout.setSwipeListener(new SwipeRevealLayout.SwipeListener() {

            @Override
            public void onSlide(SwipeRevealLayout view, float slideOffset) {

            }

            @Override
            public void onOpened(SwipeRevealLayout view) {
                // Remembers the last layout passed here. When a different one arrives, close(true) is
                // called on the previous one first.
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


        // The position is read when the tap happens, so it matches the row's current index even if
        // the row has moved since binding.
        helper.setOnClickListener(R.id.delete_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemTouchHelperAdapter.onItemDelete(helper.getAdapterPosition());
            }
        });
        // In edit mode, tapping the icon does the same as tapping the swipe delete button, with no
        // need to swipe.
        helper.setOnClickListener(R.id.iv_delete_account, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemTouchHelperAdapter.onItemDelete(helper.getAdapterPosition());
            }
        });
    }

    public void setView(BaseViewHolder helper, GuestListRes.GuestRow devicesBean) {
        // An empty or null remark name shows fixed text. Otherwise the remark name is shown.
        if (TextUtils.isEmpty(devicesBean.getRemarkName())) {
            helper.setText(R.id.tv_main_item_name, "默认");
        } else {
            String remarkName = devicesBean.getRemarkName();
            // Names of 18 or more characters are cut to their first 15 plus "...". A 20-character
            // name becomes 18 characters, and a 17-character name stays as it is.
            if (remarkName.length() >= 18) {
                remarkName = remarkName.substring(0, 15) + "...";
            }
            helper.setText(R.id.tv_main_item_name, remarkName);
        }
        // The guest account is shown as it is, with no fallback and no shortening.
        helper.setText(R.id.tv_name_second_name_1, devicesBean.getGuestAccount());

        // A URL that contains the default avatar file name shows the local drawable. Every other
        // value, including null or empty, goes to Glide, with the same drawable passed as the
        // third argument.
        if (!TextUtils.isEmpty(devicesBean.getImage()) && devicesBean.getImage()
                .contains("toco_user_default_avatar.jpg")) {
            helper.setImageResource(R.id.iv_main_item_face_icon, R.drawable.ic_avatar_logged);
        } else {
            ABGlideUtil.loadCircleCrop(helper.getView(R.id.iv_main_item_face_icon), devicesBean.getImage(), R.drawable.ic_avatar_logged);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, GuestListRes.GuestRow m) {
        ABLogUtil.LOGI("convert", "position=" + helper.getAdapterPosition(), false);
        setSwiped(helper, m);
        setView(helper, m);
        setLisetner(helper, m);
    }
}
