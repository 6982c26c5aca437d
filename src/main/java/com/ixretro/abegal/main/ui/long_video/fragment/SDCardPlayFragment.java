/*
 * Plays back a device's SD card recordings and lets the user browse them by day. initSDPlay gets
 * or creates the ABPlayerController for the device id, and SDConnectAndGetData connects it,
 * attaches the video surface and fetches the years and months that have recordings. insertData and
 * initDateList turn those into a month strip of days, and loadFileByDay pages the chosen day's
 * files into mEventVideoList. The timeline's startPlay callback plays one file through
 * startRecordPlay and gotoStartRecordPlay. Native player events reach mOnEventCallBackListener and
 * are posted to the main thread, where they drive progress, auto-advance and error panels; these
 * paths share mPlayerController, mEventVideoList, positionForCurrentEvent and
 * currentLongVideoItemBean.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.long_video.ScaleChangeInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.listener.LoginOutListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SDCardPlayFragment extends LibBindingFragment<MainLongVideoSdFragmentBinding, LongVideoViewModel> implements TextureView.SurfaceTextureListener,View.OnClickListener {

	/**
	 * Log tag, also used as the fragment tag when dialogs are shown through the child fragment
	 * manager.
	 */
	static final String TAG = SDCardPlayFragment.class.getName();

	/**
	 * Playback expiry timer. startCountDownTimer replaces it and stopCountDownTimer cancels and
	 * nulls it, so null means no expiry is pending.
	 */
	private CountDownTimer countDownTimer;
	private RxPermissions mRxPermissions;
	private ABLoadingDialog mABLoadingDialog;


	/**
	 * Filled page by page in dealFileData for the selected day and cleared before each new day
	 * loads. positionForCurrentEvent indexes it; the next button and auto-play move to the lower
	 * index and the last button to the higher one.
	 */
	List<LongVideoItemBean> mEventVideoList;//事件视频列表
	List<LongVideoItemBean> mLongVideoList;//长录像视频列表
	/**
	 * insertData appends one entry per recorded day with count 1, and appends again on each later
	 * call.
	 */
	List<LongVideoTimeBean> mSdTimeList;//时间区间集合
	/**
	 * Starts in yyyy-MM-dd HH:mm:ss form from initFragmentData, but selectDayToPlay overwrites it
	 * with a millisecond count in string form, so its format depends on which of them ran last.
	 */
	private String endDate;//当前时间
	private String mDeviceCreateTime;//实际产品记录着的创建时间

	/**
	 * Zero-based page of the day's file list. It is reset to 0 before each day loads and
	 * incremented by dealFileData while the device reports more pages.
	 */
	private int mPage;//SD卡请求页数
	/**
	 * Set by selectDayToPlay to the selected day's 00:00:00 as a millisecond count in string form.
	 */
	private String startDate;//选择后重新的开始时间

	private LongVideoDataWrapper longVideoDataWrapper;
	private BottomSheetBehavior mSheetBehavior;
	/**
	 * Created without a looper argument, so it posts to the looper of the thread that constructs
	 * the fragment. It carries native player events, the controller auto-hide and the snapshot
	 * preview hide, and onDestroy clears all of its callbacks.
	 */
	private Handler mHandler = new Handler();
	private final Runnable mHideControllerRunnable = () -> setControllerVisibility(false);
	/**
	 * Largest seek value for the current recording, as reported by MSG_RETURN_SEEK_MAX.
	 * selectDayToPlay resets it to 0, so progress is not mapped onto the timeline until the new
	 * value arrives.
	 */
	private int currentMaxValue;
	private SurfaceTexture mSurfaceTexture;

	/**
	 * Keys are the year-month-date strings built in insertData, each mapped to 1. initDateList and
	 * the month buttons copy the value into a day item, and a missing key leaves that day's count
	 * untouched.
	 */
	private Map<String, Integer> mapSDDate;//有录像的日期及数量
	/**
	 * Years with recordings, sorted newest first. loadData asks the device for them only while
	 * this list is empty.
	 */
	private ArrayList<String> mYearList = new ArrayList<>();
	/**
	 * Filled by the controller's getRecordAllMonths. loadData fetches again when it is empty or
	 * when its size differs from the number of years.
	 */
	private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();

	/**
	 * 是否为新版P2P
	 */
	private Boolean isNewP2P  = false;
	private LongVideoTimeAdapter longVideoTimeAdapter;
	private String dateOffsetSD = "0"; // 时间偏移量

	private String mDid = "";
	private int positionForLastEvent = -1;//上一个视频位置
	private int positionForNextEvent = -1;//下一个视频位置
	/**
	 * Index into mEventVideoList of the recording being played, or -1 before any has started.
	 * Retry buttons replay it only while it lies inside the list.
	 */
	private int positionForCurrentEvent = -1;//当前视频位置
	private long positionForNextEventStartTime = 0;//下一个事件开始时间
	private long positionForNextEventEndTime = 0;//下一个事件结束时间
	private long positionForCurrentEventStartTime = 0;//当前事件开始时间
	private long positionForCurrentEventEndTime = 0;//当前事件结束时间
	private int mStateForLOrN = 0;
	/**
	 * True while the loading panel is showing; the last and next buttons ignore taps during that
	 * time.
	 */
	private boolean isLoading = false;
	private int mState = -1;
	/**
	 * Screen density passed to the day adapter in initView, and again when onConfigurationChanged
	 * rebuilds the list.
	 */
	private int mDensityDpi = 1;
	private int mScreenHeight = 0;
	/**
	 * 180 dp in pixels. getClSlidePanelHeight expands the sheet only when more than this much
	 * screen lies below the scale control.
	 */
	int heightOffset = 0;
	private boolean mIsCloudMute = false;
	private AudioManager mAudioManager;
	/**
	 * Music stream volume saved when muting. It is written back on unmute, and in onDestroy if
	 * mute is still on.
	 */
	private int mRingerVolume = 0;
	private LinearLayoutManager linearLayoutManager;

	private String mYearSD = "";
	private String mMonthSD = "";
	private String mDaySD = "";
	private String startTime = "";
	private String endTime = "";
	private DeviceBean mDeviceBean;
	/**
	 * Controller for mDid, taken from ABPlayer's registry or created in initSDPlay, and read by
	 * almost every playback path.
	 */
	private ABPlayerController mPlayerController;

	/**
	 * 是否切换到全屏
	 */
	private boolean isToScreenFull;

	/**
	 * Set by the timeline's startPlay when the picked time falls inside a recording. The first
	 * progress event after playback starts consumes it and seeks by mOffsetTime.
	 */
	private boolean mNeedSeek = false;
	private int mSeekProgress = 0;
	private boolean mIsMute = false;

	/**
	 * Day items of the displayed month in ascending order. initDateList and the month buttons
	 * rebuild it, and it is shared with the adapter.
	 */
	private List<LongVideoTimeBean> mLongVideoTimeBeans;
	private int recyclerViewCheckPosition = 0;
	/**
	 * The selected day as yyyy-MM-dd, set whenever a day is selected.
	 */
	private String currentCheckTime = "";
	/**
	 * Milliseconds from a recording's start to the picked time, used once when mNeedSeek is
	 * consumed.
	 */
	private long mOffsetTime = 0;
	/**
	 * cloud_video value parsed from the device's dev_conf in setUserVisibleHint; it stays 0 until
	 * then.
	 */
	private int mCloudValue;
	/**
	 * Recording last handed to startRecordPlay. gotoStartRecordPlay reads its path and duration,
	 * and sdValueChangeToDate its start and duration, so it must be set before either runs.
	 */
	private LongVideoItemBean currentLongVideoItemBean;

	/**
	 * Set once playback setup has started. setUserVisibleHint uses it to start only once and to
	 * pause only a player that has started.
	 */
	private boolean isCreate;

	/**
	 * The no-argument constructor leaves mDeviceBean null, so initFragmentData finishes the host
	 * activity when the fragment is created this way.
	 */
	public SDCardPlayFragment() {
	}

	public SDCardPlayFragment(DeviceBean deviceBean) {
		mDeviceBean = deviceBean;
	}

	/**
	 * Runs on every network change. It stops event delivery and disconnects, then, once the
	 * disconnect reports back on the main thread, either reconnects or shows the error panel. With
	 * no controller yet, only the unsubscribe happens; mobile data goes through networkMobile,
	 * which may ask before playing.
	 */
	private ABNetworkStatusReceiver.NetworkListener onNetworkListener = networkType -> {
		ABPlayer.unSubscribeListener(this.mOnEventCallBackListener);
		if (null != mPlayerController) {
			mPlayerController.disconnect().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(code -> {
					// Only network types 3 and 4 lead to a reconnect; every other type shows the
					// network error panel.
					switch (networkType) {
						case 3:
							networkWifi();
							break;
						case 4:
							networkMobile();
							break;
						default:
							ABLogUtil.LOGI(TAG, "showPlayerError by ned 44444", false);
							networkError();
							break;
					}
				});
		}
	};

	@Override
	public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return R.layout.main_long_video_sd_fragment;
	}

	@Override
	public int initVariableId() {
		return BR.viewModel;
	}



	/**
	 * Order matters here. initFragmentData runs first because initView reads endDate and the
	 * lists, and initListener runs after initView because it attaches to the adapter that initView
	 * creates. Playback starts now only if the page is already visible; otherwise
	 * setUserVisibleHint starts it later.
	 */
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		ABLogUtil.LOGI(TAG, "openCloudinitData", false);
		//在此页面时保持屏幕常亮，销毁时取消
		getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		mDensityDpi = dm.densityDpi;
		mScreenHeight = ScreenUtils.getAppScreenHeight();
		// Threshold used by getClSlidePanelHeight; at a density of 3 it is 540 px.
		heightOffset = CommonUtils.dip2px(getContext(), 180f);
		binding.scaleProgress.initType(2);
		longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);
		mRxPermissions = new RxPermissions(this);
		ABLogUtil.LOGI("getDeviceCreatedDate", "initData+getDeviceCreatedDate=" + mDeviceCreateTime, false);
		initFragmentData();
		initView();
		initSlidePanel();
		initListener();

		ABLogUtil.LOGI(TAG, "isVisibleToUsermCloudValue=" + mCloudValue + "initSDPlay()getUserVisibleHint()=" + getUserVisibleHint(), false);
		//根据当前是否显示类，记录类的创建，返回来的时候不再次创建
		if (mCloudValue != 1) {
			// Both branches start playback only when the page is visible. initSDPlay sets isCreate
			// itself, so the flag ends up the same either way.
			if (getUserVisibleHint()) {
				isCreate = true;
				initSDPlay();
			}
		} else {
			if (getUserVisibleHint()) {
				initSDPlay();
			}
		}
		// Fetched after playback setup; the mute toggle and onDestroy read it.
		mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Service.AUDIO_SERVICE);

		binding.scaleProgress.post(new Runnable() {
			@Override
			public void run() {
			}
		});

		// Paired with the unsubscribe in onDestroy, so onNetworkListener handles every network
		// change while the fragment lives.
		ABNetworkStatusReceiver.subscribeListener(onNetworkListener);

	}






	/**
	 * A controller already registered for mDid is reused and disconnected. Otherwise a new one is
	 * created with the device's init string and given the device version and audio buffer size.
	 * Mute is set on the controller in both cases, and then the network type decides between
	 * connecting and showing the error panel.
	 */
	private void initSDPlay() {
		isCreate = true;
		mPlayerController = ABPlayer.getABPlayerController(mDid);
		if (mPlayerController != null) {
			mPlayerController.disconnect();
		}
		if (null == mPlayerController) {
			DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDid);
			String initString = "";
			if (null != deviceBean && null != deviceBean.getDevice() && null != deviceBean.getDevice().getDeviceMetadata()) {
				initString = deviceBean.getDevice().getDeviceMetadata().getInitStr();
			}
			ABLogUtil.LOGI(TAG, " ABPlayer.getABPlayerController $did is null , create new ", false);
			mPlayerController = new ABPlayerController(0, mDid, ABUserWrapper.getInstance().getUserId(), initString);
			// getIsNewP2PVersion(deviceBean) returns the numeric version and also overwrites
			// isNewP2P from p2p_flag.
			mPlayerController.setDeviceVersion(getIsNewP2PVersion(deviceBean));
			if (null != deviceBean && null != deviceBean.getDevice()) {
				mPlayerController.setAudioBuffSize(ABConstant.getAudioBuffSize(deviceBean.getDevice().getDeviceType().getDeviceTypeName()));
			}
		}
		mPlayerController.setIsMute(true);
		int netWorkType = ABNetworkUtil.getNetWorkType(getLifecycleActivity().getApplicationContext());
		// 3: wifi, 4: 移动网络
		if (netWorkType == 3 || netWorkType == 4) {
			// Unlike onNetworkListener, both network types connect straight away here, without the
			// mobile-data prompt.
			networkWifi();
		} else {
			ABLogUtil.LOGI(TAG, "showPlayerError by ned 33333", false);
			networkError();
		}
	}

	/**
	 * When collapsed, the bottom sheet shows 100 dp of the slide panel; its callbacks do nothing.
	 */
	private void initSlidePanel() {
		mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
		int peekHeight = CommonUtils.dip2px(getContext(), 100f);
		mSheetBehavior.setPeekHeight(peekHeight);
		mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

			@Override
			public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {
			}

			@Override
			public void onSlide(@androidx.annotation.NonNull View bottomSheet, float slideOffset) {

			}

		});
	}

	/**
	 * Maps a millisecond offset into seek units as offset × max / duration. Example: 20000 ms into
	 * a 60000 ms recording with a maximum of 600 gives 600 × 20000 / 60000 = 200. A zero or
	 * negative offset returns 0. The product is a long, and the divisor i must be non-zero when
	 * the offset is positive.
	 */
	private int getSeekProgress(long offsetTime, int i, int currentMaxValue) {
		ABLogUtil.LOGI(TAG, "startPlay===getSeekProgress=offsetTime=" + offsetTime + "i=" + i + "currentMaxValue=" + currentMaxValue, false);
		if (offsetTime > 0) {
			return (int) (currentMaxValue * offsetTime / i);
		}
		return 0;
	}

	/**
	 * The retry button replays the current recording over a fresh connection when
	 * positionForCurrentEvent is valid. Otherwise it reconnects and reloads the year, month and
	 * day data through networkWifi.
	 */
	private void otherLiveError(String text) {
		showPlayerError(text, this.getString(R.string.main_reconnect), v -> {
			if (positionForCurrentEvent > -1 && positionForCurrentEvent < mEventVideoList.size()) {
				showPlayerLoading(getString(R.string.loading_sd));
				connectRecordAndStart();
				ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);
			} else {
				networkWifi();
				ABLogUtil.LOGI("networkError", "networkWifi", false);
			}
		});
	}

	/**
	 * Formats a millisecond time in the default time zone and locale.
	 */
	private String getTimeDate(long time) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.format(new Date(time));
	}

	/**
	 * Maps a seek value back to wall-clock time as duration in ms × value / currentMaxValue +
	 * start. Example: a 60 s recording with value 150 and maximum 600 gives 60000 × 150 / 600 =
	 * 15000, so start plus 15 s. The product uses int arithmetic, so duration in ms times value
	 * must stay below Integer.MAX_VALUE. currentMaxValue must be positive, which the caller
	 * checks.
	 */
	private long sdValueChangeToDate(int value) {
		return ((Integer.parseInt("" + currentLongVideoItemBean.getDuration())) * 1000) * value / currentMaxValue + currentLongVideoItemBean.getCreateDate();
	}

	/**
	 * The button's selected state stands for playing: an unselected button resumes device playback
	 * and a selected one pauses it. The player view is told to flip its own state in both cases.
	 */
	private void clickPlayChangeState() {
		if (!binding.ivPlayLongVideo.isSelected()) {
			binding.ivPlayLongVideo.setSelected(true);
			if (null != mPlayerController) {
				mPlayerController.recordReStart();
			}
		} else {

			binding.ivPlayLongVideo.setSelected(false);
			if (null != mPlayerController) {
				mPlayerController.recordPause();
			}
		}
		if (binding != null && null != binding.vpSdcardVideo) {
			binding.vpSdcardVideo.changePlayState();
		}
	}

	/**
	 * Only hides the panel; the no-video layout is left as it is.
	 */
	private void hidePlayerLoading() {
		isLoading = false;
		if (binding != null && null != binding.clErrorPanel) {
			binding.clErrorPanel.setVisibility(View.GONE);
		}
	}

	/**
	 * Used by the no-data states. It hides the panel, shows the no-video layout and passes null to
	 * the GIF loader for the loading image.
	 */
	private void hidePlayerLoadingOnNoData() {
		isLoading = false;
		binding.clErrorPanel.setVisibility(View.GONE);
		binding.llNoVideo.setVisibility(View.VISIBLE);
		ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
	}

	/**
	 * 根据当前是否显示类，记录类的创建，返回来的时候不再次创建
	 *
	 * @param isVisibleToUser 是否对用户可见
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Becoming visible before setup ran parses dev_conf and starts playback only when
		// cloud_video equals 1; an empty dev_conf starts nothing. Becoming hidden pauses a started
		// player that is playing. This assumes mDeviceBean and its metadata are set.
		super.setUserVisibleHint(isVisibleToUser);
		ABLogUtil.LOGI(TAG, "openCloudsetUserVisibleHint", false);
		ABLogUtil.LOGI(TAG, "isVisibleToUsersetUserVisibleHint + isVisibleToUser=" + isVisibleToUser, false);
		if (isVisibleToUser) {
			if (!isCreate && isVisibleToUser) {
				if (!TextUtils.isEmpty(mDeviceBean.getDevice().getDeviceMetadata().getDev_conf())) {
					ABDynamicConfBean.QuickSettingBean quickSettingBean = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_conf(),
						ABDynamicConfBean.QuickSettingBean.class);
					mCloudValue = quickSettingBean.getCloud_video();
					if (mCloudValue == 1) {
						initSDPlay();
					}
				}
			}
		} else {
			if (mPlayerController != null) {
				if (isCreate) {
					if (binding.ivPlayLongVideo.isSelected()) {
						clickPlayChangeState();
					}
				}
			}
		}
	}

	/**
	 * The lists are created before the null check, so later size() and clear() calls on them work
	 * even while the activity finishes. Without a device bean, mDid and endDate are never set.
	 */
	private void initFragmentData() {
		mapSDDate = new HashMap<>();
		mLongVideoList = new ArrayList<>();
		mEventVideoList = new ArrayList<>();
		mLongVideoTimeBeans = new ArrayList<>();
		mSdTimeList = new ArrayList<>();
		if (null == mDeviceBean) {
			getLifecycleActivity().finish();
			return;
		} else {
			// Sets isNewP2P from the software version; initSDPlay may overwrite it later.
			getIsNewP2PVersion();
			mDid = mDeviceBean.getDevice().getDeviceMetadata().getCs_did();
			endDate = ABTimeUtil.obtainCurrentItemTime();
		}

	}

	/**
	 * Converts the device's creation date string with ABTimeUtil.stringTZ2String.
	 */
	private String getCreateTime() {
		String noFormatTime = mDeviceBean.getDeviceCreatedDate();
		String formateTime = ABTimeUtil.stringTZ2String(noFormatTime);
		ABLogUtil.LOGI(TAG, "DeviceCreatedDate=" + formateTime, false);
		return formateTime;
	}

	/**
	 * The timeline spans from one hour before today's 00:00:00 to one hour after endDate. Example:
	 * at 15:20 it runs from 23:00 of the previous day to 16:20. The adapter starts empty and is
	 * filled later by initDateList.
	 */
	private void initView() {
		linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
		longVideoTimeAdapter = new LongVideoTimeAdapter(new ArrayList<LongVideoTimeBean>());
		longVideoTimeAdapter.setDensityDpi(mDensityDpi);
		binding.recyclerview.setLayoutManager(linearLayoutManager);
		binding.recyclerview.setAdapter(longVideoTimeAdapter);
		String dateTemp = TextUtils.isEmpty(endDate) ? "" : endDate;
		String startTimeData = ABTimeUtil.string2Partten(dateTemp, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
			+ " 00:00:00";
		binding.abPlayTime.setCurrentMax(ABTimeUtil.string2LongTime(!TextUtils.isEmpty(endDate) ? endDate : "", "yyyy-MM-dd HH:mm:ss") + 3600000);
		binding.abPlayTime.setCurrentMin(ABTimeUtil.string2LongTime(startTimeData, "yyyy-MM-dd HH:mm:ss") - 3600000);
		binding.tvLastMonth.setText("<");
		binding.tvNextMonth.setText(">");
		binding.vpSdcardVideo.hideViewForCloudRecord();

	}

	/**
	 * Day taps act only when the item's bg_item view is selected, which the adapter decides. The
	 * timeline, scale, player and button listeners all feed the same playback paths.
	 */
	private void initListener() {
		mPage = 0;
		longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				if (view.getId() == R.id.rl_long_video_bg) {
					if (!view.findViewById(R.id.bg_item).isSelected()) {
						ABLogUtil.LOGI("onItemChildClick", "onItemChildClick !isSelected", false);
						return;
					}
					selectDayToPlay(position);

				}
			}
		});

		binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
			@Override
			public void eventVideoLastAndNextState(int type, int position, int period, long time) {
				ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);

			}

			@Override
			public void reStartPlay(int type, int position) {
				ABLogUtil.LOGI(TAG, "reStartPlay", false);
			}

			@Override
			public void stop() {
				ABLogUtil.LOGI(TAG, "stop", false);
			}

			@Override
			public void pause() {
				ABLogUtil.LOGI(TAG, "pause", false);
				// Only device playback is paused here; the play button's state is left unchanged.
				if (null == mPlayerController) {
					return;
				}
				mPlayerController.recordPause();
			}

			@Override
			public void filtratePosition(int type, int position) {
				ABLogUtil.LOGI(TAG, "filtratePosition", false);
				if (binding != null && null != binding.vpSdcardVideo) {
					binding.vpSdcardVideo.resetTextureView();
				}
			}

			@Override
			public void videoFinishState(int state) {
				ABLogUtil.LOGI(TAG, "videoFinishState", false);
			}

			@Override
			public void onlySeekForLongVideo(int seek) {
				ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
			}

			@Override
			public void startPlay(int type, int position, long time) {
				ABLogUtil.LOGI(TAG, "startPlayposition=" + position + "time=" + time + "type=" + type, false);
				// The timeline passes an index into mEventVideoList and a picked time. Example:
				// for a recording starting at S and lasting 60 s, time S + 20000 sets mNeedSeek
				// with an offset of 20000 ms. A time equal to S, or after S + 60000, plays from
				// the beginning.
				positionForCurrentEvent = position;
				LongVideoItemBean longVideoItemBean = mEventVideoList.get(position);
				long startTime = longVideoItemBean.getCreateDate();
				long finishTime = longVideoItemBean.getDuration() * 1000L + startTime;
				long offsetTime = time - startTime;
				// 所选时间落在该视频内时，播放后跳转到对应位置
				if (longVideoItemBean.getCreateDate() < time && time <= finishTime) {
					mNeedSeek = true;
					mOffsetTime = offsetTime;
				} else {
					mNeedSeek = false;
				}
				ABLogUtil.LOGI(TAG, "startPlayposition=" + position + "time=" + time + "type=" + type + "startTime=" + startTime + "finishTime=" + finishTime +
					"offsetTime=" + offsetTime, false);
				startRecordPlay(longVideoItemBean);
				// The button state update is posted to the UI thread after startRecordPlay has
				// been called.
				ThreadUtils.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						changeViewForState(positionForCurrentEvent);
					}
				});
			}
		});
		// plus and subtract step the type by one, and apply it to both the timeline and the scale
		// only when the result is 1 to 4, so plus at 4 and subtract at 1 do nothing. typeChange
		// sets only the timeline.
		binding.scaleProgress.setTypeChangeListener(new ScaleChangeInterface() {
			@Override
			public void plus(int type) {
				ABLogUtil.LOGI(TAG, "plus", false);
				int nextType = type + 1;
				if (nextType == 1) {
					binding.abPlayTime.changeType(1);
					binding.scaleProgress.setType(1);

				} else if (nextType == 2) {
					binding.abPlayTime.changeType(2);
					binding.scaleProgress.setType(2);

				} else if (nextType == 3) {
					binding.abPlayTime.changeType(3);
					binding.scaleProgress.setType(3);
				} else if (nextType == 4) {
					binding.abPlayTime.changeType(4);
					binding.scaleProgress.setType(4);
				}
			}

			@Override
			public void subtract(int type) {
				ABLogUtil.LOGI(TAG, "subtract", false);
				int nextType = type - 1;
				if (nextType == 1) {
					binding.abPlayTime.changeType(1);
					binding.scaleProgress.setType(1);
				} else if (nextType == 2) {
					binding.abPlayTime.changeType(2);
					binding.scaleProgress.setType(2);
				} else if (nextType == 3) {
					binding.abPlayTime.changeType(3);
					binding.scaleProgress.setType(3);
				} else if (nextType == 4) {
					binding.abPlayTime.changeType(4);
					binding.scaleProgress.setType(4);
				}
			}

			@Override
			public void typeChange(int type) {
				ABLogUtil.LOGI(TAG, "typeChange", false);
				if (type == 1) {
					binding.abPlayTime.changeType(1);
				} else if (type == 2) {
					binding.abPlayTime.changeType(2);
				} else if (type == 3) {
					binding.abPlayTime.changeType(3);
				} else if (type == 4) {
					binding.abPlayTime.changeType(4);
				}
			}
		});
		//播放器控制监听
		binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardVideoPlayer.TFVideoPlayerListener() {
			@Override
			public void full() {
				ABLogUtil.LOGI(TAG, "vpSdcardVideo---full" + binding.vpSdcardVideo.getScreen(), false);
				if (isToScreenFull) {
					isToScreenFull = false;
					setControllerVisibility(false);
				} else {
					isToScreenFull = true;
					setControllerVisibility(true);
				}
				if (null != countDownTimer) {
					countDownTimer.start();
				}

			}


			@Override
			public void play() {
				ABLogUtil.LOGI(TAG, "vpSdcardVideo---play", false);
				if (null == mPlayerController) {
					return;
				}
				if (ABConstant.isSupportExpireTip(mDeviceBean.getDevice().getDeviceType().getDeviceTypeName())) {
					stopCountDownTimer();
					startCountDownTimer(10 * 60 * 1000);
				}
				mPlayerController.recordReStart();
				binding.ivPlayLongVideo.setSelected(true);
			}

			@Override
			public void changeControllerPanel() {
				ABLogUtil.LOGI(TAG, "changeControllerPanel", false);
				toggleController();
			}

			@Override
			public void stopVideo() {

			}

			@Override
			public void stop(int videoState) {
				ABLogUtil.LOGI(TAG, "vpSdcardVideo---stop", false);
				if (null == mPlayerController) {
					return;
				}
				stopCountDownTimer();
				mPlayerController.recordPause();
				binding.ivPlayLongVideo.setSelected(false);
			}

			@Override
			public void seek(int progress) {
				ABLogUtil.LOGI(TAG, "vpSdcardVideo---seek --progress=" + progress, false);
				if (null == mPlayerController) {
					return;
				}
				seekRecordPlay(progress);
			}

			@Override
			public void live() {
				ABLogUtil.LOGI(TAG, "live", false);
			}

			@Override
			public void IsMute() {
				mIsMute = !mIsMute;
				ABLogUtil.LOGE(TAG, "mute  " + mIsMute, false, false);
				if (mIsMute) {
					mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
					mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
				} else {
					mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
				}
				binding.vpSdcardVideo.setVoiceResource(mIsMute);
			}
		});
		// This fragment receives surface events, so the controller is given each new surface and
		// told of size changes.
		binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(this);

		binding.ivPlayLongVideo.setOnClickListener(this);
		binding.ivLastVideo.setOnClickListener(this);
		binding.ivNextVideo.setOnClickListener(this);
		binding.tvNextMonth.setOnClickListener(this);
		binding.tvLastMonth.setOnClickListener(this);
		binding.ivDownload.setOnClickListener(this);
		binding.ivScreenshot.setOnClickListener(this);

		// The play tip button starts the recording at the last index of mEventVideoList. With an
		// empty list it only hides the tip.
		binding.vpSdcardVideo.getBTSdcardVideoPlayTips().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mEventVideoList.size() > 0) {
					positionForCurrentEvent = mEventVideoList.size() - 1;
					binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
					startRecordPlay(mEventVideoList.get(mEventVideoList.size() - 1));
				} else {
					binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * 根据当前位置更新上一条/下一条按钮状态
	 */
	private void changeViewForState(int positionForCurrentEvent) {
		// Maps the current index to button states, where selected means disabled; last goes to
		// index + 1 and next to index − 1. Example with 5 items: index 4 gives state 1 (next on,
		// last off), index 0 gives state 3 (next off, last on) and index 2 gives state 2 (both
		// on). One item or an empty list gives state 0 (both off), and -1 with items gives state
		// 3.
		try {
			if (null == binding || null == binding.ivNextVideo) {
				return;
			}

			int total = mEventVideoList.size();
			int nextProgress = positionForCurrentEvent + 1;
			int lastProgress = positionForCurrentEvent - 1;
			int state = 0;
			if (mEventVideoList.size() == 0) {
				state = 0;//不可点
			} else {
				if (nextProgress == total && lastProgress < 0) {//0
					state = 0;
				} else if (nextProgress == total && lastProgress >= 0) {//1
					state = 1;
				} else if (nextProgress < total && lastProgress < 0) {//3
					state = 3;
				} else if (nextProgress < total && lastProgress >= 0) {//2
					state = 2;
				}
			}
			switch (state) {
				case 0:
					binding.ivNextVideo.setSelected(true);//true不可用 false可用
					binding.ivLastVideo.setSelected(true);
					break;
				case 1:
					binding.ivNextVideo.setSelected(false);//true不可用 false可用
					binding.ivLastVideo.setSelected(true);
					break;
				case 2:
					binding.ivNextVideo.setSelected(false);//true不可用 false可用
					binding.ivLastVideo.setSelected(false);
					break;
				case 3:
					binding.ivNextVideo.setSelected(true);//true不可用 false可用
					binding.ivLastVideo.setSelected(false);
					break;
				default:
					break;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void networkMobile() {

		// Times here are in seconds. The prompt appears when more than 30 days (2592000 s) have
		// passed since the time stored under MOBILE_TIPS; otherwise playback starts as on Wi-Fi.
		// The prompt's button subscribes to events, then resumes a connected controller or
		// reconnects and replays the current recording.
		long oneMonthStamp = System.currentTimeMillis() / 1000;
		long oldDataStamp = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");
		//两个时间长度
		long dataOffset = oneMonthStamp - oldDataStamp;
		//把天转成秒
		long dayStamp = 30 * 24 * 60 * 60;
		if (dataOffset > dayStamp) {
			showPlayerError(getString(R.string.main_network_mobile),
				getString(R.string.main_network_mobile_play),
				v -> {
					ABPlayer.subscribeListener(mOnEventCallBackListener);
					if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
						mPlayerController.recordReStart();
					} else {
						connectRecordAndStart();
					}

				});
		} else {
			networkWifi();
		}
	}

	/**
	 * One listener serves all controllers. Events whose handler does not match this controller's
	 * are dropped, and matching ones are posted to mHandler, so every view change runs on that
	 * handler's thread.
	 */
	private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handler, msg, value, kbps) -> {
		ABLogUtil.LOGI("OnEventCallBackListener", "mPlayerController.getPlayerHandler() : " +
			mPlayerController.getPlayerHandler() + " , handler : " + handler + " , msg : " + msg + "  ,kbps: " + kbps + "value:" + value, false);

		if (null != mPlayerController && mPlayerController.getPlayerHandler() == handler) {
			mHandler.post(() -> {
				// The first I-frame ends loading. The panel hides, seeking is allowed and the play
				// button shows playing; for expiry-tip device types, the 10-minute timer restarts.
				if (msg == JNIErrorCode.MSG_GOT_IFRAME) {
					ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME===" + mDeviceBean.getDevice().getDeviceType().getDeviceTypeName(), false);
					hidePlayerLoading();
					binding.vpSdcardVideo.setCanSeek(true);
					binding.ivPlayLongVideo.setSelected(true);
					if (ABConstant.isSupportExpireTip(mDeviceBean.getDevice().getDeviceType().getDeviceTypeName())) {
						stopCountDownTimer();
						startCountDownTimer(10 * 60 * 1000);
					}
				} else if (msg == JNIErrorCode.MSG_REC_VIDEO_OVER) {// 播放结束
					ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + value, false);
					binding.vpSdcardVideo.stop();
					binding.ivPlayLongVideo.setSelected(false);
					// Value 0 auto-advances to the next recording; other values only stop the view
					// and reset the button.
					if (value == 0) {
						ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=mCurrentPositionSDPlay", false);
						autoPlayNextVideo();
					}

				} else if (msg == JNIErrorCode.MSG_RETURN_SEEK_MAX) {
					ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
					// 拖动条最大刻度
					currentMaxValue = value;
					binding.vpSdcardVideo.setMaxSeek(currentMaxValue);
				} else if (msg == JNIErrorCode.MSG_RETURN_SEEK_PROGRESS) {// 播放进度
					try {
						if (mNeedSeek) {
							mNeedSeek = false;
							// A pending seek from the timeline is applied on the first progress
							// event, once currentMaxValue is known. Example: an offset of 20000 ms
							// in a 60 s recording with a maximum of 600 gives 200. Any exception
							// in this block, such as an index outside the list, is logged and the
							// rest of the event is skipped.
							mSeekProgress = getSeekProgress(mOffsetTime, Integer.parseInt("" + mEventVideoList.get(positionForCurrentEvent).getDuration()) * 1000, currentMaxValue);
							seekRecordPlay(mSeekProgress);
						}
						//update seekbar position
						binding.vpSdcardVideo.seekProgress(value);
						//update card record time label

						if (currentMaxValue > 0) {
							// Skipped while the maximum is unknown, so sdValueChangeToDate never
							// divides by 0.
							long seekDateTime = sdValueChangeToDate(value);
							binding.abPlayTime.moveToDate(seekDateTime, false);
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}

				} else if (msg == JNIErrorCode.MSG_NO_DATA) {// 无缓存数据
					ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
					// Shows the player view's own loading indicator while the device has no
					// buffered data.
					binding.vpSdcardVideo.showLoading();
				} else if (msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_CALLED) {
					ABLogUtil.LOGI(TAG, "ERROR_P2P_SESSION_CLOSED_CALLED", false);
					// The reconnect button replays the current recording over a new connection.
					showPlayerError(getString(R.string.main_network_error)
						, getString(R.string.main_reconnect),
						v -> {
							showPlayerLoading(getString(R.string.loading_sd));
							connectRecordAndStart();
						});
				} else if (msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT || msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_REMOTE) {
					ABLogUtil.LOGI(TAG, "msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT msg : $msg" + msg, false);
					// networkError(int) sends both codes to the generic error panel.
					networkError(msg);
				} else if (msg == JNIErrorCode.MSG_RETURN_RESOLUTION_STATUS) {
					ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + value, false);
				} else if (msg != JNIErrorCode.ERROR_P2P_NO_OPERATION && msg != JNIErrorCode.MSG_KBPS) {
					ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msg, false);
					// Any other message, apart from the no-operation and kbps ones, disconnects
					// and shows the generic error 1 second later on the main thread.
					mPlayerController.disconnect().subscribeOn(Schedulers.io()).delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
						.subscribe(code -> networkError());
				}
			});
		}
	};

	private void networkWifi() {
		showPlayerLoading(getString(R.string.loading_sd));
		SDConnectAndGetData();
	}

	/**
	 * Maps device error codes to screens. The no-card, no-record and unknown-card codes switch to
	 * a no-video layout with their own text. ERROR_P2P_OTHER_PLAY_LIVE and
	 * ERROR_P2P_OTHER_PLAYING_RECORD get a reconnect panel and stop event delivery. -62 and
	 * lost-file show the loading panel with the lost-file text plus a dialog, and the
	 * recording-file code shows only a dialog. Timeouts and all other codes fall back to the
	 * generic error panel. Several cases also log an analytics event keyed by getRecordString.
	 */
	private void networkError(int errCode) {
		switch (errCode) {
			case JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD:
				videoFinishStateChange(JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD);
				break;
			case JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST:
				videoFinishStateChange(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST);
				break;
			case JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE:
				MobclickAgent.onEvent(getContext(), getRecordString(errCode));
				otherLiveError(getString(R.string.S0329));
				ABPlayer.unSubscribeListener(mOnEventCallBackListener);
				break;
			case JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD:
				WidgetToast.showMessage(getString(R.string.S0327));
				otherLiveError(getString(R.string.S0327));
				ABPlayer.unSubscribeListener(mOnEventCallBackListener);
				break;
			case JNIErrorCode.ERROR_P2P_TIME_OUT:
				ABLogUtil.LOGI(TAG, "showPlayerError by ned 55555", false);
				networkError();
				break;
			case -62:
			case JNIErrorCode.ERROR_P2P_RECORD_FILE_LOST:
				MobclickAgent.onEvent(getContext(), getRecordString(errCode));
				showPlayerLoading(getString(R.string.S0647));
				ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
				builder.setContent(getString(R.string.S0647));
				builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).
					show(getChildFragmentManager(), TAG);
				break;
			case JNIErrorCode.ERROR_P2P_NO_TF:
				MobclickAgent.onEvent(getContext(), getRecordString(errCode));
				videoFinishStateChange(JNIErrorCode.ERROR_P2P_NO_TF);
				break;
			case JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE:
				MobclickAgent.onEvent(getContext(), getRecordString(errCode));
				videoFinishStateChange(JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE);
				break;
			case JNIErrorCode.ERROR_P2P_RECORDING_FILE:
				MobclickAgent.onEvent(getContext(), getRecordString(errCode));
				ABTipsDialog.Builder builder2 = new ABTipsDialog.Builder();
				builder2.setContent(getString(R.string.p2p_recording_file));
				ABTipsDialog abTipsDialog = builder2.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
				abTipsDialog.show(getChildFragmentManager(), TAG);
				break;
			case JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT:
			case JNIErrorCode.ERROR_P2P_SESSION_CLOSED_REMOTE:
				ABLogUtil.LOGI(TAG, "showPlayerError by ned 55555", false);
				networkError();
				break;
			default:
				ABLogUtil.LOGI(TAG, "showPlayerError by ned 66666", false);
				networkError();
		}
	}

	/**
	 * Expands the bottom sheet when the space from the scale control's top to the screen bottom
	 * exceeds heightOffset. Example: with screen height 2000 px, the control at 1500 px and
	 * heightOffset 540 px, 500 is not more than 540, so nothing changes.
	 */
	private void getClSlidePanelHeight() {
		if (null != binding) {
			int[] location = new int[2];
			binding.scaleProgress.getLocationOnScreen(location);
			int height = binding.scaleProgress.getHeight();
			int measuredHeight = binding.scaleProgress.getMeasuredHeight();
			ABLogUtil.LOGI("getClSlidePanelHeight", "clSlidePanel  =" + location[1] + "getMeasuredHeight=" + measuredHeight + "getHeight=" + height
				+ "screenheight" + mScreenHeight + "heightOffset" + heightOffset, false);
			if (mScreenHeight - location[1] > heightOffset) {
				ThreadUtils.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
					}
				});
			}
		}

	}

	/**
	 * Path of the local recording in progress. It is set when startLocalRec returns 0 and cleared
	 * once stopLocalRec reports back.
	 */
	String savePath = "";

	/**
	 * sd卡存储视频数据获取逻辑
	 */
	private void SDConnectAndGetData() {

		// mPlayerController must already exist, since its status is read below. A controller that
		// is creating, connecting or connected is disconnected and then connected again; any other
		// status connects and then stops live play. On success, events are subscribed, the current
		// surface is attached and loadData is called; any failure shows the generic error.
		if (mPlayerController != null) {
			mPlayerController.dispose();
		}
		MobclickAgent.onEvent(getContext(), "mob_playBack_startPlay");
		Observable<Integer> observable;
		if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTING || mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED || mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CREATE) {
			ABLogUtil.LOGI(TAG, "connectAndLoadAll into 1 ", false);
			observable = mPlayerController.disconnect().observeOn(Schedulers.io())
				.flatMap(new Function<Integer, ObservableSource<Integer>>() {
					@Override
					public ObservableSource<Integer> apply(@NonNull Integer i) throws Exception {

						return mPlayerController.connect();
					}
				});
		} else {
			ABLogUtil.LOGI(TAG, "connectAndLoadAll into 2 ", false);
			// Runs alongside the connect chain, so its result can arrive before or after loadData.
			// A null device info, or a tf_state that is missing, "0" or "2", shows the no-card
			// layout.
			ABDeviceWrapper.getInstance()
				.obtainDeviceByDeviceToken(mDeviceBean.getDevice().getDeveiceInfotoken())
				.observe(this, abDeviceInfoBean -> {
					if (abDeviceInfoBean == null) {
						networkError(JNIErrorCode.ERROR_P2P_NO_TF);
						return;
					}
					String devInfo = abDeviceInfoBean.getDevice().getDeviceMetadata().getDev_info();
					try {
						ABSettingDeviceInfo devInfoBean = ABGsonUtil.gsonToBean(devInfo, ABSettingDeviceInfo.class);
						String tfState = devInfoBean.getTf_state();
						if (tfState == null || tfState.equals("0") || tfState.equals("2")) {
							networkError(JNIErrorCode.ERROR_P2P_NO_TF);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				});
			observable = mPlayerController.connect().observeOn(Schedulers.io())
				.flatMap(new Function<Integer, ObservableSource<Integer>>() {
					@Override
					public ObservableSource<Integer> apply(@NonNull Integer i) throws Exception {

						return mPlayerController.stopLivePlay();
					}
				});

		}
		observable
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				new Consumer<Integer>() {
					@Override
					public void accept(Integer code) throws Exception {
						// Events are subscribed only after the connection succeeds. If the
						// TextureView has no surface yet, onSurfaceTextureAvailable attaches it
						// later.
						ABPlayer.subscribeListener(mOnEventCallBackListener);
						SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
						if (null != surfaceTexture) {
							Surface surface = new Surface(surfaceTexture);
							mPlayerController.setSurface(surface);
							mSurfaceTexture = surfaceTexture;
						}
						ABLogUtil.LOGI(TAG, "connect onNext code : $it", false);
						loadData();
					}
				},
				new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						ABLogUtil.LOGI(TAG, "showPlayerError by ned 77777===" + throwable.getMessage(), false);
						networkError();
					}
				},
				new Action() {
					@Override
					public void run() throws Exception {

					}
				},
				new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {

					}
				}
			);

	}

	/**
	 * Fetches only while mYearList is empty. Once the years are known, later calls rebuild the day
	 * strip from the cached months. The year list is read into a 10 KB buffer.
	 */
	private void loadData() {
		// The device writes the year list as JSON into this buffer. "[]" becomes an error with the
		// message -210, which onError parses and passes to networkError(int). A parsed list that
		// is empty emits ERROR_P2P_NO_RECORD_YEAR_LIST as a normal value, so onNext builds the
		// strip only if months are already cached. With years cached but no months, nothing is
		// requested.
		byte[] buffer = new byte[10 * 1024];
		if (mYearList.size() == 0) {
			ABLogUtil.LOGI(TAG, "loadData : 1", false);

			mPlayerController.getRecordYears(buffer).observeOn(Schedulers.io())
				.flatMap(new Function<Integer, ObservableSource<Integer>>() {
					@Override
					public ObservableSource<Integer> apply(@NonNull Integer code) throws Exception {
						if (code == 0) {
							String years = ABStringUtil.byte2String(buffer);
							/*无年份时*/
							if (years.equals("[]")) {
								return Observable.error(new Throwable("-210"));
							}
							mYearList = ABGsonUtil.fromJsonUnderScoreStyle(years, new TypeToken<ArrayList<String>>() {
							}.getType());
							Collections.sort(mYearList, Collections.reverseOrder());
							if (mYearList.isEmpty()) {
								return Observable.just(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST);
							} else if (mMonthList.size() == 0 || mMonthList.size() != mYearList.size()) {
								// getRecordAllMonths fills mMonthList in place, and its value
								// reaches loadDataObserver's onNext.
								return mPlayerController.getRecordAllMonths(mMonthList);
							} else {
								return Observable.just(0);
							}
						} else {
							return Observable.error(new Throwable(code.toString()));
						}

					}
				}).observeOn(AndroidSchedulers.mainThread()).subscribe(loadDataObserver);


		} else if (mMonthList.size() != 0) {
			insertData();
		}

	}

	/**
	 * onNext ignores the emitted value and builds the day strip whenever months are present.
	 * onError with a non-numeric message shows the generic error at once; a numeric code
	 * disconnects first and then goes to networkError(int).
	 */
	private Observer loadDataObserver = new Observer() {
		@Override
		public void onSubscribe(@NonNull Disposable d) {
			ABLogUtil.LOGI(TAG, "loadDataObserveronSubscribe", false);
		}

		@Override
		public void onNext(@NonNull Object o) {
			ABLogUtil.LOGI(TAG, "loadDataObserveronNext", false);
			if (mMonthList.size() != 0) {
				insertData();
			}
		}

		@Override
		public void onError(@NonNull Throwable e) {
			ABLogUtil.LOGI(TAG, "loadDataObserveronError" + e.getMessage(), false);
			final int errCode;
			try {
				errCode = Integer.parseInt(e.getMessage());
			} catch (NumberFormatException ex) {
				networkError();
				return;
			}
			mPlayerController.disconnect().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<Integer>() {
					@Override
					public void accept(Integer integer) throws Exception {
						if (JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST == errCode) {
							ABLogUtil.LOGI(TAG, "DSAFDSFDS=======" + errCode, false);
							networkError(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST);
						} else if (JNIErrorCode.ERROR_P2P_NO_TF == errCode) {
							networkError(JNIErrorCode.ERROR_P2P_NO_TF);
						} else if (JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE == errCode) {
							networkError(JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE);
						} else if (JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD == errCode) {
							networkError(JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD);
						} else {
							networkError(errCode);
						}
					}
				});
		}

		@Override
		public void onComplete() {
			ABLogUtil.LOGI(TAG, "loadDataObserveronComplete", false);
		}
	};

	private void insertData() {
		// Sorting is repeated here because insertData can also run from loadData without a fresh
		// fetch.
		Collections.sort(mYearList, Collections.reverseOrder());
		Collections.sort(mMonthList, Collections.reverseOrder());
		for (int i = 0; i < mMonthList.size(); i++) {
			TFFileMonthResultBean tfFileMonthResultBean = mMonthList.get(i);
			List<TFFileMonthBean> datelist = tfFileMonthResultBean.getDatelist();
			for (int j = 0; j < datelist.size(); j++) {
				TFFileMonthBean tfFileMonthBean = datelist.get(j);
				// Each date becomes a key of the form year-month-date from the device's own
				// strings. A day is marked in initDateList only if this key equals the string
				// ABTimeUtil.getOldDate produces for that day, so the month and date must be
				// padded the same way.
				for (int k = 0; k < tfFileMonthBean.getDate().size(); k++) {
					ABLogUtil.LOGI(TAG, "loadDataObserveronNextdate=" + tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth()
						+ "-" + tfFileMonthBean.getDate().get(k), false);
					LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
					longVideoTimeBean.setDay(tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(k));
					longVideoTimeBean.setCount(1);
					mSdTimeList.add(longVideoTimeBean);
					mapSDDate.put(tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(k), 1);
				}
			}
		}
		// Opens the current month with today selected.
		initDateList(ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM"),
			ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
	}



	/**
	 * 生成当月日期列表并选中指定日期
	 *
	 * @param currentMonth 月份，格式 yyyy.MM
	 * @param currentTime  选中日期，格式 yyyy-MM-dd
	 */
	private void initDateList(String currentMonth, String currentTime) {
		// Days are built from the month's last day backwards, so index i is the last day minus i;
		// the list is then reversed into ascending order. Example: in a 30-day month where today
		// is the 12th, the 12th is found at i = 18 and selected at 30 − 18 − 1 = 11, its ascending
		// index. If currentTime is not in the month, i stays 0 and the last day is selected.
		int checkPosition = 0;
		Date lastDay = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(currentMonth, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(currentMonth, "yyyy.MM", "MM")));
		int[] ymd = ABTimeUtil.getYMD(lastDay);
		if (null != mLongVideoTimeBeans) {
			mLongVideoTimeBeans.clear();
		}
		for (int i = 0; i < ymd[2]; i++) {
			LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
			longVideoTimeBean.setDay(ABTimeUtil.getOldDate(lastDay, -i));
			if (null != mapSDDate.get(longVideoTimeBean.getDay())) {
				longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
			}
			ABLogUtil.LOGI("MonthChange", "" + ABTimeUtil.getOldDate(lastDay, -i), false);
			if (currentTime.equals(ABTimeUtil.getOldDate(lastDay, -i))) {
				checkPosition = i;
			}
			mLongVideoTimeBeans.add(longVideoTimeBean);
		}
		Collections.reverse(mLongVideoTimeBeans);
		int isNo1No0 = 0;
		ABLogUtil.LOGI("MonthChange", "checkPosition=" + checkPosition + "size=" + mLongVideoTimeBeans.size(), false);
		int position = mLongVideoTimeBeans.size() - checkPosition - 1;
		isNo1No0 = position < 0 ? 0 : position;
		// The label is taken from the last day in the list and formatted as yyyy.MM.
		String s = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
		binding.tvCurrentTime.setText(s);
		longVideoTimeAdapter.setCheckPosition(isNo1No0);
		longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
		binding.recyclerview.scrollToPosition(isNo1No0);
		changeMonthView(s.split("\\.")[0], s.split("\\.")[1]);
		ABLogUtil.LOGI("MonthChange", "" + ymd[2], false);
		// initTimeToPlay selects the same position again and loads that day's files.
		initTimeToPlay(isNo1No0);
	}

	/**
	 * The next-month arrow hides only when the shown year and month are the current ones; the
	 * last-month arrow stays visible in every case.
	 */
	private void changeMonthView(String year, String month) {
		ABLogUtil.LOGI("MonthChange", "y=" + year + "m=" + month + "mDeviceCreateTime=" + mDeviceCreateTime, false);
		String currentTime = ABTimeUtil.obtainCurrentItemTime();
		String currentYear = ABTimeUtil.string2String(currentTime, "yyyy-MM-dd HH:mm:ss", "yyyy");
		String currentMonth = ABTimeUtil.string2String(currentTime, "yyyy-MM-dd HH:mm:ss", "MM");
		ThreadUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (currentYear.equals(year)) {
					if (currentMonth.equals(month)) {
						binding.tvNextMonth.setVisibility(View.GONE);
						binding.tvLastMonth.setVisibility(View.VISIBLE);
					} else {
						binding.tvNextMonth.setVisibility(View.VISIBLE);
						binding.tvLastMonth.setVisibility(View.VISIBLE);
					}
				} else {
					binding.tvNextMonth.setVisibility(View.VISIBLE);
					binding.tvLastMonth.setVisibility(View.VISIBLE);
				}

			}
		});

	}

	/**
	 * Works like selectDayToPlay but does not reset the timeline range or currentMaxValue. A
	 * disconnected controller is only logged, which leaves the loading panel shown.
	 */
	private void initTimeToPlay(int isNo1No0) {
		showPlayerLoading(getString(R.string.loading_sd));
		boolean isResume = false;

		if (null != mPlayerController) {
			isResume = mPlayerController.IsRecordPlay();
			if (isResume) {
				mPlayerController.recordPause();
			}
			ABLogUtil.LOGI(TAG, "startPlay" + "isRecordPlay=" + isResume + "getConnectStatus=" + mPlayerController.getConnectStatus(), false);
		}
		recyclerViewCheckPosition = isNo1No0;
		longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
		longVideoTimeAdapter.notifyDataSetChanged();

		String s = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(isNo1No0).getDay(),
			"yyyy-MM-dd", "yyyy.MM");
		currentCheckTime = mLongVideoTimeBeans.get(isNo1No0).getDay();
		binding.tvCurrentTime.setText(s);
		changeMonthView(s.split("\\.")[0], s.split("\\.")[1]);

		String mDay = mLongVideoTimeBeans.get(isNo1No0).getDay();
		mYearSD = ABTimeUtil.string2String(mDay, "yyyy-MM-dd", "yyyy");
		mMonthSD = ABTimeUtil.string2String(mDay, "yyyy-MM-dd", "MM");
		mDaySD = ABTimeUtil.string2String(mDay, "yyyy-MM-dd", "dd");
		mPage = 0;
		// A count of 0 switches to the no-video layout and disconnects. Otherwise page 0 of the
		// whole day (0000 to 2400, filter -1) is requested.
		if (mLongVideoTimeBeans.get(isNo1No0).getCount() == 0) {
			videoFinishStateChange(0);
		} else {
			videoFinishStateChange(2);
			if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
				if (null == mEventVideoList) {
					mEventVideoList = new ArrayList<>();
				}
				mEventVideoList.clear();
				loadFileByDay(mYearSD, mMonthSD, mDaySD, "0000", "2400", mPage, limit, -1);
			} else {
				ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=断开连接", false);
			}
		}
	}

	/**
	 * Number of files asked for per page.
	 */
	private int limit = 200;

	/**
	 * 选择日期后加载当天录像
	 */
	private void selectDayToPlay(int itemCurrentPosition) {
		// Loads a tapped day and sets the timeline range. Today's item ends at the current
		// time; other days end at 24:00:00. Both ends are padded by one hour.
		// If the connection is not at status 2, the error panel is shown.
		showPlayerLoading(getString(R.string.loading_sd));
		// A recording that is playing is paused before the new day's list replaces
		// mEventVideoList.
		boolean isResume = false;

		if (null != mPlayerController) {
			isResume = mPlayerController.IsRecordPlay();
			if (isResume) {
				mPlayerController.recordPause();
			}
			ABLogUtil.LOGI(TAG, "startPlay" + "isRecordPlay=" + isResume + "getConnectStatus=" + mPlayerController.getConnectStatus(), false);
		}
		recyclerViewCheckPosition = itemCurrentPosition;
		longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
		longVideoTimeAdapter.notifyDataSetChanged();
		String s = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(itemCurrentPosition).getDay(),
			"yyyy-MM-dd", "yyyy.MM");
		currentCheckTime = mLongVideoTimeBeans.get(itemCurrentPosition).getDay();
		binding.tvCurrentTime.setText(s);
		changeMonthView(s.split("\\.")[0], s.split("\\.")[1]);
		/*
		 * 设置当天最大值
		 */
		if (longVideoTimeAdapter.getData().get(itemCurrentPosition).getDay().equals(
			ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))) {
			/*是当天*/
			endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
		} else {
			// Example: for a past day, the range runs from 23:00 of the previous day to one hour
			// past that day's end; for today it ends one hour after now.
			endDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(itemCurrentPosition).getDay()
				+ " 24:00:00", "yyyy-MM-dd HH:mm:ss");
		}
		startDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(itemCurrentPosition).getDay()
			+ " 00:00:00", "yyyy-MM-dd HH:mm:ss");
		ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter+time=" + endDate + "longStartTime=" + startDate, false);
		binding.abPlayTime.setCurrentMax(Long.parseLong(endDate) + 3600000);
		binding.abPlayTime.setCurrentMin(Long.parseLong(startDate) - 3600000);
		// Reset so progress events from the previous recording are not mapped onto the new day
		// until MSG_RETURN_SEEK_MAX arrives again.
		currentMaxValue = 0;
		binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);
		ABLogUtil.LOGI(TAG, "onItemChildClickgetDay=" + mLongVideoTimeBeans.get(itemCurrentPosition).getDay(), false);
		String mDay = mLongVideoTimeBeans.get(itemCurrentPosition).getDay();
		mYearSD = ABTimeUtil.string2String(mDay, "yyyy-MM-dd", "yyyy");
		mMonthSD = ABTimeUtil.string2String(mDay, "yyyy-MM-dd", "MM");
		mDaySD = ABTimeUtil.string2String(mDay, "yyyy-MM-dd", "dd");
		mPage = 0;
		if (mLongVideoTimeBeans.get(itemCurrentPosition).getCount() == 0) {
			videoFinishStateChange(0);
		} else {
			videoFinishStateChange(2);
			if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
				if (null == mEventVideoList) {
					mEventVideoList = new ArrayList<>();
				}
				mEventVideoList.clear();
				loadFileByDay(mYearSD, mMonthSD, mDaySD, "0000", "2400", mPage, limit, -1);
			} else {
				ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=断开连接", false);
				ABLogUtil.LOGI(TAG, "showPlayerError by ned 101010", false);
				// Unlike initTimeToPlay, a disconnected controller here shows the generic error
				// panel with its reconnect button.
				networkError();
			}
		}


	}

	/**
	 * Keeps only entries whose type is one of the six listed strings. The path is the yyyyMMdd day
	 * followed by the file name, whose leading characters are read as yyyyMMddHHmmss for the
	 * start; for example, a file starting with 083015 gives 08:30:15 on the loaded day. While
	 * getEnd() is 0 the next page is requested, so pages accumulate in mEventVideoList before the
	 * list reaches the timeline.
	 */
	private void dealFileData(String body, String timeOffset) {
		TFFileDayResultBean tfFileDayResultBean = ABGsonUtil.gsonToBean(body, TFFileDayResultBean.class);
		List<TFFileDayBean> data = tfFileDayResultBean.getData();
		ABLogUtil.LOGI(TAG, "loadFileByDaydata.size=" + (data != null ? data.size() : 0), false);
		if (data != null) {
			for (int j = 0; j < data.size(); j++) {
				if (data.get(j).getType().equals("2") || data.get(j).getType().equals("5")
					|| data.get(j).getType().equals("6") || data.get(j).getType().equals("30")
					|| data.get(j).getType().equals("0") || data.get(j).getType().equals("8")) {
					LongVideoItemBean longVideoItemBean = new LongVideoItemBean();
					longVideoItemBean.setEventType(data.get(j).getType());
					// Duration is in seconds. Long.parseLong throws on a non-numeric last field;
					// RxJava then routes the exception to loadFileByDay's error consumer, which
					// shows the generic error.
					longVideoItemBean.setDuration(Long.parseLong(data.get(j).getLast()));
					String path = timeOffset + data.get(j).getFile();
					longVideoItemBean.setPath(path);
					longVideoItemBean.setCreateDate(ABTimeUtil.string2LongTime(ABTimeUtil.string2String(path, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
					mEventVideoList.add(longVideoItemBean);
				}
			}
		}
		ABLogUtil.LOGI(TAG, "dealFileDatatfFileDayResultBean=" + tfFileDayResultBean.getEnd(), false);
		if (tfFileDayResultBean.getEnd() == 0) {
			mPage++;
			loadFileByDay(mYearSD, mMonthSD, mDaySD, "0000", "2400", mPage, limit, -1);
		} else if (binding.vpSdcardVideo.getCLSdcardVideoPlayTips().getVisibility() == View.GONE) {
			// Once the play tip is gone (played before), a picked day plays its first recording.
			binding.abPlayTime.setCalstuff(mEventVideoList, mLongVideoList, binding.abPlayTime.getCurrentInterval());
		} else {
			binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
		}
	}

	/**
	 * Does nothing when year, month or day is empty. The device fills a 100 KB buffer. -62 and
	 * timeout errors go to networkError(int); any other error, including a non-numeric message,
	 * shows the generic error.
	 */
	private void loadFileByDay(String year, String month, String day, String startTime, String endTime, int page, int limit, int filterType) {
		if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
			byte[] buffer = new byte[100 * 1024];
			final String timeOffset = year + month + day;
			mPlayerController.getRecordFiles(year + month + day, startTime, endTime, page, limit, filterType, buffer).observeOn(AndroidSchedulers.mainThread()).
				subscribe(new Consumer<Integer>() {
					@Override
					public void accept(Integer integer) throws Exception {
						String body = ABStringUtil.byte2String(buffer);
						ABLogUtil.LOGI(TAG, "loadFileByDay" + body, false);
						dealFileData(body, timeOffset);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						ABLogUtil.LOGI(TAG, "loadFileByDayError" + throwable.getMessage(), false);
						int errCode;
						try {
							errCode = Integer.parseInt(throwable.getMessage());
						} catch (NumberFormatException e) {
							errCode = 0;
						}
						if (errCode == -62 || errCode == JNIErrorCode.ERROR_P2P_TIME_OUT) {
							networkError(errCode);
						} else {
							ABLogUtil.LOGI(TAG, "showPlayerError by ned 88888", false);
							networkError();
						}

					}
				}, new Action() {
					@Override
					public void run() throws Exception {

					}
				}, new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
					}
				});
		}

	}


	/**
	 * The dialog is created once and reused for later shows.
	 */
	private void showDialogLoading() {
		if (null == mABLoadingDialog) {
			mABLoadingDialog = new ABLoadingDialog(true);
		}

		mABLoadingDialog.show(getChildFragmentManager(), TAG);

	}

	private void dismissDialogLoading() {
		if (null != mABLoadingDialog && mABLoadingDialog.isAdded()) {
			mABLoadingDialog.dismiss();
		}
	}

	/**
	 * Each tap shows the panel and schedules hiding it 6000 ms later, so the panel stays up for 6
	 * seconds after the latest tap.
	 */
	private void toggleController() {

		if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
			ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
			setControllerVisibility(true);
			mHandler.postDelayed(mHideControllerRunnable, 6000);
		} else {
			ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
			// This removes only the pending panel hide; queued player events stay.
			mHandler.removeCallbacks(mHideControllerRunnable);
			setControllerVisibility(true);
			mHandler.postDelayed(mHideControllerRunnable, 6000);
		}
	}

	private void setControllerVisibility(boolean controllerVisibility) {
		ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + controllerVisibility, false);
		binding.vpSdcardVideo.changeControllerPanelVisibility(controllerVisibility);
	}

	/**
	 * Loading is shown as soon as the seek is subscribed. On success the play button shows the
	 * pause icon. A seek error hides the loading panel.
	 */
	private void seekRecordPlay(int progress) {
		// progress is in the same units as currentMaxValue.
		mPlayerController.recordSeek(progress).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
			@Override
			public void accept(Integer integer) throws Exception {
				binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				hidePlayerLoading();
			}
		}, new Action() {
			@Override
			public void run() throws Exception {

			}
		}, new Consumer<Disposable>() {
			@Override
			public void accept(Disposable disposable) throws Exception {
				showPlayerLoading(getString(R.string.loading_sd));
			}
		});
	}

	/**
	 * 视频完成自动播放下一个
	 */
	private void autoPlayNextVideo() {
		// Starts the recording at index − 1, then moves positionForCurrentEvent to it. At index 0
		// the panel shows play-over with a replay button that restarts currentLongVideoItemBean on
		// the existing connection.
		if ((positionForCurrentEvent - 1) >= 0) {
			try {
				showPlayerLoading(getString(R.string.loading_sd));
				startRecordPlay(mEventVideoList.get(positionForCurrentEvent - 1));
				positionForCurrentEvent -= 1;
				changeViewForState(positionForCurrentEvent);
				binding.vpSdcardVideo.resetTextureView();
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			showPlayerError(getString(R.string.play_over), getString(R.string.replay_video), v -> {
				binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
				showPlayerLoading(getString(R.string.loading_sd));
				gotoStartRecordPlay();
			});
		}
	}


	/**
	 * Acts only after a full-screen toggle. The RecyclerView is detached and rebuilt with a new
	 * horizontal layout manager, the adapter gets back the saved check position and data, and the
	 * list scrolls to it. isToScreenFull is then cleared, so a later rotation without a toggle
	 * leaves the list alone.
	 */
	@Override
	public void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		float density = Resources.getSystem().getDisplayMetrics().density;
		int curPosition = longVideoTimeAdapter.getCheckPosition();
		if (isToScreenFull) {
			binding.recyclerview.setLayoutManager(null);
			binding.recyclerview.setAdapter(null);
			linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
			if (null == longVideoTimeAdapter) {
				longVideoTimeAdapter = new LongVideoTimeAdapter(new ArrayList<LongVideoTimeBean>());
				longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

					@Override
					public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
						if (view.getId() == R.id.rl_long_video_bg) {
							if (!view.findViewById(R.id.bg_item).isSelected()) {
								return;
							}
							selectDayToPlay(position);
						}
					}
				});
			}
			longVideoTimeAdapter.setDensityDpi(mDensityDpi);
			longVideoTimeAdapter.setCheckPosition(curPosition);
			binding.recyclerview.setLayoutManager(linearLayoutManager);
			binding.recyclerview.setAdapter(longVideoTimeAdapter);
			longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
			binding.recyclerview.scrollToPosition(curPosition);
			isToScreenFull = false;
		}
		ABLogUtil.LOGI("getScreen", "getScreen=" + binding.vpSdcardVideo.getScreen(), false);


	}

	/**
	 * Teardown order: the expiry timer is cancelled and the controller disposed and disconnected.
	 * Then the network and player-event listeners are removed, keep-screen-on is cleared, pending
	 * handler work is dropped, and the music volume is restored if mute was left on.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		stopCountDownTimer();
		mSurfaceTexture = null;
		if (mPlayerController != null) {
			mPlayerController.dispose();
			mPlayerController.disconnect(false).observeOn(AndroidSchedulers.mainThread())
				.subscribe();
		}
		ABLogUtil.LOGI(TAG, "onDestroy", false);
		ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener);
		getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		ABPlayer.unSubscribeListener(mOnEventCallBackListener);
		mHandler.removeCallbacksAndMessages(null);
		if (mIsMute) {
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
		}
	}

	/**
	 * Ticks every second with no action. After expireTime ms it shows the time-tips dialog and
	 * pauses playback. Callers pass 600000 (ten minutes) and stop any older timer first.
	 */
	private void startCountDownTimer(int expireTime) {

		countDownTimer = new CountDownTimer(expireTime, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				startCountdown();
				if (null == mPlayerController) {
					return;
				}
				mPlayerController.recordPause();
				binding.ivPlayLongVideo.setSelected(false);
			}
		}.start();
	}

	private void stopCountDownTimer() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	/**
	 * Both dialog buttons cancel the timer and close the dialog. The dialog is not shown while the
	 * activity is finishing.
	 */
	private void startCountdown() {
		ABTimeTipsDialog1 dialog = new ABTimeTipsDialog1();
		dialog.setTitle(getString(R.string.configure_content1));
		dialog.setContent(getString(R.string.S0572));
		dialog.setOnTimeTipsListener(new LoginOutListener() {
			@Override
			public void onLoginOut() {
				stopCountDownTimer();
				dialog.dismiss();
			}

			@Override
			public void onCanel() {
				stopCountDownTimer();
				dialog.dismiss();
			}
		});
		if (!getLifecycleActivity().isFinishing()) {
			dialog.show(getLifecycleActivity().getSupportFragmentManager(), (getLifecycleActivity()).getClass().getName());
		}
	}

	/**
	 * 无数据情况
	 */
	private void videoFinishStateChange(int noData) {
		// 0 and the card error codes switch to the no-video layout with their own text, empty
		// mEventVideoList and pass it to the timeline; only 0 also pauses and disconnects. 1 shows
		// the video with the finish panel and 2 shows it without. Any other value changes nothing.
		ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + noData, false);
		if (noData == 0) {
			if (null != mPlayerController) {
				binding.ivPlayLongVideo.setSelected(false);
				if (null != mPlayerController) {
					mPlayerController.recordPause();
				}
				mPlayerController.disconnect();
			}
			binding.llNoVideo.setVisibility(View.VISIBLE);
			binding.tvVideoContent.setVisibility(View.VISIBLE);
			binding.llSdVideoFinish.setVisibility(View.GONE);
			binding.clSlideHeader.setVisibility(View.GONE);
			binding.vpSdcardVideo.setVisibility(View.GONE);
			binding.tvVideoContent.setText(getString(R.string.no_video));
			if (null != mEventVideoList) {
				mEventVideoList.clear();
			} else {
				mEventVideoList = new ArrayList<>();
			}
			binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
			hidePlayerLoadingOnNoData();
		} else if (noData == 1) {
			/*视频播放后设置为视频布局*/
			if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
				binding.vpSdcardVideo.setVisibility(View.VISIBLE);
			}
			binding.llNoVideo.setVisibility(View.GONE);
			binding.tvVideoContent.setVisibility(View.GONE);
			binding.llSdVideoFinish.setVisibility(View.VISIBLE);
			binding.clSlideHeader.setVisibility(View.VISIBLE);
		} else if (noData == 2) {
			binding.llNoVideo.setVisibility(View.GONE);
			binding.llSdVideoFinish.setVisibility(View.GONE);
			binding.tvVideoContent.setVisibility(View.GONE);
			binding.clSlideHeader.setVisibility(View.VISIBLE);
			if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
				binding.vpSdcardVideo.setVisibility(View.VISIBLE);
			}
		} else if (noData == JNIErrorCode.ERROR_P2P_NO_TF) {//无sd卡
			binding.llNoVideo.setVisibility(View.VISIBLE);
			binding.tvVideoContent.setVisibility(View.VISIBLE);
			binding.llSdVideoFinish.setVisibility(View.GONE);
			binding.clSlideHeader.setVisibility(View.GONE);
			binding.vpSdcardVideo.setVisibility(View.GONE);
			binding.tvVideoContent.setText(getString(R.string.sdcard_no_tf));
			if (null != mEventVideoList) {
				mEventVideoList.clear();
			} else {
				mEventVideoList = new ArrayList<>();
			}
			binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
			hidePlayerLoadingOnNoData();
		} else if (noData == JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD) {
			binding.llNoVideo.setVisibility(View.VISIBLE);
			binding.tvVideoContent.setVisibility(View.VISIBLE);
			binding.llSdVideoFinish.setVisibility(View.GONE);
			binding.clSlideHeader.setVisibility(View.GONE);
			binding.vpSdcardVideo.setVisibility(View.GONE);
			binding.tvVideoContent.setText(getString(R.string.S0351));
			if (null != mEventVideoList) {
				mEventVideoList.clear();
			} else {
				mEventVideoList = new ArrayList<>();
			}
			binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
			hidePlayerLoadingOnNoData();

		} else if (noData == JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST) {
			binding.llNoVideo.setVisibility(View.VISIBLE);
			binding.tvVideoContent.setVisibility(View.VISIBLE);
			binding.llSdVideoFinish.setVisibility(View.GONE);
			binding.clSlideHeader.setVisibility(View.GONE);
			binding.vpSdcardVideo.setVisibility(View.GONE);
			binding.tvVideoContent.setText(getString(R.string.no_video));
			if (null != mEventVideoList) {
				mEventVideoList.clear();
			} else {
				mEventVideoList = new ArrayList<>();
			}
			binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
			hidePlayerLoadingOnNoData();
		} else if (noData == JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE) {//未知状态
			binding.llNoVideo.setVisibility(View.VISIBLE);
			binding.tvVideoContent.setVisibility(View.VISIBLE);
			binding.llSdVideoFinish.setVisibility(View.GONE);
			binding.clSlideHeader.setVisibility(View.GONE);
			binding.vpSdcardVideo.setVisibility(View.GONE);
			binding.tvVideoContent.setText(getString(R.string.sdcard_tf_unknow_state));
			if (null != mEventVideoList) {
				mEventVideoList.clear();
			} else {
				mEventVideoList = new ArrayList<>();
			}
			binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
			hidePlayerLoadingOnNoData();

		}
	}

	/**
	 * Creates a controller for mDid if none exists, without the version and audio setup that
	 * initSDPlay does, and sends a wake-up whose result is only logged.
	 */
	private void wakeUpDevice() {
		if (mPlayerController == null) {
			DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDid);
			String initString = "";
			if (null != deviceBean && null != deviceBean.getDevice() && null != deviceBean.getDevice().getDeviceMetadata()) {
				initString = deviceBean.getDevice().getDeviceMetadata().getInitStr();
			}
			ABLogUtil.LOGI(TAG, " ABPlayer.getABPlayerController $did is null , create new ", false);
			mPlayerController = new ABPlayerController(0, mDid, ABUserWrapper.getInstance().getUserId(), initString);
		}
		mPlayerController.wakeUp().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Observer<Integer>() {

				@Override
				public void onSubscribe(@NonNull Disposable d) {

				}

				@Override
				public void onNext(@NonNull Integer i) {
					ABLogUtil.LOGI(TAG, "wakeUp typeonNext" + i, false);
				}

				@Override
				public void onError(@NonNull Throwable e) {
					ABLogUtil.LOGI(TAG, "wakeUp typeonError", false);
				}

				@Override
				public void onComplete() {

				}
			});
	}

	final void networkError() {
		// The retry reconnects and replays the current recording when positionForCurrentEvent is
		// inside mEventVideoList. Otherwise it reconnects and reloads the years, months and day
		// list.
		showPlayerError(this.getString(R.string.main_network_error), this.getString(R.string.main_reconnect), v -> {
			if (positionForCurrentEvent > -1 && positionForCurrentEvent < mEventVideoList.size()) {
				showPlayerLoading(getString(R.string.loading_sd));
				connectRecordAndStart();
				ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);
			} else {
				showPlayerLoading(getString(R.string.loading_sd));
				SDConnectAndGetData();
				ABLogUtil.LOGI("networkError", "networkWifi", false);
			}
		});


	}

	/**
	 * 重新连接后开始播放当前视频
	 */
	final void connectRecordAndStart() {
		// Disconnects unconditionally, then connects. On success it subscribes to events, attaches
		// the surface and replays currentLongVideoItemBean, which must be set. A failure shows the
		// generic error, whose retry can lead back here.
		mPlayerController.dispose();
		mPlayerController.disconnect().observeOn(Schedulers.io())
			.flatMap(new Function<Integer, ObservableSource<Integer>>() {
				@Override
				public ObservableSource<Integer> apply(@NonNull Integer i) throws Exception {
					return mPlayerController.connect();
				}
			})
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				new Consumer<Integer>() {
					@Override
					public void accept(Integer code) throws Exception {
						ABPlayer.subscribeListener(mOnEventCallBackListener);
						SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
						if (null != surfaceTexture) {
							Surface surface = new Surface(surfaceTexture);
							mPlayerController.setSurface(surface);
							mSurfaceTexture = surfaceTexture;
						}
						ABLogUtil.LOGI(TAG, "connect onNext code : $it", false);
						gotoStartRecordPlay();
					}
				},
				new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						ABLogUtil.LOGI(TAG, "showPlayerError by ned 22222", false);
						networkError();
					}
				},
				new Action() {
					@Override
					public void run() throws Exception {

					}
				},
				new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {

					}
				}
			);


	}

	/**
	 * The leading yyyyMMddHHmmss timestamp of the path is split into a yyyyMMdd date and an HHmmss
	 * time for the device. The duration is set to 0 first, so the old recording's length is not
	 * shown while the new one starts. On success the seek bar is enabled, the duration in seconds
	 * is set and the view plays.
	 */
	@SuppressLint("CheckResult")
	private void gotoStartRecordPlay() {
		String date = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
		String time = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");
		ABLogUtil.LOGI(TAG, "date=" + date + "time=" + time, false);
		binding.vpSdcardVideo.setFileDuration(0);
		mPlayerController.startRecordPlay(date, time).observeOn(AndroidSchedulers.mainThread()).subscribe(code -> {
			binding.vpSdcardVideo.setSeekBar(true);
			binding.vpSdcardVideo.setFileDuration(Integer.parseInt("" + currentLongVideoItemBean.getDuration()));
			binding.vpSdcardVideo.play();

			MobclickAgent.onEvent(getContext(), "mob_playBack_callBackLiving");
			ThreadUtils.runOnUiThread(() -> hidePlayerLoading());
		}, throwable -> {
			ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
			ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
			try {
				final int errCode = Integer.parseInt(throwable.getMessage());
				// -54 and -55 are shown without disconnecting. Other codes disconnect first. -52
				// and -50 then get their own messages, and everything else shows the generic
				// error. Non-numeric error messages show the generic error.
				if (JNIErrorCode.ERROR_P2P_RECORDING_FILE != errCode && JNIErrorCode.ERROR_P2P_RECORD_FILE_LOST != errCode) {
					mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
						.subscribe(integer -> {
							if (JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE != errCode && JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD != errCode) {
								ABLogUtil.LOGI(TAG, "showPlayerError by ned 11111", false);
								networkError();
							} else {
								networkError(errCode);
							}
						});
				} else {
					networkError(errCode);
				}
			} catch (Exception ignored) {
				networkError();
			}
		}, () -> {
			ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
		}, disposable -> {
			ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
		});
	}


	/**
	 * Each call replaces the retry listener, so only the latest error's action runs.
	 */
	private void showPlayerError(String message, String button, View.OnClickListener listener) {

		binding.ivPlayerErrorLoading.setVisibility(View.GONE);
		binding.tvPlayerErrorLoading.setVisibility(View.GONE);
		binding.tvPlayerError.setVisibility(View.VISIBLE);
		binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
		binding.tvPlayerError.setText(message);
		binding.tvPlayerError2Refresh.setText(button);
		binding.tvPlayerError2Refresh.setOnClickListener(listener);
		binding.clErrorPanel.setVisibility(View.VISIBLE);
	}

	/**
	 * The spinner GIF shows only for the loading_sd text; other messages, such as the lost-file
	 * text, show without it.
	 */
	private void showPlayerLoading(String message) {
		isLoading = true;
		binding.tvPlayerError.setVisibility(View.GONE);
		binding.tvPlayerError2Refresh.setVisibility(View.GONE);
		binding.clErrorPanel.setVisibility(View.VISIBLE);
		binding.clErrorPanel.requestFocus();
		if (message != null && message.equals(getString(R.string.loading_sd))) {
			ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
			binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
		} else {
			binding.ivPlayerErrorLoading.setVisibility(View.GONE);
		}
		binding.tvPlayerErrorLoading.setText(message);
		binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		// iv_last_video moves to index + 1 and iv_next_video to index − 1; both are refused while
		// loading or while the button is selected, which marks it disabled. The month buttons
		// rebuild the strip for the month before (0) or after (1) the label. iv_download toggles a
		// local recording and iv_screenshot saves the current frame, both only after storage
		// permission is granted.
		int id = v.getId();
		if (id == R.id.iv_play_long_video) {
			clickPlayChangeState();
		} else if (id == R.id.tv_restart) {
			connectRecordAndStart();
		} else if (id == R.id.iv_last_video) {
			if (isLoading) return;
			if (binding.ivLastVideo.isSelected()) {
				return;
			}
			showPlayerLoading(getString(R.string.loading_sd));
			if (positionForCurrentEvent + 1 < mEventVideoList.size()) {
				startRecordPlay(mEventVideoList.get(positionForCurrentEvent + 1));
				positionForCurrentEvent = positionForCurrentEvent + 1;
				binding.vpSdcardVideo.resetTextureView();
				ABLogUtil.LOGI("clickNextLast", "type=" + mEventVideoList.get(positionForCurrentEvent).getEventType(), false);
			} else {
				ABLogUtil.LOGI("clickNextLast", "positionForCurrentEvent=" + positionForCurrentEvent + "没有上一条数据了", false);
			}
			changeViewForState(positionForCurrentEvent);
		} else if (id == R.id.iv_next_video) {
			if (isLoading) return;
			if (binding.ivNextVideo.isSelected()) {
				return;
			}
			showPlayerLoading(getString(R.string.loading_sd));
			if (positionForCurrentEvent - 1 >= 0) {
				startRecordPlay(mEventVideoList.get(positionForCurrentEvent - 1));
				positionForCurrentEvent = positionForCurrentEvent - 1;
				binding.vpSdcardVideo.resetTextureView();
				ABLogUtil.LOGI("clickNextLast", "type=" + mEventVideoList.get(positionForCurrentEvent).getEventType(), false);
			} else {
				ABLogUtil.LOGI("clickNextLast", "positionForCurrentEvent=" + positionForCurrentEvent + "没有下一条数据了", false);
			}
			changeViewForState(positionForCurrentEvent);
		} else if (id == R.id.tv_last_month) {
			String monthTime = binding.tvCurrentTime.getText().toString();
			if (TextUtils.isEmpty(monthTime)) {
				return;
			} else {
				// The list is built like in initDateList, but index 0, the first day of the month,
				// is always selected and loaded.
				String changMonthDaya = ABTimeUtil.changMonthData(0, monthTime);
				binding.tvCurrentTime.setText(changMonthDaya);
				Date lastDay = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(changMonthDaya, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(changMonthDaya, "yyyy.MM", "MM")));
				int[] ymd = ABTimeUtil.getYMD(lastDay);
				if (null != mLongVideoTimeBeans) {
					mLongVideoTimeBeans.clear();
				}
				for (int i = 0; i < ymd[2]; i++) {
					LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
					longVideoTimeBean.setDay(ABTimeUtil.getOldDate(lastDay, -i));
					if (null != mapSDDate.get(longVideoTimeBean.getDay())) {
						longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
					}
					ABLogUtil.LOGI("MonthChange", "" + ABTimeUtil.getOldDate(lastDay, -i), false);
					mLongVideoTimeBeans.add(longVideoTimeBean);
				}
				Collections.reverse(mLongVideoTimeBeans);
				String s = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
				binding.tvCurrentTime.setText(s);
				longVideoTimeAdapter.setCheckPosition(0);
				longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
				binding.recyclerview.scrollToPosition(0);
				changeMonthView(s.split("\\.")[0], s.split("\\.")[1]);
				ABLogUtil.LOGI("MonthChange", "" + ymd[2], false);
				selectDayToPlay(0);
			}

		} else if (id == R.id.tv_next_month) {
			String currentTime = binding.tvCurrentTime.getText().toString();
			if (TextUtils.isEmpty(currentTime)) {
				return;
			} else {
				String changMonthDaya = ABTimeUtil.changMonthData(1, currentTime);
				binding.tvCurrentTime.setText(changMonthDaya);
				Date lastDay = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(changMonthDaya, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(changMonthDaya, "yyyy.MM", "MM")));
				int[] ymd = ABTimeUtil.getYMD(lastDay);
				if (null != mLongVideoTimeBeans) {
					mLongVideoTimeBeans.clear();
				}
				for (int i = 0; i < ymd[2]; i++) {
					LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
					longVideoTimeBean.setDay(ABTimeUtil.getOldDate(lastDay, -i));
					if (null != mapSDDate.get(longVideoTimeBean.getDay())) {
						longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
					}
					ABLogUtil.LOGI("MonthChange", "" + ABTimeUtil.getOldDate(lastDay, -i), false);
					mLongVideoTimeBeans.add(longVideoTimeBean);
				}
				Collections.reverse(mLongVideoTimeBeans);
				String s = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
				binding.tvCurrentTime.setText(s);
				longVideoTimeAdapter.setCheckPosition(0);
				longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
				binding.recyclerview.scrollToPosition(0);
				changeMonthView(s.split("\\.")[0], s.split("\\.")[1]);
				ABLogUtil.LOGI("MonthChange", "" + ymd[2], false);
				selectDayToPlay(0);
			}
		} else if (id == R.id.iv_download) {
			// A running local recording is stopped. Otherwise a new one starts at a path from
			// ABFileUtil once storage permission is granted.
			if (mPlayerController.isLocalRecStart()) {
				stopLocalRec();
			} else {
				String path = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(),
					mPlayerController.getDID(), getString(R.string.toco_app_name));
				ABLogUtil.LOGI(TAG, "startLocalRec  path " + path, false);

				mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
					.subscribe(granted -> {
						if (granted) {
							mPlayerController.startLocalRec(path)
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(new Observer<Integer>() {
									@Override
									public void onSubscribe(Disposable d) {

									}

									@Override
									public void onNext(Integer code) {
										ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code, false);
										// Only code 0 counts as started: the path is kept for
										// stopLocalRec and the chronometer starts from now.
										if (code == 0) {
											savePath = path;
											binding.ivDownload.setImageResource(R.drawable.ic_recording);
											binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
											binding.gCameraRecord.setVisibility(View.VISIBLE);
											binding.cCameraRecordTimer.start();
										}
									}

									@Override
									public void onError(Throwable throwable) {

									}

									@Override
									public void onComplete() {

									}
								});
						} else {
							WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
						}
					}, throwable -> {
						WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
					});
			}
		} else if (id == R.id.iv_screenshot) {
			mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.subscribe(granted -> {
					if (granted) {
						// The thumbnail is shown from the same bitmap while saving runs on an IO
						// thread. If the preview is already visible, its hide is not scheduled
						// again.
						Bitmap bitmap = binding.vpSdcardVideo.getTextureView().getBitmap();
						ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(),
							mPlayerController.getDID(),
							ABTimeUtil.obtainDefaultTime(),
							mPlayerController.getVideoWidth(),
							mPlayerController.getVideoHeight(),
							getString(R.string.toco_app_name)).subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.as(RxLife.as(this))
							.subscribe((t) -> {

								}, (throwable) -> {
									ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true);
								}
							);
						binding.ivSnapSmallImg.setImageBitmap(bitmap);

						if (binding.llSnapSmall.getVisibility() == View.GONE) {
							binding.llSnapSmall.bringToFront();
							binding.llSnapSmall.setVisibility(View.VISIBLE);
							mHandler.postDelayed(() -> {
								binding.llSnapSmall.setVisibility(View.GONE);
							}, 1000);
						}
					} else {
						WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
					}
				}, throwable -> {
					WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
				});

		}
	}

	/**
	 * The bean is stored before the null check, so a null argument clears currentLongVideoItemBean
	 * and returns. If no controller exists, the one registered for mDid is used. A connected
	 * controller plays at once; otherwise it reconnects first.
	 */
	private void startRecordPlay(LongVideoItemBean longVideoItemBean) {
		this.currentLongVideoItemBean = longVideoItemBean;
		if (longVideoItemBean == null) return;
		if (mPlayerController == null) {
			mPlayerController = ABPlayer.getABPlayerController(mDid);
		}
		if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
			gotoStartRecordPlay();
		} else {
			connectRecordAndStart();
		}
	}

	/**
	 * On code 0 the chronometer text gives the length as M:SS or H:MM:SS. Example: 00:04 is 0 h, 0
	 * min, 4 s, under 5 s, so the file is deleted; 1:02:03 reads an hour of 1 and is kept. The
	 * album scan request and the path reset run on every onNext.
	 */
	private void stopLocalRec() {

		mPlayerController.stopLocalRec()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Observer<Integer>() {
				@Override
				public void onSubscribe(Disposable d) {
					ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
				}

				@Override
				public void onNext(Integer code) {
					ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code
						+ "    path   : " + savePath, false);
					if (code == 0) {
						String cTime =
							binding.cCameraRecordTimer.getText().toString().trim();
						String[] split = cTime.split(":");
						ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : "
							+ binding.cCameraRecordTimer.getText().toString(), false);
						int hour = split.length > 2 ? Integer.parseInt(split[0]) : 0;
						int min = Integer.parseInt(split[split.length - 2]);
						int sec = Integer.parseInt(split[split.length - 1]);
						if (0 == hour && 0 == min && 5 > sec) {
							// record duration must above 5s
							WidgetToast.showMessage(getString(R.string.record_duration_too_short));
							File file = new File(savePath);
							file.delete();
						} else {
							WidgetToast.showResMessageQuiet(R.string.record_saved);
						}
						binding.ivDownload.setImageResource(R.drawable.ic_record);
						binding.cCameraRecordTimer.stop();
						binding.gCameraRecord.setVisibility(View.GONE);
					}
					ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
					savePath = "";
				}

				@Override
				public void onError(Throwable throwable) {
					ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + throwable.getMessage(), false, false);
					savePath = "";
				}

				@Override
				public void onComplete() {
					ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
				}
			});
	}

	/**
	 * Reads the last "-" segment of software_version and sets isNewP2P when the first byte of its
	 * second "." field is at least 65, the ASCII code of A. Example: x-1.B2 gives B (66), so true;
	 * x-1.20 gives 2 (50), so false; a segment with no dot gives false.
	 */
	private void getIsNewP2PVersion() {
		if (null == mDeviceBean || null == mDeviceBean.getDevice()) {
			isNewP2P = false;
			return;
		}
		ABSettingDeviceInfo settingDeviceInfo = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
		if (null == settingDeviceInfo.getSoftware_version() || settingDeviceInfo.getSoftware_version().equals("")) {
			isNewP2P = false;
			return;
		}
		String[] strings = settingDeviceInfo.getSoftware_version().split("-");
		String str = strings[strings.length - 1];
		String[] temp = str.split("\\.");
		if (temp.length > 1) {
			isNewP2P = temp[1].getBytes()[0] >= 65;
		} else {
			isNewP2P = false;
		}
	}

	/**
	 * Returns 100 × the second-to-last field + the last field of the last "-" segment. Example:
	 * "2.15" gives 215. A non-numeric field gives 0. It also overwrites isNewP2P: true only when
	 * p2p_flag is "1".
	 */
	private int getIsNewP2PVersion(DeviceBean deviceBean) {
		// Called from initSDPlay when a controller is created, and the result goes to
		// setDeviceVersion. With three fields such as 3.1.4, only the last two count, giving 104;
		// a version with no dot gives 0.
		int ver = 0;
		if (null == deviceBean || null == deviceBean.getDevice()) {
			return ver;
		}
		ABSettingDeviceInfo settingDeviceInfo = ABGsonUtil.gsonToBean(deviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
		if (null != settingDeviceInfo.getSoftware_version() && !settingDeviceInfo.getSoftware_version().equals("")) {
			String[] strings = settingDeviceInfo.getSoftware_version().split("-");
			ABLogUtil.LOGI(TAG, "" + settingDeviceInfo.getSoftware_version(), false);
			String str = strings[strings.length - 1];
			String[] temp = str.split("\\.");
			if (temp.length > 1) {
				try {
					ver = 100 * Integer.parseInt(temp[temp.length - 2]) + Integer.parseInt(temp[temp.length - 1]);
				} catch (NumberFormatException e) {
					ver = 0;
				}
			} else
				ver = 0;
			ABLogUtil.LOGI(TAG, "" + ver, false);
		} else {
			ver = 0;
		}
		String p2p_flag = deviceBean.getDevice().getDeviceMetadata().getP2p_flag();
		if (TextUtils.isEmpty(p2p_flag) || !p2p_flag.equals("1")) {
			isNewP2P = false;
		} else {
			isNewP2P = true;
		}
		ABLogUtil.LOGI(TAG, "connectAndStart into 1 " + isNewP2P + " " + p2p_flag, false);
		return ver;
	}

	/**
	 * Codes not listed return null.
	 */
	private String getRecordString(int errCode) {
		String key = null;
		switch (errCode) {
			case JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD:
				key = "mob_record_familySeePlayBack";
				break;
			case JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE:
				key = "mob_record_familySeeLiveStream";
				break;
			case JNIErrorCode.ERROR_P2P_RECORDING_FILE:
				key = "mob_record_currentlyRecording";
				break;
			case JNIErrorCode.ERROR_P2P_RECORD_FILE_LOST:
				key = "mob_record_fileDoesNotExist";
				break;
			case JNIErrorCode.ERROR_P2P_NO_TF:
				key = "mob_record_haveNoMemoryCard";
				break;
			case -62:
				key = "mob_record_no_record";
				break;
			case JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE:
				key = "mob_record_canNotRecognizeMemoryCard";
				break;
			default:
		}
		return key;
	}

	/**
	 * Wraps the new texture in a Surface for the controller and keeps it, so
	 * onSurfaceTextureSizeChanged knows a surface exists.
	 */
	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
		ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
		if (null != mPlayerController) {
			Surface s = new Surface(surface);
			mPlayerController.setSurface(s);
		}
		mSurfaceTexture = surface;
	}

	/**
	 * Sends the view's current width and height, with values of 0 or below sent as 0, and only
	 * while a surface is held.
	 */
	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
		ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
		if (null != mPlayerController && null != mSurfaceTexture) {
			int w = binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() > 0 ?
				binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() : 0;
			int h = binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() > 0 ?
				binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() : 0;
			mPlayerController.changeSurfaceSize(w, h);
		}
	}

	/**
	 * Drops the stored texture and detaches the controller's surface. Returning true lets the
	 * TextureView release the SurfaceTexture itself.
	 */
	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);

		mSurfaceTexture = null;
		if (null != mPlayerController) {
			ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed deleteSurface", false, false);
			mPlayerController.deleteSurface();
		}
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {


	}

	/**
	 * Leaving the screen pauses a recording that is playing and resets the button; the player view
	 * is told to flip its state in both cases.
	 */
	@Override
	public void onPause() {
		super.onPause();
		ViewDataBinding viewDataBinding = binding;
		if (binding.ivPlayLongVideo.isSelected()) {
			binding.ivPlayLongVideo.setSelected(false);
			if (null != mPlayerController) {
				mPlayerController.recordPause();
			}
		}
		if (viewDataBinding != null && null != binding.vpSdcardVideo) {
			binding.vpSdcardVideo.changePlayState();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		ABLogUtil.LOGI(TAG, "onStop", false);
	}
}
