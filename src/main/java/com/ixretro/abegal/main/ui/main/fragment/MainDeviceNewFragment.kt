/*
 * Shows one device, looked up by the id in the arguments, as a single-page ViewPager linked to a
 * TabLayout whose tabs use custom title and indicator views. initData wires the pager and tab
 * listeners, then initDeviceData observes the device record and either builds the adapter and tabs
 * or refreshes them. updateTabView then labels the tabs and highlights the one at mPosition.
 * mPosition and mMove carry the selected page across updates, and onResume reapplies it.
 */
package com.ixretro.abegal.main.ui.main.fragment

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
import com.ixretro.abegal.main.ui.main.adapter.MainDeviceNewAdapter
import com.ixretro.abegal.main.ui.main.viewmodel.DoorBellViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABDeviceNewWrapper

class MainDeviceNewFragment :
    LibBindingFragment<MainFragmentDeviceBinding, DoorBellViewModel>(), View.OnClickListener {
    //当前设备id
    private var deviceId: Long = 0
    private var mAdapter: MainDeviceNewAdapter? = null
    /**
     * Set when a device update has the same list size as the adapter already holds, so the page is
     * kept and notifyDataSetChanged is skipped; onResume consumes and clears it.
     */
    private var mMove = false
    /**
     * Index of the selected page, kept current by the page listener; it falls back to 0 on first
     * load, on a size change, or when no tab view exists there.
     */
    private var mPosition = 0
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.main_fragment_device
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        deviceId = arguments?.getLong("home_device_token") ?: 0L
        //设置不能滑动
        binding.vpDevice.setScanScroll(false)
        //选择切换效果处理
        binding.vpDevice.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                mPosition = position
            }

        })
        //设置页面的预加载
        binding.vpDevice.offscreenPageLimit = 1
        // Selected tabs get a black title and a visible indicator, unselected ones a gray title
        // and a hidden indicator; the size stays 20 in both, so only colour and indicator mark the
        // choice.
        binding.tabDevice.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs that have no custom view yet, before updateTabView installs one, are left
                // unstyled.
                val customView = tab.customView ?: return
                val title = customView.findViewById<TextView>(R.id.tv_item_title)
                val indicator = customView.findViewById<ImageView>(R.id.iv_item_title)
                title.textSize = 20f
                title.setTextColor(resources.getColor(R.color.colorBlack))
                indicator.visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                if (customView != null) {
                    val title = customView.findViewById<TextView>(R.id.tv_item_title)
                    val indicator = customView.findViewById<ImageView>(R.id.iv_item_title)
                    title.textSize = 20f
                    title.setTextColor(resources.getColor(R.color.colorGrayA8))
                    indicator.visibility = View.INVISIBLE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        initDeviceData()
    }

    private fun initDeviceData() {
        ABLogUtil.LOGI(MainDeviceNewFragment::class.java.name, "onResume mMove :$mMove", false)
        // Observed with the view's lifecycle so updates stop with the view; a null record is
        // ignored and the current pages stay as they are.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(deviceId).observe(viewLifecycleOwner) { deviceBeans ->
            if (null == deviceBeans) return@observe
            ABLogUtil.LOGI(javaClass.name, "onResume mMove :$mMove", false)
            val deviceBeanLists = ArrayList<DeviceNew?>()
            deviceBeanLists.add(deviceBeans)
            if (deviceBeanLists.isNotEmpty()) {
                val oldDeviceBeans = if (mAdapter == null) null else mAdapter!!.deviceBeans
                mMove = false
                // Example: the adapter held 1 device and the new list also has 1, so mMove becomes
                // true and mPosition is kept; with no earlier list, or a different size, mPosition
                // resets to 0.
                if (oldDeviceBeans != null && oldDeviceBeans.size != 0) {
                    if (oldDeviceBeans.size != deviceBeanLists.size) {
                        mPosition = 0
                    } else {
                        mMove = true
                    }
                } else {
                    mPosition = 0
                }
                // setupWithViewPager creates one tab per adapter page, so updateTabView must run
                // after it to find the tabs by index.
                if (mAdapter == null || binding.vpDevice.adapter == null) {
                    mAdapter = MainDeviceNewAdapter(requireContext(), childFragmentManager)
                    mAdapter?.setDeviceBeans(deviceBeanLists)
                    binding.vpDevice.adapter = mAdapter
                    binding.tabDevice.setupWithViewPager(binding.vpDevice)
                    updateTabView()
                } else {
                    mAdapter?.setDeviceBeans(deviceBeanLists)
                    // With an unchanged size the pages are not rebuilt, but updateTabView still
                    // rewrites the tab titles from the new data.
                    if (!mMove) {
                        mAdapter!!.notifyDataSetChanged()
                    }
                    updateTabView()
                }
            }
        }
    }

    private fun updateTabView() {
        //tabLayout切换状态，绑定数据
        val size = mAdapter!!.deviceBeans.size
        // Covers indices 0 until size; getTabAt is asserted non-null, so the TabLayout must hold
        // at least as many tabs as the adapter has devices.
        if (size > 0) {
            var i = 0
            do {
                val tabAt = binding.tabDevice.getTabAt(i++)!!
                // A tab gets the adapter's custom view once; later calls only refresh its title
                // from the device remark.
                if (tabAt.customView == null) {
                    tabAt.customView = mAdapter!!.getTabView(i - 1)
                } else {
                    val view = tabAt.customView!!
                    val title = view.findViewById<TextView>(R.id.tv_item_title)
                    title.text = mAdapter!!.deviceBeans[i - 1]?.remark
                }
            } while (i < size)
        }
        var tv_tab_title = binding.tabDevice.getTabAt(mPosition)?.customView
        // If the tab at mPosition has no custom view, selection falls back to the first tab, which
        // the loop above has just filled.
        if (null == tv_tab_title) {
            mPosition = 0
            tv_tab_title = binding.tabDevice.getTabAt(mPosition)?.customView
        }
        val title = tv_tab_title!!.findViewById<TextView>(R.id.tv_item_title)
        val indicator = tv_tab_title.findViewById<ImageView>(R.id.iv_item_title)
        title.textSize = 20f
        title.setTextColor(resources.getColor(R.color.colorBlack))
        indicator.visibility = View.VISIBLE
        binding.vpDevice.setCurrentItem(mPosition, false)
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every fragment in childFragmentManager, so the pager's page
        // fragments receive it too.
        val cn = childFragmentManager.fragments
        for (fragment in cn) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onClick(v: View) {
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        ABLogUtil.LOGI(MainDeviceNewFragment::class.java.name, "onResume mMove :$mMove", false)
        // Restores the page kept by a same-size update, and clears the flag so it is applied only
        // once.
        if (mMove) {
            binding.vpDevice.setCurrentItem(mPosition, false)
            mMove = false
        }
    }


}
