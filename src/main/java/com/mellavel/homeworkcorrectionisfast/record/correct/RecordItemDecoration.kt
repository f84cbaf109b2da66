/*
 * Adds a fixed bottom offset under every item of the RecyclerView it decorates; the other sides
 * stay zero.
 */
package com.mellavel.homeworkcorrectionisfast.record.correct

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellavel.homeworkcorrectionisfast.widget.DimenUtils

/**
 * A 10dp gap below each day.
 */
class RecordItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Density is read on each call, so at density 2 this comes to 20px.
        outRect.bottom = DimenUtils.dp(10)
    }
}
