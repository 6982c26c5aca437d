/*
 * Runnable that updates the owner fragment's view for a position and time. Both values are
 * captured at construction, so later changes on the listener do not affect it.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

class ChangeTimeViewRunnable implements Runnable{
    private final DualCloudPlayListener owner;
    int position;
    long timeMillis;
    ChangeTimeViewRunnable(DualCloudPlayListener owner,int position,long timeMillis){
        this.owner = owner;
        this.position = position;
        this.timeMillis = timeMillis;
    }

    @Override
    public void run() {
        owner.owner.changeViewForLastOrNext(position, timeMillis);
    }
}
