package com.ixretro.core.widget.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the module's dialogs. Showing an instance that is already added or still being added
 * (its manager is set when the add is committed, isAdded only once it is carried out), or showing
 * and dismissing after the host saved its state, is ignored instead of throwing.
 */
public class ABDialogFragment extends DialogFragment {

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (getFragmentManager() != null || manager.isStateSaved()) {
            return;
        }
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        if (getFragmentManager() == null) {
            return;
        }
        dismissAllowingStateLoss();
    }
}
