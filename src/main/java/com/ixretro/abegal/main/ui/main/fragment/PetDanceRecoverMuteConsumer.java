/*
 * Timer callback for the end of pet music playback. On the UI thread it clears isPetDanceMusic and
 * restores the mute state from before the music, then it disposes and clears disposable2.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import io.reactivex.functions.Consumer;

class PetDanceRecoverMuteConsumer implements Consumer<Long> {
     final MainThreeCameraFragment fragment;

    PetDanceRecoverMuteConsumer(MainThreeCameraFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        fragment.getLifecycleActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //宠物音乐播放完成，恢复宠物音乐播放前的静音状态
                fragment.isPetDanceMusic = false;
                // Both conditions must hold, and isRecoverMute is cleared first so a later call
                // does not mute again.
                if (!fragment.mIsLiveMute && fragment.isRecoverMute){
                    fragment.isRecoverMute = false;
                    fragment.setLiveMute(true);
                }
            }
        });
        if (fragment.disposable2 != null) {
            fragment.disposable2.dispose();
        }
        // Setting the field to null lets later null checks see that no subscription is pending.
        fragment.disposable2 = null;
    }
}
