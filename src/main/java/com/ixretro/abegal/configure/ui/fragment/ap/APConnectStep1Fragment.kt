/*
 * Drives the first step of access-point network setup, where the phone must join the device's
 * Wi-Fi hotspot before continuing. The label on the step button carries the state: the network
 * listener and onResume set it from the connected SSID, and the click handler reads it back to
 * choose between going to step two and opening Wi-Fi settings. onResume also shows
 * ABConfDeviceWifiDialog for a matching SSID and saves other SSIDs to SPUtils. The listener is
 * subscribed in onViewCreated and removed in onDestroy. The GIF is started in onResume and stopped
 * in onStop.
 */
package com.ixretro.abegal.configure.ui.fragment.ap

import android.Manifest
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.utils.AppUtils
import com.rxjava.rxlife.RxLife
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureApConnectStep1FragmentBinding
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.widget.ABConfDeviceWifiDialog
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABNetworkUtil
import com.ixretro.abegal.utils.ABUIUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.core.LibViewModel
import com.ixretro.common.receiver.ABNetworkStatusReceiver
import com.ixretro.core.widget.toast.ToastUtil
import pl.droidsonroids.gif.GifDrawable

/**
 * description: 配网第一步
 */
class APConnectStep1Fragment : LibBindingFragment<ConfigureApConnectStep1FragmentBinding, LibViewModel>() {

    private val TAG = this.javaClass.name

    /**
     * Set only in onStop and never cleared here, so the first onResume never shows the
     * not-connected toast, but every later one without a matching SSID does.
     */
    private var isStoped = false
    private var mRxPermissions: RxPermissions? = null

    /**
     * For type 3 the label becomes next when the SSID contains the ap_pre_name text or "Jaso"
     * anywhere (contains, not a prefix test); any other SSID or any other type gives
     * configure_ap_3_5, which makes the click open Wi-Fi settings.
     */
    private var networkListener: ABNetworkStatusReceiver.NetworkListener = object: ABNetworkStatusReceiver.NetworkListener {
        override fun onNetworkChanged(type: Int) {
            ABLogUtil.LOGI(TAG,"onNetworkChange type : $type", true)
            if (type == 3) {
                val wifiname = ABNetworkUtil.getConnectedWifiName(context)
                ABLogUtil.LOGI(TAG,"onNetworkChange wifiname : $wifiname", true)
                if (wifiname != null && wifiname.length > 0 && wifiname.contains(resources.getString(R.string.ap_pre_name))) {
                    binding.btnApConfigureStep1.button.text = getString(R.string.next)
                } else if (wifiname != null && wifiname.length > 0 && wifiname.contains("Jaso")) {
                    binding.btnApConfigureStep1.button.text = getString(R.string.next)
                } else {
                    binding.btnApConfigureStep1.button.text =
                        getString(R.string.configure_ap_3_5)
                }
            } else {
                binding.btnApConfigureStep1.button.text =
                    getString(R.string.configure_ap_3_5)
            }
        }
    }

    /**
     * Assigned from the image view's drawable in onViewCreated: it is null if the drawable is
     * null, and the cast throws if the drawable is another type.
     */
    private var gifDrawable: GifDrawable? = null

    /**
     * 检测wifi是否开启
     */
    private fun checkWifiIsEnable(): Boolean {
        val wifiManager = AppUtils.getApp().getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.configure_ap_connect_step1_fragment
    }

    private fun initViewWidget() {
        // Wi-Fi off gives a toast and nothing else; Wi-Fi on either navigates to step two or calls
        // ABUIUtil.jump2WifiSetting, depending on the label.
        binding.btnApConfigureStep1.setOnClickListener {
            if (checkWifiIsEnable()) {
                val text = binding.btnApConfigureStep1.button.text.toString()
                // Navigation depends on the displayed text, so any code that changes the label
                // also decides where the click goes; trim ignores surrounding whitespace.
                if (text.trim() == getString(R.string.next)) {
                    val bundle = Bundle()
                    bundle.putInt("CONFIG_NETWORK_TYPE", 1)
                    NavHostFragment.findNavController(this).navigate(R.id.action_nav_configure_ap1_to_nav_configure_ap2)
                } else {
                    ABUIUtil.jump2WifiSetting(context)
                }
            } else {
                ToastUtil.show("wifi未开启,请打开wifi。")
            }
        }
    }

    /**
     * Removes the listener added in onViewCreated so it stops touching this fragment's binding,
     * then clears any Glide request on the image view.
     */
    override fun onDestroy() {
        super.onDestroy()
        ABNetworkStatusReceiver.unSubscribeListener(networkListener)
        if (binding?.ivApConfigureStep1 != null) {
            Glide.with(binding.ivApConfigureStep1.context).clear(binding.ivApConfigureStep1)
        }
    }

    /**
     * The home item is consumed here with no action; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The host must be ConfigureNetWorkActivity, otherwise this cast throws.
        val activity = activity as ConfigureNetWorkActivity
        activity.setToolbarTitle(getString(R.string.configure_mode_1_3_title))
        var wifiname = ""
        // If the SSID lookup throws, wifiname stays empty and the not-connected branch runs.
        try {
            wifiname = ABNetworkUtil.getConnectedWifiName(context)
        } catch (e: Exception) {

        }
        ABLogUtil.LOGI(TAG,"onResume wifiname : $wifiname", true)
        if (binding?.btnApConfigureStep1 != null) {
            if (wifiname.length > 0 && wifiname.contains(
                    resources.getString(
                        R.string.ap_pre_name
                    )
                )
            ) {
                // The lookup by tag stops a second dialog from stacking when the fragment resumes
                // while one is still showing.
                if (childFragmentManager.findFragmentByTag(APConnectStep1Fragment::class.java.name) == null) {
                    val dialog = ABConfDeviceWifiDialog(wifiname)
                    dialog.show(childFragmentManager, APConnectStep1Fragment::class.java.name)
                }
            } else if (wifiname.length > 0 && wifiname.contains(
                    "Joysee"
                )
            ) {
                if (childFragmentManager.findFragmentByTag(APConnectStep1Fragment::class.java.name) == null) {
                    val dialog = ABConfDeviceWifiDialog(wifiname)
                    dialog.show(childFragmentManager, APConnectStep1Fragment::class.java.name)
                }
            } else {
                if (isStoped) {
                    ToastUtil.showTextRes(R.string.configure_mode_no_connect)
                }
                // This label differs from next, so a tap now opens Wi-Fi settings instead of
                // navigating.
                binding.btnApConfigureStep1.button.text =
                    getString(R.string.configure_mode_1_3)
            }

            // Saves the current SSID under BEFORE_WIFINAME unless it contains the ap_pre_name text
            // or "TOSEE_"; for example, an SSID matching neither is saved, and one containing
            // "TOSEE_" leaves the previously stored value as it was.
            if (wifiname.length > 0 && !wifiname.contains(
                    resources.getString(R.string.ap_pre_name)
                ) && !wifiname.contains("TOSEE_")
            ) {
                SPUtils.getInstance("APPCONFIGURE").put("BEFORE_WIFINAME", wifiname)
            }

            if (binding.ivApConfigureStep1 != null) {
                // Restarts the animation that onStop paused.
                if (!gifDrawable?.isRunning!!) {
                    gifDrawable?.start()
                }
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // Lets onResume tell a first display from a return after the fragment was hidden.
        isStoped = true
        ABLogUtil.LOGI(TAG,"onStop", true)
        if (binding.ivApConfigureStep1 != null) {
            if (gifDrawable?.isRunning!!) {
                gifDrawable?.stop()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewWidget()
        ABNetworkStatusReceiver.subscribeListener(networkListener)
        // Every condition tests a fixed literal, and only the last holds, since
        // "channel_pupilsee_internal" contains "_pupilsee_"; that branch calls start only when
        // isRunning is already true.
        when {
            "channel_pupilsee_internal".contains("_abegal_") -> {
                gifDrawable = binding.ivApConfigureStep1.drawable as GifDrawable?
                if (gifDrawable?.isRunning!!) {
                    gifDrawable?.start()
                }
            }

            "channel_pupilsee_internal".contains("_abegals_") -> {
                gifDrawable = binding.ivApConfigureStep1.drawable as GifDrawable?
                if (gifDrawable?.isRunning!!) {
                    gifDrawable?.start()
                }
            }

            "channel_pupilsee_internal".contains("_tcloud_") -> {
                gifDrawable = binding.ivApConfigureStep1.drawable as GifDrawable?
                if (!gifDrawable?.isRunning!!) {
                    gifDrawable?.start()
                }
            }

            "channel_pupilsee_internal".contains("_neutral_") || "channel_pupilsee_internal".contains("_pupilsee_") -> {
                gifDrawable = binding.ivApConfigureStep1.drawable as GifDrawable?
                if (gifDrawable?.isRunning!!) {
                    gifDrawable?.start()
                }
            }
        }


        // Reading the connected SSID on Android requires location permission; the result is only
        // asserted non-null, and RxLife ties the subscription to this fragment's lifecycle.
        mRxPermissions = RxPermissions(requireActivity())
        mRxPermissions!!.request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).`as`(RxLife.`as`(this)).subscribe { aBoolean -> aBoolean!! }
    }
}
