package com.mellavel.homeworkcorrectionisfast.ruler

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.ruler.angle.AngleActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MeasureTest {

    /** The texts the view draws. */
    private fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                out += text
            }
        })
        return out
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun angleScreenShowsItsDialogsAndTheAngleAtTheFinger() {
        val activity = Robolectric.buildActivity(AngleActivity::class.java).setup().get()
        val know = ShadowDialog.getLatestDialog()
        know.findViewById<View>(R.id.tv_know).performClick()
        assertFalse(know.isShowing)
        activity.mViewBinding.tvTips.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        val view = activity.mViewBinding.angleView
        touch(view, MotionEvent.ACTION_DOWN, 100f, view.height / 2f - 100f)
        assertTrue(texts(view).contains("45.0"))
        touch(view, MotionEvent.ACTION_MOVE, 100f, view.height / 2f)
        assertTrue(texts(view).contains("90.0"))
    }

    @Test
    fun rulerMarkerDragShowsItsReading() {
        val view = Robolectric.buildActivity(RulerMeasureActivity::class.java).setup().get().mViewBinding.rulerView
        assertFalse(texts(view).contains("0.7"))
        // The left marker sits 16dp in; 45 px at 160 dpi is 7 mm.
        touch(view, MotionEvent.ACTION_DOWN, 16f, 300f)
        touch(view, MotionEvent.ACTION_MOVE, 61f, 300f)
        assertTrue(texts(view).contains("0.7"))
        // The right marker's handle is 25 to 50dp right of its line (50dp in), the bottom one's 9dp above to 41dp below its line (50dp down).
        // Dragged 400 px, the right marker stops at the view's edge, 320 px (50 mm) here.
        touch(view, MotionEvent.ACTION_DOWN, 100f, 300f)
        touch(view, MotionEvent.ACTION_MOVE, 500f, 300f)
        // The top line, 16dp down, drags before the bottom one has moved, and again after a lift.
        touch(view, MotionEvent.ACTION_DOWN, 200f, 16f)
        touch(view, MotionEvent.ACTION_MOVE, 200f, 31f)
        touch(view, MotionEvent.ACTION_MOVE, 200f, 46f)
        touch(view, MotionEvent.ACTION_UP, 200f, 46f)
        touch(view, MotionEvent.ACTION_DOWN, 200f, 30f)
        touch(view, MotionEvent.ACTION_MOVE, 200f, 54f)
        touch(view, MotionEvent.ACTION_UP, 200f, 54f)
        // The bottom line is grabbed at its own place, wherever the top line is.
        touch(view, MotionEvent.ACTION_DOWN, 200f, 43f)
        touch(view, MotionEvent.ACTION_MOVE, 200f, 343f)
        assertTrue(texts(view).containsAll(listOf("0.7", "5.0", "0.8", "4.7")))
    }
}
