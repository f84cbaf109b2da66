/*
 * Draws a millimetre ruler along the top and left edges of the view, plus four draggable marker
 * lines (two vertical, two horizontal) with shaded bands between each pair and centimetre readouts
 * on round handles. onDraw paints the left scale, then the top scale, then the markers over them.
 * onTouchEvent picks on ACTION_DOWN which lines are under the finger and moves them by the pixel
 * delta on each ACTION_MOVE. It then clamps them to the view, converts their pixel offsets to
 * millimetres and calls invalidate(). Marker positions are stored as offsets: left and top are
 * drawn 16 dp in, right and bottom 50 dp in.
 */
package com.mellavel.homeworkcorrectionisfast.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.mellavel.homeworkcorrectionisfast.utils.DecimalCalc
import logging.Logger
import util.DimensionUtils
import kotlin.math.max
import kotlin.math.min

class RulerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : View(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private val scalePaint: Paint by lazy {
        val paint = Paint();
        paint.color = Color.parseColor("#FF333333")
        paint.isAntiAlias = true
        paint.strokeWidth = DimensionUtils.dp2px(context, 1).toFloat()
        paint
    }

    private val areaPaint: Paint by lazy {
        val paint = Paint()
        paint.color = Color.parseColor("#33269AEF")
        paint.isAntiAlias = true
        paint
    }
    private val rulerPaint: Paint by lazy {
        val paint = Paint()
        paint.color = Color.parseColor("#FF269AEF")
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.strokeWidth = DimensionUtils.dp2px(context, 1).toFloat()
        paint
    }

    private val rulerPaintEnd: Paint by lazy {
        val paint = Paint()
        paint.color = Color.parseColor("#FF269AEF")
        paint.style = Paint.Style.FILL;
        paint.isAntiAlias = true
        paint.strokeWidth = DimensionUtils.dp2px(context, 1).toFloat()
        paint
    }
    private val textPaint: Paint by lazy {
        val paint = Paint()
        paint.color = Color.BLACK
        paint.isAntiAlias = true
        paint.textSize = DimensionUtils.sp2px(context, 10)
        paint.textAlign = Paint.Align.CENTER
        paint
    }
    /**
     * Distance from a line's vertical centre down to the text baseline, so adding it to a y
     * coordinate centres the text on that y.
     */
    private val fontDistance: Float by lazy {
        // 计算填充text的上下空间后应该使用的坐标值;
        val fontMetrics = textPaint.getFontMetrics()
        (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
    }

    /**
     * Pixels per millimetre from the system screen's dpi: at 480 dpi this is 480 / 25.4 ≈ 18.9, so
     * each scale step is one millimetre and dividing a pixel offset by it gives millimetres.
     */
    private val pxPerMm: Float by lazy {
        Resources.getSystem().displayMetrics.densityDpi / 25.4f
    }
    private val dp75Px: Int by lazy {
        DimensionUtils.dp2px(context, 75)
    }
    private val dp50Px: Int by lazy {
        DimensionUtils.dp2px(context, 50)
    }
    private val dp25Px: Int by lazy {
        DimensionUtils.dp2px(context, 25)
    }
    private val dp22Px: Int by lazy {
        DimensionUtils.dp2px(context, 22)
    }
    private val dp17Px: Int by lazy {
        DimensionUtils.dp2px(context, 17)
    }

    private val dp16Px: Int by lazy {
        DimensionUtils.dp2px(context, 16)
    }
    private val dp100Px: Int by lazy {
        DimensionUtils.dp2px(context, 100)
    }

    /**
     * Walks right from 16 dp in one-millimetre steps until the view's width. Every 10th step i
     * gets a 25 dp tick numbered i / 10, every 5th step a 22 dp tick, and other steps a 17 dp
     * tick, while steps 1 to 4 draw nothing. With pxPerMm 18.9, step 20 sits 378 px past the start
     * and is labelled 2.
     */
    fun drawHorizontalScale(canvas: Canvas) {
        // 绘制顶部刻度尺
        var x = dp16Px.toFloat()
        // Reset to black because drawMarkers leaves textPaint white at the end of every frame.
        textPaint.color = Color.BLACK
        var i = 0
        while (x < measuredWidth) {
            val areMarkers: Boolean = 1 <= i && i < 5
            if (!areMarkers) {
                if (i % 10 == 0) {
                    canvas.drawLine(x, 0f, x, dp25Px * 1.0f, scalePaint)
                    if (i == 0) {
                        //第0个刻度的文字向右偏移半个字号
                        canvas.drawText("0", x + textPaint.textSize / 2, dp25Px + textPaint.textSize / 2, textPaint)
                    } else {
                        //由于 textPaint.textAlign = Paint.Align.CENTER； 因此x 就是居中的
                        canvas.drawText("${i / 10}", x, dp25Px + textPaint.textSize / 2 + fontDistance, textPaint)
                    }
                } else if (i % 5 == 0) {
                    canvas.drawLine(x, 0f, x, dp22Px * 1.0f, scalePaint)
                } else {
                    canvas.drawLine(x, 0f, x, dp17Px * 1.0f, scalePaint)
                }
            }
            i++
            x += pxPerMm
        }
    }

    fun drawMarkers(canvas: Canvas) {
        // Drawn x of each vertical marker; with the initial right offset of 50 dp the right line
        // starts 100 dp from the left edge, 84 dp right of the left line.
        val l = (leftLinePos + dp16Px) * 1.0f
        val r = (rightLinePos + dp50Px) * 1.0f
        canvas.drawLine(l, 0f, l, measuredHeight * 1.0f, rulerPaint)
        canvas.drawLine(r, 0f, r, measuredHeight * 1.0f, rulerPaintEnd)

        // Upper half-discs of radius 25 dp, centred where each vertical line meets the bottom
        // edge, act as handles; their labels are centred 12.5 dp above that edge.
        canvas.drawArc(l - dp25Px, measuredHeight * 1.0f - dp25Px, l + dp25Px, measuredHeight * 1.0f + dp25Px, -180f, 180f, true, rulerPaint)
        canvas.drawArc(r - dp25Px, measuredHeight * 1.0f - dp25Px, r + dp25Px, measuredHeight * 1.0f + dp25Px, -180f, 180f, true, rulerPaint)
        textPaint.color = Color.WHITE
        // Values are whole millimetres, so dividing by 10f shows centimetres: a leftValue of 37
        // reads 3.7.
        canvas.drawText("${leftValue / 10f}", l, measuredHeight * 1.0f - dp25Px / 2f + fontDistance, textPaint)
        // The right label stays empty while rightValue is 0; otherwise the centimetre string goes
        // through DecimalCalc.add2 with "0" and 1 as its other arguments.
        canvas.drawText(if (rightValue != 0) "${DecimalCalc.add2((rightValue / 10f).toString(), "0", 1)}" else "", r, measuredHeight * 1.0f - dp25Px / 2f + fontDistance, textPaint)

        val t = (topLinePos + dp16Px) * 1.0f
        val b = (bottomLinePos + dp50Px) * 1.0f
        canvas.drawLine(0f, t, measuredWidth * 1.0f, t, rulerPaint)
        canvas.drawLine(0f, b, measuredWidth * 1.0f, b, rulerPaint)
        // A start angle of -270 equals +90, straight down in Android's clockwise sweep, and 180
        // degrees through the left gives left half-discs at the right edge as handles for the
        // horizontal lines.
        canvas.drawArc(measuredWidth * 1.0f - dp25Px, t - dp25Px, measuredWidth * 1.0f + dp25Px, t + dp25Px, -270f, 180f, true, rulerPaint)
        canvas.drawArc(measuredWidth * 1.0f - dp25Px, b - dp25Px, measuredWidth * 1.0f + dp25Px, b + dp25Px, -270f, 180f, true, rulerPaint)

        // The area colour has alpha 0x33, so the scales show through the bands, and the two bands
        // overlap where they cross.
        canvas.drawRect(l, 0f, r, measuredHeight * 1.0f, areaPaint)
        canvas.save()
        canvas.rotate(-90f, measuredWidth * 1.0f, t)
        canvas.restore()
        canvas.drawRect(0f, t, measuredWidth * 1.0f, b, areaPaint)
        canvas.drawText("${topValue / 10f}", measuredWidth - 30f, t + fontDistance, textPaint)
        // The bottom label shows 0.5 while bottomValue is 0 and otherwise goes through
        // DecimalCalc.add2 like the right one.
        canvas.drawText(if (bottomValue != 0) "${DecimalCalc.add2("${bottomValue / 10f}", "0", 1)}" else "0.5", measuredWidth - 30f, b + fontDistance, textPaint)
        canvas.save()
        canvas.rotate(90f)
        canvas.restore()
    }


    /**
     * Same stepping as drawHorizontalScale but down the left edge, with ticks growing rightwards
     * from x = 0 and numbers just right of the 25 dp tick; step 0 gets a tick but no number.
     */
    fun drawVerticalScale(canvas: Canvas) {
        // 绘制左侧刻度尺
        var y = dp16Px.toFloat()
        textPaint.color = Color.BLACK
        var i = 0
        while (y < measuredHeight) {
            val areMarkers: Boolean = 1 <= i && i < 5
            if (!areMarkers) {
                if (i % 10 == 0) {
                    canvas.drawLine(0f, y, dp25Px * 1.0f, y, scalePaint)
                    if (i != 0) {
                        canvas.drawText("${i / 10}", dp25Px + textPaint.textSize / 2, y + fontDistance, textPaint)
                    }
                } else if (i % 5 == 0) {
                    canvas.drawLine(0f, y, dp22Px * 1.0f, y, scalePaint)
                } else {
                    canvas.drawLine(0f, y, dp17Px * 1.0f, y, scalePaint)
                }
            }
            i++
            y += pxPerMm
        }
    }

    /**
     * Markers and their bands are painted last so they lie over both scales.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawVerticalScale(canvas)
        drawHorizontalScale(canvas)
        drawMarkers(canvas)
    }

    // 设置左右的两根标尺的初始位置
    private var leftLinePos: Int = 0
    /**
     * Only the right line starts away from 0; the other offsets start at the view's origin side.
     */
    private var rightLinePos: Int = dp50Px
    private var topLinePos: Int = 0
    private var bottomLinePos: Int = 0

    /**
     * Offsets converted to whole millimetres (offset / pxPerMm, truncated). They are only
     * recomputed while dragging, so rightValue reads 0 and its label stays empty until the right
     * line first moves.
     */
    private var leftValue: Int = 0
    private var rightValue: Int = 0
    private var topValue: Int = 0
    private var bottomValue: Int = 0

    /**
     * Set on ACTION_DOWN for every line under the finger, so one touch can drag several lines at
     * once; each is cleared when its line meets or crosses its partner.
     */
    private var topDragging: Boolean = false
    private var bottomDragging: Boolean = false
    private var leftDragging: Boolean = false
    private var rightDragging: Boolean = false
    /**
     * While true, ACTION_MOVE skips the top line and moves the bottom line even if bottomDragging
     * is false; it is set by the bottom block and cleared on ACTION_UP.
     */
    private var movingVertical = false

    // 用于记录手指上一次触摸的位置
    private var lastTouch: PointF = PointF()

    /**
     * Hit zone spans x from 41 to 66 dp past the right offset, while the line itself is drawn 50
     * dp past it.
     */
    fun isOnRightLine(event: MotionEvent): Boolean {
        return (event.getX() > (dp16Px + rightLinePos + dp25Px)
                && event.getX() < (dp16Px + rightLinePos + dp50Px))
    }

    /**
     * Hit zone reaches 25 dp either side of the drawn left line, the width of its handle.
     */
    fun isOnLeftLine(event: MotionEvent): Boolean {
        return (event.getX() > (dp16Px + leftLinePos - dp25Px)
                && event.getX() < (dp16Px + leftLinePos + dp25Px))
    }

    /**
     * Hit zone spans y from 41 to 91 dp past the bottom offset, while the line is drawn 50 dp past
     * it.
     */
    fun isOnBottomLine(event: MotionEvent): Boolean {
        return (event.getY() > (dp16Px + bottomLinePos + dp25Px)
                && event.getY() < (dp16Px + bottomLinePos + dp75Px))
    }

    /**
     * Hit zone reaches 25 dp above and below the drawn top line.
     */
    fun isOnTopLine(event: MotionEvent): Boolean {
        return (event.getY() > (topLinePos + dp16Px - dp25Px)
                && event.getY() < (topLinePos + dp16Px + dp25Px))
    }

    /**
     * Always returns true, claiming the gesture so MOVE and UP events keep arriving after DOWN.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        Logger.log("onTouchEvent, eventX: ${event?.x}, eventY: ${event?.y}")
        when (event?.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                // 已经按下就判断是否在标尺上
                leftDragging = isOnLeftLine(event!!)
                rightDragging = isOnRightLine(event)
                topDragging = isOnTopLine(event)
                bottomDragging = isOnBottomLine(event)

                // Baseline for the delta of the first ACTION_MOVE.
                lastTouch.x = event.x
                lastTouch.y = event.y
                //用户已经确定了拖动哪一根，但您还不知道他要移动多少距离，因此，我们需要创建一个 MotionEvent.ACTION_MOVE 分支。
            }

            MotionEvent.ACTION_MOVE -> {
                //如果这次触摸事件和上次触摸事件相比没有任何移动
                if ((event!!.x - lastTouch.x).toInt() == 0 &&
                        (event.y - lastTouch.y).toInt() == 0) {
                    // lastTouch is not updated here, so moves under one pixel on both axes add up
                    // until one reaches a whole pixel instead of being lost to the toInt()
                    // truncation.
                    return true
                }
                if (leftDragging) {
                    //如果x有移动，那么更新左侧线的位置
                    leftLinePos += (event.x - lastTouch.x).toInt()
                    //不过，由于用户可以将纸向左或向右拖动，因此我们最多只能拖动到纸的边缘。
                    //Math.max() 找到左侧的最大值
                    //和0，然后我们用它来找到与中最小的一个
                    //还有纸的宽度。
                    leftLinePos = (min(max(leftLinePos, 0), measuredWidth))

                    // For example, leftLinePos 189 with pxPerMm 18.9 gives 10 mm, shown as 1.0.
                    leftValue = (leftLinePos / pxPerMm).toInt()
                    //一旦我们计算出新的位置，我们就称之为 invalidate()。
                    //强制重画
                    invalidate()
                    //左线越过右线后停止拖动左线
                    leftDragging = leftLinePos < rightLinePos
                }
                //右线同理
                if (rightDragging) {
                    // Clamped to the view's width like the left line, even though the line is
                    // drawn 50 dp past this offset.
                    rightLinePos += ((event.x - lastTouch.x).toInt())
                    rightLinePos = (min(max(rightLinePos, 0), measuredWidth))

                    rightValue = (rightLinePos / pxPerMm).toInt()
                    // Compares raw offsets, not drawn positions: the drag ends once the right
                    // offset is at or below the left one.
                    rightDragging = (rightLinePos) > (leftLinePos)
                    invalidate()
                }
                if (topDragging) {
                    if (!movingVertical) {
                        // 拖动顶部
                        topLinePos += ((event.y - lastTouch.y).toInt())
                        topLinePos = (min(max(topLinePos, 0), measuredHeight))

                        topValue = (topLinePos / pxPerMm).toInt()
                        // Unlike the left/right test this compares drawn positions (16 dp against
                        // 50 dp offsets), so the drag ends when the top line reaches the drawn
                        // bottom line.
                        topDragging = (topLinePos + dp16Px) < (bottomLinePos + dp50Px)
                        invalidate()
                        movingVertical = false
                    }
                }
                if (bottomDragging || movingVertical) {
                    // 拖动底部
                    bottomLinePos += ((event.y - lastTouch.y).toInt())
                    bottomLinePos = (min(max(bottomLinePos, 0), measuredHeight))

                    bottomValue = (bottomLinePos / pxPerMm).toInt()
                    bottomDragging = (bottomLinePos) > (topLinePos)
                    // Tracks the same condition as bottomDragging; while it stays true the top
                    // block is skipped on later moves.
                    movingVertical = (bottomLinePos) > (topLinePos)
                    invalidate()
                }
                //记录本次位置，作为下一次移动的起点
                lastTouch.x = event.x
                lastTouch.y = event.y
            }
            // Only movingVertical is cleared here; the drag flags keep their values until the next
            // ACTION_DOWN recomputes them.
            MotionEvent.ACTION_UP -> {
                if (topDragging) {
                    movingVertical = false
                }
                if (bottomDragging) {
                    movingVertical = false
                }
            }
        }
        return true
    }
}
