package com.quamemex.fq.main.utils

import java.util.Locale

object StringUtil {
    /** An amount with two decimals: 12.5 -> "12.50". */
    @JvmStatic fun keepTwoShipment(value: Double): String = String.format(Locale.US, "%.2f", value)
}
