/*
 * Edits the mark of one shared member passed in through ARouter. Typing into the remark field
 * enables saving and darkens the toolbar's right button. Tapping that button stores the text in
 * newMark and asks the view model to change the remark. When the view model reports success, the
 * screen shows a toast, returns newMark in an intent and finishes, so the member list can update
 * that row. initView also shows the member's avatar: a bundled image for the default avatar URL,
 * otherwise a circular image with a white border loaded from the URL.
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
import com.ixretro.database.data.main.ShareAccountBean

@Route(path = "/main/ShareMembersInfoActivity")
class ShareMembersInfoActivity : LibBindingActivity<MainShareMembersInfoActivityBinding, ShareViewModel>() {
    @Autowired(name = "MEMBERS_INFO")
    lateinit var bean: ShareAccountBean
    /**
     * True only while the remark field is not empty; the save button does nothing otherwise.
     */
    var canBeSave = false

    /**
     * Holds the text last submitted, so the success observer returns exactly what was sent.
     */
    var newMark:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        settingAgednessMode(binding.llParentView)
        initToolBar()
        setCenterTitle(getString(R.string.share_change_mark))
        initData()
        initView()
        initLiveData()
        initListener()
    }

    override fun initContextLayout(): Int {
        return R.layout.main_share_members_info_activity
    }

    override fun initVariableId(): Int {
        return 0
    }

    private fun initListener() {

        binding.edRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text disables saving and turns the save button grey; any text enables saving
            // and turns it black.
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

        // Replaces the logging click listener set in initView, because initListener runs after
        // initView in onCreate.
        mToolBarRight.setOnClickListener {
            if (canBeSave) {
                newMark = binding.edRemark.text.toString()
                changeMemberRemark(bean.id, binding.edRemark.text.toString())
            }
        }
    }

    private fun initLiveData() {
        // Fires after a remark change succeeds. It returns the submitted text under "newMark" with
        // result code 10089, which the member list reads in onActivityResult.
        viewModel.mChangeMark.observe(this){
            ABLogUtil.LOGI("mChangeMark","mChangeMark====$it",false)
            WidgetToast.showSuccess(it)
            intent = Intent()
            intent.putExtra("newMark",newMark)
            setResult(10089,intent)
            finish()
        }

    }

    private fun initData() {

    }

    private fun initView() {
        // On this screen the toolbar's right view serves as the save button.
        mToolBarRight.visibility = View.VISIBLE
        mToolBarRight.text = getString(R.string.toolbar_save)
        mToolBarRight.setOnClickListener {
            ABLogUtil.LOGI("initView","initView",false)
        }
        // A URL naming the default avatar file is shown from a bundled drawable instead of being
        // downloaded.
        if (!TextUtils.isEmpty(bean.assetImageUrl) &&
            bean.assetImageUrl.contains("toco_user_default_avatar.jpg")
        ) {
            // The choice of drawable depends on substring checks of a fixed channel string
            // literal, not on the member's data.
            if ("channel_acme_internal".contains("_neutral_") || "channel_acme_internal".contains(
                    "_acme_"
                )
            ) {
                binding.ivMemberFace.setImageResource(R.drawable.ic_avatar_logged)
            } else {
                binding.ivMemberFace.setImageResource(R.drawable.avatar_logged)
            }
        } else {
            loadCircleWithWhiteRing(binding.ivMemberFace,bean.assetImageUrl)
        }
    }


    fun changeMemberRemark(bindId :String,newRemark: String){
        viewModel.changeMemberRemark(bindId,newRemark)
    }

    /**
     * Loads the image at path into imageView as a circle with a white border of width 3, showing
     * ic_face_error while loading and on failure.
     */
    fun loadCircleWithWhiteRing(
        imageView: ImageView,
        path: Any?
    ) {
        val requestOptions = RequestOptions()
        requestOptions.error(R.drawable.ic_face_error)
            .placeholder(R.drawable.ic_face_error)
        val requestManager = Glide.with(imageView.context)
        // Sets defaults on this request manager: RGB_565 decoding and no hardware bitmaps.
        requestManager.applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565).disallowHardwareConfig())
        requestManager.load(path)
            .dontAnimate()
            .apply(requestOptions)
            .transform(
                GlideCircleWithBorder(this, 3,Color.parseColor("#ffffffff"))
            )
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存图片
            .into(imageView)
    }
}
