/*
 * onViewCreated wires the clear and next buttons, then observes the view model's bind result. Next
 * trims the typed ID, stores it in the activity's static token and starts bindingDeviceGrpc. On
 * success the result observer moves to nav_read5 with the device did; otherwise it moves to the
 * failure page with the error text. onResume resets the activity's BLT_SIGN and sets the title
 * each time the screen returns.
 */
package com.ixretro.abegal.configure.ui.fragment.ap4g

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureDeviceRead4Binding
import com.ixretro.abegal.configure.ui.Configure4GNetWorkActivity
import com.ixretro.database.data.main.BindResult
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.core.LibBindingFragment

/**
 * 4G set-up by the device ID typed by hand (the scan screen's "input ID"): binds that ID to the user
 * through the gRPC bind and then goes on to naming, or to the failure page.
 */
class DeviceRead4Fragment : LibBindingFragment<ConfigureDeviceRead4Binding, ConfigureNetWorkViewModel>() {
    private var TAG = DeviceRead4Fragment::class.java.name

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.configure_device_read4

    override fun initVariableId() = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButton()
        initLiveData()
    }

    override fun onResume() {
        super.onResume()
        Configure4GNetWorkActivity.BLT_SIGN = 0
        (activity as Configure4GNetWorkActivity).setToolbarTitle(getString(R.string.configure_four_device))
    }

    private fun initButton() {
        binding.ivCloseEd.setOnClickListener {
            binding.editInputUid.setText("")
        }
        binding.btnRead4Next.setOnClickListener {
            // Trimming means " ABC " is sent as "ABC".
            val content = binding.editInputUid.text.toString().trim()
            // Empty or whitespace-only input sends nothing.
            if (!TextUtils.isEmpty(content)) {
                // Stored before the bind call, so the activity holds the ID while the request
                // runs.
                Configure4GNetWorkActivity.setDeviceTokenUuid(content)
                viewModel.bindingDeviceGrpc(content, childFragmentManager)
            }
        }
    }

    private fun initLiveData() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // rebuilt view does not stack a second one.
        viewModel.getmBindResult().observe(viewLifecycleOwner, { bindResult: BindResult ->
            ABLogUtil.LOGI(TAG, "bindResult did=" + bindResult.did, false)
            if (bindResult.isSuccess) {
                val bundle = Bundle()
                bundle.putBoolean("is_old_device", false)
                // The did is passed as text under TEMP_ASSIGNMENTID; is_old_device is always false
                // on this path.
                bundle.putString(ABConstant.TEMP_ASSIGNMENTID, bindResult.did.toString())
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_read4_to_nav_read5, bundle)
            } else {
                // A null error message becomes an empty string for the failure page.
                jumpAddFaild(if (bindResult.errMessag == null) "" else bindResult.errMessag)
            }
        })
    }

    fun jumpAddFaild(content: String) {
        val bundle = Bundle()
        bundle.putString("ERROR_CONTENT", content)
        NavHostFragment.findNavController(this).navigate(R.id.action_nav_read2_to_configure_faild, bundle)
    }
}
