/*
 * Reads, uploads and checks objects in OBS object storage using the bucket and credentials from
 * getAuth(). Each public call gets the bucket from the auth, then hands off to a private overload
 * that obtains the cached client and runs the blocking SDK call on Dispatchers.IO. Failures become
 * result codes rather than exceptions: 404 means the object is gone, and 0 with a message means
 * the object exists but the operation failed.
 */
package com.quamemex.fq.question.service.impl

import android.util.Log

import com.quamemex.fq.question.service.iface.GetFileTransform
import com.obs.services.ObsClient
import com.obs.services.ObsConfiguration
import com.obs.services.exception.ObsException
import com.welvoria.ll.git.base_logic.bean.question.oss.Auth
import com.welvoria.ll.git.base_logic.bean.question.oss.GetFileResult
import com.welvoria.ll.git.base_logic.bean.question.oss.PutFileResult
import com.welvoria.ll.git.base_logic.ext.postMyException

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileStoreServiceHuawei(authKey: String, authFun: suspend () -> Auth?) :
    FileStoreServiceAbs(authKey, authFun) {

    private val TAG = this::class.java.simpleName
    /**
     * Cached client shared by every call; it is null until first use and again after close().
     */
    private var obsClient: ObsClient? = null

    suspend fun getObsClient(): ObsClient? {
        // Rebuilds the client when there is none or timeout() is true; if getAuth() returns null,
        // the previous client, possibly null, is returned unchanged.
        if (obsClient == null || timeout()) {
            getAuth()?.run {
                val config = ObsConfiguration().apply {
                    // Socket and connection timeouts are 15 000 ms each.
                    socketTimeout = 15 * 1000
                    connectionTimeout = 15 * 1000
                    maxErrorRetry = this@FileStoreServiceHuawei.maxErrorRetry
                    endPoint = endpoint
                }
                obsClient = ObsClient(accessKey, secretKey, securityToken, config)
            }
        }
        return obsClient
    }

    private suspend fun <T> get(
        bucket: String?, path: String?,
        fileTransform: GetFileTransform<T>?
    ): GetFileResult<T>? {
        val obsClient = getObsClient() ?: return null
        val r: GetFileResult<T> = GetFileResult()
        try {
            withContext(Dispatchers.IO) {
                fetchObject(path, bucket, obsClient, r, fileTransform)
            }
            Log.d(TAG, javaClass.toString() + ">>获取课程信息成功")
            return r
        } catch (e: ObsException) {
            if (e.responseCode == 404) {
                // 如果存储的远端服务，已经删除了oss上该路径的文件，则报此异常
                r.code = 404
                postMyException(e)
            } else {
                if (fileExistFunc(bucket, path)) {
                    r.code = 0
                    r.errorMsg = e.errorMessage
                } else {
                    r.code = 404
                }
                postMyException(e)
            }
            return r
        } catch (e: Exception) {
            if (fileExistFunc(bucket, path)) {
                r.code = 0
                r.errorMsg = e.localizedMessage
                postMyException(e)
            } else {
                r.code = 404
            }
            return r
        }
    }

    override suspend fun <T> get(
        path: String, fileTransform: GetFileTransform<T>
    ): GetFileResult<T>? {
        // Returns null without any request when no auth or bucket is available.
        val bucket = getAuth()?.bucket ?: return null
        return get(bucket, path, fileTransform)
    }

    private suspend fun put(bucket: String?, path: String?, bytes: ByteArray?): PutFileResult? {
        val obsClient = getObsClient() ?: return null
        // Returned as constructed on success; on failure, code becomes 0 and errorMsg holds the
        // exception message.
        val r: PutFileResult = PutFileResult()
        try {
            withContext(Dispatchers.IO) {
                uploadObject(obsClient, bucket, path, bytes)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            r.code = 0
            r.errorMsg = e.message
            postMyException(e)
        }
        return r
    }

    override suspend fun put(path: String, bytes: ByteArray): PutFileResult? {
        val bucket = getAuth()?.bucket ?: return null
        return put(bucket, path, bytes)
    }

    override suspend fun doesObjectExist(path: String): Boolean {
        val bucket = getAuth()?.bucket ?: return false
        return doesObjectExist(bucket, path)
    }

    suspend fun doesObjectExist(bucket: String?, path: String?): Boolean {
        // Without a client the object is assumed to exist, so get() reports failures as code 0
        // rather than 404.
        val obsClient = getObsClient() ?: return true
        // The path is mapped through getSavePath before the lookup; a null path throws here.
        val savePath = getSavePath(path!!)
        try {
            return withContext(Dispatchers.IO) {
                return@withContext obsClient.doesObjectExist(
                    bucket, savePath
                )
            }
        } catch (e: ObsException) {
            postMyException(e)
            // Only a 404 status counts as absent; other OBS errors and any other exception fall
            // through to true.
            return e.responseCode != 404
        } catch (e: Exception) {
            postMyException(e)
        }
        return true
    }

    /**
     * Wraps doesObjectExist and also treats any thrown exception as meaning the object exists.
     */
    private suspend fun fileExistFunc(bucket: String?, path: String?): Boolean {
        try {
            return withContext(Dispatchers.IO) {
                return@withContext doesObjectExist(
                    bucket, path
                )
            }
        } catch (e: Exception) {
        }
        return true
    }

    override fun close() {
        try {
            obsClient?.close()
            // Clearing the field makes the next getObsClient() build a fresh client.
            obsClient = null
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
