/*
 * Shows the failed device connection screen. It reads an optional error message from the
 * arguments, shows it if non-empty, and wires three buttons: one restarts the configuration
 * activity, one finishes the activity, and one navigates to the networking solutions screen. On
 * each resume it sets the host activity's toolbar title, hides the up arrow and takes focus so the
 * back key can be caught.
 */
package com.ixretro.abegal.configure.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment

import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureDeviceFaildFragmentBinding
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.router.RouterHelper

class DeviceFaildConnectFragment : LibBindingFragment<ConfigureDeviceFaildFragmentBinding, ConfigureNetWorkViewModel>() {

    /**
     * Stays empty unless the ERROR_CONTENT argument is present; it is set in onViewCreated before
     * initViewWitget reads it.
     */
    var errorContent = ""
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.configure_device_faild_fragment

    override fun initVariableId(): Int = 0

    override fun onResume() {
        super.onResume()
        // back key release finishes the activity
        view!!.isFocusableInTouchMode = true
        view!!.requestFocus()
        view!!.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event!!.action == KeyEvent.ACTION_UP) {
                    requireActivity().finish()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
        (activity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_add_device_faild))
        (activity as ConfigureNetWorkActivity).hideHomeAsUp()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives the default "" and a null leaves errorContent unchanged; either
        // way the text view keeps its layout text.
        arguments?.getString("ERROR_CONTENT","").apply {
            this?.let { errorContent = it }
        }
        initLiveData()
        initViewWitget()
    }

    private fun initViewWitget() {
        binding.btnDeviceReadd.run {
            setOnClickListener {
                resetAdd()
            }
        }

        binding.tvBackToMain.run { setOnClickListener { backToMain() } }

        binding.tvMoreReasonsForFailure.run {
            setOnClickListener {
                NavHostFragment.findNavController(this@DeviceFaildConnectFragment)
                        .navigate(R.id.configure_action_nav_configure_faild_to_nav_configure_networking_solutions)
            }
        }

        if (!TextUtils.isEmpty(errorContent)){
            binding.tvErrorContent.text = errorContent
        }

    }

    private fun initLiveData() {

    }
    /**
     * 重新添加设备
     * */
    fun resetAdd() {
        val bundle = Bundle()
        // Starts a fresh configuration activity with GRAPHID set to 1, then finishes this activity
        // so the failed screen is not left behind it.
        bundle.putInt("GRAPHID", 1)

        RouterHelper.navigateWithBundle("/configure/ConfigureNetWorkActivity", bundle)
        requireActivity().finish()
    }
    /**
     * 返回到主页
     * */
    fun backToMain() {
        requireActivity().finish()
    }
}
