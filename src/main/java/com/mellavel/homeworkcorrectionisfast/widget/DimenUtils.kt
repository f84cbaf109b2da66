/*
 * Converts dp to px with the system density and wraps TabLayout selection callbacks; the top-level
 * extensions just forward to it.
 */
package com.mellavel.homeworkcorrectionisfast.widget

import android.content.res.Resources
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

/**
 * dp to px with the system density.
 */
object DimenUtils {
    /**
     * Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 is 27.5 + 0.5, which gives 28.
     */
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun dp(dp: Int): Int = dp2px(dp.toFloat())

    fun dpToPx(dp: Int): Int = dp(dp)

    fun dp2pxInt(dp: Int): Int = dp(dp)

    /** Runs [block] for each tab the user selects. */
    fun onTabSelected(tabLayout: TabLayout, block: (TabLayout.Tab) -> Unit) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only a selection runs block; reselecting the current tab does nothing.
            override fun onTabSelected(tab: TabLayout.Tab) = block(tab)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}

fun Fragment.dp(dp: Int): Int = DimenUtils.dp(dp)

fun TabLayout.doOnTabClick(block: (TabLayout.Tab) -> Unit) = DimenUtils.onTabSelected(this, block)
