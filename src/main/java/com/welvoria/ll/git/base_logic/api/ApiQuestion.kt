/*
 * Declares the Retrofit suspend endpoints for question banks and study records: course lists and
 * versions, answer records and their clearing history, notes, Q&A pages, storage credentials and
 * exam scores. Each call returns a Response wrapping BaseResponse, so callers can check the HTTP
 * status and then the wrapped payload. Form endpoints carry @FormUrlEncoded because Retrofit
 * allows @Field and @FieldMap only on such methods, while query parameters set to null are left
 * out of the URL. Paths have no leading slash, so they resolve under the path of the configured
 * base URL.
 */
package com.welvoria.ll.git.base_logic.api

import com.welvoria.ll.git.base_logic.bean.BaseResponse
import com.welvoria.ll.git.base_logic.bean.IPageData
import com.welvoria.ll.git.base_logic.bean.app.CourseUpdateLog
import com.welvoria.ll.git.base_logic.bean.other.AgreementBean
import com.welvoria.ll.git.base_logic.bean.question.CourseNote
import com.welvoria.ll.git.base_logic.bean.question.CourseVersionResult
import com.welvoria.ll.git.base_logic.bean.question.GetNewCourseLogRecord
import com.welvoria.ll.git.base_logic.bean.question.QuestionAnnex
import com.welvoria.ll.git.base_logic.bean.question.QuestionData
import com.welvoria.ll.git.base_logic.bean.question.UpLoadCourseVersionBean
import com.welvoria.ll.git.base_logic.bean.question.UserCourse
import com.welvoria.ll.git.base_logic.bean.question.ask.QuestionsByPageBean
import com.welvoria.ll.git.base_logic.bean.question.ask.UserQuestionsBean
import com.welvoria.ll.git.base_logic.bean.question.clear.CleanLearnRecordHistory
import com.welvoria.ll.git.base_logic.bean.question.clear.CleanQueRecordHistory
import com.welvoria.ll.git.base_logic.bean.question.clear.CleanQueRecordHistoryDetails
import com.welvoria.ll.git.base_logic.bean.question.clear.CleanQueRecordReq
import com.welvoria.ll.git.base_logic.bean.question.clear.ClearRecordCourseVersion
import com.welvoria.ll.git.base_logic.bean.question.clear.ClearRecordCourseVersionLearn
import com.welvoria.ll.git.base_logic.bean.question.clear.ClearRecordTiku
import com.welvoria.ll.git.base_logic.bean.question.clear.ClearRecordVideo
import com.welvoria.ll.git.base_logic.bean.question.findbottom.FindBotExamInfo
import com.welvoria.ll.git.base_logic.bean.question.oss.GetTikuOSSAuth
import java.math.BigDecimal
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * api
 */
interface ApiQuestion {


    /**
     * Every map entry becomes one form field; Retrofit throws if a key or value is null.
     */
    @FormUrlEncoded
    @POST("front/edu/study/notes/save.php")
    suspend fun saveSelfNoteCategory(
        @FieldMap requestParams: Map<String, String>
    ): Response<BaseResponse<Any>>

    /**
     * A null version is dropped from the query, so the server then receives only courseId.
     */
    @GET("front/edu/test/course/version/getCourseUpdateContent.php")
    suspend fun getQuestionUpdateContent(
        @Query("courseId") courseId: String,
        @Query("version") version: Int?
    ): Response<BaseResponse<List<CourseUpdateLog>>>

    /**
     * Sends the current version and the version being confirmed; either one is dropped when null.
     */
    @GET("front/edu/test/course/version/userConfirmCourseUpdateVersion.php")
    suspend fun userConfirmCourseUpdate(
        @Query("courseId") courseId: String,
        @Query("version") version: Int?,
        @Query("updateVersion") updateVersion: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Unlike the nullable Int versions above, version here is a non-null String placed in the
     * query as given.
     */
    @GET("front/edu/test/course/version/save.php")
    suspend fun courseQuestionVersionsSave(
        @Query("courseId") courseId: String,
        @Query("version") version: String
    ):
            Response<BaseResponse<Any>>


    @FormUrlEncoded
    @POST("front/edu/test/au/getCourses.php")
    suspend fun getCourses(@FieldMap requestParams: Map<String, @JvmSuppressWildcards Any>): Response<BaseResponse<QuestionData>>

    @GET("front/edu/study/course/getUserLearnCleans.php")
    suspend fun getUserLearnCleans(): Response<BaseResponse<List<CleanLearnRecordHistory>>>


    @GET("front/edu/study/course/getUserLearnedCourse.php")
    suspend fun getUserLearnedCourse(): Response<BaseResponse<List<ClearRecordVideo>>>

    @GET("front/edu/study/course/getUserLearnedCourseDetail.php")
    suspend fun getUserLearnedCourseDetail(@Query("courseId") courseId: String): Response<BaseResponse<ClearRecordCourseVersionLearn>>


    /**
     * A null id is left out of the query.
     */
    @GET("front/edu/study/course/getUserLearnClean.php")
    suspend fun getUserCleanDetailLearn(@Query("id") id: Int?): Response<BaseResponse<ClearRecordCourseVersionLearn>>

    /**
     * Kotlin callers that omit source send 2, because the default is filled in before the Retrofit
     * proxy is called.
     */
    @FormUrlEncoded
    @POST("front/edu/study/course/submitClean.php")
    suspend fun cleanUserLearnRecord(
        @Field("courseId") courseId: String,
        @Field("remark") remark: String,
        @Field("source") source: Int = 2
    ): Response<BaseResponse<Any>>


    @GET("front/edu/test/au/listSubmitCourseRecord.php")
    suspend fun listSubmitCourseRecord(): Response<BaseResponse<List<ClearRecordTiku>>>

    /**
     * courseId selects which course's version records are listed.
     */
    @GET("front/edu/test/au/listSubmitCourseVersionRecord.php")
    suspend fun listSubmitCourseVersionRecord(@Query("courseId") courseId: String): Response<BaseResponse<List<ClearRecordCourseVersion>>>

    /**
     * createTime is sent as plain decimal text, so 1234 becomes createTime=1234.
     */
    @GET("front/edu/test/au/getUserCleanDetail.php")
    suspend fun getUserCleanDetail(
        @Query("courseId") courseId: String,
        @Query("createTime") createTime: Long
    ): Response<BaseResponse<List<CleanQueRecordHistoryDetails>>>


    /**
     * Paging criteria go in a caller-built body, whose content type the caller must set.
     */
    @POST("front/edu/test/au/pageUserCleanHistory.php")
    suspend fun pageUserCleanHistory(@Body requestBody: RequestBody): Response<BaseResponse<IPageData<List<CleanQueRecordHistory>>>>

    @GET("front/edu/test/courseQueryTable/list.php")
    suspend fun getQueryTable(@Query("courseId") courseId: String): Response<BaseResponse<List<QuestionAnnex>>>

    @FormUrlEncoded
    @POST("front/edu/test/au/getUserRecordNew.php")
    suspend fun getCoursesRecord(@FieldMap requestParams: Map<String, String>):
            Response<BaseResponse<CourseVersionResult>>

    /**
     * Sends the course id with its record and learning versions as three form fields, the ints as
     * decimal text.
     */
    @FormUrlEncoded
    @POST("front/edu/test/au/saveUserRecordNew.php")
    suspend fun saveUserRecordNew(
        @Field("courseId") courseId: String,
        @Field("recordVersion") recordVersion: Int,
        @Field("learningVersion") learningVersion: Int
    ): Response<BaseResponse<GetNewCourseLogRecord>>


    /**
     * Each map entry becomes one URL query parameter of this GET, so the whole record travels in
     * the URL.
     */
    @GET("front/edu/test/au/saveUserRecord.php")
    suspend fun saveUserRecordNewTg(@QueryMap queryParam: Map<String, String>): Response<BaseResponse<UpLoadCourseVersionBean>>


    /**
     * The request object is serialized by whichever converter factory the Retrofit instance was
     * built with.
     */
    @POST("front/edu/test/au/cleanUserTestRecord.php")
    suspend fun cleanUserTestRecord(@Body reqBody: CleanQueRecordReq): Response<BaseResponse<Any>>

    /**
     * The payload type is nullable, so the count may be absent even when the call succeeds.
     */
    @GET("front/edu/test/ask/getAnswerCount.php")
    suspend fun getAnswerCount(@Query("courseId") courseId: String): Response<BaseResponse<Int?>>


    /**
     * device defaults to 2 for Kotlin callers, and a null version is left out of the query.
     */
    @GET("front/edu/test/au/repairUserRecordFile.php")
    suspend fun questionDataFix(@Query("courseId") course: String, @Query("version") v: Int?, @Query("device") clientPlatform: Int = 2): Response<BaseResponse<Any>>


    @FormUrlEncoded
    @POST("front/edu/test/ask/getQuestionsByPage.php")
    suspend fun getQuestionsByPage(@FieldMap requestParams: Map<String, String>): Response<BaseResponse<QuestionsByPageBean>>

    @GET("front/edu/test/ask/getSelectQuestionsByPage.php")
    suspend fun getSelectQuestionsByPage(@QueryMap requestParams: Map<String, @JvmSuppressWildcards String>): Response<BaseResponse<UserQuestionsBean>>

    @GET("front/edu/test/au/checkUserAnswer.php")
    suspend fun checkUserAnswer(@QueryMap requestParams: Map<String, @JvmSuppressWildcards String>): Response<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("front/edu/test/au/getCoursesFree.php")
    suspend fun getCourseFree(@FieldMap requestParams: Map<String, String>): Response<BaseResponse<UserCourse>>


    /**
     * Returns the same credential type as the authorization calls below, keyed by the form map.
     */
    @FormUrlEncoded
    @POST("front/edu/test/au/getCourseAUIsFree.php")
    suspend fun getCourseUIFree(@FieldMap requestParams: Map<String, String>): Response<BaseResponse<GetTikuOSSAuth>>


    /**
     * 授权
     */
    @FormUrlEncoded
    @POST("front/edu/test/au/getau.php")
    suspend fun getAliyunAuth(
        @Field("courseId") courseId: String,
        @Field("type") type: Short
    ): Response<BaseResponse<GetTikuOSSAuth>>

    @FormUrlEncoded
    @POST("front/edu/study/notes/deleteNoteId.php")
    suspend fun deleteNoteCustom(@FieldMap requestParams: Map<String, String>): Response<BaseResponse<Any>>


    @FormUrlEncoded
    @POST("front/edu/study/notes/getNotesUserCourse.php")
    suspend fun getCourseNote(@FieldMap requestParams: Map<String, String>): Response<BaseResponse<CourseNote>>

    @FormUrlEncoded
    @POST("front/edu/test/au/saveUserAnswerException.php")
    suspend fun postOssError(@FieldMap map: Map<String, String>):
            Response<BaseResponse<Any>>


    /**
     * Every non-null argument becomes one query parameter; learnVersion, errorCount and accuracy
     * are omitted when null. BigDecimal and Double go through toString(), so a score of 85.50 is
     * sent as 85.50, keeping its scale, and an accuracy of 0.85 as 0.85.
     */
    @GET("front/edu/test/ansser/contest/saveAnswerContest.php")
    suspend fun saveAnswerContest(
        @Query("categoryId") categoryId: String,
        @Query("courseId") courseId: String,
        @Query("examId") examId: String,
        @Query("learnVersion") learnVersion: Int?,
        @Query("examScore") examScore: BigDecimal,
        @Query("totalScore") totalScore: BigDecimal,
        @Query("questionCount") questionCount: Int,
        @Query("answerCount") answerCount: Int,
        @Query("correctCount") correctCount: Int,
        @Query("errorCount") errorCount: Int?,
        @Query("accuracy") accuracy: Double?,
        @Query("usageTime") usageTime: Long
    ):
            Response<BaseResponse<Any>>


    /**
     * 获取题库密钥
     */
    @FormUrlEncoded
    @POST("front/edu/test/au/getHuaweiAu.php")
    suspend fun getHuaweiAu(
        @Field("courseId") courseId: String,
        @Field("type") type: Short
    ): Response<BaseResponse<GetTikuOSSAuth>>

    @GET("front/edu/test/exam/getExamSimple.php")
    suspend fun getExamSimple(@Query("examId") examId: String):
            Response<BaseResponse<FindBotExamInfo>>

    /**
     * Opening the course is a GET whose parameters all come from the map.
     */
    @GET("front/edu/test/course/openCourse.php")
    suspend fun openPublicCourseTiku(@QueryMap requestParams: Map<String,String>):Response<BaseResponse<Any>>


    /**
     * Returns a list of Agreement entries rather than the single AgreementBean that the per-course
     * lookup in ApiOther returns.
     */
    @GET("front/edu/study/agreement/needAgreements.php")
    suspend fun getAllMyNeedSignedAgreements(): Response<BaseResponse<List<AgreementBean.Agreement>>>

}
