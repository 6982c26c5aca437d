/*
 * Shows the people found by the AI in two lists: a horizontal row of people with status 0 and a
 * vertical list of people with status 1, ordered by initial letter. getMessage asks the view model
 * for all people. The observed result goes to sortListMarked, which splits, dedupes and sorts it
 * on the io thread and writes the status 0 and 1 entries to the local person store. It then swaps
 * in the new lists on the main thread and refreshes both adapters, the counts and the empty views.
 * Taps open detail, marking and manager screens for a result, and a returned needRefresh of true,
 * or a delete reply of "Success", runs the load again.
 */
package com.ixretro.abegal.main.ui.ai

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainAiAllPersonActivityBinding
import com.ixretro.abegal.main.ui.main.adapter.AIAllPeopleMarkedAdapter
import com.ixretro.abegal.main.ui.main.adapter.AIAllPeopleNoMarkAdapter
import com.ixretro.abegal.main.ui.main.viewmodel.AIViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABSharedUtil
import com.ixretro.abegal.utils.CommonUtils
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.database.ai.AIAllPeopleItemBean
import com.ixretro.database.ai.AiPersonDataBean
import com.ixretro.database.wrapper.ABAIPersonWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections

@Route(path = "/main/AIAllPersonActivity")
class AIAllPersonActivity : LibBindingActivity<MainAiAllPersonActivityBinding, AIViewModel>(), View.OnClickListener {

    /**
     * Replaced by a new list on each load, never filled in place; after setNewData it is the same
     * list the marked adapter holds, so delete-tap indices read from it.
     */
    var listMarked: MutableList<AIAllPeopleItemBean> = mutableListOf()
    /**
     * The tv_to_remark handler indexes this list by adapter position, which matches because the
     * no-mark adapter is given this same list.
     */
    var listNoMark: MutableList<AIAllPeopleItemBean> = mutableListOf()
    /**
     * Holds the entries the last load wrote to the store; it can repeat an unmarked lid, because
     * dedupe applies only to the no-mark list.
     */
    var listForRoom: MutableList<AiPersonDataBean> = mutableListOf()

    lateinit var noMarkLinearLayoutManager: LinearLayoutManager
    lateinit var markedLinearLayoutManager: LinearLayoutManager
    lateinit var aiAllPeopleMarkedAdapter: AIAllPeopleMarkedAdapter
    lateinit var aiAllPeopleNoMarkAdapter: AIAllPeopleNoMarkAdapter
    /**
     * Set from the "needRefresh" extra of each handled result, so the latest returning screen
     * decides it; handed back to the caller when the back button closes this screen.
     */
    var needRefresh = false
    /**
     * Holds the lid picked by the last delete tap; while it is empty, confirm sends no request.
     */
    var deleteLabelIds: String = ""
    /**
     * Read once in initView from the "ALL_PEOPLE_MARK_TIPS" preference; setViewForListIsNull uses
     * it to decide whether the tips banner shows.
     */
    var needShow = true


    /**
     * Reads every stored person synchronously and logs the count; called from initLiveData.
     */
    private fun getAllInfo(){
        val list:List<AiPersonDataBean> = ABAIPersonWrapper.getInstance().obtainAllAiPersonInfo()
        ABLogUtil.LOGI("initLiveDataForRoom","getAllInfo it.size=${list.size}", false)
        list.associateBy { it.lid }
    }

    private fun initData() {

    }


    /**
     * A branch acts only when the result code equals its request code, and for the reload branches
     * only when data is non-null; a needRefresh of true reloads through getMessage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ABLogUtil.LOGI("initLiveDataForRoom","requestCode=${requestCode}" + "resultCode=${resultCode}", false)
        if (requestCode == 10091 && resultCode == 10091 && data != null) {
            needRefresh = data.getBooleanExtra("needRefresh", false)
            if (needRefresh) {
                getMessage()
            }
        }
        if (requestCode == 10097 && resultCode == 10097 && data != null) {
            needRefresh = data.getBooleanExtra("needRefresh", false)
            if (needRefresh) {
                getMessage()
            }
        }
        // When the screen started with 10098 returns 10092, the no-mark manager is opened at once
        // with 10092, and its reply is then handled by the branch below.
        if (requestCode == 10098 && resultCode == 10092) {
            ARouter.getInstance().build("/main/MangerNoMarkPeopleActivity").withInt("requestCode", 10092).navigation(this, 10092)
        }
        if (requestCode == 10092 && resultCode == 10092 && data != null) {
            needRefresh = data.getBooleanExtra("needRefresh", false)
            if (needRefresh) {
                getMessage()
            }
        }

    }


    /**
     * Both adapters start empty, and real data arrives only through sortListMarked.
     */
    private fun initView() {
        needShow = ABSharedUtil.getBoolean(this, "ALL_PEOPLE_MARK_TIPS")
        val screenWidth: Int = ScreenUtils.getScreenWidth()
        noMarkLinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        markedLinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        aiAllPeopleMarkedAdapter = AIAllPeopleMarkedAdapter(mutableListOf(), screenWidth)
        aiAllPeopleNoMarkAdapter = AIAllPeopleNoMarkAdapter(mutableListOf())
        binding.rlNoRemarkPerson.layoutManager = noMarkLinearLayoutManager
        binding.rlRemarkPerson.layoutManager = markedLinearLayoutManager
        binding.rlRemarkPerson.adapter = aiAllPeopleMarkedAdapter
        binding.rlNoRemarkPerson.adapter = aiAllPeopleNoMarkAdapter
        // A delete tap only records the lid and shows the confirm overlay; onClick sends the
        // request when delete_people_confirm is tapped.
        aiAllPeopleMarkedAdapter.setDeleteOnClickLisetner { index ->
            ABLogUtil.LOGI("AIAllPeopleMarkedAdapter", "AIAllPeopleNoMarkAdapter.delete=" + listMarked[index].label, false)
            deleteLabelIds = listMarked[index].lid
            binding.rlPeopleDialog.visibility = View.VISIBLE
        }

        // Returns result 10092 with needRefresh so the caller can reload too.
        mToolbar.setNavigationOnClickListener {
            ABLogUtil.LOGI("AIAllPeopleMarkedAdapter", "finishAIAllPersonActivity", false)
            val intent = Intent()
            intent.putExtra("needRefresh", needRefresh)
            setResult(10092, intent)
            finishAnim()
        }
        mToolbar.setNavigationIcon(R.drawable.ic_back_black)

    }

    private fun initListener() {
        // Both detail openings use request 10097, so a needRefresh reply from the detail screen
        // reloads here.
        aiAllPeopleMarkedAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cd_marked_people -> {
                    ARouter.getInstance().build("/main/AICharacterDetailsActivity").withString("cover", aiAllPeopleMarkedAdapter.data[position].cover).withString("label", aiAllPeopleMarkedAdapter.data[position].label).withString("personId", aiAllPeopleMarkedAdapter.data[position].lid).withInt("requestCode", 10097).navigation(this, 10097)
                }
            }
        }
        aiAllPeopleNoMarkAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_to_remark -> {
                    // LogisticsCenter.completion resolves the route's destination class and fills
                    // its extras; the intent is then started from this activity with request
                    // 10091, and overridePendingTransition applies the slide animation after the
                    // start.
                    val postcard = ARouter.getInstance().build("/main/AIMarkNewPersonActivity").withString("imageUrl", listNoMark[position].cover).withString("lid", listNoMark[position].lid).withInt("requestCode", 10091).withTransition(R.anim.slide_in_from_bottom, R.anim.login_out_exit)
                    LogisticsCenter.completion(postcard)
                    val intent = Intent(this, postcard.destination)
                    intent.putExtras(postcard.extras)
                    startActivityForResult(intent, 10091)
                    overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.login_out_exit)
                }
                R.id.iv_person_head -> {
                    ARouter.getInstance().build("/main/AICharacterDetailsActivity").withString("cover", aiAllPeopleNoMarkAdapter.data[position].cover).withString("label", aiAllPeopleNoMarkAdapter.data[position].label).withString("personId", aiAllPeopleNoMarkAdapter.data[position].lid).withInt("requestCode", 10097).navigation(this, 10097)
                }
            }
        }
        // All four clicks are handled in onClick.
        binding.deletePeopleCancel.setOnClickListener(this)
        binding.deletePeopleConfirm.setOnClickListener(this)
        binding.ivNoMarkTpisClose.setOnClickListener(this)
        binding.ivAiMore.setOnClickListener(this)

    }

    private fun initLiveData() {
        // Every loaded list goes to sortListMarked.
        viewModel.getAIAllPeopleItemBeanList().observe(this, {
            ABLogUtil.LOGI("initLiveData", "initLiveData it.size" + it.size, false)
            //入库
                sortListMarked(it)

        })
        // Only the exact reply "Success" reloads; any other value leaves the shown lists
        // unchanged.
        viewModel.getDeleteAiPeople().observe(this, {
            if (it == "Success") {
                getMessage()
            }
        })

        getAllInfo()
        // This observer only logs the size of the stored list.
        ABAIPersonWrapper.getInstance().obtainAiPersonInfo().observe(this, {
            ABLogUtil.LOGI("initLiveDataForRoom", "initLiveDataobtainAiPersonInfo it.size" + it.size, false)
        })
    }

    /**
     * Items whose status is neither 0 nor 1 go into no list and are not stored.
     */
    private fun sortListMarked(it: List<AIAllPeopleItemBean>) {
        // Each load sorts into its own new lists on the io thread, so it never touches the lists
        // the adapters show nor those of an overlapping load; only the single onNext below, on the
        // main thread, makes them the shown lists and touches the views. An empty result shows
        // both lists empty.
        var noMark: MutableList<AIAllPeopleItemBean> = mutableListOf()
        val marked: MutableList<AIAllPeopleItemBean> = mutableListOf()
        val forRoom: MutableList<AiPersonDataBean> = mutableListOf()
        io.reactivex.Observable.create<String> { emitter ->
            it.forEach { item ->
                val mAiPersonDataBean = AiPersonDataBean()
                if (item.status == 0) {
                    noMark.add(item)

                    mAiPersonDataBean.count = item.count
                    mAiPersonDataBean.cover = item.cover
                    mAiPersonDataBean.label = item.label
                    mAiPersonDataBean.lid = item.lid
                    mAiPersonDataBean.push = item.push
                    mAiPersonDataBean.status = item.status
                    forRoom.add(mAiPersonDataBean)
                } else if (item.status == 1) {
                    // The initial is set before sort runs, because the comparator orders by it.
                    item.initial = CommonUtils.getLetter(item.label)
                    marked.add(item)

                    mAiPersonDataBean.count = item.count
                    mAiPersonDataBean.cover = item.cover
                    mAiPersonDataBean.label = item.label
                    mAiPersonDataBean.lid = item.lid
                    mAiPersonDataBean.push = item.push
                    mAiPersonDataBean.status = item.status
                    forRoom.add(mAiPersonDataBean)
                }
            }
            // distinctBy keeps the first item for each lid, and the reverse then flips the order;
            // for example, unmarked lids a, b, a become a, b and then show as b, a.
            noMark = noMark.distinctBy { it.lid }.toMutableList()
            noMark.reverse()
            sort(marked)

            ABLogUtil.LOGI("initLiveDataForRoom", "start", false)
            // The store write runs on the io thread before onNext, so it finishes before the new
            // lists are shown.
            ABAIPersonWrapper.getInstance().insertPersonList(forRoom)
            emitter.onNext("next")
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<String> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    // Runs once per load on the main thread, the only place that touches the views
                    // here.
                    override fun onNext(t: String) {
                        listNoMark = noMark
                        listMarked = marked
                        listForRoom = forRoom
                        aiAllPeopleNoMarkAdapter.setNewData(listNoMark)
                        aiAllPeopleMarkedAdapter.setNewData(listMarked)
                        aiAllPeopleNoMarkAdapter.notifyDataSetChanged()
                        aiAllPeopleMarkedAdapter.notifyDataSetChanged()
                        // Counts show in brackets; for example, 3 unmarked people show as "(3)".
                        binding.tvNoRemarkNum.text = "(" + listNoMark.size + ")"
                        binding.tvRemarkNum.text = "(" + listMarked.size + ")"
                        setViewForListIsNull(listNoMark.size, listMarked.size)
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }

                })

    }

    /**
     * sortListMarked builds new lists for each load, so the shown lists stay as they are until
     * the new ones replace them.
     */
    private fun getMessage() {
        // Only starts the request; the list arrives through the observer set in initLiveData.
        viewModel.getAIAllPeople()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContextLayout(): Int {
        return R.layout.main_ai_all_person_activity
    }

    /**
     * initView must run before initListener, because the listeners attach to the lateinit adapters
     * that initView creates, and initLiveData sets up the observers before getMessage starts the
     * first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        ABLogUtil.LOGI("activity", "activity" + "open " + "AIAllPersonActivity", false)
        initToolBar()
        initData()
        initView()
        initListener()
        initLiveData()
        getMessage()
    }

    override fun onResume() {
        super.onResume()
        val title: String = getString(R.string.ai_all_person_title)
        // The title is set again on each resume.
        setToolbarTitle(title)
    }

    fun setToolbarTitle(title: String) {
        setCenterTitle(title)
    }

    /**
     * Sorts in place by initial, and items whose initial is "#" go last. Ties on the initial
     * compare labels with case-sensitive String.compareTo. For example, initials B, #, A with
     * labels "Bob", "Zed", "Ann" give Ann, Bob, Zed.
     */
    fun sort(list: MutableList<AIAllPeopleItemBean>) {
        Collections.sort(list) { o1, o2 ->
            if (o1.initial == o2.initial) {
                o1.label.compareTo(o2.label)
            } else {
                if ("#" == o1.initial) {
                    1
                } else if ("#" == o2.initial) {
                    -1
                } else {
                    o1.initial.compareTo(o2.initial)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_ai_more -> {
                // Starts the manager with request code 10098 while its extra carries 10092, and
                // onActivityResult relies on that pair to chain to the no-mark manager.
                val postcard = ARouter.getInstance().build("/main/DeleteMangerActivity").withInt("requestCode", 10092).withTransition(R.anim.slide_in_from_bottom, R.anim.login_out_exit)
                LogisticsCenter.completion(postcard)
                val intent = Intent(this, postcard.destination)
                intent.putExtras(postcard.extras)
                startActivityForResult(intent, 10098)
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.login_out_exit)
            }
            R.id.delete_people_cancel -> {
                binding.rlPeopleDialog.visibility = View.GONE
            }
            R.id.delete_people_confirm -> {
                binding.rlPeopleDialog.visibility = View.GONE
                // The overlay is hidden before the check, so a confirm with no recorded lid just
                // closes it.
                if (deleteLabelIds.isNotEmpty()) {
                    viewModel.deleteAiPeople(deleteLabelIds, supportFragmentManager)
                }
            }
            R.id.iv_no_mark_tpis_close -> {
                binding.rlMarkTips.visibility = View.GONE
                // Storing false makes initView read false the next time the screen is created.
                ABSharedUtil.setBoolean(this, "ALL_PEOPLE_MARK_TIPS", false)
            }

        }
    }


    /**
     * With no unmarked people, the empty view shows and the tips banner is hidden whatever
     * needShow holds. With some, the banner follows needShow.
     */
    private fun setViewForListIsNull(noMarkSize: Int, markSize: Int) {
        if (noMarkSize == 0) {
            binding.llNoMarkedNoPeople.visibility = View.VISIBLE
            binding.rlMarkTips.visibility = View.GONE
        } else {
            binding.llNoMarkedNoPeople.visibility = View.GONE
            if (needShow)
                binding.rlMarkTips.visibility = View.VISIBLE
            else
                binding.rlMarkTips.visibility = View.GONE
        }
        if (markSize == 0) {
            binding.llMarkedNoPeople.visibility = View.VISIBLE
        } else {
            binding.llMarkedNoPeople.visibility = View.GONE
        }
    }

}
