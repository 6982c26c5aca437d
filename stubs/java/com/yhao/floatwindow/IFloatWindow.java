// Stand-in for FloatWindow 1.0.9 IFloatWindow (library not served).
package com.yhao.floatwindow;

import android.view.View;

public abstract class IFloatWindow {
    public abstract void show();

    public abstract void hide();

    public abstract View getView();

    abstract void dismiss();
}
