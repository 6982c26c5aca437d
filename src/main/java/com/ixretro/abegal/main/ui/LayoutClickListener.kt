/*
 * Click listener for a layout that throttles clicks and records the time of each click it accepts.
 */
package com.ixretro.abegal.main.ui

import android.view.View
import android.widget.Checkable

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixretro.common.helper.ClickTimeHelper

class LayoutClickListener(private val singleClick: View, private val time: Long) : View.OnClickListener {
    override fun onClick(v: View) {
        val nowTime = System.currentTimeMillis()
        // The gap must be strictly greater than time, so a click exactly time ms later is
        // rejected. Checkable views pass whatever the gap.
        if (nowTime - ClickTimeHelper.getLastClickTime(singleClick) > time || singleClick is Checkable) {
            ClickTimeHelper.setLastClickTime(singleClick, nowTime)
            val layout = singleClick as ConstraintLayout
        }
    }
}
