package com.welvoria.git.flutter_merge_tg.utils.chat

import android.content.Context
import com.welvoria.ll.git.base_logic.bean.login.UserInfoBean

/** A customer-service chat channel. */
interface IChatWay {
    fun init(context: Context)

    /** Makes [user] the visitor of the chat. */
    fun bindUserInfo(user: UserInfoBean)

    /** Leaves the chat: the visitor is unbound. */
    fun exitChat()

    companion object {
        /** Set once the KST chat started. */
        var initKSTSuc = false
    }
}
