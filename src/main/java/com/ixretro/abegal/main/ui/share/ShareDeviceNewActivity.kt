/*
 * Runs the device-sharing screen: a guest can be invited by QR code, phone number or email, and
 * the screen shows who already shares the device. On creation it requests the guest list and a QR
 * token through the view model, and the results come back through LiveData observers. The guest
 * list fills the member count and up to three avatars. The token becomes a JSON payload that is
 * drawn as a QR bitmap and can be saved as an image. Three tabs switch the visible invite panel.
 * Country code, guest list and the QR bitmap are kept in fields that the click handlers read
 * later.
 */
package com.ixretro.abegal.main.ui.share

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.king.mlkit.vision.camera.util.PermissionUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainDeviceShareNewActivityBinding
import com.ixretro.abegal.main.ui.share.viewmodel.ShareViewModel
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.abegal.utils.ABFileUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.glide_drawable.GlideCircleWithBorder
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.core.widget.citydialog.ABCountryCodeDialog
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.dialog.ABShareDeviceDialog
import com.ixretro.core.widget.listener.DialogActionListener
import com.ixretro.core.widget.listener.DialogCommonListener
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.main.ShareQRCodeBean
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.lib_grpcapi.GuestListRes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.io.Serializable
import java.util.Calendar
import java.util.Date

@Route(path = "/main/ShareAccountDeviceNewActivity")
class ShareDeviceNewActivity : LibBindingActivity<MainDeviceShareNewActivityBinding, ShareViewModel>(), View.OnClickListener {

    /**
     * Injected by ARouter in onCreate. It is passed as a Long to createShareDeviceGrpc but
     * narrowed with toInt for the list and QR requests.
     */
    @Autowired(name = "SETTING_DEVICETOKEN")
    @JvmField
    var mDeviceToken: Long = 0

    @Autowired(name = "SETTING_DEVICENAME")
    lateinit var mDeviceName: String

    @Autowired(name = "url")
    lateinit var url: String

    @Autowired(name = "userName")
    lateinit var userName: String

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * delayed posts run there. All pending posts are cleared in onDestroy.
     */
    private val mHandler = Handler()

    /**
     * Dial code without a plus sign, taken from the remembered login phone or from the country
     * dialog. It prefixes phone invites.
     */
    private var countryNum = ""

    /**
     * Replaced as a whole by each guest-list emission. It drives the avatars and is serialized
     * when the members screen is opened.
     */
    var results = ArrayList<GuestListRes.GuestRow>()  //分享列表


    override fun initContextLayout(): Int {
        return R.layout.main_device_share_new_activity
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, because initUserIcon reads the lateinit mDeviceName and would
        // throw if it were still unset.
        ARouter.getInstance().inject(this)

        initToolBar()
        settingAgednessMode(binding.clShareAccount)
        setCenterTitle(getString(R.string.share_device))
        ABBarUtil.setStatusBar(this, resources.getColor(R.color.C0005))

        initView()
        initDataSource()
        // Fires the requests before the observers are attached. LiveData still delivers the latest
        // value once initDataSource and initLiveData start observing.
        obtainShareList()
        initLiveData()
        initRememberAccount()
        initCountry()
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Skips the first onResume, since onCreate has already fetched data. Later resumes, for
     * example after returning from the members screen, refetch the list.
     */
    var hasCreate = false
    override fun onResume() {
        super.onResume()
        if (hasCreate) {
            // setMembersHeadPic only ever makes avatars visible, so they are hidden here first.
            // Otherwise a removed guest's avatar would stay on screen after the refetch.
            binding.ivMemberOne.visibility = View.GONE
            binding.ivMemberTwo.visibility = View.GONE
            binding.ivMemberThree.visibility = View.GONE
            obtainShareList()
        } else {
            hasCreate = true
        }
    }

    private fun initUserIcon() {
        binding.tvDeviceName.text = mDeviceName
        val user = ABUserWrapper.getInstance().obtainUserInfo()
        binding.tvUserAccount.text = String.format(getString(R.string.S0827), user.nickname)
        loadCircleWithWhiteRing(binding.ivUserIcon, user.imageUrl)
    }

    private fun initView() {
        binding.tvRefresh.setOnClickListener(this)
        binding.clShareAccountNumber.setOnClickListener(this)
        binding.btnSavePicture.setOnClickListener(this)
        binding.btnSendPhoneInvite.setOnClickListener(this)
        binding.btnSendEmailInvite.setOnClickListener(this)
        binding.tvTab1.setOnClickListener(this)
        binding.tvTab2.setOnClickListener(this)
        binding.tvTab3.setOnClickListener(this)
        binding.btnGoToPicturePhotoAlbum.setOnClickListener(this)
        // Starts the member count at 0 until the first guest-list emission arrives.
        binding.tvMembersNumber.text =  String.format(getString(R.string.S0820, "0"))
        initUserIcon()
    }

    private fun initDataSource() {
        viewModel.grpcGuestResult.observe(this, Observer {
            // Copies the emitted list so that later changes to the emitted value do not change
            // results.
            results = ArrayList(it)
            setMembersHeadPic()
        })
    }

    private fun loadCircleWithWhiteRing(imageView: ImageView, path: Any?) {
        // The path is stringified first, so a null path becomes the text "null" and goes to the
        // Glide branch. Only a path naming the default avatar file uses the local drawable.
        if (!TextUtils.isEmpty(path.toString()) && path.toString().contains("toco_user_default_avatar.jpg")) {
            if ("channel_brand_internal".contains("_neutral_")) {
                imageView.setImageResource(R.drawable.ic_avatar_logged)
            } else {
                imageView.setImageResource(R.drawable.avatar_logged)
            }
        } else {
            val request = RequestOptions()
            request.error(R.drawable.ic_avatar_logged).placeholder(R.drawable.ic_avatar_logged)
            // Decodes in RGB_565 without hardware bitmaps and crops to a circle with a 3-wide
            // white border. The transformed result is cached on disk, and the avatar drawable is
            // used as both placeholder and error image.
            Glide.with(imageView.context).applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565).disallowHardwareConfig()).load(path).dontAnimate().apply(request).transform(GlideCircleWithBorder(this, 3, Color.parseColor("#ffffffff"))).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView)
        }

    }

    private fun initLiveData() {
        // Reacts only to the two result codes listed below. Any other value is ignored.
        viewModel.success.observe(this, Observer {
            when (it) {
                40020 -> {
                    showErrorDialog()
                }
                90023030 -> {
                    // Reads the phone field again so the dialog names the number that was just
                    // invited.
                    val phoneT = binding.etShareAccountPhone.text
                    val phone = phoneT.trim().toString()
                    val dialog = ABCommonNewDialog(getString(R.string.S0762), resources.getString(R.string.S0763).format(phone))
                    dialog.setActionListener(object : DialogActionListener {
                        override fun onCancel() {
                        }

                        override fun onSure() {
                            // Choosing the sure action moves the user to the QR-code tab.
                            switchTabScan(0)
                        }
                    })
                    dialog.setCancelText(getString(R.string.share_invitation_i_see))
                    dialog.setCancelTextColor(resources.getColor(R.color.black_color))
                    dialog.setSureText(getString(R.string.S0761))
                    dialog.setSureTextColor(resources.getColor(R.color.colorTheme))
                    dialog.show(supportFragmentManager, "ShareAccountNewActivity")
                }
                else -> {
                }
            }

        })
        viewModel.qrCodeResult.observe(this, Observer { refreshQRCode(it) })
    }

    private fun initRememberAccount() {
        ABLogUtil.LOGI(
            "initRememberAccount",
            "${ShareDeviceNewActivity::class.java}    -    ${ShareDeviceNewActivity::class.java.name}",
            false
        )
        // The stored value is expected to look like "+44 -123". Splitting on "-" gives codePhone
        // "+44 ", and removing spaces and splitting on "+" leaves countryNum "44". The number part
        // is read but not used.
        val spLoginPhone = SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PHONE")
        ABLogUtil.LOGI("initRememberAccount", "$spLoginPhone    -    ${ShareDeviceNewActivity::class.java.name}", false)
        if (!TextUtils.isEmpty(spLoginPhone)) {
            val split = spLoginPhone.split("-".toRegex())
            val codePhone = split[0]
            val codePhoneSplit = spLoginPhone.split("-".toRegex())
            val phone = codePhoneSplit[1]
            countryNum = codePhone.replace(" ", "")
            countryNum = countryNum.split("\\+".toRegex())[1]
            binding.tvCodeZoomPhone.text = codePhone
        }
    }

    private fun initCountry() {
        // Sizes the dialog to the screen height minus the navigation bar.
        mABCountryCodeDialog = ABCountryCodeDialog((ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight()), true)
        // The listener receives the country name and its code. It replaces countryNum and the
        // label, so a later phone invite uses the chosen code.
        mABCountryCodeDialog?.setOnResultListener(ABCountryCodeDialog.OnResultListener { strings ->
            val country = strings[0] as String
            val num = strings[1] as String
            val s1 = String.format(" country : %s , num : %s", country, num)
            ABLogUtil.LOGI("OnResultListener", s1, false)
            countryNum = num
            binding.tvCodeZoomPhone.text = "$country $num"
        })
        mABCountryCodeDialog?.setOnDialogCommonListener(object : DialogCommonListener {
            override fun onResume() {}
            override fun onDismiss() {}
        })
        // Guarded because the dialog is created only in initCountry.
        binding.tvCodeZoomPhone.setOnClickListener { if (mABCountryCodeDialog != null) mABCountryCodeDialog!!.show(supportFragmentManager, "agCountryAndCityDialog") }
    }

    private fun refreshQRCode(it: ShareQRCodeBean?) {
        // May return null. In that case the payload carries no rs and rc keys.
        val devices = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(mDeviceToken)
        val jsonObject = JSONObject()
        jsonObject.put("u", userName)
        jsonObject.put("d", mDeviceName)
        jsonObject.put("t", it?.token)
        jsonObject.put("n", true)
        devices?.run {
            jsonObject.put("rs", cn)
            // An empty region code falls back to "CN".
            jsonObject.put("rc", if (regionCode != "") regionCode else "CN")
        }
        val mQrCode = jsonObject.toString()
        // The QR side is 180dp converted to pixels. The bitmap is kept in the field so the save
        // button can tell a code exists.
        bitmap = com.king.zxing.util.CodeUtils.createQRCode(mQrCode, SizeUtils.dp2px(180f))
        // the QR content carries the share token, so only its length is logged
        ABLogUtil.LOGI("refreshQRCode", "mQrCode length=${mQrCode.length}", false)
        binding.ivQrCode.setImageBitmap(bitmap)
        // The same bitmap goes into the save card, so the screenshot of clShareImg contains the
        // current code.
        binding.ivSaveCode.setImageBitmap(bitmap)
        // Expiry in seconds is now plus exp. With exp 600, the label shows a time ten minutes
        // ahead, converted back to milliseconds for formatting.
        val currentTimeMillis: Long = Calendar.getInstance().time.time / 1000 + it?.exp?.toLong()!!
        val dataToString = ABTimeUtil.getDateToString(currentTimeMillis * 1000, "yyyy-MM-dd HH:mm:ss")
        ABLogUtil.LOGI("refreshQRCode", "time=$dataToString", false)
        ABLogUtil.LOGI("refreshQRCode", "time=${Calendar.getInstance().time.time}", false)
        val valid = resources.getString(R.string.share_valid)
        // When the localized label contains this character, the date comes before it. Otherwise
        // the label leads.
        if (valid.contains("前")) {
            binding.tvValidTime.text = "$dataToString  $valid"
        } else {
            binding.tvValidTime.text = "$valid  $dataToString"
        }
    }

    private fun showErrorDialog() {
        val dialog = ABShareDeviceDialog(2)
        dialog.setCallback(object : DialogActionListener {
            override fun onCancel() {}
            override fun onSure() {}
        })
        dialog.show(supportFragmentManager, "error_dialog")
    }

    /**
     * Stays null until the first QR code is built, so until then the save button does nothing.
     */
    private var bitmap: Bitmap? = null

    @SuppressLint("CheckResult")
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.tv_refresh -> {
                // Asks for a new token. The reply reaches refreshQRCode through qrCodeResult.
                viewModel.getQRCodeGrpc(mDeviceToken.toInt())
            }

            R.id.cl_share_account_number -> {
                // Each GuestRow is turned into bytes with toByteArray and put in a list, and the
                // list goes into the bundle as a Serializable. The receiving screen has to parse
                // the rows back from those bytes.
                ARouter.getInstance().build("/main/ShareMembersNewActivity").withString("mDeviceName", mDeviceName).withString("SETTING_DEVICETOKEN", mDeviceToken.toString()).withBundle("bundleAccount", Bundle().apply {
                    val running = mutableListOf<ByteArray>()
                    for (i in this@ShareDeviceNewActivity.results) {
                        running.add(i.toByteArray())
                    }
                    putSerializable("results", running as Serializable)
                }).navigation(this)
            }

            R.id.btn_save_picture -> {
                if (null != bitmap) {
                    // Without write permission, an explanation dialog comes first and the request
                    // is made only from its sure action. With permission already granted, the save
                    // runs at once in the else branch.
                    if (!PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        val rxPermissions = RxPermissions(this)
                        val abFenceDialog = ABCommonNewDialog(getString(R.string.S0743), getString(R.string.S0744))
                        abFenceDialog.setActionListener(object : DialogActionListener {
                            override fun onSure() {
                                // Nothing is saved when the user denies the permission.
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                                if (!granted) return@subscribe

                                //保存图片到本地
                                //截图
                                val screenshot = Bitmap.createBitmap(binding.clShareImg.width, binding.clShareImg.height, Bitmap.Config.ARGB_8888)
                                // Draws the laid-out share card into a bitmap of its own size. The
                                // card must have a non-zero width and height when this runs.
                                val canvas = Canvas(screenshot)
                                binding.clShareImg.draw(canvas)

                                // Shows the captured image as a preview overlay and hides the
                                // album button.
                                binding.ivSaveShareImg.setImageBitmap(screenshot)

                                binding.clSaveShareImg.visibility = View.VISIBLE
                                binding.llGoToPicturePhotoAlbum.visibility = View.INVISIBLE  //去相册按钮隐藏
                                // Hides the preview and the album button after 3000 ms. Tapping
                                // the album button hides them sooner.
                                mHandler.postDelayed({
                                    runOnUiThread {
                                        binding.clSaveShareImg.visibility = View.GONE
                                        binding.llGoToPicturePhotoAlbum.visibility = View.GONE
                                    }
                                }, 3000)

                                //生成图片
                                ABFileUtil.saveSnap(
                                    screenshot,
                                    "",
                                    mDeviceName,
                                    Date().time,
                                    binding.clShareImg.width,
                                    binding.clShareImg.height,
                                    getString(R.string.toco_app_name)
                                ).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        // saveSnap runs on the io scheduler and the toast is shown
                                        // on the main thread, either success or the S0251 message
                                        // on error.
                                        WidgetToast.showResMessageQuiet(R.string.photo_saved)
                                    }, {
                                        WidgetToast.showResMessageQuiet(R.string.S0251)
                                    })
                                }
                            }

                            override fun onCancel() {
                                // Cancel only closes the dialog, so no permission is requested.
                                abFenceDialog.dismiss()
                            }
                        })
                        abFenceDialog.setCancelText(getString(R.string.widget_cancel))
                        abFenceDialog.setCancelTextColor(resources.getColor(R.color.colorBlack))
                        abFenceDialog.setSureText(getString(R.string.S0623))
                        abFenceDialog.setSureTextColor(resources.getColor(R.color.colorTheme))
                        abFenceDialog.show(supportFragmentManager, "DeviceHistoryActivity")
                    } else {
                        //保存图片到本地
                        //截图
                        val screenshot = Bitmap.createBitmap(binding.clShareImg.width, binding.clShareImg.height, Bitmap.Config.ARGB_8888)
                        // Same capture, preview and save steps as the permission-granted path
                        // above.
                        val canvas = Canvas(screenshot)
                        binding.clShareImg.draw(canvas)

                        binding.ivSaveShareImg.setImageBitmap(screenshot)

                        binding.clSaveShareImg.visibility = View.VISIBLE
                        binding.llGoToPicturePhotoAlbum.visibility = View.INVISIBLE  //去相册按钮隐藏
                        mHandler.postDelayed({
                            runOnUiThread {
                                binding.clSaveShareImg.visibility = View.GONE
                                binding.llGoToPicturePhotoAlbum.visibility = View.GONE
                            }
                        }, 3000)

                        //生成图片
                        ABFileUtil.saveSnap(
                            screenshot,
                            "",
                            mDeviceName,
                            Date().time,
                            binding.clShareImg.width,
                            binding.clShareImg.height,
                            getString(R.string.toco_app_name)
                        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                WidgetToast.showResMessageQuiet(R.string.photo_saved)
                            }, {
                                WidgetToast.showResMessageQuiet(R.string.S0251)
                            })
                    }
                }
            }

            R.id.btn_send_phone_invite -> {
                val phoneT = binding.etShareAccountPhone.text
                val phone = phoneT.trim().toString()
                // A local copy of the field is used to build the number.
                val countryNum = countryNum
                if (TextUtils.isEmpty(phone)) {
                    WidgetToast.showInfoMessage(resources.getString(R.string.share_erro_phone))
                    return
                }
                // Joins the code and number, removes every plus sign and puts one in front. With
                // countryNum "44" and phone "123" the result is "+44-123". If no code was set, it
                // becomes "+-123".
                var fullPhone = "$countryNum-$phone"
                fullPhone = "+" + fullPhone.replace("\\+".toRegex(), "")
                viewModel.createShareDeviceGrpc(mDeviceToken, fullPhone, supportFragmentManager)
            }

            R.id.btn_send_email_invite -> {
                val emailT = binding.etShareAccountEmail.text
                val email = emailT.trim().toString()
                if (TextUtils.isEmpty(email)) {
                    WidgetToast.showInfoMessage(resources.getString(R.string.share_erro_email))
                    return
                }
                // The only format check is the presence of "@". Anything that contains it is sent.
                if (!email.contains("@")) {
                    WidgetToast.showInfoMessage(getString(R.string.server_error_40160))
                    return
                }
                // Email and phone invites call the same view-model method. Its result code comes
                // back through viewModel.success.
                viewModel.createShareDeviceGrpc(mDeviceToken, email, supportFragmentManager)
            }

            R.id.tv_tab1 -> {
                switchTabScan(0)
            }

            R.id.tv_tab2 -> {
                switchTabScan(1)
            }

            R.id.tv_tab3 -> {
                switchTabScan(2)
            }

            R.id.btn_go_to_picture_photo_album ->{
                binding.clSaveShareImg.visibility = View.GONE
                binding.llGoToPicturePhotoAlbum.visibility = View.GONE
            }
        }
    }

    /**
     * Shows exactly one of the three invite panels for index 0, 1 or 2. Any other value changes
     * nothing.
     */
    private fun changeToolbar(type: Int) {
        when (type) {
            0 -> {
                binding.clQrCodeShare.visibility = View.VISIBLE
                binding.clSendPhoneInvite.visibility = View.GONE
                binding.clSendEmailInvite.visibility = View.GONE
            }

            1 -> {
                binding.clQrCodeShare.visibility = View.GONE
                binding.clSendPhoneInvite.visibility = View.VISIBLE
                binding.clSendEmailInvite.visibility = View.GONE
            }

            2 -> {
                binding.clQrCodeShare.visibility = View.GONE
                binding.clSendPhoneInvite.visibility = View.GONE
                binding.clSendEmailInvite.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Restyles the three tab labels and the strip under them, gives only the active tab its icon
     * and theme color, and then shows the matching panel. Index 0 is the QR code, 1 is phone and 2
     * is email.
     */
    internal fun switchTabScan(type: Int) {
        when (type) {
            0 -> {
                // Each tab has its own background for every selected index (one1, one2, one3 and
                // so on), so all three labels are reset on every switch.
                binding.tvTab1.setBackgroundResource(R.drawable.bg_share_tab_one1)
                binding.tvTab1.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme))
                var drawable2 = resources.getDrawable(R.drawable.ic_device_share_scancode)
                binding.tvTab1.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null)

                binding.tvTab2.setBackgroundResource(R.drawable.bg_share_tab_two1)
                binding.tvTab2.setTextColor(ABResourcesUtil.getColor(R.color.black_color))
                binding.tvTab2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                binding.tvTab3.setBackgroundResource(R.drawable.bg_share_tab_three3)
                binding.tvTab3.setTextColor(ABResourcesUtil.getColor(R.color.black_color))
                binding.tvTab3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                // The corner style of view1 changes with the position of the active tab.
                binding.view1.setBackgroundResource(R.drawable.bg_share_tab_top_right_radius_20)

                changeToolbar(0)

            }

            1 -> {
                binding.tvTab1.setBackgroundResource(R.drawable.bg_share_tab_one2)
                binding.tvTab1.setTextColor(ABResourcesUtil.getColor(R.color.black_color))
                binding.tvTab1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                binding.tvTab2.setBackgroundResource(R.drawable.bg_share_tab_two2)
                binding.tvTab2.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme))
                var drawable2 = resources.getDrawable(R.drawable.ic_device_share_phone)
                binding.tvTab2.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null)

                binding.tvTab3.setBackgroundResource(R.drawable.bg_share_tab_three1)
                binding.tvTab3.setTextColor(ABResourcesUtil.getColor(R.color.black_color))
                binding.tvTab3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                binding.view1.setBackgroundResource(R.drawable.bg_share_tab_top_left_right_radius_20)

                changeToolbar(1)
            }

            2 -> {
                binding.tvTab1.setBackgroundResource(R.drawable.bg_share_tab_one3)
                binding.tvTab1.setTextColor(ABResourcesUtil.getColor(R.color.black_color))
                binding.tvTab1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                binding.tvTab2.setBackgroundResource(R.drawable.bg_share_tab_two3)
                binding.tvTab2.setTextColor(ABResourcesUtil.getColor(R.color.black_color))
                binding.tvTab2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                binding.tvTab3.setBackgroundResource(R.drawable.bg_share_tab_three2)
                binding.tvTab3.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme))
                var drawable2 = resources.getDrawable(R.drawable.ic_device_share_email)
                binding.tvTab3.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null)

                binding.view1.setBackgroundResource(R.drawable.bg_share_tab_top_left_radius_20)

                changeToolbar(2)
            }
        }
    }

    /**
     * Requests the guest list and a fresh QR token. The replies arrive through grpcGuestResult and
     * qrCodeResult.
     */
    private fun obtainShareList() {
        ABLogUtil.LOGI("mDeviceToken", mDeviceToken.toString(), false)
        viewModel.obtainShareListGrpc(mDeviceToken.toInt())
        viewModel.getQRCodeGrpc(mDeviceToken.toInt())
    }

    @SuppressLint("SetTextI18n")
    private fun setMembersHeadPic() {
        // The label counts all guests, but only the first three get an avatar. With five guests it
        // shows 5 and three pictures.
        val guestNumber = this@ShareDeviceNewActivity.results.size
        binding.tvMembersNumber.text =  String.format(getString(R.string.S0820, guestNumber.toString()))
        if (guestNumber > 0) {

            for ((i, guestRow) in this@ShareDeviceNewActivity.results.withIndex()) {
                when (i) {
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
                    else -> {

                    }
                }
            }

        }
    }

    /**
     * Created in initCountry and opened from the country-code label. It stays null until then.
     */
    var mABCountryCodeDialog: ABCountryCodeDialog? = null    //国家代码设置窗
}
