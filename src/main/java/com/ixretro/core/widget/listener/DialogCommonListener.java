package com.ixretro.core.widget.listener;

/**
 * Lifecycle callbacks of a dialog: onResume when it is shown again, onDismiss when it closes.
 */
public interface DialogCommonListener {
    void onResume();

    void onDismiss();
}
