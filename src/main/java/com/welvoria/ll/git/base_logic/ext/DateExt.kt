/*
 * Formats time values: seconds2Date splits a second count into zero-padded hours, minutes and
 * seconds with caller-chosen separators. formatTime treats a nullable Long as epoch seconds,
 * formats it through TimeUtil, and falls back to a tip for null or non-positive values. The
 * remaining helpers read the wall clock, either as a formatted string or as whole seconds.
 */
package com.welvoria.ll.git.base_logic.ext

import com.welvoria.ll.git.base_logic.R
import com.welvoria.ll.git.base_logic.utils.TimeUtil
import com.welvoria.ll.git.mvvm.extras.getRString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 秒数转时长（时分秒）
 */
fun Long.seconds2Date(
    forceShowHour: Boolean = false,
    suffixHour: String = ":",
    suffixMinute: String = ":",
    suffixSecond: String = ""
) = this.let {
    val stringBuffer = StringBuffer()
    // Integer division and remainder split the total, e.g. 3725 gives 1 hour, 125 remaining, 2
    // minutes and 5 seconds, printed as "01:02:05".
    val hours = it / 3600//小时
    val remainingSeconds = (it % 3600)
    val minutes = remainingSeconds / 60//分钟
    val seconds = remainingSeconds % 60//秒
    //小时
    if (hours > 0) {
        if (hours > 9) stringBuffer.append(hours)
        else stringBuffer.append("0").append(hours)
        stringBuffer.append(suffixHour)
    } else if (forceShowHour) stringBuffer.append("00").append(suffixHour)
    //分钟
    if (minutes > 9) stringBuffer.append(minutes)
    else stringBuffer.append("0").append(minutes)
    stringBuffer.append(suffixMinute)
    //秒
    if (seconds > 9) stringBuffer.append(seconds)
    else stringBuffer.append("0").append(seconds)
    stringBuffer.append(suffixSecond)
    stringBuffer.toString()
}


fun Long?.formatTime(
    format: String = "yyyy-MM-dd HH:mm:ss",
    emptyTip: String = "".getRString(R.string.default_string)
): String {
    // Null becomes 0, so null, 0 and negative values all return emptyTip. The value is taken as
    // seconds and multiplied by 1000 before formatting, so 1 is passed on as 1000.
    return (this ?: 0L).let {
        if (it > 0) {
            TimeUtil.get().format((it * 1000), format)
        } else {
            emptyTip
        }
    }
}


fun Any.getTodayDate(fmt: String = "yyyy-MM-dd HH:mm:ss"): String {
    // A new formatter is created on each call with Locale.CHINA, so the text follows that locale
    // regardless of device settings.
    return SimpleDateFormat(fmt, Locale.CHINA).format(Date())
}

/**
 * Integer division drops the milliseconds, e.g. 1700000000999 ms gives 1700000000.
 */
fun curTimeSecond(): Long = System.currentTimeMillis() / 1000
