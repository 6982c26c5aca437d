/*
 * Wraps the action from the Wi-Fi settings step into the QR branch as NavDirections with no
 * arguments. WiFiSettingFragment navigates with the same id when BLT_SIGN is 0.
 */
package com.ixretro.abegal.configure.ui.fragment.qrcode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixretro.abegal.configure.R

class WiFiSettingFragmentDirections private constructor() {
    companion object {
        fun actionNavConfigureQr1ToNavConfigureQr2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_configure_qr1_to_nav_configure_qr2)
    }
}
