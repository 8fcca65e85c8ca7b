/*
 * Builder for a two-button AlertDialog. Its setters store the title, message, button labels and
 * listener, and each returns this so calls can be chained. show builds and displays a new dialog
 * from whatever values are current at that moment.
 */
package com.quamemex.fq.main.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Two-button confirm dialog: title, content, left (cancel) and right (confirm) buttons. */
class ConfirmDialog(private val context: Context) {
    private var title: String? = null
    private var content: String? = null
    /**
     * Default labels, used when setBtLeft or setBtRight is never called.
     */
    private var btLeft = "取消"
    private var btRight = "确定"
    private var listener: OnTwoButtonClickListener? = null

    interface OnTwoButtonClickListener {
        fun onConfirmClick()
        fun onCancelClick()
    }

    fun setTitle(title: String?) = apply { this.title = title }
    fun setContent(content: String?) = apply { this.content = content }
    fun setBtLeft(text: String) = apply { btLeft = text }
    fun setBtRight(text: String) = apply { btRight = text }
    fun setOnConfirmDialogClickListener(l: OnTwoButtonClickListener?) = apply { listener = l }

    /**
     * Each call builds a fresh dialog, and with no listener set a button only closes it.
     */
    fun show(): AlertDialog = AlertDialog.Builder(context).setTitle(title).setMessage(content)
        .setNegativeButton(btLeft) { _, _ -> listener?.onCancelClick() }
        .setPositiveButton(btRight) { _, _ -> listener?.onConfirmClick() }
        .show()
}
