package com.ixretro.core.widget.listener;

/**
 * Button callbacks of the confirm/cancel dialogs. The dialog closes itself before calling either.
 */
public interface DialogActionListener {
    void onCancel();

    void onSure();
}
