/*
 * Shows troubleshooting tips after a Wi-Fi connection failure. It builds one HTML string from
 * string resources as title/body pairs and renders it with Html.fromHtml into a scrollable
 * TextView. onResume sets the toolbar title and shows the home-as-up arrow. It also swallows the
 * hardware back key, so leaving this screen depends on other controls. initLiveData has no body,
 * so this fragment observes nothing from the view model.
 */
package com.ixretro.abegal.configure.ui.fragment

import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureDeviceWifiSolutionsFragmentBinding
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.common.core.LibBindingFragment

class DeviceWifiFaildConnectFragment : LibBindingFragment<ConfigureDeviceWifiSolutionsFragmentBinding, ConfigureNetWorkViewModel>() {

    override fun initVariableId(): Int = 0

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.configure_device_wifi_solutions_fragment

    override fun onResume() {
        super.onResume()
        // Focus is needed here so that the OnKeyListener receives the back key.
        view!!.isFocusableInTouchMode = true
        view!!.requestFocus()
        view!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // This consumes the back-key release without finishing anything, unlike
                    // DeviceNameFragment; the press-down event still returns false.
                    if (event!!.action == KeyEvent.ACTION_UP) {
                        return true
                    }
                }
                return false
            }
        })
        (activity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_device_wifi_faild_tips))
        (activity as ConfigureNetWorkActivity).showHomeAsUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLiveData()
        initViewWitget()
    }

    private fun initLiveData() {}
    private fun initViewWitget() {
        // Each <p> block pairs a title in #4162FF with body text in #666666; the third and sixth
        // blocks join several strings with <br> inside one body.
        val text = "<big><p><font color='#4162FF' size='10'>" + getString(R.string.S0022) + "</font><br><font color='#666666' size='40px'>" + getString(R.string.S0199) + "</font>" +
                "<p><font color='#4162FF' size='29px'>" + getString(R.string.S0025) + "</font><br><font color='#666666' size='40px'>" + getString(R.string.S0080) + "</font>" +
                "<p><font color='#4162FF' size='29px'>" + getString(R.string.S0026) + "</font><br><font color='#666666' size='40px'>1)" + getString(R.string.S0023) + "<br>" + getString(R.string.S0004) + "</font>" +
                "<p><font color='#4162FF' size='29px'>" + getString(R.string.S0027) + "</font><br><font color='#666666' size='40px'>" + getString(R.string.S0040) + "</font>" +
                "<p><font color='#4162FF' size='29px'>" + getString(R.string.S0028) + "</font><br><font color='#666666' size='40px'>" + getString(R.string.S0041) + "</font>" +
                "<p><font color='#4162FF' size='29px'>" + getString(R.string.S0029) + "</font><br><font color='#666666' size='40px'>" + getString(R.string.S0024) + "<br>" + getString(R.string.S0001) + "<br>" + getString(R.string.S0002) + "<br>" + getString(R.string.S0003) + "<br></font>"
        val toolbarTitle = resources.getString( R.string.solution_to_network_connection_failure)
        // Converting to Spanned makes the colours and line breaks show as styled text rather than
        // raw tags.
        binding.tvWifiTipaHtml.text = Html.fromHtml(text)
        binding.tvWifiTipaHtml.movementMethod = ScrollingMovementMethod.getInstance() //设置文本框可滚动
    }
}
