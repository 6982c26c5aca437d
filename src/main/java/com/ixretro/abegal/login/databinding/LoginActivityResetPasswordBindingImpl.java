/*
 * Concrete reset-password binding whose only dynamic part is the included toolbar binding; it has
 * no variables or expressions of its own. The static tables tell mapBindings that slot 1 is the
 * commom_toolbar include inside the root at slot 0, and that slots 2 to 4 are the logo, the
 * account text and the send-code button. Lifecycle calls are passed on to the toolbar:
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on this
 * binding and on tlToolbar. A change reported by the toolbar, seen as local field 0, sets dirty
 * bit 0x1.
 */
package com.ixretro.abegal.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixretro.abegal.login.BR;
import com.ixretro.common.R;
import com.ixretro.common.databinding.CommomToolbarBinding;
import com.ixretro.core.widget.ABThemeButton;

public class LoginActivityResetPasswordBindingImpl extends LoginActivityResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is set when the toolbar reports a change and bit 0x2 by invalidateAll. The initial
     * -1 marks everything pending before the first pass.
     */
    private long mDirtyFlags = -1;

    static {
        // Five slots: the root, the toolbar include and three id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Include entry for the root at index 0: the layout named commom_toolbar goes into slot 1
        // and is inflated from the common module's R.layout.
        sIncludes.setIncludes(0
                , new String[] {"commom_toolbar"}
                , new int[] {1}
                , new int[] {R.layout.commom_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Fully qualified because the imported R belongs to the common module, while these ids
        // belong to the login layout.
        sViewsWithIds.put(com.ixretro.abegal.login.R.id.iv_reset_password_logo, 2);
        sViewsWithIds.put(com.ixretro.abegal.login.R.id.tv_reset_password_account, 3);
        sViewsWithIds.put(com.ixretro.abegal.login.R.id.btn_send_verification_code, 4);
    }

    public LoginActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The nested toolbar binding runs after this binding's flags are cleared, so both layouts
        // update in the same pass.
        executeBindingsOn(tlToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too before the rebind request, so the next pass rebinds both
        // layouts.
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding so its observations follow this binding's
        // lifecycle.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, matching the local field count of 1 passed to the super
        // constructor.
        switch (localFieldId) {
        case 0 :
            return onChangeTlToolbar((CommomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(CommomToolbarBinding TlToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty; any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private LoginActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots come from the tables above: 4 button, 0 root layout, 2 logo, 1 toolbar
        // binding, 3 account text.
        super(bindingComponent, root, 1
            , (ABThemeButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (TextView) bindings[3]
            );
        this.clParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
