// Stand-in for the app framework's data-bound list adapter: binds each row's item and extras by BR id, reports clicks.
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * layoutId serves getLayoutId unless overridden; listenerVariableId is not used here. A row click
 * reaches listener and then onViewHolderCreated.
 */
open class CommonAdapter<T : Any>(
    itemCallback: DiffUtil.ItemCallback<T>,
    private val itemVariableId: Int,
    private val layoutId: Int = 0,
    @Suppress("UNUSED_PARAMETER") listenerVariableId: Int = 0,
    private val extras: Map<Int, Any>? = null,
    var listener: OnItemClickListener<T>? = null,
    private val onViewHolderCreated: OnItemClickListener<T>? = null,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(itemCallback) {

    open fun getLayoutId(viewType: Int): Int = layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val holder = BaseViewHolder<ViewDataBinding>(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false)
        )
        holder.itemView.setOnClickListener { v ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                listener?.onItemClick(v, v, getItem(pos), pos)
                onViewHolderCreated?.onItemClick(v, v, getItem(pos), pos)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(itemVariableId, getItem(position))
        extras?.forEach { (id, value) -> holder.binding.setVariable(id, value) }
        holder.binding.executePendingBindings()
    }
}
