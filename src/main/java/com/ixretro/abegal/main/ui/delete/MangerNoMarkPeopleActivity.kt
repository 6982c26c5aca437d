/*
 * Lets the user pick people with status 0 from a four-column grid and delete them. The view
 * model's people list is filtered on an IO thread into listNoMark, de-duplicated by lid and
 * reversed, then handed to the adapter on the main thread. Tapping a person's header toggles
 * isChecked and records a position→lid pair in map, and the select-all control does the same for
 * every row. The delete text joins the selected lids with commas into selectedDelect and shows a
 * confirm panel. Confirming passes that string to the view model, whose deletion event returns
 * result 10092 with needRefresh=true and closes the screen.
 */
package com.ixretro.abegal.main.ui.delete

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainManagerNoMarkActivityBinding
import com.ixretro.abegal.main.ui.main.adapter.ManagerNoMarkedAdapter
import com.ixretro.abegal.main.ui.main.viewmodel.AIViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.database.ai.AIAllPeopleItemBean
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Route(path = "/main/MangerNoMarkPeopleActivity")
class MangerNoMarkPeopleActivity : LibBindingActivity<MainManagerNoMarkActivityBinding, AIViewModel>() ,View.OnClickListener{

    private lateinit var managerAdapter: ManagerNoMarkedAdapter
    private lateinit var gradLayoutManager: GridLayoutManager
    var listNoMark = mutableListOf<AIAllPeopleItemBean>()
    /**
     * Keyed by adapter position, with that row's lid as the value. The delete text reacts only
     * while this map is non-empty.
     */
    var map = mutableMapOf<Int, String>()
    /**
     * Comma-joined lids, built when the delete text is tapped and sent unchanged on confirm.
     */
    var selectedDelect = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar()
        initData()
        initView()
        initLivedata()
        initListener()
        getData()
        setCenterTitle(getString(R.string.ai_delete_person))
    }

    override fun initContextLayout()= R.layout.main_manager_no_mark_activity

    override fun initVariableId() = 0

    private fun initData() {
    }

    /**
     * Toggles one row. A checked row is unchecked and its position removed from map. An unchecked
     * row is checked and its lid stored under its position. The delete text then turns black if
     * anything is selected, grey if nothing is.
     */
    private fun changeSelectedState(position: Int) {
        if (managerAdapter.data == null) {
            return
        }
        if (managerAdapter.data[position].isChecked) {
            managerAdapter.data[position].isChecked = false
            map.remove(position)
        } else {
            managerAdapter.data[position].isChecked = true
            map[position] = managerAdapter.data[position].lid
        }
        managerAdapter.notifyDataSetChanged()

        if (map.isNotEmpty()) {
            binding.tvDeletePeople.setTextColor(Color.parseColor("#000000"))
        } else {
            binding.tvDeletePeople.setTextColor(Color.parseColor("#999999"))
        }
    }

    private fun getData() {
        // sortListMarked appends to listNoMark, so clearing it here keeps rows from an earlier
        // load out of the new list.
        if (listNoMark.size>0){
            listNoMark.clear()
        }
        viewModel.getAIAllPeople()
    }

    private fun initListener() {
        managerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.getId() === R.id.iv_header) {
                ABLogUtil.LOGI("isSelected", "R.id.iv_header", false)
                changeSelectedState(position)
            }
        }
        binding.tvDeletePeople.setOnClickListener {
            if (map.isNotEmpty()) {
                val stringBuilder = StringBuilder()
                // The order follows map's insertion order, since mutableMapOf keeps it. For
                // example, selecting position 2 (lid "b") and then position 0 (lid "a") gives
                // "b,a".
                for ((k, v) in map) {
                    if (stringBuilder.isEmpty()) {
                        stringBuilder.append(map[k])
                    } else {
                        stringBuilder.append("," + map[k])
                    }
                }
                selectedDelect = stringBuilder.toString()
                if (selectedDelect.length > 0) {
                    binding.rlPeopleDialog.visibility= View.VISIBLE
                }
                ABLogUtil.LOGI("isSelected", stringBuilder.toString(), false)
            }
        }

        binding.llAllChose.setOnClickListener { allCheck() }
        binding.deletePeopleCancel.setOnClickListener(this)
        binding.deletePeopleConfirm.setOnClickListener(this)
    }

    private fun initLivedata() {
        viewModel.aiAllPeopleItemBeanList.observe(this, Observer { ailist->
            ABLogUtil.LOGI("initLiveData", "initLiveData it.size" + ailist.size, false)
            // For an empty list, sortListMarked returns without touching the adapter, so only the
            // no-data view changes.
            if (ailist.isNotEmpty()) {
                binding.llNoData.visibility = View.GONE
            } else {
                binding.llNoData.visibility = View.VISIBLE
            }
            sortListMarked(ailist)


        })
        // Fires on each value the view model posts after a deletion. It tells the caller to
        // refresh and closes the screen.
        viewModel.deleteAiPeople.observe(this, Observer {
            val intent = Intent()
            intent.putExtra("requestCode", 10092)
            intent.putExtra("needRefresh", true)
            setResult(10092, intent)
            finish()
        })
    }



    private fun initView() {
        managerAdapter = ManagerNoMarkedAdapter(ArrayList())
        // Four columns per row.
        gradLayoutManager = GridLayoutManager(this, 4)
        binding.recyclerview.adapter = managerAdapter
        binding.recyclerview.layoutManager = gradLayoutManager
        mToolbar.setNavigationIcon(R.drawable.ic_back_black)
    }

    private fun sortListMarked(list: List<AIAllPeopleItemBean>) {
        if (list.isNotEmpty()) {
            // The filtering runs on an IO thread. The single "next" emission is delivered on the
            // main thread, where the adapter is updated.
            Observable.create(ObservableOnSubscribe<String> { emitter ->
                // Collect the unmarked people (status 0)
                for (i in list) {
                    if (i.status == 0) {
                        listNoMark.add(i)
                    }
                }
                // distinctBy keeps the first item for each lid, and reversing then puts later
                // items first. For example, status-0 lids A,B,A become A,B and then B,A.
                listNoMark = listNoMark.distinctBy { it.lid }.toMutableList()
                listNoMark.reverse()

                ABLogUtil.LOGI("initLiveDataForRoom", "start", false)
                emitter.onNext("next")
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object: io.reactivex.Observer<String>{
                    override fun onSubscribe(d: Disposable) {
                    }
                    override fun onNext(t: String) {
                        // From here on, adapter positions, and so the keys in map, index into this
                        // listNoMark.
                        managerAdapter.setNewData(listNoMark)
                        managerAdapter.notifyDataSetChanged()
                    }
                    override fun onError(e: Throwable) {
                    }
                    override fun onComplete() {
                    }
                })

        }
    }

    /**
     * Uses ivCheck's selected state as the current mode. When it is selected, every row is
     * unchecked and map is cleared. Otherwise every row is checked and map is refilled with
     * position→lid, so three rows give keys 0, 1 and 2. i counts the row index alongside the loop.
     */
    fun allCheck() {
        var i = 0
        if (binding.ivCheck.isSelected()) {
            for (r in managerAdapter.data) {
                managerAdapter.data[i].isChecked=false
                i++
            }
            map.clear()
            binding.ivCheck.setSelected(false)
        } else {
            for (r in managerAdapter.data) {
                managerAdapter.data[i].isChecked=true
                map[i] = managerAdapter.data[i].lid
                i++
            }
            binding.ivCheck.setSelected(true)
        }
        managerAdapter.notifyDataSetChanged()
    }

    fun delete() {
        // Sends the comma-joined lids with the fragment manager. The result arrives through the
        // deleteAiPeople observer.
        viewModel.deleteAiPeople(selectedDelect,supportFragmentManager)
    }

    override fun onClick(v: View) {
        when(v.id){
            // Cancel only hides the panel. The selection and selectedDelect stay as they are.
            R.id.delete_people_cancel->{
                binding.rlPeopleDialog.visibility = View.GONE
            }
            R.id.delete_people_confirm->{
                // The panel is hidden before the delete request is made.
                binding.rlPeopleDialog.visibility = View.GONE
                delete()
            }
        }
    }


}
