/*
 * Shows one device-preparation step in the network configuration flow. The screen has a guide
 * image, a Next button that moves on to the configuration screen, and a button that opens reset
 * tips. The layout comes from configure_device_read3. Once the view exists, onViewCreated wires
 * the buttons, and each resume sets the host's toolbar title again.
 */
package com.ixretro.abegal.configure.ui.fragment.prepare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.NetworkUtils
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureDeviceRead3Binding
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.configure.widget.ABConfResetTipsDialog
import com.ixretro.abegal.utils.ABGlideUtil
import com.ixretro.abegal.utils.ABUIUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.core.widget.dialog.ABTipsDialog

class DevicePrepare1Fragment : LibBindingFragment<ConfigureDeviceRead3Binding, ConfigureNetWorkViewModel>() {
    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.configure_device_read3
    }

    /**
     * Runs on every resume, so the title is set again whenever this step becomes visible. The cast
     * throws ClassCastException if the fragment is hosted by any activity other than
     * ConfigureNetWorkActivity.
     */
    override fun onResume() {
        super.onResume()
        (this.activity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_third_device))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButton()
        initDeviceCommand()
    }

    private fun initDeviceCommand() {
    }

    private fun initButton() {
        // The animated guide is only shown for these channel builds
        if ("channel_brand_internal".contains("_neutral_") || "channel_brand_internal".contains("_brand_")) {
            ABGlideUtil.loadGif(binding.ivRead3Guide, R.drawable.prepare_3)
        }
        binding.btnRead3Next.setOnClickListener {
            // While the active connection is mobile data, Next does not navigate. A tips dialog
            // asks the user to switch to Wi-Fi, and confirming opens the system Wi-Fi settings.
            // Tapping outside the dialog dismisses it.
            if (NetworkUtils.isMobileData()) {
                val dialog = ABTipsDialog.newBuilder()
                        .setContent(getString(R.string.tips_open_wifi))
                        .setConfirmText(getString(R.string.confirm))
                        .setConfirmCallback { ABUIUtil.jump2WifiSetting(context) }
                        .setCancelableOnTouchOutside(true)
                        .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                // The current time in milliseconds is used as the fragment tag, so each show gets
                // a different tag.
                dialog.show(childFragmentManager, System.currentTimeMillis().toString())
            } else {
                // Uses the same action id that
                // DevicePrepare1FragmentDirections.actionNavRead2ToNavNavConfigure1 wraps.
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_read2_to_nav_nav_configure_1)
            }
        }
        binding.btnRead3DontFight.setOnClickListener {
            // The reset tips dialog is shown on the child fragment manager, tagged with this
            // fragment's class name.
            val configResetTipsDialog = ABConfResetTipsDialog()
            configResetTipsDialog.show(childFragmentManager, this.javaClass.name)
        }
    }
}
