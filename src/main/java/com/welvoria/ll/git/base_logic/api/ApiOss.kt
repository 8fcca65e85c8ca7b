package com.welvoria.ll.git.base_logic.api

import com.google.gson.JsonArray
import retrofit2.Response
import retrofit2.http.GET

/** Static data files at APIConfig.OSS_BASE_URL. */
interface ApiOss {
    /** Provinces with their cities and areas. */
    @GET("json/pca.json")
    suspend fun getPca(): Response<JsonArray>
}
