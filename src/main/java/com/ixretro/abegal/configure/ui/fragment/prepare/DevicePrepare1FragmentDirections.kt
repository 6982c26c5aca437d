/*
 * Wraps this preparation step's action to the first configure screen as NavDirections with no
 * arguments. Only the companion factory can be used.
 */
package com.ixretro.abegal.configure.ui.fragment.prepare

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixretro.abegal.configure.R

class DevicePrepare1FragmentDirections private constructor() {
    companion object {
        fun actionNavRead2ToNavNavConfigure1(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_read2_to_nav_nav_configure_1)
    }
}
