package com.welvoria.ll.git.base_logic.bean.question.oss

/** The store credentials answered by getau.php / getHuaweiAu.php; expiration in epoch seconds. */
data class GetTikuOSSAuth(
    var endpoint: String = "",
    var bucket: String = "",
    var accessKey: String = "",
    var secretKey: String = "",
    var securityToken: String = "",
    var expiration: Long = 0
)
