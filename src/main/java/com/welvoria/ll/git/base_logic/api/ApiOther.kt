/*
 * Declares Retrofit suspend endpoints that fit no other group: file upload, real-name
 * verification, course agreements, the user's bank and video courses, goods course info, invoices,
 * network-check steps and results, and QR login confirmation. Each returns a Response wrapping
 * BaseResponse, so the HTTP status can be checked before the payload is read. Paths lack a leading
 * slash, so they resolve under the base URL's path instead of replacing it.
 */
package com.welvoria.ll.git.base_logic.api

import com.welvoria.ll.git.base_logic.bean.BaseResponse
import com.welvoria.ll.git.base_logic.bean.app.UploadBean
import com.welvoria.ll.git.base_logic.bean.goods.CourseQuickLookData
import com.welvoria.ll.git.base_logic.bean.other.AgreementBean
import com.welvoria.ll.git.base_logic.bean.other.DateTikuCourse
import com.welvoria.ll.git.base_logic.bean.other.DateVideoCourse
import com.welvoria.ll.git.base_logic.bean.other.InvoiceDetailBean
import com.welvoria.ll.git.base_logic.bean.other.NetCheckStepBean
import com.welvoria.ll.git.base_logic.bean.other.TaxNumberBean
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 找不到分类的Api集合
 */
interface ApiOther {



    /**
     * The caller builds the whole body, for example a multipart form, and sets its content type.
     */
    @POST("front/resource/file/upload.php")
    suspend fun upLoadFile(@Body formParams:RequestBody):Response<BaseResponse<UploadBean>>



    /**
     * Each map entry becomes one form field; Retrofit throws on a null key or value.
     */
    @FormUrlEncoded
    @POST("front/resource/verify/idName.php")
    suspend fun authentication(@FieldMap requestParams:Map<String,String>):Response<BaseResponse<Any>>



    /**
     * courseId goes in the query, and the agreement for that course comes back as a single
     * AgreementBean.
     */
    @GET("front/edu/study/agreement/needAgreement.php")
    suspend fun getAgreementByCourseId(@Query("courseId") courseId: String):Response<BaseResponse<AgreementBean>>


    @GET("front/edu/test/course/getUserCourses.php")
    suspend fun getUserTikuCourse():Response<BaseResponse<List<DateTikuCourse>>>

    @GET("front/edu/study/course/getUserCourses.php")
    suspend fun getUserVideoCourse():Response<BaseResponse<List<DateVideoCourse>>>


    @GET("front/mall/goods/getGoodsCoursesInfo.php")
    suspend fun getGoodsCoursesInfo(@Query("goodsId")goodsId:String):Response<BaseResponse<CourseQuickLookData>>


    /**
     * 获取发票信息
     */
    @GET("front/resource/ticket/getticket.php")
    suspend fun getTaxNumberByCompany(@Query("id") companyId: Long): Response<BaseResponse<TaxNumberBean>>

    /**
     *  申请开发票
     */
    @FormUrlEncoded
    @POST("front/mall/invoice/save.php")
    suspend fun saveInvoiceInfo(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<BaseResponse<InvoiceDetailBean>>



    @GET("front/resource/app/monitor/steps.php")
    suspend fun getCheckNetSteps():Response<BaseResponse<List<NetCheckStepBean>>>


    /**
     * Results go up as a caller-built RequestBody rather than as form fields.
     */
    @POST("front/resource/app/monitor/save.php")
    suspend fun saveNetCheckResult(@Body formParams:RequestBody):Response<BaseResponse<Any>>



    /**
     * Form fields from the map confirm a QR code login.
     */
    @FormUrlEncoded
    @POST("front/ucenter/qr/loginConfirm.php")
    suspend fun qrSendMsg(@FieldMap requestParams:Map<String,String>):Response<BaseResponse<Any>>
}
