/*
 * Supplies four stateless NavDirections factories for actions that leave the read2 destination: to
 * red3, read4, read5 and the configure-failure screen. Each one wraps only an action id, so no
 * destination receives arguments from these calls.
 */
package com.ixretro.abegal.configure.ui.fragment.ap4g

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixretro.abegal.configure.R

class DeviceRead2FragmentDirections private constructor() {
  companion object {
    fun actionNavRead2ToNavRed3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_read2_to_nav_red3)

    fun actionNavRead2ToNavRead4(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_read2_to_nav_read4)

    fun actionNavRead2ToNavRead5(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_read2_to_nav_read5)

    fun actionNavRead2ToConfigureFaild(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_read2_to_configure_faild)
  }
}
