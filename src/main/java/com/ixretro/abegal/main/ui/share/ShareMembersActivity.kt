/*
 * Lists the members a device is shared with and lets the user remove a member or edit a member's
 * mark. ARouter injects the bundle, device name and device token. initData pulls the member list
 * from the bundle, initView hands that list to the adapter, and the confirmation dialog asks the
 * view model to unbind the chosen member. When the view model reports a deletion, that row is
 * removed; a result from the member info screen (request code 10089) writes the new mark into the
 * chosen row. chosePosition and choseDeletePosition carry the tapped row from the tap to those
 * later callbacks, and the title is rebuilt with the member count after each change.
 */
package com.ixretro.abegal.main.ui.share

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainShareMembersActivityBinding
import com.ixretro.abegal.main.ui.main.adapter.ShareMembersAdapter
import com.ixretro.abegal.main.ui.share.viewmodel.ShareViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.database.data.main.ShareAccountBean

@Route(path = "/main/ShareMembersActivity")
class ShareMembersActivity : LibBindingActivity<MainShareMembersActivityBinding, ShareViewModel>() {
    private lateinit var linerLayoutManger: LinearLayoutManager

    /**
     * Bundle carrying the member list under the key "results"; it is read only in initData.
     */
    @Autowired(name = "bundleAccount")
    lateinit var mBundle: Bundle

    @Autowired(name = "mDeviceName")
    lateinit var mDeviceName: String

    /**
     * Token of the shared device, sent with each unbind request.
     */
    @Autowired(name = "SETTING_DEVICETOKEN")
    lateinit var mDeviceToken: String
    private lateinit var shareMembersAdapter: ShareMembersAdapter
    /**
     * Handed to the adapter in initView; the delete observer removes entries from this list before
     * notifying the adapter.
     */
    var results = ArrayList<ShareAccountBean>()
    /**
     * Row opened in the info screen, or -1 until a card is tapped. It is saved and restored across
     * recreation, so onActivityResult edits the right row.
     */
    var chosePosition = -1

    /**
     * Row awaiting delete confirmation; -1 means none has been chosen, and the confirm button
     * checks for this before unbinding.
     */
    var choseDeletePosition = -1

    private fun initData() {
        if (mBundle != null) {
            // Replaces the empty default list with the list from the bundle.
            results = mBundle.getParcelableArrayList<ShareAccountBean>("results") as ArrayList<ShareAccountBean>
            if (null != results && results.size > 0) {
                ABLogUtil.LOGI("listData",
                    "listData" + results!!.size + "name====" + results!![0].assetImageUrl, false)
            }
        }

        // Shows the empty-state view when there are no members.
        if (null == results || results!!.size == 0) {
            isEmpty(true)
        } else {
            isEmpty(false)
        }
        // Example: with 3 members, "3" fills the format placeholder of S0829. This title replaces
        // the device name set in onCreate.
        var string = getString(R.string.S0829)
        string = String.format(string, results!!.size.toString())
        setCenterTitle(string)
    }

    @SuppressLint("SetTextI18n")
    private fun initLiveData() {
        // Runs after an unbind started from the confirm button; choseDeletePosition still holds
        // the row the user confirmed.
        viewModel.mDeleteResult.observe(this) {
            ABLogUtil.LOGI("mChangeMark", "mChangeMark====$it", false)
            // Removes the entry from results, the list passed to the adapter, then redraws every
            // row, updates the empty view and recounts the title; for example, 3 members become 2.
            results.removeAt(choseDeletePosition)
            shareMembersAdapter.notifyDataSetChanged()
            isEmpty(results.size == 0)
            var string = getString(R.string.S0829)
            string = String.format(string, results!!.size.toString())
            setCenterTitle(string)

        }
    }

    private fun initListener() {
        binding.deleteCancel.setOnClickListener {
            binding.rlDialog.visibility = View.GONE
        }
        // The dialog is hidden first. The request is sent only if the list is not empty and a row
        // was picked through its delete button.
        binding.deleteConfirm.setOnClickListener {
            binding.rlDialog.visibility = View.GONE
            if (results.size > 0 && choseDeletePosition != -1) {
                viewModel.unbindMutilShareDeviceMember(results[choseDeletePosition].id, mDeviceToken, supportFragmentManager)
            }
        }
    }

    private fun initView() {
        shareMembersAdapter = ShareMembersAdapter(R.layout.main_item_share_members, results, ScreenUtils.getScreenWidth())
        linerLayoutManger = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerview.layoutManager = linerLayoutManger
        binding.recyclerview.adapter = shareMembersAdapter
        // The delete button only records the row and shows the confirmation dialog; nothing is
        // removed until the user confirms.
        shareMembersAdapter!!.setDeleteOnClickLisetner { position ->
            choseDeletePosition = position
            binding.rlDialog.visibility = View.VISIBLE
        }
        shareMembersAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cd_item_member -> {
                    ABLogUtil.LOGI("setOnItemChildClickListener", "position = $position", false)
                    chosePosition = position
                    // Request code 10089 ties this launch to the check in onActivityResult. The
                    // tapped bean is passed so the info screen can show and edit it.
                    ARouter.getInstance().build("/main/ShareMembersInfoActivity")
                        .withParcelable("MEMBERS_INFO", (adapter.data[position] as ShareAccountBean))
                        .navigation(this, 10089)
                }
            }
        }
        shareMembersAdapter!!.setNewData(results)
        shareMembersAdapter!!.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the opened row, so a result that arrives after recreation updates the right
        // item.
        chosePosition = savedInstanceState?.getInt("chosePosition", -1) ?: -1
        // Injection must come before initData and setCenterTitle, which read the autowired fields.
        ARouter.getInstance().inject(this)
        initToolBar()
        setCenterTitle(mDeviceName)
        // initData must run before initView, which builds the adapter from results. initLiveData
        // comes after initView because the delete observer uses the adapter.
        initData()
        initView()
        initLiveData()
        initListener()
    }

    override fun initContextLayout(): Int {
        return R.layout.main_share_members_activity
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("chosePosition", chosePosition)
    }

    private fun isEmpty(isEmpty: Boolean) {
        if (!isEmpty) {
            binding.llEmptyMembers.visibility = View.GONE
        } else {
            binding.llEmptyMembers.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and a non-null intent are checked. The info screen sets its result
        // intent only after a successful mark change.
        if (requestCode == 10089 && data != null) {
            val newMark = data.getStringExtra("newMark")
            (shareMembersAdapter.data[chosePosition] as ShareAccountBean).metadata.mark = newMark
            shareMembersAdapter.notifyItemChanged(chosePosition)
            var string = getString(R.string.S0829)
            string = String.format(string, shareMembersAdapter.data.size.toString())
            setCenterTitle(string)
        }
    }
}
