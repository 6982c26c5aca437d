/*
 * Supplies navigation directions for the Bluetooth step: the companion's factory returns an
 * argument-free action to the QR step, and the private constructor prevents instances.
 */
package com.ixretro.abegal.configure.ui.fragment.scan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixretro.abegal.configure.R

class ConfigureAddBluetoothFragmentDirections private constructor() {
  companion object {
    fun actionNavBlt2ToNavConfigureQr1(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_blt_2_to_nav_configure_qr1)
  }
}
