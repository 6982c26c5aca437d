// Stand-in for Matisse 0.5.3 OnCheckedListener (library not served).
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
