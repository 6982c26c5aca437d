/*
 * Lists the user's cloud recordings and plays the tapped one in the video view on the same screen.
 * onCreate sets up the list, registers an observer on the view model's mCloudVideos, and then
 * requests the recordings. Each server result replaces the list and shows or hides the empty text.
 * Leaving the foreground pauses playback.
 */
package com.ixretro.abegal.cloud.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.databinding.CloudPlayerActicityBinding;
import com.ixretro.abegal.cloud.ui.viewmodel.CloudServeViewModel;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.cloud.CloudVideoBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;

import java.util.HashMap;

/**
 * Cloud player: my cloud recordings, newest first as the server lists them; a row plays its video.
 */
@Route(path = "/album/CloudPlayerActicity")
public class CloudPlayerActicity extends LibBindingActivity<CloudPlayerActicityBinding, CloudServeViewModel> {

    /**
     * Each row uses the platform's two-line list item. The first line is the device name looked up
     * from the recording's device token, and the second is its cloud plan text.
     */
    private final BaseQuickAdapter<CloudVideoBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<CloudVideoBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        @Override
        protected void convert(BaseViewHolder helper, CloudVideoBean item) {
            helper.setText(android.R.id.text1, ABDeviceWrapper.getInstance().obtainDeviceNameByTokenNoSub(item.getDeviceToken()));
            helper.setText(android.R.id.text2, item.getCloudPlan());
        }
    };

    @Override
    public int initContextLayout() {
        return R.layout.cloud_player_acticity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        setCenterTitle(getString(R.string.cloud_player));
        binding.rvCloudVideo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCloudVideo.setAdapter(mAdapter);
        // A tap loads the row's path as the video URI and starts it, so tapping another row
        // replaces whatever is playing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.vvCloudPlayer.setVideoURI(Uri.parse(mAdapter.getItem(position).getPath()));
            binding.vvCloudPlayer.start();
        });
        // The observer is tied to this activity's lifecycle. A null or empty result list shows the
        // empty text, and any other list hides it.
        viewModel.mCloudVideos.observe(this, result -> {
            mAdapter.setNewData(result.getResults());
            binding.tvCloudEmpty.setVisibility(result.getResults() == null || result.getResults().isEmpty() ? View.VISIBLE : View.GONE);
        });
        // Requests with an empty query map, so no filter parameters are sent; the loading view is
        // shown through the fragment manager.
        viewModel.obtainCloudVideo(new HashMap<>(), getSupportFragmentManager());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses when the screen leaves the foreground. Nothing here resumes playback; a row tap
        // starts it again.
        binding.vvCloudPlayer.pause();
    }
}
