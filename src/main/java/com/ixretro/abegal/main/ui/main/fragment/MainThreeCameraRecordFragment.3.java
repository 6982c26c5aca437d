package com.ixretro.abegal.main.ui.main.fragment;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.protobuf.AbstractMessageLite;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.DeviceInfo2;
import com.ixretro.lib_tocolink.TocoLinkManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel>
					implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
	private static final String TAG = MainThreeCameraRecordFragment.class.getName();
	//sdcard
	private ABPlayerController abPlayerControllerSDCardPlay = null;
	DeviceNew mDeviceBean;
	private CountDownTimer countDownTimer;
	private Map<Integer, String> devConfigs;
	private int dateRLHeight = 0;
	private Integer customDevConfigId = 0;
	private boolean mIsSdRecordPlaying = false;
	int recyclerviewHeight = 1136;
	Disposable disposable1 = null;

	/**
	 * Indexes 1–5 and 11–18 have their own strings. Any other index gets the same string as 18.
	 */
	private String getCarMusicDanceName(int index) {
		String danceName = "";
		switch (index) {
			case 1:
				danceName = getString(R.string.S0700);
				break;
			case 2:
				danceName = getString(R.string.S0701);
				break;
			case 3:
				danceName = getString(R.string.S0702);
				break;
			case 4:
				danceName = getString(R.string.S0703);
				break;
			case 5:
				danceName = getString(R.string.S0704);
				break;
			case 11:
				danceName = getString(R.string.S0692);
				break;
			case 12:
				danceName = getString(R.string.S0693);
				break;
			case 13:
				danceName = getString(R.string.S0694);
				break;
			case 14:
				danceName = getString(R.string.S0695);
				break;
			case 15:
				danceName = getString(R.string.S0696);
				break;
			case 16:
				danceName = getString(R.string.S0697);
				break;
			case 17:
				danceName = getString(R.string.S0698);
				break;
			case 18:
				danceName = getString(R.string.S0699);
				break;
			default:
				danceName = getString(R.string.S0699);
		}
		return danceName;
	}

	/**
	 * Does nothing before the binding exists. Otherwise it stores the panel's top edge in screen
	 * pixels into both heights. recyclerviewHeight keeps 1136 until this runs.
	 */
	private void getClSlidePanelHeight() {
		if (binding != null) {
			int[] location;
			location = new int[2];
			binding.clSlidePanel.getLocationOnScreen(location);
			int dateRlLayoutHeight = binding.clSlidePanel.getHeight();
			int measuredHeight = binding.clSlidePanel.getMeasuredHeight();
			int i = location[1];
			dateRLHeight = location[1];
			recyclerviewHeight = i;
		}
	}

	/**
	 * createTime is in seconds, so it is scaled to milliseconds before formatting.
	 */
	private String getCreateTime() {
		return ABTimeUtil.obtainItemTime(mDeviceBean.getCreateTime()*1000L);
	}

	/**
	 * Returns at once when no device is set, so nothing is sent.
	 */
	private void getDeviceCarInfoTocoLink(){
		if (mDeviceBean == null) return;
		ABLogUtil.LOGI(TAG,"小车获取音乐和跳舞数据",false);
		List<DeviceInfo2> list2 = new ArrayList<>();
		list2.add(new DeviceInfo2(3,11));
		list2.add(new DeviceInfo2(3,12));
		Random random = new Random();
		TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2,random.nextInt(),list2);
	}

	/**
	 * Sends two commands in turn. Each call draws a new random int for the third argument.
	 */
	private void getDeviceInfoTocoLink(){
		if (mDeviceBean == null) return;

		List<DeviceInfo2> list2 = new ArrayList<>();
		list2.add(new DeviceInfo2(1,2));
		list2.add(new DeviceInfo2(1,3));
		list2.add(new DeviceInfo2(1,4));
		Random random = new Random();
		TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2,random.nextInt(),list2);

		List<DeviceInfo2> list3 = new ArrayList<>();
		DeviceInfo2 deviceInfo2;
			deviceInfo2 = new DeviceInfo2();
			deviceInfo2.setRangeStart(9);
			deviceInfo2.setCode(1);
			List<Integer> deviceList = new ArrayList<>();
			deviceList.add(4);
			deviceInfo2.setDeviceIds(deviceList);
		list3.add(deviceInfo2);
		TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 5,random.nextInt(),list3);
	}

	private void getDeviceWhiteLightInfoTocoLink(){
		if (mDeviceBean == null) return;
		List<DeviceInfo2> list = new ArrayList<>();
		list.add(new DeviceInfo2(3,1));
		Random random = new Random();
		TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2,random.nextInt(),list);

	}

	/**
	 * Asks the device for the record-file list over a one-minute window starting at the hour and
	 * minute of oldTime. For example, oldTime "143059" gives start "1430" and end "1431". The
	 * native call writes its reply into bytes, and the subscriber decodes that same array as a
	 * JSON string. The file's length is applied and play() is called only here, after the list
	 * comes back.
	 */
	private void getFileDuration(String day, String oldTime, int count, int level, int group, byte[] bytes) {
		int MinutePlus = 1;
		int time = Integer.parseInt(ABTimeUtil.string2String(oldTime, "HHmmss", "HH"));
		int time_min = Integer.parseInt(ABTimeUtil.string2String(oldTime, "HHmmss", "mm"));
		String startTime = String.format("%02d%02d", time, time_min);
		String  endTime;
		// At minute 59 the window moves to the next hour with minute "00". For example, "1459"
		// gives the end "1500" and not "1460".
		if (time_min == 59) {
			endTime = String.format("%02d00", time + MinutePlus);
		} else {
			endTime = String.format("%02d%02d", time, time_min + MinutePlus);
		}
		List<DeviceInfo2> list = new ArrayList<>();
		DeviceInfo2 deviceInfo2;
		deviceInfo2 = new DeviceInfo2();
		deviceInfo2.setAlias(day);
		deviceInfo2.setStartTime(startTime);
		deviceInfo2.setEndTime(endTime);
		deviceInfo2.setCount(count);
		deviceInfo2.setLevel(level);
		deviceInfo2.setGroup(group);
		list.add(deviceInfo2);
		Random random = new Random();
		AbstractMessageLite mesgMODeviceInfoCmd = TocoLinkManager.getInstance()
				.buildMesgCmd(15, 0, random.nextInt(), list);
		ABLogUtil.LOGI("getRecordFiles", "day=" + day + "startTime=" + oldTime + "endTime=" + endTime, false);
		abPlayerControllerSDCardPlay.getRecordFilesNewPlatfrom(mesgMODeviceInfoCmd.toByteArray(), bytes)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(integer -> {
					String videoSize = ABStringUtil.byte2String(bytes);
					ABLogUtil.LOGI("getRecordFiles", videoSize, false);
					TFFileDayResultBean mTFFileDayBean = ABGsonUtil.gsonToBean(videoSize, TFFileDayResultBean.class);
					String videolast = "";
					if (mTFFileDayBean != null && mTFFileDayBean.getData() != null && mTFFileDayBean.getData().size() > 0) {
						for (int i = 0; i <  mTFFileDayBean.getData().size(); ++i) {
							// Matches on the full HHmmss of the file, seconds included. If several
							// entries match, the last one wins.
							if (mTFFileDayBean.getData().get(i).getFile().equals(oldTime)) {
								videolast = mTFFileDayBean.getData().get(i).getLast();
							}
						}
					}
					// An empty result means no entry matched oldTime or the reply had no data. In
					// that case the file-lost message is shown and playback does not start.
					if (!videolast.equals("")) {
						binding.vpSdcardVideo.setFileDuration(Integer.parseInt(videolast));
						binding.vpSdcardVideo.setFileDurationAndView(Integer.parseInt(videolast));
						binding.vpSdcardVideo.play();
					} else {
						networkError(getString(R.string.p2p_record_file_lost), getString(R.string.main_open_live));
					}
				});
	}

	private String getMonth(int month, int day) {
		String monthName = "";
		if (month == 1) {
			monthName = getString(R.string.month_jan);
		} else if (month == 2) {
			monthName = getString(R.string.month_feb);
		} else if (month == 3) {
			monthName = getString(R.string.month_mar);
		} else if (month == 4) {
			monthName = getString(R.string.month_apr);
		} else if (month == 5) {
			monthName = getString(R.string.month_may);
		} else if (month == 6) {
			monthName = getString(R.string.month_jun);
		} else if (month == 7) {
			monthName = getString(R.string.month_jul);
		} else if (month == 8) {
			monthName = getString(R.string.month_aug);
		} else if (month == 9) {
			monthName = getString(R.string.month_sep);
		} else if (month == 10) {
			monthName = getString(R.string.month_oct);
		} else if (month == 11) {
			monthName = getString(R.string.month_nov);
		} else if (month == 12) {
			monthName = getString(R.string.month_dec);
		}

		// Month names that contain 月 take the day followed by 日. Other languages get a space and
		// then the day, so month 3 with day 5 gives the March string, then " 5".
		if (monthName.contains("月")) {
			monthName = monthName + day + "日";
		} else {
			monthName = monthName + " " + day;
		}
		return monthName;
	}

	/**
	 * ori is in degrees. Each quarter around 0, 90, 180 and 270 sends command 22 or 23 with its
	 * flag. 45 and 315 both fall in the first branch, because it is tested first.
	 */
	private void getOrientation(double ori) {
		if (ori >= 315 || ori <= 45) {
			sendTocoLinkCommand(22, false);
		} else if (ori >= 225 && ori < 315) {
			sendTocoLinkCommand(23, true);
		} else if (ori >= 135 && ori < 225) {
			sendTocoLinkCommand(22, true);
		} else if (ori >= 45 && ori < 135) {
			sendTocoLinkCommand(23, false);
		}

		// The timer is restarted after every command, whichever branch ran.
		if (countDownTimer != null) {
			countDownTimer.start();
		}
	}

	@SuppressLint("CheckResult")
	private void gotoStartRecordPlay(String playTime) {
		// This buffer receives the file-list reply in getFileDuration, so it must stay large
		// enough for the device's JSON answer.
		byte[] fileInfo = new byte[10240];
		//选择点播文件
		String date = ABTimeUtil.string2String(playTime, "yyyyMMddHHmmss", "yyyyMMdd");
		String time = ABTimeUtil.string2String(playTime, "yyyyMMddHHmmss", "HHmmss");
		ABLogUtil.LOGI("RecordPlay", "date=" + date + "time=" + time, false);
		if (binding.clPlayerCameraSd.getVisibility() != View.VISIBLE) {
			binding.clPlayerCameraSd.setVisibility(View.VISIBLE);
		}
		//开始播放
		binding.vpSdcardVideo.setFileDuration(0);
		// Devices with no config, or with at most one camera, use the message-based command and
		// then look up the file's length. Multi-camera devices use the plain date/time call and
		// start playing at once.
		if (devConfigs == null || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId)<=1){
			List<DeviceInfo2> list = new ArrayList<>();
			DeviceInfo2 deviceInfo2 = new DeviceInfo2();
			deviceInfo2.setAlias(time);
			deviceInfo2.setModel(date);
			list.add(deviceInfo2);
			Random random = new Random();
			AbstractMessageLite mesgMODeviceInfoCmd = TocoLinkManager.getInstance()
					.buildMesgCmd(9, 1, random.nextInt(), list);
			abPlayerControllerSDCardPlay.startRecordPlayNewPlatfrom(mesgMODeviceInfoCmd.toByteArray())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Consumer<Integer>() {
						@Override
						public void accept(Integer it) throws Exception {
							ABLogUtil.LOGI("RecordPlay", "startRecordPlay onNext code : it=" + it, false);
							// Keeps the screen on for as long as record playback runs.
							getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
							mIsSdRecordPlaying = true;
							abPlayerControllerSDCardPlay.setIsRecordPlay(true);
							//更新sdcard play 状态
							binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
							// The length is fetched only once the start command has succeeded. The
							// play button already shows pause before the length is known.
							getFileDuration(date, time, 0, 400, -1, fileInfo);
						}
					}, new Consumer<Throwable>() {
						@Override
						public void accept(Throwable throwable) throws Exception {
							ABLogUtil.LOGE("RecordPlay", "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
							try {
								// errCode -54:无此文件 -55:SD卡不存在或无SD卡 其他：连接故障
								int errCode = Integer.parseInt(throwable.getMessage());
								if (-54 == errCode) {
									networkError(getString(R.string.p2p_recording_file), getString(R.string.main_open_live));
								} else if (-55 == errCode) {
									networkError(getString(R.string.S0648), getString(R.string.main_open_live));
								} else if (-214 == errCode) {
									// -214 shows both the reconnect prompt for the same playTime
									// and a dialog whose confirm opens the web settings page for
									// this device.
									networkErrorReload(getString(R.string.p2p_time_out), getString(R.string.main_reconnect), playTime);
									ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
									builder.setTitleRes(R.string.str_record_load_error);
									builder.setContent(getString(R.string.str_record_load_exception_info));
									builder.setConfirmTextRes(R.string.str_open_cloud);
									builder.setConfirmCallback(new Function0<Unit>() {
										@Override
										public Unit invoke() {
											String toStringGson = ABGsonUtil.gsonString(mDeviceBean);
											ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
													.withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
													.withString("index_play_did", mDeviceBean.getDeviceToken())
													.withString("index_play_deviceid", "" + mDeviceBean.getDid())
													.withString("SETTING_OPEN_INFO", "")
													.withString("device_type", mDeviceBean.getDevType())
													.withString("SETTING_DEVICE_INFO", toStringGson)
													.withInt("ABWEBVIEW_URL_INDEX", 4)
													.withString("ABWEBVIEW_URL_NAME", "")
													.withString("ABWEBVIEW_URL", "")
													.navigation();
											return null;
										}
									});
									builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
											.show(getChildFragmentManager(), TAG);
								} else {
									// For all other codes the connection is closed first. The
									// message is shown only after disconnect emits, and -50/-52
									// offer a reconnect with the same playTime.
									abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io())
											.observeOn(AndroidSchedulers.mainThread())
											.subscribe(new Consumer<Integer>() {
												@Override
												public void accept(Integer integer) throws Exception {
													//errCode:-50,-52 设备繁忙，尝试重连
													if (-52 == errCode || -50 == errCode) {
														networkErrorReload(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), playTime);
													} else if (2 == errCode) {
														networkError(getString(R.string.S0551), getString(R.string.main_open_live));
													} else if (-66 == errCode) {
														networkError(getString(R.string.sdcard_no_tf), getString(R.string.main_open_live));
													} else {
														networkError(getString(R.string.S0551), getString(R.string.main_open_live));
													}
												}
											});
								}
							} catch (Exception e){}
						}
					}, new Action() {
						@Override
						public void run() throws Exception {
							ABLogUtil.LOGI("RecordPlay", "startRecordPlay onComplete ", false);
						}
					}, new Consumer<Disposable>() {
						@Override
						public void accept(Disposable disposable) throws Exception {
						}
					});
		} else {
			// The multi-camera path restarts the record stream, turns on voice/full-screen, hides
			// the seek bar and plays without querying the file length.
			abPlayerControllerSDCardPlay.startRecordPlay(date, time).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
				//更新sdcard play 状态
				if (abPlayerControllerSDCardPlay == null) return;
				getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				abPlayerControllerSDCardPlay.recordReStart();
				mIsSdRecordPlaying = true;
				binding.vpSdcardVideo.changeVoiceAndFull(true);
				binding.vpSdcardVideo.setSeekBar(false);
				abPlayerControllerSDCardPlay.setIsRecordPlay(true);
				binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
				binding.vpSdcardVideo.play();

			}, new Consumer<Throwable>() {
				@Override
				public void accept(Throwable throwable) throws Exception {
					ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
					ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
					try {
						// errCode -54:无此文件 -55:SD卡不存在或无SD卡 其他：连接故障
						int errCode = Integer.parseInt(throwable.getMessage());
						//errCode:-50,-52 设备繁忙，尝试重连
						if (-54 == errCode) {
							networkError(getString(R.string.p2p_record_file_lost), getString(R.string.main_open_live));
						} else if (-55 == errCode) {
							networkError(getString(R.string.S0648), getString(R.string.main_open_live));
						} else if (-214 == errCode) {
							networkErrorReload(getString(R.string.p2p_time_out), getString(R.string.main_reconnect), playTime);
							ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
							builder.setTitleRes(R.string.str_record_load_error);
							builder.setContent(getString(R.string.str_record_load_exception_info));
							builder.setConfirmTextRes(R.string.str_open_cloud);
							builder.setConfirmCallback(new Function0<Unit>() {
								@Override
								public Unit invoke() {
									String toStringGson = ABGsonUtil.gsonString(mDeviceBean);
									ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
											.withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
											.withString("index_play_did", mDeviceBean.getDeviceToken())
											.withString("index_play_deviceid", "" + mDeviceBean.getDid())
											.withString("SETTING_OPEN_INFO", "")
											.withString("device_type", mDeviceBean.getDevType())
											.withString("SETTING_DEVICE_INFO", toStringGson)
											.withInt("ABWEBVIEW_URL_INDEX", 4)
											.withString("ABWEBVIEW_URL_NAME", "")
											.withString("ABWEBVIEW_URL", "")
											.navigation();
									return null;
								}
							});
							builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
									.show(getChildFragmentManager(), TAG);
						} else {
							abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
								@Override
								public void accept(Integer integer) throws Exception {
									if (-52 == errCode || -50 == errCode) {
										networkErrorReload(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), playTime);
									} else if (2 == errCode) {
										networkError(getString(R.string.S0551), getString(R.string.main_open_live));
									} else if (-66 == errCode) {
										networkError(getString(R.string.sdcard_no_tf), getString(R.string.main_open_live));
									} else {
										networkError(getString(R.string.S0551), getString(R.string.main_open_live));
									}
								}
							});
						}
					} catch (Exception e) { }
				}
			}, new Action() {
				@Override
				public void run() throws Exception {
					ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
				}
			}, new Consumer<Disposable>() {
				@Override
				public void accept(Disposable disposable) throws Exception {
					ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
				}
			});
		}
	}

}
