/*
 * Timer callback that, on the UI thread, turns the pet amuse label black, deselects its icon and
 * mutes live audio. After posting that work it disposes the fragment's disposable2 and sets it to
 * null.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import com.ixretro.abegal.main.R;

import io.reactivex.functions.Consumer;

class PetDanceMuteConsumer implements Consumer<Long> {
     final MainThreeCameraFragment fragment;

    PetDanceMuteConsumer(MainThreeCameraFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void accept(Long aLong) throws Exception {
        fragment.getLifecycleActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reset the pet amuse indicator and mute live audio again
                fragment.binding.tvDeviceAmusePet.setTextColor(fragment.getResources().getColor(R.color.black_color));
                fragment.binding.ivDeviceAmusePet.setSelected(false);
                // Unlike the recover consumers, this mutes whenever live audio is unmuted and does
                // not check isRecoverMute.
                if (!fragment.mIsLiveMute){
                    fragment.setLiveMute(true);
                }
            }
        });
        // Runs at once on the calling thread, without waiting for the posted Runnable.
        if (fragment.disposable2 != null) {
            fragment.disposable2.dispose();
        }
        fragment.disposable2 = null;
    }
}
