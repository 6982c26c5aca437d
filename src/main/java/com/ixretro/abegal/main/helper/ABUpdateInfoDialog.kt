/*
 * Shows an update prompt as a dialog fragment that either installs an APK that is already on disk
 * or starts a download and tracks its progress. The constructor fills the title, description,
 * version number and URL before the view is built. onCreateView derives the APK file name, labels
 * the button by whether that file already exists in the app's external downloads folder, and wires
 * the buttons. Progress arrives through the download helper's downloadStatus LiveData, which the
 * button click observes with observeForever, so dismiss has to detach those observers and unbind
 * the helper's service. onStart sizes the window to 80% by 60% of the screen and sets how the back
 * key is handled.
 */
package com.ixretro.abegal.main.helper

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.core.widget.ABThemeButton
import com.ixretro.core.widget.dialog.ABDialogFragment
import java.io.File

/**
 *  abegal 更新询问框
 */
class ABUpdateInfoDialog: ABDialogFragment {
    private val TAG = ABUpdateInfoDialog::class.java.simpleName

    // args
    var mTitle = ""
    var mDescript = ""
    var mVersion = ""
    var mDownLoadUrl = ""
    var mCancel = true    //为 true 时拦截返回键
    /**
     * When true, the "no update" text is set INVISIBLE in onCreateView, so it stays hidden but
     * keeps its space in the layout.
     */
    private var hidenoupdate = true

    private val mProgressObserver by lazy {
        Observer<Int> {
        }
    }

    val mManagerUtils by lazy {
        ABDownloadManagerUtils()
    }

    var status = 0
    /**
     * Version number written to the APPCONFIGURE preferences under CURRENTITEM_UPDATE_VERSION when
     * the user declines this update.
     */
    var mVersionNum = 0

    private var isBindService = false

    private var mStatusObserver: Observer<Int>? = null

    constructor() : super()

    /**
     * Fills the fields that onCreateView reads later; the no-argument constructor is the one the
     * framework uses when it re-instantiates a fragment.
     */
    constructor(title: String, descript: String, version: Int,status: Int, downloadUrl: String, hidenoupdate: Boolean) : this(){
        mTitle = title
        mDescript = descript
        this.status = status
        mVersion = title
        mVersionNum = version
        mDownLoadUrl = downloadUrl
        this.hidenoupdate = hidenoupdate
    }

    fun setCancel(cancel: Boolean? = true) {
        mCancel = cancel!!
    }


    /**
     * The status observer is registered with observeForever, which has no lifecycle, so without
     * this removal it would keep the dialog's views referenced after dismissal.
     */
    override fun dismiss() {
        super.dismiss()
        mManagerUtils.downloadStatus.removeObserver(mProgressObserver)
        mStatusObserver?.let { mManagerUtils.downloadStatus.removeObserver(it) }
        mStatusObserver = null
        mManagerUtils.unBindService()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialogView = inflater.inflate(R.layout.dialog_update_info, container, false)

        val updateBtn = dialogView.findViewById<ABThemeButton>(R.id.btn_update_info_update)
        val updatePro = dialogView.findViewById<ProgressBar>(R.id.pb_update_info_progress)
        val updateTvPro = dialogView.findViewById<TextView>(R.id.tv_update_info_progress)
        val tvNoUpdate = dialogView.findViewById<TextView>(R.id.tv_update_no)

        //apk 文件名
        var fileName = mVersion
        // Example: a version string "2.1" becomes "2.1.apk", while "abegal.apk" stays unchanged.
        if(!fileName.endsWith(".apk")) {
            fileName = "$mVersion.apk"
        }

        //应用下载的apk 文件缓存地址 getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val file = File(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)

        dialogView.findViewById<TextView>(R.id.tv_update_info_version).let {
            it.text = mTitle  // 更新版本
        }

        dialogView.findViewById<TextView>(R.id.tv_update_info_descript).let {
            it.text = mDescript  // 更新内容简介/升级日志
            it.movementMethod = ScrollingMovementMethod.getInstance()     //滚动
        }

        tvNoUpdate.visibility = if (hidenoupdate) View.INVISIBLE else View.VISIBLE

        //检查文件是否存在, 判断是否下载进展提示
        updateBtn.button.text = getString(if (file.exists()) R.string.updata_version_install else R.string.updata_version_upgrade)

        updateBtn.setOnClickListener { view ->
            ABLogUtil.LOGI("updatechannel", "channel=INTERNAL", false)

            // An existing file means a download already finished, so the click installs it instead
            // of downloading again; the button label set above comes from the same check.
            if (file.exists()){
                mManagerUtils.installAPK( Utils.getApp(), file.absolutePath, fileName)
                return@setOnClickListener
            }

            // The download is requested under the file name plus a .bks suffix, e.g.
            // "2.1.apk.bks".
            mManagerUtils.downloadAPK(mDownLoadUrl, "$fileName.bks", mVersion,"")

            // The button and the decline text are hidden while the progress bar and the percentage
            // take their place.
            updateBtn.visibility = View.INVISIBLE
            tvNoUpdate.visibility = View.INVISIBLE
            updatePro.visibility = View.VISIBLE
            updateTvPro.visibility = View.VISIBLE

            // Drops the observer from an earlier click, so tapping again after a failure does not
            // stack several observers on the same LiveData.
            mStatusObserver?.let { mManagerUtils.downloadStatus.removeObserver(it) }
            mStatusObserver = Observer<Int> {
                if (it < 0) {
                    // The download failed: the update button comes back for another try.
                    updateBtn.visibility = View.VISIBLE
                    updatePro.visibility = View.GONE
                    updateTvPro.visibility = View.GONE
                    return@Observer
                }
                // A value of 100 or more marks completion: the button comes back labelled for
                // install.
                if(it>= 100) {
                    updateBtn.visibility = View.VISIBLE
                    updatePro.visibility = View.GONE
                    updateTvPro.visibility = View.GONE
                    updateBtn.button.text = Utils.getApp().getString(R.string.updata_version_install)
                }
                // Progress is clamped to 100 for display, e.g. a status of 120 shows "100%" and
                // sets the bar to 100; values from 0 to 99 pass through unchanged.
                updateTvPro.text = "${if (it>=100) 100 else it}%"
                updatePro.progress = if (it<100) it else 100
            }
            mManagerUtils.downloadStatus.observeForever(mStatusObserver!!)
        }

        // Declining stores mVersionNum in the APPCONFIGURE preferences, then closes through
        // dismiss, which also detaches the observers.
        tvNoUpdate.setOnClickListener {
            // 设置不需要升级的版本号
            SPUtils.getInstance("APPCONFIGURE").put("CURRENTITEM_UPDATE_VERSION", mVersionNum)
            dismiss()
        }

        return dialogView
    }


    override fun onStart() {
        super.onStart()

        // Sizing happens in onStart because the dialog's window only exists after the dialog has
        // been created; e.g. a 1080x2340 screen gives an 864x1404 window.
        val width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        val height = (ScreenUtils.getScreenHeight() * 0.6).toInt()
        dialog!!.window!!.setLayout(width, height)

        dialog!!.window!!.setGravity(Gravity.CENTER)
        // Touches outside the dialog never close it; the back-key policy below and the buttons
        // decide instead.
        dialog!!.setCanceledOnTouchOutside(false)
        val attr = dialog!!.window!!.attributes!!
        attr.dimAmount = 0.3f
        dialog!!.window!!.attributes = attr
        // Returning true from the key listener consumes the event, so when mCancel is true the
        // back key does nothing; other keys fall through to default handling.
        dialog?.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, _: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener mCancel
            }
            return@setOnKeyListener false
        }
    }
}
