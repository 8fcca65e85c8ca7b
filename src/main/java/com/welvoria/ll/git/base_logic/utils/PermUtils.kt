/*
 * Requests Android runtime permissions through XXPermissions, usually after a TipPop that explains
 * why they are needed. The outcome comes back through a callback carrying a success flag, a
 * permission list and a never-ask-again flag. The Java entry points adapt a PermCall to that
 * callback, and getFriendTip builds the explanation from a caller prefix and the requested group.
 * requestPerm holds the whole flow: shortcuts for empty or already granted lists, the explanation
 * popup, the system request, and a second popup that leads to the settings page after a permanent
 * denial.
 */
package com.welvoria.ll.git.base_logic.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import com.binaryfork.spanny.Spanny
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.welvoria.ll.git.base_logic.pop.TipPop
import com.welvoria.ll.git.base_logic.ext.isEmpty
import com.welvoria.ll.git.core.act
import com.welvoria.ll.git.core.actTry

class PermUtils {

    /**
     * Java-facing form of the result callback: isSuc is the success flag, permissions the list
     * reported by that step, and never whether the denial was permanent.
     */
    interface PermCall {
        fun onCall(isSuc: Boolean, permissions: List<String>, never: Boolean)
    }

    companion object {

        /**
         * Each branch matches only when perms equals that constant; any other list gets a generic
         * message that drops preTip.
         */
        private fun getFriendTip(preTip: String, perms: List<String>) =
            when (perms) {
                PermissionConstant.READ_WRITE_PER -> {
                    "${preTip}需要申请存储权限，需要同意后才能使用"
                }
                PermissionConstant.CAMERA_IMG_PICK_PER -> {
                    // The album check uses act() rather than the caller's activity; if album
                    // access is already held, the text presents the camera as optional.
                    val isGranted = isGranted(act(), PermissionConstant.IMG_PICK_PER)
                    "${preTip}${
                        if (isGranted) {
                            "选择图片时如果需要拍照功能，可以授予拍照权限，如不需要请点击取消"
                        } else {
                            "需要申请拍照和读取相册权限" +
                                    "（如果选择图片时不需要拍照功能，可以不授予拍照权限）" +
                                    "，需要同意后才能使用"
                        }
                    }"
                }
                PermissionConstant.CAMERA_PER -> {
                    "${preTip}需要申请拍照权限，需要同意后才能使用"
                }
                PermissionConstant.IMG_PICK_PER -> {
                    "${preTip}需要申请读取相册权限，需要同意后才能使用"
                }
                else -> "请打开相应的权限"
            }

        /**
         * Prepends preTip to the generated explanation, whereas requestPermJvmTip shows the
         * caller's tip unchanged.
         */
        @JvmStatic
        fun requestPermJvm(
            preTip: String,
            perms: List<String>,
            activity: Activity?,
            permCall: PermCall?
        ) {
            requestPerm(
                perms,
                activity,
                getFriendTip(preTip = preTip, perms = perms)
            ) { isSucceed, permissions, doNotAskAgain ->
                permCall?.onCall(isSucceed, permissions, doNotAskAgain)
            }
        }

        @JvmStatic
        fun requestPermJvmTip(
            tip: String,
            perms: List<String>,
            activity: Activity?,
            permCall: PermCall?
        ) {
            requestPerm(
                perms,
                activity,
                tip
            ) { isSucceed, permissions, doNotAskAgain ->
                permCall?.onCall(isSucceed, permissions, doNotAskAgain)
            }
        }

        /**
         * Kotlin-lambda counterpart of requestPermJvm.
         */
        fun requestPermTip(
            preTip: String,
            perms: List<String>,
            activity: Activity?,
            call: ((isSucceed: Boolean, permissions: List<String>, doNotAskAgain: Boolean) -> Unit)?
        ) {
            requestPerm(
                perms,
                activity,
                getFriendTip(preTip, perms),
                call
            )
        }

        /**
         * 使用方法：先弹出询问框告知权限使用意义，询问框同意后再发起权限请求
         * @param perms 权限
         * @param activity act
         * @param friendTip 在请求前，先弹出的提示框，它依然是询问框，但用来提示用户该权限意义，询问用户是否确定请求权限，真正的权限请求是在询问框点击确定的回调中
         * @param call 权限最终结果会在这里被回调：全部授权数量是否和最初申请的数量相等，全部权限集合，是否存在拒绝不再询问
         */
        fun requestPerm(
            perms: List<String>,
            activity: Activity?,
            friendTip: String,
            call: ((isSucceed: Boolean, permissions: List<String>, doNotAskAgain: Boolean) -> Unit)?
        ) {
            // An empty list succeeds at once, with no popup or system request.
            if (perms.isEmpty()) {
                call?.invoke(true, perms, false)
                return
            }
            try {
                // Falls back to actTry(); if no activity results, or it is destroyed, nothing
                // happens and call is never invoked. Returns inside let leave requestPerm itself,
                // since let is inline.
                val act = activity ?: actTry()
                act?.let { ac ->
                    if (ac.isDestroyed) return
                    // Permissions that are already held report success without any popup.
                    if (XXPermissions.isGranted(ac, perms)) {
                        call?.invoke(true, perms, false)
                        return
                    }
                    val perm = XXPermissions
                        .with(ac)
                        .permission(perms)
                    val xxPermissionsCallback: OnPermissionCallback =
                        object : OnPermissionCallback {
                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                // all is passed as the success flag, so a partial grant reports
                                // false along with the granted subset.
                                call?.invoke(all, permissions, false)
                            }

                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                // A permanent denial adds a note about the settings page to
                                // friendTip and shows a popup that only its buttons can close.
                                if (never) {
                                    val tip = Spanny(friendTip)
                                        .append(
                                            "（因为拒绝后不再询问，需要去设置页面打开）",
                                            ForegroundColorSpan(Color.BLACK)
                                        )
                                    com.lxj.xpopup.XPopup.Builder(ac)
                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false)
                                        .asCustom(
                                            TipPop(
                                                ac,
                                                "温馨提示",
                                                tip = tip,
                                                leftBt = "取消",
                                                rightBt = "去打开"
                                            ) {
                                                if (it) {
                                                    // Opening settings reports nothing through call;
                                                    // only the cancel button reports the denial, with
                                                    // doNotAskAgain true.
                                                    XXPermissions
                                                        .startPermissionActivity(ac, perms)
                                                } else {
                                                    call?.invoke(false, permissions, true)
                                                }
                                            }
                                        )
                                        .show()
                                    return
                                }
                                // An ordinary denial reports false, with never-ask-again false.
                                call?.invoke(false, permissions, false)
                            }
                        }
                    // A non-empty tip is shown first, and the system request starts only when its
                    // callback passes true. Cancelling reports failure with the original list, and
                    // an empty tip skips straight to the request.
                    if (!isEmpty(friendTip)) {
                        com.lxj.xpopup.XPopup.Builder(ac)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                TipPop(
                                    ac,
                                    "温馨提示",
                                    tip = friendTip,
                                    leftBt = "取消",
                                    rightBt = "确定"
                                ) {
                                    if (it) {
                                        perm.request(xxPermissionsCallback)
                                    } else {
                                        call?.invoke(false, perms, false)
                                    }
                                }
                            )
                            .show()
                        return
                    }
                    perm.request(xxPermissionsCallback)
                }
            } catch (e: Exception) {
                // Any exception while building the popups or the request reports failure with the
                // original list.
                call?.invoke(false, perms, false)
            }
        }

        /**
         * 判断权限是否已授予
         *
         * @param permissions      需要校验的权限
         */
        @JvmStatic
        fun isGranted(
            context: Context?,
            permissions: List<String>,
        ): Boolean {
            // A null context falls back to act().
            return XXPermissions.isGranted(context ?: act(), permissions)
        }

    }
}
