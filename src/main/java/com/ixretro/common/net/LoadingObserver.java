/*
 * Shows a loading dialog while a request runs and removes it on the first result, error or
 * completion. doMain adds the dialog through the given FragmentManager, and onSubscribe keeps the
 * Disposable. onDone uses that Disposable to cancel the request and then dismisses the dialog.
 * onNext and onError call onDone before handing on, and errors are converted by NetworkErrors
 * first.
 */
package com.ixretro.common.net;

import androidx.fragment.app.FragmentManager;

import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.network.subscribe.BaseObserver;

import io.reactivex.disposables.Disposable;

public abstract class LoadingObserver<T> extends BaseObserver<T> implements ABLoadingDialog.LoadingCallback {

    private ABLoadingDialog loadingDialog;
    Disposable disposable;
    FragmentManager fragmentManager;

    /**
     * Creates no dialog, so doMain shows nothing and onDone only disposes the subscription.
     */
    public LoadingObserver(FragmentManager fragmentManager, long timeout) {
        this.fragmentManager = fragmentManager;
    }

    public LoadingObserver(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        loadingDialog = new ABLoadingDialog(false);
        loadingDialog.setCallback(this);
    }

    public LoadingObserver(FragmentManager fragmentManager, String loadText) {
        this.fragmentManager = fragmentManager;
        loadingDialog = new ABLoadingDialog(false, loadText);
        loadingDialog.setCallback(this);
    }


    @Override
    public void onDone() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (loadingDialog != null) {
            // Dismissal happens once the dialog belongs to a FragmentManager, even while its show
            // transaction is still pending. Using AllowingStateLoss avoids
            // a crash after the host has saved its state.
            if (loadingDialog.getFragmentManager() != null)
                loadingDialog.dismissAllowingStateLoss();
            // Clearing the field makes any later onDone skip the dismissal.
            loadingDialog = null;
        }
    }

    public void showLoading() {
        if (loadingDialog != null && fragmentManager != null) {
            // The dialog is added without a container, so the DialogFragment shows as its own
            // window, tagged with the FragmentManager's class name; commitAllowingStateLoss lets
            // this run after the host saved state.
            fragmentManager.beginTransaction().add(loadingDialog, fragmentManager.getClass().getName()).commitAllowingStateLoss();
        }
    }

    @Override
    public void doMain() {
        super.doMain();
        if (loadingDialog != null) {
            showLoading();
        }
    }

    @Override
    public void onComplete() {
        onDone();
    }


    @Override
    public void onSubscribe(final Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(T t) {
        // onDone disposes the subscription on the first item, so later emissions are not expected
        // to reach _onNext.
        onDone();
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        onDone();
        e.printStackTrace();
        _onError(NetworkErrors.toNetWorkException(e));
    }

}
