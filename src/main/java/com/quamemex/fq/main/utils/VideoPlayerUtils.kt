package com.quamemex.fq.main.utils

import com.welvoria.ll.git.base_logic.ext.spConfig

/** Player settings of the user. */
class VideoPlayerUtils private constructor() {
    /** Whether the player shows subtitles (setting "play_show_subtitle", on by default). */
    fun showSubTitle(): Boolean = spConfig().getBoolean("play_show_subtitle", true)

    companion object {
        private val inst by lazy { VideoPlayerUtils() }

        @JvmStatic fun getInstance() = inst
    }
}
