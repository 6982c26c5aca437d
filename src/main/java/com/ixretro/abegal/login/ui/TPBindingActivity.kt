/*
 * Collects a phone number or email address to bind, sends a verification code for it through
 * BindingViewModel, and routes onward once the view model reports back. BINDSTATUS holds which
 * input mode is active; the switch handler flips it and swaps the visible input, while the toggle
 * and both text watchers drive the submit button through setEnableBind. The submit handler copies
 * the trimmed inputs into mBindMobile, mBindEmail and mCountryNum, which the sendSMS observer
 * later forwards to the code entry screen. Leaving by back press or by the toolbar arrow empties
 * the stored token.
 */
package com.ixretro.abegal.login.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.view.isVisible

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixretro.abegal.login.R
import com.ixretro.abegal.login.databinding.ActivityTpbindingBinding
import com.ixretro.abegal.login.ui.viewmodel.BindingViewModel
import com.ixretro.abegal.utils.ABActivityUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.router.RouterHelper
import com.ixretro.core.widget.ABThemeButton
import com.ixretro.core.widget.citydialog.ABCountryCodeDialog
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.wrapper.ABTokenWrapper

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@Route(path = "/login/TPBindingActivity")
class TPBindingActivity : LibBindingActivity<ActivityTpbindingBinding, BindingViewModel>() {
    /**
     * Tag passed to ABLogUtil when a country is picked.
     */
    private val TAG = "TPBindingActivity"
    var BINDSTATUS = 0//手机号为0，邮箱为1
    /**
     * Set when sendSMS fires, 2 for phone and 1 for email, then passed as "Type" to the code entry
     * screen.
     */
    var mTempMark = 0
    /**
     * Written by the submit handler with trimmed input and read by the sendSMS observer; the
     * mobile, email and country fields are all overwritten on every submit, whichever mode is
     * active.
     */
    var mBindMobile = ""
    var mBindEmail = ""
    var mCountryNum = ""
    /**
     * Copied from the "bindType" intent extra in initData and stays empty when that extra is
     * absent.
     */
    var bindType = ""
    /**
     * Holds the countdown subscription so onDestroy can dispose of it.
     */
    private val mCountDownDisposables = CompositeDisposable()
    /**
     * Built on first use with the screen height minus the navigation bar height; its result
     * listener and the click that opens it are set in initCountry.
     */
    val mABCountryCodeDialog: ABCountryCodeDialog by lazy {
        ABCountryCodeDialog(ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight())
    }
    override fun initVariableId(): Int {
        return 0
    }

    override fun initContextLayout(): Int {
        return R.layout.activity_tpbinding
    }

    /**
     * Runs the normal back handling first, then empties the stored token, as the toolbar
     * navigation click in initView also does.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ABTokenWrapper.getInstance().setTokenEmpty()
    }

    /**
     * Clearing before super stops a running countdown from updating the button after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        mCountDownDisposables.clear()
        super.onDestroy()
    }

    /**
     * The final setEnableBind call with true starts the submit button pale and unclickable until
     * one of the text watchers or the mode toggle sees input.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, 0)
        initData()
        initToolBar()
        initView()
        initLiveData()
        initCountry()
        setEnableBind(binding.btnLogin, true)
        ABActivityUtil.getInstance()
            .addActivitySpare(9, this)
    }

    private fun initData() {

        // A missing extra leaves bindType at its empty default.
        val getBindType = intent.getStringExtra("bindType")
        if (getBindType != null) {
            bindType = getBindType
        }
    }

    private fun initCountry() {
        // The result is read as an array whose first two items are the country name and code as
        // strings; the label is written as "name code" so the submit handler can take the last
        // space-separated part as the code.
        mABCountryCodeDialog.setOnResultListener {
            val country = it[0] as String
            val num = it[1] as String
            ABLogUtil.LOGI(TAG, String.format(" country : %s , num : %s", country, num), false)
            binding.tvLoginCountry.text =
                String.format("%s %s", country, num)
        }
        binding.tvLoginCountry.setOnClickListener {
            // The isAdded check keeps repeated taps from showing the same dialog fragment twice.
            if (!mABCountryCodeDialog.isAdded) {
                mABCountryCodeDialog.show(supportFragmentManager, "agCountryAndCityDialog")
            }
        }
    }

    private fun initLiveData() {
        // Fires once a code has been sent; BINDSTATUS at that moment picks the type, and the
        // entered values plus setPassWordType "3" go to the next screen.
        viewModel.sendSMS.observe(this@TPBindingActivity, {
            mTempMark = if (BINDSTATUS == 0) {
                2 /* 手机号绑定 */
            } else {
                1 /* 邮箱绑定 */
            }
            ARouter.getInstance()
                .build("/login/PassWordOrVerifiableCodeActivity")
                .withInt("Type", mTempMark)
                .withString("Mobile", mBindMobile)
                .withString("Email", mBindEmail)
                .withString("CountryNum", mCountryNum)
                .withString("setPassWordType", "3")
                .navigation(this@TPBindingActivity)

        })


        // 注册成功
        viewModel.register.observe(this@TPBindingActivity, {
            if (it) {
                // NEW_TASK together with CLEAR_TASK clears the existing task before the main
                // screen starts, and finishAndRemoveTask also removes this activity's task.
                RouterHelper.navigateToWithFlags(
                    "/main/Mainactivity",
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                finishAndRemoveTask()
            } else {
                WidgetToast.showResMessage(R.string.retry)
            }
        })
    }

    /**
     * Counts on a single background thread and shows values on the main thread: with count_time
     * 60, take(61) lets ticks 0 to 60 through and map turns them into 60 down to 0, the first
     * emitted at once since the initial delay is 0. onSubscribe locks the button; onComplete or
     * onError unlock it with new text.
     */
    private fun countDown(abThemeButton: ABThemeButton) {
        Observable.interval(0L, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.single())
            .observeOn(Schedulers.single())
            .take((count_time + 1).toLong())//计数
            .map { aLong -> count_time - aLong }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    mCountDownDisposables.add(d)
                    if (binding != null) {
                        setEnable(abThemeButton, true)
                    }

                }

                override fun onNext(aLong: Any) {
                    if (binding != null) {
                        // %S upper-cases the number's string and the trailing S is literal, so 60
                        // shows as "60S".
                        abThemeButton.button.text =
                            String.format("%SS", aLong.toString())

                    }
                }

                override fun onError(e: Throwable) {
                    if (binding != null) {
                        abThemeButton.button.text =
                            getString(R.string.re_obtion)
                        setEnable(abThemeButton, false)
                    }
                }

                override fun onComplete() {
                    if (binding != null) {
                        abThemeButton.button.text =
                            getString(R.string.obtain)
                        setEnable(abThemeButton, false)
                    }
                }
            })
    }


    private fun initView() {
        mToolbar.setNavigationIcon(R.drawable.ic_back_black)
        binding.tlToolbar.setNavigationOnClickListener {
            finishAnim()
            ABTokenWrapper.getInstance().setTokenEmpty()
        }

        // Captured by the toggle handler and used only for its log line and the button state.
        var account = ""

        // The branch is chosen from the mode before the flip, so while on phone (0) it shows the
        // email input and reads its text, then BINDSTATUS becomes 1. The button state follows the
        // newly shown field, so switching to an empty field disables submit even if the other
        // field has text.
        binding.llChangeLoginType.setOnClickListener {
            //切换登录方式
            if (BINDSTATUS == 0) {
                //绑定邮箱
                binding.etLoginAccountEmail.visibility = View.VISIBLE
                binding.etLoginAccount.visibility = View.GONE
                account = binding.etLoginAccountEmail.text.toString()
                binding.tvLoginToggle.setText(R.string.login_phone)
                binding.tvLoginCountry.visibility = View.GONE
                binding.tvTpbindingTitle.setText(R.string.login_bind_email)
                binding.ivIconLogin.setBackgroundDrawable(resources.getDrawable(R.drawable.ic_login_phone))
                binding.tvModeLogin.setText(R.string.login_mode_phone)
            } else {
                //绑定手机
                binding.etLoginAccountEmail.visibility = View.GONE
                binding.etLoginAccount.visibility = View.VISIBLE
                account = binding.etLoginAccount.text.toString()
                binding.tvLoginToggle.setText(R.string.login_email)
                binding.tvLoginCountry.visibility = View.VISIBLE
                binding.tvTpbindingTitle.setText(R.string.login_bind_phone)
                binding.ivIconLogin.setBackgroundDrawable(resources.getDrawable(R.drawable.ic_login_email))
                binding.tvModeLogin.setText(R.string.login_mode_email)

            }
            BINDSTATUS = if (BINDSTATUS == 0) 1 else 0
            ABLogUtil.LOGI("onTextChanged", "account=$account", false)
            if (account.isNotEmpty()) {
                setEnableBind(binding.btnLogin, false)
            } else {
                setEnableBind(binding.btnLogin, true)
            }
        }
        binding.btnLogin.setOnClickListener {

            // The label is expected in the "country num" form written by the country dialog
            // listener. The last element after splitting on spaces is taken as the country code.
            // An empty label gives an empty code.
            val text = binding.tvLoginCountry.text.toString().trim { it <= ' ' }
            val pattern = " "
            // For example, the label "Name 44" splits into "Name" and "44", and "44" becomes the
            // country code.
            val slice = text.split(pattern.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val countryNum = slice.lastOrNull() ?: ""
            val s = binding.etLoginAccount.text.toString().trim { it <= ' ' }
            val s1 = binding.etLoginAccountEmail.text.toString().trim { it <= ' ' }

            //区号/手机/邮箱
            mCountryNum = countryNum
            mBindMobile = s
            mBindEmail = s1

            // Only the active mode's field is checked; an empty one shows a toast and returns
            // before any code request.
            if (BINDSTATUS == 0) {
                if (TextUtils.isEmpty(s)) {
                    showErrorMsg(getString(com.ixretro.abegal.login.R.string.server_error_40151))
                    return@setOnClickListener
                }
            } else {
                if (TextUtils.isEmpty(s1)) {
                    showErrorMsg("邮箱账号不能为空")
                    return@setOnClickListener
                }
            }

            //发送验证码
            if (BINDSTATUS == 0) {
                // The country code is prefixed with no separator, so code "44" and number "7000"
                // are sent as "447000"; the same literal 1 is passed to both send calls.
                val mobile = countryNum + s
                viewModel.sendSMSCode(mobile, 1, supportFragmentManager)
            } else {
                viewModel.sendEmailCode(s1, 1, supportFragmentManager)
            }
        }
        binding.etLoginAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads whichever input is visible instead of s, so the button always reflects the
                // active mode's field.
                val stringAccountOrPhone = if (binding.etLoginAccount.isVisible) {
                    binding.etLoginAccount.text?.toString().toString()
                } else if (binding.etLoginAccountEmail.isVisible) {
                    binding.etLoginAccountEmail.text?.toString().toString()
                } else {
                    ""
                }
                //账号不为空才能点击
                if (!TextUtils.isEmpty(stringAccountOrPhone)) {
                    setEnableBind(binding.btnLogin, false)
                } else {
                    setEnableBind(binding.btnLogin, true)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.etLoginAccountEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same rule as the phone watcher; having a watcher on each input keeps the button
                // current whichever field is edited.
                val stringAccountOrPhone = if (binding.etLoginAccount.isVisible) {
                    binding.etLoginAccount.text?.toString().toString()
                } else if (binding.etLoginAccountEmail.isVisible) {
                    binding.etLoginAccountEmail.text?.toString().toString()
                } else {
                    ""
                }
                //账号不为空才能点击
                if (!TextUtils.isEmpty(stringAccountOrPhone)) {
                    setEnableBind(binding.btnLogin, false)
                } else {
                    setEnableBind(binding.btnLogin, true)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Starting value of the countdown in seconds, since the interval ticks once a second.
     */
    private var count_time = 60

    /**
     * True means a countdown is running and makes the button pale and unclickable; false restores
     * the login colors and makes it clickable again.
     */
    private fun setEnable(abThemeButton: ABThemeButton, beginCount: Boolean) {
        if (beginCount) {
            abThemeButton.setButtonStartColor(ABResourcesUtil.getColor(R.color.color99White))
            abThemeButton.setButtonEndColor(ABResourcesUtil.getColor(R.color.color99White))
            abThemeButton.isClickable = false
            abThemeButton.button.setTextColor(
                ABResourcesUtil.getColor(com.ixretro.abegal.login.R.color.login_text_normal_color)
            )
        } else {
            abThemeButton.button.setTextColor(
                ABResourcesUtil.getColor(com.ixretro.abegal.login.R.color.login_text_press_color)
            )
            abThemeButton.setButtonStartColor(ABResourcesUtil.getColor(R.color.login_button_bg_color))
            abThemeButton.setButtonEndColor(ABResourcesUtil.getColor(R.color.login_button_bg_color))
            abThemeButton.isClickable = true
        }
    }

    /**
     * True disables submit with colorThemeP30 colors, no shadow and white text; false enables it
     * with the login colors, a shadow and the press text color. Callers pass true when the active
     * account field is empty.
     */
    private fun setEnableBind(abThemeButton: ABThemeButton, beginCount: Boolean) {
        if (beginCount) {
            abThemeButton.setButtonStartColor(ABResourcesUtil.getColor(R.color.colorThemeP30))
            abThemeButton.setButtonEndColor(ABResourcesUtil.getColor(R.color.colorThemeP30))
            abThemeButton.setIsShadowed(false)
            abThemeButton.isClickable = false
            abThemeButton.button.setTextColor(Color.parseColor("#ffffff"))
        } else {
            abThemeButton.setButtonStartColor(ABResourcesUtil.getColor(R.color.login_button_bg_color))
            abThemeButton.setButtonEndColor(ABResourcesUtil.getColor(R.color.login_button_bg_color))

            abThemeButton.setShadowRadius(true, 60.0f)
            abThemeButton.setShadowDistance(20.0f)
            abThemeButton.setIsShadowed(true)

            abThemeButton.isClickable = true
            abThemeButton.button.setTextColor(
                resources.getColor(com.ixretro.abegal.login.R.color.login_text_press_color)
            )
        }
    }

    private fun showErrorMsg(msg: String) {
        // The toast is built on the application context rather than on this activity.
        val toast = WidgetToast.ToastBuilder(applicationContext)
        toast.setMessage(msg)
        toast.show()
    }
}
