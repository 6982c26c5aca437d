/*
 * Shows a horizontally paged preview of the video paths passed through ARouter, starting at the
 * given position, with playback handled by the Tvd player. onCreate injects the route arguments,
 * postpones the enter transition, registers the shared-element callback and builds the list, which
 * releases the transition. When a page holding the current Tvd's URL leaves the window, all videos
 * are released unless that player's screen value is 1. Pause and resume are forwarded to Tvd.
 * Going back first lets Tvd consume the press, then records the first visible video in
 * LocalAlbumActivity.mCurClickCover.
 */
package com.ixretro.abegal.local.album.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.ixretro.abegal.local.R
import com.ixretro.abegal.local.album.adapter.LocalVideoPreviewAdapter
import com.ixretro.abegal.local.databinding.LocalVideoPreviewActivityBinding
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.abegal.utils.ABFileShareUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.core.LibViewModel
import com.ixretro.localplayer.Tvd
import java.io.File
import java.util.ArrayList

@Route(path = "/local/VideoPreviewActivity")
class VideoPreviewActivity  :  LibBindingActivity<LocalVideoPreviewActivityBinding, LibViewModel>() {

    /**
     * The route key is "imageArr", the same as in the image preview. inject in onCreate must fill
     * it before mVideoPreviewAdapter is first read.
     */
    @Autowired(name = "imageArr")
    lateinit var mVideoArr: ArrayList<String>

    /**
     * Parsed with Integer.parseInt in initRecycleView and onMapSharedElements; unlike in the image
     * preview, onBackPressed never updates it.
     */
    @Autowired(name = "position")
    lateinit var mCurrentPosition: String
    lateinit var linearLayoutManager : LinearLayoutManager
    val pagerSnapHelper : PagerSnapHelper by lazy {
        PagerSnapHelper()
    }
    private val mVideoPreviewAdapter: LocalVideoPreviewAdapter by lazy {
        LocalVideoPreviewAdapter(R.layout.local_item_video_preview, mVideoArr)
    }

    private fun initRecycleView() {
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvVideoPreview.layoutManager = linearLayoutManager
        binding.rvVideoPreview.adapter = mVideoPreviewAdapter
        pagerSnapHelper.attachToRecyclerView(binding.rvVideoPreview)
        linearLayoutManager.scrollToPositionWithOffset(Integer.parseInt(mCurrentPosition), 0)
        // Starts the enter transition postponed in onCreate, right after the list has scrolled to
        // the start page.
        supportStartPostponedEnterTransition()
        binding.rvVideoPreview.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {

            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // Checks whether the detached page's player holds the URL now playing in
                // Tvd.MCurrentTvd. If it does and screen is not 1, playback stops once that page
                // scrolls away.
                val view : Tvd? = view.findViewById(R.id.v_video_preview)

                if ( view != null && Tvd.MCurrentTvd !=null &&
                        view!!.mTDataSource.containsTheUrl(Tvd.MCurrentTvd!!.mTDataSource.currentUrl)) {
                    if (Tvd.MCurrentTvd != null && Tvd.MCurrentTvd!!.screen != 1) {
                        Tvd.releaseAllVideos()
                    }
                }
            }
        })

        mVideoPreviewAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view != null && view!!.getId() == R.id.iv_normal_back) {
                onBackPressed()
            } else if (view != null && view!!.getId() == R.id.iv_share) {
                ABFileShareUtil.share(this, File(mVideoPreviewAdapter.data.get(position)!!), "", "video/*")
            }
        }
    }

    private fun initShareCallback() {
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View?>) {
                // Finds the holder by the item id of the start position rather than by adapter
                // position.
                val viewHolder = binding.rvVideoPreview.findViewHolderForItemId(mVideoPreviewAdapter.getItemId(Integer.parseInt(mCurrentPosition)))

                if (viewHolder == null || viewHolder.itemView == null) {
                    return
                }

                sharedElements[names[0]] = viewHolder.itemView!!.findViewById(R.id.v_video_preview)
            }
        })
    }

    override fun onBackPressed() {
        // When Tvd handles the press, the activity stays open and no position is recorded.
        if (Tvd.backPress()) {
            return
        }

        val p = linearLayoutManager.findFirstVisibleItemPosition()
        if (p != RecyclerView.NO_POSITION) {
            LocalAlbumActivity.mCurClickCover = mVideoArr.get(p)
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Tvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Tvd.goOnPlayOnResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoArr.clear()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContextLayout(): Int {
        return R.layout.local_video_preview_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        ABBarUtil.setNavBarImmersive(this)
        // Applied after setNavBarImmersive, so this is the last color set on the navigation bar.
        window.navigationBarColor = ABResourcesUtil.getColor(R.color.colorBlack)

        supportPostponeEnterTransition()
        initShareCallback()
        initRecycleView()
    }
}
