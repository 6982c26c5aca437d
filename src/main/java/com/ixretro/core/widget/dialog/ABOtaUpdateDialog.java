package com.ixretro.core.widget.dialog;

/**
 * Dialog of a device firmware (OTA) update. The camera pages only keep a reference slot for it.
 */
public class ABOtaUpdateDialog extends ABDialogFragment {
}
