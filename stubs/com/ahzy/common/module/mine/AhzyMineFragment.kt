// Stand-in for the framework's "mine" page base: shows the app version and refreshes the VIP state on resume.
package com.ahzy.common.module.mine

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseFragment

abstract class AhzyMineFragment<B : ViewDataBinding, VM : AhzyMineViewModel> : BaseFragment<B>() {
    abstract fun createViewModel(): VM

    abstract fun getAppVersionView(): TextView

    abstract fun initObservers()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val ctx = requireContext()
        getAppVersionView().text = "V" + ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        createViewModel().refreshVipStatus()
    }
}
