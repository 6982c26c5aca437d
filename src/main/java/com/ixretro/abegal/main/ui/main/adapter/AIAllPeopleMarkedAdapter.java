/*
 * Binds each marked-person card with its label, circular cover and a click on the card, plus a
 * swipe-to-reveal delete button. One ViewBinderHelper keeps each card's open or closed state
 * across recycling. A shared swipe listener remembers the last opened layout, so opening another
 * card closes it. The delete button passes the holder's adapter position to the listener given to
 * setDeleteOnClickLisetner. The two-argument constructor sets screenWidth for the front panel; the
 * one-argument constructor leaves it at 0.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.core.widget.helper.ItemDeleteListener;
import com.ixretro.database.ai.AIAllPeopleItemBean;

import java.util.List;

public class AIAllPeopleMarkedAdapter extends LibBaseAdapter<AIAllPeopleItemBean, BaseViewHolder> {

    private final ViewBinderHelper binderHelper = new ViewBinderHelper();
    private ItemDeleteListener itemTouchHelperAdapter;
    /**
     * Shared by all rows: the one layout currently known to be swiped open.
     */
    private SwipeRevealLayout LastSwipeRevealLayout = null;
    /**
     * Stays 0 with the one-argument constructor, and every front panel then gets a width of 0.
     */
    private int screenWidth;

    public void setDeleteOnClickLisetner(ItemDeleteListener callBack) {
        this.itemTouchHelperAdapter = callBack;
    }

    public AIAllPeopleMarkedAdapter(List<AIAllPeopleItemBean> data) {
        super(R.layout.main_ai_remark_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AIAllPeopleItemBean item) {
        super.convert(helper, item);
        // Swipe binding runs before the text and image are set.
        setSwiped(helper, item);
        helper.setText(R.id.tv_remark_name, item.getLabel());
        ImageView ivRemarkHead = helper.getView(R.id.iv_remark_head);
        ABGlideUtil.loadCircleCrop(ivRemarkHead, item.getCover(), R.drawable.ic_cloud_album_normal);
        helper.addOnClickListener(R.id.cd_marked_people);
    }

    public AIAllPeopleMarkedAdapter(List<AIAllPeopleItemBean> data, int screenWidth) {
        super(R.layout.main_ai_remark_card, data);
        this.screenWidth = screenWidth;
    }

    public void setSwiped(BaseViewHolder helper, final AIAllPeopleItemBean item) {
        final SwipeRevealLayout swipeListLayout = helper.getView(R.id.swipe_layout);
        FrameLayout fr_main = helper.getView(R.id.fr_main);
        // Writes the width straight into the existing params without calling setLayoutParams.
        fr_main.getLayoutParams().width = screenWidth;

        // Keyed by item.toString(), so two items whose strings match share one open or closed
        // state.
        binderHelper.bind(swipeListLayout, item.toString());
        swipeListLayout.setSwipeListener(new SwipeRevealLayout.SwipeListener() {
            @Override
            public void onSlide(SwipeRevealLayout view, float slideOffset) {

            }

            @Override
            public void onOpened(SwipeRevealLayout view) {
                // Keep only one item swiped open at a time
                if (LastSwipeRevealLayout == null) {
                    LastSwipeRevealLayout = view;
                } else if (LastSwipeRevealLayout != view) {
                    // Animates the previously opened card closed before the new one is recorded.
                    LastSwipeRevealLayout.close(true);
                    LastSwipeRevealLayout = view;
                }
            }

            @Override
            public void onClosed(SwipeRevealLayout view) {

            }
        });
        helper.setOnClickListener(R.id.delete_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects moves since binding; a
                // callback must already be set, because a null listener here throws.
                itemTouchHelperAdapter.onItemDelete(helper.getAdapterPosition());
            }
        });
    }


}
