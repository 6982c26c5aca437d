/*
 * Shows a device picker dialog whose list starts with an "all devices" row, lets the user tick
 * devices, and passes the ticked device ids to a callback before closing. show() stores the ids to
 * pre-tick, and onCreate then observes the device list and installs the row click handler. Each
 * time device data arrives, the list is rebuilt, earlier selections are re-ticked and the adapter
 * gets the new rows. onCreateView wires the list and the confirm button, and initButtonStatus
 * recolours that button from the ticked count after every change.
 */
package com.ixretro.abegal.message.helper

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.common.R
import com.ixretro.common.databinding.LocalDialogDeviceChooseBinding
import com.ixretro.common.dialog.adapter.ABDeviceAdapter
import com.ixretro.database.data.local.DeviceItemBean
import com.ixretro.database.wrapper.ABDeviceWrapper
import org.reactivestreams.Subscription

class ABMessageChooseDialog : DialogFragment() {

    lateinit var mLinearLayoutManager: LinearLayoutManager
    lateinit var mContext: Context
    var mBinding: LocalDialogDeviceChooseBinding? = null
    /**
     * Index 0 holds the "all devices" row with type "2"; every device row after it has type "1".
     */
    var mDeviceItemBeans: ArrayList<DeviceItemBean> = arrayListOf()
    /**
     * Ids to tick when the data arrives; show() assigns it before the dialog is created.
     */
    private var mSelectedDevice = arrayListOf<String>()
    private val mAGDeviceAdapter: ABDeviceAdapter by lazy {
        ABDeviceAdapter()
    }
    var mOnDeviceChooseListener: ((devices: ArrayList<String>) -> Unit)? = null
    internal var mDeviceSubscriber: Subscription ?= null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        mLinearLayoutManager = LinearLayoutManager(mContext)
    }

    private fun initSubscriber() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DeviceChooseDialog)
        mDeviceItemBeans = arrayListOf()
        initSubscriber()
        initDeviceData()
        mAGDeviceAdapter.run {
            // Tapping row 0 sets every row to the opposite of row 0's state. If the header is
            // unchecked, all rows become checked.
            setOnItemClickListener { _, _, position ->
                if (position == 0) {
                    val firstChosenBean = data[0].isChecked
                    for (item in data) {
                        item.isChecked = !firstChosenBean
                    }
                } else {
                    data[position].isChecked = !data[position].isChecked
                    // The header is checked only when every type "1" row is checked. With 3
                    // devices and 2 ticked, ticking the third gives 3 == 3, so the header turns
                    // on.
                    data[0].isChecked = data.count { it.isChecked && it.deviceType == "1" } == data.count { it.deviceType == "1" }
                }
                // The whole list is refreshed because the header row can change along with the
                // tapped row.
                notifyDataSetChanged()
                initButtonStatus()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.local_dialog_device_choose, container, false)
        mBinding = DataBindingUtil.bind(view)
        mBinding?.run {
            mBinding?.run {
                rvDialogDeviceChoose.layoutManager = mLinearLayoutManager
                rvDialogDeviceChoose.adapter = mAGDeviceAdapter
                (rvDialogDeviceChoose.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                tvConfirmChoose.viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself so the resize below runs only once, after
                        // the first layout has given the button a measured height.
                        tvConfirmChoose.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Shift the button up by half its height and make it half as wide as the screen
                        tvConfirmChoose.post {
                            // A 120 px tall button gets a top margin of -60.
                            var height = tvConfirmChoose.measuredHeight / 2
                            val lp = tvConfirmChoose.layoutParams as RelativeLayout.LayoutParams
                            lp.width = (ScreenUtils.getAppScreenWidth() / 2)
                            lp.setMargins(0, -height, 0, 0)

                            tvConfirmChoose.layoutParams = lp
                        }
                    }
                })
                tvConfirmChoose.setOnClickListener {
                    val selectDevices = arrayListOf<String>().apply {
                        // With nothing ticked, the tap neither calls the callback nor dismisses,
                        // so the greyed button does nothing.
                        if (mAGDeviceAdapter.data.size == 0 || mAGDeviceAdapter.data.count { it.isChecked } == 0) {
                            return@setOnClickListener
                        }
                        val list = mAGDeviceAdapter.data.filter { it.isChecked }
                        for (i in list) {
                            // Rows with an empty cs id or device id are left out, and the ids that
                            // are kept are trimmed.
                            if (i.deviceCsId.isNotEmpty() && i.deviceId.isNotEmpty()) {
                                add(i.deviceId.trim())
                            }
                        }
                    }
                    mOnDeviceChooseListener?.invoke(selectDevices)
                    dismiss()
                }
            }

        }
        return view
    }

    override fun dismiss() {
        super.dismiss()
        if (mDeviceSubscriber != null) {
            mDeviceSubscriber?.cancel()
        }
    }

    private fun initDeviceData() {
        // If no LiveData is returned, nothing is observed and the list stays empty. Otherwise the
        // fragment is the lifecycle owner, and each non-empty emission rebuilds the list.
        ABDeviceWrapper.getInstance().obtainAllDevice()?.run {
            observe(this@ABMessageChooseDialog, Observer {
                // Null or empty emissions are ignored, so the rows already shown are kept.
                if (it != null && it.isNotEmpty()) {
                    mDeviceItemBeans.clear()
                    mDeviceItemBeans.add(0, DeviceItemBean(getString(R.string.all_device), "2", "", "", false)
                    )
                    for (s in it) {
                        mDeviceItemBeans.add(
                            DeviceItemBean(
                                if (s.metadata.deviceName == "") {
                                    // A device with a blank name is shown under a label derived
                                    // from its cs_did.
                                    ABUtil.obtainCSid(s.device.deviceMetadata.cs_did)
                                } else {
                                    s.metadata.deviceName
                                },
                                "1", ABTimeUtil.zeroTimeZoneToDefaultTimeZone(s.deviceCreatedDate), s.device.deviceMetadata.cs_did, s.id, false
                            )
                        )
                    }
                    // 当之前已选择的时候
                    for (selectDeviceId in mSelectedDevice) {
                        // Selected ids that match no row are skipped.
                        mDeviceItemBeans.find { deviceItemBean ->
                            deviceItemBean.deviceId == selectDeviceId
                        }?.isChecked = true
                    }

                    // When every device row is ticked, the header row is ticked as well, so
                    // pre-selecting all devices also shows "all devices" as checked.
                    if (mDeviceItemBeans.count { it.isChecked && it.deviceType == "1"} == mDeviceItemBeans.count { it.deviceType == "1" }) {
                        for (selectDeviceId in mDeviceItemBeans) {
                            selectDeviceId.isChecked = true
                        }
                    }
                    initButtonStatus()
                    mAGDeviceAdapter.setNewData(mDeviceItemBeans)
                }
            })
        }
    }

    /**
     *  根据列表的状态，更改按钮，enable ui
     */
    private fun initButtonStatus() {
        // The count includes the header row.
        val checkDeviceCount = mDeviceItemBeans.count { it.isChecked }
        if (checkDeviceCount <= 0) {
            mBinding?.tvConfirmChoose?.setButtonStartColor(Color.parseColor("#BDF1F1"))
            mBinding?.tvConfirmChoose?.setButtonEndColor(Color.parseColor("#BDF1F1"))
            mBinding?.tvConfirmChoose?.setIsShadowed(false)
        } else {
            mBinding?.tvConfirmChoose?.setButtonStartColor(ABResourcesUtil.getColor(R.color.colorTheme))
            mBinding?.tvConfirmChoose?.setButtonEndColor(ABResourcesUtil.getColor(R.color.colorTheme))
            mBinding?.tvConfirmChoose?.setIsShadowed(true)
        }

    }

    override fun onStart() {
        super.onStart()
        // The height is the screen height minus the status, action and navigation bars. The width
        // is 85% of the screen width, so a 1080 px screen gives 918.
        val screenHeight = (ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - BarUtils.getActionBarHeight() - BarUtils.getNavBarHeight())
        val screenWidth = (ScreenUtils.getScreenWidth() * 0.85).toInt()
        dialog!!.window!!.setLayout(screenWidth, screenHeight)
        // Touches outside the dialog do not close it.
        dialog!!.setCanceledOnTouchOutside(false)
    }

    fun setOnDeviceChooseListener(chooseListener: (devices: ArrayList<String>) -> Unit) {
        mOnDeviceChooseListener = chooseListener
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        selectedDevice: ArrayList<String>
    ) {
        // This assignment must come before super.show so that the observer started in onCreate can
        // see the selection.
        mSelectedDevice = selectedDevice
        super.show(manager, tag)
    }

}
