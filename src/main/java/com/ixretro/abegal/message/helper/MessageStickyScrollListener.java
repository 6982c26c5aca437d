package com.ixretro.abegal.message.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the back-to-top button once the first row has scrolled out of sight and hides it when the
 * list is back at its top. Each change is reported once.
 */
public class MessageStickyScrollListener extends RecyclerView.OnScrollListener {

    private final FABStateListener mListener;
    private boolean mShown;

    public MessageStickyScrollListener(FABStateListener listener) {
        mListener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        boolean show = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() > 0;
        if (show != mShown) {
            mShown = show;
            if (show) {
                mListener.onFCBShow();
            } else {
                mListener.onFCBHide();
            }
        }
    }
}
