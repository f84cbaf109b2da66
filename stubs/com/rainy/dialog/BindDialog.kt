// Stand-in for the framework's data-bound dialog: setLayout sets the layout and size, onBind binds, showBelow shows it below a view, dismiss closes it.
package com.rainy.dialog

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

class BindDialog<B : ViewDataBinding> {
    private lateinit var context: Context
    private var layoutId = 0
    private var width = 0
    private var height = 0
    private var binder: ((B, BindDialog<B>?) -> Unit)? = null
    private var dialog: Dialog? = null

    fun setLayout(context: Context, layoutId: Int, width: Int, height: Int) {
        this.context = context
        this.layoutId = layoutId
        this.width = width
        this.height = height
    }

    /** The full width. */
    fun matchParent() = ViewGroup.LayoutParams.MATCH_PARENT

    fun onBind(binder: (B, BindDialog<B>?) -> Unit) {
        this.binder = binder
    }

    fun showBelow(anchor: View) {
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(context), layoutId, null, false)
        binder?.invoke(binding, this)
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

    fun dismiss() {
        dialog?.dismiss()
    }
}
