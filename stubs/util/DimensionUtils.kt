// Stand-in for the framework's dimension helper: dp and sp to pixels.
package util

import android.content.Context

object DimensionUtils {
    fun dp2px(context: Context, dp: Int) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun sp2px(context: Context, sp: Int) = sp * context.resources.displayMetrics.scaledDensity
}
