/*
 * Click listener that opens the activity's self-info screen and ignores repeat clicks that come
 * too soon after the last accepted one.
 */
package com.ixretro.abegal.main.ui

import android.view.View
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

import com.ixretro.common.helper.ClickTimeHelper

class ImageClickListener(private val singleClick: View, private val time: Long, private val activity: MainCommonActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val nowTime = System.currentTimeMillis()
        // Checkable views skip the throttle. For example, with time 500, a click 300 ms after the
        // last accepted one is dropped.
        if (nowTime - ClickTimeHelper.getLastClickTime(singleClick) > time || singleClick is Checkable) {
            ClickTimeHelper.setLastClickTime(singleClick, nowTime)
            val imageView = singleClick as AppCompatImageView
            activity.jumpToSelfInfo()
        }
    }
}
