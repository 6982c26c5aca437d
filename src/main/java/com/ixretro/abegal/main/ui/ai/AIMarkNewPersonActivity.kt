/*
 * Screen for naming a person (lid): it shows the person's image, loads that person's similar
 * persons into a four-column grid, and lets the user type a name or tap a tile. Each text change
 * either picks the tile whose label equals the typed text, making that tile's lid the target
 * (mainId), or makes lid itself the target with the typed text as the new label. The Next button
 * sends mainId, the label and labelIds to AIViewModel.editLabel. On a "Success" result the screen
 * returns needRefresh and the clicked position to its caller and closes. onCreate must inject the
 * router arguments first, and initView must run before initLiveData, because the observers use the
 * adapter.
 */
package com.ixretro.abegal.main.ui.ai

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityAiMarkNewPersonBinding
import com.ixretro.abegal.main.ui.main.adapter.AISimilarityAdapter
import com.ixretro.abegal.main.ui.main.viewmodel.AIViewModel
import com.ixretro.abegal.main.util.AppManager
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.abegal.utils.ABEditTextInputUtil
import com.ixretro.abegal.utils.ABGlideUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.database.ai.AISimilarityDataBean

/**
 * ARouter opens this screen through this path, and the inject call in onCreate fills lid and
 * imageUrl; reading either lateinit field before it is set throws.
 */
@Route(path = "/main/AIMarkNewPersonActivity")
class AIMarkNewPersonActivity : AppCompatActivity(){

    private lateinit var bindingDate : MainActivityAiMarkNewPersonBinding
    private lateinit var viewModel : AIViewModel
    /**
     * Target of editLabel: a matched tile's lid, or lid itself when the typed name matches no
     * label.
     */
    private var mainId = ""
    private var label = ""
    /**
     * Holds lid after a typed name matches an existing label and is cleared when the text stops
     * matching; it is sent with every editLabel call.
     */
    private var labelIds = ArrayList<String>()
    @Autowired(name = "lid")
    lateinit var lid:String
    private lateinit var aiSimilarityAdapter : AISimilarityAdapter
    private lateinit var gridLayoutManager : GridLayoutManager
    /**
     * Maps each non-empty label to its index in the reversed list; when two entries share a label,
     * the later index wins.
     */
    private lateinit var map : HashMap<String,Int>
    /**
     * Length of the name field, updated on each change; Next acts only while it is above zero.
     */
    private var edtextCount = 0
    private var listData : MutableList<AISimilarityDataBean> = ArrayList()
    /**
     * Read from the "position" extra and handed back unchanged in the result Intent.
     */
    var positionClick = -1
    /**
     * Read from the "requestCode" extra but passed to setResult as the result code.
     */
    private var requestCode = 0

    /**
     * Index of the tile currently checked, or -1 when none is checked; currentPosition is the
     * index of the latest match.
     */
    var lastPosition = -1
    var currentPosition = -1

    @Autowired(name = "imageUrl")
    lateinit var imageUrl:String

    /**
     * Skips the request when lid is empty; results arrive later through the
     * aISimilarityDataBeanList observer.
     */
    private fun getMessage() {
        if (lid.isNotEmpty()) {
            viewModel.obtainSimilarityPersonInfo(lid)
        }
    }

    private fun initData() {
        map = HashMap()
        requestCode = intent.getIntExtra("requestCode",0)
        positionClick = intent.getIntExtra("position",-1)
    }

    private fun initListener() {
        bindingDate.ivPersonBack.setOnClickListener {
            finish()
        }
        bindingDate.btnNext.setOnClickListener {
            if (edtextCount>0){
                // The label is read from the field again here, so the empty label set on a match
                // is overwritten by the typed text.
                label = bindingDate.edMarkName.text.toString()
                viewModel.editLabel(mainId ,label, labelIds,supportFragmentManager)
            }
        }
    }

    private fun initLiveData() {
        viewModel.aISimilarityDataBeanList.observe(this,{
            listData = it as MutableList<AISimilarityDataBean>
            // Reverses in place before indexing, so map indices line up with adapter positions;
            // for example [A, B "x", C] becomes [C, B, A] and maps "x" to 1.
            listData.reverse()
            // Remember the list position of every labelled person
            var i = 0
            for (aISimilarityDataBean in listData){
                if (aISimilarityDataBean.label.isNotEmpty()){
                    map[aISimilarityDataBean.label] = i
                }
                i++
            }
            aiSimilarityAdapter.setNewData(listData)
        })
        viewModel.markAiPeople.observe(this,{ result ->
            if ("Success" == result) {
                val intent = Intent()
                intent.putExtra("needRefresh", true)
                intent.putExtra("position",positionClick)
                // The caller gets back needRefresh=true and positionClick, with requestCode as the
                // result code.
                setResult(requestCode, intent)
                finish()
            }
        })
    }

    private fun initView() {
        ABGlideUtil.loadCircleCrop(bindingDate.ivNewHead,imageUrl,R.drawable.ic_cloud_album_normal)
        aiSimilarityAdapter = AISimilarityAdapter(ArrayList())
        gridLayoutManager = GridLayoutManager(this,4)
        bindingDate.rcSimilarityPerson.layoutManager = gridLayoutManager
        bindingDate.rcSimilarityPerson.adapter = aiSimilarityAdapter
        ABEditTextInputUtil.setEditTextInhibitInputSpeChat(bindingDate.edMarkName)
        bindingDate.edMarkName.maxLines = 1
        bindingDate.edMarkName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ABLogUtil.LOGI("AISimilarityAdapter", "onTextChanged=" + count, false)
            }

            override fun afterTextChanged(s: Editable?) {
                // Button colour follows emptiness: length 0 greys the button, any length above 0
                // highlights it.
                edtextCount = s.toString().length
                ABLogUtil.LOGI("AISimilarityAdapter", "afterTextChanged=" + s +"edtextCount = " + edtextCount, false)

                if(edtextCount > 0){
                    changeButton(0)
                }else{
                    changeButton(1)
                }
                // A typed name matching an existing label selects that person
                if (map.size > 0){
                    // The match is exact; typing "Ann" while the map holds "Ann"→2 checks tile 2
                    // and targets that tile's lid.
                    if (map[s.toString()] != null){
                        currentPosition = map[s.toString()]!!
                        aiSimilarityAdapter.data[currentPosition].isChecked = true
                        mainId = aiSimilarityAdapter.data[currentPosition].lid
                        label = ""
                        labelIds.add(lid)
                        ABLogUtil.LOGI("AISimilarityAdapter", "afterTextChanged=" + s + "label !null= " + label, false)
                        // The previous tile is unchecked only when it differs from the new one;
                        // lastPosition moves to the match either way.
                        if (lastPosition > -1 && lastPosition != currentPosition){
                            aiSimilarityAdapter.data[lastPosition].isChecked = false
                            lastPosition = currentPosition
                        }else{
                            lastPosition = currentPosition
                        }
                        aiSimilarityAdapter.notifyDataSetChanged()
                        bindingDate.rcSimilarityPerson.smoothScrollToPosition(currentPosition)
                    }else{
                        // With no match, lid becomes the target with the typed text as its label,
                        // labelIds is emptied, and any checked tile is unchecked.
                        if (lastPosition > -1){
                            mainId = lid
                            label = s.toString()
                            if (labelIds.size>0){
                                labelIds.clear()
                            }
                            ABLogUtil.LOGI("AISimilarityAdapter", "afterTextChanged=" + s + "label null= " + label, false)
                            aiSimilarityAdapter.data[lastPosition].isChecked = false
                            lastPosition = -1
                            aiSimilarityAdapter.notifyDataSetChanged()
                        }else{
                            mainId = lid
                            label = s.toString()
                            if (labelIds.size>0){
                                labelIds.clear()
                            }
                            ABLogUtil.LOGI("AISimilarityAdapter", "afterTextChanged=" + s + "label null= " + label, false)
                        }
                    }
                }else{
                    mainId = lid
                }
            }
        })
        // Starts greyed because the field starts empty.
        changeButton(1)
        aiSimilarityAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_person_head){
                // Copying the tile's label into the field fires afterTextChanged, which does the
                // selection through map; an empty label clears the field and greys the button.
                bindingDate.edMarkName.setText(aiSimilarityAdapter.data[position].label)
            }
        }
        bindingDate.rlMarkNew.setOnClickListener {
            finish()
        }
    }

    /**
     * Type 0 applies the theme colours for the active state; any other value applies grey.
     */
    fun changeButton(type:Int){
        if(type == 0){
            bindingDate.btnNext.setButtonStartColor(resources.getColor(R.color.colorTheme))
            bindingDate.btnNext.setButtonEndColor(resources.getColor(R.color.colorTheme))
            bindingDate.btnNext.setShadowColor(Color.parseColor("#8823D3D3"))
            bindingDate.btnNext.button.setTextColor(Color.parseColor("#ffffff"))
        }else{
            bindingDate.btnNext.setButtonStartColor(Color.parseColor("#EEEEEE"))
            bindingDate.btnNext.setButtonEndColor(Color.parseColor("#EEEEEE"))
            bindingDate.btnNext.setShadowColor(Color.parseColor("#ffffff"))
            bindingDate.btnNext.button.setTextColor(Color.parseColor("#666666"))
        }
    }

    override fun finish() {
        super.finish()
        // Every exit path, including Back buttons, the outer tap and success, plays this exit
        // animation.
        overridePendingTransition(0,R.anim.widget_dialog_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ABBarUtil.setNavBarVisibility(this,false)
        super.onCreate(savedInstanceState)
        // Must run before initView and getMessage, which read imageUrl and lid.
        ARouter.getInstance().inject(this)
        AppManager.getInstance().addActivity(this)
        bindingDate = DataBindingUtil.setContentView(this, R.layout.main_activity_ai_mark_new_person)
        viewModel = ViewModelProvider(this).get(AIViewModel::class.java)
        // Order matters: initView builds the adapter the LiveData observers use, and getMessage
        // runs last, once its observer is registered.
        initData()
        initView()
        initListener()
        initLiveData()
        getMessage()
        ABLogUtil.LOGI("AISimilarityAdapter", "lid=" + lid + "positionClick = "+positionClick, false)
    }
}
