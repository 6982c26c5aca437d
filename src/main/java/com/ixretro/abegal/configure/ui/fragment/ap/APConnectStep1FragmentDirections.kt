/*
 * Wraps the navigation action from AP step one to step two as argument-free NavDirections; the
 * private constructor leaves only the companion factory.
 */
package com.ixretro.abegal.configure.ui.fragment.ap

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixretro.abegal.configure.R

class APConnectStep1FragmentDirections private constructor() {
    companion object {
        fun actionNavConfigureAp1ToNavConfigureAp2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_configure_ap1_to_nav_configure_ap2)
    }
}
