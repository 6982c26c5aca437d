/*
 * Fragment counterpart of the binding activity base. onCreateView inflates the layout whose id
 * comes from initContentView; onViewCreated then gets the view model, sets it as the layout
 * variable named by initVariableId, and calls initData. The view model comes from initViewModel or
 * from the VM generic type argument, in this fragment's own scope. mDisposable and the binding are
 * released in onDestroy, and settingAgednessMode rescales every TextView under a view according to
 * the same stored preference the activity reads.
 */
package com.ixretro.common.core;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SPUtils;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class LibBindingFragment<V extends ViewDataBinding, VM extends LibViewModel> extends Fragment {

    public V binding;
    public VM viewModel;

    protected Disposable mDisposable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The value initContentView returns is the layout resource id inflated below.
        int variableId = initContentView(inflater, container, savedInstanceState);
        // A binding left from an earlier, destroyed view is unbound before it is replaced.
        if (binding != null) binding.unbind();
        // Not attached to container here, because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, variableId, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions that subclasses store here end together with the binding.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    /**
     * Runs from onViewCreated, after binding exists, so setVariable has a binding to write into.
     * Index 1 of the superclass type arguments is VM, with LibViewModel as the fallback when the
     * direct superclass is not parameterized.
     */
    private void initViewDataBinding() {
        //私有的初始化Databinding和ViewModel方法
        viewModel = initViewModel();
        if (viewModel == null) {
            Type superclass = getClass().getGenericSuperclass();
            Class<VM> modelClass = superclass instanceof ParameterizedType
                    ? (Class<VM>) ((ParameterizedType) superclass).getActualTypeArguments()[1]
                    : (Class<VM>) LibViewModel.class;
            viewModel = createViewModel(this, modelClass);
        }
        binding.setVariable(initVariableId(), viewModel);

    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Called last in onViewCreated, when binding and viewModel are both set.
     */
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Id of the layout variable that receives viewModel.
     */
    public abstract int initVariableId();

    /**
     * The activity this fragment is attached to, as the page code calls it.
     */
    public androidx.fragment.app.FragmentActivity getLifecycleActivity() {
        // getActivity gives null while the fragment is not attached.
        return getActivity();
    }

    public VM initViewModel() {
        return null;
    }

    private void registorUIChangeLiveDataCallBack() {

    }

    /**
     * Scoped to the fragment, so each fragment instance gets its own model rather than sharing the
     * activity's.
     */
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return ViewModelProviders.of(fragment).get(cls);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model has to be bound before initData runs, since initData may read it.
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        initData(savedInstanceState);
    }

    /**
     * Unlike the activity's version, the off state also walks the tree: each size is rewritten to
     * its rounded sp value with no 6sp change, while the on state adds 6sp.
     */
    public void settingAgednessMode(ViewGroup view) {
        boolean sex = SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false);
        if (view != null) {
            if (sex) {
                updateAllTextViews(view, true, true);
            } else {
                updateAllTextViews(view, false, true);
            }
        }
    }

    /**
     * Depth-first over view: each TextView is set to its rounded sp size plus 6, unchanged, or
     * minus 6, as the flags select; repeated calls apply the change again.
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

    private int convertPxToSp(float px) {
        // Fragment resources come from the host context, so under a LibBindingActivity with the
        // preference on, scaledDensity here equals density.
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        return Math.round(px / scaledDensity);
    }
}
