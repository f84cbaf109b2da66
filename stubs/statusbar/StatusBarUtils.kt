// Stand-in for the framework's status bar helper: translucent bar and dark or light icons.
package statusbar

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object StatusBarUtils {
    /** Content draws under a transparent status bar. */
    fun setTranslucent(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark icons, for a light page. */
    fun setLightMode(activity: Activity) = icons(activity, true)

    /** Light icons, for a dark page. */
    fun setStatusBarStyle(activity: Activity) = icons(activity, false)

    /** Translucent bar with dark icons. */
    fun setup(activity: Activity) {
        setTranslucent(activity)
        setLightMode(activity)
    }

    private fun icons(activity: Activity, dark: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }
}
