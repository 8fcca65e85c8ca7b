package com.hj.jinkao.futures.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvoria.ll.git.base_logic.config.RConfig
import com.welvoria.ll.git.base_logic.feature.app.AppService

/** The app module's service (AppApi.api); AppService asks for no members. */
@Route(path = RConfig.FtApp.appService)
class AppServiceImpl : AppService {
    override fun init(context: Context?) = Unit
}
