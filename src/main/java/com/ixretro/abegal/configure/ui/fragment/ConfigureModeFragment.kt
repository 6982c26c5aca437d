/*
 * Lets the user pick one of two device network-configuration routes, a QR-code flow or an AP flow,
 * and navigates to the chosen one. Each selection card and the main button set currentType, redraw
 * the card highlights through choseShadow, and update ConfigureWrapper.isApConfigureNet and the
 * HttpUtil AP flag. When the phone is on mobile data, a tips dialog offering the Wi-Fi settings is
 * shown instead of navigating. onViewCreated attaches the listeners and requests a device command
 * from the view model, and onResume clears the selection when the user comes back.
 */
package com.ixretro.abegal.configure.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment

import com.blankj.utilcode.util.NetworkUtils
import com.ixretro.abegal.configure.ConfigureWrapper
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureModeFragmentBinding
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.ABUIUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.network.http.HttpUtil

class ConfigureModeFragment : LibBindingFragment<ConfigureModeFragmentBinding, ConfigureNetWorkViewModel>() {

    /**
     * Selected route: -1 for none, 0 for the QR card, 1 for the AP card. Only these three values
     * are ever assigned, and choseShadow and the main button read them.
     */
    private var currentType = -1

    override fun initVariableId(): Int = 0

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int =
            R.layout.configure_mode_fragment

    override fun onResume() {
        super.onResume()
        (activity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_four_device))
        // Returning from a flow clears the selection. For example, after picking QR (0) and
        // navigating back, currentType becomes -1 and both cards are redrawn without the
        // highlight.
        if (currentType != -1) {
            currentType = -1
            choseShadow(currentType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the first choseShadow call, which draws the initial -1
        // state with neither card selected.
        initButton()
        initDeviceCommand()
        choseShadow(currentType)
    }

    /**
     * Gives each card one shadow colour and the matching isSelected flag; the chosen card gets the
     * highlight colour and the other card gets the neutral one.
     */
    private fun choseShadow(chose: Int){
        when(chose){
            0 -> {
                binding.slQrcodeChose.setmShadowColor(Color.parseColor("#59FE6E16"))
                binding.slWifiChose.setmShadowColor(Color.parseColor("#2a000000"))
                binding.rlQrcodeChose.isSelected = true
                binding.rlWifiChose.isSelected = false
            }
            1 -> {
                binding.slQrcodeChose.setmShadowColor(Color.parseColor("#2a000000"))
                binding.slWifiChose.setmShadowColor(Color.parseColor("#59FE6E16"))
                binding.rlQrcodeChose.isSelected = false
                binding.rlWifiChose.isSelected = true
            }
            else ->{
                binding.slQrcodeChose.setmShadowColor(Color.parseColor("#2a000000"))
                binding.slWifiChose.setmShadowColor(Color.parseColor("#2a000000"))
                binding.rlQrcodeChose.isSelected = false
                binding.rlWifiChose.isSelected = false
            }
        }
    }

    /**
     * 初始化按钮
     */
    private fun initButton() {
        binding.slQrcodeChose.visibility = View.VISIBLE
        binding.slWifiChose.visibility = View.VISIBLE

        /**
         * 二维码配网相关操作
         */
        binding.slQrcodeChose.setOnClickListener {
            // The highlight is updated before the mobile-data check, so the card stays selected
            // even when the dialog stops navigation.
            currentType = 0
            choseShadow(currentType)
            // This flag changes before the mobile-data check, whereas HttpUtil.setIsAPConfigure
            // below runs only once the check passes.
            ConfigureWrapper.isApConfigureNet = false
            if (NetworkUtils.isMobileData()) {
                // The dialog tag is the current time in milliseconds, so each shown dialog gets
                // its own fragment tag.
                ABTipsDialog.newBuilder().setContent(getString(R.string.tips_open_wifi))
                    .setConfirmText(getString(R.string.confirm)).setConfirmCallback {
                        ABUIUtil.jump2WifiSetting(context)
                    }.setCancelableOnTouchOutside(true)
                    .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                    .show(childFragmentManager, System.currentTimeMillis().toString())
                // Returning here skips both the HttpUtil flag and navigation, so nothing is
                // navigated to on this tap.
                return@setOnClickListener
            }
            HttpUtil.setIsAPConfigure(false)
            NavHostFragment.findNavController(this).navigate(R.id.action_nav_configure_1_to_nav_configure_qr1)
        }

        /**
         * AP网相关操作
         */
        binding.slWifiChose.setOnClickListener {
            currentType = 1
            choseShadow(currentType)
            ConfigureWrapper.isApConfigureNet = true
            if (NetworkUtils.isMobileData()) {
                ABTipsDialog.newBuilder().setContent(getString(R.string.tips_open_wifi))
                    .setConfirmText(getString(R.string.confirm)).setConfirmCallback {
                        ABUIUtil.jump2WifiSetting(context)
                    }.setCancelableOnTouchOutside(true)
                    .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                    .show(childFragmentManager, System.currentTimeMillis().toString())
                return@setOnClickListener
            }
            HttpUtil.setIsAPConfigure(true)
            NavHostFragment.findNavController(this).navigate(R.id.action_nav_configure_1_to_nav_configure_ap1)
        }
        // Reuses the last card choice; any currentType other than 0, including -1, takes the AP
        // route and sets both AP flags.
        binding.btnConfigureModelQrcode.setOnClickListener {
            if (currentType == 0) {
                if (NetworkUtils.isMobileData()) {
                    ABTipsDialog.newBuilder().setContent(getString(R.string.tips_open_wifi))
                        .setConfirmText(getString(R.string.confirm)).setConfirmCallback {
                            ABUIUtil.jump2WifiSetting(context)
                        }.setCancelableOnTouchOutside(true)
                        .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                        .show(childFragmentManager, System.currentTimeMillis().toString())
                    return@setOnClickListener
                }
                // This branch sets neither ConfigureWrapper.isApConfigureNet nor the HttpUtil
                // flag, so navigation uses the values left by the last QR card click.
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_configure_1_to_nav_configure_qr1)
            } else {
                ConfigureWrapper.isApConfigureNet = true
                if (NetworkUtils.isMobileData()) {
                    ABTipsDialog.newBuilder().setContent(getString(R.string.tips_open_wifi))
                        .setConfirmText(getString(R.string.confirm)).setConfirmCallback {
                            ABUIUtil.jump2WifiSetting(context)
                        }.setCancelableOnTouchOutside(true)
                        .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                        .show(childFragmentManager, System.currentTimeMillis().toString())
                    return@setOnClickListener
                }
                HttpUtil.setIsAPConfigure(true)
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_configure_1_to_nav_configure_ap1)
            }
        }
        // Turns literal backslash-n sequences in these string resources into real line breaks
        // before display.
        binding.tvThirdSecTitle.text = resources.getString(R.string.configure_select_the_camera).replace("\\n", "\n")
        binding.tvQrConnectContent.text = resources.getString(R.string.configure_ths_camera_scan).replace("\\n", "\n")
        binding.tvWifiConnectTitle.text = resources.getString(R.string.configure_connect_camera_wifi).replace("\\n", "\n")
        binding.tvWifiConnectContent.text = resources.getString(R.string.configure_network_connection_camera_wifi_hotspot).replace("\\n", "\n")
    }

    /**
     * 初始化设备指令
     */
    private fun initDeviceCommand() {
        // Checks a fixed channel string against channel markers in order, and the first match
        // picks the device model passed to obtainDeviceCommand. Here only the last branch matches,
        // because the string contains the _pupilsee_ marker and none of the earlier ones, so the
        // model is abegal-c1.
        when {
            "channel_pupilsee_internal".contains("_abegal_") -> viewModel.obtainDeviceCommand("abegal-c1")
            "channel_pupilsee_internal".contains("_abegals_") -> viewModel.obtainDeviceCommand("abegal-c1")
            "channel_pupilsee_internal".contains("_tcloud_") -> viewModel.obtainDeviceCommand("product-tc")
            "channel_pupilsee_internal".contains("_neutral_") || "channel_pupilsee_internal".contains("_pupilsee_") ->
                viewModel.obtainDeviceCommand("abegal-c1")
        }
    }
}
