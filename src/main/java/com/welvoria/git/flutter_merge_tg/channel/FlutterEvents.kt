package com.welvoria.git.flutter_merge_tg.channel

import com.idlefish.flutterboost.FlutterBoost

/** Sends the event [key] (with [args]) to the Flutter side. */
fun sendEvent2Flutter(key: String, args: Map<String, Any> = HashMap()) = FlutterBoost.instance().sendEventToFlutter(key, args)
