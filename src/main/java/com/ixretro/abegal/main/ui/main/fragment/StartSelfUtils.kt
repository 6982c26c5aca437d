package com.ixretro.abegal.main.ui.main.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.ixretro.abegal.utils.ABSharedUtil

/**
 * Auto-start permission: remembers the user's answer and opens the app's system settings page,
 * where the auto-start switch lives.
 */
object StartSelfUtils {
    private const val KEY_OPEN_SELF_START = "OPEN_SELF_START"

    fun setOpenSelfStart(context: Context, open: Boolean) {
        ABSharedUtil.setBoolean(context, KEY_OPEN_SELF_START, open)
    }

    fun openSelfStatrSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
