/*
 * Edits a person's label. The caller passes lid and label, and the field is prefilled with the
 * label. The toolbar save button sends the new text through AIViewModel. When changeMarkAiPeople
 * emits, the activity returns newLabel with result code 10095 and closes, so the caller gets a
 * result only after the view model reports back.
 */
package com.ixretro.abegal.main.ui.ai

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainRemarkPersonActivityBinding
import com.ixretro.abegal.main.ui.main.viewmodel.AIViewModel
import com.ixretro.abegal.utils.ABEditTextInputUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBindingActivity

import android.content.Intent

@Route(path = "/main/RemarkPersonActivity")
class RemarkPersonActivity : LibBindingActivity<MainRemarkPersonActivityBinding, AIViewModel>() {
    var label: String = ""
    var lid: String = ""
    var newLabel:String = ""

    override fun initContextLayout(): Int {
        return R.layout.main_remark_person_activity
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar()
        setCenterTitle(getString(R.string.ai_edit_mark_title))
        initData()
        initView()
        initLiveData()
        initListener()

    }
    private fun initData() {
        // Both extras are required. If either is missing, !! throws during onCreate.
        lid = intent.getStringExtra("lid")!!
        label = intent.getStringExtra("label")!!

        ABLogUtil.LOGI("initData", "label=" + label + "lid=" + lid, false)
    }

    private fun initLiveData(){
        viewModel.changeMarkAiPeople.observe(this, Observer {
            ABLogUtil.LOGI("edRemark", "changeMarkAiPeople=" + it, false)
            val intent = Intent()
            // newLabel is the text captured at save time, not the value emitted by the view model.
            intent.putExtra("newLabel", newLabel)
            setResult(10095, intent)
            finish()
        })
    }

    private fun initView(){
        // The right toolbar item serves as the save button.
        mToolBarRight.visibility = View.VISIBLE
        mToolBarRight.text = getString(R.string.toolbar_save)
        mToolBarRight.setOnClickListener {
            // Empty input is ignored: no request is sent and the activity stays open.
            if(binding.edRemark.text.toString().length > 0){
                val text = binding.edRemark.text
                ABLogUtil.LOGI("edRemark", "currentEdName=" + text, false)
                newLabel = binding.edRemark.text.toString()
                viewModel.putAiMarkedPeople(lid,newLabel, supportFragmentManager)
            }
        }
        mToolbar.setNavigationIcon(R.drawable.ic_back_black)
        ABEditTextInputUtil.setEditTextInhibitInputSpeChat(binding.edRemark)
        binding.edRemark.maxLines = 1
        binding.edRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The save text colour tracks whether the field has content, matching the
                // non-empty check on click.
                if (s?.length!! > 0) {
                    mToolBarRight.setTextColor(Color.parseColor("#FF000000"))
                } else {
                    mToolBarRight.setTextColor(Color.parseColor("#FFC2C2C2"))
                }
            }

        })
        // The prefill happens after the watcher is attached, so the save colour is also set for
        // the initial label.
        if (label.length > 0) {
            binding.edRemark.setText(label)

        }
    }

    private fun initListener(){

    }
}
