/*
 * Splash screen that fills a progress bar while the base class runs its startup and ads, then
 * opens MainActivity. A Timer ticks every 50 ms and, on the UI thread, adds 1 until the bar
 * reaches 80, which takes about 4 seconds, and then holds. goNext jumps the bar to 100 on a cold
 * launch, cancels the timer and finishes. startProgress may be called from both onCreate and
 * onInitialized.
 */
package com.mellavel.homeworkcorrectionisfast.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ProgressBar
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.main.MainActivity
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.topon.TopOnGlobalCallBack
import config.AppConfig
import java.util.Timer
import java.util.TimerTask
import statusbar.StatusBarUtils

class SplashActivity : AhzySplashActivity() {
    private var progress = 0
    private var running = true
    private var timer: Timer? = null
    private var progressBar: ProgressBar? = null

    private val adList: List<AhzySplashActivity.AdConfig> = listOf(
        AhzySplashActivity.AdConfig(arrayOf("YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL)
    )

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getSplashPlacementId(): String = "YOUR_TOPON_SPLASH_PLACEMENT_ID"

    override fun onInitialized() {
        super.onInitialized()
        startProgress()
    }

    override fun getAdConfigs(): List<AhzySplashActivity.AdConfig> = adList

    override fun goNext() {
        super.goNext()
        // On a hot launch MainActivity is not started again; the splash just finishes.
        if (!isHotLaunch()) {
            progress = 100
            running = false
            MainActivity.launch(this)
        }
        timer?.cancel()
        finish()
    }


    private fun startProgress() {
        // The null check keeps a second call from scheduling progressTask again, since a TimerTask
        // can be scheduled only once and Timer would throw.
        if (timer == null) {
            timer = Timer()
            progressBar = findViewById<ProgressBar>(R.id.pross_bar)
            progressBar?.isEnabled = false
            timer?.schedule(progressTask, 0, 50)
        }
    }

    private val progressTask: TimerTask = object : TimerTask() {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // Timer runs on its own thread, so the counter and the bar are touched only on the UI
            // thread.
            runOnUiThread {
                if (running) {
                    progress += 1
                    if (progress == 80) {
                        running = false
                    }
                    progressBar?.setProgress(progress)
                }
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTranslucent(this)
        StatusBarUtils.setStatusBarStyle(this)
        if (AppConfig.isInitialized(this)) {
            startProgress()
        }
    }

}
