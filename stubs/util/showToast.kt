// Stand-in for the framework's util toast extension.
package util

import android.content.Context
import toast.ToastUtils

fun Context.showToast(text: CharSequence?) = ToastUtils.show(this, text)
