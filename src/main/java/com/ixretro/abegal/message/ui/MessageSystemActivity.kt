/*
 * Shows the system message list, where shared-device invitations are accepted or refused and all
 * messages can be cleared. onCreate sets up the toolbar, then attaches the view model observers,
 * then the list, and only then starts the fetch. Results from messageData replace the adapter's
 * rows and decide whether the right toolbar action shows. Errors from exception become the list's
 * empty view.
 */
package com.ixretro.abegal.message.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.ixretro.abegal.message.R
import com.ixretro.abegal.message.databinding.MessageSystemBinding
import com.ixretro.abegal.message.ui.adapter.MessagSystemAdapter
import com.ixretro.abegal.message.ui.viewmodel.MessageViewModel
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.database.wrapper.ABPMWrapper

@Route(path = "/message/MessageSystemActivity")
class MessageSystemActivity: LibBindingActivity<MessageSystemBinding, MessageViewModel>(){

    /**
     * The item layout is chosen once, on first access, from the SETTING_AGEDNESS_MODE flag in the
     * APPCONFIGURE preferences. A later change of that flag does not affect this instance.
     */
    private val mMessageSystemAdapter by lazy {
        if(SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE",false)){ // 年龄模式
            MessagSystemAdapter(R.layout.message_system_max_item, arrayListOf())
        }else{
            MessagSystemAdapter(R.layout.message_system_item, arrayListOf())
        }
    }

    private fun initLiveData(){

        viewModel.messageData.observe(this, { results->

            // 判断是否显示右侧ToolBar
            if (results.isEmpty()){

                // With no messages, the clear action in the right toolbar is hidden.
                mToolBarRight.visibility = View.GONE
            }else{

                mToolBarRight.visibility = View.VISIBLE
            }
            mMessageSystemAdapter.setNewData(results)
        })
        viewModel.success.observe(this, { result->
        })
        viewModel.exception.observe(this, {
            // The exception value is passed to setEmptyView, so the failure shows in place of the
            // rows.
            mMessageSystemAdapter.setEmptyView(it)
        })
    }

    /** 进页面时拉取数据 */
    private fun initMessage(){

        viewModel.obtainSystemMessageList(supportFragmentManager)
        // Going into this page resets the stored is_read flag and posts false to the shared
        // read-dot LiveData.
        SPUtils.getInstance().put("is_read", false)
        ABPMWrapper.getInstance().isReadDot.postValue(false)
    }

    /** RecycleView属性设置 */
    private fun initRecycleView(){

        with(binding.rvMessageSystem){

            layoutManager = LinearLayoutManager(this@MessageSystemActivity, LinearLayoutManager.VERTICAL, false)
            val adapter = mMessageSystemAdapter
            setAdapter(adapter)
            // This default empty view shows until the first result or exception replaces it.
            adapter.setEmptyView(getString(R.string.no_data))
            adapter.setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.btn_message_system_status->{ // 同意
                        // Without a share token there is nothing to accept, so the tap is ignored.
                        if (mMessageSystemAdapter.data[position].metadata.shareToken.isEmpty()){
                            return@setOnItemChildClickListener
                        }
                        // A row with status 2 goes through the gRPC call with its id converted to
                        // Int, where 1 means accept. Any other status uses bindShareDevice with
                        // the row's share token.
                        if (mMessageSystemAdapter.data[position].status == 2) {
                            val id = mMessageSystemAdapter.data[position].id
                            viewModel.bindShareDeviceGrpc(id.toInt(), 1, supportFragmentManager)
                        } else {
                            viewModel.bindShareDevice(mMessageSystemAdapter.data[position].id,
                                    mMessageSystemAdapter.data[position].metadata.shareToken,
                                    supportFragmentManager)
                        }
                    }

                    R.id.btn_message_system_refuse->{ // 拒绝
                        // Refusing follows the same split: status 2 sends action 2 over gRPC, and
                        // other rows call refuseMessage.
                        if (mMessageSystemAdapter.data[position].status == 2) {
                            val id = mMessageSystemAdapter.data[position].id
                            viewModel.bindShareDeviceGrpc(id.toInt(), 2, supportFragmentManager)
                        } else {
                            viewModel.refuseMessage(mMessageSystemAdapter.data[position].id,
                                    supportFragmentManager)
                        }
                    }
                }
            }
        }
    }

    override fun initContextLayout(): Int {

        return R.layout.message_system
    }

    override fun initVariableId(): Int {

        return 0
    }

    override fun initRightTextView(rightText: TextView?) {
        super.initRightTextView(rightText)
        // The view starts hidden, and the messageData observer shows it only once the list is
        // non-empty.
        rightText!!.text = getString(R.string.clear)
        rightText.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack))
        rightText.visibility = View.GONE
        rightText.setOnClickListener {

            val build = ABTipsDialog.newBuilder().apply {

                setTitle("")
                // The cancel button carries the confirm text and the confirm button the cancel
                // text. The cancel callback is therefore the one that clears.
                setCancelTextRes(R.string.confirm)
                setConfirmTextRes(R.string.cancel)
                setCancelCallback {

                    // Both the plain and the gRPC clear are sent, one after the other.
                    viewModel.clearMessage(supportFragmentManager)
                    viewModel.clearMessageGrpc(supportFragmentManager)
                }
                setConfirmCallback {

                    // 取消~~
                }
                setContent(this@MessageSystemActivity.getString(R.string.message_system_clear_tips))
            }.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
            // A timestamp tag gives each dialog shown a distinct fragment tag.
            build.show(supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolBar()
        settingAgednessMode(binding.clParentView)
        setCenterTitle(getString(R.string.menu_system_message))
        initLiveData()
        initRecycleView()
        initMessage()
    }
    override fun onResume() {
        super.onResume()

        // Pending push messages are cleared on every resume, not only on the first open.
        ABPMWrapper.getInstance().clearAllPushMessage()
    }
}
