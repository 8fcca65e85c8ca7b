package com.welvoria.ll.git.base_logic

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap

/** Process-wide app state: json, login tokens and session, DI and the app view model. */
object MApp {
    @JvmStatic
    val gson: Gson = Gson()

    /** token -> still valid; a token never recorded counts as invalid. */
    val tokens: MutableMap<String, Boolean> = ConcurrentHashMap()

    /** The token and the loginVersion a request on this thread was sent with (set by SessionInterceptor). */
    val tlToken = ThreadLocal<String>()
    val tl = ThreadLocal<Int>()

    @Volatile
    var loginVersion = 0

    @Volatile
    var reLogin = false

    /** Session cookies of the server; "MDSESSION" is sent with every request. */
    @Volatile
    var cookie: MutableMap<String, String>? = null

    var di: AppDI? = null

    var vm: MAppVM? = null

    /** Course pages open the new video page (VideoPageActivity). */
    @JvmStatic
    var useNewLearn = true
}

/** App-wide events. */
class MAppVM : ViewModel() {
    val LOGIN = LiveEvent<Boolean>()
    val GET_USERINFO = LiveEvent<Boolean>()
    val QWebRender = LiveEvent<Boolean>()
    val QCourseLogSync = LiveEvent<Boolean>()
}

class LiveEvent<T> {
    val data = MutableLiveData<T>()

    /** Sets at once on the main thread, posts from any other thread. */
    fun setData(v: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) data.value = v else data.postValue(v)
    }
}
