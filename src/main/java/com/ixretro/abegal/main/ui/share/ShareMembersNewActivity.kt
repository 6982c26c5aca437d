/*
 * Shows the members a device is shared with, and lets the user rename or remove them. onCreate
 * injects the routed extras, rebuilds the rows from serialized GuestRow byte arrays in the bundle,
 * binds them to the adapter and then wires the listeners. Tapping a row opens the member detail
 * screen with request code 10089, and the remark it returns replaces the row at chosePosition.
 * Tapping delete records choseDeletePosition and shows a confirm dialog. The view model's delete
 * result then removes that row. Each of these changes also rewrites the title with the current
 * member count.
 */
package com.ixretro.abegal.main.ui.share

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainShareMembersActivityBinding
import com.ixretro.abegal.main.ui.main.adapter.ShareMembersNewAdapter
import com.ixretro.abegal.main.ui.share.viewmodel.ShareViewModel
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.lib_grpcapi.GuestListRes

@Route(path = "/main/ShareMembersNewActivity")
class ShareMembersNewActivity : LibBindingActivity<MainShareMembersActivityBinding, ShareViewModel>() {
    private lateinit var linerLayoutManger: LinearLayoutManager
    @Autowired(name = "SETTING_DEVICETOKEN")
    lateinit var mDeviceToken: String
    @Autowired(name = "bundleAccount")
    lateinit var mBundle: Bundle
    @Autowired(name = "mDeviceName")
    lateinit var mDeviceName: String
    var results = ArrayList<GuestListRes.GuestRow>()
    private lateinit var shareMembersAdapter: ShareMembersNewAdapter
    /**
     * Index of the row whose detail screen was opened, read back in onActivityResult; stays -1
     * until a row is tapped.
     */
    var chosePosition = -1
    /**
     * Index of the row picked for removal; while it is -1 the confirm handler sends no request.
     */
    var choseDeletePosition = -1


    override fun initVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, because mBundle and mDeviceToken are lateinit and only get
        // values here.
        ARouter.getInstance().inject(this)
        settingAgednessMode(binding.clParentView)
        initToolBar()
        setToolBarBackground(resources.getColor(R.color.C0004))
        setCenterTitle(String.format(getString(R.string.S0829), "0"))
        ABBarUtil.setStatusBar(this, resources.getColor(R.color.C0004))
        setCenterSubheading(getString(R.string.edit), resources.getColor(R.color.black))
        // The callback gets 0 or 1: 0 turns the adapter's edit status on and relabels the button,
        // and 1 turns it off again. It only runs on a later tap, so by then initView has already
        // created shareMembersAdapter.
        setCenterSubheading {
            when (it) {
                0 -> {
                    setCenterSubheading(getString(R.string.cloud_pay_complete), resources.getColor(R.color.colorTheme))
                    shareMembersAdapter.setEditStatus(true)
                }
                1 -> {
                    setCenterSubheading(getString(R.string.edit), resources.getColor(R.color.black))
                    shareMembersAdapter.setEditStatus(false)
                }
            }
        }
        initData()
        initView()
        initLiveData()
        initListener()
    }

    private fun initData() {
        if (mBundle != null) {
            val arrayList = ArrayList<GuestListRes.GuestRow>()
            // Each entry is one serialized GuestRow, so a list of three byte arrays becomes three
            // rows.
            val results = mBundle.getSerializable("results") as ArrayList<ByteArray>
            for (result in results) {
                this.results.add(GuestListRes.GuestRow.parseFrom(result))
            }
            if (this.results.size > 0) {
                ABLogUtil.LOGI("listData", "listData" + this.results.size + "name====" + this.results.get(0).image, false)
            }
        }
        // The placeholder view shows only when no rows were parsed.
        if (results.size == 0) {
            isEmpty(true)
        } else {
            isEmpty(false)
        }
        // With three rows, the string "3" is formatted into S0829.
        setCenterTitle(String.format(getString(R.string.S0829), results.size.toString()))
    }

    private fun initView() {
        // The screen width in pixels is passed on to the adapter.
        var rv = ScreenUtils.getScreenWidth()

        // The larger row layout is used when SETTING_AGEDNESS_MODE is true in the APPCONFIGURE
        // preferences.
        shareMembersAdapter = ShareMembersNewAdapter(if (SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false)) R.layout.main_item_share_members_max else R.layout.main_item_share_members, results, rv)
        linerLayoutManger = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerview.layoutManager = linerLayoutManger
        binding.recyclerview.adapter = shareMembersAdapter

        shareMembersAdapter.setDeleteOnClickLisetner {
            choseDeletePosition = it
            binding.rlDialog.visibility = View.VISIBLE
        }

        shareMembersAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cd_item_member -> {
                    ABLogUtil.LOGI("setOnItemChildClickListener", "position = " + position, false)
                    chosePosition = position
                    // the member detail screen returns the edited remark in onActivityResult
                    ARouter.getInstance().build("/main/ShareMembersInfoNewActivity")
                            .withString("SETTING_DEVICETOKEN", mDeviceToken)
                            .withByteArray("MEMBERS_INFO", results.get(position).toByteArray())
                            .navigation(this@ShareMembersNewActivity, 10089)
                }
            }
        }
        shareMembersAdapter.setNewData(results)
        shareMembersAdapter.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    private fun initLiveData() {
        // The emitted value is only logged. Every emission removes the row at choseDeletePosition
        // and refreshes the count in the title.
        viewModel.mDeleteResult.observe(this, Observer {
            ABLogUtil.LOGI("mChangeMark", "mChangeMark====" + it, false)
            results.removeAt(choseDeletePosition)
            shareMembersAdapter.notifyDataSetChanged()
            setCenterTitle(String.format(getString(R.string.S0829), results.size.toString()))
        })

    }

    private fun initListener() {

        binding.deleteCancel.setOnClickListener {
            binding.rlDialog.visibility = View.GONE
        }

        // The dialog is hidden first. The unbind request carries the device token as an Int and
        // the uid of the chosen row, and is sent only when rows exist and one was picked.
        binding.deleteConfirm.setOnClickListener {
            binding.rlDialog.visibility = View.GONE
            if (results.size > 0 && choseDeletePosition != -1) {
                viewModel.unbindMutilShareDeviceMemberGrpc(mDeviceToken.toInt(), results.get(choseDeletePosition).uid, supportFragmentManager)
            }
        }
        


    }

    /**
     * The empty placeholder is visible exactly when isEmpty is true.
     */
    private fun isEmpty(isEmpty: Boolean) {
        if (!isEmpty) {
            binding.llEmptyMembers.visibility = View.GONE
        } else {
            binding.llEmptyMembers.visibility = View.VISIBLE
        }
    }

    override fun initContextLayout(): Int {
        return R.layout.main_share_members_activity
    }

    /**
     * Only results from the detail screen (request 10089) that carry data are handled. The remark
     * changes but the row count does not.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10089 && data != null) {
            var newMark = data!!.getStringExtra("newMark")
            // GuestRow is built through a builder, so the row is copied with the new remark name
            // and then put back at the same index.
            var item = shareMembersAdapter.data.get(chosePosition).toBuilder()
            item.setRemarkName(newMark)
            shareMembersAdapter.data.set(chosePosition, item.build())
            // Only the edited row is redrawn.
            shareMembersAdapter.notifyItemChanged(chosePosition)
            setCenterTitle(String.format(getString(R.string.S0829), shareMembersAdapter.data.size.toString()))
        }
    }
}
