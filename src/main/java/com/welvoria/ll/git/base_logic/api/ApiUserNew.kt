/*
 * Declares the Retrofit suspend endpoints for shipment lists and details, receipt confirmation,
 * logout, account deletion, password checking, device unbinding, SMS login codes and saving
 * return-visit data. Each call returns a Response wrapping BaseResponse, so callers can check the
 * HTTP status before reading the payload. GET endpoints send their arguments as query parameters.
 * Form POSTs send the caller's map as url-encoded fields. saveReturnVisitData sends a RequestBody
 * that the caller has already built. The getSms path is also recognised by HttpCommonInterceptor,
 * which adds signing fields to that request.
 */
package com.welvoria.ll.git.base_logic.api

import com.welvoria.ll.git.base_logic.bean.BaseResponse
import com.welvoria.ll.git.base_logic.bean.login.SmsCodeResult
import com.welvoria.ll.git.base_logic.bean.mine.CommonBean
import com.welvoria.ll.git.base_logic.bean.mine.LogisticsDetails
import com.welvoria.ll.git.base_logic.bean.mine.LogisticsResult
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getExpressList pages with a default size of 20, so callers that pass only page get 20 items per
 * page.
 */
interface ApiUserNew {
    //获取快递信息列表
    @GET("front/mall/courseware/getExpressList.php")
    suspend fun getExpressList(
        @Query("page") page: Int,
        @Query("size") size: Int = 20
    ): Response<BaseResponse<LogisticsResult>>

    // 获取物流详情
    @GET("front/mall/courseware/getExpressDetail.php")
    suspend fun getExpressDetail(@Query("id") id: String): Response<BaseResponse<LogisticsDetails>>

    // 确认收货
    @GET("front/mall/courseware/confirmReceipt.php")
    suspend fun confirmReceipt(@Query("id") id: String): Response<BaseResponse<Any>>

    // 退出登录
    @GET("front/ucenter/logout.php")
    suspend fun getOutLogin(): Response<BaseResponse<String>>

    //删除用户
    @FormUrlEncoded
    @POST("front/ucenter/deleteUser.php")
    suspend fun deleteUser(@FieldMap map: Map<String, String>): Response<BaseResponse<String>>

    /**
     * Posts the caller's password fields as a form and returns a CommonBean; the field names are
     * chosen by the caller, not fixed here.
     */
    @FormUrlEncoded
    @POST("front/ucenter/password/val_password.php")
    suspend fun checkGoldPassWord(@FieldMap map: Map<String, String>): Response<BaseResponse<CommonBean>>

    // 取消绑定
    @GET("front/message/user/device/unbind.php")
    suspend fun getUnBind(): Response<BaseResponse<String>>

    //获取验证码-（登陆）
    @FormUrlEncoded
    @POST("front/resource/sms/getSms.php")
    suspend fun getVerificationLogin(@FieldMap map: Map<String, String>): Response<BaseResponse<SmsCodeResult>>

    //验证验证码-（注册、登陆）
    @FormUrlEncoded
    @POST("front/resource/sms/verifySms.php")
    suspend fun getConfirmVerificationLogin(@FieldMap map: Map<String, String>): Response<BaseResponse<String>>

    /**
     * 保存回访数据
     */
    @POST("front/crm/mode/visit/saveReturnVisitData.php")
    suspend fun saveReturnVisitData(@Body body: RequestBody): Response<BaseResponse<Any>>

}
