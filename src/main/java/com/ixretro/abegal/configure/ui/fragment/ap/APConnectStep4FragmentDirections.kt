/*
 * Supplies a stateless NavDirections for one navigation action that passes no arguments; the
 * private constructor leaves only the companion factory usable.
 */
package com.ixretro.abegal.configure.ui.fragment.ap

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixretro.abegal.configure.R

class APConnectStep4FragmentDirections private constructor() {
  companion object {
    fun actionNavConfigureAp1ToNavConfigure4(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_configure_ap1_to_nav_configure_4)
  }
}
