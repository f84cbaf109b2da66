// Stand-in for the framework's ShadowLayout: a FrameLayout raised so that it casts a shadow.
package com.ahzy.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShadowLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        elevation = 6 * resources.displayMetrics.density
    }
}
