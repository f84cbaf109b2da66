/*
 * Hosts the main tab bar and shows an interstitial ad on every tab change; the tab bar is built
 * once through MainTabConfig. As MainManager and TabCallback, it lets pages hide the tab bar
 * during a select or delete mode and show it again afterwards. Delete-mode notifications go to the
 * same select-mode methods. Back finishes the activity.
 */
package com.mellavel.homeworkcorrectionisfast.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mellavel.homeworkcorrectionisfast.databinding.ActivityMainBinding
import com.ahzy.base.util.ActivityUtils
import com.ahzy.common.module.main.AhzyMainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtils

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainViewModel>(), MainManager, TabCallback {

    private var tabHelper: MainTabConfig? = null
    private val mainViewModel: MainViewModel by viewModel()

    companion object {
        fun launch(any: Any) {
            // These flags reuse an existing MainActivity in the task and clear the activities
            // above it, instead of stacking a new instance.
            ActivityUtils.from(any)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startActivity(MainActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = getViewModel()
        mViewBinding.page = this

        initTabs()
        StatusBarUtils.setLightMode(this)
        StatusBarUtils.setTranslucent(this)
    }

    override fun isImmersive(): Boolean = false

    override fun getViewModel(): MainViewModel = mainViewModel

    override fun onDeleteModeEntered() = enterSelectMode()

    override fun onDeleteModeExited() = exitSelectMode()

    /**
     * The tab bar hides while a record page is in a print or delete mode.
     */
    override fun enterSelectMode() {
        // GONE rather than INVISIBLE gives the page the space the tab bar used.
        mViewBinding.tabhost.visibility = View.GONE
    }

    override fun exitSelectMode() {
        mViewBinding.tabhost.visibility = View.VISIBLE
    }

    override fun onTabSelected() {}

    override fun onTabUnselected() {}

    override fun onBack() {
        finish()
    }

    private fun initTabs() {
        // The null check keeps the tab config and its listener from being created twice if
        // initView runs again.
        if (tabHelper == null) {
            tabHelper = MainTabConfig(mViewBinding.tabhost, supportFragmentManager, this)
            tabHelper?.setup()
            tabHelper?.setOnTabChangeListener {
                showInterstitialAd("inter_ad_tab") {
                }
            }
        }
    }

    /**
     * The action runs when the ad closes or fails to show, so callers continue either way.
     */
    private fun showInterstitialAd(actionSwitcher: String, action: () -> Unit) {
        com.ahzy.common.topon.InterstitialAdHelper.show(
            this, "YOUR_PLACEMENT_ID", actionSwitcher, closeOrFailed = {
                action()
            },
        )
    }
}
