/*
 * Lets the user share a device with other accounts, either through a QR code that carries a share
 * token or by inviting a phone number or email address, and shows the device's current guests.
 * onCreate injects the router arguments, clones the constraint sets, registers the LiveData
 * observers and click handlers, and then requests the guest list and the QR code from
 * ShareViewModel. Results come back only through the observed LiveData: grpcGuestResult refills
 * results and the avatars, qrCodeResult redraws the QR image, deleteResult toggles manage mode,
 * and success shows dialogs for two specific codes. modeShare, countryNum and mEditModel are
 * shared state that the tab, country and manage handlers write and the create and unbind handlers
 * read.
 */
package com.ixretro.abegal.main.ui.share

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.king.zxing.util.CodeUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainShareNewActivityBinding
import com.ixretro.abegal.main.ui.share.adapter.ShareAccountAdapter
import com.ixretro.abegal.main.ui.share.viewmodel.ShareViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.KeyboardStateObserver
import com.ixretro.abegal.utils.glide_drawable.GlideCircleWithBorder
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.core.widget.calendar.utils.CalendarHelper
import com.ixretro.core.widget.citydialog.ABCountryCodeDialog
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.dialog.ABShareDeviceDialog
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.core.widget.listener.DialogActionListener
import com.ixretro.core.widget.listener.DialogCommonListener
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.main.ShareQRCodeBean
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.lib_grpcapi.GuestListRes

import java.util.ArrayList
import java.util.Calendar

import org.json.JSONObject

/**
 * <p>
 * 分享设备页
 * </p>
 */
@Route(path = "/main/ShareAccountNewActivity")
class ShareAccountNewActivity : LibBindingActivity<MainShareNewActivityBinding, ShareViewModel>(),View.OnClickListener {

    /**
     * 传入的设备id
     */
    @Autowired(name = "SETTING_DEVICETOKEN")
    @JvmField
    var mDeviceToken: Long = 0

    /**
     * 传入的设备名称
     */
    @Autowired(name = "SETTING_DEVICENAME")
    lateinit var mDeviceName: String

    /**
     * Starts with an empty list. Each item's isChecked flag is what the select-all and unbind
     * buttons read, and the right toolbar text will not enter manage mode while this data is
     * empty.
     */
    private val mAccountAdapter by lazy {
        ShareAccountAdapter(arrayListOf())
    }

    /**
     * Holds the latest guest rows. Each grpcGuestResult emission replaces it with a fresh copy,
     * and it feeds both the avatar strip and the byte list passed to the members page.
     */
    var results = ArrayList<GuestListRes.GuestRow>()

    /**
     * True while the manage panel is shown. Only toggleEditModel flips it, so every path into or
     * out of manage mode must go through that method.
     */
    private var mEditModel: Boolean = false

    //地区页面
    var mABCountryCodeDialog: ABCountryCodeDialog? = null
    /**
     * Stays false until the first onResume. That first resume only sets it and skips reloading,
     * because onCreate has already requested the list and the QR code.
     */
    var hasCreate = false

    /**
     * 0 means phone input and 1 means email. Tab clicks set it, and the create button reads it to
     * choose both the empty-input toast and how the address is validated and formatted.
     */
    var modeShare = 0

    /**
     * Captured in initRightTextView. toggleEditModel dereferences it with !!, so that callback
     * must run before any toggle.
     */
    private var mRightText: TextView? = null

    /**
     * Both are cloned from clShareAccount in onCreate, before any toggle can happen. Entering
     * manage mode edits and applies mConsPanel, and leaving it applies mConsShare.
     */
    var mConsPanel: ConstraintSet = ConstraintSet()
    var mConsShare: ConstraintSet = ConstraintSet()

    /**
     * Outside manage mode the guest list is a single horizontal row with span 1. toggleEditModel
     * switches this same manager to a vertical grid of 3 columns and back.
     */
    private val mGridLayoutManager by lazy {
        GridLayoutManager(this@ShareAccountNewActivity, 1, GridLayoutManager.HORIZONTAL, false)
    }

    @Autowired(name = "url")
    lateinit var url: String

    /**
     * Written into the QR JSON under key "u" in refreshQRCode.
     */
    @Autowired(name = "userName")
    lateinit var userName: String

    override fun initContextLayout() = R.layout.main_share_new_activity

    override fun initVariableId() = 0

    /**
     * Moves the invite panel from translationY 0 to -400 px over 100 ms. It runs when the keyboard
     * observer reports the keyboard shown, and ObjectAnimationClose plays the exact reverse.
     */
    private fun ObjectAnimationOpen(tv: LinearLayout) {
        val animator = ObjectAnimator.ofFloat(tv, "translationY", 0f, -400f)
        animator.duration = 100
        animator.start()
    }

    private fun ObjectAnimationClose(tv: LinearLayout) {
        val animator = ObjectAnimator.ofFloat(tv, "translationY", -400f, 0f)
        animator.duration = 100
        animator.start()
    }

    override fun initRightTextView(rightText: TextView?) {
        super.initRightTextView(rightText)
        mRightText = rightText
        // The text starts hidden. Only its label and click handler are set up here.
        rightText!!.visibility = View.GONE
        rightText.text = getString(R.string.manager)
        rightText.setOnClickListener {
            val data = mAccountAdapter.data
            // With no guests there is nothing to manage, so the tap is ignored and the mode does
            // not change.
            if (data.size <= 0) return@setOnClickListener
            if (mEditModel) {
                // When leaving manage mode, every selection is cleared first, so the next entry
                // starts with nothing checked.
                mAccountAdapter.data.forEach {
                    it.isChecked = false
                }
            }
            toggleEditModel()
        }
    }

    /**
     * The scan tab only switches panels. The phone and email tabs also set modeShare, the input
     * hint and the country-code visibility. Refresh asks for a new QR code, which arrives through
     * qrCodeResult.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_btn_scan -> {
                changeToolbar(0)
            }
            R.id.tv_btn_phone -> {
                changeToolbar(1)
                modeShare = 0
                binding.etShareAccountPhone.hint = resources.getString(R.string.share_hint_phone)
                changeEmailOrPhone(modeShare)
            }
            R.id.tv_btn_email -> {
                changeToolbar(2)
                modeShare = 1
                binding.etShareAccountPhone.hint = resources.getString(R.string.share_hint_email)
                changeEmailOrPhone(modeShare)
            }
            R.id.tv_refresh -> {
                viewModel.getQRCodeGrpc(mDeviceToken.toInt())
            }
        }
    }

    /**
     * Mode 0 (phone) shows the country-code selector and its expander. Any other value hides both,
     * because an email address needs no dialing code.
     */
    private fun changeEmailOrPhone(mode: Int) {
        if(mode==0){
            binding.tvCodeZoomPhone.visibility = View.VISIBLE
            binding.ivExpend.visibility = View.VISIBLE
        }else{
            binding.tvCodeZoomPhone.visibility = View.GONE
            binding.ivExpend.visibility = View.GONE
        }
    }

    /**
     * 改变选项卡状态
     */
    internal fun changeToolbar(type: Int) {
        // Each branch shows the highlight (rl*) of the chosen tab, hides that tab's own button and
        // shows the other two. The divider lines are both visible for 0, both hidden for 1 and
        // only the left one shown for 2. Any other value changes nothing.
        when (type) {
            //二维码
            0 -> {
                binding.rlScan.visibility = View.VISIBLE
                binding.rlPhone.visibility = View.INVISIBLE
                binding.rlEmail.visibility = View.INVISIBLE
                binding.clQrCode.visibility = View.VISIBLE
                binding.clPhoneEmail.visibility = View.GONE
                binding.tvLineLeft.visibility = View.VISIBLE
                binding.tvLineRight.visibility = View.VISIBLE
                binding.tvBtnScan.visibility = View.INVISIBLE
                binding.tvBtnPhone.visibility = View.VISIBLE
                binding.tvBtnEmail.visibility = View.VISIBLE
            }
            //手机号
            1 -> {
                binding.rlScan.visibility = View.INVISIBLE
                binding.rlPhone.visibility = View.VISIBLE
                binding.rlEmail.visibility = View.INVISIBLE
                binding.clQrCode.visibility = View.GONE
                binding.clPhoneEmail.visibility = View.VISIBLE
                binding.tvLineLeft.visibility = View.INVISIBLE
                binding.tvLineRight.visibility = View.INVISIBLE
                binding.tvBtnScan.visibility = View.VISIBLE
                binding.tvBtnPhone.visibility = View.INVISIBLE
                binding.tvBtnEmail.visibility = View.VISIBLE
            }
            //邮箱
            2 -> {
                binding.rlScan.visibility = View.INVISIBLE
                binding.rlPhone.visibility = View.INVISIBLE
                binding.rlEmail.visibility = View.VISIBLE
                binding.clQrCode.visibility = View.GONE
                binding.clPhoneEmail.visibility = View.VISIBLE
                binding.tvLineLeft.visibility = View.VISIBLE
                binding.tvLineRight.visibility = View.INVISIBLE
                binding.tvBtnScan.visibility = View.VISIBLE
                binding.tvBtnPhone.visibility = View.VISIBLE
                binding.tvBtnEmail.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 地区弹出框
     */
    private var countryNum = ""

    /**
     * The dialog is sized to the screen height minus the navigation bar.
     */
    private fun initCountry() {
        mABCountryCodeDialog = ABCountryCodeDialog(
            ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight(),
            true
        )
        // objects[0] is used as the display name and objects[1] as the dialing code. The code is
        // stored in countryNum, which the create button later prefixes to phone numbers.
        mABCountryCodeDialog?.setOnResultListener { objects ->
            val country = objects[0] as String
            val cityResult = objects[1] as String
            val myResult = String.format(" country : %s , num : %s", country, cityResult)
            ABLogUtil.LOGI("OnResultListener", myResult, false)
            countryNum = cityResult
            binding.tvCodeZoomPhone.text = "$country $cityResult"
        }

        mABCountryCodeDialog?.setOnDialogCommonListener(object : DialogCommonListener {

            override fun onDismiss() {
                // Hides the dimmed background that the click handler below shows, and does it on
                // the UI thread.
                runOnUiThread {
                    binding.tvBgDialog.visibility = View.GONE
                }
            }

            override fun onResume() {

            }
        })
        binding.tvCodeZoomPhone.setOnClickListener { view ->
            if (mABCountryCodeDialog == null) {
                return@setOnClickListener
            }
            binding.tvBgDialog.visibility = View.VISIBLE
            mABCountryCodeDialog?.show(supportFragmentManager, "agCountryAndCityDialog")
        }
    }

    private fun initDataSource() {
        // The emitted list is copied into a new ArrayList and the avatars are redrawn from that
        // copy.
        viewModel.grpcGuestResult.observe(this,
            { t ->
                results = ArrayList(t)
                setMembersHeadPic()
            })
    }

    /**
     * 设置键盘监听
     */
    private fun initKeyBoardObserve(){
        // On show the invite panel slides up, and on hide it slides back. Both callbacks return
        // early when binding is null.
        KeyboardStateObserver.getKeyboardStateObserver(this)
            .setKeyboardVisibilityListener(object : KeyboardStateObserver.OnKeyboardVisibilityListener {
                override fun onKeyboardHide() {
                    if(binding==null){
                        return
                    }
                    ObjectAnimationClose(binding.llInviteMember)
                    ABLogUtil.LOGI("KeyboardStateObserver","键盘收回",false)
                }

                override fun onKeyboardShow() {
                    if(binding==null){
                        return
                    }
                    ABLogUtil.LOGI("KeyboardStateObserver", "键盘弹出", false)
                    ObjectAnimationOpen(binding.llInviteMember)
                }
            })
    }

    private fun initLiveData() {
        // Only two values are acted on. 40020 opens the error dialog. 90023030 opens a dialog that
        // names the entered number, and its sure button switches to the QR tab. Every other value
        // is ignored here.
        viewModel.success.observe(this@ShareAccountNewActivity, { response ->
            if (response == 40020) {
                showErrorDialog()
                return@observe
            }
            if (response == 90023030) {
                // The number shown is re-read from the input field, so it lacks the "+code-"
                // prefix that was actually sent.
                val phone = binding.etShareAccountPhone.text.trim().toString()
                val title = getString(R.string.S0762)
                val content = String.format(resources.getString(R.string.S0763), phone)
                val dialog = ABCommonNewDialog(title, content)
                dialog.setActionListener(object : DialogActionListener {
                    override fun onSure() {
                        changeToolbar(0)
                    }

                    override fun onCancel() {
                    }
                })
                dialog.setCancelText(getString(R.string.share_invitation_i_see))
                dialog.setCancelTextColor(resources.getColor(R.color.black_color))
                dialog.setSureText(getString(R.string.S0761))
                dialog.setSureTextColor(resources.getColor(R.color.colorTheme))
                dialog.show(supportFragmentManager, "ShareAccountNewActivity")
            }
        })

        // Any emission flips manage mode, whatever its payload. So a finished unbind leaves the
        // manage panel when it was open.
        viewModel.deleteResult.observe(this@ShareAccountNewActivity, { response ->
            toggleEditModel()
        })

        viewModel.qrCodeResult.observe(this@ShareAccountNewActivity, { response ->
            refreshQRCode(response)
        })
    }

    private fun showErrorDialog() {
        // Both callbacks are empty, so this dialog only informs the user and triggers no action.
        val showErrorDialog = ABShareDeviceDialog(2)
        showErrorDialog.setCallback(object : DialogActionListener {
            override fun onSure() {
            }

            override fun onCancel() {

            }
        })
        showErrorDialog.show(supportFragmentManager,"error_dialog")
    }

    private fun initManagerPanel() {
        // Joins the ids of the checked guests with commas: checked ids 5, 9 and 12 give "5,9,12".
        // With nothing checked, no dialog opens.
        binding.tvShareManagerUnbind.setOnClickListener { view ->
            val data = mAccountAdapter.data
            val selectIds = data.filter {
                it.isChecked
            }
            if (selectIds.isEmpty()) return@setOnClickListener
            val selectStr = StringBuffer()
            selectIds.forEachIndexed { index, item ->
                selectStr.append(item.id)
                if (index < selectIds.size - 1) {
                    selectStr.append(",")
                }
            }
            val builder = ABTipsDialog.newBuilder()
            builder.setTitleRes(R.string.share_cancel_title)
            builder.setConfirmTextRes(R.string.cancel)
            builder.setCancelTextRes(R.string.share_cancel_confirm)
            // The unbind request is wired to the cancel callback, whose button carries the
            // share_cancel_confirm text. The confirm button carries the plain cancel text and does
            // nothing.
            builder.setCancelCallback {
                viewModel.unbindMutilShareDevice(selectStr.toString(), "$mDeviceToken", supportFragmentManager)
            }
            builder.create(
                R.drawable.bg_theme_stroke,
                R.color.setting_line_press_color,
                R.drawable.bg_tips_confirm
            )
                .show(supportFragmentManager, "$taskId")
        }
        // This is select-all with a toggle. If every item is already checked, all are cleared;
        // otherwise all become checked. For example, 2 of 3 checked gives 3 of 3, and 3 of 3 gives
        // 0. Empty data gives 0 == 0, which clears nothing.
        binding.tvShareManagerChecked.setOnClickListener { view ->
            val data = mAccountAdapter.data
            val checkedNum = data.count {
                it.isChecked
            }
            val checked = !(checkedNum == mAccountAdapter.data.size)
            mAccountAdapter.data.forEach {
                it.isChecked = checked
            }
            mAccountAdapter.notifyDataSetChanged()
        }
        // GuestRow is not put in the bundle directly. Each row is turned into bytes with
        // toByteArray and the list of byte arrays is stored under "results". The device token is
        // passed as a String, although the field here is a Long.
        binding.ivMembersList.setOnClickListener { view ->
            val bundle= Bundle()
            var list: ArrayList<ByteArray> = ArrayList()
            for (value in results) {
                list.add(value.toByteArray())
            }
            bundle.putSerializable("results", list)
            ARouter.getInstance().build("/main/ShareMembersNewActivity")
                .withString("mDeviceName", mDeviceName)
                .withString("SETTING_DEVICETOKEN","$mDeviceToken")
                .withBundle("bundleAccount",bundle)
                .navigation(this)
        }
    }

    /**
     * Prefills the dialing code from the remembered login. An empty saved value leaves countryNum
     * empty and the selector text unchanged.
     */
    private fun initRememberAccount() {
        ABLogUtil.LOGI("initRememberAccount", ShareAccountNewActivity::class.java?.toString()!! +"    -    " + ShareAccountNewActivity::class.java?.name, false)
        val account = SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PHONE")
        ABLogUtil.LOGI("initRememberAccount",account + "    -    " + ShareAccountNewActivity::class.java?.name, false)
        if (TextUtils.isEmpty(account)) {
            return
        }
        // The saved value is split on "-" and the first part is treated as the country text. For
        // example, "+ 44-..." gives "+ 44"; removing spaces gives "+44", and the part after "+"
        // gives countryNum "44". The selector still displays "+ 44".
        val accountSp = account.split("-".toRegex()).toTypedArray()

        val country = accountSp[0]
        val userName = accountSp[1]

        countryNum = country.replace(" ", "")
        countryNum = countryNum.split("+")[1]
        binding.tvCodeZoomPhone.text = country
    }

    private fun initWidget() {
        binding.rvShareAccount.layoutManager = mGridLayoutManager
        binding.rvShareAccount.adapter = mAccountAdapter
        // Reads the trimmed input. Empty input shows a phone or email toast depending on modeShare
        // and sends nothing.
        binding.btnShareAccountCreate.setOnClickListener { view ->
            var phone = binding.etShareAccountPhone.text.trim().toString()
            val countryNum = countryNum
            if (phone.isEmpty()) {
                if(modeShare==0){
                    WidgetToast.showInfoMessage(resources.getString(R.string.share_erro_phone))
                }else{
                    WidgetToast.showInfoMessage(resources.getString(R.string.share_erro_email))
                }
                return@setOnClickListener
            }
            if (modeShare == 0) {
                // Every "+" is stripped and then exactly one is prepended. For example, countryNum
                // "44" and input "7000" give "+44-7000", and input "+7000" gives the same result.
                phone = ("$countryNum-$phone").replace("+", "")
                phone = "+$phone"
            }else{
                // Email validation is only a check that the input contains "@".
                if(!phone.contains("@")){
                    WidgetToast.showInfoMessage(getString(R.string.server_error_40160))
                    return@setOnClickListener
                }
            }
            ABLogUtil.LOGI("content","ShareAccountNewActivity content by alex$phone",false)
            viewModel.createShareDeviceGrpc(mDeviceToken, phone, supportFragmentManager)
        }
        // A tap flips that row's isChecked flag and redraws only that row. The select-all and
        // unbind buttons later read these flags.
        mAccountAdapter.setOnItemClickListener { adapter, view, position ->
            mAccountAdapter.data[position].isChecked =
                !mAccountAdapter.data[position].isChecked
            val checkedNum = mAccountAdapter.data.count {
                it.isChecked
            }
            mAccountAdapter.notifyItemChanged(position)
        }

        // The three tabs and the refresh button all route to onClick.
        binding.tvBtnScan.setOnClickListener(this)
        binding.tvBtnPhone.setOnClickListener(this)
        binding.tvBtnEmail.setOnClickListener(this)
        binding.tvRefresh.setOnClickListener(this)
    }

    private fun obtainShareList() {
        ABLogUtil.LOGI("mDeviceToken", "" + mDeviceToken, false)
        // Asks for the guest list and the QR code together. The Long token is narrowed with toInt
        // for both calls.
        viewModel.obtainShareListGrpc(mDeviceToken.toInt())
        viewModel.getQRCodeGrpc(mDeviceToken.toInt())
    }

    private fun refreshQRCode(qrBean: ShareQRCodeBean?) {
        val dn  = ABDeviceNewWrapper.getInstance()
            .obtainDeviceByDidNoSync(mDeviceToken)

        // Keys "u", "d" and "n" get the user name, the device name and true. "t" gets the share
        // token, which is null when qrBean is null.
        val json = JSONObject().apply {
            put("u", userName)
            put("d", mDeviceName)
            put("t", qrBean?.token)
            put("n", true)
            // "rs" and "rc" are added only when the lookup by mDeviceToken returns non-null. "rc"
            // falls back to "CN" when regionCode is an empty string.
            if(dn != null)
            {
                put("rs", dn.cn)
                put("rc", if (dn.regionCode != "") dn.regionCode else "CN")
            }
        }
        val mQrCode = json.toString()
        // The JSON text is encoded as a QR bitmap 180 dp on each side.
        val mQRCode = CodeUtils.createQRCode(mQrCode, SizeUtils.dp2px(180f))
        // the QR content carries the share token, so only its length is logged
        ABLogUtil.LOGI("refreshQRCode", "mQrCode length=${mQrCode.length}", false)
        binding.ivQrCode.setImageBitmap(mQRCode)
        // The expiry is computed as current seconds plus exp, treating exp as seconds, then
        // converted back to milliseconds. For example, now = 1,000,000 s and exp = 600 give
        // 1,000,600,000 ms, which is then formatted.
        val time =  ABTimeUtil.getDateToString((Calendar.getInstance().timeInMillis / 1000 + qrBean?.exp?.toLong()!!) * 1000, "yyyy-MM-dd HH:mm:ss")
        ABLogUtil.LOGI("refreshQRCode", "time=$time", false)
        ABLogUtil.LOGI("refreshQRCode", "time=${Calendar.getInstance().timeInMillis}", false)
        var expTime = getResources().getString(R.string.share_valid)
        // If the localized share_valid text contains 前, the time goes before the label; otherwise
        // it goes after.
        if(expTime.contains("前")){
            binding.tvValidTime.text = "$time  $expTime"
        }else{
            binding.tvValidTime.text = "$expTime  $time"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setMembersHeadPic(){
        val size = results.size
        // Shows the guest count followed by the unit string, for example "3" plus unit_p.
        binding.tvMembersNumber.text = size.toString() + getString(R.string.unit_p)
        if (size > 0)
        {
           // Only the first four rows get an avatar slot, and any further rows are only counted.
           // Slots are made visible here but never hidden; onResume hides all four before
           // reloading.
           results.forEachIndexed { index, guestRow ->
               when(index)
               {
                   0 -> {
                       loadCircleWithWhiteRing(binding.ivMemberOne, guestRow.image)
                       binding.ivMemberOne.visibility = View.VISIBLE
                   }
                   1 -> {
                       loadCircleWithWhiteRing(binding.ivMemberTwo, guestRow.image)
                       binding.ivMemberTwo.visibility = View.VISIBLE
                   }
                   2 -> {
                       loadCircleWithWhiteRing(binding.ivMemberThree, guestRow.image)
                       binding.ivMemberThree.visibility = View.VISIBLE
                   }
                   3 -> {
                       loadCircleWithWhiteRing(binding.ivMemberFour, guestRow.image)
                       binding.ivMemberFour.visibility = View.VISIBLE
                   }
               }
           }
        }
    }

    private fun loadCircleWithWhiteRing(
        imageView: ImageView,
        url: Any?) {
        // An image string containing the default avatar file name gets a bundled drawable instead
        // of a network load. A null url becomes the text "null", which does not match and so goes
        // to Glide.
        if (!TextUtils.isEmpty(url.toString()) && url.toString().contains("toco_user_default_avatar.jpg")) {
            if ("channel_pupilsee_internal".contains("_neutral_") || "channel_pupilsee_internal".contains("_pupilsee_")) {
                imageView.setImageResource(R.drawable.ic_avatar_logged)
            } else {
                imageView.setImageResource(R.drawable.avatar_logged)
            }
            
        } else {
            // The placeholder and the error image are both ic_avatar_logged.
            val options = RequestOptions()
                .error(R.drawable.ic_avatar_logged)
                .placeholder(R.drawable.ic_avatar_logged)
            // Decodes as RGB_565 without hardware bitmaps, clips to a circle with a white border
            // of width 3 via GlideCircleWithBorder, and caches only the transformed resource on
            // disk.
            Glide.with(imageView.context).applyDefaultRequestOptions(
                (RequestOptions()
                    .format(DecodeFormat.PREFER_RGB_565) as RequestOptions)
                    .disallowHardwareConfig()).load(url)
                .dontAnimate().apply(options)
                .transform(
                    GlideCircleWithBorder(
                        this@ShareAccountNewActivity, 3, Color.parseColor("#ffffffff"))).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView)
        }
    }

    /**
     * StatusBar的颜色
     * @param activity
     * @param dark
     */
    private fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        // dark = true adds the light-status-bar flag to layout-fullscreen. false replaces it with
        // layout-stable, which drops that flag.
        if (dark) {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * Hides the soft keyboard first, then flips the mode and relabels the right text between
     * cancel and manager.
     */
    private fun toggleEditModel() {
        val manager: InputMethodManager = this@ShareAccountNewActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(this@ShareAccountNewActivity.getCurrentFocus()?.getWindowToken(), 0)
        mEditModel = !mEditModel
        mRightText!!.text = getString(if (mEditModel) R.string.cancel else R.string.manager)
        // Manage mode uses a vertical grid of 3 columns, shows the manage panel and hides the
        // create button, the input and the description. The change animates through a delayed
        // transition.
        if (mEditModel) {
            mGridLayoutManager.spanCount = 3
            mGridLayoutManager.orientation = RecyclerView.VERTICAL
            mConsPanel.setVisibility(R.id.cl_share_manager_panel, View.VISIBLE)
            mConsPanel.setVisibility(R.id.btn_share_account_create, View.GONE)
            mConsPanel.setVisibility(R.id.et_share_account_phone, View.GONE)
            mConsPanel.setVisibility(R.id.tv_share_account_description, View.GONE)
            TransitionManager.beginDelayedTransition(binding.clShareAccount)
            mConsPanel.applyTo(binding.clShareAccount)
        }
        else {
            // Leaving manage mode restores the single horizontal row and applies mConsShare, where
            // the manage panel is gone.
            mGridLayoutManager.spanCount = 1
            mGridLayoutManager.orientation = RecyclerView.HORIZONTAL
            mConsShare.setVisibility(R.id.cl_share_manager_panel, View.GONE)
            mConsPanel.setVisibility(R.id.btn_share_account_create, View.VISIBLE)
            mConsPanel.setVisibility(R.id.et_share_account_phone, View.VISIBLE)
            mConsPanel.setVisibility(R.id.tv_share_account_description, View.VISIBLE)
            TransitionManager.beginDelayedTransition(binding.clShareAccount)
            mConsShare.applyTo(binding.clShareAccount)
        }
        // The adapter is told the new mode only after the layout change.
        mAccountAdapter.setEditModel(mEditModel)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because mDeviceName and mDeviceToken are read by the setup
        // calls below.
        ARouter.getInstance().inject(this)
        initToolBar()
        mToolBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        setCenterTitle(getString(R.string.share_device))
        // Cloning has to happen before any toggle, so that both sets start from the layout as
        // inflated.
        mConsPanel.clone(binding.clShareAccount)
        mConsShare.clone(binding.clShareAccount)

        // Observers and click handlers are registered before obtainShareList sends its requests.
        initLiveData()
        initWidget()
        initCountry()
        initRememberAccount()
        initDataSource()
        initManagerPanel()
        obtainShareList()
        initKeyBoardObserve()

        binding.tvDeviceName.setText(mDeviceName)
        // Builds the current-member background from a fixed color, with corner radii 24 dp, 24 dp,
        // 0 and 0 passed through CalendarHelper.
        var gd = GradientDrawable()
        CalendarHelper.setCornerRadii(gd, SizeUtils.dp2px(24f).toFloat(), SizeUtils.dp2px(24f).toFloat(), 0f, 0f)
        gd.setColor(Color.parseColor("#FE6E16"))
        binding.llCurrentMember.setBackgroundDrawable(gd)
    }

    override fun onResume() {
        super.onResume()
        // Every resume after the first hides the four avatar slots and reloads. This way a shorter
        // guest list does not leave old faces visible.
        if(hasCreate) {
            binding.ivMemberOne.visibility = View.GONE
            binding.ivMemberTwo.visibility = View.GONE
            binding.ivMemberThree.visibility = View.GONE
            binding.ivMemberFour.visibility = View.GONE
            obtainShareList()
        }else{
            hasCreate = true
        }
    }

    /**
     * Applies the dark-icon status bar style through setAndroidNativeLightStatusBar with dark =
     * true.
     */
    private fun setStatusBar() {
        ABLogUtil.LOGI("mHeight","onResume=",false)
        setAndroidNativeLightStatusBar(this, true)
    }
}
