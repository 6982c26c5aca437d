// Stand-in for FloatWindow 1.0.9 PermissionListener (library not served).
package com.yhao.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void onFail();
}
