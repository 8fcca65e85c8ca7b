package com.quamemex.fq.main.bean

import java.io.Serializable

/** The WeChat account that an auth code stands for. */
data class WxResultBean(val unionid: String? = null, val openid: String? = null) : Serializable
