/*
 * Provides the one argument-free navigation action leading from the first read screen onward,
 * built only through the companion factory.
 */
package com.ixretro.abegal.configure.ui.fragment.newap

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixretro.abegal.configure.R

class DeviceApRead1FragmentDirections private constructor() {
    companion object {
        fun actionNavRead1ToNavRed2(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_read1_to_nav_red2)
    }
}
