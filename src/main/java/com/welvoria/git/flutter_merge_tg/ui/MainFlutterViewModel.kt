/*
 * View model using DI-injected APIs. It posts return-visit data and loads province/city/district
 * data from OSS once. The loaded data is cached in MainServiceHold and in preferences under
 * "oss_pca". Requests run inside launch from DIGlobalTask.
 */
package com.welvoria.git.flutter_merge_tg.ui

import android.content.Context

import com.quamemex.fq.MainServiceHold
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.api.ApiOss
import com.welvoria.ll.git.base_logic.api.ApiUserNew
import com.welvoria.ll.git.base_logic.api.HttpException
import com.welvoria.ll.git.base_logic.api.process
import com.welvoria.ll.git.base_logic.api.toBody
import com.welvoria.ll.git.base_logic.bean.app.SaveReturnVisitData
import com.welvoria.ll.git.base_logic.ext.sp

import java.io.IOException

import org.kodein.di.instance

import retrofit2.Response

/**
 * desc   : TG main
 */
class MainFlutterViewModel(context: Context) : DIGlobalTask(context) {
    private val api by instance<ApiUserNew>()
    private val apiOss by instance<ApiOss>()

    /**
     * 保存回访数据
     */
    fun saveReturnVisitData(data: SaveReturnVisitData) {
        launch {
            try {
                // Failures are printed and dropped; nothing is retried.
                api.saveReturnVisitData(data.toBody()).process()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getProvinceJson() {
        // Skips the request when the data is already held in memory.
        if (MainServiceHold.getProvinceArr() != null) return

        launch {
            // A non-2xx reply throws from processOss; a null body skips caching.
            val data = apiOss.getPca().processOss()
            data?.let {
                MainServiceHold.setProvinceArr(data)
                //更新本地缓存
                sp().remove("oss_pca")
                sp().putString("oss_pca", MApp.gson.toJson(data))
            }
        }
    }

    /**
     * Returns the body for a 2xx reply. A non-success reply such as 404 throws HttpException(404,
     * message), and an IOException becomes an HttpException carrying its message.
     */
    fun <T> Response<T>.processOss(): T? {
        return try {
            if (isSuccessful) {
                body()
            } else {
                throw HttpException(code(), message())
            }
        } catch (io: IOException) {
            throw HttpException(message = io.message)
        }
    }


}
