/*
 * Keeps a list of live activities by acting as Application.ActivityLifecycleCallbacks. An activity
 * is added when it is created and removed when it is destroyed. The one lazily made instance is
 * reached through getAppManager.
 */
package com.welvoria.ll.git.base_logic.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/** The stack of open activities (registered by init). */
class ActivityMangers private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Copy-on-write, so finishActivity can iterate while lifecycle callbacks add or remove
     * entries.
     */
    private val activities = CopyOnWriteArrayList<Activity>()

    /** Finishes every open activity of [clazz]. */
    fun finishActivity(clazz: Class<out Activity>) {
        // Compares the exact class, so subclasses of clazz stay open. Activities already finishing
        // are skipped.
        activities.filter { it.javaClass == clazz }.forEach { if (!it.isFinishing) it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        /**
         * The lazy delegate is synchronized by default, so concurrent first calls still get a
         * single instance.
         */
        private val manager by lazy { ActivityMangers() }

        @JvmStatic
        fun getAppManager(): ActivityMangers = manager
    }
}
