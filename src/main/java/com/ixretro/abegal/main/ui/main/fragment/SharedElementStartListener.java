/*
 * Glide listener that resumes the activity's postponed enter transition as soon as the image
 * request ends. It does this whether the image loaded or failed, so a failed load does not leave
 * the transition paused. Both callbacks return false, so Glide still sets the image or error
 * drawable on the target itself.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class SharedElementStartListener implements RequestListener<Drawable> {
    final MainPageMineFragment fragment;

    SharedElementStartListener(MainPageMineFragment mainPageMineFragment) {
        this.fragment = mainPageMineFragment;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // getActivity() returns null once the fragment is detached, so this needs the fragment to
        // still be attached.
        this.fragment.getActivity().supportStartPostponedEnterTransition();
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.fragment.getActivity().supportStartPostponedEnterTransition();
        return false;
    }
}
