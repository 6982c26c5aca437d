/*
 * Concrete binding for configure_ap_device_activity_read2: it finds every tagged view once, passes
 * them to the abstract base and tracks pending work in a bit mask. The layout declares no
 * variables, so the only dynamic part is the included toolbar binding. Invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to that toolbar. Flag 0 marks a change
 * reported by the toolbar and flag 1 marks a full invalidation. executeBindings clears both flags
 * and then lets the toolbar run its own bindings.
 */
package com.ixretro.abegal.configure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.ixretro.abegal.configure.BR;
import com.ixretro.common.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public class ConfigureApDeviceActivityRead2BindingImpl extends ConfigureApDeviceActivityRead2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has ten slots: 0 is the root, 1 is the included toolbar, and 2 to 9
        // are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar include sits inside the view at slot 0, and its binding, built from the
        // commom_toolbar layout, is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {R.layout.commom_toolbar});
        // Maps view ids to slots; each cast in the private constructor must read the same slot,
        // for example tv_progress at 9 becomes tvProgress.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_blt_title, 2);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_content, 3);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.iv_one, 4);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.iv_two, 5);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.iv_three, 6);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.iv_four, 7);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.progress_view, 8);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_progress, 9);
    }

    public ConfigureApDeviceActivityRead2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the ten-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConfigureApDeviceActivityRead2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely the toolbar binding with id 0.
        // Arguments follow the base constructor's field order, not slot order, so slot 7 goes to
        // ivFour before slot 4 goes to ivOne.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (CircularProgressView) bindings[8]
            , (CommomToolbarBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        // The root's plain tag only served to locate it during mapping and is cleared; setRootTag
        // then records this binding on the root so later lookups from the view find it.
        this.clParentView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; this overwrites the all-ones
        // starting value of mDirtyFlags, which is assigned once the super constructor has
        // returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-invalidation bit; the toolbar bit 0x1 is not set because
                // the toolbar is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        tlToolbar.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that every writer takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding follows the same lifecycle as this one.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTlToolbar((CommomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(CommomToolbarBinding tlToolbar, int fieldId) {
        // Only a change to the whole toolbar binding (BR._all) sets flag 0 and asks for a rebind;
        // changes to single fields of it return false.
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
            // Flags are cleared before the work runs, so a change arriving while the toolbar
            // executes sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(tlToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tlToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
