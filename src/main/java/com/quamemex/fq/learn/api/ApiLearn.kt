package com.quamemex.fq.learn.api

import com.welvoria.ll.git.base_logic.bean.BaseResponse
import com.welvoria.ll.git.base_logic.bean.learn.DocBean
import com.welvoria.ll.git.base_logic.bean.learn.VideoPageData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Video page calls. */
interface ApiLearn {
    /** The course's info, chapters with coursewares and the user's learning record, at [version] (null: the current one). */
    @GET("front/edu/study/course/getCoursePage.php")
    suspend fun getCoursePage(@Query("courseId") courseId: String?, @Query("version") version: String?): Response<BaseResponse<VideoPageData>>

    @GET("front/edu/study/course/getDoc.php")
    suspend fun getDoc(@Query("coursewareId") coursewareId: String?): Response<BaseResponse<DocBean>>
}
