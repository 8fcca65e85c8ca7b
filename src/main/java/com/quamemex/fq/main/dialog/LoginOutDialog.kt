/*
 * DialogFragment that inflates dialog_login_out and wires its cancel and confirm views. The
 * callback is set through the chainable setActionCallBack, on an instance made by the constructor
 * or by newInstance.
 */
package com.quamemex.fq.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.quamemex.fq.main.R
import com.quamemex.fq.main.databinding.DialogLoginOutBinding

/** "退出登录" confirmation (dialog_login_out); each button closes it and reports to the callback. */
class LoginOutDialog : DialogFragment() {
    /**
     * Held only in this instance, so it is null if never set, and then a click just closes the
     * dialog.
     */
    private var callBack: OnActionCallBack? = null

    interface OnActionCallBack {
        fun onConfirmClick()
        fun onCancelClick()
    }

    fun setActionCallBack(callBack: OnActionCallBack?) = apply { this.callBack = callBack }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DialogLoginOutBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_login_out, container, false)
        binding.tvCancel.setOnClickListener {
            // Dismisses first and then notifies, so the callback runs with the dialog already
            // closing.
            dismiss()
            callBack?.onCancelClick()
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            callBack?.onConfirmClick()
        }
        return binding.root
    }

    companion object {
        @JvmStatic fun newInstance() = LoginOutDialog()
    }
}
