/*
 * Shows a consent popup that the user can leave only through its buttons, because show turns off
 * dismissal by outside touch and by back. PrivacyPop builds the title and a text with two tappable
 * links. It then wires the agree and disagree buttons to the caller's callback and to the hosting
 * activity.
 */
package com.quamemex.fq.learn.pop

import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import com.binaryfork.spanny.Spanny
import com.lxj.xpopup.XPopup
import com.quamemex.fq.main.R
import com.quamemex.fq.main.app.AppUtils
import com.quamemex.fq.main.databinding.PopPrivacyBinding
import com.quamemex.fq.main.utils.ARouterUtils
import com.welvoria.ll.git.base_logic.pop.base.CenterPopView
import com.welvoria.ll.git.base_logic.pop.base.PopUtils
import com.welvoria.ll.git.base_logic.widget.NoUnderLineClickSpan

/**
 * The privacy popup (pop_privacy): the two agreements open from their links; "同意" records the consent and reports
 * it, "不同意" closes the screen.
 */
object ShowPrivacyUtil {
    @JvmStatic fun show(activity: Activity, call: ShowPrivacyCall) {
        XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(PrivacyPop(activity, call)).show()
    }

    private class PrivacyPop(context: Context, private val call: ShowPrivacyCall) : CenterPopView<PopPrivacyBinding>(context) {
        override fun getImplLayoutId() = R.layout.pop_privacy

        override fun getMaxWidth() = PopUtils.getMaxWidth(context)

        override fun onCreate() {
            binding.tvTitle.text = "用户协议与隐私政策"
            // Without LinkMovementMethod, the click spans in the text would not receive taps.
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            binding.tvContent.text = Spanny("欢迎使用本应用！请您仔细阅读").apply {
                append("《用户注册协议》", link("registerRights"))
                append("和")
                append("《隐私保护协议》", link("privacyAgreement"))
                append("，我们将严格按照协议收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意上述协议。")
            }
            binding.tvAgree.setOnClickListener {
                // Consent is saved before agree() runs, so isShowPrivacyDialog is already false
                // for whatever the caller starts next.
                AppUtils.agreePrivacy()
                dismiss()
                call.agree()
            }
            binding.tvDisagree.setOnClickListener {
                // The popup closes first; the activity finishes only when the popup's context is
                // an Activity.
                dismiss()
                (context as? Activity)?.finish()
            }
        }

        /**
         * Each link is a no-underline span that passes its config key to
         * ARouterUtils.getConfigData on tap.
         */
        private fun link(configKey: String) = object : NoUnderLineClickSpan() {
            override fun onClick(widget: View) = ARouterUtils.getConfigData(configKey)
        }
    }
}
