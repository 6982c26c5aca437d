/*
 * Builds arguments-free NavDirections for the configure 4 to 5 action; the private constructor
 * leaves only the companion factory usable.
 */
package com.ixretro.abegal.configure.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixretro.abegal.configure.R

class ConnectDeviceFragmentDirections private constructor() {
    companion object {
        fun actionNavConfigure4ToNavConfigure5(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_configure_4_to_nav_configure_5)
    }
}
