/*
 * Shows one shared member's avatar and lets the user edit that member's remark, sending the change
 * through ShareViewModel. onCreate injects the routed extras and decodes the member row from
 * bytes. It then draws the avatar and wires the toolbar save button. Typing in the remark field
 * enables saving, and a click sends the device token, member uid and text to
 * changeMemberRemarkGrpc. When mChangeMark emits, the activity shows a toast, returns the new
 * remark as its result and finishes.
 */
package com.ixretro.abegal.main.ui.share

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainShareMembersInfoActivityBinding
import com.ixretro.abegal.main.ui.share.viewmodel.ShareViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.glide_drawable.GlideCircleWithBorder
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.lib_grpcapi.GuestListRes

@Route(path = "/main/ShareMembersInfoNewActivity")
class ShareMembersInfoNewActivity : LibBindingActivity<MainShareMembersInfoActivityBinding, ShareViewModel>() {
    /**
     * Serialized GuestListRes.GuestRow bytes, decoded into bean by initData.
     */
    @Autowired(name = "MEMBERS_INFO")
    lateinit var bundleBean: ByteArray

    /**
     * Parsed with toInt() when saving, so it must hold a decimal integer or the save click throws
     * NumberFormatException.
     */
    @Autowired(name = "SETTING_DEVICETOKEN")
    lateinit var mDeviceToken: String
    lateinit var bean: GuestListRes.GuestRow
    /**
     * Text captured at the moment of saving and handed back to the caller once the view model
     * confirms the change.
     */
    var newMark = ""
    override fun initContextLayout(): Int {
        return R.layout.main_share_members_info_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, which reads bundleBean; reading an uninjected lateinit
        // property throws.
        ARouter.getInstance().inject(this)
        settingAgednessMode(binding.llParentView)
        initToolBar()
        setCenterTitle(getString(R.string.share_change_mark))
        // initData runs before initView because initView reads bean.image. initView runs before
        // initListener because initListener replaces the logging click listener set in initView
        // with the save handler; swapping them would leave the button only logging.
        initData()
        initView()
        initLiveData()
        initListener()
    }

    private fun initData() {
        bean = GuestListRes.GuestRow.parseFrom(bundleBean)
    }

    /**
     * Tracks whether the remark field is non-empty; black toolbar text marks saving as enabled,
     * grey as disabled.
     */
    var canBeSave = false
    private fun initListener() {
        binding.edRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, so clearing the field back to zero characters disables saving
            // again.
            override fun afterTextChanged(s: Editable?) {
                if (s?.length!! > 0) {
                    canBeSave = true
                    mToolBarRight.setTextColor(Color.parseColor("#FF000000"))
                } else {
                    canBeSave = false
                    mToolBarRight.setTextColor(Color.parseColor("#FFC2C2C2"))
                }


            }
        })

        mToolBarRight.setOnClickListener {
            if (canBeSave) {
                // 保存
                newMark = binding.edRemark.text.toString()
                changeMemberRemark(mDeviceToken.toInt(), bean.uid, binding.edRemark.text.toString())
            }

        }

    }

    private fun initLiveData() {
        viewModel!!.mChangeMark.observe(this) { strMsg: String ->
            ABLogUtil.LOGI("mChangeMark", "mChangeMark====$strMsg", false)
            WidgetToast.showSuccess(strMsg)
            // Replaces the activity's intent with a fresh one that holds only the result extra.
            intent = Intent()
            intent.putExtra("newMark",newMark)
            // The caller receives result code 10089 with the edited text under the key "newMark".
            setResult(10089, intent)
            finish()

        }

    }

    private fun initView() {
        mToolBarRight.visibility = View.VISIBLE
        mToolBarRight.text = getString(R.string.toolbar_save)
        mToolBarRight.setOnClickListener {
            ABLogUtil.LOGI("initView", "initView", false)
        }
        // An image URL containing the default-avatar file name shows a bundled drawable instead of
        // loading the remote picture.
        if (!TextUtils.isEmpty(bean.image) && bean.image.contains("toco_user_default_avatar.jpg")) {
            if (!"channel_pupilsee_internal".contains("_neutral_") && !"channel_pupilsee_internal".contains(
                    "_pupilsee_"
                )
            ) {
                binding.ivMemberFace.setImageResource(R.drawable.avatar_logged)
            } else {
                binding.ivMemberFace.setImageResource(R.drawable.ic_avatar_logged)
            }
        } else {
            loadCircleWithWhiteRing(binding.ivMemberFace, bean.image)
        }
    }

    /**
     * Loads path as a circle-cropped image with a 3-unit white border drawn by
     * GlideCircleWithBorder. ic_face_error is shown while loading and on failure, and the
     * transformed result is cached on disk.
     */
    fun loadCircleWithWhiteRing(imageView: ImageView, path: Any?) {
        val options: RequestOptions =
            RequestOptions().error(R.drawable.ic_face_error)
                .placeholder(R.drawable.ic_face_error)
        Glide.with(imageView.context).setDefaultRequestOptions(
            RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
        ).load(path)
            .circleCrop()
            .apply(options)
            .transform(
                GlideCircleWithBorder(
                    this,
                    3,
                    Color.parseColor("#ffffffff")
                )
            ).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }

    fun changeMemberRemark(did: Int, bindId: Long, newRemark: String) {
        // The server's reply arrives through mChangeMark, which initLiveData observes.
        viewModel!!.changeMemberRemarkGrpc(did, bindId, newRemark)
    }

    override fun initVariableId(): Int {
        return 0
    }
}
