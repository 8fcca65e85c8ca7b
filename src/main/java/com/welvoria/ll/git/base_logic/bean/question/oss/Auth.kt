package com.welvoria.ll.git.base_logic.bean.question.oss

/** Temporary credentials of one object store; expiration in epoch seconds. */
data class Auth(
    var endpoint: String = "",
    var bucket: String = "",
    var accessKey: String = "",
    var secretKey: String = "",
    var securityToken: String = "",
    var expiration: Long = 0
)
