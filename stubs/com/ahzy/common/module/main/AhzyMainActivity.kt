// Stand-in for the app framework's main activity base: a BaseVMActivity.
package com.ahzy.common.module.main

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.ahzy.base.arch.BaseVMActivity

abstract class AhzyMainActivity<B : ViewDataBinding, VM : ViewModel> : BaseVMActivity<B, VM>()
