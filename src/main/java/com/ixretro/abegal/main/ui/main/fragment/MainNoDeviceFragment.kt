/*
 * Fragment with two add images that both lead to the /main/CustomNewCaptureActivity route, opened
 * with code 274, but only once camera permission is held. initData makes the fragment the click
 * listener. onClick checks the permission: if it is granted, it navigates at once. Otherwise it
 * shows a confirmation dialog whose confirm button requests CAMERA through RxPermissions. A grant
 * navigates; a denial or a stream error shows the S0591 toast. The RxPermissions helper is created
 * on the first click that needs it and kept for later ones.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainFragmentNoDeviceBinding
import com.ixretro.abegal.main.ui.main.viewmodel.DoorBellViewModel
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.router.RouterHelper
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.listener.DialogActionListener
import com.ixretro.core.widget.toast.WidgetToast

class MainNoDeviceFragment : LibBindingFragment<MainFragmentNoDeviceBinding, DoorBellViewModel>() ,View.OnClickListener {



    /**
     * Holds the name MainPagerDeviceFragment rather than this class's name; its only use is as the
     * permission dialog's tag.
     */
    private val TAG = "MainPagerDeviceFragment"

    /**
     * 申请权限
     */
    var mRxPermissions: RxPermissions? = null

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.main_fragment_no_device
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Both images share this fragment as listener and get identical handling in onClick.
        binding.ivMainAddBig.setOnClickListener(this)
        binding.ivMainAddButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_main_add_big, R.id.iv_main_add_button -> {
                // Permission already held: navigate straight away with the same route and code 274
                // that the grant path below uses.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    RouterHelper.navigateForResult("/main/CustomNewCaptureActivity", activity, 274)
                } else {
                    // Created once and reused by later clicks; it is bound to this fragment, so it
                    // lives only as long as the fragment does.
                    if (mRxPermissions == null) {
                        this.mRxPermissions = RxPermissions(this)
                    }
                    val abFenceDialog = ABCommonNewDialog(getString(R.string.S0668), getString(R.string.S0669))
                    abFenceDialog.setActionListener(object : DialogActionListener {
                        // Cancel only closes the dialog; no permission request is made and nothing
                        // navigates.
                        override fun onCancel() {
                            abFenceDialog.dismiss()
                        }

                        @SuppressLint("CheckResult")
                        override fun onSure() {
                            // request emits true on grant and false on denial; the second lambda
                            // catches stream errors, and both failure paths show the same S0591
                            // toast. The !! holds because the field was set before the dialog was
                            // shown.
                            mRxPermissions!!.request(Manifest.permission.CAMERA).subscribe({ aBoolean ->
                                if (aBoolean) {
                                    RouterHelper.navigateForResult("/main/CustomNewCaptureActivity", activity, 274)
                                } else {
                                    WidgetToast.showResMessageQuiet(R.string.S0591)
                                }
                            }) { WidgetToast.showResMessageQuiet(R.string.S0591) }
                        }
                    })
                    abFenceDialog.setCancelText(getString(R.string.widget_cancel))
                    abFenceDialog.setCancelTextColor(resources.getColor(R.color.colorBlack))
                    abFenceDialog.setSureText(getString(R.string.S0623))
                    abFenceDialog.setSureTextColor(resources.getColor(R.color.colorTheme))
                    abFenceDialog.show(childFragmentManager, TAG)
                }
            }
        }
    }
}
