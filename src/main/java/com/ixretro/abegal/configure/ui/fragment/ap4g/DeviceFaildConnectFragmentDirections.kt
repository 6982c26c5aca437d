/*
 * Supplies a stateless NavDirections for the action from the failed-add screen to networking
 * solutions; DeviceFaildConnectFragment navigates by that same action id directly.
 */
package com.ixretro.abegal.configure.ui.fragment.ap4g

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixretro.abegal.configure.R

class DeviceFaildConnectFragmentDirections private constructor() {
  companion object {
    fun configureActionNavConfigureFaildToNavConfigureNetworkingSolutions(): NavDirections =
        ActionOnlyNavDirections(R.id.configure_action_nav_configure_faild_to_nav_configure_networking_solutions)
  }
}
