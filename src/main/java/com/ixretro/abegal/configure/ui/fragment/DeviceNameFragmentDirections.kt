/*
 * Builds the single navigation action from the device-name step to the invite-your-family step, as
 * argument-free NavDirections for a NavController.
 */
package com.ixretro.abegal.configure.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixretro.abegal.configure.R

class DeviceNameFragmentDirections private constructor() {
  companion object {
    fun configureActionNavConfigure5ToConfigureInviteYourFamilyOneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.configure_action_nav_configure_5_to_configure_invite_your_family_one_fragment)
  }
}
