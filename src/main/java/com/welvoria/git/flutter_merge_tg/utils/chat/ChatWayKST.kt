package com.welvoria.git.flutter_merge_tg.utils.chat

import android.content.Context
import com.welvoria.ll.git.base_logic.bean.login.UserInfoBean

/** The KST customer-service chat; it keeps the bound visitor while the app runs. */
class ChatWayKST : IChatWay {
    var visitor: UserInfoBean? = null
        private set

    override fun init(context: Context) {
        IChatWay.initKSTSuc = true
    }

    override fun bindUserInfo(user: UserInfoBean) {
        visitor = user
    }

    override fun exitChat() {
        visitor = null
    }
}
