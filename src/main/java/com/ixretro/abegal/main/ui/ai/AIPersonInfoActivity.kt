/*
 * Shows a person's cloud videos. The route injects personId, and onCreate records the current time
 * once. It then runs the setup hooks and requests the first page of ten videos up to that time
 * through the shared AIViewModel.
 */
package com.ixretro.abegal.main.ui.ai

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainAiPersonInfoActivityBinding
import com.ixretro.abegal.main.ui.main.viewmodel.AIViewModel
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.common.core.LibBindingActivity

@Route(path = "/main/AIPersonInfoActivity")
class AIPersonInfoActivity : LibBindingActivity<MainAiPersonInfoActivityBinding, AIViewModel>() {
    @Autowired(name = "personId")
    lateinit var personId: String
    lateinit var lnerLayoutManager: LinearLayoutManager
    lateinit var mCurrentTime:String


    private fun getData() {
        // Asks for page 1 with 10 items. Both personId and mCurrentTime must be set before this
        // runs, because reading an unassigned lateinit throws.
        viewModel.getAIPersonCloudVideo(personId,1,10,"0",mCurrentTime,supportFragmentManager)
    }

    override fun initContextLayout(): Int {
        return R.layout.main_ai_person_info_activity
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before getData, which reads personId.
        ARouter.getInstance().inject(this)
        //当前时间
        val currentTimeIn =
            ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss")
        // The parsed time is kept in decimal text form, which is the form getData passes on.
        mCurrentTime = currentTimeIn.toString() + ""
        initToolBar()
        initData()
        initView()
        initLiveData()
        initListener()
        getData()
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on every resume, not only at creation.
        setCenterTitle(getString(R.string.S0196))
    }

    private fun initData() {

    }

    private fun initView() {}
    private fun initListener() {}
    private fun initLiveData() {}

}
