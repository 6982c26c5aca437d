/*
 * Shows an upgrade tip dialog with a title, content, an optional icon and a single confirm button,
 * all read from a Builder passed in by create(). onCreateView fills the layout, onStart sizes and
 * dims the window, and onDismiss fires the dismiss callback. Confirming runs the confirm callback
 * and then dismisses the dialog. A fragment built with the no-argument constructor has no Builder
 * and closes itself in onCreateView.
 */
package com.ixretro.core.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.core.widget.R

/**
 * 升级提示窗
 */
class ABUpdateTipsDialog : ABDialogFragment {

    /**
     * Set only by the two-argument constructor. Each lifecycle method checks isInitialized before
     * reading it.
     */
    lateinit var mBuilder: Builder

    constructor(mBuilder: Builder, confirmBackGroundRes: Int) : super() {
        this.mBuilder = mBuilder
    }

    constructor() : super()

    /**
     * 确认按钮点击
     *
     */
    private fun onConfirmClick(dialog: ABUpdateTipsDialog, view: View) {
        // The callback runs first, then dismiss(). With no callback set, the button just closes
        // the dialog.
        dialog.mBuilder.getConfirmCallback()?.invoke()
        dialog.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no Builder there is nothing to show, so the fragment dismisses itself and returns
        // its current view rather than inflating a layout.
        if (!this::mBuilder.isInitialized) {
            dismiss()
            return this.view
        }
        val view = inflater.inflate(R.layout.update_dialog_tips, container, false)
        val cof = view.findViewById<TextView>(R.id.btn_tips_confirmss)
        cof.text = mBuilder.getConfirmText()
        view.findViewById<TextView>(R.id.btn_tips_confirmss).setOnClickListener { onConfirmClick(this, it as View) }


        // An icon id of -1, the default, hides the icon view.
        if (mBuilder.getIconRes() != -1) {
            view.findViewById<ImageView>(R.id.iv_tips_icon).setImageResource(mBuilder.getIconRes())
        } else {
            view.findViewById<ImageView>(R.id.iv_tips_icon).visibility = View.GONE
        }
        // A null or empty title hides the title view.
        if(mBuilder.getTitle()!=null){
            if(mBuilder.getTitle()!!.isNotEmpty()){
                view.findViewById<TextView>(R.id.tv_tips_title).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_tips_title).text = mBuilder.getTitle()
            }else{
                view.findViewById<TextView>(R.id.tv_tips_title).visibility = View.GONE
            }
        }else{
            view.findViewById<TextView>(R.id.tv_tips_title).visibility = View.GONE
        }

        // The title text is assigned whatever the visibility of the title view.
        view.findViewById<TextView>(R.id.tv_tips_title).text = mBuilder.getTitle()
        view.findViewById<TextView>(R.id.tv_tips_content).text = mBuilder.getContent()

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback is skipped when no Builder was given.
        if (this::mBuilder.isInitialized) mBuilder.getDismissCallback()?.invoke()
    }

    override fun onStart() {
        super.onStart()
        if (!this::mBuilder.isInitialized) return

        val screenW = ScreenUtils.getScreenWidth()
        val screenH = ScreenUtils.getScreenHeight()
        var relLayoutWidth: Int
        var relLayoutHeight: Int
        // A fixed fraction of the longer screen side, used for the window height. This dialog has
        // no error code to change it.
        var weightDegree =  0.28
        // Either branch takes relLayoutWidth from the longer side and relLayoutHeight from the
        // shorter one, so the result does not depend on orientation.
        if (screenW > screenH) {
            relLayoutWidth = (screenW * weightDegree).toInt()
            relLayoutHeight = (screenH * 0.75).toInt()
        } else {
            relLayoutWidth = (screenH *  weightDegree).toInt()
            relLayoutHeight = (screenW *  0.75).toInt()
        }
        // The window is 75% of the shorter side wide and 28% of the longer side tall; a 1080×2340
        // screen gives 810 wide by 655 tall.
        dialog!!.window!!.setLayout(relLayoutHeight, relLayoutWidth)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.setCanceledOnTouchOutside(mBuilder.isCancelableOnTouchOutside())  //设置点击可消失
        var params = dialog!!.window!!.attributes
        // On the 0 to 1 dim scale, 0.3 lightly darkens the screen behind the dialog.
        params.dimAmount = 0.3f
        dialog!!.window!!.attributes = params
        dialog!!.window!!.setBackgroundDrawableResource(R.drawable.bg_tips_write_shape_30)
    }

    /**
     * Holds the dialog's values behind chainable setters. By default the title and confirm label
     * come from string resources, the content is empty, there is no icon and an outside touch
     * closes the dialog.
     */
    class Builder {
        private var title: String? = Utils.getApp().getString(R.string.widget_tips)
        private var content: String? = ""
        private var confirmText: String? = Utils.getApp().getString(R.string.widget_confirm)
        private var cancelText: String? = Utils.getApp().getString(R.string.widget_cancel)
        private var iconRes: Int = -1
        private var dismissCallback: (() -> Unit)? = null
        private var confirmCallback: (() -> Unit)? = null
        private var cancelableOnTouchOutside = true;

        /**
         * 设置标题
         *
         */
        fun setTitleRes(@StringRes title: Int): Builder {
            this.title = ABResourcesUtil.getString(title)
            return this
        }

        /**
         * 设置标题
         *
         */
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * 设置点击外部是否关闭
         *
         */
        fun setCancelableOnTouchOutside(cancelableOnTouchOutside: Boolean): Builder {
            // Passing false keeps the dialog open on touches outside it; onStart applies the
            // value.
            this.cancelableOnTouchOutside = cancelableOnTouchOutside;
            return this
        }

        /**
         * 设置确定按钮回调
         *
         */
        fun setConfirmCallback(callback: () -> Unit): Builder {
            this.confirmCallback = callback
            return this
        }

        /**
         * 设置内容
         *
         */
        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        /**
         * 设置对话框消失回调
         *
         */
        fun setDismissCallback(callback: () -> Unit): Builder {
            this.dismissCallback = callback
            return this
        }

        /**
         * 设置对话框图标资源
         *
         */
        fun setIconRes(iconRes: Int): Builder {
            // Any value other than -1 goes to setImageResource, so it must be a drawable resource
            // id.
            this.iconRes = iconRes
            return this
        }

        /**
         * 创建实例
         *
         */
        fun create(confirmBackGroundRes: Int): ABUpdateTipsDialog {
            return ABUpdateTipsDialog(this, confirmBackGroundRes)
        }

        fun isCancelableOnTouchOutside(): Boolean {
            return cancelableOnTouchOutside
        }

        fun getConfirmCallback(): (() -> Unit)? {
            return confirmCallback
        }

        fun getConfirmText(): String? {
            return confirmText
        }

        fun getContent(): String? {
            return content
        }

        fun getDismissCallback(): (() -> Unit)? {
            return dismissCallback
        }

        fun getIconRes(): Int {
            return iconRes
        }

        fun getTitle(): String? {
            return title
        }
    }

    companion object {
        /**
         * Starts a Builder with default values: chain setters on it, then call create().
         */
        fun createBuilder() = Builder()
    }
}
