/*
 * Restarts the camera stream of one list row when clicked. The adapter first shows its loading
 * overlay with the localized loading text on that row's holder, then the row's TvdCloud player is
 * reset and started again.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.localplayer.TvdCloud;

class CameraPlayClickListener implements View.OnClickListener {
    final AICharacterDetailsAdapter adapter;
    final BaseViewHolder holder;

    CameraPlayClickListener(AICharacterDetailsAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The overlay goes up before the player is reset, so the row shows progress while the
        // stream restarts.
        adapter.showPlayerLoading(holder, ABResourcesUtil.getString(R.string.loading));
        ((TvdCloud) holder.getView(R.id.ts_player_camera_cloud)).reset();
        ((TvdCloud) holder.getView(R.id.ts_player_camera_cloud)).startVideo();
    }
}
