// Stand-in for the framework's data binding adapters: the click listener a binding sets.
package bindingadapter

import android.view.View

object BindingAdapters {
    /** The third argument is not used here. */
    @JvmStatic
    fun bindOnClick(view: View, listener: View.OnClickListener?, @Suppress("UNUSED_PARAMETER") unused: Any?) {
        view.setOnClickListener(listener)
    }
}
