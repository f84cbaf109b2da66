// Stand-in for the app framework's base activity with a view model: BaseActivity plus getViewModel().
package com.ahzy.base.arch

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class BaseVMActivity<B : ViewDataBinding, VM : ViewModel> : BaseActivity<B>() {
    abstract fun getViewModel(): VM
}
