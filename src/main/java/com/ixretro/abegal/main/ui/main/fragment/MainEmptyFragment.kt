/*
 * Binding fragment that only inflates main_fragment_empty and adds nothing to the base class's
 * initData.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainFragmentEmptyBinding
import com.ixretro.abegal.main.ui.main.viewmodel.DoorBellViewModel
import com.ixretro.common.core.LibBindingFragment

class MainEmptyFragment : LibBindingFragment<MainFragmentEmptyBinding, DoorBellViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.main_fragment_empty
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    /**
     * Returns 0 rather than a BR id such as the BR.viewModel used by MainDeviceNewFragment.
     */
    override fun initVariableId(): Int {
        return 0
    }
}
