/*
 * Retrofit interface of suspend calls for app configs, WeChat login, the block captcha, invoices
 * and settings. Each call returns a Response wrapping a BaseResponse, so callers see the HTTP
 * status and unwrap the body themselves; SingleHttp does this by passing the result to process.
 */
package com.quamemex.fq.main.http

import com.google.gson.JsonObject
import com.quamemex.fq.main.bean.WxResultBean
import com.welvoria.ll.git.base_logic.bean.BaseResponse
import com.welvoria.ll.git.base_logic.bean.app.AppConfigBean
import com.welvoria.ll.git.base_logic.bean.other.InvoiceDetailBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Calls of the main module (MApp.di!!.getCompatApi(ApiMain::class.java)). */
interface ApiMain {
    /**
     * Takes no parameters; SingleHttp.getAppConfigs stores the returned list in
     * AppBaseUtils.appConfigs.
     */
    @GET("front/resource/app/config/list.php")
    suspend fun getAppConfigs(): Response<BaseResponse<List<AppConfigBean>>>

    /** 1 when a user already has this WeChat account bound, else 0. */
    @FormUrlEncoded
    @POST("front/ucenter/thirdLogin.php")
    suspend fun getThirdLogin(@FieldMap map: Map<String, String>): Response<BaseResponse<Int>>

    /** The WeChat account behind an auth code. */
    @GET("front/wechat/oauth/userInfo.php")
    suspend fun getWxUserInfo(@Query("code") code: String): Response<BaseResponse<WxResultBean>>

    /** A block puzzle: {token, y, bgWidth, blockWidth}. */
    @FormUrlEncoded
    @POST("front/resource/captcha/get.php")
    suspend fun getCaptcha(@Field("captchaType") type: String): Response<BaseResponse<JsonObject>>

    /** The captchaVerification when the block lies at [x]. */
    @FormUrlEncoded
    @POST("front/resource/captcha/check.php")
    suspend fun checkCaptcha(@Field("token") token: String, @Field("x") x: Int): Response<BaseResponse<String>>

    /**
     * Retrofit leaves a null invoiceNo out of the query string.
     */
    @GET("front/mall/invoice/detail.php")
    suspend fun getInvoiceDetail(@Query("invoiceNo") invoiceNo: String?): Response<BaseResponse<InvoiceDetailBean>>

    @FormUrlEncoded
    @POST("front/mall/invoice/updateAddress.php")
    suspend fun updateInvoiceAddress(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<InvoiceDetailBean>>

    /**
     * The form fields type and config are sent as given, and the response body is left untyped.
     */
    @FormUrlEncoded
    @POST("front/ucenter/setting/saveConfig.php")
    suspend fun saveSettingConfig(@Field("type") type: String, @Field("config") config: String): Response<BaseResponse<Any>>
}
