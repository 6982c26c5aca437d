/*
 * Same flow as the no-device fragment, but it inflates main_fragment_no_device_max with its own
 * binding. Two add images route to /main/CustomNewCaptureActivity with code 274 when camera
 * permission is held. Without the permission, a click opens a dialog whose confirm button asks for
 * CAMERA through a lazily created RxPermissions. A grant navigates, while a denial or error shows
 * the S0591 toast. Cancel just dismisses the dialog.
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
import com.ixretro.abegal.main.databinding.MainFragmentNoDeviceMaxBinding
import com.ixretro.abegal.main.ui.main.viewmodel.DoorBellViewModel
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.router.RouterHelper
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.listener.DialogActionListener
import com.ixretro.core.widget.toast.WidgetToast

class MainNoDeviceMaxFragment : LibBindingFragment<MainFragmentNoDeviceMaxBinding, DoorBellViewModel>() ,View.OnClickListener {



    /**
     * Carries the MainPagerDeviceFragment name instead of this class's name and is used only as
     * the dialog tag.
     */
    private val TAG = "MainPagerDeviceFragment"

    /**
     * 申请权限
     */
    var mRxPermissions: RxPermissions? = null
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.main_fragment_no_device_max
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Both add views route to this fragment's onClick, which treats the two ids alike.
        binding.ivMainAddBig.setOnClickListener(this)
        binding.ivMainAddButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_main_add_big, R.id.iv_main_add_button -> {
                // If the camera permission is already granted, no dialog is shown; navigation
                // happens directly with code 274.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    RouterHelper.navigateForResult("/main/CustomNewCaptureActivity", activity, 274)
                } else {
                    // Built lazily on the first click that lacks permission, then kept in the
                    // field for every later request from this fragment.
                    if (mRxPermissions == null) {
                        this.mRxPermissions = RxPermissions(this)
                    }
                    // A new dialog is built on each click that still lacks permission; nothing
                    // caches it between clicks.
                    val abFenceDialog = ABCommonNewDialog(getString(R.string.S0668), getString(R.string.S0669))
                    abFenceDialog.setActionListener(object : DialogActionListener {
                        override fun onCancel() {
                            // Dismissing here skips the permission request entirely, so the user
                            // stays on this screen.
                            abFenceDialog.dismiss()
                        }

                        @SuppressLint("CheckResult")
                        override fun onSure() {
                            // The Boolean is true only when CAMERA ends up granted. A false value,
                            // or an error reaching the second lambda, leads to the same S0591
                            // toast. The field cannot be null here since it was assigned before
                            // show.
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
