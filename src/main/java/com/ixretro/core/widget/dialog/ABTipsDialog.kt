/*
 * Shows a tip dialog whose text, icon, buttons and callbacks all come from a Builder, which
 * create() passes into the fragment together with three optional style resources. onCreateView
 * inflates the layout and applies the Builder's values, onStart sizes and dims the window, and
 * onDismiss fires the dismiss callback. Each button handler runs its callback first and then
 * dismisses the dialog. A fragment made with the no-argument constructor has no Builder, so every
 * lifecycle method checks isInitialized first, and onCreateView dismisses the fragment at once.
 */
package com.ixretro.core.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.core.widget.R

/**
 * 提示窗
 */
class ABTipsDialog : ABDialogFragment {

    /**
     * Set only by the four-argument constructor; the no-argument one leaves it uninitialized.
     */
    lateinit var mBuilder: Builder
    /**
     * A value of -1 means no override, so the button keeps the background or text color defined in
     * the layout.
     */
    private var cancelBackGroundRes: Int = -1
    private var cancelTextColorRes: Int = -1
    private var confirmBackGroundRes: Int = -1

    constructor(mBuilder: Builder, cancelBackGroundRes: Int, cancelTextColorRes: Int, confirmBackGroundRes: Int) : super() {
        this.mBuilder = mBuilder
        this.cancelBackGroundRes = cancelBackGroundRes
        this.cancelTextColorRes = cancelTextColorRes
        this.confirmBackGroundRes = confirmBackGroundRes
    }

    /**
     * Leaves mBuilder unset, which makes onCreateView dismiss the fragment instead of inflating
     * the layout.
     */
    constructor() : super()

    /**
     * 确认按钮点击
     *
     */
    private fun onConfirmClick(dialog: ABTipsDialog, view: View) {
        // The callback runs before dismiss(), while the dialog is still showing. With no confirm
        // callback, the button just closes the dialog.
        dialog.mBuilder.getConfirmCallback()?.invoke()
        dialog.dismiss()
    }

    /**
     * 取消按钮点击
     *
     */
    private fun onCancelClick(dialog: ABTipsDialog, view: View) {
        dialog.mBuilder.getCancelCallback()?.invoke()
        dialog.dismiss()
    }

    /**
     * 关闭点击
     *
     */
    private fun onCloseClick(dialog: ABTipsDialog, view: View) {
        // The non-null assertion holds because onCreateView attaches this handler only when a
        // close callback exists.
        dialog.mBuilder.getCloseCallback()!!.invoke()
        dialog.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a Builder there is nothing to show, so the fragment dismisses itself and returns
        // its current view instead of inflating a layout.
        if (!this::mBuilder.isInitialized) {
            dismiss()
            return this.view
        }
        val view = inflater.inflate(R.layout.dialog_tips, container, false)
        val cof = view.findViewById<Button>(R.id.btn_tips_confirm)
        cof.text = mBuilder.getConfirmText()
        view.findViewById<Button>(R.id.btn_tips_confirm).setOnClickListener { onConfirmClick(this, it as View) }
        // A resource id of -1 keeps the background defined in the layout.
        if (this.confirmBackGroundRes!= -1) {
            view.findViewById<Button>(R.id.btn_tips_confirm).background = ABResourcesUtil.getDrawable(this.confirmBackGroundRes)
        }
        // showCancel is turned on by setCancelCallback or by setShowCancel. Otherwise the cancel
        // button is set to GONE and takes no space.
        if (mBuilder.isShowCancel()) {
            view.findViewById<Button>(R.id.btn_tips_cancel).visibility = View.VISIBLE
            view.findViewById<Button>(R.id.btn_tips_cancel).text = mBuilder.getCancelText()
            view.findViewById<Button>(R.id.btn_tips_cancel).setOnClickListener { onCancelClick(this, it as View) }
            if (this.cancelBackGroundRes!= -1) {
                view.findViewById<Button>(R.id.btn_tips_cancel).background = ABResourcesUtil.getDrawable(this.cancelBackGroundRes)
            }
            if (this.cancelTextColorRes!= -1) {
                view.findViewById<Button>(R.id.btn_tips_cancel).setTextColor( ABResourcesUtil.getColor(this.cancelTextColorRes))
            }
        } else {
            view.findViewById<Button>(R.id.btn_tips_cancel).visibility = View.GONE
        }
        // The close icon is only ever made visible here. With no close callback, its visibility is
        // whatever the layout declares.
        if (mBuilder.getCloseCallback() != null) {
            view.findViewById<AppCompatImageView>(R.id.iv_tips_close).visibility = View.VISIBLE
            view.findViewById<AppCompatImageView>(R.id.iv_tips_close).setOnClickListener { onCloseClick(this, it as View) }
        }
        // An icon id of -1, the Builder default, hides the icon view.
        if (mBuilder.getIconRes() != -1) {
            view.findViewById<ImageView>(R.id.iv_tips_icon).setImageResource(mBuilder.getIconRes())
        } else {
            view.findViewById<ImageView>(R.id.iv_tips_icon).visibility = View.GONE
        }
        // A null or empty title hides the title view. The default title comes from a string
        // resource.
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

        // The text is set again after the visibility choice, so the title view holds the Builder's
        // title, or null, even while it is hidden.
        view.findViewById<TextView>(R.id.tv_tips_title).text = mBuilder.getTitle()
        view.findViewById<TextView>(R.id.tv_tips_content).text = mBuilder.getContent()
        // The error code line appears only for a non-empty code. It is formatted as
        // "(label：code)", with the label taken from a string resource and a full-width colon; a
        // code of 500 reads "(label：500)".
        if(mBuilder.getErrorCode()!=null){
            if(mBuilder.getErrorCode()!!.isNotEmpty()){
                view.findViewById<TextView>(R.id.tv_tips_server_error_code).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_tips_server_error_code).text = String.format("(%s：%s)",Utils.getApp().applicationContext.getString(R.string.widget_server_error_code),mBuilder.getErrorCode())
            }else{
                view.findViewById<TextView>(R.id.tv_tips_server_error_code).visibility = View.GONE
            }
        }else{
            view.findViewById<TextView>(R.id.tv_tips_server_error_code).visibility = View.GONE
        }

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base handling each time this method is reached. A fragment without a
        // Builder skips the callback.
        if (this::mBuilder.isInitialized) mBuilder.getDismissCallback()?.invoke()
    }

    override fun onStart() {
        super.onStart()
        if (!this::mBuilder.isInitialized) return

        val screenW = ScreenUtils.getScreenWidth()
        val screenH = ScreenUtils.getScreenHeight()
        var relLayoutWidth: Int
        var relLayoutHeight: Int
        // The factor is 0.32 when the error code text is shown and 0.3 otherwise. It scales the
        // longer screen side.
        var weightDegree = if(mBuilder.getErrorCode()!=null){
            if(mBuilder.getErrorCode()!!.isEmpty()){
                0.3
            }else{
                0.32
            }
        }else{
            0.3
        }
        // Both branches take relLayoutWidth from the longer screen side and relLayoutHeight from
        // the shorter one, so the result does not depend on orientation.
        if (screenW > screenH) {
            relLayoutWidth = (screenW * weightDegree).toInt()
            relLayoutHeight = (screenH * 0.73).toInt()
        } else {
            relLayoutWidth = (screenH * weightDegree).toInt()
            relLayoutHeight = (screenW * 0.73).toInt()
        }
        // setLayout takes width first and then height. The window is therefore 73% of the shorter
        // side wide and weightDegree of the longer side tall. For a 1080×2340 screen that is 788
        // wide by 702 tall, or 748 tall when an error code is shown.
        dialog!!.window!!.setLayout(relLayoutHeight, relLayoutWidth)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.setCanceledOnTouchOutside(mBuilder.isCancelableOnTouchOutside())  //设置点击可消失
        var params = dialog!!.window!!.attributes
        // Dim amount runs from 0, no dimming, to 1, full dimming; 0.3 lightly darkens the screen
        // behind the dialog.
        params.dimAmount = 0.3f
        dialog!!.window!!.attributes = params
        dialog!!.window!!.setBackgroundDrawableResource(R.drawable.bg_tips_write_shape_30)
    }

    /**
     * Collects every value the dialog reads. The setters return the same Builder so calls can be
     * chained, and the fragment calls the getters during its lifecycle. By default the title and
     * button labels come from string resources, the content is empty, there is no icon or error
     * code, the cancel button is hidden and an outside touch closes the dialog.
     */
    class Builder {
        private var title: String? = Utils.getApp().getString(R.string.widget_tips)
        private var errorCode: String? = null
        private var content: String? = ""
        private var cancelText: String? = Utils.getApp().getString(R.string.widget_cancel)
        private var confirmText: String? = Utils.getApp().getString(R.string.widget_confirm)
        private var iconRes: Int = -1
        private var dismissCallback: (() -> Unit)? = null
        private var confirmCallback: (() -> Unit)? = null
        private var cancelCallback: (() -> Unit)? = null
        private var closeCallback: (() -> Unit)? = null
        private var showCancel = false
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
         * 设置点击取消按钮回调
         *
         */
        fun setCancelCallback(callback: () -> Unit): Builder {
            this.cancelCallback = callback
            // Registering a cancel callback also shows the cancel button, but a later
            // setShowCancel(false) still hides it.
            showCancel = true
            return this
        }

        /**
         * 设置取消按钮文字
         *
         */
        fun setCancelTextRes(@StringRes cancel: Int): Builder {
            this.cancelText = ABResourcesUtil.getString(cancel)
            return this
        }

        /**
         * 设置取消按钮文字
         *
         */
        fun setCancelText(text: String): Builder {
            this.cancelText = text
            return this
        }

        fun setShowCancel(showCancel: Boolean): Builder {
            this.showCancel = showCancel;
            return this
        }

        /**
         * 设置点击外部是否关闭
         *
         */
        fun setCancelableOnTouchOutside(cancelableOnTouchOutside: Boolean): Builder {
            this.cancelableOnTouchOutside = cancelableOnTouchOutside;
            return this
        }

        /**
         * 设置点击关闭
         *
         */
        fun setCloseCallback(callback: () -> Unit): Builder {
            // A close callback is also what makes the close icon visible in onCreateView.
            this.closeCallback = callback
            return this
        }

        /**
         * 设置确定按钮文字
         *
         */
        fun setConfirmTextRes(@StringRes confirm: Int): Builder {
            this.confirmText = ABResourcesUtil.getString(confirm)
            return this
        }

        /**
         * 设置确定按钮文字
         *
         */
        fun setConfirmText(text: String): Builder {
            this.confirmText = text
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
            // Any value other than -1 is passed to setImageResource, so it must be a drawable
            // resource id.
            this.iconRes = iconRes
            return this
        }

        /**
         * 设置服务错误码
         *
         */
        fun setErrorCode(errorCode: String): Builder {
            // An empty string behaves like null: the error code text stays hidden and the height
            // factor stays at 0.3.
            this.errorCode = errorCode
            return this
        }

        /**
         * 创建实例
         *
         */
        fun create(cancelBackGroundRes: Int, cancelTextColorRes: Int, confirmBackGroundRes: Int): ABTipsDialog {
            // The three style resources go to the fragment, not the Builder. Passing -1 for any of
            // them keeps that part of the layout's own look.
            return ABTipsDialog(this, cancelBackGroundRes, cancelTextColorRes, confirmBackGroundRes)
        }

        fun getCancelCallback(): (() -> Unit)? {
            return cancelCallback
        }

        fun getCancelText(): String? {
            return cancelText
        }

        fun isShowCancel(): Boolean {
            return showCancel
        }

        fun isCancelableOnTouchOutside(): Boolean {
            return cancelableOnTouchOutside
        }

        fun getCloseCallback(): (() -> Unit)? {
            return closeCallback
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

        fun getErrorCode(): String? {
            return errorCode
        }

        fun getTitle(): String? {
            return title
        }
    }

    companion object {
        /**
         * The starting point: chain setters on this Builder, then call create().
         */
        fun newBuilder() = Builder()
    }
}
