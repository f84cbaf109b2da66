// Stand-in for the framework's dialog builder entry (its callers' name kept): d_2.b { } configures a b_2 dialog.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding
import rd.b_2

object d_2 {
    fun <B : ViewDataBinding> b(init: (b_2<B>) -> Unit) = b_2<B>().apply(init)
}
