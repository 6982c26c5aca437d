/*
 * Creates the binding for setting_activity_more_1 by gathering the root LinearLayout and eleven
 * views into a twelve-slot array in one pass over the tree. It then casts each slot to the type
 * the parent constructor expects. No variables or observed fields are present, so invalidateAll,
 * hasPendingBindings and executeBindings only cycle a dirty flag between 1 and 0.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.setting.R;

public class SettingActivityMore1BindingImpl extends SettingActivityMore1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 follow the parent's parameter order; a renumbered entry would hand a view
        // to the wrong field or fail its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_compatibility_model, 1);
        sViewsWithIds.put(R.id.cv_hz, 2);
        sViewsWithIds.put(R.id.cv_indicator_light, 3);
        sViewsWithIds.put(R.id.cv_screen_rotation, 4);
        sViewsWithIds.put(R.id.rl_fifty_hz, 5);
        sViewsWithIds.put(R.id.rl_sixty_hz, 6);
        sViewsWithIds.put(R.id.selector_button, 7);
        sViewsWithIds.put(R.id.selector_indicator_light, 8);
        sViewsWithIds.put(R.id.selector_video_filp, 9);
        sViewsWithIds.put(R.id.tv_hz_fifty, 10);
        sViewsWithIds.put(R.id.tv_hz_sixty, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingActivityMore1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: index 0 for the root and 11 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingActivityMore1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Index 0 holds the root, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 before requestRebind means hasPendingBindings returns true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is kept, since there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; no view is updated, because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
