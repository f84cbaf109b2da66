package com.mellavel.homeworkcorrectionisfast.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.ahzy.base.arch.BaseVMFragment

/**
 * App base for data-binding fragments with a view model.
 */
abstract class MYBaseFragment<B : ViewDataBinding, VM : ViewModel> : BaseVMFragment<B, VM>() {

    /**
     * Shows the interstitial under [actionSwitcher]; [action] runs once it is closed or fails to show.
     */
    fun showInterAd(actionSwitcher: String, action: () -> Unit) {
        com.ahzy.common.topon.InterstitialAdHelper.show(
            requireActivity(), "YOUR_PLACEMENT_ID", actionSwitcher, closeOrFailed = {
                action()
            },
        )
    }
}
