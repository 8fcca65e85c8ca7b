/*
 * Stores and fetches files in Alibaba Cloud OSS, using credentials from the inherited getAuth. One
 * OSSClient is cached and rebuilt only when it is missing or the inherited timeout() reports true.
 * Each public get, put and existence check resolves the bucket from auth, then calls a private
 * overload that maps the path through getSavePath and runs the SDK call on the IO dispatcher.
 * Failures go to postMyException and become result codes: 404 for a missing object, 0 plus a
 * message for other errors.
 */
package com.quamemex.fq.question.service.impl

import android.content.Context
import android.util.Log

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.quamemex.fq.question.service.iface.GetFileTransform
import com.welvoria.ll.git.base_logic.bean.question.oss.Auth
import com.welvoria.ll.git.base_logic.bean.question.oss.GetFileResult
import com.welvoria.ll.git.base_logic.bean.question.oss.PutFileResult
import com.welvoria.ll.git.base_logic.ext.postMyException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileStoreServiceAli(val context: Context,
                          authKey: String,
                          authFun: suspend () -> Auth?
): FileStoreServiceAbs(authKey,authFun) {

    private var ossClient: OSSClient? = null
    private val  TAG = "FileStoreServiceAli"

    /**
     * If getAuth returns null, the previously cached client is returned as is, which is null when
     * none was ever built.
     */
    suspend fun getOssClient(): OSSClient?{
        if (ossClient != null && !timeout()) {
            return ossClient
        }
        val auth = getAuth() ?: return ossClient

        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时，15秒。
        conf.socketTimeout = 15 * 1000 // socket超时，15秒。
        conf.maxConcurrentRequest = 5 // 最大并发请求数，5个。
        conf.maxErrorRetry = maxErrorRetry // 失败后最大重试次数。
        // The access key, secret key and security token come from the same Auth object that
        // supplies the endpoint.
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(auth.accessKey, auth.secretKey, auth.securityToken)
        ossClient = OSSClient(context, auth.endpoint, credentialProvider, conf)
        return ossClient
    }

    private suspend fun doesObjectExist(bucket: String, path: String): Boolean {

        // Starts as true, so a missing client or any error other than a 404 still reports the
        // object as present.
        var exist = true
        // getOssClient returns null when no auth is available; the lookup is then skipped and the
        // default true is returned.
        val client = getOssClient() ?: return exist
        val realPath = getSavePath(path)
        try {
            withContext(Dispatchers.IO) {
                //OSS 请求在IO线程执行
                exist = client.doesObjectExist(bucket, realPath)
            }
        } catch (e: ServiceException) {
            // Only a 404 from the service marks the object as absent.
            if (e.statusCode == 404) {
                exist = false
            }
            postMyException(e)
        } catch (e: Exception) {
            postMyException(e)
        }
        return exist

    }

    /**
     * Any exception that escapes the lookup counts as the object existing, so callers report an
     * error rather than a missing file.
     */
    private suspend fun fileExistFunc(bucket: String, path: String): Boolean {
        var result = false
        try {
            withContext(Dispatchers.IO) {
                result = doesObjectExist(bucket, path)
            }
        } catch (e: Exception) {
            result = true
        }
        return result
    }

    /**
     * Returns null without a client, and otherwise a GetFileResult. That result holds either data
     * or code 404 for a missing object, or code 0 with errorMsg for other failures.
     */
    private suspend fun <T> get(bucket: String, path: String, fileTransform: GetFileTransform<T>): GetFileResult<T>?{
        val client = getOssClient() ?: return null

        //组装要获取的文件路径
        val savePath = getSavePath(path)
        Log.d(TAG, "ali savePath  $savePath")

        val get = GetObjectRequest(bucket, savePath)
        val r = GetFileResult<T>()

        get.setProgressListener(OSSProgressCallback<GetObjectRequest> { request, currentSize, totalSize -> // 设置获取进度回调
            Log.d(TAG, "$currentSize  total_size: $totalSize")
        })
        try {
            withContext(Dispatchers.IO){
                val result = client.getObject(get)
                Log.d(TAG, "Content-Length=" + result.contentLength)

                // A 404 can arrive as a response status as well as a ServiceException, so both
                // paths set code 404.
                if (result.statusCode == 404) {
                    r.code = 404
                } else {
                    // The transform reads the object stream inside the IO block, so parsing also
                    // runs off the caller's thread.
                    r.data = fileTransform.apply(result.objectContent)
                }
            }
            Log.d(TAG, this.javaClass.toString() + ">>" + "获取课程信息成功")
        } catch (e: ServiceException) {

            //404  oss上无次数据
            if (e.statusCode == 404) {
                r.code = 404
                postMyException(e)
                return r
            }

            // For non-404 service errors, a separate existence check decides the code. If the
            // object exists or the check fails, the result is code 0 with the raw message;
            // otherwise it is 404.
            val exist = fileExistFunc(bucket, path)
            if (exist) {
                r.code = 0
                //网络什么异常，异常有内容 记录.
                r.errorMsg = e.rawMessage
            } else {
                //数据不存在
                r.code = 404
            }
            postMyException(e)
        } catch (e: Exception) {
            //网络什么异常，异常有内容 记录.
            val exist = fileExistFunc(bucket, path)
            // Here the exception is posted only when the object is thought to exist, not when it
            // is reported missing.
            if (exist) {
                r.code = 0
                r.errorMsg = e.localizedMessage

                postMyException(e)
            } else {
                //数据不存在
                r.code = 404
            }
        }
        return r
    }

    override suspend fun <T> get(path: String, fileTransform: GetFileTransform<T>): GetFileResult<T>? {

        // Without auth there is no bucket, so null is returned before any request is made.
        val auth = getAuth() ?: return null
        val bucket = auth.bucket
        return get(bucket, path, fileTransform)
    }

    private suspend fun put(bucket: String, path: String, bytes: ByteArray): PutFileResult?{

        val client = getOssClient() ?: return null

        // On success r keeps its default code; only the catch block sets code 0 and errorMsg.
        val r = PutFileResult()
        try {
            val savePath = getSavePath(path);
            // 创建上传请求
            val objectMeta = ObjectMetadata()
            // The Base64 MD5 is sent as Content-MD5, so the server can reject an upload whose body
            // does not match these bytes.
            objectMeta.contentMD5 = BinaryUtil.calculateBase64Md5(bytes)

            val put = PutObjectRequest(bucket, savePath, bytes, objectMeta)

            withContext(Dispatchers.IO){
                client.putObject(put)
                Log.d("PutObject", "UploadSuccess $path")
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
        val auth = getAuth() ?: return null
        val bucket = auth.bucket
        return put(bucket, path, bytes)
    }

    override suspend fun doesObjectExist(path: String) : Boolean{
        val auth = getAuth() ?: return  false
        val bucket = auth.bucket
        return doesObjectExist(bucket,path)
    }

    /**
     * Only the reference is dropped, so the next getOssClient call builds a fresh client.
     */
    override fun close() {
        if (ossClient != null) {
            ossClient = null
        }
    }
}
