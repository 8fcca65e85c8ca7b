package com.welvoria.ll.git.base_logic.ext

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.tencent.bugly.crashreport.CrashReport
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.utils.LogUtils
import java.math.BigDecimal
import java.math.RoundingMode

/** Same rule as isEmpty(value): null, blank, "null" (any case) and "--" are empty. */
fun CharSequence?.isEmpty(): Boolean =
    this == null || isBlank() || toString().let { it.equals("null", true) || it == "--" }

/** This text, or [default] when it is empty. */
fun String?.nullSafe(default: String = "--"): String = if (isEmpty()) default else this!!

private val mapGson by lazy { GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create() }

/** The object's JSON fields as a map (whole numbers stay whole). */
fun Any.obj2Map(): Map<String, Any?> =
    mapGson.fromJson(MApp.gson.toJson(this), object : TypeToken<Map<String, Any?>>() {}.type)

/** v1 / v2 rounded half-up to [scale] decimals. */
fun div(v1: String, v2: String, scale: Int = 2): Double =
    BigDecimal(v1).divide(BigDecimal(v2), scale, RoundingMode.HALF_UP).toDouble()

/** Adds the user's id as the userId query parameter. */
fun String.urlAddUserId(): String = this + (if (contains("?")) "&" else "?") + "userId=" + getUser().id

/** Logs a caught exception and reports it to the crash service. */
fun postMyException(e: Throwable) {
    LogUtils.e(e.message ?: e.toString())
    try {
        CrashReport.postCatchedException(e)
    } catch (ignored: Throwable) {
    }
}

/** This context, or the app's when null. */
fun Context?.getCtx(): Context = this ?: getCtx(null, null)
