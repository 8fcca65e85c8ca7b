package com.welvoria.ll.git.mvvm.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter whose view type is the row's layout id ([layoutId] unless [getItemViewType] says
 * otherwise); rows are bound by [convert].
 */
abstract class QuickAdapter<T>(@LayoutRes private val layoutId: Int) : RecyclerView.Adapter<BaseViewHolder>() {
    val data: MutableList<T> = mutableListOf()
    lateinit var context: Context
    private var itemClick: ((QuickAdapter<T>, View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (adapter: QuickAdapter<T>, view: View, position: Int) -> Unit) {
        itemClick = listener
    }

    fun getItem(position: Int): T? = data.getOrNull(position)

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int = layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        return BaseViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false)).apply {
            itemView.setOnClickListener { v ->
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { itemClick?.invoke(this@QuickAdapter, v, it) }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = convert(holder, getItem(position), position)

    abstract fun convert(holder: BaseViewHolder, item: T?, position: Int)

    /** Replaces the rows when [isRefresh], else appends them. */
    fun addDatas(list: List<T>?, isRefresh: Boolean) {
        if (isRefresh) {
            data.clear()
            list?.let { data.addAll(it) }
            notifyDataSetChanged()
        } else if (!list.isNullOrEmpty()) {
            val start = data.size
            data.addAll(list)
            notifyItemRangeInserted(start, list.size)
        }
    }

    /** Rows already inserted into [data]: animates them in and rebinds the rows after them. */
    fun onNotifyItemRangeInserted(start: Int, count: Int) {
        notifyItemRangeInserted(start, count)
        notifyItemRangeChanged(start + count, data.size - start - count)
    }

    /** Rows already removed from [data]: animates them out and rebinds the rows after them. */
    fun onNotifyItemRangeRemoved(start: Int, count: Int) {
        notifyItemRangeRemoved(start, count)
        notifyItemRangeChanged(start, data.size - start)
    }
}
