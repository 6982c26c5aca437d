/*
 * Hosts the configuration guide as a navigation graph and keeps the guide's shared values in
 * companion fields that outlive any one instance. onCreate reads the device token and type from
 * the launch extras, stores a bind token in preferences, then builds the graph so its first screen
 * opens. A destination listener marks the guide finished at nav_configure_5, and from then on back
 * presses are ignored. onDestroy empties the shared maps and the Bluetooth wrapper so the next run
 * starts clear. Taps outside a focused EditText hide the soft keyboard.
 */
package com.ixretro.abegal.configure.ui

import android.animation.ValueAnimator
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.findNavController

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureApConnectActivityBinding
import com.ixretro.abegal.configure.helper.extend
import com.ixretro.abegal.configure.wrapper.BlueToothWrapper
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.core.LibViewModel
import com.ixretro.network.http.HttpUtil

import java.util.concurrent.ConcurrentHashMap

@Route(path = "/configure/ConfigureNetWorkActivity")
class ConfigureNetWorkActivity : LibBindingActivity<ConfigureApConnectActivityBinding, LibViewModel>() {

    lateinit var mConfigureToolbar: Toolbar
    var mConfigureToolbarHeight = 0f
    var mConfSuccess = false
    private val TAG = "ConfigureNetWorkActivity"
    /**
     * Starts true, so a call with true does nothing until a call with false has slid the bottom
     * bar down.
     */
    var mIsFull = true

    companion object {
        var BLT_SIGN: Int = 0

        var device: BluetoothDevice? = null

        var ASSIGNMENTID: String = ""

        /**
         * Process-wide and shared by every screen of the guide; as a ConcurrentHashMap it throws
         * on null keys or values.
         */
        var configMap: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

        var addressMap: ConcurrentHashMap<String, String> = ConcurrentHashMap()

        var deviceToken: String = ""

        var deviceType: String = ""
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    fun setToolbarTitle(title: String) {
        setCenterTitle(title)
    }

    private fun fullAnamition(isFull: Boolean) {
        // Returns early when the state is unchanged, so repeated calls never restart the slide.
        if (mIsFull == isFull) return
        mIsFull = isFull
        val animation = if (!isFull) {
            // The offset is 30% of ScreenUtils.getScreenHeight(). For example, if ScreenUtils.getScreenHeight() is 2000, the bottom bar slides
            // down by 600.
            ValueAnimator.ofFloat(0f, ScreenUtils.getScreenHeight() * 0.3f)
        } else {
            ValueAnimator.ofFloat(ScreenUtils.getScreenHeight() * 0.3f, 0f)
        }
        animation.addUpdateListener {
            // Moves the bar on each frame of the 200 ms animation.
            binding.clButtom.translationY = it.animatedValue as Float
        }
        animation.duration = 200
        animation.start()
    }

    fun setToolbarColor(toolbarColor: Int) {
        view?.setBackgroundColor(resources.getColor(toolbarColor))
    }

    private fun initLiveData() {

    }

    open override fun initVariableId(): Int {

        return 0

    }

    override fun initContextLayout(): Int {

        return R.layout.configure_ap_connect_activity

    }

    private lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        super.onCreate(savedInstanceState)

        ABLogUtil.LOGI("activity", "activityopen ConfigureNetWorkActivity", false)

        // The !! throws if the activity was started with no extras at all; a missing key gives
        // null, which the string template turns into the text "null".
        deviceToken = "${intent.extras!!.getString("INDEX_DEVICE_TOKEN")}"

        deviceType = "${intent.extras!!.getString("INDEX_DEVICE_TYPE")}"

        initToolBar()
        initLiveData()
        // Stored before initNavigation sets the graph and opens its start destination.
        SPUtils.getInstance("APPCONFIGURE").put("BIND_TOKEN",extend.obtainBinToken())
        initNavigation()

    }

    /**
     * 导航初始化
     */
    private fun initNavigation() {
        navController = findNavController(R.id.host_configure)
        val inflater: NavInflater = navController.navInflater
        // Inflated by hand rather than taken from the layout so the start destination can be set
        // to nav_read2 before the graph is attached.
        val navGraph = inflater.inflate(R.xml.nav_conf_guide)
        navGraph.setStartDestination(R.id.nav_read2)
        navController.graph = navGraph
        // Recomputed on every change, so leaving nav_configure_5 sets the flag back to false.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            mConfSuccess = destination.id == R.id.nav_configure_5
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ABLogUtil.LOGI("activity", "activityDestroy ConfigureNetWorkActivity", false)
        // Clears only the maps and the wrapper; the other companion fields keep their values until
        // they are next assigned.
        HttpUtil.setIsAPConfigure(false)
        addressMap.clear()
        configMap.clear()
        BlueToothWrapper.getInstance().clear()
    }

    //检测软件盘收起
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event always goes on to super, so the tap still
        // reaches the touched view.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The !! holds because isShouldHideKeyboard returns true only for a non-null
                // EditText.
                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideKeyboard(
        v: View?,
        event: MotionEvent
    ): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // Strict bounds, so the edge counts as outside. With the field at left 100, top 400,
            // width 500 and height 120, a tap at (300, 450) is inside and returns false, keeping
            // the keyboard; a tap at (300, 700) returns true.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditView上，和用户用轨迹球选择其他的焦点
        return false
    }




    fun closeConfgure() {
        val title = this@ConfigureNetWorkActivity.getString(R.string.configure_exit)
        val cancelText = this@ConfigureNetWorkActivity.getString(R.string.exit)
        // One callback finishes the activity and the other does nothing; the tag is the current
        // time, so each call shows a new dialog.
        extend.confDialogTips(title, null, null, cancelText, null, {
            finish()
        }, {

        }).show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    override fun onBackPressed() {
        // Also blocks the toolbar home button, which routes through here.
        if (mConfSuccess) return
        super.onBackPressed()
    }

    override fun onRestart() {
        super.onRestart()
        ABLogUtil.LOGI(TAG, "onRestart", false)
    }

    override fun onStop() {
        super.onStop()
        ABLogUtil.LOGI(TAG, "onStop", false)
    }

    override fun onPause() {
        super.onPause()
        ABLogUtil.LOGI(TAG, "onPause", false)
    }

    override fun onResume() {
        super.onResume()
        ABLogUtil.LOGI(TAG, "onResume", false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }
}
