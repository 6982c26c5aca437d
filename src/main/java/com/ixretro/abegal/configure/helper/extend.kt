package com.ixretro.abegal.configure.helper

import android.text.TextUtils

import com.blankj.utilcode.util.SPUtils
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.listener.DialogActionListener

import java.util.UUID

/**
 * Helpers shared by the set-up screens.
 */
object extend {

    /**
     * A fresh bind token for one set-up run; the screens keep it under "BIND_TOKEN" in APPCONFIGURE.
     */
    fun obtainBinToken(): String {
        return UUID.randomUUID().toString().replace("-", "")
    }

    /**
     * The token read when none was stored: the one of the last set-up run, or a new one.
     */
    fun obtainDefaultBinToken(): String {
        val last = SPUtils.getInstance("APPCONFIGURE").getString("BIND_TOKEN", "")
        return if (TextUtils.isEmpty(last)) obtainBinToken() else last
    }

    /**
     * Result dialog of a set-up step. A non-empty errorCode is shown after the content. The sure
     * button runs positiveCallBack, the cancel button negativeCallBack; both close the dialog.
     */
    fun confDialogTips(
        content: String?,
        icon: Int? = null,
        sureText: String? = null,
        cancelText: String? = null,
        isCancelable: Boolean? = null,
        positiveCallBack: () -> Unit,
        negativeCallBack: () -> Unit,
        errorCode: String? = ""
    ): ABCommonNewDialog {
        val text = if (TextUtils.isEmpty(errorCode)) content else "$content ($errorCode)"
        val dialog = ABCommonNewDialog(null, text)
        if (sureText != null) dialog.sureText = sureText
        if (cancelText != null) dialog.cancelText = cancelText
        if (isCancelable != null) dialog.isCancelable = isCancelable
        dialog.setActionListener(object : DialogActionListener {
            override fun onCancel() {
                negativeCallBack()
            }

            override fun onSure() {
                positiveCallBack()
            }
        })
        return dialog
    }
}
