/*
 * Supplies two argument-free navigation actions out of the first read step: one toward the nav_blt
 * destination and one toward the second read step.
 */
package com.ixretro.abegal.configure.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixretro.abegal.configure.R

class DeviceRead1FragmentDirections private constructor() {
  companion object {
    fun actionNavRead1ToNavBlt(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_read1_to_nav_blt)

    fun actionNavRead1ToNavRead2(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_read1_to_nav_read2)
  }
}
