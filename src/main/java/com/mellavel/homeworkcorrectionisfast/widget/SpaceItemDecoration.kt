/*
 * Gives RecyclerView items spacing: topSpace above every item and bottomSpace below the last one
 * only.
 */
package com.mellavel.homeworkcorrectionisfast.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表间距的类
 */
class SpaceItemDecoration(val topSpace: Int, val bottomSpace: Int) : RecyclerView.ItemDecoration() {

    /**
     * With no adapter attached the bottom offset keeps whatever the base call set.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.top = topSpace
        val adapter = parent.adapter
        if (adapter != null) {
            if (isLastItem(parent.getChildViewHolder(view), adapter)) {
                outRect.bottom = bottomSpace
            } else {
                outRect.bottom = 0
            }
        }
    }

    /**
     * Last means the holder's adapterPosition equals itemCount - 1, e.g. position 9 of 10 items.
     */
    fun isLastItem(viewHolder: RecyclerView.ViewHolder, adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) : Boolean {
        return viewHolder.adapterPosition == adapter.itemCount - 1
    }
}
