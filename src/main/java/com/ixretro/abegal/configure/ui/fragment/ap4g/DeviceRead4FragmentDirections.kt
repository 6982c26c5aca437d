/*
 * Supplies NavDirections for read4's actions to read5 and to the failure screen. The second reuses
 * the read2 action id, so it behaves as that action is defined.
 */
package com.ixretro.abegal.configure.ui.fragment.ap4g

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixretro.abegal.configure.R

class DeviceRead4FragmentDirections private constructor() {
  companion object {
    fun actionNavRead4ToNavRead5(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_read4_to_nav_read5)

    fun actionNavRead2ToConfigureFaild(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_read2_to_configure_faild)
  }
}
