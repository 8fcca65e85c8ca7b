/*
 * Formats times and counts for display. The single instance, built lazily, formats epoch
 * milliseconds with a caller-given pattern in the Chinese locale, and secToTime treats null and
 * negative seconds as zero before formatting.
 */
package com.welvoria.ll.git.base_logic.utils

import com.welvoria.ll.git.base_logic.ext.seconds2Date
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeUtil private constructor() {
    /** Milliseconds as a date in [format]. */
    fun format(millis: Long, format: String): String = SimpleDateFormat(format, Locale.CHINA).format(Date(millis))

    companion object {
        // Kotlin's lazy is synchronized by default, so concurrent first calls to get() share one
        // instance.
        private val instance by lazy { TimeUtil() }

        @JvmStatic
        fun get(): TimeUtil = instance

        /** Seconds as a duration: 59 -> "00:59", 3725 -> "01:02:05". */
        @JvmStatic
        fun secToTime(seconds: Number?): String = (seconds?.toLong() ?: 0L).coerceAtLeast(0).seconds2Date()

        /** 12 -> "12题". */
        @JvmStatic
        fun getQuestionCount(count: Int): String = "${count}题"
    }
}
