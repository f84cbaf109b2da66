/*
 * Builds the profile tab on the shared AhzyMineFragment base. The Koin-provided view model is
 * returned from createViewModel, and the version text view is handed to the base. Once the
 * activity exists, the binding gets its lifecycle owner, this fragment as page for layout click
 * handlers such as onLoginClick, and the view model.
 */
package com.mellavel.homeworkcorrectionisfast.mine

import android.os.Bundle
import android.widget.TextView
import com.mellavel.homeworkcorrectionisfast.databinding.FragmentMineBinding
import com.mellavel.homeworkcorrectionisfast.login.LoginActivity
import com.ahzy.base.util.ActivityUtils
import com.ahzy.common.module.mine.AhzyMineFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtils

class MineFragment :
    AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    companion object {
        /**
         * Accepts whatever caller ActivityUtils.from can wrap and opens this fragment as its own
         * screen.
         */
        fun launch(any: Any) {
            ActivityUtils.from(any).startFragment(MineFragment::class.java)
        }
    }

    val viewModel: MineViewModel by viewModel()

    override fun createViewModel() = viewModel

    override fun getAppVersionView(): TextView {
        return mViewBinding.tvAppVersion
    }

    override fun initObservers() {
    }

    /**
     * The layout's login entry opens the login screen.
     */
    fun onLoginClick() {
        ActivityUtils.from(this).startActivity(LoginActivity::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarUtils.setup(requireActivity())

        // Without a lifecycle owner, LiveData expressions in the layout would not observe and
        // refresh with the view.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }

}
