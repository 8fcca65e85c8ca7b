/*
 * Tracks live activities through the Application's lifecycle callbacks in a list whose last entry
 * is the most recently created or resumed one. init moves the registration to a new Application
 * and clears the list, and release undoes it. Callers read the top activity or finish groups of
 * activities, and the finish loops work on a copy of the list.
 */
package com.welvoria.ll.git.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the stack of live activities (top = last created or resumed); registered on the app by [init]. */
object LifecycleUtils : Application.ActivityLifecycleCallbacks {
    private val stack = mutableListOf<Activity>()
    var app: Application? = null
        private set

    fun init(application: Application) {
        // Calling init again with the same Application does nothing, so the callbacks are never
        // registered twice.
        if (app === application) return
        app?.unregisterActivityLifecycleCallbacks(this)
        stack.clear()
        app = application
        application.registerActivityLifecycleCallbacks(this)
    }

    fun release(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        stack.clear()
        // Clears app only when it is the one being released; the list is cleared either way.
        if (app === application) app = null
    }

    /**
     * Prefers the newest activity that is not finishing; if every tracked one is finishing, it
     * falls back to the newest.
     */
    fun topActivity(): Activity? = stack.lastOrNull { !it.isFinishing } ?: stack.lastOrNull()

    /** Finishes every activity whose class simple name differs from [simpleName]. */
    fun destroyActivityExclude(simpleName: String) =
        stack.toList().filter { it.javaClass.simpleName != simpleName }.forEach { it.finish() }

    fun destroyAllActivity() = stack.toList().forEach { it.finish() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Removing first moves an already tracked activity to the top instead of adding a
        // duplicate.
        stack.remove(activity)
        stack.add(activity)
    }

    /**
     * A resume reuses the same move to the top, so going back to an older activity makes it the
     * top again.
     */
    override fun onActivityResumed(activity: Activity) = onActivityCreated(activity, null)
    override fun onActivityDestroyed(activity: Activity) { stack.remove(activity) }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
