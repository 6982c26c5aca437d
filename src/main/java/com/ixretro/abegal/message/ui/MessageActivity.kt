/*
 * Shows a paged list of device messages, filtered by a type tab, a date and hour range and a set
 * of selected device ids, with an edit mode for picking and deleting messages. Pull-to-refresh
 * sets viewModel.PAGE to 1 and load-more increments it; both then call obtainFilterMessage, which
 * joins mSelectedArr into mParameter and asks the view model for that page. Results come back
 * through the view model's LiveData: messageData fills or extends the adapter and ends the refresh
 * state, exception shows the error and rolls back a failed page, and success reloads page 1 after
 * a delete. mIsEditModel, the rows' isChecked flags and the select-all checkbox are kept in step,
 * and code that sets the checkbox in code first detaches mChangeListener so every row is not
 * remarked.
 */
package com.ixretro.abegal.message.ui

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.ixretro.abegal.message.R
import com.ixretro.abegal.message.databinding.MessageListBinding
import com.ixretro.abegal.message.helper.ABMessageChooseDialog
import com.ixretro.abegal.message.helper.FABStateListener
import com.ixretro.abegal.message.helper.MessageStickyScrollListener
import com.ixretro.abegal.message.ui.adapter.MessageItemAdapter
import com.ixretro.abegal.message.ui.viewmodel.MessageViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.ABUIUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.core.widget.dialog.ABLoadingDialog
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.local.TabMenuItemBean
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABPMWrapper
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * Registered with ARouter under this path so it can be opened by route; as a FABStateListener it
 * receives onFCBShow and onFCBHide from the MessageStickyScrollListener that is attached in
 * initMessage.
 */
@Route(path = "/message/MessageActivity")
class MessageActivity : LibBindingActivity<MessageListBinding, MessageViewModel>(),
    FABStateListener {

    /**
     * Tag used when logging the device choice in initDeviceDialog.
     */
    private val TAG = javaClass.name

    /**
     * 是否处于编辑消息模式
     */
    private var mIsEditModel = false

    /**
     * 列表滚动监听
     */
    private var mMessageStickyScrollListener: MessageStickyScrollListener? = null

    /**
     * 查询参数
     */
    private var mParameter = ""

    /**
     * 选中的列表
     */
    private val mSelectedArr by lazy { createSelectedArr() }

    /**
     * 选中监听事件
     */
    private val mChangeListener: CompoundButton.OnCheckedChangeListener by lazy { createCheckedChangeListener() }

    /**
     * Only the user toggling select-all should reach this listener; item clicks, toggleEditModel
     * and the messageData observer detach it before they set the box in code.
     */
    private fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { buttonView, isShow ->
            setAllItemsChecked(buttonView, isShow)
        }
    }

    /**
     * Changes only the flags; nothing is deleted until deleteMessage reads them. A full redraw is
     * needed because every visible row's checkbox may change.
     */
    private fun setAllItemsChecked(buttonView: CompoundButton, isChecked: Boolean) {
        for (data in mMessageItemAdapter.data) {
            data.isChecked = isChecked
        }
        mMessageItemAdapter.notifyDataSetChanged()
    }

    /**
     * 消息列表适配器
     */
    private val mMessageItemAdapter by lazy { createMessageItemAdapter() }

    /**
     * 选择设备dialog
     */
    private val mDeviceChooseDialog by lazy { createDeviceChooseDialog() }

    /**
     * 加载dialog
     */
    private val mDialog by lazy { createDialog() }

    /**
     * Layout inflated into MessageListBinding by the base class.
     */
    override fun initContextLayout(): Int {
        return R.layout.message_list
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is cleared so that only the custom tvToolbarTitle view shows the device name.
        binding.tlToolbar.title = ""
        setSupportActionBar(binding.tlToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(false)
        }

        // Set before any request, so the first refresh already uses it.
        viewModel.PAGE_TOTAL = 100
        // Order matters: initLiveData ends in initFirstDeviceName, which puts every device id in
        // mSelectedArr, and initRefreshLayout registers the refresh listener. Both must run before
        // autoRefresh below, so the first query covers all devices.
        initDeviceDialog()
        initLiveData()
        initTabMenu()
        initDatePicker()
        initRecyclerView()
        initMessage()
        initRefreshLayout()
        initStatusButton()
        initDeletePanel()

        // Requests the day index that the indexArr observer passes to the date picker; mParameter
        // has not been rebuilt from mSelectedArr at this point.
        viewModel.obtainAllMessageIndex(mParameter)
        // autoRefresh fires the refresh listener from initRefreshLayout, which loads page 1.
        binding.srlMessageList.autoRefresh()

    }

    /**
     * In edit mode, back clears every selection and leaves edit mode instead of closing the
     * screen.
     */
    override fun onBackPressed() {
        if (mIsEditModel) {
            for (data in mMessageItemAdapter.data) {
                data.isChecked = false
            }
            toggleEditModel(false)
            return
        }
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow goes through onBackPressed, so it also leaves edit mode before
            // it closes anything.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 初始化消息类型页签
     */
    private fun initTabMenu() {
        // Each tab's tag string is stored unchanged as viewModel.mModel when the tab is selected;
        // the first tab has an empty tag and is added already selected.
        val tabList = ArrayList<TabMenuItemBean>()
        tabList.add(TabMenuItemBean(getString(R.string.all), "", true))
        tabList.add(TabMenuItemBean(getString(R.string.push_mobile_sensor), "2", false))
        tabList.add(TabMenuItemBean(getString(R.string.push_sos_on), "6", false))
        tabList.add(TabMenuItemBean(getString(R.string.push_lowpower_alarm), "4", false))
        for (tabMenuItemBean in tabList) {
            // The selection listener is added after the tabs, so the initially selected tab starts
            // no request of its own.
            binding.tlMessageList.addTab(
                binding.tlMessageList.newTab()
                    .setTag(tabMenuItemBean.tag)
                    .setText(tabMenuItemBean.title),
                tabMenuItemBean.isChecked
            )
        }

        /**
         * 处理页签事件
         */
        binding.tlMessageList.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // The list stays hidden until the messageData observer shows it again, so rows of the
            // old type are not shown under the new tab; autoRefresh resets PAGE to 1.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.mModel = tab!!.tag.toString()
                binding.rvMessageList.visibility = View.GONE
                binding.srlMessageList.autoRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Reselecting the current tab does not reload.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * 页签允许点击
     */
    private fun enableTabLayout(boolean: Boolean) {
        // Reads the TabLayout's first child as the strip that holds the tab views. The loop runs
        // to childCount inclusive; getChildAt returns null for that last index, and the safe call
        // skips it.
        val tabLayout = binding.tlMessageList.getChildAt(0) as LinearLayout
        for (i in 0..tabLayout.childCount) {
            val tabView: View? = tabLayout.getChildAt(i)
            tabView?.run {
                isClickable = boolean
            }
        }
    }

    /**
     * 初始化布局
     */
    private fun initRecyclerView() {
        // Acts only in edit mode. The select-all box ends up checked only when every row is
        // checked: with 3 rows of which 2 are checked, clicking the third gives a count of 3,
        // equal to the size of 3, so the box becomes checked. The listener is detached meanwhile
        // so that this does not mark all rows.
        mMessageItemAdapter.setOnItemClickListener { _, _, position ->
            if (mIsEditModel) {
                binding.cbMessageListAll.setOnCheckedChangeListener(null)
                mMessageItemAdapter.data[position].isChecked =
                    !mMessageItemAdapter.data[position].isChecked
                val checkedSize =
                    mMessageItemAdapter.data.count { dataBean -> dataBean.isChecked }
                binding.cbMessageListAll.run {
                    isChecked = checkedSize == mMessageItemAdapter.data.size
                }
                mMessageItemAdapter.notifyItemChanged(position)
                binding.cbMessageListAll.setOnCheckedChangeListener(mChangeListener)
            }
        }
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvMessageList.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = mMessageItemAdapter
            layoutManager = linearLayoutManager
        }
    }

    /**
     * 初始化Message事件
     */
    @SuppressLint("RestrictedApi")
    private fun initMessage() {
        // The down arrow is shown only when there is more than one device. It is also saved as a
        // tag under the title's own id so that toggleEditModel can restore it after hiding it in
        // edit mode.
        ABDeviceWrapper.getInstance().obtainAllDevice().observe(this) { dataBeans ->
            binding.tvToolbarTitle.setTag(
                binding.tvToolbarTitle.id, if (dataBeans.size > 1) {
                    R.drawable.ic_keyboard_arrow_down_black
                } else {
                    -1
                }
            )
            ABUIUtil.setTextDrawableRight(
                binding.tvToolbarTitle,
                if (dataBeans.size > 1) {
                    R.drawable.ic_keyboard_arrow_down_black
                } else {
                    -1
                }
            )
        }

        // The scroll listener is created and attached once, on the first delivery, and is removed
        // in onDestroy.
        viewModel.messageData.observe(this) {
            binding.rvMessageList.visibility = View.VISIBLE
            if (mMessageStickyScrollListener == null) {
                mMessageStickyScrollListener = MessageStickyScrollListener(this)
                binding.rvMessageList.addOnScrollListener(mMessageStickyScrollListener!!)
            }
            // A non-empty first page shows the edit button and clears any earlier no-more-data
            // state, so load-more works again after a new filter.
            if (it.isNotEmpty() && viewModel.PAGE == 1) {
                binding.tvToolbarRight.visibility = View.VISIBLE
                binding.srlMessageList.resetNoMoreData()
            }
            // An empty first page clears the list, hides the edit button, leaves edit mode and
            // shows the empty view. An empty later page only marks the end of the data.
            if (viewModel.PAGE == 1 && it.size == 0) {
                mMessageItemAdapter.data.clear()
                mMessageItemAdapter.notifyDataSetChanged()
                binding.tvToolbarRight.visibility = View.GONE
                toggleEditModel(false)
                mMessageItemAdapter.setEmptyView(arrayOf(getString(R.string.no_data)))
                binding.srlMessageList.finishRefresh(false)
            } else {
                if (it.size == 0) {
                    binding.srlMessageList.finishLoadMoreWithNoMoreData()
                } else {
                    /**
                     * 重置全选状态
                     */
                    if (mIsEditModel) {
                        // New rows arrive, so the select-all box is unchecked with its listener
                        // detached, which leaves the flags of the existing rows unchanged.
                        if (binding.cbMessageListAll.isChecked) {
                            binding.cbMessageListAll.setOnCheckedChangeListener(null)
                            binding.cbMessageListAll.isChecked = false
                            binding.cbMessageListAll.setOnCheckedChangeListener(mChangeListener)
                        }
                    }
                    // Page 1 replaces the adapter data; later pages append to it.
                    if (viewModel.PAGE == 1) {
                        mMessageItemAdapter.setNewData(it)
                        binding.srlMessageList.finishRefresh(true)
                    } else {
                        mMessageItemAdapter.addData(it)
                        binding.srlMessageList.finishLoadMore(true)
                    }
                    // Load-more is turned back on here because the refresh listener turns it off
                    // while page 1 loads.
                    binding.srlMessageList.setEnableLoadMore(true)
                }
            }
            // Every delivery re-enables the tabs disabled by the refresh listener and closes the
            // loading dialog that a delete shows.
            enableTabLayout(true)
            dismissDialog()
        }
    }

    /**
     * 初始化下拉刷新
     */
    private fun initRefreshLayout() {
        binding.srlMessageList.setOnRefreshListener { refreshLayout ->
            run {
                // Load-more and tab changes are blocked while page 1 loads, so a second request
                // cannot start in the middle.
                binding.srlMessageList.setEnableLoadMore(false)
                enableTabLayout(false)
                viewModel.PAGE = 1
                obtainFilterMessage()
            }
        }
        binding.srlMessageList.setOnLoadMoreListener { refreshLayout ->
            run {
                // The page is advanced before the request; the exception observer steps it back if
                // this load fails.
                viewModel.PAGE++
                obtainFilterMessage()
            }
        }
    }

    /**
     * 通过筛选条件获取消息列表
     */
    private fun obtainFilterMessage() {
        // joinToString's default separator is a comma and a space, so ids a and b become "a, b";
        // each id is trimmed first.
        mParameter = mSelectedArr.joinToString {
            it.trim()
        }.trim()
        viewModel.obtainMessageList(mParameter)
    }

    /**
     * 状态Button状态
     */
    private fun initStatusButton() {
        // These two buttons only swap their backgrounds and text colours; they change no data or
        // filter.
        binding.btnMessageListFabStatus.setOnClickListener {
            binding.btnMessageListFabStatus.setBackgroundResource(R.drawable.bg_message_status_right_selected)
            binding.btnMessageListFabStatus.setTextColor(ABResourcesUtil.getColor(R.color.colorWhite))
            binding.btnMessageListFabMessage.setBackgroundResource(R.drawable.bg_message_status_left_unselected)
            binding.btnMessageListFabMessage.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack))
        }
        binding.btnMessageListFabMessage.setOnClickListener {
            binding.btnMessageListFabMessage.setBackgroundResource(R.drawable.bg_message_status_left_selected)
            binding.btnMessageListFabMessage.setTextColor(ABResourcesUtil.getColor(R.color.colorWhite))
            binding.btnMessageListFabStatus.setBackgroundResource(R.drawable.bg_message_status_right_unselected)
            binding.btnMessageListFabStatus.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack))
        }
    }

    /**
     * 应对删除操作页面
     */
    private fun initDeletePanel() {
        /**
         * 点击事件转换
         */
        binding.tvToolbarRight.setOnClickListener {
            // Does nothing with an empty list. Leaving edit mode clears every row's flag before
            // the toggle.
            if (mMessageItemAdapter.data.size <= 0) {
                return@setOnClickListener
            }
            if (mIsEditModel) {
                for (data in mMessageItemAdapter.data) {
                    data.isChecked = false
                }
            }
            toggleEditModel(!mIsEditModel)
        }
        /**
         * 删除选中的消息
         */
        binding.btnMessageListDelete.setOnClickListener {
            // At least one row must be checked. The dialog's labels are swapped: the button
            // labeled confirm runs the cancel callback, which shows the loading dialog and
            // deletes, and the other button does nothing.
            if (mIsEditModel) {
                val checkedSize =
                    mMessageItemAdapter.data.count { dataBean -> dataBean.isChecked }
                if (checkedSize <= 0) {
                    WidgetToast.showResMessageQuiet(R.string.no_choose)
                    return@setOnClickListener
                }

                ABTipsDialog.Builder().run {
                    setCancelTextRes(R.string.confirm)
                    setConfirmTextRes(R.string.cancel)
                    setTitleRes(R.string.confirm_delete)
                    setContent(getString(R.string.message_event_delete_tips))
                    setCancelCallback {
                        showDialog()
                        deleteMessage()
                    }
                    setConfirmCallback {
                    }
                    create(
                        R.drawable.bg_theme_stroke,
                        R.color.setting_line_press_color,
                        R.drawable.bg_tips_confirm
                    ).show(
                        supportFragmentManager,
                        this@MessageActivity.javaClass.name
                    )
                }
            }
        }

        /**
         * listener
         */
        binding.cbMessageListAll.setOnCheckedChangeListener(mChangeListener)

        /**
         * 每次回到列表顶部
         */
        binding.fabMessageSticky.setOnClickListener {
            // Scrolls to position 0 through scroolTop's default argument.
            scroolTop()
        }
    }

    /**
     * 删除消息
     */
    internal fun deleteMessage() {
        // Checks the selection again because it can be reached from the dialog callback. Ids are
        // joined with a bare comma, so ids 5 and 9 become "5,9". After a successful delete, the
        // success observer reloads page 1.
        val array = mMessageItemAdapter.data.filter { dataBean -> dataBean.isChecked }
        if (array.isNullOrEmpty()) {
            WidgetToast.showResMessageQuiet(R.string.no_choose)
            return
        }
        val cId = array.joinToString(",") { dataBean -> dataBean.id.toString() }
        viewModel.deleteMessage(cId, supportFragmentManager)
    }

    /**
     * Keeps the activity, the adapter, the toolbar text and the delete panel on one mode. The
     * device title is not clickable in edit mode, so the selection cannot change under the checked
     * rows. Restoring the arrow reads the Int tag set by the device observer in initMessage.
     */
    private fun toggleEditModel(isShow: Boolean) {
        mIsEditModel = isShow
        mMessageItemAdapter.isEditModel = isShow
        binding.tvToolbarRight.text = getString(if (isShow) R.string.cancel else R.string.edit)
        binding.clMessageListDeletePanel.visibility = if (isShow) View.VISIBLE else View.GONE
        if (!isShow) {
            binding.cbMessageListAll.setOnCheckedChangeListener(null)
            binding.cbMessageListAll.isChecked = false
            binding.cbMessageListAll.setOnCheckedChangeListener(mChangeListener)
        }
        binding.tvToolbarTitle.isClickable = !mIsEditModel
        ABUIUtil.setTextDrawableRight(
            binding.tvToolbarTitle,
            if (mIsEditModel) -1
            else binding.tvToolbarTitle.getTag(binding.tvToolbarTitle.id) as Int
        )
    }

    /**
     * The all-day button sets the start time to 0, resets the end time through the view model and
     * refreshes. A picker result that contains "-1" is ignored. A 5-item result is read as year,
     * month, day, start field and end field: ":00" is appended to the start field and ":59" to the
     * end field, and both are parsed as millisecond times.
     */
    private fun initDatePicker() {
        binding.dpMessageListTime.setFragmentManager(
            supportFragmentManager,
            R.color.setting_line_press_color
        )
        binding.dpMessageListTime.allDay.setOnClickListener {
            viewModel.mStartTime = 0
            viewModel.endTimeReset()
            binding.dpMessageListTime.allDaySelected(true)
            binding.dpMessageListTime.resetIndex()
            binding.srlMessageList.autoRefresh()
        }
        binding.dpMessageListTime.setOnResultListener {
            for (any in it) {
                ABLogUtil.LOGI(this.localClassName, any.toString(), false)
            }

            val errorSize = it.count { any ->
                any == "-1"
            }
            if (errorSize >= 1) {
                return@setOnResultListener
            }

            if (it.size == 5) {
                viewModel.mStartTime =
                    ABTimeUtil.string2Millis(
                        "${it[0]}-${it[1]}-${it[2]} ${it[3]}:00",
                        "yyyy-MM-dd HH:mm:ss"
                    )
                viewModel.mEndTime =
                    ABTimeUtil.string2Millis(
                        "${it[0]}-${it[1]}-${it[2]} ${it[4]}:59",
                        "yyyy-MM-dd HH:mm:ss"
                    )
                // The list is hidden until the new range's data arrives; autoRefresh resets PAGE
                // to 1.
                binding.rvMessageList.visibility = View.GONE
                binding.srlMessageList.autoRefresh()
            }
        }

    }

    /**
     * 显示置顶按钮
     */
    override fun onFCBShow() {
        // Fades the scroll-to-top button in and makes it visible when the fade starts, so the fade
        // can be seen.
        binding.fabMessageSticky.animate()
            .alpha(1.0f)
            .setInterpolator(DecelerateInterpolator(3.0f))
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    if (binding != null && binding.fabMessageSticky != null) {
                        binding.fabMessageSticky.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {

                }

                override fun onAnimationRepeat(animation: Animator?) {

                }

            })
    }

    /**
     * Fades the button out and sets it to GONE only when the fade ends, so the fade runs to
     * completion.
     */
    override fun onFCBHide() {
        binding.fabMessageSticky.animate()
            .alpha(0.0f)
            .setInterpolator(DecelerateInterpolator(3.0f))
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {

                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    if (binding != null && binding.fabMessageSticky != null) {
                        binding.fabMessageSticky.visibility = View.GONE
                    }
                }

                override fun onAnimationRepeat(animation: Animator?) {

                }

            })
    }

    /**
     * 清除所有推送消息
     */
    override fun onResume() {
        super.onResume()
        // Clears stored push messages each time the screen comes to the foreground.
        ABPMWrapper.getInstance().clearAllPushMessage()
    }

    private fun initLiveData() {
        // Fires after a delete succeeds. It resets paging, leaves edit mode and reloads page 1
        // directly, without the refresh animation.
        viewModel.success.observe(this) {
            viewModel.PAGE = 1
            viewModel.TOTAL_NUM = 0
            toggleEditModel(false)
            obtainFilterMessage()
        }
        viewModel.indexArr.observe(this) {
            binding.dpMessageListTime.setDaysArr(it)
        }
        // Shows the error in the empty view. A failed load-more past page 1 steps PAGE back, so
        // PAGE 3 failing returns to 2 and the next load-more asks for 3 again.
        viewModel.exception.observe(this) {
            enableTabLayout(true)
            mMessageItemAdapter.setEmptyView(arrayOf(it))
            if (binding.srlMessageList.state == RefreshState.Loading && viewModel.PAGE > 1) {
                viewModel.PAGE--
            }
            binding.srlMessageList.finishRefresh(false)
            binding.srlMessageList.finishLoadMore(false)
            dismissDialog()
        }
        // Runs during onCreate, before the first autoRefresh.
        initFirstDeviceName()
    }

    /**
     * Uses the layout positions of the first and last attached children. If the target is above
     * them, it scrolls to the position; if the target is attached, it scrolls by that child's top
     * offset so the child lands at the top edge; otherwise it scrolls to the position. For
     * example, with rows 4 to 9 attached and a target of 0, 0 is less than 4, so
     * smoothScrollToPosition(0) is used.
     */
    private fun scroolTop(position: Int = 0) {
        val fPosition = binding.rvMessageList.getChildLayoutPosition(binding.rvMessageList.getChildAt(0))
        val lPosition =
            binding.rvMessageList.getChildLayoutPosition(binding.rvMessageList.getChildAt(binding.rvMessageList.childCount - 1))
        if (position < fPosition) {
            binding.rvMessageList.smoothScrollToPosition(position)
        } else if (position <= lPosition) {
            val top = position - fPosition
            if (top >= 0 && top < binding.rvMessageList.childCount) {
                val childView = binding.rvMessageList.getChildAt(top)
                val dy = childView.top
                binding.rvMessageList.smoothScrollBy(0, dy)
            }
        } else {
            binding.rvMessageList.smoothScrollToPosition(position)
        }
        onFCBHide()
    }

    override fun onDestroy() {
        mMessageStickyScrollListener?.run {
            // Detaches the scroll listener, which holds this activity, before the activity is
            // destroyed.
            binding.rvMessageList.removeOnScrollListener(mMessageStickyScrollListener!!)
        }
        super.onDestroy()
    }


    private fun initDeviceDialog() {
        // Replaces the whole selection and rebuilds mParameter the same way obtainFilterMessage
        // does.
        mDeviceChooseDialog.setOnDeviceChooseListener { selectedArr ->
            mSelectedArr.clear()
            mSelectedArr.addAll(selectedArr)
            mParameter = selectedArr.joinToString {
                it.trim()
            }.trim()
            ABLogUtil.LOGI(TAG, "=======>   " + selectedArr, false)
            // With one device, the title shows its name, or the value of ABUtil.obtainCSid if the
            // name is empty. When the count equals the total number of devices, it shows the
            // all-devices text; any other count shows the multi-device text.
            if (selectedArr.size == 1) {
                val dataBean =
                    ABDeviceWrapper.getInstance().obtainDeviceNameByDeviceIdSync(selectedArr[0])
                val name = if (dataBean.metadata.deviceName.isNullOrEmpty()) {
                    ABUtil.obtainCSid(dataBean.device.deviceMetadata.cs_did)
                } else {
                    dataBean.metadata.deviceName
                }
                binding.tvToolbarTitle.text = name
            } else if (selectedArr.size == ABDeviceWrapper.getInstance().obtainAllDeviceSize()) {
                binding.tvToolbarTitle.text = getString(R.string.all_device)
            } else {
                binding.tvToolbarTitle.text = getString(R.string.multi_device)
            }

            // A new device set needs a new day index for the picker as well as a fresh page 1.
            viewModel.obtainAllMessageIndex(mParameter)
            binding.rvMessageList.visibility = View.GONE
            binding.srlMessageList.autoRefresh()
        }
        binding.tvToolbarTitle.setOnClickListener {
            // With one device or none there is nothing to choose, so the tap is ignored; the
            // dialog receives the current selection.
            if (ABDeviceWrapper.getInstance().obtainAllDeviceSize() <= 1) {
                return@setOnClickListener
            }
            mDeviceChooseDialog.show(supportFragmentManager, javaClass.name, mSelectedArr)
        }
    }

    /**
     * Adds each device id only if it is missing, so repeated calls create no duplicates.
     */
    private fun initFirstDeviceName() {
        val array = ABDeviceWrapper.getInstance().obtainAllDeviceNoSync()
        for (dataBean in array) {
            if (!mSelectedArr.contains(dataBean.id)) {
                mSelectedArr.add(dataBean.id)
            }
        }
    }

    /**
     * These factories back the lazy fields, so each object is created on first access.
     */
    private fun createSelectedArr(): ArrayList<String> {
        return ArrayList()
    }

    private fun createMessageItemAdapter(): MessageItemAdapter {
        return MessageItemAdapter()
    }

    private fun createDeviceChooseDialog(): ABMessageChooseDialog {
        return ABMessageChooseDialog()
    }

    private fun createDialog(): ABLoadingDialog {
        return ABLoadingDialog()
    }

    /**
     * Posted to the UI thread and dismissed only if the dialog is added; any exception is printed
     * instead of thrown.
     */
    private fun dismissDialog() {
        runOnUiThread {
            try {
                if (mDialog != null && mDialog.isAdded) {
                    mDialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Shown only if the dialog is not already added, so the same fragment is never added twice.
     */
    internal fun showDialog() {
        runOnUiThread {
            try {
                if (mDialog != null && !mDialog.isAdded) {
                    mDialog.show(supportFragmentManager, javaClass.name)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
