// Stand-in for the framework's fragment helpers: a toast from a fragment.
package ext

import androidx.fragment.app.Fragment
import toast.ToastUtils

object FragmentExt {
    fun showToast(fragment: Fragment, text: CharSequence?) = ToastUtils.show(fragment.context, text)
}
