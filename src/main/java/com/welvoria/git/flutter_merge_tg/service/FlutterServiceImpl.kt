/*
 * Exposes the Flutter screen under the FlutterService route path from RConfig, so other modules
 * reach it by route; init needs no setup, and the jump is handed to FlutterRouter.
 */
package com.welvoria.git.flutter_merge_tg.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvoria.git.flutter_merge_tg.routers.FlutterRouter
import com.welvoria.ll.git.base_logic.config.RConfig
import com.welvoria.ll.git.base_logic.feature.lib_flutter.FlutterService

@Route(path = RConfig.LibFlutter.flutterService)
class FlutterServiceImpl : FlutterService {
    override fun init(context: Context?) = Unit

    override fun jumpMainFlutter() = FlutterRouter.jumpMainFlutter()
}
