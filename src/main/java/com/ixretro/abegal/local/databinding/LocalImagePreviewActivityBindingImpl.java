/*
 * Maps the image preview layout's views into the binding fields; there is no data to bind. The
 * public constructor has mapBindings fill five slots, the root at 0 and the four ids from
 * sViewsWithIds, and the private constructor casts them into the fields. It keeps the id-less root
 * privately, tags it and calls invalidateAll, whose scheduled executeBindings only clears the
 * dirty flags.
 */
package com.ixretro.abegal.local.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


/**
 * Slot 0 is the root, the views follow in layout order.
 */
public class LocalImagePreviewActivityBindingImpl extends LocalImagePreviewActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the 5 given to mapBindings and match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.local.R.id.tl_imageview_perview, 1);
        sViewsWithIds.put(com.ixretro.abegal.local.R.id.iv_image_back, 2);
        sViewsWithIds.put(com.ixretro.abegal.local.R.id.iv_image_share, 3);
        sViewsWithIds.put(com.ixretro.abegal.local.R.id.rv_image_preview, 4);
    }

    /**
     * The root ConstraintLayout has no id, so it has no public field and is kept here from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LocalImagePreviewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocalImagePreviewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow field order: slot 2 to ivImageBack, 3 to ivImageShare, 4 to
        // rvImagePreview, and slot 1, the toolbar, comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag read by mapBindings is cleared before setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the single dirty bit; hasPendingBindings reports true while it is set.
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
        // Accepts every id and stores nothing, as the binding has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set from initialisation until invalidateAll sets 0x1L and executeBindings clears
     * it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
