// Stand-in for the framework's splash screen: shows getLayoutId(), runs onInitialized(), shows no ad, then goNext().
package com.ahzy.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.topon.TopOnGlobalCallBack
import config.AppConfig

abstract class AhzySplashActivity : AppCompatActivity() {
    class AdConfig(placementIds: Array<String>, adType: TopOnGlobalCallBack.AdType)

    abstract fun getLayoutId(): Int

    abstract fun getSplashPlacementId(): String

    abstract fun getAdConfigs(): List<AdConfig>

    open fun onInitialized() {}

    open fun goNext() {}

    /** True when the app's task already held other screens. */
    fun isHotLaunch(): Boolean = !isTaskRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            AppConfig.setInitialized(this)
            onInitialized()
        }
        // The splash ad shows nothing, so the app goes on after a short look at the splash.
        handler.postDelayed({ if (!isFinishing) goNext() }, 1000)
    }
}
