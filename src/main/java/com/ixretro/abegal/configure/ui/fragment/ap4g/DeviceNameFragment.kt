/*
 * Lets the user name a newly configured device and submit it. onViewCreated reads the old-device
 * flag and an id string from the arguments and copies Configure4GNetWorkActivity.BLT_SIGN before
 * it wires the observers and the submit button. On submit, old devices go to configureComplete
 * with the activity's deviceTokenUuid; other devices go to configureCompleteGrpc with the numeric
 * deviceId. Either view-model result finishes the activity, and bindingDeviceResult also asks
 * IRefreshDeviceService to refresh first.
 */
package com.ixretro.abegal.configure.ui.fragment.ap4g

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureDeviceNameFragmentBinding
import com.ixretro.abegal.configure.ui.Configure4GNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.network.http.HttpUtil

class DeviceNameFragment :
    LibBindingFragment<ConfigureDeviceNameFragmentBinding, ConfigureNetWorkViewModel>() {
  var deviceToken: String = ""
  /**
   * Parsed from the argument string only for devices that are not old. For old devices it stays 0,
   * because they are submitted by deviceTokenUuid instead.
   */
  var deviceId: Long = 0L
  /**
   * 1 selects the fifth-step toolbar title in onResume; any other value selects the third-step
   * title.
   */
  var blt_sign = 0
  var isOld = false
  private var mDeviceName = ""
  override fun initVariableId(): Int {
    return 0
  }

  override fun initContentView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): Int {
    return R.layout.configure_device_name_fragment
  }

  override fun onResume() {
    super.onResume()

    view!!.isFocusableInTouchMode = true
    view!!.requestFocus()
    view!!.setOnKeyListener { _, keyCode, event ->
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        if (event.action == KeyEvent.ACTION_UP) {
          requireActivity().finish()
          return@setOnKeyListener true
        }
      }
      false
    }
    val configureNetWorkActivity =
        activity
                as? Configure4GNetWorkActivity
            ?: throw NullPointerException(
                "null cannot be cast to non-null type com.ixretro.abegal.configure.ui.Configure4GNetWorkActivity")
    // blt_sign is set in onViewCreated, which runs before onResume, so the title reflects the
    // activity's current BLT_SIGN.
    if (blt_sign == 1) {
      configureNetWorkActivity.setToolbarTitle(
          getString(R.string.configure_fifth_device))
    } else {
      configureNetWorkActivity.setToolbarTitle(
          getString(R.string.configure_third_device))
    }
    configureNetWorkActivity.hideHomeAsUp()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    HttpUtil.setIsAPConfigure(false)
    settingAgednessMode(binding.clParentView)
    isOld = arguments?.getBoolean("is_old_device", false) ?: false
        val assignmentId =
            arguments?.getString(
                ABConstant.TEMP_ASSIGNMENTID,
                "")
        if (assignmentId != null) {
          deviceToken = assignmentId
        }
        if (!isOld) {
      // toLong throws NumberFormatException for a non-numeric string, which includes the empty
      // default used when the key is missing.
      deviceId = assignmentId?.toLong() ?: 0L
    }
    blt_sign = Configure4GNetWorkActivity.BLT_SIGN
    initLiveData()
    initViewWidget()
  }

  private fun initLiveData() {
    // When the field is empty, the hint becomes the default camera name, the same name the submit
    // handler falls back to for a blank entry.
    var tempDeviceName = binding.etDeviceName.text.toString().trim()
    if (tempDeviceName.isEmpty()) {
      tempDeviceName =
          ABResourcesUtil.getString(R.string.conf_device_name_camera)
    }
    binding.etDeviceName.hint = tempDeviceName
    viewModel.bindingDeviceResult.observe(this) {
      ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
      requireActivity().finish()
    }
    viewModel.refreshDevice.observe(this) { requireActivity().finish() }
  }

  private fun initViewWidget() {
    binding.btnDeviceNameSubmit.setOnClickListener {
      var tempDeviceName = binding.etDeviceName.text.toString().trim()
      if (tempDeviceName.isEmpty()) {
        tempDeviceName =
            ABResourcesUtil.getString(R.string.conf_device_name_camera)
      }
      // Names of 24 characters or more are refused with a toast and nothing is submitted; a
      // 23-character name passes.
      if (tempDeviceName.length >= 24) {
        WidgetToast.showResMessageQuiet(R.string.device_name_too_long)
        return@setOnClickListener
      }
      ABLogUtil.LOGI(
          "TAG",
              "onTopicNextListener Connect pyload :   " +
                  Configure4GNetWorkActivity.deviceTokenUuid +
                  "tempDeviceName=" +
                  tempDeviceName,
          false
      )
      mDeviceName = tempDeviceName
      if (isOld) viewModel.configureComplete(Configure4GNetWorkActivity.deviceTokenUuid, tempDeviceName, childFragmentManager)
      else {
        viewModel.configureCompleteGrpc(deviceId, tempDeviceName, childFragmentManager)
      }
    }
  }
}
