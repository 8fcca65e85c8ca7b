package com.quamemex.fq.question.service.impl

import com.quamemex.fq.question.service.iface.IFileStoreService
import com.welvoria.ll.git.base_logic.bean.question.oss.GetFileResult
import com.welvoria.ll.git.base_logic.ext.postMyException
import kotlinx.coroutines.runBlocking

private suspend fun IFileStoreService.putQuietly(path: String, bytes: ByteArray) = try {
    put(path, bytes.copyOf())?.takeIf { it.code != 1 }?.let { postMyException(Exception("${it.errorMsg}：$path")) }
} catch (e: Exception) {
    postMyException(e)
}

/**
 * After a get served by store [index]: copies the object to the earlier stores that answered 404
 * ([notFound]) and to the later stores that do not hold it.
 */
internal class NeedReturnIfNotFoundTask<T>(
    private val index: Int, private val strategy: FileStoreStrategy,
    private val notFound: List<IFileStoreService>, private val path: String, private val result: GetFileResult<T>
) : () -> Any? {
    override fun invoke(): Any? = runBlocking {
        val data = result.data
        val bytes = data as? ByteArray ?: (data as? String)?.toByteArray()
        ?: strategy.fileStoreServices[index].get(path) { it.readBytes() }?.takeIf { it.code == 1 }?.data
        ?: return@runBlocking null
        notFound.forEach { it.putQuietly(path, bytes) }
        strategy.fileStoreServices.drop(index + 1).forEach { if (!it.doesObjectExist(path)) it.putQuietly(path, bytes) }
    }
}

/** After a put taken by store [index]: puts the same bytes into every later store. */
internal class PutUntilSuccessTask(
    private val strategy: FileStoreStrategy, private val index: Int, private val path: String, private val bytes: ByteArray
) : () -> Any? {
    override fun invoke(): Any? = runBlocking {
        strategy.fileStoreServices.drop(index + 1).forEach { it.putQuietly(path, bytes) }
    }
}
