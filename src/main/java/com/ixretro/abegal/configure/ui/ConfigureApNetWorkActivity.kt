/*
 * Hosts an AP-mode configuration flow whose screens come from a navigation graph, seeded with a
 * device token, device id, connect mode and 5G flag read from saved state or, on first launch,
 * from the intent extras. After setup these four values are copied into companion-object statics,
 * so they can be read without an instance. A destination listener raises mConfSuccess while the
 * nav_read3 screen is shown; from then on back and home open a confirmation dialog instead of
 * leaving. Touches outside a focused EditText hide the keyboard, and destruction clears the
 * AP-configure flag in HttpUtil.
 */
package com.ixretro.abegal.configure.ui

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.annotation.ColorRes
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureApConnectActivityBinding
import com.ixretro.abegal.configure.helper.extend
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.core.LibViewModel
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.listener.DialogActionListener
import com.ixretro.network.http.HttpUtil

@Route(path = "/configure/ConfigureApNetWorkActivity")
class ConfigureApNetWorkActivity : LibBindingActivity<ConfigureApConnectActivityBinding, LibViewModel>() {
    /**
     * Used for lifecycle logs and as the fragment tag of the exit dialog.
     */
    private val TAG = "ConfigureNetWorkActivity"
    var deviceToken = ""
    var deviceDid: Long = 0
    /**
     * Written only by the destination listener in initNavigation: true exactly while nav_read3 is
     * the current destination.
     */
    var mConfSuccess = false
    /**
     * 2 is the fallback whenever no CONNECT_MODE value is supplied.
     */
    var connectMode = 2
    var isSupport5G = false
    private lateinit var mNavController: NavController

    override fun initContextLayout(): Int {
        return R.layout.configure_ap_connect_activity
    }

    /**
     * With mConfSuccess set this does nothing, so back can never pop past the final screen;
     * onKeyDown and the home item send that case to finishActivity instead.
     */
    override fun onBackPressed() {
        if (mConfSuccess) {
            return
        }
        super.onBackPressed()
    }

    override fun initVariableId() = 0

    private fun initLiveData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window pans rather than resizes when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        // Restored state wins over the intent; the keys match those written in
        // onSaveInstanceState. A missing token becomes the text "null" through toString.
        if (null != savedInstanceState) {
            deviceToken = savedInstanceState.getString("DEVICETOKEN").toString()
            deviceDid = savedInstanceState.getLong("deviceDid")
            connectMode = savedInstanceState.getInt("CONNECT_MODE", 2)
            isSupport5G = savedInstanceState.getBoolean("mIsSupport5G", false)
        } else {
            // extras!! throws if the activity is started without any extras.
            deviceToken = intent.extras!!.getString("DEVICETOKEN").toString()
            deviceDid = intent.extras!!.getLong("deviceDid")
            connectMode = intent.extras?.getInt("CONNECT_MODE", 2)!!
            isSupport5G = intent.extras?.getBoolean("mIsSupport5G", false)!!
        }
        ARouter.getInstance().inject(this)
        ABLogUtil.LOGI("activity", "activityopen ConfigureNetWorkActivity", false)

        initToolBar()
        initLiveData()
        // The bind token is stored in the APPCONFIGURE preferences before the navigation graph is
        // set.
        SPUtils.getInstance("APPCONFIGURE").put("BIND_TOKEN", extend.obtainBinToken())
        initNavigation()
        // The statics are assigned last, so they hold whichever values were restored or read from
        // the intent above.
        deviceTokenUuid = deviceToken
        deviceDidValue = deviceDid
        connectModeValue = connectMode
        isSupport5GValue = isSupport5G
    }

    /**
     * Overwritten by every onCreate and never reset here, so they keep the last values after this
     * activity is destroyed.
     */
    companion object {
        var deviceTokenUuid = ""
        var deviceDidValue = 0L
        var connectModeValue = 2
        var isSupport5GValue = false
    }

    override fun onResume() {
        super.onResume()
        ABLogUtil.LOGI(TAG, "onResume", false)
    }

    override fun onStop() {
        super.onStop()
        ABLogUtil.LOGI(TAG, "onStop", false)
    }

    override fun onPause() {
        super.onPause()
        ABLogUtil.LOGI(TAG, "onPause", false)
    }

    override fun onRestart() {
        super.onRestart()
        ABLogUtil.LOGI(TAG, "onRestart", false)
    }

    override fun onDestroy() {
        super.onDestroy()
        ABLogUtil.LOGI("activity", "activityDestroy ConfigureNetWorkActivity", false)
        // Runs on every destruction, including recreation on rotation.
        HttpUtil.setIsAPConfigure(false)
    }

    /**
     * Toolbar up follows the same rule as the hardware back key; returning true marks the item as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (mConfSuccess) {
                    finishActivity()
                } else {
                    onBackPressed()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returning true consumes the back key, so only the branch chosen here decides what happens.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (mConfSuccess) {
                    finishActivity()
                } else {
                    onBackPressed()
                }
                return true
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The cancel button, labelled as sign-out, finishes the activity; the confirm button only
     * dismisses the dialog and keeps the user on this screen.
     */
    private fun finishActivity() {

        var confadvanceDialog = ABCommonNewDialog(
                getString(R.string.S0706),
                getString(R.string.S0707)
        )

        confadvanceDialog.setActionListener(object : DialogActionListener {
            override fun onCancel() {
                finish()
            }

            override fun onSure() {
                confadvanceDialog.dismiss()
            }

        })
        confadvanceDialog.setCancelText(getString(R.string.dialog_sign_out))
        confadvanceDialog.setCancelTextColor(resources.getColor(R.color.colorBlack))
        confadvanceDialog.setSureText(getString(R.string.S0705))
        confadvanceDialog.setSureTextColor(resources.getColor(R.color.colorTheme))
        confadvanceDialog.show(supportFragmentManager, TAG)

    }

    private fun initNavigation() {
        mNavController = findNavController(R.id.host_configure)
        mNavController.setGraph(R.xml.nav_conf_ap_guide)
        // Fires on each destination change: entering nav_read3 sets the flag true, moving to any
        // other destination sets it back to false.
        mNavController.addOnDestinationChangedListener { controller, destination, arguments ->
            mConfSuccess = destination.id == R.id.nav_read3
        }
    }

    fun setToolbarColor(@ColorRes toolbarColor: Int) {
        // Does nothing when view is null.
        view?.run {
            setBackgroundColor(this@ConfigureApNetWorkActivity.resources.getColor(toolbarColor))
        }
    }

    fun setToolbarTitle(title: String) {
        setCenterTitle(title)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("DEVICETOKEN", deviceToken)
        outState.putLong("deviceDid", deviceDid)
        outState.putInt("CONNECT_MODE", connectMode)
        outState.putBoolean("mIsSupport5G", isSupport5G)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event is always passed on to super, so the touched
        // widget still receives it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideKeyboard(view, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // view cannot be null here because isShouldHideKeyboard returns true only for a
                // non-null EditText.
                imm.hideSoftInputFromWindow(view!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // True when the focused view is an EditText and the touch lies outside its bounds
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            // Bounds are taken in window coordinates and compared strictly: for an EditText at
            // left 100 with width 200, a touch at x 100 or x 300 counts as outside and hides the
            // keyboard.
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

}
