/*
 * Reads and writes files through an ordered list of stores, trying each store in turn until one
 * reports code 1. Stores are added with addStrategy, and their list order sets the fallback order.
 * When a read or write succeeds on a store that is not the last one, a follow-up task is queued
 * for the remaining stores. Queued tasks run one at a time on HiExecutor. The queue and its
 * running flag live in the companion object, so every instance shares them.
 */
package com.quamemex.fq.question.service.impl

import com.quamemex.fq.question.service.exception.OssException
import com.quamemex.fq.question.service.exception.PutNullException
import com.quamemex.fq.question.service.iface.GetFileTransform
import com.quamemex.fq.question.service.iface.IFileStoreService
import com.welvoria.ll.git.base_logic.bean.question.oss.GetFileResult
import com.welvoria.ll.git.base_logic.bean.question.oss.PutFileResult
import com.welvoria.ll.git.base_logic.ext.postMyException
import com.welvoria.ll.git.base_logic.utils.LogUtils
import com.welvoria.ll.git.common.utils.HiExecutor
import java.util.LinkedList

class FileStoreStrategy {

    internal val fileStoreServices = LinkedList<IFileStoreService>()

    /**
     * Returns this instance, so several addStrategy calls can be chained.
     */
    fun addStrategy(strategy: IFileStoreService) = apply {
        fileStoreServices.add(strategy)
    }

    private val ossErrMsg = "系统网络出现故障，故障码：999"

    suspend fun <T> getUntilSuccess(path: String, fileTransform: GetFileTransform<T>): GetFileResult<T> {
        fileStoreServices.forEachIndexed { index, fileStoreService ->
            try {
                val getFileResult = fileStoreService.get(path, fileTransform)
                // A null result or any code other than 1 is reported and logged, and then the next
                // store is tried.
                if (getFileResult != null && getFileResult.code == 1) {
                    return getFileResult
                } else {
                    val errMessage = "${getFileResult?.errorMsg}：$path"
                    postMyException(Exception(errMessage))
                    LogUtils.e("错误信息 $errMessage")
                }
            } catch (e: Exception) {
                // An exception from any store except the last is swallowed so the loop can go on.
                // An exception from the last store is rethrown to the caller.
                if (index == fileStoreServices.size - 1) {
                    throw e
                }
            }
        }
        // This is reached when the list is empty or when no store returned code 1 without the last
        // store throwing.
        throw OssException(ossErrMsg)
    }

    // Returns null only when every store reports 404 for the path.
    suspend fun <T> getNeedReturnIfNotFound(path: String, fileTransform: GetFileTransform<T>): GetFileResult<T>? {
        var notFoundCount = 0
        val filterList = mutableListOf<IFileStoreService>()
        fileStoreServices.forEachIndexed { index, fileStoreService ->
            try {
                // A null result skips the store entirely: it is not counted as not-found, and it
                // is not reported.
                val getFileResult = fileStoreService.get(path, fileTransform) ?: return@forEachIndexed
                if (getFileResult.code == 1) {
                    return when {
                        // Example with three stores: the first returns 404 and the second returns
                        // 1. filterList then holds the first store, so a task is queued before the
                        // result is returned. A direct return with no task happens only when the
                        // last store succeeds and no store before it returned 404.
                        index >= fileStoreServices.size - 1 && filterList.isEmpty() -> getFileResult
                        else -> {
                            addAsyncTask(NeedReturnIfNotFoundTask(index, this, filterList, path, getFileResult))
                            getFileResult
                        }
                    }
                }
                if (getFileResult.code == 404) {
                    notFoundCount++
                    if (notFoundCount == fileStoreServices.size) {
                        return null
                    }
                    // Stores that answered 404 are collected here and handed to the queued task.
                    filterList.add(fileStoreService)
                    return@forEachIndexed
                }
                val errMessage = "${getFileResult.errorMsg}：$path"
                postMyException(Exception(errMessage))
                LogUtils.e("错误信息 $errMessage")
            } catch (e: Exception) {
                if (index == fileStoreServices.size - 1) {
                    throw e
                }
            }
        }
        throw OssException(ossErrMsg)
    }

    suspend fun putUntilSuccess(path: String, bytes: ByteArray?): PutFileResult {
        if (bytes == null || bytes.isEmpty()) {
            throw PutNullException("put null bytes")
        }
        fileStoreServices.forEachIndexed { index, fileStoreService ->
            try {
                // Each store receives its own copy of the bytes.
                val putFileResult = fileStoreService.put(path, bytes.copyOf())
                if (putFileResult != null && putFileResult.code == 1) {
                    // With two stores, success on the first queues a task carrying the original
                    // bytes. Success on the second queues nothing.
                    if (index < fileStoreServices.size - 1) {
                        addAsyncTask(PutUntilSuccessTask(this, index, path, bytes))
                    }
                    return putFileResult
                } else {
                    val errMessage = "${putFileResult?.errorMsg}：$path"
                    postMyException(Exception(errMessage))
                    LogUtils.e("错误信息 $errMessage")
                }
            } catch (e: Exception) {
                if (index == fileStoreServices.size - 1) {
                    throw e
                }
            }
        }
        throw OssException(ossErrMsg)
    }

    /**
     * Enqueueing and the isLooping check happen under the queue's lock, so a new task either joins
     * a running chain or starts a new one.
     */
    private fun addAsyncTask(task: () -> Any?) = synchronized(linkedTasks) {
        linkedTasks.add(task)
        executeTasks()
    }

    private fun executeTask(task: () -> Any?, comp: () -> Unit) {
        // comp is the continuation that executeNextTask passes in to pull the next task.
        HiExecutor.execute(ExecuteTask(task, comp))
    }

    // Runs queued tasks one after another; each task triggers the next on completion. The queue
    // and isLooping are read and set under the queue's lock.
    private fun executeNextTask(): Unit = synchronized(linkedTasks) {
        if (linkedTasks.iterator().hasNext()) {
            isLooping = true
            try {
                val task = linkedTasks.removeFirst()
                executeTask(task) {
                    executeNextTask()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isLooping = false
            }
        } else {
            isLooping = false
        }
    }

    private fun executeTasks() {
        // When a chain is already running, the task just added will be picked up by that chain's
        // continuation.
        if (!isLooping) {
            executeNextTask()
        }
    }

    companion object {

        private var isLooping = false

        private val linkedTasks = LinkedList<() -> Any?>()
    }

    fun close() {
        // Closes every store. The shared task queue is left as it is.
        fileStoreServices.forEach { it.close() }
    }
}
