/*
 * Concrete binding for configure_ap_device_activity_read1. mapBindings fills five slots: 0 is the
 * root, which is also clParentView, 1 the toolbar binding, and 2 to 4 btn_connect_wifi,
 * tv_connect_wifi_name and tv_title. The dirty word uses 0x2 for full invalidation and 0x1 for a
 * toolbar change. executeBindings clears it and runs the toolbar's pending bindings, since no
 * expressions are bound here.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.BR;
import com.ixretro.abegal.configure.R;

public class ConfigureApDeviceActivityRead1BindingImpl extends ConfigureApDeviceActivityRead1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five entries, matching the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root, slot 0, includes commom_toolbar, and that layout's binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // The remaining ids fill slots 2 to 4; adding an id means raising the slot count in both
        // places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_connect_wifi, 2);
        sViewsWithIds.put(R.id.tv_connect_wifi_name, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfigureApDeviceActivityRead1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConfigureApDeviceActivityRead1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as clParentView because the root is that ConstraintLayout; one
        // local field, id 0, is the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // clParentView is the root, so clearing its tag clears the root's mapping tag before
        // setRootTag stores this binding there.
        this.clParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this the word is 0x2; a later toolbar change ORs in 0x1 to give 0x3, and
                // executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work still queued counts as pending here, since only this binding's pass runs
        // it.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the toolbar observes with the same lifetime as this
        // binding.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on the toolbar field marks 0x1; the true result makes the
        // base class request a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the lock before the toolbar runs, so a change during the pass sets a bit
        // again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tlToolbar);
    }
}
