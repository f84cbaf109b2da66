// Stand-in for the framework's WeChat login screen: the agreement must be ticked, then sign-in answers that it is unavailable here.
package com.ahzy.common.module.wechatlogin

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.common.module.base.AhzyViewModel
import toast.ToastUtils

abstract class AhzyLoginActivity<B : ViewDataBinding> : BaseVMActivity<B, AhzyViewModel>() {
    private val vm: AhzyViewModel by viewModels()

    override fun getViewModel(): AhzyViewModel = vm

    /** A CheckBox, or a TextView whose selected state a tap toggles. */
    abstract fun getAgreementView(): TextView

    override fun initView(savedInstanceState: Bundle?) {
        getAgreementView().let { v -> if (v !is Checkable) v.setOnClickListener { v.isSelected = !v.isSelected } }
    }

    /** The layout's WeChat login button. */
    fun onWechatLoginClick(view: View) {
        val v = getAgreementView()
        if (!((v as? Checkable)?.isChecked ?: v.isSelected)) {
            ToastUtils.show(this, "请先阅读并同意用户协议和隐私政策")
        } else {
            ToastUtils.show(this, "微信登录暂不可用")
        }
    }
}
