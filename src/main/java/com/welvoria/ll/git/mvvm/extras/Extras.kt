package com.welvoria.ll.git.mvvm.extras

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.welvoria.ll.git.core.App

/** The context the receiver lives in (View, Context, Fragment), else the application. */
private fun Any.rContext(): Context = when (this) {
    is Context -> this
    is View -> context
    is Fragment -> context ?: App.instance
    else -> App.instance
}

fun Any.getRString(@StringRes id: Int): String = rContext().getString(id)

fun Any.getRColor(@ColorRes id: Int, context: Context? = null): Int =
    ContextCompat.getColor(context ?: rContext(), id)

fun Any.getRDimenPx(@DimenRes id: Int): Int = rContext().resources.getDimensionPixelSize(id)

/** Observes [liveData] for this owner's lifecycle. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, block: (T) -> Unit) =
    liveData.observe(this) { block(it) }

/** Makes [view] (a status-bar placeholder) as tall as the status bar. */
fun setStatusHeight(view: View) {
    val res = view.resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) res.getDimensionPixelSize(id) else 0
    view.layoutParams = view.layoutParams?.apply { this.height = height }
}
