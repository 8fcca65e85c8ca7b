package com.welvoria.git.flutter_merge_tg

import android.app.Application
import com.idlefish.flutterboost.FlutterBoost
import com.welvoria.git.flutter_merge_tg.channel.Methods4Flutter

/** Starts the Flutter engine (FlutterBoost) and registers the app's method channel on its messenger. */
fun initFlutter(app: Application) = FlutterBoost.instance().setup(app) { engine -> Methods4Flutter(engine.dartExecutor) }
