/*
 * Caches the views a row looks up by id, so repeated binds skip findViewById. Its setters each
 * return the holder, so calls can be chained.
 */
package com.welvoria.ll.git.mvvm.recycler

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** Row holder with cached view lookups. */
class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Keyed by view id, filled on the first getView for each id and kept for the holder's whole
     * life.
     */
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(@IdRes id: Int): T =
        (views[id] ?: itemView.findViewById<View>(id).also { views.put(id, it) }) as T

    fun setText(@IdRes id: Int, text: CharSequence?) = apply { getView<TextView>(id).text = text }

    fun setBackgroundResource(@IdRes id: Int, @DrawableRes res: Int) = apply { getView<View>(id).setBackgroundResource(res) }

    /**
     * Resolves the colour through the row's own context, so colours that depend on the theme
     * follow the row.
     */
    fun setTextColorRes(@IdRes id: Int, @ColorRes color: Int) =
        apply { getView<TextView>(id).setTextColor(ContextCompat.getColor(itemView.context, color)) }

    /** gone = true hides the view (GONE), false shows it. */
    fun setGone(@IdRes id: Int, gone: Boolean) = apply { getView<View>(id).visibility = if (gone) View.GONE else View.VISIBLE }
}
