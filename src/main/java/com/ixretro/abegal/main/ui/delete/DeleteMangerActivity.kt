/*
 * Shows a confirmation sheet for a delete action whose kind is the integer "requestCode" intent
 * extra. onCreate reads that code first, uses it to choose the title text, then attaches the three
 * clickable views to this activity's onClick. Confirming sends the same code back as both the
 * result code and an extra, then closes. The two other views close with no result. Every close
 * goes through the overridden finish, which plays the dialog-out animation.
 */
package com.ixretro.abegal.main.ui.delete

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainDeleteActivityBinding
import com.ixretro.abegal.main.util.AppManager
import com.ixretro.abegal.utils.ABLogUtil

@Route(path = "/main/DeleteMangerActivity")
class DeleteMangerActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var bindingDelete: MainDeleteActivityBinding
    /**
     * Holds 0 when the extra is absent. Any value other than 100998, 101000 or 10092 leaves the
     * title untouched and makes the confirm view do nothing.
     */
    private var requestCode = 0

    /**
     * Each close path calls this, so the exit animation always replaces the default transition,
     * with no enter animation (0).
     */
    override fun finish() {
        super.finish()
        this.overridePendingTransition(
            0,
            R.anim.widget_dialog_out
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        AppManager.getInstance().addActivity(this)
        bindingDelete = DataBindingUtil.setContentView(this, R.layout.main_delete_activity)
        // Must run before initView, because the title is chosen from requestCode.
        initData()
        initView()
        initLivedata()
        initListener()
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getData() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_delete_cancel -> {
                finish()
            }
            // Confirm echoes the request code. For example, 101000 gives resultCode 101000 and the
            // extra requestCode=101000. For an unrecognised code no branch matches, so the sheet
            // stays open.
            R.id.ll_delete -> {
                when (requestCode) {
                    100998 -> {
                        val intent = Intent()
                        intent.putExtra("requestCode", 100998)
                        setResult(100998, intent)
                        finish()
                    }
                    101000 -> {
                        val intent = Intent()
                        intent.putExtra("requestCode", 101000)
                        setResult(101000, intent)
                        finish()
                    }
                    10092 -> {
                        val intent = Intent()
                        intent.putExtra("requestCode", 10092)
                        setResult(10092, intent)
                        finish()
                    }
                }
            }
            // Behaves like cancel: the sheet closes without setting a result.
            R.id.rl_delete -> {
                finish()
            }
        }
    }

    private fun initData() {
        // Falls back to 0 when the caller put no "requestCode" extra.
        requestCode = intent.getIntExtra("requestCode",0)
        ABLogUtil.LOGI("DeleteMangerActivity", "requestCode$requestCode", false)
    }

    private fun initListener() {
        bindingDelete.rlDeleteCancel.setOnClickListener(this)
        bindingDelete.llDelete.setOnClickListener(this)
        bindingDelete.rlDelete.setOnClickListener(this)
    }

    private fun initLivedata() {
    }

    private fun initView() {
        when (requestCode) {
            100998 -> {
                bindingDelete.tvDeleteTitle.text = getString(R.string.ai_delete_events)
            }
            101000 -> {
                bindingDelete.tvDeleteTitle.text = getString(R.string.long_video_delete)
            }
            10092 -> {
                bindingDelete.tvDeleteTitle.text = getString(R.string.ai_manage_unmarked_person)
            }
        }
    }
}
