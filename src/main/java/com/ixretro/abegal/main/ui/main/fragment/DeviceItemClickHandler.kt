/*
 * Handles a tap on one child view inside a row of the fragment's device list and turns it into a
 * screen change, a dialog or a stored preference. It first takes the row's DeviceNew from the
 * fragment's adapter. If that device is new and its config is not in the global config map, it
 * shows a loading dialog and runs checkNewDeviceRecord on the IO dispatcher. It then keeps going
 * only if that call set the shared BooleanRef and the row still holds the same did. A `when` on
 * the clicked view's id then picks the branch. Each branch re-reads the adapter at the same
 * position and sends the device's token, did, type or Gson JSON to ARouter routes,
 * ABCommonNewDialog or SPUtils.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.util.ABConfigConstant
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.lib_tocolink.TocoLinkManager
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds one click: the fragment whose adapter and helpers are used, the adapter position of the
 * tapped row, and the child view that was tapped; build one per click and call handle once.
 */
class DeviceItemClickHandler(
    private val fragment: MainDeviceHomeFragment,
    private val position: Int,
    private val view: View
) {
    /**
     * Suspends only during the config load; every other path runs straight through and returns
     * after starting navigation, showing a dialog or writing preferences.
     */
    suspend fun handle() {
        // Snapshot of the row taken before any suspension; its did is compared after the load to
        // detect a reordered or changed list. Indexing with [] throws if position is out of range.
        val deviceNew = fragment.mAdapter!!.data[position]

        if (deviceNew.isNewDevice) {
            // The device's config is not cached yet: load it in the background before handling the click
            if (
                !ABDevConfigsWrapper.getInstance()
                    .globalAllDevice
                    .containsKey(deviceNew.configId)
            ) {
                // The loading dialog is shown before the switch to the IO dispatcher and dismissed
                // after control returns to the caller's context, so both calls run in the caller's
                // context.
                fragment.showDialogLoading()
                // Mutable box so the callee can report success; its element starts false.
                val state = Ref.BooleanRef()
                // withContext blocks this coroutine until checkNewDevice finishes on the IO pool,
                // then resumes on the original dispatcher.
                withContext(Dispatchers.IO) {
                    checkNewDevice(state, fragment, deviceNew)
                }
                fragment.dismissDialogLoading()
                // The flag starts false and only checkNewDeviceRecord can set it. If it is still
                // false after the load, the whole click is dropped and no branch below runs. It is
                // dropped too when the row now holds another device.
                if (!state.element) return
                // getOrNull gives null when the list has shrunk below position, which also counts
                // as a mismatch and ends the click.
                if (fragment.mAdapter!!.data.getOrNull(position)?.did != deviceNew.did) return
                // Redraws every row after the load, before the click is dispatched below.
                fragment.mAdapter!!.notifyDataSetChanged()
            }
        }

        // From here each branch reads fragment.mAdapter!!.data[position] again rather than the
        // earlier snapshot; ids not listed here fall through and do nothing.
        when (view.id) {
            // Settings button: new devices open the web settings screen with URL index 1, while
            // other devices open Homeactivity without auto play.
            R.id.tv_device_setting -> {
                if (fragment.mAdapter!!.data[position].isNewDevice) {
                    // When the config is not cached, the wake-up step is skipped but navigation
                    // still happens.
                    if (ABDevConfigsWrapper.getInstance()
                            .globalAllDevice
                            .containsKey(fragment.mAdapter!!.data[position].configId)
                    ) {
                        // The key was just checked, so the lookup is expected to hold a value; a
                        // null value stored under that key would throw here.
                        val map = ABDevConfigsWrapper.getInstance().globalAllDevice[fragment.mAdapter!!.data[position].configId]!!
                        // A wake-up is sent only when the config, together with customConfigId,
                        // reports battery support, and it is sent before the settings screen
                        // opens.
                        if (ABConfigConstant.isSupportBattery(map, fragment.mAdapter!!.data[position].customConfigId)) {
                            TocoLinkManager.getInstance().wakeupDevice2(fragment.mAdapter!!.data[position].did.toLong())
                        }
                    }
                    MobclickAgent.onEvent(fragment.context, "mob_livePage_common_setting")
                    // The whole row object is serialised with Gson and passed as
                    // SETTING_DEVICE_INFO.
                    val json = ABGsonUtil.gsonString(fragment.mAdapter!!.data[position])
                    // The did goes both as a Long (SETTING_DEVICE_ID) and as its decimal string
                    // (index_play_deviceid); DEVICE_STATUS comes from the fragment's
                    // showPackageStatus for this row.
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", fragment.mAdapter!!.data[position].did.toLong())
                        .withString(
                            "SETTING_DEVICE_REMARK",
                            fragment.mAdapter!!.data[position].remark
                        )
                        .withString(
                            "index_play_did",
                            fragment.mAdapter!!.data[position].deviceToken
                        )
                        .withString(
                            "index_play_deviceid",
                            fragment.mAdapter!!.data[position].did.toLong().toString()
                        )
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", fragment.mAdapter!!.data[position].devType)
                        .withString("SETTING_DEVICE_INFO", json)
                        .withBoolean("DEVICE_STATUS", fragment.showPackageStatus(fragment.mAdapter!!.data[position]))
                        .withInt("ABWEBVIEW_URL_INDEX", 1)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation()
                } else {
                    // In this else branch isNewDevice is false, so is_old_device always evaluates
                    // to 1 here.
                    ARouter.getInstance().build("/main/Homeactivity")
                        .withString("SETTING_DEVICETOKEN", fragment.mAdapter!!.data[position].deviceToken)
                        .withInt("is_old_device", if (!fragment.mAdapter!!.data[position].isNewDevice) 1 else 0)
                        .withInt("is_auto_play", 0)
                        .navigation(fragment.requireActivity())
                }
            }

            // Snapshot image: a new device with a non-zero isRegionDev gets a region confirmation
            // dialog, and everything else opens Homeactivity with auto play.
            R.id.iv_last_player_snap -> {
                // get(position) throws on an out-of-range index rather than returning null, so
                // this check only guards a null adapter or a null element.
                if (fragment.mAdapter?.data?.get(position) != null) {
                    // Given the first null check, the condition reduces to isRegionDev being
                    // non-null and not 0, with the device new.
                    if (fragment.mAdapter?.data?.get(position)?.isRegionDev != null &&
                        (fragment.mAdapter?.data?.get(position)!!.isRegionDev == null || fragment.mAdapter?.data?.get(position)!!.isRegionDev != 0)
                        && fragment.mAdapter!!.data[position].isNewDevice
                    ) {
                        val regionCode = fragment.mAdapter!!.data[position].regionCode
                        // Builds a country-only Locale from regionCode and takes its name in the
                        // default locale, for example "JP" gives "Japan" under an English default
                        // locale.
                        val countryName = Locale("", regionCode).displayCountry
                        // Dialog title is string S0759 with the country name filled in.
                        val format = String.format(
                            fragment.resources.getString(R.string.S0759),
                            countryName
                        )
                        // Dialog body is string S0766 with the row's remark followed by the
                        // country name twice, matching three format arguments.
                        val content = String.format(
                            fragment.resources.getString(R.string.S0766),
                            fragment.mAdapter!!.data[position].remark,
                            countryName,
                            countryName
                        )
                        ABCommonNewDialog(
                            format,
                            content
                        ).apply {
                            // The listener gets the fragment and the row position, not the device,
                            // so it reads the row again when the user answers.
                            setActionListener(RegionSelectListener(fragment, position))
                            setCancelText(fragment.getString(R.string.widget_cancel))
                            setCancelTextColor(fragment.resources.getColor(R.color.black_color))
                            setSureText(fragment.getString(R.string.confirm))
                            setSureTextColor(fragment.resources.getColor(R.color.colorTheme))
                            // Shown on the fragment's child FragmentManager under the same tag
                            // used by the alert dialog below.
                            show(fragment.childFragmentManager, "MainDeviceHomeFragment")
                        }
                    } else {
                        // Same route as the settings branch but with is_auto_play 1; is_old_device
                        // is 0 for new devices and 1 otherwise, since both can reach here.
                        ARouter.getInstance().build("/main/Homeactivity")
                            .withString("SETTING_DEVICETOKEN", fragment.mAdapter!!.data[position].deviceToken)
                            .withInt("is_old_device", if (!fragment.mAdapter!!.data[position].isNewDevice) 1 else 0)
                            .withInt("is_auto_play", 1)
                            .navigation(fragment.requireActivity())
                    }
                }
            }

            // Record button: new devices open LongVideoNewActivity, other devices open
            // Homeactivity without auto play.
            R.id.tv_record -> {
                if (fragment.mAdapter!!.data[position].isNewDevice) {
                    MobclickAgent.onEvent(fragment.context, "mob_deviceList_recordCallback")
                    if (fragment.mAdapter?.data?.get(position) != null) {
                        if (ABDevConfigsWrapper.getInstance()
                                .globalAllDevice
                                .containsKey(fragment.mAdapter!!.data[position].configId)
                        ) {
                            // A P2P connection is started only for cached configs that do not
                            // support battery; battery devices and devices with no cached config
                            // skip it.
                            if (!ABConfigConstant.isSupportBattery(
                                    ABDevConfigsWrapper.getInstance().globalAllDevice[fragment.mAdapter!!.data[position].configId]!!,
                                    fragment.mAdapter!!.data[position].customConfigId
                                )
                            ) {
                                fragment.itemDeviceConnectP2p(fragment.mAdapter!!.data[position])
                            }
                        }
                        // Navigation happens whether or not the config was cached. mCloudValue is
                        // fixed at -1, deviceStatus is onlineStatus as an Int, and the row itself
                        // is passed as a Serializable.
                        ARouter.getInstance().build("/main/LongVideoNewActivity")
                            .withString(
                                "PAY_AUID",
                                fragment.mAdapter!!.data[position].deviceToken
                            )
                            .withString(
                                "mDeviceName",
                                fragment.mAdapter!!.data[position].remark
                            )
                            .withString("did", fragment.mAdapter!!.data[position].deviceToken)
                            .withInt("mCloudValue", -1)
                            .withInt("deviceStatus", fragment.mAdapter!!.data[position].onlineStatus.toInt())
                            .withString(
                                "device_type",
                                fragment.mAdapter!!.data[position].devType
                            )
                            .withSerializable(
                                "mDeviceBean",
                                fragment.mAdapter!!.data[position]
                            )
                            .navigation()
                    }

                } else {
                    // Old-device path shared with the other buttons; is_old_device is always 1
                    // here.
                    ARouter.getInstance().build("/main/Homeactivity")
                        .withString("SETTING_DEVICETOKEN", fragment.mAdapter!!.data[position].deviceToken)
                        .withInt("is_old_device", if (!fragment.mAdapter!!.data[position].isNewDevice) 1 else 0)
                        .withInt("is_auto_play", 0)
                        .navigation(fragment.requireActivity())
                }
            }

            // Event button: new devices open RecordActivity, where is_old_device always evaluates
            // to 0.
            R.id.tv_event_home -> {
                if (fragment.mAdapter!!.data[position].isNewDevice) {
                    ARouter.getInstance().build("/main/RecordActivity")
                        .withString("SETTING_DEVICETOKEN", fragment.mAdapter!!.data[position].deviceToken)
                        .withInt("is_old_device", if (!fragment.mAdapter!!.data[position].isNewDevice) 1 else 0)
                        .withInt("is_auto_play", 0)
                        .navigation(fragment.requireActivity())
                } else {
                    // Old devices are sent to Homeactivity with the same extras as the settings
                    // branch.
                    ARouter.getInstance().build("/main/Homeactivity")
                        .withString("SETTING_DEVICETOKEN", fragment.mAdapter!!.data[position].deviceToken)
                        .withInt("is_old_device", if (!fragment.mAdapter!!.data[position].isNewDevice) 1 else 0)
                        .withInt("is_auto_play", 0)
                        .navigation(fragment.requireActivity())
                }
            }

            // Traffic button: new devices open the web settings screen with URL index 2, while old
            // devices go to the fragment's top-up screen.
            R.id.tv_traffic_home -> {
                if (fragment.mAdapter?.data?.get(position) != null) {
                    if (fragment.mAdapter!!.data[position].isNewDevice) {
                        val json = ABGsonUtil.gsonString(fragment.mAdapter!!.data[position])
                        ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", fragment.mAdapter!!.data[position].did.toLong())
                            .withString(
                                "SETTING_DEVICE_REMARK",
                                fragment.mAdapter!!.data[position].remark
                            )
                            .withString(
                                "index_play_did",
                                fragment.mAdapter!!.data[position].deviceToken
                            )
                            .withString(
                                "index_play_deviceid",
                                fragment.mAdapter!!.data[position].did.toLong().toString()
                            )
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", fragment.mAdapter!!.data[position].devType)
                            .withString("SETTING_DEVICE_INFO", json)
                            .withBoolean("DEVICE_STATUS",fragment.showPackageStatus(fragment.mAdapter!!.data[position]))
                            .withInt("ABWEBVIEW_URL_INDEX", 2)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation()
                    } else {
                        // Old devices are looked up again in ABDeviceWrapper by device token; if
                        // no record is found, the tap does nothing.
                        val obtainDeviceByDeviceDeviceToken =
                            ABDeviceWrapper.getInstance().obtainDeviceByDeviceDeviceToken(fragment.mAdapter!!.data[position].deviceToken)
                        if (obtainDeviceByDeviceDeviceToken != null) {
                         // The record found in ABDeviceWrapper is passed on, not the adapter row.
                         fragment   .JumpToOldTopUpActivity(obtainDeviceByDeviceDeviceToken)
                        }

                    }
                }

            }

            // Cloud button: opens the web settings screen with URL index 4, without the remark and
            // DEVICE_STATUS extras that the settings and traffic branches send, and without
            // checking isNewDevice.
            R.id.tv_cloud_home -> {
                if (fragment.mAdapter?.data?.get(position) != null) {
                    val json = ABGsonUtil.gsonString(fragment.mAdapter!!.data[position])
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", fragment.mAdapter!!.data[position].did.toLong())
                        .withString(
                            "index_play_did",
                            fragment.mAdapter!!.data[position].deviceToken
                        )
                        .withString(
                            "index_play_deviceid",
                            fragment.mAdapter!!.data[position].did.toLong().toString()
                        )
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", fragment.mAdapter!!.data[position].devType)
                        .withString("SETTING_DEVICE_INFO", json)
                        .withInt("ABWEBVIEW_URL_INDEX", 4)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation()
                }

            }

            // Renewal notice: same route and extras as the cloud button, also with URL index 4.
            R.id.tv_expire_notice_renewal -> {
                if (fragment.mAdapter?.data?.get(position) != null) {
                    val json = ABGsonUtil.gsonString(fragment.mAdapter!!.data[position])
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", fragment.mAdapter!!.data[position].did.toLong())
                        .withString(
                            "index_play_did",
                            fragment.mAdapter!!.data[position].deviceToken
                        )
                        .withString(
                            "index_play_deviceid",
                            fragment.mAdapter!!.data[position].did.toLong().toString()
                        )
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", fragment.mAdapter!!.data[position].devType)
                        .withString("SETTING_DEVICE_INFO", json)
                        .withInt("ABWEBVIEW_URL_INDEX", 4)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation()
                }

            }
            // Free cloud offer: same target and URL index 4 as the two branches above.
            R.id.ll_free_cloud_receive -> {
                if (fragment.mAdapter?.data?.get(position) != null) {
                    val json =
                        ABGsonUtil.gsonString(fragment.mAdapter!!.data[position])
                    // Appending "" to the did string leaves it unchanged, so index_play_deviceid
                    // matches the other branches.
                    ARouter.getInstance()
                        .build("/setting/ABWebSettingViewActivity")
                        .withLong(
                            "SETTING_DEVICE_ID",
                            fragment.mAdapter!!.data[position].did.toLong()
                        )
                        .withString(
                            "index_play_did",
                            fragment.mAdapter!!.data[position].deviceToken
                        )
                        .withString(
                            "index_play_deviceid",
                            fragment.mAdapter!!.data[position].did.toLong().toString() + ""
                        )
                        .withString("SETTING_OPEN_INFO", "")
                        .withString(
                            "device_type",
                            fragment.mAdapter!!.data[position].devType
                        )
                        .withString("SETTING_DEVICE_INFO", json)
                        .withInt("ABWEBVIEW_URL_INDEX", 4)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation()
                }
            }
            // Closing the expiry notice records today's date in the "cloud_video_sp_info"
            // preferences, keyed by the did as a decimal string (did 123 gives key "123").
            R.id.iv_expire_close -> {
                if (fragment.mAdapter?.data?.get(position) != null) {
                    // SimpleDateFormat without a Locale uses the default locale; the pattern gives
                    // year-month-day with zero-padded month and day.
                    var format = SimpleDateFormat("yyyy-MM-dd").format(Date())
                    SPUtils.getInstance("cloud_video_sp_info")
                        .put(fragment.mAdapter!!.data[position].did.toLong().toString(), format)
                    // The expiry time is stored only when it is not the empty string, under the
                    // did key plus "expire" (did 123 gives "123expire").
                    if(fragment.mAdapter!!.data[position].userStorage.saveExpireTime !="")
                        SPUtils.getInstance("cloud_video_sp_info")
                        .put(fragment.mAdapter!!.data[position].did.toLong().toString()+"expire", fragment.mAdapter!!.data[position].userStorage.saveExpireTime)

                    // Only this row is redrawn after the preferences are written.
                    fragment.mAdapter!!.notifyItemChanged(position)
                }

            }
            // Background tap: shows an information dialog built from the row's alertInfoBean.
            R.id.cl_bg_view -> {
                if (fragment.mAdapter?.data?.get(position) != null) {
                    val title: String
                    // TextUtils.isEmpty treats both null and "" as empty, so either falls back to
                    // string S0870.
                    title = if (!TextUtils.isEmpty(fragment.mAdapter!!.data[position].alertInfoBean.title)) {
                        fragment.mAdapter!!.data[position].alertInfoBean.title
                    } else {
                        fragment.getString(R.string.S0870)
                    }
                    val content: String
                    content = if (!TextUtils.isEmpty(fragment.mAdapter!!.data[position].alertInfoBean.content)) {
                        fragment.mAdapter!!.data[position].alertInfoBean.content
                    } else {
                        // Fallback body is string S0871 filled with the device token, remark and
                        // status, in that order.
                        String.format(
                            fragment.getString(R.string.S0871),
                            fragment.mAdapter!!.data[position].deviceToken,
                            fragment.mAdapter!!.data[position].remark,
                            fragment.mAdapter!!.data[position].status
                        )
                    }
                    // Single-button dialog: the cancel button is hidden and EmptyDialogListener
                    // handles the confirm action.
                    ABCommonNewDialog(title, content).apply {
                        setActionListener(EmptyDialogListener())
                        setSureText(fragment.getString(R.string.share_invitation_i_see))
                        setSureTextColor(fragment.resources.getColor(R.color.colorTheme))
                        setCancelVisible(false)
                        show(fragment.childFragmentManager, "MainDeviceHomeFragment")
                    }


                }

            }
        }
    }



    /**
     * Thin suspend wrapper so the record check can be called inside withContext; the fragment
     * parameter shadows the property, and handle passes the same object.
     */
    private suspend fun checkNewDevice(
        state: Ref.BooleanRef,
        fragment: MainDeviceHomeFragment,
        deviceNew: DeviceNew
    ) {
        // Forwards the shared flag unchanged; checkNewDeviceRecord is the only code that can set
        // it to true.
        fragment.checkNewDeviceRecord(state, fragment, deviceNew)
    }
}
