package com.welvoria.ll.git.core

import android.app.Activity
import com.welvoria.ll.git.common.utils.LifecycleUtils

/** The activity on top (last created or resumed), or null when none is alive. */
fun actTry(): Activity? = LifecycleUtils.topActivity()

/** The activity on top; throws when none is alive. */
fun act(): Activity = actTry() ?: throw IllegalStateException("no activity alive")
