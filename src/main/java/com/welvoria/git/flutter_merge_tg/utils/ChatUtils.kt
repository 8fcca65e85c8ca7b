package com.welvoria.git.flutter_merge_tg.utils

import com.welvoria.git.flutter_merge_tg.utils.chat.ChatWayKST
import com.welvoria.git.flutter_merge_tg.utils.chat.IChatWay
import com.welvoria.ll.git.base_logic.ext.getUser
import com.welvoria.ll.git.base_logic.ext.isLogin

object ChatUtils {
    private val chatWay: IChatWay = ChatWayKST()

    @JvmStatic fun getChatWay() = chatWay

    /** Binds the logged-in user to the chat; nothing when logged out. */
    @JvmStatic fun bindUserInfo() {
        if (isLogin()) chatWay.bindUserInfo(getUser())
    }
}
