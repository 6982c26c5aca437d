/*
 * Handles the cloud video info reply that is requested when a cloud list item has no stored
 * preview URL, and turns that reply into a preview URL for the list. The GifUrlObserver that
 * creates this callback supplies the fragment, cloud id, list position and chosen id, which are
 * all read through the observer field. LoadingObserver receives the child FragmentManager, and
 * errors are only logged.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.ixretro.abegal.cloudstorage.OSSWapper;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.database.data.cloud.CloudVideoBean;
import com.ixretro.network.exception.NetWorkException;

class CloudVideoInfoCallback extends LoadingObserver<CloudVideoBean> {
    final GifUrlObserver observer;

    CloudVideoInfoCallback(GifUrlObserver gifUrlObserver, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.observer = gifUrlObserver;
    }

    @Override // com.ixretro.common.net.LoadingObserver
    protected void _onNext(CloudVideoBean cloudVideoBean) {
        // Every check must pass or the reply is dropped with no UI change: the bean needs a
        // non-empty path and preview path, and the fragment must not be destroyed and must still
        // have its binding and cloud player view.
        if (cloudVideoBean != null && cloudVideoBean.getPath() != null && !TextUtils.isEmpty(cloudVideoBean.getPath()) && !this.observer.fragment.isDestroy && this.observer.fragment.binding != null && this.observer.fragment.binding.tsPlayerCameraCloud != null && !TextUtils.isEmpty(cloudVideoBean.getPreviewPath())) {
            // The second argument is the device token and the cloud plan joined into one string;
            // encryptionSource turns the preview path into the URL used below.
            String previewUrl = OSSWapper.getInstance().encryptionSource(cloudVideoBean.getPreviewPath(), cloudVideoBean.getDeviceToken() + cloudVideoBean.getCloudPlan());
            this.observer.fragment.insertGifUrl(this.observer.cloudId, previewUrl);
            // position must still index the adapter data, because get throws if the list has
            // shrunk since the request was made.
            this.observer.fragment.mMainCloudAdapter.getData().get(this.observer.position).setPreviewPath(previewUrl);
            this.observer.fragment.mMainCloudAdapter.setmGifChooseId(this.observer.chooseId);
            this.observer.fragment.mMainCloudAdapter.notifyDataSetChanged();
            this.observer.fragment.isNewData = false;
        }
    }

    @Override
    protected void _onError(NetWorkException networkException) {
        ABLogUtil.LOGI(MainCameraFragment.TAG, " obtainCloudVideoInfo _onError : " + networkException.getMessage(), false);
    }
}
