/*
 * Shows a list of device history entries from DeviceHistoryModel and lets the user copy an entry's
 * deviceToken to the clipboard or save it as a QR code image. onCreate sets up the toolbar and
 * title, then initData attaches observers to the view model's deviceHistoryList and
 * netWorkException before calling getDevHistory, so the first result is already observed when it
 * arrives. Each non-empty list emission reveals the RecyclerView, hides the empty-state views and
 * builds a fresh adapter. Saving an image needs WRITE_EXTERNAL_STORAGE; without it, a dialog
 * appears first and the permission is requested only when the user confirms.
 */
package com.ixretro.abegal.main.ui.self

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.king.mlkit.vision.camera.util.PermissionUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityDeviceHistoryBinding
import com.ixretro.abegal.main.ui.self.adapter.DeviceHistoryAdapter
import com.ixretro.abegal.main.ui.self.viewmodel.DeviceHistoryModel
import com.ixretro.abegal.utils.ABFileUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.listener.DialogActionListener
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.network.exception.NetWorkException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

@Route(path = "/main/DeviceHistoryActivity")
class DeviceHistoryActivity : LibBindingActivity<MainActivityDeviceHistoryBinding, DeviceHistoryModel>() {


    override fun initContextLayout(): Int {
        return R.layout.main_activity_device_history
    }

    /**
     * super.onCreate must run first because binding is read on the next lines; initData runs last
     * so the list and error observers exist before the fetch it triggers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        settingAgednessMode(binding.clParentView)
        initToolBar()
        setCenterTitle(getString(R.string.S0687))
        initData()
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Both observers are bound to this activity's lifecycle, so their callbacks run on the main
     * thread and can touch views directly.
     */
    private fun initData() {
        viewModel.deviceHistoryList.observe(this) {
            // Null and empty emissions return early, so the RecyclerView stays hidden and the
            // empty-state image and text keep their current visibility.
            if (it == null) return@observe
            if (it.size == 0) return@observe
            binding.rvDeviceHistory.visibility = View.VISIBLE
            binding.ivDeviceHistoryNo.visibility = View.GONE
            binding.tvDeviceHistoryNo.visibility = View.GONE

            // Larger item layout when the aged-friendly mode is on
            val type = SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false)
            val mLayout = if (type) R.layout.main_item_device_history_max else R.layout.main_item_device_history

            // A new adapter and layout manager are created on every non-empty emission, replacing
            // whatever the RecyclerView held before.
            val deviceHistoryAdapter =
                DeviceHistoryAdapter(mLayout, it)
            binding.rvDeviceHistory.layoutManager = LinearLayoutManager(this)
            binding.rvDeviceHistory.adapter = deviceHistoryAdapter
            // Inside this listener, it is the list from the emission that built this adapter, and
            // position indexes into that list.
            deviceHistoryAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_history_er -> {
                        // With the permission already held, the QR code is generated and saved at
                        // once; otherwise the explanatory dialog below is shown.
                        if (PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // The QR size is 300 dp converted to pixels, so on a screen with
                            // density 2.0 the bitmap is 600 px wide; the token itself is the
                            // encoded content.
                            val bitmap = com.king.zxing.util.CodeUtils.createQRCode(it[position].deviceToken, SizeUtils.dp2px(300.0f))
                            // The save work is subscribed on the io scheduler and its result is
                            // observed on the main thread, so the toasts run on the UI thread; any
                            // error shows S0251 instead of photo_saved.
                            ABFileUtil.saveSnap(bitmap, "", it[position].deviceToken, Date().time, 300, 300, getString(R.string.toco_app_name))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    WidgetToast.showResMessageQuiet(R.string.photo_saved)
                                }, {
                                    WidgetToast.showResMessageQuiet(R.string.S0251)
                                })
                        } else {
                            // RxPermissions is created now, but no request is made until the user
                            // taps the confirm button.
                            val rxPermission = RxPermissions(this)
                            val dialog = ABCommonNewDialog(getString(R.string.S0743), getString(R.string.S0744))
                            dialog.setActionListener(object : DialogActionListener {
                                // Cancelling only dismisses the dialog, so nothing is saved and
                                // the user is not told.
                                override fun onCancel() {
                                    dialog.dismiss()
                                }

                                override fun onSure() {
                                    // The request emits one granted flag; a false flag and an
                                    // error in the stream both end with the same denied toast.
                                    rxPermission.request(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ).subscribe({ granted ->
                                        if (granted) {
                                            // This is the same generation and save as the branch
                                            // where the permission was already held, repeated here
                                            // once permission is granted.
                                            val bitmap = com.king.zxing.util.CodeUtils.createQRCode(it[position].deviceToken, SizeUtils.dp2px(300.0f))
                                            ABFileUtil.saveSnap(bitmap, "", it[position].deviceToken, Date().time, 300, 300, getString(R.string.toco_app_name))
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe({
                                                    WidgetToast.showResMessageQuiet(R.string.photo_saved)
                                                }, {
                                                    WidgetToast.showResMessageQuiet(R.string.S0251)
                                                })
                                        } else {
                                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied)
                                        }
                                    }, {
                                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied)
                                    })
                                }
                            })
                            // Button texts and colours are set on the dialog after its listener
                            // and before show, so they are in place when it is displayed.
                            dialog.cancelText = getString(R.string.widget_cancel)
                            dialog.cancelTextColor = resources.getColor(R.color.colorBlack)
                            dialog.sureText = getString(R.string.S0623)
                            dialog.sureTextColor = resources.getColor(R.color.colorTheme)
                            // The dialog is shown through the support fragment manager, and this
                            // class name is used as its fragment tag.
                            dialog.show(this.supportFragmentManager, "DeviceHistoryActivity")
                        }
                    }
                    // Copies the entry's deviceToken as plain text to the system clipboard and
                    // shows a confirmation message; no permission is needed.
                    R.id.ab_copy_id -> {
                        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        // The clip label is null, so only the token text goes onto the clipboard.
                        val mClipData = ClipData.newPlainText(null, it[position].deviceToken)
                        cmb.setPrimaryClip(mClipData)
                        WidgetToast.showInfoMessage(
                            resources.getString(
                                com.ixretro.abegal.setting.R.string.S0062
                            )
                        )
                    }
                    // The save-image button repeats the QR code branch exactly: same permission
                    // check, dialog, request and save.
                    R.id.ab_save_image -> {
                        if (PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            val bitmap = com.king.zxing.util.CodeUtils.createQRCode(it[position].deviceToken, SizeUtils.dp2px(300.0f))
                            ABFileUtil.saveSnap(bitmap, "", it[position].deviceToken, Date().time, 300, 300, getString(R.string.toco_app_name))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    WidgetToast.showResMessageQuiet(R.string.photo_saved)
                                }, {
                                    WidgetToast.showResMessageQuiet(R.string.S0251)
                                })
                        } else {
                            val rxPermission = RxPermissions(this)
                            val dialog = ABCommonNewDialog(getString(R.string.S0743), getString(R.string.S0744))
                            dialog.setActionListener(object : DialogActionListener {
                                override fun onCancel() {
                                    dialog.dismiss()
                                }

                                override fun onSure() {
                                    rxPermission.request(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ).subscribe({ granted ->
                                        if (granted) {
                                            val bitmap = com.king.zxing.util.CodeUtils.createQRCode(it[position].deviceToken, SizeUtils.dp2px(300.0f))
                                            ABFileUtil.saveSnap(bitmap, "", it[position].deviceToken, Date().time, 300, 300, getString(R.string.toco_app_name))
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe({
                                                    WidgetToast.showResMessageQuiet(R.string.photo_saved)
                                                }, {
                                                    WidgetToast.showResMessageQuiet(R.string.S0251)
                                                })
                                        } else {
                                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied)
                                        }
                                    }, {
                                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied)
                                    })
                                }
                            })
                            dialog.cancelText = getString(R.string.widget_cancel)
                            dialog.cancelTextColor = resources.getColor(R.color.colorBlack)
                            dialog.sureText = getString(R.string.S0623)
                            dialog.sureTextColor = resources.getColor(R.color.colorTheme)
                            dialog.show(this.supportFragmentManager, "DeviceHistoryActivity")
                        }
                    }
                }
            }
        }
        // Network failures from the view model are logged under the "grpc" tag and shown through
        // showServerError with the error code and message; null values are skipped.
        viewModel.netWorkException.observe(this@DeviceHistoryActivity) { e: NetWorkException? ->
            if (e == null) return@observe
            ABLogUtil.LOGI("grpc", "----------------" + e.message, false)
            WidgetToast.showServerError(e.errorCode, e.message)
        }
        // Starts the fetch whose results arrive through the two observers registered above.
        viewModel.getDevHistory()
    }
}
