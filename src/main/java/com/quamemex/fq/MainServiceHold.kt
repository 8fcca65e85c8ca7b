package com.quamemex.fq

import com.google.gson.JsonArray

/** App-wide data of the main module held in memory: the province/city/area tree. */
object MainServiceHold {
    private var provinceArr: JsonArray? = null

    @JvmStatic fun getProvinceArr() = provinceArr

    @JvmStatic fun setProvinceArr(arr: JsonArray?) {
        provinceArr = arr
    }
}
