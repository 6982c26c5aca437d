/*
 * Supplies arguments-free NavDirections from the failed connection screen to the networking
 * solutions screen; only the companion factory is usable.
 */
package com.ixretro.abegal.configure.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixretro.abegal.configure.R

class DeviceFaildConnectFragmentDirections private constructor() {
    companion object {
        fun configureActionNavConfigureFaildToNavConfigureNetworkingSolutions(): NavDirections = ActionOnlyNavDirections(R.id.configure_action_nav_configure_faild_to_nav_configure_networking_solutions)
    }
}
