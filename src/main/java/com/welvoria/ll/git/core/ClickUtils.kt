package com.welvoria.ll.git.core

/** Guards against repeated taps: a second call within [INTERVAL] ms counts as fast/double. */
object ClickUtils {
    private const val INTERVAL = 500L
    private var lastClick = 0L
    private val lastByTag = HashMap<String, Long>()

    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClick < INTERVAL) return true
        lastClick = now
        return false
    }

    fun isDoubleClick(tag: String): Boolean = synchronized(lastByTag) {
        val now = System.currentTimeMillis()
        if (now - (lastByTag[tag] ?: 0L) < INTERVAL) return true
        lastByTag[tag] = now
        false
    }
}
