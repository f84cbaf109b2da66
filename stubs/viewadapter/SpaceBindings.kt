// Stand-in for the framework's space binding adapter: shows or hides a spacer view.
package viewadapter

import android.view.View

object SpaceBindings {
    /** The last three arguments are not used here. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun setSpaceVisible(view: View, visible: Boolean, a: Any?, b: Any?, c: Any?) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
