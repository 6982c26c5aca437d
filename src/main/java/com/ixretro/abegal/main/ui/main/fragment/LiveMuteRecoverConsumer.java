/*
 * Timer callback for the end of pet music playback. On the UI thread it clears isPetDanceMusic and
 * restores the earlier mute state, then it disposes the fragment's disposable2 and sets it to
 * null.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import io.reactivex.functions.Consumer;

class LiveMuteRecoverConsumer implements Consumer<Long> {
     final MainThreeCameraFragment fragment;

    LiveMuteRecoverConsumer(MainThreeCameraFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void accept(Long aLong) throws Exception {
        fragment.getLifecycleActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //宠物音乐播放完成，恢复宠物音乐播放前的静音状态
                fragment.isPetDanceMusic = false;
                // Mutes again only if live audio is now unmuted and isRecoverMute is set, and
                // clears isRecoverMute first so the restore happens once.
                if (!fragment.mIsLiveMute && fragment.isRecoverMute){
                    fragment.isRecoverMute = false;
                    fragment.setLiveMute(true);
                }
            }
        });
        // Runs at once on the calling thread, which may be before the posted Runnable.
        if (fragment.disposable2!=null){
            fragment.disposable2.dispose();
        }
        fragment.disposable2=null;
    }
}
