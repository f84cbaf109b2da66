// Stand-in for the data binding click callback: a click goes to the binding's handler with its source id.
package callback

import android.view.View

class ClickCallback(private val handler: ClickCallbackHandler, private val sourceId: Int) : View.OnClickListener {
    interface ClickCallbackHandler {
        fun _internalCallbackOnClick(sourceId: Int, view: View)
    }

    override fun onClick(v: View) = handler._internalCallbackOnClick(sourceId, v)
}
