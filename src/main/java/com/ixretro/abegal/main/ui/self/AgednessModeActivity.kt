/*
 * Screen that switches a persisted boolean setting, SETTING_AGEDNESS_MODE in the APPCONFIGURE
 * preferences, on and off. On create it reads the flag, styles the selector, button and caption to
 * match, and passes the state to updateAllTextViews for the content container. Both the selector
 * and the button lead to onClick, which reads the current mode from the selector's selected state.
 * Turning on is immediate. Turning off needs confirmation in a dialog and only writes the flag and
 * restyles after the user confirms.
 */
package com.ixretro.abegal.main.ui.self

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.ActivityAgednessModeBinding
import com.ixretro.abegal.main.ui.self.viewmodel.SelfViewModel
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.listener.DialogActionListener

/**
 * <pre>
 *     desc   : 养老模式
 * </pre>
 */
@Route(path = "/main/AgednessModeActivity")
class AgednessModeActivity : LibBindingActivity<ActivityAgednessModeBinding, SelfViewModel>() {
    /**
     * Also used as the fragment tag when the close confirmation dialog is shown.
     */
    private val TAG = "AgednessModeActivity"

    override fun initContextLayout(): Int = R.layout.activity_agedness_mode

    override fun initVariableId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar()
        setCenterTitle((getString(R.string.S0799)))
        // Views are styled from the stored flag before listeners are attached, so the first tap
        // sees the persisted state.
        initView()
        initClick()
    }


    private fun initClick() {
        // The activity itself is the listener, so both views end up in onClick.
        binding.selectorAgednessMode.setOnClickListener(this)
        binding.btnOpenAgednessMode.setOnClickListener(this)
    }

    private fun initView() {
        // Defaults to off when the key has never been written.
        val agednessOpen =
            SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false)
        // The selected state doubles as the in-memory copy of the mode that onClick checks.
        binding.selectorAgednessMode.isSelected = agednessOpen
        if (agednessOpen) {
            binding.btnOpenAgednessMode.setBackgroundResource(R.drawable.shape_btn_bg_color1_30)
            binding.btnOpenAgednessMode.text = getString(R.string.S0804)
            binding.btnOpenAgednessMode.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme))
            binding.tvOpenAgednessMode.text = getString(R.string.S0805)
        } else {
            binding.btnOpenAgednessMode.setBackgroundResource(R.drawable.shape_btn_bg_blue_30)
            binding.btnOpenAgednessMode.setTextColor(ABResourcesUtil.getColor(R.color.colorWhite))
            binding.btnOpenAgednessMode.text = getString(R.string.S0803)
            binding.tvOpenAgednessMode.text = getString(R.string.S0802)
        }
        // Only this first-display call passes true as the third argument; the click paths pass
        // false.
        updateAllTextViews(binding.clContent, agednessOpen, true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.selector_agedness_mode -> {
                // Selected means the mode is currently on, so a tap toggles it.
                if (binding.selectorAgednessMode.isSelected) {
                    closeAgednessMode()
                } else {
                    openAgednessMode()
                    // Text views are refreshed right after opening, while closing refreshes them
                    // inside the dialog's confirm handler instead.
                    updateAllTextViews(binding.clContent, true, false)
                }
            }
            // The button behaves exactly like the selector.
            R.id.btn_open_agedness_mode -> {
                if (binding.selectorAgednessMode.isSelected) {
                    closeAgednessMode()
                } else {
                    openAgednessMode()
                    updateAllTextViews(binding.clContent, true, false)
                }
            }
        }
    }

    /**
     * Turns the mode on without confirmation. It selects the selector, persists true and applies
     * the same on-state styling as initView.
     */
    private fun openAgednessMode() {
        binding.selectorAgednessMode.isSelected = true
        SPUtils.getInstance("APPCONFIGURE").put("SETTING_AGEDNESS_MODE", true)
        binding.btnOpenAgednessMode.setBackgroundResource(R.drawable.shape_btn_bg_color1_30)
        binding.btnOpenAgednessMode.text = getString(R.string.S0804)
        binding.btnOpenAgednessMode.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme))
        binding.tvOpenAgednessMode.text = getString(R.string.S0805)
    }

    /**
     * Nothing changes until onSure runs, so declining leaves the flag, selection and styling as
     * they were.
     */
    private fun closeAgednessMode() {
        val abFenceDialog = ABCommonNewDialog(
            resources.getString(R.string.S0841),
            resources.getString(R.string.S0842)
        )
        abFenceDialog.setActionListener(object : DialogActionListener {
            override fun onSure() {
                binding.selectorAgednessMode.isSelected = false
                SPUtils.getInstance("APPCONFIGURE").put("SETTING_AGEDNESS_MODE", false)
                binding.btnOpenAgednessMode.setBackgroundResource(R.drawable.shape_btn_bg_blue_30)
                binding.btnOpenAgednessMode.text = getString(R.string.S0803)
                binding.btnOpenAgednessMode.setTextColor(ABResourcesUtil.getColor(R.color.colorWhite))
                binding.tvOpenAgednessMode.text = getString(R.string.S0802)
                // Runs after the flag is written, so the text views and the stored setting agree.
                updateAllTextViews(binding.clContent, false, false)
                abFenceDialog.dismiss()
            }

            override fun onCancel() {}
        })
        // Labels, colors and text sizes are all set before show, so the dialog appears already
        // styled.
        abFenceDialog.setCancelText(getString(R.string.cancel))
        abFenceDialog.setCancelTextColor(resources.getColor(R.color.black_color))
        abFenceDialog.setSureText(getString(R.string.setting_fence_set_area_tips_close))
        abFenceDialog.setSureTextColor(resources.getColor(R.color.colorTheme))
        abFenceDialog.setTitleTextSize(22f)
        abFenceDialog.setContentTextSize(17f)
        abFenceDialog.setButtonTextSize(18f)
        abFenceDialog.show(supportFragmentManager, TAG)
    }

}
