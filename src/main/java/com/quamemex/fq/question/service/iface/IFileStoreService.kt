package com.quamemex.fq.question.service.iface

import com.welvoria.ll.git.base_logic.bean.question.oss.GetFileResult
import com.welvoria.ll.git.base_logic.bean.question.oss.PutFileResult

/** One object store; results are null when the store has no credentials. */
interface IFileStoreService {
    suspend fun <T> get(path: String, fileTransform: GetFileTransform<T>): GetFileResult<T>?
    suspend fun put(path: String, bytes: ByteArray): PutFileResult?
    suspend fun doesObjectExist(path: String): Boolean
    fun close()
}
