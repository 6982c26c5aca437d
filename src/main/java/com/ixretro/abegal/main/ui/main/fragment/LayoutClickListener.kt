/*
 * Filters taps on singleClickView. A click passes only if more than time milliseconds have passed
 * since the last click time stored for that view, or if the view is Checkable. A passing click
 * records the new time.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.view.View
import android.widget.Checkable

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixretro.common.helper.ClickTimeHelper

class LayoutClickListener(private val singleClickView: View, private val time: Long) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - ClickTimeHelper.getLastClickTime(singleClickView) > time || singleClickView is Checkable) {
            ClickTimeHelper.setLastClickTime(singleClickView, currentTime)
            val layout = singleClickView as ConstraintLayout // 布局
        }
    }
}
