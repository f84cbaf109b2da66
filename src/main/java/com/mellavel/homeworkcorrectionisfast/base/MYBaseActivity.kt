package com.mellavel.homeworkcorrectionisfast.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.ahzy.base.arch.BaseActivity
import com.ahzy.common.topon.InterstitialAdHelper

/**
 * The app's base page: the framework's binding and initView, the page's view model, and the
 * interstitial shown before an action.
 */
abstract class MYBaseActivity<B : ViewDataBinding, VM : ViewModel> : BaseActivity<B>() {

    abstract fun provideViewModel(): VM

    /** Pages that draw their own title bar answer false. */
    open fun isToolbarVisible(): Boolean = true

    open fun isAdEnabled(): Boolean = true

    /** Shows the interstitial named by [switcher] when ads are on; [action] runs once it closes or fails. */
    fun showInterstitialAd(switcher: String, action: () -> Unit) {
        if (isAdEnabled()) {
            InterstitialAdHelper.show(this, "YOUR_PLACEMENT_ID", switcher, closeOrFailed = { action() })
        } else {
            action()
        }
    }
}
