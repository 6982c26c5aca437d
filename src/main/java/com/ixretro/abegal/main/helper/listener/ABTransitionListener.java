package com.ixretro.abegal.main.helper.listener;

import android.transition.Transition;

/**
 * Transition listener with empty callbacks, so callers override only the ones they need.
 */
public abstract class ABTransitionListener implements Transition.TransitionListener {
    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
