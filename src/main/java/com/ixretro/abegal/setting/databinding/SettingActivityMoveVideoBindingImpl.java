/*
 * Builds the move-video binding by walking the inflated view tree once. It collects every
 * id-tagged view and the included toolbar into an indexed array, then hands those entries to the
 * abstract class's constructor. The layout declares no variables or expressions, so the rebind
 * cycle keeps only one dirty flag. Invalidation, pending checks, execution and the lifecycle owner
 * are all forwarded to the nested toolbar binding. The static tables must stay in step with the
 * index casts in the private constructor.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.setting.R;

public class SettingActivityMoveVideoBindingImpl extends SettingActivityMoveVideoBinding  {

    /**
     * Describes the include tags in the layout; only the root, at slot 0, holds one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the size of the bindings array: slot 0 for the root LinearLayout, slot 1 for the
        // toolbar include, and slots 2 to 30 for the 29 views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The root at slot 0 contains an include of commom_toolbar, and that include's binding is
        // stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Maps each view id to its slot, and mapBindings uses it to place every view it finds. For
        // example, tv_detect_title lands in slot 2 and later becomes tvDetectTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_detect_title, 2);
        sViewsWithIds.put(R.id.tv_detect_content, 3);
        sViewsWithIds.put(R.id.tv_detect, 4);
        sViewsWithIds.put(R.id.cl_set_sensitivity, 5);
        sViewsWithIds.put(R.id.tv_device_pir_title, 6);
        sViewsWithIds.put(R.id.se_tracking_duration, 7);
        sViewsWithIds.put(R.id.tv_device_pir_close, 8);
        sViewsWithIds.put(R.id.tv_device_pir_low, 9);
        sViewsWithIds.put(R.id.tv_device_pir_in, 10);
        sViewsWithIds.put(R.id.tv_device_pir_high, 11);
        sViewsWithIds.put(R.id.cv_top_bottom, 12);
        sViewsWithIds.put(R.id.tv_top_bottom, 13);
        sViewsWithIds.put(R.id.tv_setting_message_push_content, 14);
        sViewsWithIds.put(R.id.tv_setting_message_push, 15);
        sViewsWithIds.put(R.id.tv_alternating, 16);
        sViewsWithIds.put(R.id.tv_detail, 17);
        sViewsWithIds.put(R.id.rl_hd, 18);
        sViewsWithIds.put(R.id.tv_hd, 19);
        sViewsWithIds.put(R.id.rl_sd, 20);
        sViewsWithIds.put(R.id.tv_sd, 21);
        sViewsWithIds.put(R.id.cv_region_setting, 22);
        sViewsWithIds.put(R.id.tv_alternating1, 23);
        sViewsWithIds.put(R.id.tv_region_status, 24);
        sViewsWithIds.put(R.id.iv_next, 25);
        sViewsWithIds.put(R.id.tv_detail1, 26);
        sViewsWithIds.put(R.id.cv_pedestrian_frame, 27);
        sViewsWithIds.put(R.id.tv_pedestrian_frame, 28);
        sViewsWithIds.put(R.id.tv_pedestrian_frame_content, 29);
        sViewsWithIds.put(R.id.tv_setting_pedestrian_frame, 30);
    }
    /**
     * The layout's outer LinearLayout, read from slot 0; here it is used only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Binding of the included toolbar layout, which acts as a child binding whose rebinds and
     * lifecycle follow this one.
     */
    @Nullable
    private final com.ixretro.common.databinding.CommomToolbarBinding toolbarBinding;

    public SettingActivityMoveVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root and fills a 31-slot array, so the private constructor can
        // read each view by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SettingActivityMoveVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's alphabetical parameter order, not slot
        // order, so each index must match its id in sViewsWithIds. For example, clSetSensitivity
        // comes from slot 5 because cl_set_sensitivity maps to 5. A mismatched index would give a
        // field the wrong view or fail the cast. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            );
        this.toolbarBinding = (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1];
        // Registering the toolbar as a contained binding ties it into this binding's rebind pass.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After the root layout's tag is cleared, setRootTag stores this binding on the root view
        // so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind. Field initializers have already
        // run, so the initial all-ones flag is replaced by 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; any nonzero value reads
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Invalidation must also reach the toolbar, whose dirty state is kept separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, matching executeBindings, which
        // runs the toolbar's bindings.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing of this layout's own to bind, so clearing the flag is the whole
            // local step.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar binding observe with the same lifecycle as this
        // screen.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change is
        // ever reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
