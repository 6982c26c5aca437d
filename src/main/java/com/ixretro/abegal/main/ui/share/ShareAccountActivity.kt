/*
 * Runs the screen for sharing one device with other accounts. It shows a QR code that carries the
 * user name, the device name and a share token, and it sends invitations by phone number (with a
 * country code) or by email. onCreate injects the router extras, clones the root constraint layout
 * into two sets, wires observers and click handlers, then asks ShareViewModel for the share list
 * and the QR code. The view model's LiveData drives the UI back: result fills the member avatars,
 * qrCodeResult redraws the code, deleteResult leaves edit mode, and success can open an error
 * dialog. Edit mode, toggled from the toolbar's right text, turns the account strip into a
 * multi-select grid for unbinding.
 */
package com.ixretro.abegal.main.ui.share

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainShareActivityBinding
import com.ixretro.abegal.main.ui.share.adapter.ShareAccountAdapter
import com.ixretro.abegal.main.ui.share.viewmodel.ShareViewModel
import com.ixretro.abegal.utils.ABLogUtil.LOGI
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.KeyboardStateObserver
import com.ixretro.abegal.utils.glide_drawable.GlideCircleWithBorder
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.core.widget.calendar.utils.CalendarHelper
import com.ixretro.core.widget.citydialog.ABCountryCodeDialog
import com.ixretro.core.widget.dialog.ABShareDeviceDialog
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.core.widget.listener.DialogActionListener
import com.ixretro.core.widget.listener.DialogCommonListener
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.main.ShareAccountBean
import com.ixretro.database.data.main.ShareQRCodeBean
import org.json.JSONObject

@Route(path = "/main/ShareAccountActivity")
class ShareAccountActivity : LibBindingActivity<MainShareActivityBinding?, ShareViewModel>(),
    View.OnClickListener {
    @Autowired(name = "SETTING_DEVICENAME")
    lateinit var mDeviceName: String

    /**
     * Device token sent with every view-model request here: share list, QR code, create and
     * unbind.
     */
    @Autowired(name = "SETTING_DEVICETOKEN")
    lateinit var mDeviceToken: String

    @Autowired(name = "url")
    lateinit var url: String

    @Autowired(name = "userName")
    lateinit var userName: String

    /**
     * Latest share list from viewModel.result, replaced as a whole on each emission; it feeds the
     * avatar row and is handed to the members screen as a Parcelable list. It starts empty.
     */
    var results = ArrayList<ShareAccountBean>()
    /**
     * True while the manager panel and checkboxes are shown; only toggleEditModel flips it.
     */
    private var mEditModel = false
    private val mAccountAdapter by lazy {
        ShareAccountAdapter(ArrayList())
    }
    /**
     * Starts as a single horizontal row (span 1); toggleEditModel changes span and orientation on
     * this same manager rather than swapping in a new one.
     */
    private val mGridLayoutManager by lazy {
        GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)
    }
    private var mRightText: TextView? = null
    /**
     * Dial code put in front of the phone input; set from the remembered login or from the country
     * dialog, and empty until one of them runs.
     */
    private var countryNum = ""
    /**
     * 0 means phone mode and 1 means email mode; onClick sets it, and it picks the empty-input
     * message and whether the country code is prepended.
     */
    var modeShare = 0
    /**
     * Lets the first onResume after onCreate skip a fetch, because onCreate has already requested
     * the list and the QR code.
     */
    var hasCreate = false //是否是创建


    private fun initManagerPanel() {
        binding!!.tvShareManagerUnbind.setOnClickListener {
            // Gathers the checked accounts; a tap with nothing checked does nothing.
            val selectedAccount = ArrayList<ShareAccountBean>()
            mAccountAdapter.data.forEach {
                if (it.isChecked) {
                    selectedAccount.add(it)
                }
            }
            if (selectedAccount.isEmpty()) {
                return@setOnClickListener
            }
            // Joins the ids with commas, e.g. ids 12, 7 and 30 give "12,7,30", so one request
            // unbinds them all.
            val builder = StringBuffer()
            selectedAccount.forEachIndexed { index, shareAccountBean ->
                builder.append(shareAccountBean.id)
                if (index < selectedAccount.size - 1) {
                    builder.append(",")
                }
            }
            val abTipsDialog = ABTipsDialog.newBuilder()
            abTipsDialog.setTitleRes(R.string.share_cancel_title)
            abTipsDialog.setCancelTextRes(R.string.cancel)
            abTipsDialog.setConfirmTextRes(R.string.share_cancel_confirm)
            // The unbind request is sent only when the dialog is confirmed; the lambda captures
            // the joined id string built above.
            abTipsDialog.setConfirmCallback {
                viewModel!!.unbindMutilShareDevice(
                    builder.toString(),
                    mDeviceToken,
                    supportFragmentManager
                )
            }
            abTipsDialog.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color,R.drawable.bg_tips_confirm).show(supportFragmentManager, taskId.toString())
        }
        // Select-all toggle: if any item is unchecked, all become checked, else all become
        // unchecked. With 2 of 5 checked, 2 != 5 gives true and every item is checked; with 5 of 5
        // it gives false. With an empty list 0 == 0 gives false, which changes nothing.
        binding!!.tvShareManagerChecked.setOnClickListener {
            var selectedNum = 0
            mAccountAdapter.data.forEach {
                if (it.isChecked) selectedNum++
            }
            val isCheckAll = selectedNum != mAccountAdapter.data.size
            mAccountAdapter.data.forEach {
                it.isChecked = isCheckAll
            }
            mAccountAdapter.notifyDataSetChanged()
        }
        // Opens the members screen with the current results inside a bundle (key "results",
        // wrapped as "bundleAccount"), plus the device name and token.
        binding!!.ivMembersList.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelableArrayList("results", results)
            ARouter.getInstance().build("/main/ShareMembersActivity")
                .withString("mDeviceName", mDeviceName)
                .withString("SETTING_DEVICETOKEN", mDeviceToken)
                .withBundle("bundleAccount", bundle).navigation(this)
        }
    }

    private fun initWidget() {
        val recyclerView = binding!!.rvShareAccount
        recyclerView.layoutManager = mGridLayoutManager
        recyclerView.adapter = mAccountAdapter
        binding!!.btnShareAccountCreate.setOnClickListener {
            // Trimmed input; when it is empty, a phone or email error message is shown according
            // to modeShare and nothing is sent.
            val content = binding!!.etShareAccountPhone.text.trim().toString()
            val countryNum = countryNum
            if (content.isEmpty()) {
                if (modeShare == 0) WidgetToast.showInfoMessage(
                    resources.getString(
                        R.string.share_erro_phone
                    )
                )
                else WidgetToast.showInfoMessage(resources.getString(R.string.share_erro_email))
                return@setOnClickListener
            }
            // In phone mode every '+' is stripped from country code plus input and a single '+' is
            // put in front, so countryNum "+86" or "86" with "13800000000" both give
            // "+8613800000000". Email text passes unchanged.
            val fullTel = if (modeShare == 0) "+" + (countryNum + content).replace(
                "+",
                ""
            ) else content
            LOGI("content", fullTel, false)
            viewModel!!.createShareDevice(mDeviceToken, fullTel, supportFragmentManager)
        }
        // Tapping an item flips its checked flag and redraws only that position.
        mAccountAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            var selectedAccount = 0
            mAccountAdapter.data.get(position).isChecked =
                !mAccountAdapter.data.get(position).isChecked
            mAccountAdapter.data.forEach {
                if (it.isChecked) {
                    selectedAccount++
                }
            }
            val canSelectAll = selectedAccount != mAccountAdapter.data.size
            mAccountAdapter.notifyItemChanged(position)
        }


        binding!!.tvBtnScan.setOnClickListener(this)
        binding!!.tvBtnPhone.setOnClickListener(this)
        binding!!.tvBtnEmail.setOnClickListener(this)
        binding!!.tvRefresh.setOnClickListener(this)
    }

    /**
     * Both sets are cloned from clShareAccount in onCreate, which must happen before the first
     * toggleEditModel. mConsPanel holds the edit layout, and mConsShare only ever changes the
     * manager panel's visibility.
     */
    var mConsPanel = ConstraintSet()
    var mConsShare = ConstraintSet()
    /**
     * The right toolbar text starts hidden and labelled "manager". Taps do nothing while the list
     * is empty. Leaving edit mode first unchecks every account, so the next entry starts with
     * nothing selected.
     */
    override fun initRightTextView(rightText: TextView?) {
        super.initRightTextView(rightText)
        mRightText = rightText
        rightText!!.visibility = View.GONE
        rightText.text = getString(R.string.manager)
        rightText.setOnClickListener {
            if (mAccountAdapter.data.size <= 0) {
                return@setOnClickListener
            }
            if (mEditModel) { //取消全部选中
                mAccountAdapter.data.forEach {
                    it.isChecked = false
                }
            }
            toggleEditModel()
        }
    }

    private fun initDataSource() {
        // Each emission replaces results and redraws the member count and avatar slots.
        viewModel!!.result.observe(this, Observer { toneBeanList ->
            results = toneBeanList as ArrayList<ShareAccountBean>
            setMembersHeadPic()
        })
    }

    /**
     * 读取记住的登录手机号，恢复国家区号
     */
    private fun initRememberAccount() {
        LOGI(
            "initRememberAccount",
            ShareAccountActivity::class.java.toString() + "    -    " + ShareAccountActivity::class.java.name,
            false
        )
        // Reads the remembered login phone, stored as "<country>-<number>". The country part
        // becomes the label, and the text after '+' (spaces removed) becomes countryNum. E.g.
        // "+86-13800000000" shows "+86" and stores "86".
        val phoneCode = SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PHONE")
        if (!TextUtils.isEmpty(phoneCode)) {
            val country = phoneCode.split("-")[0]
            val number = phoneCode.split("-")[1]
            countryNum = country.replace(" ", "").split("+")[1]
            binding!!.tvCodeZoomPhone.text = country
        }
    }

    private fun toggleEditModel() {
        // The soft keyboard is hidden before the layout changes, so the input field is not left
        // focused while it is hidden.
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //隐藏软键盘
        inputMethodManager.hideSoftInputFromWindow(
            currentFocus?.windowToken, 0
        )
        mEditModel = !mEditModel
        mRightText!!.text = getString(if (mEditModel) R.string.cancel else R.string.manager)
        // Entering edit mode turns the grid into three vertical columns, shows the manager panel
        // and hides the create button, input and description. beginDelayedTransition animates the
        // change that applyTo makes.
        if (mEditModel) {
            mGridLayoutManager.spanCount = 3
            mGridLayoutManager.orientation = RecyclerView.VERTICAL
            mConsPanel.setVisibility(R.id.cl_share_manager_panel, View.VISIBLE)
            mConsPanel.setVisibility(R.id.btn_share_account_create, View.GONE)
            mConsPanel.setVisibility(R.id.et_share_account_phone, View.GONE)
            mConsPanel.setVisibility(R.id.tv_share_account_description, View.GONE)

            TransitionManager.beginDelayedTransition(binding!!.clShareAccount)
            mConsPanel.applyTo(binding!!.clShareAccount)
        } else {
            mGridLayoutManager.spanCount = 1
            mGridLayoutManager.orientation = RecyclerView.HORIZONTAL
            mConsShare.setVisibility(R.id.cl_share_manager_panel, View.GONE)
            mConsPanel.setVisibility(R.id.btn_share_account_create, View.VISIBLE)
            mConsPanel.setVisibility(R.id.et_share_account_phone, View.VISIBLE)
            mConsPanel.setVisibility(R.id.tv_share_account_description, View.VISIBLE)

            TransitionManager.beginDelayedTransition(binding!!.clShareAccount)
            mConsShare.applyTo(binding!!.clShareAccount)
        }
        // The adapter learns the new mode last, after the layout manager has been reconfigured.
        mAccountAdapter.setEditModel(mEditModel)
    }

    override fun initContextLayout(): Int {
        return R.layout.main_share_activity
    }

    /**
     * Type 0 shows the QR section, and types 1 and 2 share the phone/email form. rlScan is visible
     * only for type 0 and rlPhone only for type 1, so neither is visible for type 2.
     */
    private fun changeToolbar(type: Int) {
        when (type) {
            0 -> {
                binding?.rlScan!!.visibility = View.VISIBLE
                binding?.rlPhone!!.visibility = View.INVISIBLE
                binding?.clQrCode!!.visibility = View.VISIBLE
                binding?.clPhoneEmail!!.visibility = View.GONE
            }
            1 -> {
                binding?.rlScan!!.visibility = View.INVISIBLE
                binding?.rlPhone!!.visibility = View.VISIBLE
                binding?.clQrCode!!.visibility = View.GONE
                binding?.clPhoneEmail!!.visibility = View.VISIBLE
            }
            2 -> {
                binding?.rlScan!!.visibility = View.INVISIBLE
                binding?.rlPhone!!.visibility = View.INVISIBLE
                binding?.clQrCode!!.visibility = View.GONE
                binding?.clPhoneEmail!!.visibility = View.VISIBLE
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // On the first resume the flag is only set. Later resumes hide all four avatar slots
        // before fetching again, because setMembersHeadPic only reveals slots, so a shorter list
        // would otherwise leave stale avatars.
        if (hasCreate) {// 如果当前是创建 不会走onResume
            binding!!.ivMemberOne.visibility = View.GONE
            binding!!.ivMemberTwo.visibility = View.GONE
            binding!!.ivMemberThree.visibility = View.GONE
            binding!!.ivMemberFour.visibility = View.GONE
            obtainShareList()
        } else {
            hasCreate = true
        }
    }

    /**
     * Both results come back through the LiveData observers, not as return values.
     */
    private fun obtainShareList() {
        LOGI("mDeviceToken", mDeviceToken, false)
        viewModel!!.obtainShareList(mDeviceToken)
        viewModel!!.getQRCode(mDeviceToken)
    }

    private fun initLiveData() {
        // Only code 40020 is handled here; every other code is ignored by this screen.
        viewModel!!.success.observe(this, Observer { code: Int? ->
            if (code == 40020) {
                showErrorDialog()
            }
        })
        // A completed unbind leaves edit mode through the same toggle that the toolbar uses.
        viewModel!!.deleteResult.observe(this, Observer { toggleEditModel() })
        viewModel!!.qrCodeResult.observe(this, Observer { toneBeanList: ShareQRCodeBean? ->
            refreshQRCode(
                toneBeanList
            )
        })
    }

    private fun refreshQRCode(it: ShareQRCodeBean?) {
        // The QR payload is a compact JSON object with keys u, d, t and n: user name, device name,
        // the token from the bean, and a fixed false. It is drawn as a square 180dp wide.
        val qrCode = JSONObject()
        qrCode.put("u", userName)
        qrCode.put("d", mDeviceName)
        qrCode.put("t", it?.token)
        qrCode.put("n", false)
        val mQrCode = qrCode.toString()
        val bitmap = com.king.zxing.util.CodeUtils.createQRCode(mQrCode, SizeUtils.dp2px(180f))
        // 二维码内容含分享令牌，日志中只记录长度
        LOGI("refreshQRCode", "mQrCode length=${mQrCode.length}", false)
        binding!!.ivQrCode.setImageBitmap(bitmap)
        // The expiry is formatted as "yyyy-MM-dd HH:mm:ss" from the bean's exp; time stays null
        // when the bean or exp is missing.
        val time = if (it != null) {
            if (it.exp != null) {
                ABTimeUtil.getDateToString(it.exp!!.toLong(), "yyyy-MM-dd HH:mm:ss")
            } else null
        } else null
        LOGI("refreshQRCode", "time=$time", false)
        val validTime = resources.getString(R.string.share_valid)
        // The order of the time and the label depends on the localized string: if it contains that
        // character the time comes first, otherwise the label leads.
        if (validTime.contains("前")) {
            binding?.tvValidTime!!.text = "$time  $validTime"
        } else binding?.tvValidTime!!.text = "$validTime  $time"
    }

    /**
     * 初始化国家区号选择弹窗
     */
    private fun initCountry() {
        // The picker is sized to the screen height minus the navigation bar height.
        mABCountryCodeDialog =
            ABCountryCodeDialog(ScreenUtils.getScreenHeight() - com.blankj.utilcode.util.BarUtils.getNavBarHeight(), true)
        // The result array holds [country, dial code]; the code becomes countryNum, and the label
        // shows both joined by a space.
        mABCountryCodeDialog?.setOnResultListener { strings: Array<Any> ->
            val country = strings[0] as String
            val number = strings[1] as String
            val log = String.format(" country : %s , num : %s", country, number)
            LOGI("OnResultListener", log, false)
            countryNum = number
            binding!!.tvCodeZoomPhone.text = "$country $number"
        }
        mABCountryCodeDialog?.setOnDialogCommonListener(object : DialogCommonListener {
            override fun onResume() {}
            // Hides the dim backdrop that the click handler shows, posted through runOnUiThread.
            override fun onDismiss() {
                runOnUiThread { binding!!.tvBgDialog.visibility = View.GONE }
            }
        })
        binding?.tvCodeZoomPhone!!.setOnClickListener {
            if (mABCountryCodeDialog != null) {
                // The backdrop is shown before the dialog opens and is cleared by onDismiss above.
                binding!!.tvBgDialog.visibility = View.VISIBLE
                mABCountryCodeDialog?.show(
                    supportFragmentManager,
                    "agCountryAndCityDialog"
                )
            }
        }
    }

    override fun initVariableId(): Int {
        return 0
    }

    private fun showErrorDialog() {
        // Dialog variant 2, with both callbacks empty, so it only informs the user.
        val errorDialog = ABShareDeviceDialog(2)
        errorDialog.setCallback(object : DialogActionListener {
            override fun onCancel() {}
            override fun onSure() {}
        })
        errorDialog.show(supportFragmentManager, "error_dialog")
    }

    var mABCountryCodeDialog: ABCountryCodeDialog? = null


    @SuppressLint("SetTextI18n")
    private fun setMembersHeadPic() {
        // The label is the count plus a unit string. Only the first four accounts fill the four
        // slots, in order, and extra accounts are skipped. E.g. with 6 accounts the label reads
        // "6" plus the unit and slots one to four are filled.
        val accountSize = results?.size
        binding?.tvMembersNumber!!.text = accountSize.toString() + getString(R.string.unit_p)
        if (accountSize!! > 0) {
            var index = 0
            for (shareAccountBean in results!!) {
                index += 1
                when (index - 1) {
                    0 -> {
                        loadCircleWithWhiteRing(
                            binding!!.ivMemberOne!!,
                            shareAccountBean?.assetImageUrl
                        )
                        binding!!.ivMemberOne.visibility = View.VISIBLE
                    }
                    1 -> {
                        loadCircleWithWhiteRing(
                            binding!!.ivMemberTwo!!,
                            shareAccountBean?.assetImageUrl
                        )
                        binding!!.ivMemberTwo.visibility = View.VISIBLE
                    }
                    2 -> {
                        loadCircleWithWhiteRing(
                            binding!!.ivMemberThree!!,
                            shareAccountBean?.assetImageUrl
                        )
                        binding!!.ivMemberThree.visibility = View.VISIBLE
                    }
                    3 -> {
                        loadCircleWithWhiteRing(
                            binding!!.ivMemberFour!!,
                            shareAccountBean?.assetImageUrl
                        )
                        binding!!.ivMemberFour.visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }
            }
        }
    }

    // 默认头像使用本地资源，其余用 Glide 加载带白色描边的圆形头像
    private fun loadCircleWithWhiteRing(imageView: ImageView, path: Any?) {
        // Any path whose text contains the default-avatar file name gets a local drawable instead
        // of a network load.
        if (!TextUtils.isEmpty(path.toString()) && path.toString().contains("toco_user_default_avatar.jpg")) {
            if (!"channel_pupilsee_internal".contains("_neutral_") && !"channel_pupilsee_internal".contains("_pupilsee_")) {
                imageView.setImageResource(R.drawable.avatar_logged)
            } else {
                imageView.setImageResource(R.drawable.ic_avatar_logged)
            }
        } else {
            // Other paths load through Glide as RGB_565 without hardware bitmaps, with a
            // placeholder and error drawable, a circular crop with a 3-unit white border, and the
            // transformed result cached on disk.
            val avatarOptions = RequestOptions()
            avatarOptions.error(R.drawable.ic_avatar_logged).placeholder(R.drawable.ic_avatar_logged)
            val requestManager = Glide.with(imageView.context)
            requestManager.applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565).disallowHardwareConfig())
            requestManager.load(path).dontAnimate().apply(avatarOptions)
                .transform(GlideCircleWithBorder(this, 3, Color.parseColor("#ffffffff")))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView)
        }
    }


    //平移向上的动画
    private fun ObjectAnimationOpen(tv: LinearLayout) {
        // Moves the view up by 400 pixels over 100 ms; the close animation below runs from -400
        // back to 0, so the two must stay paired.
        val objectAnimator = ObjectAnimator.ofFloat(tv, "translationY", 0f, -400f)
        objectAnimator.duration = 100
        objectAnimator.start()
    }

    //平移向下的动画
    private fun ObjectAnimationClose(tv: LinearLayout) {
        val objectAnimator = ObjectAnimator.ofFloat(tv, "translationY", -400f, 0f)
        objectAnimator.duration = 100
        objectAnimator.start()
    }

    private fun initKeyBoardObserve() {
        // When the keyboard opens, llInviteMember is lifted so the invite area stays above it;
        // when it closes, the view drops back. Both callbacks check binding for null first.
        KeyboardStateObserver.getKeyboardStateObserver(this)
            .setKeyboardVisibilityListener(object : KeyboardStateObserver.OnKeyboardVisibilityListener {
                override fun onKeyboardShow() {
                    if (binding != null) {
                        LOGI("KeyboardStateObserver", "键盘弹出", false)
                        ObjectAnimationOpen(binding!!.llInviteMember)
                    }
                }

                override fun onKeyboardHide() {
                    if (binding != null) {
                        ObjectAnimationClose(binding!!.llInviteMember)
                        LOGI("KeyboardStateObserver", "键盘收回", false)
                    }
                }
            })
    }

    /**
     * The country code label and its arrow appear only in phone mode (0); email mode hides both.
     */
    private fun changeEmailOrPhone(modeShare: Int) {
        if (modeShare == 0) {
            binding!!.tvCodeZoomPhone.visibility = View.VISIBLE
            binding!!.ivExpend.visibility = View.VISIBLE
        } else {
            binding!!.tvCodeZoomPhone.visibility = View.GONE
            binding!!.ivExpend.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * With dark true, the layout goes fullscreen and the light status bar flag gives dark icons;
     * otherwise the layout goes fullscreen with the stable layout flag.
     */
    private fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        if (dark) {
            decor.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }


    private fun setStatusBar() {
        LOGI("mHeight", "onResume=", false)
        setAndroidNativeLightStatusBar(this, true)
    }

    /**
     * The scan tab only switches sections. The phone and email tabs also set modeShare, the input
     * hint and the country code controls. Refresh asks only for a new QR code.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_btn_scan -> {
                changeToolbar(0)
            }
            R.id.tv_btn_phone -> {
                changeToolbar(1)
                modeShare = 0
                binding?.etShareAccountPhone!!.hint =
                    resources.getString(R.string.share_hint_phone)
                changeEmailOrPhone(modeShare)
            }
            R.id.tv_btn_email -> {
                changeToolbar(2)
                modeShare = 1
                binding?.etShareAccountPhone!!.hint =
                    resources.getString(R.string.share_hint_email)
                changeEmailOrPhone(modeShare)
            }
            R.id.tv_refresh -> {
                viewModel!!.getQRCode(mDeviceToken)
            }
        }
    }

    /**
     * The order here matters: inject fills the router fields before they are read, the constraint
     * sets are cloned before any toggle, and observers are registered before the first requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        initToolBar()
        mToolBarTitle!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        setCenterTitle(getString(R.string.share_device))
        mConsPanel.clone(binding!!.clShareAccount)
        mConsShare.clone(binding!!.clShareAccount)
        initLiveData()
        initWidget()
        initCountry()
        initRememberAccount()
        initDataSource()
        initManagerPanel()
        obtainShareList()
        initKeyBoardObserve()
        binding!!.tvDeviceName.text = mDeviceName
        val drawable2 = GradientDrawable()
        // A rounded background for the current-member bar: two radii of 24dp and two of 0, in
        // CalendarHelper's argument order.
        CalendarHelper.setCornerRadii(
            drawable2,
            SizeUtils.dp2px(24f).toFloat(),
            SizeUtils.dp2px(24f).toFloat(),
            0f,
            0f
        )
        drawable2.setColor(Color.parseColor("#4162FF"))
        binding!!.llCurrentMember.background = drawable2
    }
}
