/*
 * Base activity for data-binding screens. onCreate inflates the layout from initContextLayout,
 * gets the view model from initViewModel or else from ViewModelProviders using the second generic
 * type argument, and then observes the model's FINISH LiveData to close the screen. The toolbar
 * helpers rely on initToolBar or initDualToolBar having run first, because those methods fill the
 * mToolbar, mToolBarTitle, mToolBarRight and view fields that the helpers null-check. A static map
 * shared by every instance groups activities under an Integer key, so one call can finish a whole
 * group. A stored SPUtils preference pins the font scale to 1 in getResources and lets
 * settingAgednessMode enlarge text.
 */
package com.ixretro.common.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.utils.ABBarUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.R;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class LibBindingActivity<V extends ViewDataBinding, VM extends LibViewModel> extends AppCompatActivity implements View.OnClickListener {

    protected View view;
    protected Toolbar mToolbar;
    protected TextView mToolBarTitle;
    protected TextView mToolBarRight;
    /**
     * Shared by all instances of every subclass. It maps a caller-chosen Integer key to the
     * activities registered under it. Within this class it is touched only inside blocks
     * synchronized on LOCK_LASTACTIVITIES.
     */
    protected static final Map<Integer, ArrayList<Activity>> HASH_MAP = new HashMap<>();
    protected static final ArrayList<Activity> mActivities = new ArrayList<>();
    private static final Object LOCK_LASTACTIVITIES = new Object();
    public V binding;
    public VM viewModel;

    private static final String TAG = "LibBindingActivity";
    /**
     * Disposed in onDestroy if still active, so a subscription a subclass stores here ends with
     * the activity.
     */
    protected Disposable mDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ABBarUtil.setStatusBar(this, Color.WHITE);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView both inflates the layout and returns its generated
        // binding class.
        binding = DataBindingUtil.setContentView(this,initContextLayout());
        int variableId = initVariableId();
        // Returning 0 from initVariableId opts out of setting a layout variable.
        if(0 != variableId)
            binding.setVariable(variableId, viewModel);

        viewModel = initViewModel();
        if (viewModel == null) {
            // Reads VM from the direct superclass's type arguments: for Foo extends
            // LibBindingActivity<FooBinding, FooViewModel>, index 1 gives FooViewModel. If the
            // direct superclass is not parameterized, as with a subclass of a subclass that
            // declares no arguments, plain LibViewModel is used.
            Type superclass = getClass().getGenericSuperclass();
            Class<VM> modelClass = superclass instanceof ParameterizedType
                    ? (Class<VM>) ((ParameterizedType) superclass).getActualTypeArguments()[1]
                    : (Class<VM>) LibViewModel.class;
            viewModel = createViewModel(this, modelClass);
        }

        binding.executePendingBindings();


        // Must run after viewModel is assigned, because the observer is registered on
        // viewModel.FINISH.
        registorUIChangeLiveDataCallBack();
    }

    /**
     * Only has an effect after initToolBar or initDualToolBar has set mToolbar and installed it as
     * the support action bar; before that the call does nothing.
     */
    public void showHomeAsUp(){
        if (mToolbar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void hideHomeAsUp(){
        if (mToolbar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    public void initToolBar() {
        view = findViewById(R.id.tl_toolbar);
        mToolBarTitle = view.findViewById(R.id.tv_toolbar_title);
        mToolBarRight = view.findViewById(R.id.tv_toolbar_right);
        // findViewById on a view also matches the view itself, so mToolbar is the same view as
        // view when tl_toolbar is a Toolbar.
        mToolbar = view.findViewById(R.id.tl_toolbar);
        if (mToolbar != null) {
            // The default title is blanked; visible title text goes through tv_toolbar_title via
            // setCenterTitle.
            mToolbar.setTitle("");
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(false);
        }

        // Called even when the layout has no tv_toolbar_right, so overrides must accept a null
        // argument.
        initRightTextView(mToolBarRight);
    }

    /**
     * Sets only mToolbar and mToolBarTitle. The field view and mToolBarRight keep whatever an
     * earlier initToolBar set, so setToolBarBackground and setCenterSubheading act only on those.
     */
    public void initDualToolBar(){
        View view = findViewById(R.id.tl_toolbar_dual);
        mToolBarTitle = view.findViewById(R.id.tv_toolbar_title);
        mToolbar = view.findViewById(R.id.tl_toolbar_dual);
        if (mToolbar != null) {
            mToolbar.setTitle("");
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(false);
        }

    }


    public void initRightTextView(TextView rightTextView){

    }

    public void setCenterTitle(String title) {
        if (mToolBarTitle != null) {
            mToolBarTitle.setText(title);
        }
    }

    public void setCenterSubheading(String rightTitle, int color) {
        if (mToolBarRight != null) {
            mToolBarRight.setTextColor(color);
            mToolBarRight.setText(rightTitle);
        }
    }


    /**
     * The click handler decides by the right text's current value. The close text ends the screen
     * with finishAnim, the edit text reports action 0, the complete text reports action 1, and
     * empty or any other text does nothing. For example, after
     * setCenterSubheading(getString(R.string.edit), color), a tap calls onAction(0).
     */
    public void setCenterSubheading(ToolbarActionListener mToolbarActionListener)
    {
        if (mToolBarRight != null) {
            mToolBarRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = mToolBarRight.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        if (text.equals(getString(R.string.setting_fence_set_area_tips_close))){
                            finishAnim();

                        } else if (text.equals(getString(R.string.edit))){
                            if (mToolbarActionListener != null) {
                                mToolbarActionListener.onAction(0);
                            }
                        }
                        else if (text.equals(getString(R.string.cloud_pay_complete))){
                            if (mToolbarActionListener != null) {
                                mToolbarActionListener.onAction(1);
                            }
                        }
                    }
                }
            });

        }
    }

    public void setToolBarBackground(int color){
        if(view != null){
            view.setBackgroundColor(color);
        }
    }

    public interface ToolbarActionListener {
        void onAction(int id);
    }

    /**
     * Layout resource id that onCreate inflates.
     */
    public abstract int initContextLayout();

    /**
     * Id of the layout variable that receives the view model, or 0 for none.
     */
    public abstract int initVariableId();

    /**
     * Override to supply the view model directly; returning null makes onCreate build one from the
     * VM type argument.
     */
    public VM initViewModel() {
        return null;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * 注册界面变化的LiveData回调
     */
    private void registorUIChangeLiveDataCallBack() {
        // The observer is tied to this activity's lifecycle: a value posted to FINISH while the
        // activity is active closes it, and the observer is dropped on destroy.
        if (viewModel == null)
            return;
        //关闭界面
        viewModel.FINISH.observe(this, s -> finish());
    }

    /**
     * ViewModelProviders scopes the model to the activity, so after a configuration change it
     * returns the existing instance of cls rather than a new one.
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home-as-up arrow enabled by initToolBar closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field after unbind means nothing may use binding once the activity is
        // destroyed.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ABLogUtil.LOGI(TAG, "FSAFDSAFDS" + getClass().getName(), false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While a view has focus, a touch that no view consumed hides the soft keyboard, and the
        // result of hideSoftInputFromWindow is returned in place of the default handling.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }


    @Override
    public Resources getResources() {
        // With the preference on, resources come from a configuration copy whose fontScale is 1
        // and whose scaledDensity equals density, so sp sizes ignore the system font setting: at
        // density 3, 14sp is always 42px. The preference is read on every call, and convertPxToSp
        // also goes through this method.
        boolean sex = SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false);
        if (sex) {
            Context context = createConfigurationContext(super.getResources().getConfiguration());
            context.getResources().getConfiguration().fontScale = 1f;
            context.getResources().getDisplayMetrics().scaledDensity = context.getResources().getDisplayMetrics().density
                    * context.getResources().getConfiguration().fontScale;
            return context.getResources();
        } else {
            return super.getResources();
        }
    }

    /**
     * 结束界面
     */
    public void finishAnim(){
        // overridePendingTransition applies to the finish just requested, replacing the default
        // exit animation with these two.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * 设置同种级别的activity
     */
    public void setActivity(Integer image,Activity activity) {
        // An activity already last in its group's list is left in place, one elsewhere in the list
        // is moved to the end, and a new one is appended. With [A, B, C] under key 1,
        // setActivity(1, B) gives [A, C, B], and then setActivity(1, D) gives [A, C, B, D]. A
        // missing or empty list is replaced by a new one-element list.
        synchronized (LOCK_LASTACTIVITIES) {
            if (HASH_MAP.size() > 0) {
                ArrayList<Activity> activityArrayList = HASH_MAP.get(image);
                if (activityArrayList != null && activityArrayList.size() > 0) {
                    int index = activityArrayList.indexOf(activity);
                    if (index == -1){
                        activityArrayList.add(activity);
                    } else if (index < activityArrayList.size() - 1){
                        activityArrayList.remove(activity);
                        activityArrayList.add(activity);
                    }
                    HASH_MAP.put(image, activityArrayList);
                } else {
                    ArrayList<Activity> newActivityArrayList = new ArrayList<>();
                    newActivityArrayList.add(activity);
                    HASH_MAP.put(image, newActivityArrayList);
                }
            } else {
                ArrayList<Activity> activityArrayList = new ArrayList<>();
                activityArrayList.add(activity);
                HASH_MAP.put(image, activityArrayList);
            }
        }
    }

    /**
     * 删除同种级别的activity
     */
    public void removeActivity(Integer image,Activity activity) {
        // The key stays mapped even if its list becomes empty; a later setActivity replaces that
        // empty list with a new one.
        synchronized (LOCK_LASTACTIVITIES) {
            if (HASH_MAP != null && HASH_MAP.size() > 0) {
                ArrayList<Activity> activityArrayList = HASH_MAP.get(image);
                if (activityArrayList != null && activityArrayList.size() > 0) {
                    activityArrayList.remove(activity);
                    HASH_MAP.put(image, activityArrayList);
                }
            }
        }
    }

    /**
     * 关闭同种级别的activity
     */
    public void finishActivityAll(Integer image) {
        // finish only requests the close, so the list stays intact during the loop; afterwards the
        // whole key is removed.
        synchronized (LOCK_LASTACTIVITIES) {
            if (HASH_MAP != null && HASH_MAP.size() > 0) {
                ArrayList<Activity> activityArrayList = HASH_MAP.get(image);
                if (activityArrayList != null && activityArrayList.size() > 0) {
                    for (int i = 0; i < activityArrayList.size(); i++) {
                        activityArrayList.get(i).finish();
                    }
                    HASH_MAP.remove(image);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Acts only when the preference is on, adding 6sp to every TextView under view; when the
     * preference is off, sizes are left as they are.
     */
    public void settingAgednessMode(ViewGroup view) {
        boolean sex = SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false);
        if (view != null) {
            if (sex) {
                updateAllTextViews(view, true, true);
            }
        }
    }

    /**
     * Walks view depth-first. Each TextView's size is read in px, turned into whole sp, and then
     * set to that value plus 6 when agePhoneMode is set, unchanged when only ageDnessMode is set,
     * or minus 6 when both flags are false. A 42px text at scaledDensity 3 is 14sp and becomes
     * 20sp in agePhoneMode. Each run applies the change again, so running it twice on one tree
     * shifts sizes twice.
     */
    public void updateAllTextViews(ViewGroup view, boolean agePhoneMode, boolean ageDnessMode) {
        // 遍历当前ViewGroup内的所有TextView
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                float textSize = convertPxToSp(textView.getTextSize());
                if (agePhoneMode){
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize + 6);
                } else {
                    if (ageDnessMode) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    } else {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 6);
                    }
                }
            } else if (child instanceof ViewGroup) {
                // 递归遍历子ViewGroup
                updateAllTextViews((ViewGroup) child, agePhoneMode, ageDnessMode);
            }
        }
    }

    /**
     * Rounds to whole sp, so a 40px text at scaledDensity 3 (13.33sp) becomes 13sp.
     */
    private int convertPxToSp(float px) {
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        return Math.round(px / scaledDensity);
    }

}
