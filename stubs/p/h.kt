// Stand-in for the framework's list item click listener (its callers' name kept).
package p

import android.view.View

fun interface h<T> {
    fun onItemClick(itemView: View, view: View, item: T, position: Int)
}
