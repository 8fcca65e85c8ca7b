package com.welvoria.ll.git.base_logic.utils

import java.security.MessageDigest

object MD5 {
    /** Lower-case hex MD5 of the UTF-8 text. */
    @JvmStatic
    fun get(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
