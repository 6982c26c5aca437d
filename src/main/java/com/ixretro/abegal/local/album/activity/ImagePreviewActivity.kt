/*
 * Shows a horizontally paged, full-screen preview of the image paths passed through ARouter,
 * starting at the given position, and lets the user share the current image. onCreate injects the
 * route arguments, postpones the enter transition and registers the shared-element callback. It
 * then builds the RecyclerView, whose setup releases the transition. A scroll listener resets zoom
 * when paging settles on a new page, which it tracks through lastPosition. Going back writes the
 * first visible image to LocalAlbumActivity.mCurClickCover and mCurrentPosition, so the return
 * transition maps to that page's photo.
 */
package com.ixretro.abegal.local.album.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.SharedElementCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.ixretro.abegal.local.R
import com.ixretro.abegal.local.album.adapter.LocalImagePreviewAdapter
import com.ixretro.abegal.local.databinding.LocalImagePreviewActivityBinding
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.abegal.utils.ABFileShareUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.core.LibViewModel
import com.ixretro.core.widget.ABPhotoView
import java.io.File
import java.util.ArrayList

@Route(path = "/local/ImagePreviewActivity")
class ImagePreviewActivity : LibBindingActivity<LocalImagePreviewActivityBinding, LibViewModel>() {

    /**
     * Filled by ARouter.inject in onCreate, which must run before mImagePreviewAdapter is first
     * read, because the adapter is built from this list.
     */
    @Autowired(name = "imageArr")
    lateinit var mImageArr: ArrayList<String>

    /**
     * Start page as a decimal string that is read with Integer.parseInt, so a non-numeric value
     * throws NumberFormatException. onBackPressed overwrites it with the page being left.
     */
    @Autowired(name = "position")
    lateinit var mCurrentPosition: String
    /**
     * Assigned in initRecycleView; onBackPressed, the scroll listener and the share item all read
     * it, so they rely on onCreate having run first.
     */
    lateinit var linearLayoutManager : LinearLayoutManager
    /**
     * Set to the opened page in initRecycleView, so a first idle on that page is treated as no
     * page change.
     */
    var lastPosition: Int = 0
    /**
     * Snaps scrolling to one page at a time; the scroll listener also uses it to find the page
     * that settled in view.
     */
    val pagerSnapHelper : PagerSnapHelper by lazy {
        PagerSnapHelper()
    }
    private val mImagePreviewAdapter: LocalImagePreviewAdapter by lazy {
        LocalImagePreviewAdapter(R.layout.local_item_image_preview, mImageArr)
    }

    private fun initRecycleView() {
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvImagePreview.layoutManager = linearLayoutManager
        binding.rvImagePreview.adapter = mImagePreviewAdapter
        pagerSnapHelper.attachToRecyclerView(binding.rvImagePreview)
        // Offset 0 aligns the chosen page with the start edge, so position "3" opens on the fourth
        // image.
        linearLayoutManager.scrollToPositionWithOffset(Integer.parseInt(mCurrentPosition), 0)
        lastPosition = Integer.parseInt(mCurrentPosition)
        // Ends the postponement begun in onCreate; without this call the enter transition would
        // stay paused.
        supportStartPostponedEnterTransition()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContextLayout(): Int {
        return R.layout.local_image_preview_activity
    }

    private fun initScrollConflict() {
        binding.rvImagePreview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only once scrolling has settled. findSnapView returns null when no child is
                // laid out, and then nothing happens.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView = pagerSnapHelper.findSnapView(linearLayoutManager) ?: return
                    val currentPosition = linearLayoutManager.getPosition(centerView)
                    // A drag that snaps back to the same page leaves that page's zoom untouched.
                    if (lastPosition == currentPosition) {
                        return
                    }
                    lastPosition = currentPosition

                    val viewByPosition = binding.rvImagePreview.findViewHolderForAdapterPosition(lastPosition)!!.itemView
                            ?: return
                    // Returns the newly reached page's photo to scale 1 with animation, so a page
                    // zoomed earlier is not shown zoomed again.
                    if (viewByPosition.findViewById<ABPhotoView>(R.id.iv_image_preview).getScale() != 1.0f) {
                        viewByPosition.findViewById<ABPhotoView>(R.id.iv_image_preview).setScale(1.0f, true)
                    }
                }
            }
        })
    }

    private fun initShareCallback() {
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
                // Maps the transition to the photo of the current page, which onBackPressed records
                // in mCurrentPosition. If that holder is not laid out yet, nothing is mapped.
                val viewHolder = binding.rvImagePreview.findViewHolderForAdapterPosition(Integer.parseInt(mCurrentPosition))

                if (viewHolder == null || viewHolder.itemView == null) {
                    return
                }
                // Only the first requested name is mapped, and it is mapped to the page's
                // ABPhotoView.
                sharedElements[names[0]] = viewHolder.itemView!!
                        .findViewById(R.id.iv_image_preview)
            }
        })
    }

    private fun initView() {
        setSupportActionBar(binding.tlImageviewPerview)
        // Toolbar navigation goes through onBackPressed, so the position bookkeeping there runs as
        // well.
        binding.tlImageviewPerview.setNavigationOnClickListener { view -> onBackPressed() }
        val layoutParams = binding.tlImageviewPerview.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the toolbar below the status bar, which onCreate made transparent.
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
    }

    override fun onBackPressed() {
        // The first visible item is the page being left. If that is page 5, mCurrentPosition
        // becomes "5" and onMapSharedElements looks up that holder.
        val p = linearLayoutManager.findFirstVisibleItemPosition()
        if (p != RecyclerView.NO_POSITION) {
            LocalAlbumActivity.mCurClickCover = mImageArr.get(p)
            mCurrentPosition = p.toString()
        }
        // Called after the fields are updated, so the return transition sees the new position.
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        mImageArr.clear()
    }

    // 标题栏分享按钮
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_share, menu)
        return true
    }

    private val TAG : String = javaClass.name
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var resultCode = false
        var id = item.itemId
        if(id == R.id.share_button) {
            val p = linearLayoutManager.findFirstVisibleItemPosition()
            ABLogUtil.LOGI(TAG, mImagePreviewAdapter.data.get(p), false)
            ABFileShareUtil.share(this, File(mImagePreviewAdapter.data.get(p)!!), "", "image/*")
            resultCode = true
        } else {
            resultCode = super.onOptionsItemSelected(item)
        }
        return resultCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        ABBarUtil.setNavBarImmersive(this)
        // The enter transition waits until initRecycleView has scrolled to the start page.
        supportPostponeEnterTransition()
        // Registered before the list exists; it looks up the holder only when the framework asks
        // for the shared elements.
        initShareCallback()
        initRecycleView()
        initScrollConflict()
        initView()

        binding.ivImageBack.setOnClickListener { onBackPressed() }
        // The overlay share button triggers the toolbar menu action, so both share paths run
        // through onOptionsItemSelected.
        binding.ivImageShare.setOnClickListener { binding.tlImageviewPerview.menu.performIdentifierAction(R.id.share_button, 0) }
    }
}
