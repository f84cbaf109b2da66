// Stand-in for the app framework's base fragment with a view model: BaseFragment plus getViewModel().
package com.ahzy.base.arch

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class BaseVMFragment<B : ViewDataBinding, VM : ViewModel> : BaseFragment<B>() {
    abstract fun getViewModel(): VM

    fun getBinding(): B = mViewBinding
}
