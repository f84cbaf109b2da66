// Stand-in for the framework's dialog builder entry: BindDialogs.create { } configures a BindDialog.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

object BindDialogs {
    fun <B : ViewDataBinding> create(init: (BindDialog<B>) -> Unit) = BindDialog<B>().apply(init)
}
