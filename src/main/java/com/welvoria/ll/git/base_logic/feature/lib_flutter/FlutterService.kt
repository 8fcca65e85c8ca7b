package com.welvoria.ll.git.base_logic.feature.lib_flutter

import com.alibaba.android.arouter.facade.template.IProvider

/** Service of the Flutter module, at route /lib_flutter/flutterService (FlutterApi.api). */
interface FlutterService : IProvider {
    /** Opens the main Flutter screen. */
    fun jumpMainFlutter()
}
