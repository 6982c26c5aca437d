/*
 * Shows the screen for a failed device add inside Configure4GNetWorkActivity. onViewCreated reads
 * an optional error text from the arguments before initViewWitget, so the text is ready when the
 * label is filled. The buttons either finish the activity, with result 275 for a re-add, or
 * navigate to the networking-solutions destination. A scan result that arrives with request code
 * 274 is passed to the view model's getDeviceType. The observed deviceTypeGrpcBean then opens the
 * 4G configure activity for supported types and finishes this one.
 */
package com.ixretro.abegal.configure.ui.fragment.ap4g

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment

import com.alibaba.android.arouter.launcher.ARouter
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureDeviceFaildFragmentBinding
import com.ixretro.abegal.configure.ui.Configure4GNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.core.LibBindingFragment

class DeviceFaildConnectFragment :
    LibBindingFragment<ConfigureDeviceFaildFragmentBinding, ConfigureNetWorkViewModel>() {

  /**
   * Text shown in tvErrorContent; while it stays empty the layout's own text is left in place.
   */
  var errorContent = ""
  override fun initVariableId(): Int {
    return 0
  }

  override fun initContentView(
      inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
    return R.layout.configure_device_faild_fragment
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // 274: result of the QR code scan
    if (requestCode == 274 && resultCode == Activity.RESULT_OK) {
      // A null scan result skips the device-type lookup.
      val result = com.king.zxing.CameraScan.parseScanResult(data)
      result?.let { getCodeStatus(it) }
    }
  }

  private fun getCodeStatus(deviceToken: String) {
    viewModel.getDeviceType(deviceToken)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val errorContentString = arguments?.getString("ERROR_CONTENT", "")
        // Null only when the fragment has no arguments, because the default covers a missing key.
        if (null != errorContentString) {
          errorContent = errorContentString
        }
    initLiveData()
    initViewWitget()
  }

  private fun initLiveData() {
    viewModel.deviceTypeGrpcBean.observe(viewLifecycleOwner) {
      // Null or empty device types are ignored and the activity stays open. Any other type
      // finishes the activity, and ABConstant.isSupport decides whether Configure4GNetWorkActivity
      // is launched first with the token and type.
      if (it != null && !TextUtils.isEmpty(it.getDeviceType())) {
        if (ABConstant.isSupport(it.getDeviceType())) {
          val deviceToken = it.getDeviceToken()
          val deviceType = it.getDeviceType()
          ARouter.getInstance()
              .build("/configure/Configure4GNetWorkActivity")
              .withString("INDEX_DEVICE_TOKEN", deviceToken)
              .withString("INDEX_DEVICE_TYPE", deviceType)
              .navigation()
        }
        requireActivity().finish()
      }
    }
  }

  private fun initViewWitget() {
    binding.btnDeviceReadd.setOnClickListener { resetAdd() }
    binding.tvBackToMain.setOnClickListener { backToMain() }
    binding.tvMoreReasonsForFailure.setOnClickListener {
      NavHostFragment.findNavController(this)
          .navigate(
              R.id.configure_action_nav_configure_faild_to_nav_configure_networking_solutions)
    }
    if (!TextUtils.isEmpty(errorContent)) {
      binding.tvErrorContent.setText(errorContent)
    }
  }

  override fun onResume() {
    super.onResume()
    // The view must be focusable and focused to get the back key through setOnKeyListener. Only
    // ACTION_UP finishes and is consumed, so the DOWN event returns false.
    requireView().isFocusableInTouchMode = true
    requireView().requestFocus()
    requireView().setOnKeyListener { _, keyCode, event ->
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        if (event.action == KeyEvent.ACTION_UP) {
          requireActivity().finish()
          return@setOnKeyListener true
        }
      }
      false
    }
    // Throws if the host is not Configure4GNetWorkActivity, since the toolbar calls need that
    // type.
    val configureNetWorkActivity =
        activity
                as? Configure4GNetWorkActivity
            ?: throw NullPointerException(
                "null cannot be cast to non-null type com.ixretro.abegal.configure.ui.Configure4GNetWorkActivity")
    configureNetWorkActivity.setToolbarTitle(
        this@DeviceFaildConnectFragment.getString(R.string.configure_add_device_faild))
    configureNetWorkActivity.hideHomeAsUp()
  }

  fun resetAdd() {

    // The caller receives 275 as the re-add result; no data Intent is attached.
    requireActivity().setResult(275)
    requireActivity().finish()
  }

  fun backToMain() {
    requireActivity().finish()
  }
}
