/*
 * Shows one person's cloud videos in a paged list under a header with their avatar and label, and
 * lets the user play clips, delete them, rename the person and replace the avatar. onCreate fills
 * the routed fields, builds the views, attaches observers and listeners, and then asks for page 1.
 * The view model's PAGE is shared state: refresh and delete reset it to 1, load-more increments
 * it, and the result observer reads it to choose between replacing and appending rows. Other
 * screens are opened with request codes 10098, 10094 and 10095, and onActivityResult matches each
 * one.
 */
package com.ixretro.abegal.main.ui.ai

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseViewHolder
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.callback.AIVideoPlayCallBackInterface
import com.ixretro.abegal.main.databinding.MainActivityAiCharacterDetailsBinding
import com.ixretro.abegal.main.helper.Glide4Engine
import com.ixretro.abegal.main.ui.main.adapter.AICharacterDetailsAdapter
import com.ixretro.abegal.main.ui.main.viewmodel.AIViewModel
import com.ixretro.abegal.utils.ABGlideUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABNetworkUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.ABSharedUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.cloud.CloudVideoBean
import com.ixretro.localplayer.TvdCloud
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

import java.io.File
import java.util.Locale

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@Route(path = "/main/AICharacterDetailsActivity")
class AICharacterDetailsActivity : LibBindingActivity<MainActivityAiCharacterDetailsBinding?, AIViewModel>(),
        View.OnClickListener {
    /**
     * Read from the launching intent, with 0 as the default, and later handed back as the result
     * code, not a request code, when the toolbar back icon is tapped.
     */
    var requestCode = 0

    /**
     * lateinit, so any read before ARouter injection throws; initView loads it into the header
     * image.
     */
    @Autowired(name = "cover")
    lateinit var cover: String

    /**
     * Key for every page request and for avatar uploads, and passed as "lid" to the remark screen.
     */
    @Autowired(name = "personId")
    lateinit var personId: String

    /**
     * Replaced in onActivityResult when the remark screen returns a different label.
     */
    @Autowired(name = "label")
    lateinit var label: String

    /**
     * Set to true after the avatar or label changes, and returned as the "needRefresh" extra on
     * back navigation.
     */
    var needRefreshAll = false

    /**
     * Created in initView, which runs before initListener, so the header click's !! finds it set.
     */
    var mRxPermissions: RxPermissions? = null
    /**
     * Built once in onCreate, so every request, refreshes and post-delete reloads included, sends
     * this same value.
     */
    lateinit var mCurrentTime: String
    lateinit var linerLayoutManager: LinearLayoutManager
    lateinit var aiCharacterDetailsAdapter: AICharacterDetailsAdapter


    private var mIsCloudMute = false
    private var mRingerVolume = 0
    private var mAudioManager: AudioManager? = null

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContextLayout(): Int {
        return R.layout.main_activity_ai_character_details
    }

    private val TAG = "AICharacterDetailsActivity"
    var listData: MutableList<CloudVideoBean> = ArrayList<CloudVideoBean>()

    /**
     * Set by the row's more icon and read only by delete after the user confirms.
     */
    var deleteVideoId: String = ""
    /**
     * "yes" by default and overridden from the intent; "yes" enables avatar changes, "no" hides
     * the edit icon, and the value is also passed to the adapter.
     */
    var mDeviceMine: String = "yes"
    /**
     * -1 means no row has been played yet; lastHolder is assigned as soon as this leaves -1, so
     * the branch that reads lastHolder never meets it unset.
     */
    var seletedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        mCurrentTime = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss")
        // Order matters: initData sets mDeviceMine before initView hands it to the adapter,
        // initView creates the adapter and permissions object before initListener uses them, and
        // initLiveData attaches the observer before getData's result arrives.
        initToolBar()
        initData()
        initView()
        initRefreshLayout()
        initLiveData()
        initListener()
        getData()
    }

    private fun getData() {
        // Page size is 10; the page number is read from the view model at call time, so callers
        // set PAGE first.
        viewModel!!.getAIPersonCloudVideo(personId, viewModel!!.PAGE, 10, "0", mCurrentTime, supportFragmentManager)
    }

    private fun initData() {
        requestCode = intent.getIntExtra("requestCode", 0)
        // A missing extra keeps the "yes" default.
        if (intent.getStringExtra("mDeviceMine") != null) {
            mDeviceMine = intent.getStringExtra("mDeviceMine")!!
        }
        ABLogUtil.LOGI("mDeviceMine", " mDeviceMine:  $mDeviceMine", false);
    }

    private fun initListener() {
        aiCharacterDetailsAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_more -> {
                    // Rows come from the adapter's current data, so the position must index the
                    // list as shown.
                    deleteVideoId = (aiCharacterDetailsAdapter.data.get(position) as CloudVideoBean).id;
                    ABLogUtil.LOGI("positionclick", "deleteVideoId=" + deleteVideoId, false);
                    // LogisticsCenter.completion resolves the route to a class so that a plain
                    // Intent can carry the extras; onActivityResult expects result code 100998 for
                    // request 10098.
                    var postcard: Postcard = ARouter.getInstance().build("/main/DeleteMangerActivity").withInt("requestCode", 100998).withTransition(R.anim.slide_in_from_bottom, R.anim.login_out_exit);
                    LogisticsCenter.completion(postcard);
                    startActivityForResult(Intent(this, postcard.destination).putExtras(postcard.extras), 10098);
                    overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.login_out_exit);
                }
            }
        }
        // The remark screen must answer with result code 10095 and a "newLabel" extra for the
        // header to update.
        binding!!.ivEdit.setOnClickListener { v: View? ->
            ARouter.getInstance().build("/main/RemarkPersonActivity")
                    .withString("lid", personId).withString("label", label)
                    .navigation(this, 10095)
        }
        binding!!.ivMemberHeader.setOnClickListener { v: View? ->
            if (mDeviceMine == "yes") {
                mRxPermissions!!.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).subscribe({ granted ->
                    if (granted!!) {
                        jumpToAlbum();
                    } else {
                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                    }
                }, { throwable ->
                    WidgetToast.showResMessageQuiet(R.string.permission_request_denied);

                })
            }

        }
        aiCharacterDetailsAdapter.setOnPlayListener(object : AIVideoPlayCallBackInterface {
            // Only one row keeps its player open. For example, tapping row 2 first stores 2 and
            // its holder; tapping row 5 then hides row 2's player and any visible error panel, and
            // stores 5.
            override fun playVideo(holder: BaseViewHolder, url: String?, videoPlayer: TvdCloud?) {
                ABLogUtil.LOGI("positionclick", "start", false);
                if (seletedPosition == -1) {
                    seletedPosition = holder.adapterPosition
                    lastHolder = holder
                } else if (holder.adapterPosition != seletedPosition) {
                    seletedPosition = holder.adapterPosition
                    lastHolder.setGone(R.id.rl_tv_play, false)
                    if (lastHolder.getView<View>(R.id.rl_error_panel).visibility==View.VISIBLE){
                        lastHolder.setGone(R.id.rl_error_panel, false)
                    }
                    lastHolder = holder
                }
                // Selection bookkeeping runs before these returns, so a tap on a row whose player
                // is absent or hidden still moves the selection.
                if (videoPlayer == null) return
                if (videoPlayer.getVisibility()!= View.VISIBLE) return;
                // The player is reset before setUp so the new URL replaces whatever it held.
                videoPlayer.actionUp()
                videoPlayer.reset();
                videoPlayer.setUp(url, "", 0);
                ABLogUtil.LOGI("playVideo", " start : " + url, false);
                val networkType = ABNetworkUtil.getNetWorkType(Utils.getApp().applicationContext)
                // Type 4 goes through the cellular prompt check and type 3 starts at once; any
                // other value leaves the player set up but not started.
                when (networkType) {
                    4 -> {
                        networkMobile(holder,videoPlayer)

                    }
                    3 -> {
                        videoPlayer.startVideo();
                    }
                }
            }
            override fun stopVideo() {
                ABLogUtil.LOGI("positionclick", "stop", false);
            }
        })
        // Hands needRefreshAll back so the caller can decide whether to reload.
        mToolbar.setNavigationOnClickListener { view: View? ->
            ABLogUtil.LOGI("AIAllPeopleMarkedAdapter","finishAIAllPersonActivity",false)
            val mainIntent = Intent()
            mainIntent.putExtra("needRefresh",needRefreshAll)
            setResult(requestCode,mainIntent)
            finishAnim()
        }
        mToolbar.setNavigationIcon(R.drawable.ic_back_black)

        // Both dialog buttons go to onClick below.
        binding!!.deletePeopleCancel.setOnClickListener(this)
        binding!!.deletePeopleConfirm.setOnClickListener(this)
    }

    private fun initLiveData() {
        // After a delete the list reloads from page 1, with load-more turned off until a non-empty
        // result turns it back on.
        viewModel!!.deleteAiVideo.observe(this, { videoId ->
            binding!!.srlCloudList.setEnableLoadMore(false)
            viewModel!!.PAGE = 1
            getData()
        })
        viewModel!!.newAiPic.observe(this, { newPic ->
            needRefreshAll = true;
            ABGlideUtil.loadCircleCrop(binding!!.ivMemberHeader, newPic, R.drawable.ic_cloud_album_normal)
        })
        // Cases by page and size: page 1 with 0 items shows the empty view and clears the rows; a
        // later page with 0 items marks the end; page 1 with 10 items replaces the list; page 2
        // with 4 items appends. Load-more is re-enabled only when the page had items.
        viewModel!!.cloudVideoResultBeanMutableLiveData.observe(this, { cloudVideoResultBean ->
            var data: MutableList<CloudVideoBean> = cloudVideoResultBean?.results as MutableList<CloudVideoBean>;
            ABLogUtil.LOGI("cloudVideoResultBeanMutableLiveData", " :  " + data.size + "PAGE=" + viewModel!!.PAGE, false);
            if (viewModel!!.PAGE == 1 && data.size == 0) {
                binding!!.srlCloudList.finishRefresh(false)
                binding!!.llNoData.visibility = View.VISIBLE;
                aiCharacterDetailsAdapter.setNewData(data);
            } else if (data.size == 0) {
                binding!!.srlCloudList.finishLoadMoreWithNoMoreData()
            } else {
                when (viewModel!!.PAGE) {

                    1 -> {
                        binding!!.llNoData.visibility = View.GONE;
                        aiCharacterDetailsAdapter.setNewData(data);
                        binding!!.srlCloudList.finishRefresh(true)
                    }
                    else -> {
                        aiCharacterDetailsAdapter.addData(data);
                        binding!!.srlCloudList.finishLoadMore(true)
                        binding!!.srlCloudList.finishRefresh(true)
                    }
                }
                binding!!.srlCloudList.setEnableLoadMore(true)
            }
            // data holds only the latest page, so on later pages the time comes from that page's
            // first item. An empty page hides llApear only when the list holds no videos.
            if(data.isNotEmpty()){
                var time =  ABTimeUtil.getDateToString(data.get(0).createDate,"yyyy-MM-dd HH:mm");
                binding!!.llApear.visibility = View.VISIBLE;
                binding!!.tvApearTime.setText(time);
            }else if (aiCharacterDetailsAdapter.data.isEmpty()){
                binding!!.llApear.visibility = View.GONE;
            }

        })

    }

    private fun initRefreshLayout() {
        // Load-more is turned off during a refresh so a second page cannot be requested while PAGE
        // is reset.
        binding!!.srlCloudList.setOnRefreshListener { refreshLayout ->
            binding!!.srlCloudList.setEnableLoadMore(false)
            viewModel!!.PAGE = 1;

            getData();
        }
        binding!!.srlCloudList.setOnLoadMoreListener { refreshLayout ->
            viewModel!!.PAGE++;

            getData();
        }

    }

    private fun initView() {
        mRxPermissions = RxPermissions(this);

        ABGlideUtil.loadCircleCrop(binding!!.ivMemberHeader, cover, R.drawable.ic_cloud_album_normal);
        // An empty label shows the unmarked string but leaves label itself empty.
        if (label.isNotEmpty()) {
            binding!!.tvMark.setText(label)
        } else {
            binding!!.tvMark.setText(getString(R.string.ai_unmarked))
        }
        linerLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Starts empty; the result observer fills it.
        aiCharacterDetailsAdapter = AICharacterDetailsAdapter(ArrayList<CloudVideoBean>())
        aiCharacterDetailsAdapter.setDeviceMine(mDeviceMine)

        binding!!.recyclerview.setLayoutManager(linerLayoutManager)
        binding!!.recyclerview.setAdapter(aiCharacterDetailsAdapter)
        if (mDeviceMine=="no"){
            binding!!.ivEdit.visibility = View.GONE
        }
    }

    private fun jumpToAlbum() {

        // Picks one image, or takes a photo through the package's fileprovider, and returns it
        // under request 10094.
        Matisse.from(this).choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(CaptureStrategy(true, "${Utils.getApp().applicationContext.packageName}.fileprovider"))
                .maxSelectable(1)
                .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(Glide4Engine())
                .setOnSelectedListener { uriList, pathList ->
                    ABLogUtil.LOGI(TAG, "onSelected: pathList=$pathList", false);
                }
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener { checked -> ABLogUtil.LOGI(TAG, "onCheck: isbChecked=$checked", false) }
                .forResult(10094)
    }
    //播放的holder
    lateinit var lastHolder: BaseViewHolder;
    /**
     * Reads the stored MOBILE_TIPS time to decide whether to show a prompt before playing.
     */
    private fun networkMobile(holder: BaseViewHolder, videoPlayer: TvdCloud){
        val lastTime = ABSharedUtil.getLong(Utils.getApp().applicationContext, "MOBILE_TIPS")
        val currentTime = System.currentTimeMillis() / 1000

        // 2592000 seconds is 30 × 86400, or 30 days. Both times are in seconds because
        // currentTimeMillis is divided by 1000. Within 30 days of the stored time the row set up
        // by playVideo starts without the prompt.
        if (currentTime - lastTime > 2592000L) {
            // Reset keeps the player idle while the prompt is shown.
            videoPlayer.reset()
            val error_text: String = getString(R.string.main_network_mobile)
            val error_button: String = getString(R.string.main_network_mobile_play)
            // Tapping the button hides the prompt panel; showPlayerLoading then shows the same
            // panel again with the loading views while playback starts.
            showPlayerError(holder,error_text, error_button, { v: View? ->
                holder.setGone(R.id.rl_error_panel, false)
                if (videoPlayer.getVisibility() == View.VISIBLE) {
                    val loading_text: String = getString(R.string.loading)
                    showPlayerLoading(holder,loading_text)
                    videoPlayer.startVideo()
                }
                val seekToInAdvance = videoPlayer.seekToInAdvance;
            })
        } else {
            videoPlayer.startVideo()
        }
    }

    /**
     * Swaps the shared panel to error mode: it hides the loading views, shows the title and
     * button, attaches the listener, and shows the panel last.
     */
    private fun showPlayerError(holder: BaseViewHolder,title: String, btnText: String, listener: View.OnClickListener?) {
        holder.setGone(R.id.tv_player_error_loading, false)
        holder.setGone(R.id.iv_player_error_loading, false)

        holder.setGone(R.id.tv_player_error, true)
        holder.setGone(R.id.tv_player_error_2_refresh, true)

        holder.setText(R.id.tv_player_error, title)
        holder.setText(R.id.tv_player_error_2_refresh, btnText);

        holder.getView<View>(R.id.tv_player_error_2_refresh).setOnClickListener(listener);

        holder.setGone(R.id.rl_error_panel, true);
    }

    /**
     * The counterpart of showPlayerError: it hides the error text and button and shows an animated
     * loading image with the message in the same panel.
     */
    private fun showPlayerLoading(holder: BaseViewHolder,msg: String) {

        holder.setGone(R.id.tv_player_error, false)
        holder.setGone(R.id.tv_player_error_2_refresh, false)

        ABGlideUtil.loadGif((holder.getView(R.id.iv_player_error_loading) as ImageView), R.drawable.loading_circle_black)
        holder.setText(R.id.tv_player_error_loading, msg);

        holder.setGone(R.id.tv_player_error_loading, true);
        holder.setGone(R.id.iv_player_error_loading, true);

        holder.setGone(R.id.rl_error_panel, true);
    }

    /**
     * Uses the id from the most recent more-icon tap; the deleteAiVideo observer then reloads page
     * 1.
     */
    fun delete() {
        viewModel!!.deleteCloudVideo(deleteVideoId, supportFragmentManager);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Shows the delete confirmation only when the delete screen answers 100998 with data.
        if (requestCode == 10098 && resultCode == 100998) {
            if (data != null) {
                binding!!.rlPeopleDialog.visibility = View.VISIBLE
            }
        } else if (requestCode == 10094 && resultCode == Activity.RESULT_OK) {
            // Only the first selected path is used, which matches maxSelectable(1).
            if (Matisse.obtainPathResult(data)!!.size > 0) {
                val fileByUri: File? = File(Matisse.obtainPathResult(data)!![0])
                ABLogUtil.LOGI(TAG, "fileByUri  size  ${fileByUri?.length()}", false)
                // Luban skips compressing files under 100 KB, and the filter returns false for
                // empty, .gif and .mp4 paths; a successful result is uploaded as the new avatar
                // for personId.
                Luban.with(this)
                        .load(fileByUri)
                        .ignoreBy(100) //最大压缩不缩小的大小(KB)
                        .filter { path: String ->
                            return@filter !TextUtils.isEmpty(path) &&
                                    !path.lowercase(Locale.getDefault())
                                            .endsWith(".gif") && !path.lowercase(Locale.getDefault())
                                    .endsWith(".mp4")
                        }
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(file: File) {
                                viewModel!!.uploadAvatar(personId, file.absolutePath, supportFragmentManager)
                            }

                            override fun onError(e: Throwable) {
                                ABLogUtil.LOGI(TAG, "onError  " + fileByUri?.length().toString() + "    " + e.message, false); //当压缩过程出现问题时调用
                                WidgetToast.showError(ABResourcesUtil.getString(R.string.server_error_40320))
                            }
                        }).launch()

            }
        } else if (requestCode == 10095 && resultCode == 10095
                && data != null) {

            val newLabel = data.getStringExtra("newLabel")
            // An unchanged label returns early, so needRefreshAll stays as it was.
            if (binding!!.tvMark.text == newLabel) return
            needRefreshAll = true;
            binding!!.tvMark.setText(newLabel)
            label = newLabel!!

        }
    }

    override fun onClick(v: View) {
        // Cancel only hides the dialog, while confirm hides it and then starts the delete.
        when (v.id) {
            R.id.delete_people_cancel -> binding!!.rlPeopleDialog.visibility = View.GONE
            R.id.delete_people_confirm -> {
                binding!!.rlPeopleDialog.visibility = View.GONE
                delete()

            }
        }
    }
}
