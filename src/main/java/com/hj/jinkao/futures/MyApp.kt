/*
 * Sets up app-wide state when the application starts, but only in the process whose name equals
 * the application ID. MultiDex is installed when the base context is attached. onCreate then fills
 * App's static fields from BuildConfig and resources, initializes Flutter, the image loader and
 * the base framework, and finally starts the collected startup tasks. Each MyApp instance returns
 * the same companion ViewModelStore, and mdi supplies the DI bindings for the Context and the
 * androidX module.
 */
package com.hj.jinkao.futures

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.ProcessUtils
import com.hj.jinkao.futures.glide.GlideAppLoader
import com.quamemex.fq.main.app.AppUtils
import com.quamemex.fq.main.app.CompatApp
import com.welvoria.git.flutter_merge_tg.initFlutter
import com.welvoria.git.flutter_merge_tg.task.InitTgThirdSdkTask
import com.welvoria.git.imgload.glide.ImgUtils
import com.welvoria.ll.git.base_logic.DIFace
import com.welvoria.ll.git.base_logic.init
import com.welvoria.ll.git.base_logic.onBaseTerminate
import com.welvoria.ll.git.base_logic.startInitTasks
import com.welvoria.ll.git.common.flow.MTask
import com.welvoria.ll.git.core.App
import org.kodein.di.DI
import org.kodein.di.android.x.androidXModule
import org.kodein.di.bind
import org.kodein.di.singleton

class MyApp : Application(), DIFace, ViewModelStoreOwner {
    /**
     * Points at the companion store, so every instance shares one ViewModelStore.
     */
    private val viewModelStore: ViewModelStore = appViewModelStore

    /**
     * 全局的ViewModelStore，保证App生命周期内只有一份
     */
    companion object {//做成单例的
        /**
         * Created on first access; Kotlin's default lazy is synchronized, so concurrent first
         * reads get one instance.
         */
        val appViewModelStore: ViewModelStore by lazy {
            ViewModelStore()
        }
    }

    override fun getViewModelStore(): ViewModelStore = viewModelStore

    /** di绑定  */
    override val mdi: (DI.MainBuilder.() -> Unit)
        get() = {
            bind<Context>() with singleton { this@MyApp }

            import(androidXModule(this@MyApp))
        }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs after super so the base context is already attached.
        MultiDex.install(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        onBaseTerminate(this)
    }

    /**     * 初始化  */
    override fun onCreate() {
        super.onCreate()
        // 仅在主进程初始化
        if (ProcessUtils.getCurrentProcessName() != BuildConfig.APPLICATION_ID) return

        // Reached only in the main process; other processes stop right after super.onCreate().
        App.isDebug = BuildConfig.DEBUG

        App.APPLICATION_ID = BuildConfig.APPLICATION_ID
        App.VERSION_NAME = BuildConfig.VERSION_NAME
        App.VERSION_CODE = BuildConfig.VERSION_CODE
        App.APP_NAME = resources.getString(R.string.app_name)

        initFlutter(this)


        /** ImgUtils */
        ImgUtils.instance.initLoader(GlideAppLoader())

        init(this)//base-logc框架的初始化


        //原生sdk配置
        try {
            // Any exception here is swallowed and startup continues.
            CompatApp.ic_launcher = R.mipmap.ic_launcher
            AppUtils.initAppContext()
        } catch (e: Exception) {
        }

        //启动初始化阶段
        val tasks = mutableListOf<MTask>(
            InitTgThirdSdkTask()
        )
        // The CompatApp tasks go after InitTgThirdSdkTask, so the list keeps that order.
        tasks.addAll(CompatApp.tasks)


        startInitTasks("HJAppTask", tasks)
    }

}
