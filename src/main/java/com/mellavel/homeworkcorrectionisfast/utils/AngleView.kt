/*
 * Draws two lines and the touch angle in degrees. One line is fixed, running from the top-left
 * corner down the left edge to mid-height. The other runs from that mid-height point to the last
 * touch. onSizeChanged supplies the mid-height used by both the lines and the angle. onTouchEvent
 * records the touch, recomputes the angle and calls invalidate(), which makes onDraw repaint from
 * that state.
 */
package com.mellavel.homeworkcorrectionisfast.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2

class AngleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var centerX: Float = 0f
    private var centerY: Float = 0f
    private var touchX: Float = 0f
    private var touchY: Float = 0f
    /**
     * Angle in degrees from straight up at the left-edge midpoint, measured toward the touch. For
     * example, touchX=100 with touchY=centerY-100 gives atan2(100, 100), which is 45.0, and a
     * touch at mid-height gives 90.0.
     */
    private var degrees: Double = 0.0

    init {
        paint.color = 0xFFCCCCCD.toInt()
        paint.strokeWidth = 5f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制固定的点和线
        canvas.drawLine(0f, 0f, 0f, centerY, paint)
        canvas.drawLine(
            0f,
            centerY,
            touchX,
            touchY,
            paint
        )

        // 显示角度
        val textPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                // Multiplying by density makes 28 and the 80 offsets below behave like dp values,
                // so the text keeps its physical size on any screen.
                textSize = 28f * resources.displayMetrics.density
                color = Color.BLACK
                typeface = Typeface.DEFAULT_BOLD
            }
        val textX = (canvas.width - 80f * resources.displayMetrics.density)
        val textY = (80f * resources.displayMetrics.density)
        val text = String.format("%.1f", degrees)
        canvas.drawText(
            text,
            textX,
            textY,
            textPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = (w / 2f)
        // Set here so the fixed line ends at half the view height even before the first touch.
        centerY = (h / 2f)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchX = event.x
        touchY = event.y
        degrees =
            Math.toDegrees(
                atan2(
                    touchX.toDouble(),
                    (centerY - touchY).toDouble()
                )
            )
        invalidate() // 重绘
        // Returning true for every event, ACTION_DOWN included, keeps move events arriving, so the
        // second line and the angle follow a drag.
        return true
    }
}
