/*
 * Binds one list row as either a music item or a movement item, as chosen by the constructor's
 * chooseType. Music rows are styled by whether the item is selected. For movement rows, the first
 * selected movement bound while none is running starts a Timer that fills its seek bar, one step
 * per tick of 10 × time ms. When the bar is full, the Timer clears the selection and the running
 * flag and restores the row on the UI thread. The running* fields and isMovement are shared
 * between the UI thread and the timer thread, and they follow whichever recycled view shows the
 * running movement.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.DeviceMoveMusicBean;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ABPetMusicMovementAdapter<T> extends LibBaseAdapter<T, BaseViewHolder> {
    /**
     * Typed as Activity, hiding the inherited mContext of the same name, so that the timer can
     * call runOnUiThread.
     */
    Activity mContext;
    /**
     * 1 binds music rows and 2 binds movement rows; any other value leaves the row unbound apart
     * from its layout params.
     */
    private int chooseType;

    public ABPetMusicMovementAdapter(Activity mContext, int id, @Nullable List<T> musicList, int chooseType) {
        super(id, musicList);
        this.mContext = mContext;
        this.chooseType = chooseType;
    }

    /**
     * Set when a movement's timer starts and cleared once its progress reaches the bar's max.
     */
    boolean isMovement;

    /**
     * The running movement, the seek bar and row that currently show it, and its progress.
     */
    private DeviceMoveMusicBean.DeviceMovementBean runningMovement;
    /**
     * Volatile because the timer thread reads these while convert on the UI thread reassigns them
     * when the running row is rebound.
     */
    private volatile AppCompatSeekBar runningBar;
    private volatile ConstraintLayout runningCL;
    private volatile int runningProgress;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void convert(BaseViewHolder helper, T bean) {
        // Applies the item's current layout params back to it unchanged.
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        helper.itemView.setLayoutParams(layoutParams);
        if (chooseType == 1) {
            TextView musicNameTV = helper.getView(R.id.tv_configure_music_name);
            ConstraintLayout musicItem = helper.getView(R.id.cl_music_item);
            AppCompatImageView musicStatus = helper.getView(R.id.iv_music_status);
            // The list must hold DeviceMusicBean items when chooseType is 1, or this cast throws
            // ClassCastException.
            DeviceMoveMusicBean.DeviceMusicBean music = (DeviceMoveMusicBean.DeviceMusicBean) bean;
            musicNameTV.setText(music.getName());
            if (music.isSelect()) {
                musicStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pet_play_off));
                musicItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_radius_6));
                musicNameTV.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                musicStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pet_play_on));
                musicItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_radius_6));
                musicNameTV.setTextColor(mContext.getResources().getColor(R.color.black_color));
            }
        } else if (chooseType == 2) {
            AppCompatImageView movementStatus = helper.getView(R.id.iv_movement_status);
            TextView movementNameTV = helper.getView(R.id.tv_movement_name);
            ConstraintLayout viewCL = helper.getView(R.id.cl_view);
            AppCompatSeekBar acsView = helper.getView(R.id.acs_view);
            DeviceMoveMusicBean.DeviceMovementBean movement = (DeviceMoveMusicBean.DeviceMovementBean) bean;
            movementNameTV.setText(movement.getName());
            // The tag is the bean itself, so the timer can check by identity whether a recycled
            // seek bar still shows this movement.
            acsView.setTag(movement);

            // Ids outside 1 to 6 leave the image view with whatever a recycled row last set.
            if (movement.getId() == 1) {
                movementStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_1));
            } else if (movement.getId() == 2) {
                movementStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_2));
            } else if (movement.getId() == 3) {
                movementStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_4));
            } else if (movement.getId() == 4) {
                movementStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_5));
            } else if (movement.getId() == 5) {
                movementStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_6));
            } else if (movement.getId() == 6) {
                movementStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_device_pet_movement_3));
            }

            if (movement.isSelect()) {
                // While a movement is running, its own row is redrawn at the current progress and
                // the timer moves to this seek bar. Any other selected one is deselected at once
                // and returns before its background or seek bar is set.
                if (isMovement) {
                    // An identity check, so only the very object the timer captured counts as the
                    // running one.
                    if (movement == runningMovement) {
                        runningBar = acsView;
                        runningCL = viewCL;
                        acsView.setProgress(runningProgress);
                        viewCL.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_radius_top_6));
                        acsView.setVisibility(View.VISIBLE);
                        return;
                    }
                    movement.setSelect(false);
                    return;
                }
                isMovement = true;
                runningMovement = movement;
                runningBar = acsView;
                runningCL = viewCL;
                // Progress restarts from zero for each new run.
                runningProgress = 0;
                acsView.setProgress(0);
                viewCL.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_radius_top_6));
                acsView.setVisibility(View.VISIBLE);
                acsView.setInterpolator(new AccelerateDecelerateInterpolator());
                Timer timer = new Timer();
                // Advances the progress bar one step per tick and resets the item once it is full
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        runningProgress++;
                        // Once the bar is recycled for another item, the progress keeps counting
                        // but is no longer drawn on it.
                        if (runningBar.getTag() == movement) {
                            runningBar.setProgress(runningProgress);
                        }
                        ABLogUtil.LOGI(BaseQuickAdapter.TAG, "DSAFSFDSF acsView.getProgress()==" + acsView.getProgress() +" acsView.getMax()=="+acsView.getMax(), false);
                        // With a max of 100, a run takes about 100 × 10 × time ms, so time 5
                        // finishes after about 5 seconds, since the first tick fires at once.
                        if (runningProgress >= acsView.getMax()) {
                            // These are captured now, so the posted Runnable resets the views that
                            // showed the movement at completion, even if convert reassigns the
                            // fields before it runs.
                            final AppCompatSeekBar bar = runningBar;
                            final ConstraintLayout cl = runningCL;
                            // Clearing both lets the next bind of a selected movement start a
                            // fresh timer.
                            movement.setSelect(false);
                            isMovement = false;
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (bar.getTag() == movement) {
                                        cl.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_radius_6));
                                        bar.setVisibility(View.GONE);
                                    }
                                }
                            });
                            // Stops further ticks; the current run of the task still returns
                            // normally.
                            timer.cancel();
                        }
                    }
                };
                // The period is 10 × time ms; a time of zero or less makes the period
                // non-positive, and Timer.schedule then throws IllegalArgumentException.
                timer.schedule(task, 0, 10L * movement.getTime());
            } else {
                // Unselected rows must reset the background and hide the bar, because a recycled
                // view may still show a run's styling.
                viewCL.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_radius_6));
                acsView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tells callers whether a movement's timer is still running.
     */
    public boolean getIsMovement() {
        return isMovement;
    }

}
