/*
 * Turns the local album layout's views into the binding fields and runs a binding pass that
 * changes nothing. The public constructor has mapBindings fill 12 slots: the root at 0 and the ids
 * at 1 to 11 from sViewsWithIds. The private constructor then casts each slot into a field, tags
 * the root and calls invalidateAll. invalidateAll sets the one dirty bit and requestRebind
 * schedules executeBindings, which only clears that bit, so setting the view model updates no
 * view.
 */
package com.ixretro.abegal.local.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.local.BR;

/**
 * Slot 0 is the root, the views follow in layout order.
 */
public class LocalAlbumActivityBindingImpl extends LocalAlbumActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Every slot must stay below
        // the 12 passed to mapBindings and must match the index cast in the private constructor,
        // so both places change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.local.R.id.ll_toolbar_title, 1);
        sViewsWithIds.put(com.ixretro.abegal.local.R.id.tv_toolbar_title, 2);
        sViewsWithIds.put(com.ixretro.abegal.local.R.id.ic_drop_down, 3);
        sViewsWithIds.put(com.ixretro.abegal.local.R.id.tv_toolbar_right, 4);
        sViewsWithIds.put(com.ixretro.abegal.local.R.id.bt_local_video, 5);
        sViewsWithIds.put(com.ixretro.abegal.local.R.id.bt_local_photo, 6);
        sViewsWithIds.put(com.ixretro.abegal.local.R.id.dp_local_album, 7);
        sViewsWithIds.put(com.ixretro.abegal.local.R.id.rv_local_album, 8);
        sViewsWithIds.put(com.ixretro.abegal.local.R.id.cl_delete_panel, 9);
        sViewsWithIds.put(com.ixretro.abegal.local.R.id.cb_all_selected, 10);
        sViewsWithIds.put(com.ixretro.abegal.local.R.id.tv_delete, 11);
    }

    public LocalAlbumActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LocalAlbumActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view classes in the layout. For example slot 6 (bt_local_photo)
        // goes first, to btLocalPhoto, and slot 5 (bt_local_video) second, because the parameters
        // follow field order; the root, slot 0, becomes clLocalAlbumParent.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixretro.core.widget.ABDatePicker) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already read the root's layout tag, so it is cleared before setRootTag
        // stores this binding on the root view.
        this.clLocalAlbumParent.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the first scheduled pass sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only dirty bit this binding uses; any non-zero value makes
            // hasPendingBindings report true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns the variable does not belong to this
        // layout. The cast throws if a non-null value of another type is passed for viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixretro.abegal.local.album.viewmodel.LocalAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixretro.abegal.local.album.viewmodel.LocalAlbumViewModel viewModel) {
        // Only stores the reference; it marks nothing dirty and requests no rebind, and
        // executeBindings reads no variable anyway.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observable to report; a change is never
        // signalled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so a binding is pending from the moment the field is initialised;
     * invalidateAll in the constructor narrows it to 0x1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
