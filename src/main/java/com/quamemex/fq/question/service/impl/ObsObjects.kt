/*
 * Extension helpers that let a file store read and write objects through an OBS client, each
 * turning the path into its bucket key with getSavePath first.
 */
package com.quamemex.fq.question.service.impl

import com.obs.services.ObsClient
import com.quamemex.fq.question.service.exception.PutNullException
import com.quamemex.fq.question.service.iface.GetFileTransform
import com.welvoria.ll.git.base_logic.bean.question.oss.GetFileResult

/** Reads the object at [path] of [bucket] into [r] through [transform]. */
internal fun <T> FileStoreServiceAbs.fetchObject(path: String?, bucket: String?, client: ObsClient, r: GetFileResult<T>, transform: GetFileTransform<T>?) {
    // path!! throws on null; the content stream is closed after the transform, and a null
    // transform leaves data null.
    client.getObject(bucket, getSavePath(path!!)).objectContent.use { r.data = transform?.apply(it) }
}

internal fun FileStoreServiceAbs.uploadObject(client: ObsClient, bucket: String?, path: String?, bytes: ByteArray?) {
    // Null bytes raise PutNullException before any request is sent.
    client.putObject(bucket, getSavePath(path!!), (bytes ?: throw PutNullException("put null bytes")).inputStream())
}
