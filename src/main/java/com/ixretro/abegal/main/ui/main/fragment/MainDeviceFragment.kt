/*
 * Shows the device from the "home_device_token" argument as a tabbed ViewPager page. The fragment
 * observes that device through ABDeviceWrapper. The first emission builds the adapter and tabs,
 * and later emissions swap in the data and refresh the tab titles. mPosition follows the selected
 * page, and mMove marks an update that keeps the list size, so the adapter is not notified and
 * onResume returns to the saved page once. Tab styling switches between black with a visible icon
 * and gray with a hidden icon, and activity results are passed on to the child fragments.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.ixretro.abegal.main.BR
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainFragmentDeviceBinding
import com.ixretro.abegal.main.ui.main.adapter.MainDeviceAdapter
import com.ixretro.abegal.main.ui.main.viewmodel.DoorBellViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.database.data.main.DeviceBean
import com.ixretro.database.wrapper.ABDeviceWrapper

/**
 * describe: 设备页面
 */
class MainDeviceFragment : LibBindingFragment<MainFragmentDeviceBinding, DoorBellViewModel>(), View.OnClickListener {
    /**
     * Stays null until the first non-null emission; updateTabView dereferences it with `!!`, so it
     * is only called after this is set.
     */
    private var mAdapter: MainDeviceAdapter? = null

    /**
     * True after an emission that kept the list size, which means the adapter was not notified.
     * onResume reads it to jump back to mPosition and then clears it.
     */
    private var mMove = false

    /**
     * Read from the arguments in initData before initDeviceData registers the observer that uses
     * it.
     */
    private var deviceToken = ""

    /**
     * Updated by the page listener, reset to 0 when the list is new or changes size, and used by
     * updateTabView and onResume to pick the page.
     */
    private var mPosition = 0

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.main_fragment_device
    }
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val bundle = arguments
        deviceToken = bundle?.getString("home_device_token") ?: ""

        binding.vpDevice.setScanScroll(false)
        binding.vpDevice.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                mPosition = position
            }

        })
        // Keeps one page on each side of the current one alive.
        binding.vpDevice.offscreenPageLimit = 1

        // Both states keep the text size at 20. Unselected uses INVISIBLE rather than GONE, so the
        // icon still takes its space and the tab width stays the same.
        binding.tabDevice.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val view = tab.customView
                if (view != null) {
                    val tvTitle: TextView = view.findViewById(R.id.tv_item_title)
                    val ivTitle: ImageView = view.findViewById(R.id.iv_item_title)
                    tvTitle.textSize = 20f
                    tvTitle.setTextColor(resources.getColor(R.color.colorBlack))
                    ivTitle.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView
                if (view != null) {
                    val tvTitle: TextView = view.findViewById(R.id.tv_item_title)
                    val ivTitle: ImageView = view.findViewById(R.id.iv_item_title)
                    tvTitle.textSize = 20f
                    tvTitle.setTextColor(resources.getColor(R.color.colorGrayA8))
                    ivTitle.visibility = View.INVISIBLE
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Called last, so the tab listener is already attached when the first emission's
        // setupWithViewPager creates and selects the tabs.
        initDeviceData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initDeviceData() {
        // Each emission is wrapped in a one-item list, and null emissions are ignored. The
        // observer is tied to this fragment's view lifecycle.
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceToken(deviceToken).observe(viewLifecycleOwner, { deviceBean: DeviceBean? ->
            if (deviceBean == null) return@observe
            val deviceBeanList: MutableList<DeviceBean> = ArrayList()
            deviceBeanList.add(deviceBean)
            val tempDeviceList = mAdapter?.getDeviceBeans()
            mMove = false
            // The new list always has one item. So when the old list also had one item, the code
            // reaches mMove = true; any other old size resets the page to 0.
            if (tempDeviceList == null || tempDeviceList.size == 0) {
                mPosition = 0
            } else if (tempDeviceList.size != deviceBeanList.size) {
                mPosition = 0
                // 不需要跳转
            } else {
                //不更新列表，且跳转到当前的界面
                mMove = true
                ABLogUtil.LOGI(javaClass.name, " deviceBeanList.size : " + deviceBeanList.size + " , mPosition : " + mPosition + " , mMove : " + mMove, false)
            }
            ABLogUtil.LOGI(javaClass.name, " mAdapter : $mAdapter , mMove : $mMove , mPosition : $mPosition , deviceBeanList size :  ${deviceBeanList.size} , tempDeviceList.size : ${tempDeviceList?.size}", false)
            // The first emission for each view builds the adapter, and setupWithViewPager creates the tabs from
            // it, so updateTabView has to run after it.
            if (mAdapter == null || binding.vpDevice.adapter == null) {
                mAdapter = MainDeviceAdapter(requireContext(), childFragmentManager)
                mAdapter!!.setDeviceBeans(deviceBeanList)
                binding.vpDevice.adapter = mAdapter
                binding.tabDevice.setupWithViewPager(binding.vpDevice)
                updateTabView()
            } else {
                mAdapter!!.setDeviceBeans(deviceBeanList)
                // With mMove set, the new data goes in without notifyDataSetChanged, so existing
                // pages stay as they are, but updateTabView below still refreshes the tab titles.
                if (!mMove) {
                    mAdapter!!.notifyDataSetChanged()
                }
                updateTabView()
            }
        })
    }

    private fun updateTabView() {
        // Requires mAdapter and its device list to be set; both are assigned just before each call
        // in initDeviceData.
        val deviceBeanList = mAdapter!!.getDeviceBeans()
        val tabCount = deviceBeanList!!.size
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                val tab = binding.tabDevice.getTabAt(i)!!
                // A tab that has no custom view gets one from the adapter. A tab that already has
                // one only gets its title text set to the device name.
                if (tab.customView == null) {
                    tab.customView = mAdapter!!.getTabView(i)
                } else {
                    val tabView = tab.customView!!
                    val tvName = tabView.findViewById<TextView>(R.id.tv_item_title)
                    tvName.text = mAdapter!!.getDeviceBeans().get(i).getMetadata().getDeviceName()
                }
            }
        }
        var tabAt = binding.tabDevice.getTabAt(mPosition)
        var currentTab: View? = tabAt?.customView

        // If mPosition has no tab or the tab has no custom view, the code falls back to the first
        // tab and resets mPosition to match.
        if (null == currentTab) {
            mPosition = 0
            tabAt = binding.tabDevice.getTabAt(0)
            currentTab = tabAt?.customView
        }
        val tvTitle: TextView = currentTab!!.findViewById(R.id.tv_item_title)
        val ivTitle: ImageView = currentTab.findViewById(R.id.iv_item_title)
        tvTitle.textSize = 20f
        tvTitle.setTextColor(resources.getColor(R.color.colorBlack))
        ivTitle.visibility = View.VISIBLE

        // false jumps to the page with no scroll animation.
        binding.vpDevice.setCurrentItem(mPosition, false)
    }

    override fun onClick(v: View) {
    }

    /**
     * Each child fragment receives every result, whatever the request code, so each child has to
     * filter by its own codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ABLogUtil.LOGI("MainCameraFragment ", " mainDeviceFragment onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode, false)
        val fragmentList = childFragmentManager.fragments
        for (fragment in fragmentList) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        ABLogUtil.LOGI(MainDeviceFragment::class.java.name, "onResume mMove :$mMove", false)
        // Runs at most once per mMove update, because the flag is cleared right after the saved
        // page is restored.
        if (mMove) {
            ABLogUtil.LOGI(MainDeviceFragment::class.java.name, "onResume move", false)
            binding.vpDevice.setCurrentItem(mPosition, false)
            mMove = false
        }
    }

}
