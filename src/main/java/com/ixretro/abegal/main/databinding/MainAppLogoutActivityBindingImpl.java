/*
 * Concrete binding for the logout screen: it gathers the views into six array slots and wires the
 * included toolbar in as a nested binding. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are each passed on to the toolbar binding. When the toolbar changes as a whole,
 * onFieldChange marks this binding dirty. The layout declares no variables, so a rebind writes no
 * view here and only runs the toolbar's own bindings.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public class MainAppLogoutActivityBindingImpl extends MainAppLogoutActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the array size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the view in slot 0, the root, and its binding goes into slot 1 as
        // a CommomToolbarBinding built from the commom_toolbar layout.
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] { com.ixretro.common.R.layout.commom_toolbar});
        // Slots 2 to 5 hold the remaining views; slot 0 is the root and slot 1 is the toolbar, so
        // no id maps to either.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_cancel_logout, 4);
        sViewsWithIds.put(R.id.btn_logout, 5);
    }

    public MainAppLogoutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainAppLogoutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the toolbar binding as field 0, which is why
        // onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the plain tag that the inflated layout left on the root, then setRootTag stores
        // this binding on it.
        this.clParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces the all-ones starting value, so the toolbar bit 0x1 stays
                // clear until the toolbar reports a change.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its views rebind in the same pass as this one.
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
        // Pending work in the toolbar counts as pending here, so callers never need to check the
        // toolbar separately.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any lifecycle-aware observation inside it follows
        // this screen.
        this.tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTlToolbar((com.ixretro.common.databinding.CommomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(CommomToolbarBinding TlToolbar, int fieldId) {
        // Only BR._all, meaning the whole toolbar changed, sets flag 0x1 and returns true to ask
        // for a rebind; a change to a single toolbar property returns false and leaves this
        // binding clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared, so the
        // nested views update in the same pass.
        executeBindingsOn(tlToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tlToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
