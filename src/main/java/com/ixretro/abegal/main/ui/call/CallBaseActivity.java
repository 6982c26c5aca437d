/*
 * Provides a base activity that inflates a data-binding layout, binds an optional view model to
 * it, and gives subclasses toolbar, navigation and keyboard helpers. Subclasses supply the layout
 * id and the binding variable id, and may override initViewModel. onCreate sets the status bar and
 * vector support, then inflates, binds and flushes the bindings. The toolbar fields stay null
 * until a subclass calls initToolBar after onCreate, which must come first because initToolBar
 * searches the inflated layout. onDestroy unbinds the layout and disposes mDisposable.
 */
package com.ixretro.abegal.main.ui.call;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.ixretro.abegal.utils.ABBarUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.R;
import com.ixretro.common.core.LibViewModel;
import com.umeng.message.UmengNotifyClickActivity;

import io.reactivex.disposables.Disposable;

public abstract class CallBaseActivity<V extends ViewDataBinding, VM extends LibViewModel> extends UmengNotifyClickActivity implements View.OnClickListener {

    /**
     * Set by onCreate from initContextLayout's layout, and cleared to null in onDestroy.
     */
    protected V binding;

    //Toolbar中心title的View
    protected TextView mToolBarTitle;

    /**
     * Filled only by initToolBar, which then passes it to initRightTextView.
     */
    protected TextView mToolBarRight;

    protected Toolbar mToolbar;

    /**
     * Holds whatever initViewModel returns, which is null unless a subclass overrides it.
     */
    protected VM viewModel;

    /**
     * Subscription assigned by subclasses; onDestroy disposes it if it is still active.
     */
    protected Disposable mDisposable;


    private void registorUIChangeLiveDataCallBack() {
        if (viewModel == null) {
            return;
        }
    }

    /**
     * 初始化布局id
     */
    public abstract int initContextLayout();

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承LibViewModel的ViewModel
     */
    public VM initViewModel() {
        return null;
    }

    public void initRightTextView(TextView right) {

    }

    /**
     * ViewModelProviders scopes instances to the activity, so repeated calls with the same class
     * return the same object, and that object survives configuration changes.
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both run before super.onCreate, so they are in effect before any view is inflated.
        ABBarUtil.setStatusBar(this, Color.WHITE);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContextLayout());
        viewModel = initViewModel();
        int variableId = initVariableId();
        // Returning 0 from initVariableId skips binding. A nonzero id is bound even when viewModel
        // is null.
        if (variableId != 0) {
            binding.setVariable(variableId, viewModel);
        }
        WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
        ABLogUtil.LOGI("CallBaseActivity", "open~" + this.getClass().getSimpleName(), false);
        // Applies bound expressions now instead of on the next frame, so views show the model's
        // values by the time onCreate returns.
        binding.executePendingBindings();
        registorUIChangeLiveDataCallBack();
    }

    public void initToolBar() {
        View tlToolbar = findViewById(R.id.tl_toolbar);
        // Throws a NullPointerException if the layout has no R.id.tl_toolbar view, or if this is
        // called before onCreate.
        mToolBarTitle = tlToolbar.findViewById(R.id.tv_toolbar_title);
        mToolBarRight = tlToolbar.findViewById(R.id.tv_toolbar_right);

        // findViewById checks the view's own id first, so this returns tlToolbar itself when that
        // view is the Toolbar.
        mToolbar = (Toolbar) tlToolbar.findViewById(R.id.tl_toolbar);
        if (mToolbar!= null) {
            // Clears the built-in title so only the centred text view shows one.
            mToolbar.setTitle("");
        }
        initRightTextView(mToolBarRight);
    }

    /**
     * 设置中心title文字
     *
     * @param title title文字
     */
    public void setCenterTitle(String title) {
        // Does nothing until initToolBar has run, because mToolBarTitle starts out null.
        if (mToolBarTitle != null)
            mToolBarTitle.setText(title);
    }

    /**
     * 设置Content的View
     *
     * @param layoutResID 设置View布局文件
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

    }

    @Override
    public void onClick(View view) {
    }


    public void finishAnim() {
        finish();
        // Called after finish so the slide animation replaces the default closing transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        // Disposes only a still-active subscription; a null or already-disposed one is left alone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only by touches no view consumed. With a focused view, the keyboard is hidden
        // and that call's result is returned, so super is skipped.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), 0);
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up/Home closes the screen with the default transition, not finishAnim's slide;
                // other items go to super.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
