/*
 * Per-view click throttle whose accepted click opens the owning fragment's self-info page. The
 * watched view must be an AppCompatImageView or the cast throws.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.ixretro.common.helper.ClickTimeHelper

class SingleClickPageListener(
    private val thisSingleClick: View,
    private val time: Long,
    private val fragment: MainPagerDeviceMaxFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val nowTime = System.currentTimeMillis()
        // With time 500 and a last click at 1000, a click at 1300 is dropped (300 ≤ 500). One at
        // 1600 passes and becomes the new last time.
        if (nowTime - ClickTimeHelper.getLastClickTime(thisSingleClick) > this.time || this.thisSingleClick is Checkable) {
            ClickTimeHelper.setLastClickTime(this.thisSingleClick, nowTime)
            (this.thisSingleClick as AppCompatImageView).run {
                fragment.jumpToSelfInfo()
            }
        }
    }
}
