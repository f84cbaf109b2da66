// Stand-in for the framework's string toast extension: shows the text in a toast.
package extensions

import toast.ToastUtils

fun CharSequence?.toast() = ToastUtils.show(this)
