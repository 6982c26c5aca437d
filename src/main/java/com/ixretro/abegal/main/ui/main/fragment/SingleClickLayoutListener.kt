/*
 * Per-view click throttle kept through ClickTimeHelper. A click is accepted only if more than time
 * ms passed since that view's last recorded click, or if the view is Checkable.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixretro.common.helper.ClickTimeHelper

class SingleClickLayoutListener(
    private val thisSingleClick: View,
    private val time: Long
) : View.OnClickListener {
    override fun onClick(v: View) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - ClickTimeHelper.getLastClickTime(thisSingleClick) > this.time || this.thisSingleClick is Checkable) {
            ClickTimeHelper.setLastClickTime(this.thisSingleClick, nowTime)
            (this.thisSingleClick as ConstraintLayout).run {
            }
        }
    }
}
