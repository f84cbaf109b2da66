// Stand-in for the app framework's base fragment: inflates the data binding B, calls initView, answers the host's back press.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ahzy.base.util.FragmentContainerActivity
import com.qmuiteam.qmui.widget.QMUITopBar
import java.lang.reflect.ParameterizedType
import statusbar.StatusBarUtils

abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    lateinit var mViewBinding: B

    /** The title bar, made only for the page that FragmentContainerActivity hosts. */
    var mTopBar: QMUITopBar? = null

    /** True draws the page under a translucent status bar. */
    open fun isImmersive(): Boolean = false

    open fun getTitle(): String? = null

    open fun showBackButton(): Boolean = true

    /** Asked on the host's back press (fromBar for the title bar's button); false keeps the page. */
    open fun canGoBack(fromBar: Boolean): Boolean = true

    /** The page's own handling of a back press; true when it used the press. */
    open fun onBackPressed(fromBar: Boolean): Boolean = false

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** Pops this page's child back stack. */
    fun popBackStack() {
        childFragmentManager.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = inflateBinding(this, inflater, container)
        if (activity !is FragmentContainerActivity || parentFragment != null) return mViewBinding.root
        val bar = QMUITopBar(requireContext()).also { mTopBar = it }
        bar.setTitle(getTitle())
        if (showBackButton()) bar.addLeftBackImageButton().setOnClickListener { if (canGoBack(true)) activity?.finish() }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, -1, -2)
            addView(mViewBinding.root, -1, -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isImmersive()) StatusBarUtils.setTranslucent(requireActivity())
        initView(view, savedInstanceState)
    }
}

/** Calls the static inflate of the binding class that owner's class hierarchy names as a type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <B : ViewDataBinding> inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): B {
    var c: Class<*> = owner.javaClass
    while (true) {
        (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.firstOrNull {
            it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it)
        }?.let {
            return (it as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, parent, false) as B
        }
        c = c.superclass
    }
}
