/*
 * Lets the user name a newly configured device and submits that name through the shared
 * ConfigureNetWorkViewModel. When the view model reports the binding result, the fragment asks the
 * refresh service for a device refresh and closes the activity. onViewCreated runs first: it
 * copies the token argument and the flag from ConfigureNetWorkActivity.BLT_SIGN, then wires the
 * result observer and the submit button. onResume runs afterwards and uses that flag to choose the
 * toolbar title. It also installs a back-key handler that finishes the whole activity.
 */
package com.ixretro.abegal.configure.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureDeviceNameFragmentBinding
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.network.http.HttpUtil

class DeviceNameFragment : LibBindingFragment<ConfigureDeviceNameFragmentBinding, ConfigureNetWorkViewModel>() {
    private var mDeviceName = ""
    var deviceToken: String = ""
    /**
     * Only the value 1 selects the fifth-device title; any other value, including the default 0,
     * selects the seventh-device title.
     */
    var blt_sign = 0
    override fun initVariableId(): Int = 0

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.configure_device_name_fragment

    override fun onResume() {
        super.onResume()
        // The root view must be focused to receive key events, otherwise the OnKeyListener below
        // would never see the back key.
        view!!.isFocusableInTouchMode = true
        view!!.requestFocus()
        view!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Acting only on the release means one back press finishes the activity once;
                    // the press-down event falls through and returns false.
                    if (event!!.action == KeyEvent.ACTION_UP) {
                      requireActivity().finish()
                        return true
                    }
                }
                return false
            }
        })
        if (blt_sign == 1) {
            (activity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_fifth_device))
        } else {
            (activity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_seventh_device))
        }
        (activity as ConfigureNetWorkActivity).hideHomeAsUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HttpUtil.setIsAPConfigure(false)
        settingAgednessMode(binding.clParentView)
        // This runs only when arguments exist, and a missing key yields an empty token.
        arguments?.getString(ABConstant.TEMP_ASSIGNMENTID, "")?.run {
            deviceToken = this
        }
        blt_sign = ConfigureNetWorkActivity.BLT_SIGN
        initLiveData()
        initViewWidget()
    }

    private fun initLiveData() {
        // The observer is tied to this fragment's lifecycle, and every emitted value, whatever it
        // holds, triggers the refresh and the finish.
        viewModel.bindingDeviceResult.observe(this) {
            ARouter.getInstance().navigation(IRefreshDeviceService::class.java).run {
                this.refreshDevice()
            }
          requireActivity().finish()
        }
    }

    private fun initViewWidget() {
        var deviceName = binding.etDeviceName.text.toString().trim()
        // An empty or whitespace-only field falls back to string S0378, which is shown as the
        // hint.
        if (deviceName.isEmpty()) deviceName = ABResourcesUtil.getString(R.string.S0378)
        binding.etDeviceName.hint = deviceName
        binding.btnDeviceNameSubmit.setOnClickListener {
            var tempDeviceName = binding.etDeviceName.text.toString().trim()
            // The same fallback applies on submit, so an empty field submits the default name
            // shown as the hint.
            if (tempDeviceName.isEmpty()) tempDeviceName = ABResourcesUtil.getString(R.string.S0378)
            // Length is counted after trimming: a 23-character name is sent, while a 24-character
            // name shows a toast and is not sent.
            if (tempDeviceName.length >= 24) {
                WidgetToast.showResMessageQuiet(R.string.device_name_too_long)
                return@setOnClickListener
            }
            ABLogUtil.LOGI("TAG", "onTopicNextListener Connect pyload :   " + ConfigureNetWorkActivity.ASSIGNMENTID + "tempDeviceName=" + tempDeviceName, false)
            mDeviceName = tempDeviceName
            // This passes ConfigureNetWorkActivity.ASSIGNMENTID and the child fragment manager,
            // and the outcome returns through bindingDeviceResult, observed in initLiveData.
            viewModel.configureComplete(ConfigureNetWorkActivity.ASSIGNMENTID, mDeviceName, childFragmentManager)
        }
    }
}
