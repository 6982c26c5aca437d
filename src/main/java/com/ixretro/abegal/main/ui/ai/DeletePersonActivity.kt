/*
 * Declares a routed activity bound to AIPersonViewModel. It supplies 0 for both its layout id and
 * its binding variable id and adds nothing to the base onCreate.
 */
package com.ixretro.abegal.main.ui.ai

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixretro.abegal.main.databinding.MainDeletePersonActivityBinding
import com.ixretro.abegal.main.ui.ai.viewmodle.AIPersonViewModel
import com.ixretro.common.core.LibBindingActivity

@Route(path = "/main/DeletePersonActivity")
class DeletePersonActivity : LibBindingActivity<MainDeletePersonActivityBinding, AIPersonViewModel>() {

    override fun initContextLayout(): Int {
        return 0
    }

    override fun initVariableId(): Int {
        return 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
