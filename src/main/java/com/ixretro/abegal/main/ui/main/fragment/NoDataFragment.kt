/*
 * Shows the empty device-list screen. It sets an icon and title from the MAIN_NODATA argument. A
 * floating button routes to the network configuration screen with GRAPHID set to 1. The base
 * binding fragment gets the layout from initContentView and the binding variable id from
 * initVariableId. onDestroy unbinds the binding and logs.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import com.ixretro.abegal.main.BR
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainNodataBinding
import com.ixretro.abegal.main.ui.main.viewmodel.DoorBellViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.router.RouterHelper

/**
 * @describe 设备列表为空背景图
 */
class NoDataFragment : LibBindingFragment<MainNodataBinding, DoorBellViewModel>(),
    View.OnClickListener {
    private val TAG = NoDataFragment::class.java.name
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.main_nodata
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        if (arguments != null) {
            // A missing key reads as 0. newInstance never puts this key, so a fragment built there
            // always takes the 0 case.
            val type = arguments!!.getInt("MAIN_NODATA", 0)
            val title = if (type == 1) getString(R.string.smart_camera) else getString(R.string.smart_camera)
            val id = if (type == 1) R.drawable.ic_camera else R.drawable.ic_camera
            binding.tvNoDataTitle.text = title
            binding.ivNoDataIcon.setImageResource(id)
        }
        binding.fabMainNodata.setOnClickListener(this)
        binding.fabMainNodata.post { guide1() }
    }

    private fun guide1() {
    }

    override fun onClick(v: View) {
        // Only the floating button's id is handled. Any other view given this listener is ignored.
        if (v.id == R.id.fab_main_nodata) {
            val bundle = Bundle()
            bundle.putInt("GRAPHID", 1)
            RouterHelper.navigateWithBundle("/configure/ConfigureNetWorkActivity", bundle)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding != null) binding.unbind()
        ABLogUtil.LOGI(TAG, "onDestroy ", false)
    }

    companion object {
        /**
         * Always attaches an empty bundle, so initData's arguments check passes and the type falls
         * back to 0.
         */
        fun newInstance(): NoDataFragment {
            val bundle = Bundle()
            val fragment = NoDataFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
