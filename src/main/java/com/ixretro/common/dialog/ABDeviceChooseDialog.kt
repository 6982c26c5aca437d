/*
 * Shows a dialog listing the user's Android devices, with a select-all row at the top, and reports
 * the chosen devices to a listener when the user confirms. Device data arrives through a LiveData
 * observer started in onCreate, and each emission rebuilds mDeviceItemBeans through
 * updateDeviceItems. The checked tokens passed to show are restored onto the rebuilt rows. Row
 * clicks keep the select-all row and the confirm button in step. The confirm button hands the
 * trimmed deviceCsId values of the checked rows to mOnDeviceChooseListener and then dismisses the
 * dialog.
 */
package com.ixretro.common.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.common.R
import com.ixretro.common.databinding.LocalDialogDeviceChooseBinding
import com.ixretro.common.dialog.adapter.ABDeviceAdapter
import com.ixretro.database.data.local.DeviceItemBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABDeviceNewWrapper

import org.reactivestreams.Subscription

/**
 * des: 安卓设备选择弹出窗
 **/
class ABDeviceChooseDialog : DialogFragment() {
    /**
     * Receives the trimmed deviceCsId values on confirm. It stays null until
     * setOnDeviceChooseListener is called, and while it is null confirming only dismisses the
     * dialog.
     */
    var mOnDeviceChooseListener: ((ArrayList<String>) -> Unit)? = null
        private set

    /**
     * Stays null until onCreateView binds the layout, so initButtonStatus uses safe calls and does
     * nothing if data arrives before the view exists.
     */
    var mBinding: LocalDialogDeviceChooseBinding? = null
        private set
    /**
     * Built in onAttach, which runs before onCreateView attaches it to the RecyclerView.
     */
    lateinit var mLinearLayoutManager: LinearLayoutManager
    lateinit var mContext: Context

    private var subscription: Subscription? = null
    private val mAGDeviceAdapter by lazy { ABDeviceAdapter() }   //延迟初始化Adapter
    /**
     * Index 0 holds the select-all row (type "2"). Every later row is a device (type "1").
     */
    var mDeviceItemBeans = ArrayList<DeviceItemBean>()
        private set
    /**
     * Strings matched against deviceCsId when rows are rebuilt. The reference passed to show is
     * kept as it is, not copied.
     */
    private var selectedDevices = arrayListOf<String>()

    /**
     * 数据更新
     */
    private fun updateDeviceItems(deviceNews: List<DeviceNew>?) {
        val androidAllIndex = 0      //全选框位置
        // A null or empty list clears the rows and the adapter, then returns early.
        if (deviceNews.isNullOrEmpty()) {
            mDeviceItemBeans.clear()
            initButtonStatus()
            mAGDeviceAdapter.setNewData(mDeviceItemBeans)
            return
        }
        deviceNews.let { list ->
            mDeviceItemBeans.clear()
            // The select-all row always goes first, so the click handler can treat position 0 as
            // select-all.
            mDeviceItemBeans.add(
                androidAllIndex,
                DeviceItemBean(getString(R.string.all_device), "2", "", "", false)
            )
            list.forEach {
                mDeviceItemBeans.add(
                    DeviceItemBean(
                        it.remark,
                        "1",
                        ABTimeUtil.timeToDefaultTimeZone(it.createTime * 1000),
                        it.deviceToken,
                        it.did.toString(),
                        false
                    )
                )
            }
            //恢复已选中的设备
            selectedDevices.forEach { deviceToken ->
                mDeviceItemBeans.firstOrNull { it.deviceCsId == deviceToken }?.let {
                    // A saved string that matches no row is ignored.
                    it.isChecked = true
                }

            }
            //设备全选监听
            val androidOnlineDeviceSelectCount =
                mDeviceItemBeans.count { it.isChecked && it.deviceType == "1" }
            val androidDeviceCount = mDeviceItemBeans.count { it.deviceType == "1" }

            // The list is non-empty here, so androidDeviceCount is at least 1, and the select-all
            // row is checked only when every device row is checked. For example, 3 devices with 3
            // restored gives 3 == 3, and everything is checked.
            if (androidOnlineDeviceSelectCount == androidDeviceCount) {
                mDeviceItemBeans.forEach {
                    it.isChecked = true
                }
            }
            initButtonStatus()

            mAGDeviceAdapter.setNewData(mDeviceItemBeans)
        }
    }

    /**
     * 设备条目点击监听
     */
    private fun onDeviceItemClick(
        deviceAdapter: ABDeviceAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Clicking select-all sets every row, including itself, to the opposite of its current
        // state. For example, if it is unchecked with 2 of 3 devices checked, all 4 rows become
        // checked.
        if (position == 0) {
            val deviceChoose = deviceAdapter.data[0]
            val isChecked = deviceChoose.isChecked
            val adapterData = deviceAdapter.data
            adapterData.forEach {
                it.isChecked = !isChecked
            }
        } else {
            deviceAdapter.data[position].let { device ->
                device.isChecked = !device.isChecked

                //更新全选状态
                val deviceChoose = deviceAdapter.data[0]
                val adapterData = deviceAdapter.data
                val androidDeviceSelectCount =
                    adapterData.count { it.deviceType == "1" && it.isChecked }
                val androidDeviceCount = adapterData.count { it.deviceType == "1" }
                // After a single toggle, select-all follows whether all device rows are checked.
                // For example, with 2 of 3 checked, checking the third gives 3 == 3, and
                // select-all becomes checked.
                deviceChoose.isChecked = androidDeviceSelectCount == androidDeviceCount
            }
        }

        //刷新UI
        deviceAdapter.notifyDataSetChanged()

        initButtonStatus()
    }

    /**
     * 确认按钮监听
     */
    private fun onConfirmClick(view: View) {
        // This is a fresh local list, so the field of the same name keeps its earlier contents.
        val selectedDevices = arrayListOf<String>()
        val deviceList = mAGDeviceAdapter.data

        // With no rows, or nothing checked, the dialog stays open and the listener is not called.
        if (deviceList.size == 0) return
        //获取已选中的设备个数
        val hasSelectDeviceCount = deviceList.count {
            it.isChecked
        }
        if (hasSelectDeviceCount == 0) {
            return
        }

        val deviceChoose = mAGDeviceAdapter.data
        val hasSelectDevice = deviceChoose.filter { it.isChecked }

        hasSelectDevice.forEach {
            // Rows with an empty deviceCsId or deviceId are left out of the result even when
            // checked.
            if (it.deviceCsId.isNotEmpty() && it.deviceId.isNotEmpty()) {
                selectedDevices.add(it.deviceCsId.trim())
            }
        }

        mOnDeviceChooseListener?.invoke(selectedDevices)

        dismiss()
    }

    /**
     * 初始化按钮显示状态
     */
    private fun initButtonStatus() {
        val mDeviceItemBeans = mDeviceItemBeans
        // The select-all row counts too, but it is only checked together with device rows, so it
        // does not change the outcome.
        val chooseDeviceSize = mDeviceItemBeans.count { it.isChecked }

        if (chooseDeviceSize <= 0) {
            mBinding?.tvConfirmChoose?.setButtonStartColor(Color.parseColor("#E3E3E3"))
            mBinding?.tvConfirmChoose?.setButtonEndColor(Color.parseColor("#E3E3E3"))
            mBinding?.tvConfirmChoose?.setIsShadowed(false)
        } else {
            mBinding?.tvConfirmChoose?.setButtonStartColor(ABResourcesUtil.getColor(R.color.colorTheme))
            mBinding?.tvConfirmChoose?.setButtonEndColor(ABResourcesUtil.getColor(R.color.colorTheme))
            mBinding?.tvConfirmChoose?.setIsShadowed(true)
        }
    }

    private fun initDeviceData() {
        // Observing with the fragment as owner ties delivery to its lifecycle. If obtainAllDevice
        // returns null, no rows are ever loaded.
        ABDeviceNewWrapper.getInstance().obtainAllDevice()
            ?.observe(
                this,
                androidx.lifecycle.Observer<List<DeviceNew>> { deviceNews ->
                    updateDeviceItems(deviceNews)
                })
    }

    /**
     * 初始化
     */
    private fun initSubscriber() {
    }

    /**
     * Cancels the subscription after the dialog is removed, but only if one was set.
     */
    override fun dismiss() {
        super.dismiss()
        /**
         * 销毁subscription
         */
        if (subscription != null) {
            subscription!!.cancel()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mLinearLayoutManager = LinearLayoutManager(mContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be called in onCreate, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DeviceChooseDialog)        //不显示dialog标题

        // Clears any rows left from an earlier instance state before the observer delivers new
        // data.
        mDeviceItemBeans = ArrayList()

        initSubscriber()
        initDeviceData()

        //设备条目点击监听
        mAGDeviceAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                onDeviceItemClick(mAGDeviceAdapter, adapter, view, position)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.local_dialog_device_choose, container, false)
        // Every later mBinding!! in this method depends on this bind succeeding.
        mBinding = DataBindingUtil.bind(view)

        mBinding!!.rvDialogDeviceChoose.layoutManager = mLinearLayoutManager
        mBinding!!.rvDialogDeviceChoose.adapter = mAGDeviceAdapter
        (mBinding!!.rvDialogDeviceChoose.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)

        //调整按钮位置即大小
        (mBinding!!.tvConfirmChoose.viewTreeObserver).addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Runs only once because it removes itself. The post lets the measured height be read
            // after layout.
            override fun onGlobalLayout() {
                mBinding!!.tvConfirmChoose.viewTreeObserver.removeOnGlobalLayoutListener(this)
                mBinding!!.tvConfirmChoose.post {
                    // A negative top margin of half the button height pulls it up over the edge
                    // above. For example, a height of 120 gives -60, and a screen width of 1080
                    // gives a width of 540.
                    val btnHeight = mBinding!!.tvConfirmChoose.measuredHeight / 2
                    val layoutParams = mBinding!!.tvConfirmChoose.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width = ScreenUtils.getAppScreenWidth() / 2
                    layoutParams.setMargins(0, -btnHeight, 0, 0)
                    mBinding!!.tvConfirmChoose.layoutParams = layoutParams
                }
            }
        })

        //按钮点击监听
        mBinding!!.tvConfirmChoose.setOnClickListener { view ->
            onConfirmClick(view)
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        //获取屏幕高度
        val screenHeight: Int = ScreenUtils.getScreenHeight()
        val statusBarHeight: Int = BarUtils.getStatusBarHeight()
        // For example, with ScreenUtils.getScreenHeight() = 2000, BarUtils.getStatusBarHeight() = 60, BarUtils.getActionBarHeight() = 100 and BarUtils.getNavBarHeight() = 120, the
        // height is 1720.
        val dialogHeight = screenHeight - statusBarHeight - BarUtils.getActionBarHeight()
        val bottomBarHeight = BarUtils.getNavBarHeight()
        val heightPixels = dialogHeight - bottomBarHeight
        // The width is 85% of ScreenUtils.getScreenWidth(): 1080 gives 918.
        val width: Int = (ScreenUtils.getScreenWidth() * 0.85).toInt()
        // The window exists only once the dialog has been created, so the size is set in onStart
        // rather than in onCreate.
        dialog!!.window!!.setLayout(width, heightPixels)
        // Taps outside the dialog do not close it. It closes through confirm, or through other
        // means not handled in this class.
        dialog!!.setCanceledOnTouchOutside(false)
    }

    fun setOnDeviceChooseListener(chooseListener: (ArrayList<String>) -> Unit) {
        mOnDeviceChooseListener = chooseListener
    }

    /**
     * The selection is stored before super.show, so it is already in place when the first observer
     * emission restores checked rows.
     */
    fun show(manager: FragmentManager, tag: String?, selectedDevice: ArrayList<String>) {
        selectedDevices = selectedDevice
        super.show(manager, tag)
    }

}
