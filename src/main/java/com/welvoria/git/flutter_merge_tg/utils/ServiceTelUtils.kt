package com.welvoria.git.flutter_merge_tg.utils

import com.welvoria.ll.git.base_logic.utils.AppBaseUtils

object ServiceTelUtils {
    /** Customer-service phone from the app config ("servicePhone"). */
    val servicePhone: String get() = AppBaseUtils.getPhoneNum()
}
