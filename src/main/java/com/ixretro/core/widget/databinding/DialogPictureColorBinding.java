package com.ixretro.core.widget.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_picture_color layout, which no screen in this tree binds to any view; only its root is held.
 */
public abstract class DialogPictureColorBinding extends ViewDataBinding {

    protected DialogPictureColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
