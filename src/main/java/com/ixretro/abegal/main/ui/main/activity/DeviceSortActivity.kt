/*
 * Shows the stored devices as a vertical list the user can reorder by dragging, and saves the new
 * order as each drag step happens. initData loads the devices from ABDeviceNewWrapper and gives
 * them to the adapter, or shows the empty-state views when there are none. On every move, the
 * adapter reorders its own list, sortDeviceNews numbers that list by position, and the result goes
 * back through refreshDevice. The drag helper is only attached when there is data.
 */
package com.ixretro.abegal.main.ui.main.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainDeviceSortActivityBinding
import com.ixretro.abegal.main.ui.main.adapter.DeviceSortAdapter
import com.ixretro.abegal.main.ui.self.viewmodel.DeviceHistoryModel
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABDeviceNewWrapper

@Route(path = "/main/DeviceSortActivity")
class DeviceSortActivity :
    LibBindingActivity<MainDeviceSortActivityBinding, DeviceHistoryModel>() {
    /**
     * Created in initData, which onCreate calls, so every later `!!` relies on initData having
     * already run.
     */
    private var mAdapter: DeviceSortAdapter? = null

    private fun initData() {
        mAdapter = DeviceSortAdapter(ArrayList())
        binding.rvDeviceSort.layoutManager = LinearLayoutManager(this)
        binding.rvDeviceSort.adapter = mAdapter
        val deviceNews = ABDeviceNewWrapper.getInstance().obtainAllDeviceSort()
        // The flag is read before it is stored as true. The adapter gets false on the first visit
        // with devices and true on every visit after that.
        val aBoolean = SPUtils.getInstance().getBoolean("DEVICE_SORT_TIP_STATUS", false)
        // A null or empty result shows only the empty-state image and text, and no drag helper is
        // attached.
        if (deviceNews == null || deviceNews.isEmpty()) {
            binding.rvDeviceSort.visibility = View.GONE
            binding.ivDeviceHistoryNo.visibility = View.VISIBLE
            binding.tvDeviceHistoryNo.visibility = View.VISIBLE
        } else {
            binding.rvDeviceSort.visibility = View.VISIBLE
            binding.ivDeviceHistoryNo.visibility = View.GONE
            binding.tvDeviceHistoryNo.visibility = View.GONE
            if (!aBoolean) {
                SPUtils.getInstance().put("DEVICE_SORT_TIP_STATUS", true)
            }
            mAdapter!!.setDeviceNews(deviceNews, aBoolean)
            mAdapter!!.setNewData(deviceNews)

            // Only UP and DOWN drags are enabled; swipe flags of 0 turn swiping off, so onSwiped
            // stays empty.
            ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
                override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                    val fromPosition = viewHolder.adapterPosition
                    val toPosition = target.adapterPosition
                    mAdapter!!.onItemMove(fromPosition, toPosition)
                    ABLogUtil.LOGI("DeviceSortActivity", "fdsafdsfdsfdsfds=======$fromPosition toPosition====$toPosition", false)
                    // The whole list is renumbered and written back on every onMove call, so the
                    // stored order follows each intermediate step of a drag, not just the drop.
                    ABDeviceNewWrapper.getInstance().refreshDevice(sortDeviceNews())
                    // Returning true tells ItemTouchHelper that the adapter has already applied
                    // the move.
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }
            }).attachToRecyclerView(binding.rvDeviceSort)
            mAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Numbers the devices in the adapter's current order starting from 1, writing into the same
     * DeviceNew objects. For example, after dragging the third of three devices to the top, that
     * device gets 1 and the other two get 2 and 3.
     */
    private fun sortDeviceNews(): List<DeviceNew> {
        val allData: List<DeviceNew> = mAdapter!!.getDeviceNews()
        if (allData.isNotEmpty()) {
            for (index in 0 until allData.size) {
                allData[index].sortIndex = index + 1
            }
        }
        return allData
    }

    override fun initContextLayout(): Int {
        return R.layout.main_device_sort_activity
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * initData runs last, after the toolbar and layout mode are set up, because it depends on the
     * binding views being ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        ABBarUtil.setStatusBar(this, resources.getColor(R.color.bg_gray_f5))
        initToolBar()
        setToolBarBackground(resources.getColor(R.color.bg_gray_f5))
        settingAgednessMode(binding.clParentView)
        setCenterTitle(getString(R.string.S0855))
        initData()
    }

}
