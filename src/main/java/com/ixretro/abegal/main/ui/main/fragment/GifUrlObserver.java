/*
 * Applies a stored preview URL to one item of the fragment's cloud list. If the URL is empty, it
 * requests cloud video info instead, and a CloudVideoInfoCallback that reads this observer's
 * fields does the update. On both paths the update sets the item's preview path, sets the chosen
 * GIF id, refreshes the list and clears isNewData.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.text.TextUtils;

import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class GifUrlObserver implements Observer<String> {
    final String chooseId;
    final String cloudId;
    final MainCameraFragment fragment;
    final int position;

    @Override // io.reactivex.Observer
    public void onComplete() {
    }

    /**
     * Errors are ignored, so the item keeps its old preview path.
     */
    @Override // io.reactivex.Observer
    public void onError(@NonNull Throwable throwable) {
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(@NonNull Disposable disposable) {
    }

    GifUrlObserver(MainCameraFragment mainCameraFragment, String cloudId, int position, String chooseId) {
        this.fragment = mainCameraFragment;
        this.cloudId = cloudId;
        this.position = position;
        this.chooseId = chooseId;
    }

    @Override // io.reactivex.Observer
    public void onNext(@NonNull String url) {
        // An empty URL means no stored preview exists, so the fallback request builds one and the
        // adapter is left untouched here.
        if (TextUtils.isEmpty(url)) {
            ABLogUtil.LOGI(MainCameraFragment.TAG, " GifUrlBean onNext " + url, false);
            this.fragment.viewModel.obtainCloudVideoInfoForGif(this.cloudId, new CloudVideoInfoCallback(this, this.fragment.getChildFragmentManager()));
            return;
        }
        this.fragment.mMainCloudAdapter.getData().get(this.position).setPreviewPath(url);
        this.fragment.mMainCloudAdapter.setmGifChooseId(this.chooseId);
        // notifyDataSetChanged redraws every row, not only the row at position.
        this.fragment.mMainCloudAdapter.notifyDataSetChanged();
        this.fragment.isNewData = false;
    }
}
