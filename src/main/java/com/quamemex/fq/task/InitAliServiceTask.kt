/*
 * A startup task named "InitAliService" that pre-initializes the Alibaba Cloud private service
 * with the context from getCtx. It prints and otherwise ignores any exception, so the task flow
 * carries on.
 */
package com.quamemex.fq.task

import android.content.Context

import com.aliyun.private_service.PrivateService
import com.welvoria.ll.git.base_logic.ext.getCtx
import com.welvoria.ll.git.common.flow.MTask

class InitAliServiceTask: MTask("InitAliService") {
    override fun run(name: String) {
        val context: Context = getCtx()

        try {
            //预初始化阿里云私有服务
            PrivateService.preInitService(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
