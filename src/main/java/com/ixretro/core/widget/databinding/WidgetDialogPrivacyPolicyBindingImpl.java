/*
 * Maps the ten id'd views of the privacy policy dialog into slots 1 to 10 and casts each one to
 * the type WidgetDialogPrivacyPolicyBinding declares for it. It then clears the root's tag, stores
 * this binding on the root and marks the binding dirty. The layout declares no variables and no
 * observed fields. So setVariable accepts any id without effect, onFieldChange never asks for a
 * rebind, and executeBindings only returns mDirtyFlags to zero.
 */
package com.ixretro.core.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixretro.core.widget.R;

public class WidgetDialogPrivacyPolicyBindingImpl extends WidgetDialogPrivacyPolicyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow in field order.
        sViewsWithIds = new SparseIntArray();
        // Numbers run in field order from 1 because slot 0 holds the root; for example, tv_agree
        // at 10 becomes the last constructor argument, tvAgree.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.layout_main, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_privacy_policy, 4);
        sViewsWithIds.put(R.id.tv_user_agreement, 5);
        sViewsWithIds.put(R.id.btn_show_alternate, 6);
        sViewsWithIds.put(R.id.layout_alternate, 7);
        sViewsWithIds.put(R.id.btn_show_main, 8);
        sViewsWithIds.put(R.id.tv_disagree, 9);
        sViewsWithIds.put(R.id.tv_agree, 10);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public WidgetDialogPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at index 0 plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WidgetDialogPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: slots 2 and 7 are LinearLayouts, slot 1 is the ImageView and
        // all the other slots are TextViews. A type in the layout that does not match its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this, hasPendingBindings returns true until executeBindings runs.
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
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
