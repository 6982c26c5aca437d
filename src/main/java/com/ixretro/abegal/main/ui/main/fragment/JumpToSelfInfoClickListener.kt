/*
 * Throttles taps before calling the fragment's jumpToSelfInfo: a click passes only if more than
 * time ms passed since the last click recorded for singleClickView, or always when that view is
 * Checkable. For example, with time 500, a click 400 ms after the last one is ignored.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.view.View
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

import com.ixretro.common.helper.ClickTimeHelper

class JumpToSelfInfoClickListener(private val singleClickView: View, private val time: Long, private val fragment: MainPagerDeviceFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - ClickTimeHelper.getLastClickTime(singleClickView) > time || singleClickView is Checkable) {
            ClickTimeHelper.setLastClickTime(singleClickView, currentTime)
            val iv = singleClickView as AppCompatImageView // 图标
            fragment.jumpToSelfInfo()
        }
    }
}
