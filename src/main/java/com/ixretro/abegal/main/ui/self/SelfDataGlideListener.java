/*
 * Glide request listener that resumes the activity's postponed enter transition and clears every
 * pending callback and message on its handler, whether the image load succeeds or fails. Both
 * methods return false, so Glide still hands the image or the error drawable to the target in the
 * usual way.
 */
package com.ixretro.abegal.main.ui.self;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class SelfDataGlideListener implements RequestListener<Drawable> {
    final SelfDataActivity activity;

    SelfDataGlideListener(SelfDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.supportStartPostponedEnterTransition();
        activity.mHandler.removeCallbacksAndMessages(null);
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.supportStartPostponedEnterTransition();
        activity.mHandler.removeCallbacksAndMessages(null);
        return false;
    }
}
