/*
 * Shows locally saved videos or images in a three-column grid grouped under day headers, filtered
 * by device and by a calendar day or hour range. Files of the current kind are read once through
 * ABLocalFileUtil into mVideoBeans or mImageBeans. Every later tab, device or calendar change
 * reruns filterSource on that cached list, which builds headed rows off the main thread and hands
 * them to LocalAlbumAdapter. Edit mode lets items be checked and deleted from disk, the cached
 * list and MediaStore, after which the list is refiltered. Tapping an item opens a preview with a
 * shared-element transition, and the static mCurClickCover lets the return transition find the
 * matching grid cell.
 */
package com.ixretro.abegal.local.album.activity

import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton

import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.SharedElementCallback
import androidx.core.util.Pair
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils
import com.rxjava.rxlife.RxLife
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.local.BR
import com.ixretro.abegal.local.R
import com.ixretro.abegal.local.album.adapter.LocalAlbumAdapter
import com.ixretro.abegal.local.album.data.LocalAlbumItemDataBean
import com.ixretro.abegal.local.album.data.LocalAlbumItemSectionBean
import com.ixretro.abegal.local.album.utils.ABLocalFileUtil
import com.ixretro.abegal.local.album.viewmodel.LocalAlbumViewModel
import com.ixretro.abegal.local.databinding.LocalAlbumActivityBinding
import com.ixretro.abegal.utils.ABFileUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.ABThreadPoolUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.dialog.ABDeviceChooseDialog
import com.ixretro.common.router.RouterHelper
import com.ixretro.core.widget.dialog.ABLoadingDialog
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Registered under this path for ARouter navigation; the activity also serves as the toolbar
 * title's click listener through onClick.
 */
@Route(path = "/local/LocalAlbumActivity")
class LocalAlbumActivity : LibBindingActivity<LocalAlbumActivityBinding, LocalAlbumViewModel>() {
    private val TAG = javaClass.name
    /**
     * Selects the media kind: ".mp4" for videos, ".png" for images. It decides which cached list,
     * loader filter and MediaStore table are used.
     */
    var FILE_PREFIX = ".mp4"
    /**
     * True while items can be checked for deletion; item taps then toggle checks instead of
     * opening a preview.
     */
    var mEditModel = false
    /**
     * Calendar day chosen by the user; -1 in all three means no day is selected.
     */
    private var mYear = -1
    private var mMonth = -1
    private var mDay = -1
    /**
     * Device tokens whose items are shown. It is filled with every stored device at start and
     * replaced by the device chooser; an empty list turns the device filter off.
     */
    private var mDeviceList = ArrayList<String>()
    /**
     * Millisecond bounds of the chosen hour range, or -1 when none; filterSource keeps items
     * strictly between them.
     */
    private var mFilterStart = -1L
    private var mFilterEnd = -1L
    /**
     * Cache of everything loaded for each kind. Null means not loaded yet, so
     * obtainLocalImageAndVideoSource scans the disk instead of refiltering.
     */
    private var mImageBeans: ArrayList<LocalAlbumItemSectionBean>? = null
    private var mVideoBeans: ArrayList<LocalAlbumItemSectionBean>? = null

    /**
     * Distinct days found in the loaded list, handed to the calendar so it can mark days that have
     * media.
     */
    private var mDatePickerList = ArrayList<String>()
    private val mDeviceChooseDialog by lazy { ABDeviceChooseDialog() }
    private val mDialog by lazy { ABLoadingDialog() }

    private val mLocalAlbumAdapter: LocalAlbumAdapter by lazy { LocalAlbumAdapter(R.layout.local_item_album, R.layout.local_item_album_header, null) }
    val mRxPermissions by lazy { RxPermissions(this) }
    private val mLocalLayoutManager by lazy { GridLayoutManager(this, 3) }
    override fun initContextLayout(): Int {
        return R.layout.local_album_activity;
    }

    override fun initVariableId(): Int {
        return BR.viewModel;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingAgednessMode(binding.clLocalAlbumParent)
        initToolBar();
        setCenterTitle(getString(R.string.all_device))
        initShareCallback()

        initFirstDeviceName()
        initTabMenu()
        initDeviceList() // 获取设备
        initLocalImageAndVideo()
        initCalendarView() // 初始化日历控件
        initDialog()
        initDeletePanel()
        // The album folder is only read once storage permission is granted; on denial the list
        // stays empty and a toast explains why.
        mRxPermissions.request("android.permission.READ_EXTERNAL_STORAGE")
            .`as`(RxLife.`as`(this))
            .subscribe { granted ->
                if (granted) {
                    obtainLocalImageAndVideoSource()
                } else {
                    WidgetToast.showResMessageQuiet(R.string.permission_request_denied)
                }
            }
        // 设置ToolBar菜单可见
        binding.tvToolbarRight.visibility = View.VISIBLE

    }

    /**
     * Select-all handler: sets every row, headers included, to the checkbox state and redraws.
     * Code that sets the checkbox itself detaches this listener first when the rows must not
     * change.
     */
    private val mChangeListener by lazy {
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            mLocalAlbumAdapter.run {
                data.forEach {
                    it.isChecked = isChecked
                }
                notifyDataSetChanged()
            }
        }
    }

    private fun initTabMenu() {
        binding.btLocalVideo.setOnClickListener {
            // Unchecking select-all fires mChangeListener, which clears every item's check before
            // the list is replaced.
            binding.cbAllSelected.isChecked = false
            FILE_PREFIX = ".mp4"
            // Leaves edit mode without notifying the adapter, because the reload that follows
            // replaces the data anyway.
            toggleEditModel(false, false);
            obtainLocalImageAndVideoSource()
            binding.btLocalVideo.background = getDrawable(R.drawable.bg_message_menu_selected)
            binding.btLocalVideo.setTextColor(resources.getColor(R.color.setting_line_press_color))
            binding.btLocalPhoto.background = null
            binding.btLocalPhoto.setTextColor(resources.getColor(R.color.colorBlack))
        }
        binding.btLocalPhoto.setOnClickListener {
            binding.cbAllSelected.isChecked = false
            FILE_PREFIX = ".png"
            toggleEditModel(false, false);
            obtainLocalImageAndVideoSource()
            binding.btLocalPhoto.background = getDrawable(R.drawable.bg_message_menu_selected)
            binding.btLocalPhoto.setTextColor(resources.getColor(R.color.setting_line_press_color))

            binding.btLocalVideo.background = null
            binding.btLocalVideo.setTextColor(resources.getColor(R.color.colorBlack))
        }
    }

    private fun initShareCallback() {
        //跳转后的回调,映射共享元素
        setExitSharedElementCallback(object : SharedElementCallback() {
            // Runs when returning from a preview. It finds the row whose cover equals the last
            // tapped cover and maps the first shared-element name to that row's cover view. If
            // several rows match, the last one wins; if none match, row 0 is used.
            override fun onMapSharedElements(
                names: MutableList<String>,
                sharedElements: MutableMap<String, View>
            ) {
                if (mCurClickCover != null) {
                    var position = 0
                    mLocalAlbumAdapter.data.forEachIndexed { index, localAlbumItemSectionBean ->
                        if (localAlbumItemSectionBean.t != null) {
                            if (localAlbumItemSectionBean.t.cover == mCurClickCover) {
                                position = index
                            }
                        }
                    }
                    // Returns without mapping when that row has no laid-out view holder, for
                    // example when it is scrolled off screen.
                    val vh =
                        binding.rvLocalAlbum.findViewHolderForLayoutPosition(position)
                            ?: return
                    if (null == vh.itemView) {
                        return
                    }

                    val transitioningView =
                        vh.itemView.findViewById<View>(R.id.iv_item_local_album_cover)
                    transitioningView.isFocusableInTouchMode = true
                    transitioningView.requestFocus()
                    sharedElements[names[0]] = transitioningView
                }

            }
        })
    }

    private fun initDeviceList() {
        // With exactly one stored device, its remark (or its token when the remark is null)
        // becomes the title and the chooser is disabled. With none or several, the title reads all
        // devices, and tapping it reaches onClick.
        ABDeviceNewWrapper.getInstance().obtainAllDevice().observe(this,
            { data ->
                if (data == null || data.size == 0) {
                    setCenterTitle(getString(R.string.all_device))
                } else {
                    if (data.size == 1) {
                        setCenterTitle(if (data[0].remark == null) data[0].deviceToken else data[0].remark)
                        binding.llToolbarTitle.setOnClickListener(null)
                        binding.icDropDown.visibility = View.INVISIBLE
                    } else {
                        setCenterTitle(getString(R.string.all_device))
                        binding.llToolbarTitle.setOnClickListener(this)
                        binding.icDropDown.visibility = View.VISIBLE
                    }
                }
            })
    }

    private fun initLocalImageAndVideo() {
        mLocalAlbumAdapter.run {

            setOnItemClickListener { adapter, view, position ->
                if (position in 0..data.size) {
                    // Header rows ignore taps.
                    var section = data[position] as LocalAlbumItemSectionBean
                    if (section.isHeader) return@setOnItemClickListener

                    if (mEditModel) {
                        // The listener is detached while select-all is synced; otherwise setting
                        // it would check or uncheck every row. The box ends checked only when
                        // every non-header row is checked.
                        binding.cbAllSelected.setOnCheckedChangeListener(null)
                        section.isChecked = !section.isChecked
                        var checkedSize = mLocalAlbumAdapter.data.filter { it.isChecked && !it.isHeader }.size
                        var allSelectedSize = mLocalAlbumAdapter.data.filter { !it.isHeader }.size
                        binding.cbAllSelected.isChecked = checkedSize == allSelectedSize
                        notifyItemChanged(position)
                        binding.cbAllSelected.setOnCheckedChangeListener(mChangeListener)
                        return@setOnItemClickListener
                    }
                    // 1.封面缩略图
                    val urlList = ArrayList<String>()
                    // Collects, in list order, the covers of all items from the tapped item's day;
                    // the preview pages through these.
                    data.forEach { any ->
                        if (any.t != null) {
                            if (any.timeStamp == section.timeStamp) {
                                // 同属一天
                                urlList.add(any.t.cover)
                            }
                        }
                    }

                    // Kept in the companion so the exit shared-element callback can find this cell
                    // when the preview closes.
                    mCurClickCover = section.t.cover
                    //2.点击位置
                    var paramPosition = (urlList.indexOf(section.t.cover)).toString()
                    ABLogUtil.LOGI(
                        TAG,
                        " position 2222: " + position + " , paramPosition : " + paramPosition + " , section.t.cover : " + section.t.cover,
                        false
                    )
                    // Binds the tapped cover view to the "imagePerview" transition name for the
                    // shared-element animation.
                    val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this@LocalAlbumActivity,
                        Pair<View, String>(
                            view.findViewById(R.id.iv_item_local_album_cover),
                            "imagePerview"
                        )
                    )

                    //跳转至对应预览页面
                    RouterHelper.navigateWithTransition(if (section.t.type == LocalAlbumItemDataBean.LOCAL_IMAGE) "/local/ImagePreviewActivity" else "/local/VideoPreviewActivity",
                        Bundle().apply { putStringArrayList("imageArr", urlList); putString("position", paramPosition) }, compat, this@LocalAlbumActivity, -1)
                }
            }


        }
        val rv = binding.rvLocalAlbum
        rv.layoutManager = mLocalLayoutManager
        rv.adapter = mLocalAlbumAdapter
    }

    private fun initDeletePanel() {
        binding.tvToolbarRight.apply {
            text = getString(R.string.edit)
            gravity = Gravity.CENTER
            setOnClickListener {
                // Edit is ignored while the grid is empty.
                if (mLocalAlbumAdapter.data.size == 0) {
                    return@setOnClickListener
                }
                // Clears old checks so edit mode always starts with nothing selected.
                mLocalAlbumAdapter.data.forEach {
                    it.isChecked = false
                }
                toggleEditModel(!mEditModel, true);
            }
        }
        binding.cbAllSelected.setOnCheckedChangeListener(mChangeListener)
        binding.tvDelete.setOnClickListener {
            // Counts checked rows, headers included, only to decide whether anything is selected.
            var count = 0
            mLocalAlbumAdapter.data.forEachIndexed { index, it ->
                if (!it.isChecked) {
                    return@forEachIndexed
                }
                count++
            }
            if (count <= 0) {
                WidgetToast.showResMessageQuiet(R.string.no_choose)
                return@setOnClickListener
            }
            // The dialog's cancel button carries the confirm text and its confirm button the
            // cancel text. The deletion therefore runs in the cancel callback, and the confirm
            // callback does nothing.
            ABTipsDialog.Builder().apply {
                setCancelTextRes(R.string.confirm)
                setConfirmTextRes(R.string.cancel)
                setTitleRes(R.string.confirm_delete)
                setContent(getString(R.string.local_album_delete_tips))
                setCancelCallback {
                    //1.删除本地数据
                    //2.删除本地多媒体文件
                    //3.刷新界面
                    //4.从系统相册删除
                    showDialog()
                    // Snapshot of the shown rows, taken on the main thread. Only checked items
                    // that are currently visible are deleted, not checked items hidden by the day
                    // or device filter.
                    val visible = ArrayList(mLocalAlbumAdapter.data)
                    val result = Observable.create<Int> { emitter ->
                        // 获取当前集合
                        val source = if (FILE_PREFIX == ".mp4") mVideoBeans else mImageBeans
                        val selected = source!!.filter { it.isChecked && visible.contains(it) }
                        if (selected.size > 0) {
                            selected.forEachIndexed { index, _ ->
                                source.remove(selected[index])
                                // For each selected item with a cover path, the file is deleted
                                // and its MediaStore row removed, all on the file thread pool.
                                selected[index].t?.cover?.let { cover ->
                                    FileUtils.delete(cover)
                                    notifySystemAlbum(cover)
                                }
                            }
                        }
                        // A single value signals completion; the emitted number is not used.
                        emitter.onNext(0);
                    }.subscribeOn(Schedulers.from(ABThreadPoolUtil.getFile()))
                        .observeOn(AndroidSchedulers.mainThread())

                    // Back on the main thread, this leaves edit mode and refilters the smaller
                    // cache, which also closes the loading dialog. It then resets select-all with
                    // the listener detached so the reset leaves the rows alone.
                    result.subscribe {
                        toggleEditModel(!mEditModel, false)
                        obtainLocalImageAndVideoSource()
                        binding.cbAllSelected.text = getString(R.string.select_all)
                        binding.cbAllSelected.setOnCheckedChangeListener(null)
                        binding.cbAllSelected.isChecked = false
                        binding.cbAllSelected.setOnCheckedChangeListener(mChangeListener)
                    }
                }
                setConfirmCallback {

                }
            }.create(
                R.drawable.bg_theme_stroke,
                R.color.setting_line_press_color,
                R.drawable.bg_tips_confirm
            ).show(supportFragmentManager, javaClass.name)

        }
    }

    /**
     * Deletes the MediaStore row whose _data column equals the path: the images table for ".png",
     * the videos table otherwise. FILE_PREFIX is read at call time, so it must still match the
     * kind being deleted.
     */
    fun notifySystemAlbum(path: String) {
        var uri: Uri? = null
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (FILE_PREFIX == ".png") {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            selection = "_data=?"
            selectionArgs = arrayOf(path)
        } else {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            selection = "_data=?"
            selectionArgs = arrayOf(path)
        }
        Utils.getApp().applicationContext.contentResolver.delete(uri!!, selection, selectionArgs)
    }

    /**
     * 初始化日历控件样式
     */
    private fun initCalendarView() {
        binding.dpLocalAlbum.allDay.setTextColor(resources.getColor(R.color.setting_line_press_color))
        binding.dpLocalAlbum.setFragmentManager(
            supportFragmentManager,
            R.color.setting_line_press_color
        )
        // All-days resets both the day and the hour range to -1 and reloads, so filterSource shows
        // every day again.
        binding.dpLocalAlbum.allDay.setOnClickListener {
            try {
                mYear = -1
                mMonth = -1
                mDay = -1
                mFilterStart = -1
                mFilterEnd = -1
                // 重置日历控件状态
                binding.dpLocalAlbum.resetIndex()
                obtainLocalImageAndVideoSource()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // The picker yields year, month, day, start and end; any "-1" element means an incomplete
        // choice, and nothing changes. The start bound appends ":00" to element 3 and the end
        // bound ":59" to element 4, both parsed as "yyyy-MM-dd HH:mm:ss".
        binding.dpLocalAlbum.setOnResultListener { array ->
            ABLogUtil.LOGI(TAG, array.toString(), false)
            var count = 0;
            array.forEach { item ->
                if (item == "-1") count += 1
            }
            if (count >= 1) return@setOnResultListener
            if (array.size == 5) {
                //列表页过滤出传入过来的日期
                mFilterStart =
                    ABTimeUtil.string2Millis(
                        array[0].toString() + "-" + array[1] + "-" + array[2] + " " + array[3] + ":00",
                        "yyyy-MM-dd HH:mm:ss"
                    )
                mFilterEnd =
                    ABTimeUtil.string2Millis(
                        array[0].toString() + "-" + array[1] + "-" + array[2] + " " + array[4] + ":59",
                        "yyyy-MM-dd HH:mm:ss"
                    )
                // Stored so filterSource can reselect the day in the calendar after the list is
                // rebuilt.
                mYear = array[0].toString().toInt()
                mMonth = array[1].toString().toInt()
                mDay = array[2].toString().toInt()
            }
            obtainLocalImageAndVideoSource()
        }
    }

    /**
     * Posted to the UI thread so background code can call it; the isAdded check stops a second
     * show while the dialog is up.
     */
    fun showDialog() {
        runOnUiThread {
            try {
                if (mDialog != null && !mDialog.isAdded) {
                    mDialog.show(supportFragmentManager, javaClass.name)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun dismissDialog() {
        runOnUiThread {
            try {
                if (mDialog != null && mDialog.isAdded) {
                    mDialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Scans the disk only when the current kind has no cache yet. Otherwise it refilters the
     * cached list, so tab, device and calendar changes do not rescan files.
     */
    fun obtainLocalImageAndVideoSource() {
        if (FILE_PREFIX == ".mp4" && mVideoBeans == null) {
            ABLogUtil.LOGI("filterSource", ".mp4", false)
            obtainLocalSourceByFilePrefix() // 走保存本地的逻辑
            return
        } else if (FILE_PREFIX == ".png" && mImageBeans == null) {
            ABLogUtil.LOGI("filterSource", ".png", false)
            obtainLocalSourceByFilePrefix() // 走保存本地的逻辑
            return
        } else {
            ABLogUtil.LOGI("filterSource", "else.mp4", false)
            if (FILE_PREFIX == ".mp4") {
                filterSource(mVideoBeans!!)
            }
            else filterSource(mImageBeans!!)
            return
        }
    }

    /**
     * Scans the album root directory for files matching FILE_PREFIX. The loading dialog appears
     * when the scan starts, and the subscription is tied to the activity lifecycle.
     */
    private fun obtainLocalSourceByFilePrefix() {
        ABLocalFileUtil.obtainLocalFilterFile(
            FILE_PREFIX,
            ABFileUtil.getLocalAlbumRootDir(getString(R.string.toco_app_name))
        )
            .doOnSubscribe {
                showDialog()
            }.`as`(RxLife.`as`(this))
            .subscribe({ list ->
                if (FILE_PREFIX == ".mp4") {
                    // An empty result shows the empty view and leaves the cache null, so the next
                    // request scans again.
                    if (list.isEmpty()) {
                        setEmpty()
                        return@subscribe
                    }

                    // A fresh list is cached so later deletions can remove from it.
                    mVideoBeans = ArrayList();
                    mVideoBeans!!.addAll(list);
                    filterSource(mVideoBeans!!)
                } else {
                    if (list.isEmpty()) {
                        setEmpty()
                        return@subscribe
                    }
                    mImageBeans = ArrayList();
                    mImageBeans!!.addAll(list);
                    filterSource(mImageBeans!!)
                }
                dismissDialog()
            }) {
                // A failed scan shows the empty view, which also closes the loading dialog.
                setEmpty()
            }
    }

    /**
     * Disables and greys the edit button, since nothing can be selected, then clears the grid.
     */
    private fun setEmpty() {
        dismissDialog()
        binding.tvToolbarRight.isEnabled = false
        binding.tvToolbarRight.setTextColor(ABResourcesUtil.getColor(R.color.colorDividing))
        mLocalAlbumAdapter.data.clear()
        mLocalAlbumAdapter.notifyDataSetChanged()
        mLocalAlbumAdapter.setEmptyView(getString(R.string.no_data))
    }

    /**
     * Builds the rows from one cached list on a single background thread, then updates the
     * calendar and grid on the main thread. The steps are: device filter, grouping by day with one
     * header per day, chosen-day filter, hour-range filter, then reversal. For example, A(d1),
     * B(d2), C(d1) group into [A, C, H(d1), B, H(d2)] and reverse to [H(d2), B, H(d1), C, A].
     */
    private fun filterSource(mock: ArrayList<LocalAlbumItemSectionBean>) {
        val days = ArrayList<String>()
        Observable.create<ArrayList<LocalAlbumItemSectionBean>> { emitter ->
            //2.过滤日历
            var time =
                TimeUtils.millis2String(mFilterStart, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
            // Days are taken from the whole list before the device filter, so the calendar marks
            // days of every device.
            mock.forEach {
                if (!days.contains(it.timeStamp)) days.add(it.timeStamp)
            }
            //1.过滤出源文件中的时间戳,用于日历选中控件
            var list = ArrayList<LocalAlbumItemSectionBean>()
            var legalSource = ArrayList<LocalAlbumItemSectionBean>()
            var legalSource2 = mock
            // With an empty device list, nothing is filtered by device.
            if (mDeviceList.size > 0) {
                //过滤出对应设备的列表
                legalSource2 = mock.filter { mDeviceList.contains(it.deviceID) } as ArrayList<LocalAlbumItemSectionBean>
            }
            // 遍历出所有不同属于的时间
            var legalTimeStamp = ArrayList<String>()
            // Collects each distinct timeStamp in first-appearance order. Each day's items are
            // followed by its header, so the header leads its day after the reverse at the end.
            legalSource2.forEach {
                var timeStamp = it.timeStamp
                var temp = true
                legalTimeStamp.forEach { time1 ->
                        if (time1 == timeStamp) {
                            temp = false
                        }
                    }
                if (temp) {
                    legalTimeStamp.add(timeStamp)
                }
            }
            legalTimeStamp.forEach { day ->
                legalSource.addAll(legalSource2.filter { it.timeStamp == day })
                legalSource.add(LocalAlbumItemSectionBean(true, day))
            }

            //过滤时间戳

            legalSource.forEach {
                // A day match is an exact string comparison between the row's timeStamp and the
                // formatted start day.
                if (mFilterStart > 1) {
                    if (it.timeStamp == time) {
                        list.add(it)
                    }
                } else {
                    list.add(it)
                }
            }
            var result1 = ArrayList<LocalAlbumItemSectionBean>()
            list.forEach {
                // Headers (t null) always pass. Items need a time strictly between the bounds, so
                // an item exactly on a bound is dropped. With no range, every row passes.
                if (mFilterStart > -1 && mFilterEnd > -1) {
                    if (it.t == null || (it.t.time > mFilterStart && it.t.time < mFilterEnd)) {
                        result1.add(it)
                    }
                } else {
                    result1.add(it)
                }
            }

            result1.reverse()
            emitter.onNext(result1);
        }.doOnSubscribe {
            showDialog()
        }.subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe({ result ->
                mDatePickerList = days
                ABLogUtil.LOGI(TAG, "onSelectedDays position : " + mDatePickerList.size, false)
                // The calendar gets the day list first; then, if a day is chosen, it switches to
                // that month and marks the day.
                binding.dpLocalAlbum.setDaysArr(mDatePickerList)
                //刷新列表数据
                if (mYear != -1 && mMonth != -1 && mDay != -1) {
                    try {
                        ABLogUtil.LOGI(TAG, "onSelectedDays position : " + (mDay - 1), false)
                        binding.dpLocalAlbum.allDaySelected(false)
                        binding.dpLocalAlbum.notiflyMonth(mYear, mMonth, mDay)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                // Called even when no day is chosen, in which case it receives -2.
                binding.dpLocalAlbum.onSelectedDays(mDay - 1, true)
                // An empty result also disables the edit button through setEmpty.
                if (result == null || result.isEmpty()) {
                    setEmpty()
                } else {
                    mLocalAlbumAdapter.setNewData(result)
                    binding.tvToolbarRight.isEnabled = true
                    binding.tvToolbarRight.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack))
                }
                // Jumps to the top, where the day that appeared last in the cached list now sits
                // after the reversal.
                binding.rvLocalAlbum.scrollToPosition(0)
                dismissDialog()
            }) { e: Throwable ->
                setEmpty()
                dismissDialog()
                ABLogUtil.LOGE(TAG, "filterSource : " + e.message, false, true)
            }

    }

    override fun onClick(v: View?) {
        // A tap on the toolbar title opens the device chooser with the current selection; isAdded
        // prevents a second one from stacking.
        if (v?.id == R.id.ll_toolbar_title) {
            if (!mDeviceChooseDialog.isAdded) {
                mDeviceChooseDialog.show(supportFragmentManager, LocalAlbumActivity::class.java.name, mDeviceList)
            }

        }
    }

    /**
     * Reads every stored device synchronously, so mDeviceList is filled before the first filter.
     * Each token is added once, and a null token throws.
     */
    private fun initFirstDeviceName() {
        var list: MutableList<DeviceNew> = ABDeviceNewWrapper.getInstance().obtainAllDeviceThread()
        for (deviceNew in list) {
            var devID = deviceNew.deviceToken
            if (!mDeviceList.contains(devID!!)) {
                ABLogUtil.LOGI("filterSource", "dsfsdfsdfdsfds csdid==" + devID, false)
                mDeviceList.add(devID)
            }
        }
    }

    private fun initDialog() {
        // Replaces the device filter with the chosen ids, retitles the toolbar and refilters.
        mDeviceChooseDialog.setOnDeviceChooseListener { deviceIds ->
            ABLogUtil.LOGI(TAG, deviceIds.size.toString(), false)
            mDeviceList = deviceIds
            // Branches are tried in order. One id shows its remark, or ABUtil.obtainCSid of its
            // token when the remark is null or empty. A count equal to ABDeviceWrapper's total
            // shows all devices, and any other count shows multiple devices.
            when (deviceIds.size) {
                1 -> {
                    val deviceNew =
                        ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceIds[0])
                    val tip =
                        if (deviceNew.remark == null || deviceNew.remark?.isEmpty()!!) ABUtil.obtainCSid(deviceNew.deviceToken) else deviceNew.remark
                    binding.tvToolbarTitle.text = tip
                }
                ABDeviceWrapper.getInstance().obtainAllDeviceSize() -> {
                    binding.tvToolbarTitle.text = getString(R.string.all_device)
                }
                else -> {
                    binding.tvToolbarTitle.text = getString(R.string.multi_device)
                }

            }
            obtainLocalImageAndVideoSource()
        }
    }

    /**
     * isNotify is passed to the adapter's setEditModel; callers that reload the list right after
     * pass false.
     */
    fun toggleEditModel(isShow: Boolean, isNotify: Boolean) {
        mEditModel = isShow
        mLocalAlbumAdapter.setEditModel(mEditModel, isNotify)
        if (mEditModel) {
            binding.clDeletePanel.visibility = View.VISIBLE
            binding.tvToolbarRight.text = (getString(R.string.cancel))
        } else {
            binding.clDeletePanel.visibility = View.GONE
            binding.tvToolbarRight.text = (getString(R.string.edit))
        }
    }

    companion object {
        /**
         * Static, so it holds while the preview screen is in front and the exit shared-element
         * callback can read it on return.
         */
        var mCurClickCover: String? = null
    }

}
