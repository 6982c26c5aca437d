/*
 * Exposes the app-version screen's views and keeps the toolbar layout included in it in step with
 * this screen. The static tables say where each view lands in one array of 8 slots: the root sits
 * at 0, the included toolbar binding at 1, and ids map to slots 2 to 7. The constructor reads that
 * array and passes each slot to the parent, which holds it in a typed field. A 64-bit dirty mask
 * records pending work. invalidateAll or a toolbar change sets bits, and executeBindings clears
 * them and pushes pending work into the toolbar.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;

public class MainAppVersionActivityBindingImpl extends MainAppVersionActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the count passed to mapBindings. The root at index 0 gets the common
        // toolbar layout in slot 1, so that slot holds a CommomToolbarBinding rather than a plain
        // view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Each id here ends up in a fixed slot. Reusing a slot number would make two views share
        // one array entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_app_version_logo, 2);
        sViewsWithIds.put(R.id.tv_app_version_name, 3);
        sViewsWithIds.put(R.id.tv_app_version_v, 4);
        sViewsWithIds.put(R.id.tv_app_version_last_version, 5);
        sViewsWithIds.put(R.id.tv_app_version_new, 6);
        sViewsWithIds.put(R.id.btn_app_update, 7);
    }

    public MainAppVersionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 8-slot array that the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainAppVersionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, the toolbar binding, which
        // onFieldChange handles as field 0. Each cast depends on the slot numbers from the static
        // block; for example, slot 7 must be the update button.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the root layout so that setRootTag can link the root view to this
        // binding.
        this.clParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the bit with no source in the flag mapping, which stands for a
                // full rebind. This assignment also replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar has its own dirty state, so it is invalidated separately, or it
        // would not refresh with this screen.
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
        // Pending work in the toolbar counts as well. Without this check, a toolbar change could
        // be reported as "nothing pending".
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar so that its lifecycle-aware observers
        // follow this screen.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding according to the flag mapping, so its
                // change notices land here.
                return onChangeTlToolbar((com.ixretro.common.databinding.CommomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(com.ixretro.common.databinding.CommomToolbarBinding TlToolbar, int fieldId) {
        // Only a change of all properties (BR._all) sets bit 0 and returns true so that a rebind
        // follows. Any other field id returns false and leaves the mask as it is.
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
            // Clears the mask under the lock before the work runs, so a change arriving during
            // execution sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right away instead of waiting for its own scheduled
        // pass.
        executeBindingsOn(tlToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tlToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
