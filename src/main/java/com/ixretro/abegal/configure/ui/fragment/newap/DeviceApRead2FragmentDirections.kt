/*
 * Provides the one argument-free navigation action leading from the second read screen onward,
 * built only through the companion factory.
 */
package com.ixretro.abegal.configure.ui.fragment.newap

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixretro.abegal.configure.R

class DeviceApRead2FragmentDirections private constructor() {
    companion object {
        fun actionNavRead2ToNavRed3(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_read2_to_nav_red3)
    }
}
