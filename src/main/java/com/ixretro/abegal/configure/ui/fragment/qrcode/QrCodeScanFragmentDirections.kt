/*
 * Wraps the action from this scan step to configure screen 4 as NavDirections with no arguments.
 * Only the companion factory can be used.
 */
package com.ixretro.abegal.configure.ui.fragment.qrcode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixretro.abegal.configure.R

class QrCodeScanFragmentDirections private constructor() {
    companion object {
        fun actionNavConfigureQr2ToNavConfigure4(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_configure_qr2_to_nav_configure_4)
    }
}
