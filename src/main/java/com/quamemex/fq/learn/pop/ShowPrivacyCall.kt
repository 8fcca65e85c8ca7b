package com.quamemex.fq.learn.pop

/** Answer of the privacy popup. */
interface ShowPrivacyCall {
    fun agree()
}
