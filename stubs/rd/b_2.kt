// Stand-in for the framework's data-bound dialog (its callers' names kept): a0 sets the layout and size, H0 binds, y0 shows it below a view, y closes it.
package rd

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class b_2<B : ViewDataBinding> {
    private lateinit var context: Context
    private var layoutId = 0
    private var width = 0
    private var height = 0
    private var onBind: ((B, b_2<B>?) -> Unit)? = null
    private var dialog: Dialog? = null

    fun a0(context: Context, layoutId: Int, width: Int, height: Int) {
        this.context = context
        this.layoutId = layoutId
        this.width = width
        this.height = height
    }

    /** The full width. */
    fun F() = ViewGroup.LayoutParams.MATCH_PARENT

    fun H0(onBind: (B, b_2<B>?) -> Unit) {
        this.onBind = onBind
    }

    fun y0(anchor: View) {
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(context), layoutId, null, false)
        onBind?.invoke(binding, this)
        val at = IntArray(2).also { anchor.getLocationOnScreen(it) }
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setLayout(width, height)
                it.attributes = it.attributes.apply {
                    gravity = Gravity.TOP or Gravity.START
                    x = at[0]
                    y = at[1] + anchor.height
                }
            }
            show()
        }
    }

    fun y() {
        dialog?.dismiss()
    }
}
