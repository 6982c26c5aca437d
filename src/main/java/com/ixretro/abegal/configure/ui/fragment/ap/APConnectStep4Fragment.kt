/*
 * Lets the user pick or type the Wi-Fi name and password that a device should join during AP-mode
 * setup, then stores them in ConfigureNetWorkActivity.configMap and navigates on. onViewCreated
 * greys out the next button, wires the listeners and builds the permission helper. initListener
 * prefills both fields from the APPCONFIGURE preferences, where the last SSID is kept under
 * BEFORE_WIFINAME and each password is kept under its SSID. Tapping the list entry scans nearby
 * networks through WifiUtil and shows them in a choose dialog, and a pick fills both fields
 * through onWifiItemChoose. getWifiList can instead fetch the list from the device over TCP, and
 * onDestroy closes that socket.
 */
package com.ixretro.abegal.configure.ui.fragment.ap

import android.Manifest
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.blankj.utilcode.util.SPUtils
import com.rxjava.rxlife.RxLife
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureWifiSettingFragmentBinding
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.util.WifiUtil
import com.ixretro.abegal.configure.widget.ABConfWifiSettintReasonsDialog
import com.ixretro.abegal.configure.widget.dialog.ABWifiChooseDialog
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABStringUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.core.LibViewModel
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.configure.WifiChooseItemBean
import com.ixretro.socket.SocketManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.BooleanSupplier
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class APConnectStep4Fragment :
    LibBindingFragment<ConfigureWifiSettingFragmentBinding, LibViewModel>() {

    private val TAG = APConnectStep4Fragment::class.java.name
    private var wifiUtil: WifiUtil? = null
    private var mRxPermissions: RxPermissions? = null
    /**
     * Networks shown in the choose dialog and indexed by onWifiItemChoose. Each permission-granted
     * scan replaces it. When it is null, getWifiList fetches the list from the device instead of
     * reusing it.
     */
    var mWifiItems: ArrayList<WifiChooseItemBean>? = null
    /**
     * Set when any list item is picked and never cleared here. While it is true, the next button
     * skips its 32-character SSID limit.
     */
    var mChoose = false

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.configure_wifi_setting_fragment
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Only changes how the next button looks (its selected state and label colour). The click
     * listener still runs its own checks whatever this state is.
     */
    private fun btnSetEnable(enable: Boolean) {
        if (enable) {
            binding.btnQrOrApSettingButtomNext.isSelected = true
            binding.tvMakeQrCode.setTextColor(
                resources
                    .getColor(android.R.color.white)
            )
        } else {
            binding.btnQrOrApSettingButtomNext.isSelected = false
            binding.tvMakeQrCode.setTextColor(
                resources
                    .getColor(R.color.colorLightGray)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as ConfigureNetWorkActivity).setToolbarTitle(
            getString(R.string.configure_wifi)
        )
        // Rechecked on every resume so that the 5G warning matches whatever name the field holds
        // when the user returns.
        check5GSupport()
    }

    /**
     * Shows the not-supported warning when the lower-cased SSID contains 5g anywhere, so "Home_5G"
     * and "my5gnet" both show it. The warning is hidden for other names, for an empty field, and
     * when any exception is thrown.
     */
    private fun check5GSupport() {
        try {
            if (null == binding) return
            if (null == binding.etWifiSettingWifiName) return
            val sSSID = binding.etWifiSettingWifiName.getText().toString()
            if (sSSID.length > 0) {
                val ssid = sSSID.lowercase()
                val index = ssid.indexOf("5g")
                if (index != -1) {
                    if (null != binding.tvNotSupport5g)
                        binding.tvNotSupport5g.visibility = View.VISIBLE
                    return
                }
            }
            if (null != binding.tvNotSupport5g)
                binding.tvNotSupport5g.visibility = View.INVISIBLE
        } catch (e: Exception) {
            binding?.tvNotSupport5g?.visibility = View.INVISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button starts greyed out, and initListener turns it on if a saved password is found.
        btnSetEnable(false)
        initViewMesure()
        initListener()
        mRxPermissions = RxPermissions(requireActivity())
    }

    /**
     * A list that is already held is shown straight away. Otherwise the method connects to the
     * host stored under CONF_AP_WIFI_LIST_HOST, which has a default, on port 9909. It then sends
     * the list request, reads the reply into a 60 KiB buffer and parses that buffer on the main
     * thread.
     */
    private fun getWifiList() {
        val size = mWifiItems?.size
        ABLogUtil.LOGI("getWifiList", "getWifiList.size=$size", false)
        if (null != mWifiItems) {
            mWifiItems?.filter {
                it.wifiName.trim().isEmpty() || it.wifiName.contains("\\x00")
            }
            val dialog = ABWifiChooseDialog(mWifiItems)
            dialog.setOnWifiListListener {
                onWifiItemChoose(it)
            }
            dialog.show(childFragmentManager, "dialog_wifi")
        } else {
            var sTCPResult : String
            // Shared by the receive stage and the subscriber. The reply lands in this buffer,
            // which is decoded after each failed receive and once more on success.
            val tcpReceivedData: ByteArray = ByteArray(60 * 1024)
            // Each stage caps its own attempts with one of these counters. Because the counters
            // live outside the chain, a resubscription keeps counting from where they stopped.
            var retryCount: Int = 0
            var sendCount: Int = 0
            var receiveCount: Int = 0
            sTCPResult = ""
            // Work after connect moves to the io scheduler, so the SystemClock.sleep pauses in the
            // retry predicates block an io thread rather than the main thread.
            SocketManager.getInstance().connectTcp(SPUtils.getInstance("APPCONFIGURE").getString("CONF_AP_WIFI_LIST_HOST", "192.168.120.1"), 9909)
                .observeOn(Schedulers.io())
                .retryUntil(BooleanSupplier {
                    // On error, retryUntil resubscribes until this returns true. Errors on
                    // attempts 1 and 2 sleep 500 ms and retry, and the third error is passed to
                    // the error consumer.
                    retryCount++
                    if (retryCount >= 3) {
                        ABLogUtil.LOGI(TAG, "connectTCP retryutil return true", true)
                        return@BooleanSupplier true
                    } else {
                        SystemClock.sleep(500)
                        ABLogUtil.LOGE(TAG, "connectTCP retryutil return false", false, true)
                        return@BooleanSupplier false
                    }
                })
                .flatMap {
                    // Each retry stage has its own counter, since a retry runs the stages before
                    // it again and they reset retryCount.
                    retryCount = 0
                    // Runs only after a connect emits. A send error reaches the next retryUntil,
                    // which resubscribes from the connect onward.
                    SocketManager.getInstance().sendTcpText("##Get_wifi_list")
                }
                .retryUntil(BooleanSupplier {
                    // Same three-attempt cap as the connect stage, counted separately in
                    // sendCount.
                    sendCount++
                    if (sendCount >= 3) {
                        ABLogUtil.LOGI(TAG, "sendTCP retryutil return true", true)
                        return@BooleanSupplier true
                    } else {
                        SystemClock.sleep(500)
                        ABLogUtil.LOGE(TAG, "sendTCP retryutil return false", false, true)
                        return@BooleanSupplier false
                    }
                })
                .flatMap {
                    retryCount = 0
                    // Fills tcpReceivedData in place. Only the buffer is read later, not the
                    // emitted value.
                    SocketManager.getInstance().receiveTcp(tcpReceivedData)
                }
                .retryUntil(BooleanSupplier {
                    // If a receive error arrives while the buffer already decodes to a non-empty
                    // string, the error is passed on at once. An empty buffer is retried until the
                    // third receive error.
                    sTCPResult = ABStringUtil.byte2String(tcpReceivedData)
                    receiveCount++
                    if (receiveCount < 3 && sTCPResult == "") {
                        SystemClock.sleep(500)
                        ABLogUtil.LOGE(TAG, "receiveTCP retryutil return false", false, true)
                        return@BooleanSupplier false
                    } else {
                        ABLogUtil.LOGI(TAG, "receiveTCP retryutil return true", true)
                        return@BooleanSupplier true
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`<Boolean>(this))
                .subscribe(Consumer {
                    // New entries are appended. Because the else branch runs only when the list
                    // was null, this starts from an empty list.
                    if (mWifiItems == null) {
                        mWifiItems = ArrayList()
                    }
                    try {
                        sTCPResult = ABStringUtil.byte2String(tcpReceivedData)
                        ABLogUtil.LOGI(TAG, "sTCPResult : $sTCPResult", false)
                        // Expects text such as {"wifi_list":[{"ssid":"Home"}]}, which adds one
                        // entry. A missing key or malformed text throws JSONException, which is
                        // logged, and no dialog is shown.
                        val jsonObject = JSONObject(sTCPResult)
                        val arrays = jsonObject.getJSONArray("wifi_list")
                        val length = arrays.length()
                        if (length > 0) {
                            for (i in 0 until length) {
                                val jsonObj: JSONObject = arrays.getJSONObject(i)
                                val wifiSSID: String = jsonObj.getString("ssid")
                                // Skips blank names and names containing the literal text \x00.
                                // Kept names pass through ABUtil.charToURLDncoder and start
                                // unselected.
                                if (wifiSSID.trim().length > 0 && !wifiSSID.contains("\\x00")) {
                                    mWifiItems!!.add(WifiChooseItemBean(ABUtil.charToURLDncoder(wifiSSID),false))
                                }
                            }
                        }

                        // An empty result is only logged, and the user sees no dialog or message.
                        if (mWifiItems!!.size == 0) {
                            ABLogUtil.LOGE(TAG, " 获取WiFi列表失败 : mWifiItems.size = 0", false, true)
                        } else {
                            val dialog = ABWifiChooseDialog(mWifiItems)
                            dialog.setOnWifiListListener {
                                onWifiItemChoose(it)
                            }
                            dialog.show(childFragmentManager, "dialog_wifi")
                        }
                    } catch (e: JSONException) {
                        ABLogUtil.LOGE(TAG, "$sTCPResult , get wifi list json e.toString :$e , e.getLocalizedMessage :${e.getLocalizedMessage()} , e.getMessage :${e.message}", true, true)
                        e.printStackTrace()
                    }
                }, Consumer {
                    // Reached after a stage runs out of attempts, or after a receive error with
                    // data already buffered.
                    ABLogUtil.LOGE(TAG," 获取WiFi列表失败 : $it.message", false, true)
                }, Action {})
        }
    }

    private fun initListener() {
        // Created here because requireContext needs the fragment to be attached. The list tap uses
        // it.
        wifiUtil = WifiUtil(requireContext())
        binding.tvWifiSettingWifiList.setOnClickListener {
            // RxPermissions emits true only when both location permissions are granted. A refusal
            // does nothing.
            mRxPermissions!!.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                .`as`(RxLife.`as`<Boolean>(this))
                .subscribe {
                    if (it) {
                        // Each granted tap replaces the held list with a fresh scan, and an empty
                        // scan shows nothing.
                        mWifiItems = wifiUtil!!.getAroundWifiDeviceInfo() as ArrayList<WifiChooseItemBean>
                        if (mWifiItems!!.isNotEmpty()) {
                            if (mWifiItems!!.size == 0) {
                                ABLogUtil.LOGE(TAG, " 获取WiFi列表失败 : mWifiItems.size = 0", false, true)
                            } else {
                                val dialog = ABWifiChooseDialog(mWifiItems)
                                dialog.setOnWifiListListener {
                                    onWifiItemChoose(it)
                                }
                                dialog.show(childFragmentManager, "dialog_wifi")
                            }
                        }
                    }
                }
        }

        // 读取上次保存的WiFi名称及其密码
        val beforeWifiName = SPUtils.getInstance("APPCONFIGURE").getString("BEFORE_WIFINAME", "")
        // Passwords are stored with their SSID as the key, so the saved name is used to look up
        // its password.
        val beforeWifiPass = SPUtils.getInstance("APPCONFIGURE").getString(beforeWifiName, "")
        // This runs before the password watcher is added at the end of this method. The starting
        // button state therefore comes from this check alone, not from the 8-character rule.
        if (beforeWifiPass == "") {
            btnSetEnable(false)
        } else {
            btnSetEnable(true)
        }
        binding.etWifiSettingWifiName.setText(beforeWifiName)
        binding.etWifiSettingWifiPass.setText(beforeWifiPass)

        // Checks run in order and stop at the first failure: empty SSID, empty password, password
        // under 8 characters, then SSID over 32 characters unless a list pick was made. For
        // example, SSID "Home" with password "1234567" stops at the minimum-length toast.
        binding.btnQrOrApSettingButtomNext.setOnClickListener {
            val sSsid = ABStringUtil.strTrim(binding.etWifiSettingWifiName.getText().toString())
            val sPwd = ABStringUtil.strTrim(binding.etWifiSettingWifiPass.getText().toString())
            if (sSsid.length == 0) {
                WidgetToast.showResMessageQuiet(R.string.configure_wifi_ssid_tips)
                return@setOnClickListener
            }
            if (sPwd.length == 0) {
                WidgetToast.showResMessageQuiet(R.string.configure_wifi_pwd_tips)
                return@setOnClickListener
            }
            if (sPwd.length < 8) {
                WidgetToast.showResMessageQuiet(R.string.configure_wifi_pwd_min_len)
                return@setOnClickListener
            }
            if ((!mChoose) && sSsid.length > 32) {
                val builder = WidgetToast.ToastBuilder(context)
                builder.setMessage(getString(R.string.configure_wifi_ssid_max))
                builder.show()
                return@setOnClickListener
            }
            ABLogUtil.LOGI(TAG, "ssid    $sSsid", false)
            // Only the SSID goes through ABUtil.charToURLEncoder before entering configMap. The
            // password is stored trimmed but otherwise as typed.
            val ok = ABUtil.charToURLEncoder(sSsid, 1)
            ABLogUtil.LOGI(TAG, ok, false)
            ConfigureNetWorkActivity.configMap["ssid"] = ok
            ConfigureNetWorkActivity.configMap["pwd"] = sPwd
            val bundle = Bundle()
            bundle.putInt(
                "CONFIG_NETWORK_TYPE"
                , 1
            )
            it.findNavController()
                .navigate(R.id.action_nav_configure_ap1_to_nav_configure_4, bundle)
        }
        binding.etWifiSettingWifiPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Recomputes the button look on each password edit. It needs a non-empty SSID and at
            // least 8 trimmed characters, matching the click checks except for the 32-character
            // limit. Editing only the SSID does not rerun this.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val sSsid = ABStringUtil.strTrim(binding.etWifiSettingWifiName.getText().toString())
                val sPwd = ABStringUtil.strTrim(s.toString())
                if (sSsid.length > 0 && sPwd.length >= 8) {
                    btnSetEnable(true)
                } else {
                    btnSetEnable(false)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        // When checked, the password is shown as plain text. When unchecked, the password
        // variation hides it again.
        binding.cbWifiPwdEye.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.etWifiSettingWifiPass.inputType =
                    InputType.TYPE_CLASS_TEXT
            } else {
                //  隐藏密码
                binding.etWifiSettingWifiPass.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }

        binding.tvWifiTips.setOnClickListener {
            showVBSDialog()
        }
    }

    /**
     * WiFi列表选择一项回调
     */
    private fun onWifiItemChoose(position: Int) {
        // position is read as an index into mWifiItems, the list the dialog was built from.
        if (null != mWifiItems) {
            mChoose = true;
            val item = mWifiItems!![position]
            val mkv = SPUtils.getInstance("APPCONFIGURE")
            val wifiPwd = mkv.getString(item.wifiName, "")
            // Fills in the password saved for that SSID, or clears the field when none is stored.
            // Setting it fires the watcher, which at that moment still reads the previous SSID
            // field.
            binding.etWifiSettingWifiPass.setText(wifiPwd)
            binding.etWifiSettingWifiName.setText(item.wifiName)
            // Rechecked because the SSID was set from code rather than typed.
            check5GSupport()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Closes the shared socket that getWifiList uses, whether or not a request was made.
        SocketManager.getInstance().closeTcp()
    }

    /**
     * WiFi设置原因提示框
     */
    private fun showVBSDialog() {
        ABConfWifiSettintReasonsDialog().show(
            childFragmentManager,
            APConnectStep4Fragment::class.java.name
        )
    }

    private fun initViewMesure() {

    }

}
