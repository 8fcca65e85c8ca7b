package com.welvoria.git.flutter_merge_tg.task

import com.welvoria.git.flutter_merge_tg.utils.ChatUtils
import com.welvoria.ll.git.base_logic.ext.getCtx
import com.welvoria.ll.git.common.flow.MTask

/** Start-up task of the TG app's third-party SDKs: starts the customer-service chat. */
class InitTgThirdSdkTask : MTask("InitTgThirdSdk") {
    override fun run(name: String) = ChatUtils.getChatWay().init(getCtx())
}
