/*
 * Supplies two argument-free navigation actions: one to the configure-failed destination, whose
 * resource id names read2, and one to read step five.
 */
package com.ixretro.abegal.configure.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixretro.abegal.configure.R

class DeviceRead4FragmentDirections private constructor() {
  companion object {
    fun actionNavRead2ToConfigureFaild(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_read2_to_configure_faild)

    fun actionNavRead4ToNavRead5(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_read4_to_nav_read5)
  }
}
