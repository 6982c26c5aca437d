/*
 * Collects the Wi-Fi name and password used for device network configuration. onViewCreated copies
 * BLT_SIGN, gives the Next button its off look and wires the listeners. Each onResume sets the
 * title, fills the name from the connected network, restores a password saved under that name in
 * the "APPCONFIGURE" preferences, and locks the name field. The password watcher and btnSetEnable
 * keep the button's look in step with the input. Next checks the password again, writes the SSID
 * and password into ConfigureNetWorkActivity.configMap, and navigates into the QR or Bluetooth
 * branch depending on BLT_SIGN.
 */
package com.ixretro.abegal.configure.ui.fragment.qrcode

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.SPUtils
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureWifiSettingFragmentBinding
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.widget.ABConfWifiSettintReasonsDialog
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABNetworkUtil
import com.ixretro.abegal.utils.ABStringUtil
import com.ixretro.abegal.utils.ABUIUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.core.LibViewModel
import com.ixretro.core.widget.toast.WidgetToast

class WiFiSettingFragment : LibBindingFragment<ConfigureWifiSettingFragmentBinding, LibViewModel>() {
    private var TAG: String = WiFiSettingFragment::class.java.name
    /**
     * Copied from ConfigureNetWorkActivity.BLT_SIGN in onViewCreated. The value 1 selects the
     * third-step title and any other value selects the fourth-step title.
     */
    private var bltSign: Int = 0
    private var isFristIn: Boolean = true;

    override fun initVariableId(): Int {
        return 0
    }

    private fun initViewMesure() {
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.configure_wifi_setting_fragment
    }

    override fun onResume() {
        super.onResume()
        if (bltSign == 1) {
            (this.activity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_third_device))
        } else {
            (this.activity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_four_device))
        }
        //填充wifi
        val wifiName = ABNetworkUtil.getConnectedWifiName(context)
        // Runs only when a connected Wi-Fi name is available; otherwise both fields keep whatever
        // they already hold.
        if (wifiName != null && wifiName.length > 0) {
            if (binding == null) {
                return
            }
            // Reads the fields before the name is overwritten, so the code below can tell whether
            // the network changed since the last visit.
            val text1 = ABStringUtil.strTrim(binding.etWifiSettingWifiName.text.toString())
            val text2 = ABStringUtil.strTrim(binding.etWifiSettingWifiPass.text.toString())
            binding.etWifiSettingWifiName.setText(wifiName)
            // The saved password is looked up with the SSID as key, and the lookup gives "" when
            // nothing is stored.
            val password = SPUtils.getInstance("APPCONFIGURE").getString(wifiName, "")
            if (password == "") {
                btnSetEnable(false)
            } else {
                btnSetEnable(true)
            }
            // Decides whether to replace the typed password. On the same network with an empty
            // password field, the saved one is filled in. On a different network, the field is
            // overwritten with the saved value, even "". On the same network with a typed
            // password, the typed one stays. Example: fields "HomeNet"/"abc12345" with HomeNet
            // connected keep "abc12345". Each setText also fires the password watcher.
            if (text1 == wifiName && (text2 == null || text2 == "")) {
                binding.etWifiSettingWifiPass.setText(password)
            } else if (text1 != wifiName) {
                binding.etWifiSettingWifiPass.setText(password)
            }
            val text3 = ABStringUtil.strTrim(binding.etWifiSettingWifiPass.text.toString())
            // If the network is unchanged and the password field now has at least 8 characters,
            // the button gets its on look.
            if (text1 == wifiName && text3 != null && text3 != "" && text3.length >= 8) {
                btnSetEnable(true)
            }

            // The name field is made non-editable so it always shows the connected network. The
            // user changes the network through the Wi-Fi list link instead.
            binding.etWifiSettingWifiName.isFocusableInTouchMode = false
            binding.etWifiSettingWifiName.setKeyListener(null)
            binding.etWifiSettingWifiName.setClickable(false)
            binding.etWifiSettingWifiName.setFocusable(false)
            binding.etWifiSettingWifiName.setKeyListener(null)
        }
    }

    private fun checkSupport5G() {
        try {
            ABLogUtil.LOGE("=========>", " init5GSupport", false, false);
            var ssid: String? = null
            var value: Int = 0;
            val mWifiManager = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val mWifiInfo = mWifiManager.connectionInfo;
            ssid = mWifiInfo.ssid;
            // WifiManager reports the SSID in double quotes. The length check makes sure the name
            // is still non-empty after the first and last characters are cut off.
            if (ssid!!.length > 2) {
                ssid = ssid.substring(1, ssid.length - 1);
                // Use the frequency of the first scan result with the connected SSID
                for (result in mWifiManager.scanResults) {
                    // The frequency is taken from the first scan result whose SSID matches. If
                    // nothing matches, value stays 0, which is not 5 GHz.
                    if (result.SSID.equals(ssid)) {
                        value = result.frequency
                        break
                    }
                }
            }

            ABLogUtil.LOGE("=========>", " freq  $value", false, false);

            // The not-supported label is shown only when the connected network is on 5 GHz. Any
            // exception, such as a null context breaking the cast, leaves the label unchanged.
            if (is5GHz(value)) {
                binding.tvNotSupport5g.visibility = View.VISIBLE
            } else {
                binding.tvNotSupport5g.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Accepts frequencies from 4901 to 5899 MHz inclusive. For example, 5180 returns true and 2437
     * returns false.
     */
    fun is5GHz(freq: Int): Boolean {
        return freq in 4901..5899
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bltSign = ConfigureNetWorkActivity.BLT_SIGN
        btnSetEnable(false)
        initListener()
        // The string resource holds literal backslash-n sequences, and these are turned into real
        // line breaks before display.
        binding.tvWifiSettingRandomTips.text = resources.getString(R.string.configure_radom_pwd).replace("\\n", "\n")
    }

    private fun initListener() {
        binding.tvWifiSettingWifiList.setOnClickListener {
            ABUIUtil.jump2WifiSetting(context)
        }

        binding.btnQrOrApSettingButtomNext.setOnClickListener {
            var ssid = ABStringUtil.strTrim(binding.etWifiSettingWifiName.text.toString())
            var password = ABStringUtil.strTrim(binding.etWifiSettingWifiPass.text.toString())
            // The checks run in order: an empty password shows one tip, and a password of 1 to 7
            // characters shows the minimum-length tip. Both end the click without navigating.
            if (password.length == 0) {
                WidgetToast.showResMessageQuiet(R.string.configure_wifi_pwd_tips);
                return@setOnClickListener
            }

            if (password.length < 8) {
                WidgetToast.showResMessageQuiet(R.string.configure_wifi_pwd_min_len);
                return@setOnClickListener
            }

            val mUrlCodeSSID: String = ABUtil.charToURLEncoder(ssid, 2)
            val mUrlCodePWD: String = ABUtil.charToURLEncoder(password, 3)

            ABLogUtil.LOGI(TAG, "  ssid    :$ssid   password :***   ", false);
            ABLogUtil.LOGI(TAG, " mUrlCodeSSID : $mUrlCodeSSID    mUrlCodePWD ***", true);
            // configMap receives the URL-encoded SSID under "ssid" and the trimmed plain password
            // under "pwd".
            ConfigureNetWorkActivity.configMap["ssid"] =
                mUrlCodeSSID
            ConfigureNetWorkActivity.configMap["pwd"] = password
            // Reads BLT_SIGN at click time, not the copied field. The value 0 goes to the QR
            // branch; any other value goes to the Bluetooth branch with CONFIG_NETWORK_TYPE set to
            // 2.
            if (ConfigureNetWorkActivity.BLT_SIGN == 0) {
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_configure_qr1_to_nav_configure_qr2)
            } else {
                val bundle = Bundle()
                bundle.putInt("CONFIG_NETWORK_TYPE", 2)
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_configure_blt3_to_nav_configure_blt4, bundle)
            }

        }

        binding.etWifiSettingWifiPass.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // The button gets its on look only when the name field is non-empty and the trimmed
            // password has at least 8 characters.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var text1 = ABStringUtil.strTrim(binding.etWifiSettingWifiName.text.toString())
                val text2 = ABStringUtil.strTrim(s.toString())
                if (text1 == "" || text2.length < 8) {
                    btnSetEnable(false)
                } else {
                    btnSetEnable(true)
                }
            }
        })

        binding.cbWifiPwdEye.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.etWifiSettingWifiPass.inputType = InputType.TYPE_CLASS_TEXT
            } else {
                // The flag 1 is InputType.TYPE_CLASS_TEXT, so unchecking the eye returns the field
                // to a masked text password.
                binding.etWifiSettingWifiPass.inputType = (InputType.TYPE_TEXT_VARIATION_PASSWORD or 1)
            }
        }
        binding.tvWifiTips.setOnClickListener {
            showVBSDialog()
        }

    }

    private fun showVBSDialog() {
        val configWifiSettintReasonsDialog = ABConfWifiSettintReasonsDialog()
        configWifiSettintReasonsDialog.show(childFragmentManager, this::class.java.name)
    }

    /**
     * Only the selected state and text color change, and clicks stay enabled. That is why the Next
     * handler repeats the password checks.
     */
    private fun btnSetEnable(isEnable: Boolean) {
        if (isEnable) {
            binding.btnQrOrApSettingButtomNext.isSelected = true
            binding.tvMakeQrCode.setTextColor(resources.getColor(android.R.color.white))
        } else {
            binding.btnQrOrApSettingButtomNext.isSelected = false
            binding.tvMakeQrCode.setTextColor(resources.getColor(R.color.colorLightGray))
        }
    }

}
