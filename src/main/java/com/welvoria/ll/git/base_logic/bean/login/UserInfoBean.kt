package com.welvoria.ll.git.base_logic.bean.login

/** hasBind "1" when a WeChat account is bound. */
data class UserInfoBean(
    var id: Int = 0,
    var mobile: String? = null,
    var nickName: String? = null,
    var hasBind: String? = null
)
