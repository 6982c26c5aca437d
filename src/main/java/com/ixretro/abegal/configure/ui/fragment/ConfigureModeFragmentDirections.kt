/*
 * Provides NavDirections factories for the two actions leaving the mode-selection screen, one to
 * the AP flow and one to the QR flow, neither carrying arguments.
 */
package com.ixretro.abegal.configure.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixretro.abegal.configure.R

class ConfigureModeFragmentDirections private constructor() {
  companion object {
    fun actionNavConfigure1ToNavConfigureAp1(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_configure_1_to_nav_configure_ap1)

    fun actionNavConfigure1ToNavConfigureQr1(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_configure_1_to_nav_configure_qr1)
  }
}
