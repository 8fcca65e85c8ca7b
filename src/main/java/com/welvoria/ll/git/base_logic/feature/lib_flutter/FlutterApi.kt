/*
 * Looks up FlutterService by its router path once, on first access of the object.
 */
package com.welvoria.ll.git.base_logic.feature.lib_flutter

import com.welvoria.ll.git.base_logic.ext.arouter.router

object FlutterApi {

    val api = router().build("/lib_flutter/flutterService").navigation() as FlutterService

}
