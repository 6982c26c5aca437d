/*
 * Lets the user pick one person from a grid, or the leading "all" entry, and returns the choice to
 * the caller. onCreate must build the adapter in initView before initListener attaches its click
 * handler. getMessage seeds the list with a blank "all" item and asks the view model for everyone.
 * The LiveData observer passes the reply to sortListMarked, which keeps status-1 people on a
 * background thread and hands the merged list to the adapter on the main thread. Tapping a head
 * image sends lid and mark back with result 10093 and closes the screen.
 */
package com.ixretro.abegal.main.ui.ai

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityAiChosePersonBinding
import com.ixretro.abegal.main.ui.main.adapter.AISelectedAdapter
import com.ixretro.abegal.main.ui.main.viewmodel.AIViewModel
import com.ixretro.abegal.main.util.AppManager
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.CommonUtils
import com.ixretro.database.ai.AIAllPeopleItemBean

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

@Route(path = "/main/AISelectPersonActivity")
class AISelectPersonActivity : AppCompatActivity() {
     /**
      * Holds the "all" placeholder at index 0, followed by the filtered people. The whole list is
      * replaced after each load.
      */
     var listMarked: MutableList<AIAllPeopleItemBean> = ArrayList()
    lateinit var markedGridLayoutManager: GridLayoutManager
    lateinit var aiSelectedPeopleMarkedAdapter: AISelectedAdapter
    private lateinit var bindingDate: MainActivityAiChosePersonBinding
    private lateinit var viewModel: AIViewModel
    /**
     * The caller's current selection as a lid. An empty value means the "all" entry is the
     * selection.
     */
    var selectLabels:String = ""

    override fun finish() {
        super.finish()
        // The exit animation plays on every close, including the one that follows a selection.
        overridePendingTransition(0,R.anim.login_out_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ABBarUtil.setNavBarVisibility(this, false)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        AppManager.getInstance().addActivity(this)
        bindingDate = DataBindingUtil.setContentView(this, R.layout.main_activity_ai_chose_person)
        viewModel = ViewModelProvider(this).get(AIViewModel::class.java)
        initData()
        initView()
        initListener()
        initLiveData()
        getMessage()
    }

    private fun getMessage(){
        if (listMarked.size > 0) {
            listMarked.clear()
        }
        // Placeholder with no lid or label. It is checked only when no person was preselected.
        var aIAllPeopleItemBean = AIAllPeopleItemBean()
        if(selectLabels.isNullOrEmpty()){
            aIAllPeopleItemBean.checked = true
        }
        listMarked.add(aIAllPeopleItemBean)
        viewModel.getAIAllPeople()
    }

    private fun initData(){
        selectLabels = intent.getStringExtra("selectLabels") ?: ""
    }

    private fun initListener(){
        bindingDate.ivPersonBack.setOnClickListener {
            finish()
        }
        aiSelectedPeopleMarkedAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_person_head->{
                    var lid = ""
                    var label = ""
                    // Position 0 is the "all" entry, so lid and label stay empty in the result.
                    if (position == 0) {
                            ABLogUtil.LOGI("initLiveData", "initLiveData it.size" + "全部人物", false)
                    }else {
                        lid = (aiSelectedPeopleMarkedAdapter!!.data[position] as AIAllPeopleItemBean).lid
                        label = (aiSelectedPeopleMarkedAdapter!!.data[position]as AIAllPeopleItemBean).label
                        ABLogUtil.LOGI("initLiveData", "initLiveData it.size" + (aiSelectedPeopleMarkedAdapter!!.data[position] as AIAllPeopleItemBean).lid, false)
                    }
                    val intent = Intent()
                    intent.putExtra("lid", lid)
                    intent.putExtra("mark",label)
                    // The caller recognises this result by code 10093 and reads the extras "lid"
                    // and "mark".
                    setResult(10093, intent)
                    finish()
                }
                else->{

                }
            }
        }

    }
    private fun initLiveData(){
        viewModel.aiAllPeopleItemBeanList.observe(this, {
            ABLogUtil.LOGI("initLiveData", "initLiveData it.size" + it.size, false)
            sortListMarked(it)

        })

    }

    private fun initView(){
        aiSelectedPeopleMarkedAdapter = AISelectedAdapter(ArrayList())
        markedGridLayoutManager = GridLayoutManager(this, 4)
        bindingDate.rcAiChosePerson.layoutManager = markedGridLayoutManager
        bindingDate.rcAiChosePerson.adapter = aiSelectedPeopleMarkedAdapter
    }

    private fun sortListMarked(it: List<AIAllPeopleItemBean>) {
        // An empty reply shows the no-data view and returns early, leaving the grid as it was.
        if (!it.isEmpty()) {
            bindingDate.llNodata.visibility = View.GONE
        }else{
            bindingDate.llNodata.visibility = View.VISIBLE
            return
        }
        // Carries over only the placeholder from listMarked, so a reload does not duplicate people
        // from an earlier load.
        val newList: MutableList<AIAllPeopleItemBean> = ArrayList(listMarked.take(1))
        Observable.create<String> { emitter ->
            for (item in it) {
                if (item.status == 1) {
                    item.initial = CommonUtils.getLetter(item.label)
                    if(selectLabels == item.lid){
                        item.checked = true
                    }
                    newList.add(item)
                }
            }
            ABLogUtil.LOGI("initLiveDataForRoom", "start", false)
            emitter.onNext("next")
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(s: String) {
                    // The swap happens only here on the main thread, after newList is fully built.
                    listMarked = newList
                    aiSelectedPeopleMarkedAdapter!!.setNewData(listMarked)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }
}
