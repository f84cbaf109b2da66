/*
 * Login screen built on AhzyLoginActivity. After the base setup it binds itself, its view model
 * and a lifecycle owner into the layout, and it hands the base class the agreement checkbox view.
 */
package com.mellavel.homeworkcorrectionisfast.login

import android.os.Bundle
import android.widget.TextView
import com.mellavel.homeworkcorrectionisfast.databinding.ActivityLoginBinding
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = getViewModel()
        mViewBinding.page = this
    }

    override fun getAgreementView(): TextView = mViewBinding.agreementCheck

}
