/*
 * Concrete binding for the privacy screen. It maps four slots: slot 0 is the root
 * ConstraintLayout, slot 1 the binding of the included commom_toolbar layout, and slots 2 and 3
 * the two text views. Every lifecycle step is passed on to the toolbar binding: invalidation,
 * pending checks, lifecycle owner and binding passes. Its dirty word has one bit for a full
 * invalidation and one for change notices from the toolbar.
 */
package com.ixretro.abegal.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixretro.abegal.login.BR;
import com.ixretro.abegal.login.R;

public class LoginActivityPrivacyPolicyBindingImpl extends LoginActivityPrivacyPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x2 is set by invalidateAll and bit 0x1 by a toolbar change notice; for example, both at
     * once give 0x3. The initial -1 is overwritten in the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        // The 4 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include belongs to the root at index 0 and lands in slot 1, so the id slots below
        // start at 2.
        sIncludes.setIncludes(0, new String[] {"commom_toolbar"}, new int[] {1}, new int[] {com.ixretro.common.R.layout.commom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_privacy_policy, 2);
        sViewsWithIds.put(R.id.tv_user_agreement, 3);
    }

    public LoginActivityPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = root, included toolbar binding, and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoginActivityPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the toolbar binding, the id that onFieldChange checks.
        // Slot 0 is the root and becomes clParentView, so this class keeps no separate root field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root view.
        this.clParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the invalidation bit and drops any earlier bits and the initial -1.
            mDirtyFlags = 0x2L;
        }
        // Without this call, the included toolbar would keep stale bindings after a full
        // invalidation of this screen.
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding counts as pending if either its own flags or the toolbar's flags are
            // still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return tlToolbar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included toolbar follows the same lifecycle as this
        // screen.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reacts only to a change notice from local field 0 that covers all of the toolbar's
        // properties; any other notice returns false and is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                // Ors the bit in, so an invalidation already pending is kept.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change that arrives during the child's
            // pass sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending pass; this screen has no expressions of its own to
        // apply.
        executeBindingsOn(tlToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
