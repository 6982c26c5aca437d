/*
 * Dialog listener whose cancel and confirm callbacks both do nothing.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.core.widget.listener.DialogActionListener

/**
 * 空弹框监听
 */
class EmptyDialogListener : DialogActionListener {

    override fun onCancel() {
    }

    override fun onSure() {
    }
}
