// Stand-in for the TopOn interstitial ad helper: ads show nothing here, so the follow-up runs at once.
package com.ahzy.common.topon

import android.app.Activity

object InterstitialAdHelper {
    fun show(activity: Activity, placementId: String, actionSwitcher: String, closeOrFailed: () -> Unit) {
        closeOrFailed()
    }
}
