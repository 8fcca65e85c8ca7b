package com.quamemex.fq.question.service.impl

import com.quamemex.fq.question.service.iface.IFileStoreService
import com.welvoria.ll.git.base_logic.bean.question.oss.Auth
import java.util.concurrent.ConcurrentHashMap

/** Base of a file store: its credentials come from [authFun] and are cached under [authKey] until they expire. */
abstract class FileStoreServiceAbs(private val authKey: String, private val authFun: suspend () -> Auth?) : IFileStoreService {

    protected val maxErrorRetry = 2

    suspend fun getAuth(): Auth? {
        if (!timeout()) return auths[authKey]
        return authFun()?.also { auths[authKey] = it }
    }

    /** True when no credentials are cached or they have expired (expiration: epoch seconds). */
    fun timeout(): Boolean = (auths[authKey]?.expiration ?: 0L) * 1000 <= System.currentTimeMillis()

    /** Object key of [path] in the bucket (no leading slash). */
    fun getSavePath(path: String) = path.trimStart('/')

    companion object {
        private val auths = ConcurrentHashMap<String, Auth>()
    }
}
