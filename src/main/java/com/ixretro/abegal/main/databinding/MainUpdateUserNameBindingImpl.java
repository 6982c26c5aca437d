/*
 * Concrete binding for the update-user-name screen. One dirty bit tracks the viewmode variable,
 * and executeBindings copies viewmode.mUserName into the EditText and then re-registers the
 * watcher that writes edits back. The included toolbar binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed along with this one. Construction maps the layout's
 * tagged views into a three-slot array and schedules the first bind.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class MainUpdateUserNameBindingImpl extends MainUpdateUserNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: 0 is the root, 1 the name EditText, 2 the included toolbar; the
        // include sits inside slot 0 and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"commom_toolbar"},
            new int[] {2},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.et_update_user_name, 1);
    }

    public MainUpdateUserNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slots described by sIncludes and sViewsWithIds, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainUpdateUserNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the viewmode bit dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // The binding is also pending while the included toolbar still has work, not only when its
        // own flags are set.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (com.ixretro.abegal.main.BR.viewmode == variableId) {
            setViewmode((com.ixretro.abegal.main.ui.self.viewmodel.SelfViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmode(@Nullable com.ixretro.abegal.main.ui.self.viewmodel.SelfViewModel viewmode) {
        this.mViewmode = viewmode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * Two-way binding of the name field: each edit is written into viewmode.mUserName.
     */
    private final android.text.TextWatcher mNameWatcher = new android.text.TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            // The equality check stops a loop: when executeBindings calls setText with the model's
            // value, this callback fires again but finds the text already equal and writes
            // nothing.
            if (mViewmode != null && !s.toString().equals(mViewmode.mUserName.get())) {
                mViewmode.mUserName.set(s.toString());
            }
        }
    };

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner so its LiveData bindings follow this screen's
        // lifecycle.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a later mUserName change made elsewhere does not itself
        // schedule a rebind; the text refreshes only when setViewmode or invalidateAll sets the
        // dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the values are read, so a setViewmode arriving during the
            // bind marks it dirty again and is not lost.
            mDirtyFlags = 0;
        }
        if (mViewmode != null) {
            String name = mViewmode.mUserName.get();
            // Skipping an equal value keeps the cursor and selection where the user left them; a
            // null name leaves the field unchanged.
            if (name != null && !name.equals(etUpdateUserName.getText().toString())) {
                etUpdateUserName.setText(name);
            }
        }
        // Removing before adding keeps exactly one copy of the watcher registered however many
        // times bindings run.
        etUpdateUserName.removeTextChangedListener(mNameWatcher);
        etUpdateUserName.addTextChangedListener(mNameWatcher);
        executeBindingsOn(tlToolbar);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single viewmode bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
