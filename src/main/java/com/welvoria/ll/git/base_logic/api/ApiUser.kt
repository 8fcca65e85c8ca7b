package com.welvoria.ll.git.base_logic.api

import com.welvoria.ll.git.base_logic.bean.BaseResponse
import com.welvoria.ll.git.base_logic.bean.login.LoginBean
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** User calls made from Java or blocking code (RxJava). */
interface ApiUser {
    /** Logs in again with the stored token (AutoLoginInterceptor): code 1 gives the new LoginBean and session. */
    @FormUrlEncoded
    @POST("front/ucenter/certLogin.php")
    fun getCertLogin(@FieldMap map: Map<String, String>): Observable<BaseResponse<LoginBean>>
}
