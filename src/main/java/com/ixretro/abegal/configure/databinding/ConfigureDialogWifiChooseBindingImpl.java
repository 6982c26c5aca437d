/*
 * Binds the views of the Wi-Fi choice dialog. The constructor collects the root and five id-tagged
 * views into a six-slot array, passes the five to the parent and keeps the root ConstraintLayout
 * here. The layout binds no data, so the dirty-flag cycle only marks the binding pending and then
 * clears it.
 */
package com.ixretro.abegal.configure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.core.widget.ABRecyclerView;

public class ConfigureDialogWifiChooseBindingImpl extends ConfigureDialogWifiChooseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 are taken by ids and slot 0 by the root, which gives the array size 6 used in
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialog_configure_content_layout, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_dialog_configure_wifi_choose, 3);
        sViewsWithIds.put(R.id.tv_no_wifi_list, 4);
        sViewsWithIds.put(R.id.btn_dialog_configure_wifi_submit, 5);
    }
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set to all bits so the binding reports pending bindings from the start.
     */
    private long mDirtyFlags = -1L;

    public ConfigureDialogWifiChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfigureDialogWifiChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the content ConstraintLayout inside the root, not the root itself; the root in
        // slot 0 is kept separately below.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ABRecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // After this call, hasPendingBindings returns true until executeBindings sets the flags
        // back to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
