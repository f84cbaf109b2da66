// Stand-in for the app framework's base activity: sets the data binding B as content, calls initView, routes the back press.
package com.ahzy.base.arch

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewBinding: B

    abstract fun initView(savedInstanceState: Bundle?)

    /** Runs on a back press that the visible fragment lets through. */
    open fun onBack() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = inflateBinding(this, layoutInflater, null)
        setContentView(mViewBinding.root)
        askFragmentOnBack { onBack() }
        initView(savedInstanceState)
    }
}

/** A back press first asks the visible BaseFragment; onBack runs when it neither used the press nor keeps the page. */
internal fun FragmentActivity.askFragmentOnBack(onBack: () -> Unit) {
    onBackPressedDispatcher.addCallback(this) {
        val f = supportFragmentManager.fragments.lastOrNull { it.isVisible && it is BaseFragment<*> } as BaseFragment<*>?
        if (f?.onBackPressed(false) != true && f?.canGoBack(false) != false) onBack()
    }
}
