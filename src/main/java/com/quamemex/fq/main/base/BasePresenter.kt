package com.quamemex.fq.main.base

import com.quamemex.fq.main.http.ApiMain
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.api.ApiUserNew
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.instance

/** MVP presenter: holds its view while attached and runs backend calls on the main thread. */
abstract class BasePresenter<V : IBaseView> {
    @JvmField protected var mView: V? = null
    private val scope = MainScope()
    protected val api: ApiUserNew by lazy { MApp.di!!.direct.instance() }
    protected val apiMain: ApiMain by lazy { MApp.di!!.getCompatApi(ApiMain::class.java) }

    fun attachView(view: V) { mView = view }

    fun detachView() {
        mView = null
        scope.cancel()
    }

    /** Runs [task] with the loading popup (when [loading]); a failure is shown as a toast. */
    protected fun request(loading: Boolean = true, task: suspend CoroutineScope.() -> Unit) {
        if (loading) mView?.showLoading("")
        scope.launch {
            try {
                task()
            } catch (e: Exception) {
                if (e !is CancellationException) mView?.showToast(e.message)
            } finally {
                if (loading) mView?.hideLoading()
            }
        }
    }
}
