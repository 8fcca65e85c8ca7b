/*
 * Login data; SessionInterceptor records the stored LoginBean's token for each request.
 */
package com.welvoria.ll.git.base_logic.bean.login

data class LoginBean(
    var token: String = "",
    var mobile: String = "",
    var time: Long = 0,
    var expiration: Long = 0,
    var userId: Int = 0
)
