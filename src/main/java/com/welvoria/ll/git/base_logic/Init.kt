/*
 * Sets up the process once at app start. init reads optional server addresses from system
 * properties, starts ARouter, activity tracking and the app view model, and builds one OkHttp
 * client shared by two Retrofit instances. It then stores the Kodein container in MApp.di as an
 * AppDI. AppDI caches one Retrofit proxy per Api interface. The api singletons reach that cache
 * through MApp.di when they are first looked up, so they need init to have finished.
 * createRetrofit uses MApp.gson and the base URL it is given, so the addresses must be final
 * before it runs.
 */
package com.welvoria.ll.git.base_logic

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.quamemex.fq.learn.learnModule
import com.quamemex.fq.other.otherModule
import com.quamemex.fq.question.questionModule
import com.welvoria.ll.git.base_logic.api.APIConfig
import com.welvoria.ll.git.base_logic.api.ApiOss
import com.welvoria.ll.git.base_logic.api.ApiOther
import com.welvoria.ll.git.base_logic.api.ApiQuestion
import com.welvoria.ll.git.base_logic.api.ApiUser
import com.welvoria.ll.git.base_logic.api.ApiUserNew
import com.welvoria.ll.git.base_logic.api.interceptor.AutoLoginInterceptor
import com.welvoria.ll.git.base_logic.api.interceptor.HttpCommonInterceptor
import com.welvoria.ll.git.base_logic.api.interceptor.SessionInterceptor
import com.welvoria.ll.git.base_logic.utils.ActivityMangers
import com.welvoria.ll.git.common.utils.LifecycleUtils
import com.welvoria.ll.git.core.App
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The app's DI; getCompatApi gives the Retrofit client of any Api interface at APIConfig.BASE_URL. */
class AppDI(base: DI, private val retrofit: Retrofit) : DI by base {
    /**
     * Holds one proxy per interface class, so repeated lookups of the same Api return the same
     * instance.
     */
    private val apis = ConcurrentHashMap<Class<*>, Any>()

    /**
     * The cast is unchecked because the map stores Any, but each key class is mapped only to
     * retrofit.create of that same class.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getCompatApi(clazz: Class<T>): T = apis.getOrPut(clazz) { retrofit.create(clazz) as Any } as T
}

/** Base framework start: server address setting, ARouter, activity stack, app view model, network and DI. */
fun init(app: Application) {
    // A non-blank property replaces the default address; this must happen before createRetrofit
    // below reads APIConfig.
    System.getProperty("app.baseUrl")?.takeIf { it.isNotBlank() }?.let { APIConfig.BASE_URL = it }
    System.getProperty("app.ossBaseUrl")?.takeIf { it.isNotBlank() }?.let { APIConfig.OSS_BASE_URL = it }
    if (App.isDebug) {
        ARouter.openLog()
        ARouter.openDebug()
    }
    ARouter.init(app)
    LifecycleUtils.init(app)
    app.registerActivityLifecycleCallbacks(ActivityMangers.getAppManager())
    // The Application is cast to ViewModelStoreOwner, so an app class that doesn't implement it
    // throws ClassCastException here.
    MApp.vm = ViewModelProvider(app as ViewModelStoreOwner, ViewModelProvider.NewInstanceFactory())[MAppVM::class.java]
    val client = createHttpClient()
    val retrofit = createRetrofit(APIConfig.BASE_URL, client)
    val oss = createRetrofit(APIConfig.OSS_BASE_URL, client)
    // The app's own DIFace bindings go in first, before the base bindings and the imported feature
    // modules.
    MApp.di = AppDI(DI {
        if (app is DIFace) app.mdi.invoke(this)
        bind<OkHttpClient>() with singleton { client }
        bind<Retrofit>() with singleton { retrofit }
        // These singletons read MApp.di only when first resolved, which is after the AppDI
        // assignment has completed.
        bind<ApiUserNew>() with singleton { MApp.di!!.getCompatApi(ApiUserNew::class.java) }
        bind<ApiOther>() with singleton { MApp.di!!.getCompatApi(ApiOther::class.java) }
        bind<ApiQuestion>() with singleton { MApp.di!!.getCompatApi(ApiQuestion::class.java) }
        bind<ApiUser>() with singleton { MApp.di!!.getCompatApi(ApiUser::class.java) }
        // ApiOss is built from the OSS Retrofit directly, so it bypasses AppDI's cache and the
        // main base URL.
        bind<ApiOss>() with singleton { oss.create(ApiOss::class.java) }
        import(questionModule)
        import(otherModule)
        import(learnModule)
    }, retrofit)
}

/**
 * OkHttp of every api call; SessionInterceptor is innermost, so every attempt, AutoLoginInterceptor's retry too, records its
 * token and loginVersion and carries the current MDSESSION cookie.
 */
fun createHttpClient(): OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(15, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
    .addInterceptor(HttpCommonInterceptor())
    .addInterceptor(AutoLoginInterceptor())
    .addInterceptor(SessionInterceptor())
    .build()

/**
 * Both Retrofits share the client passed in and therefore its interceptors, and MApp.gson parses
 * every JSON body.
 */
fun createRetrofit(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(client)
    .addConverterFactory(GsonConverterFactory.create(MApp.gson))
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .build()
