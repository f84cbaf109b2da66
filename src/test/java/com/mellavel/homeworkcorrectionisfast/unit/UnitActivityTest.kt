/*
 * Drives UnitActivity's two fields and their unit pickers in length mode and in area mode. pick
 * opens a field's picker dialog and taps a row. The focused field is the one read, and the other
 * field is rewritten with the result, grouped with commas. A new activity is built for each test.
 */
package com.mellavel.homeworkcorrectionisfast.unit

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellavel.homeworkcorrectionisfast.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UnitActivityTest {
    /**
     * JUnit creates a new instance for each test, so every test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(UnitActivity::class.java).setup().get()
    private val b = activity.mViewBinding

    /** Opens the unit picker of the first or second field and taps row [row]. */
    private fun pick(first: Boolean, row: Int) {
        ((if (first) b.tvTitleFirst else b.tvTitleSecond).parent as View).performClick()
        // The picker dialog shows only after the looper runs. The second idle applies the tapped
        // unit.
        shadowOf(Looper.getMainLooper()).idle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickText(text: String) =
        ArrayList<View>().also { b.root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }[0].performClick()

    @Test
    fun picksUnitsConvertsBothWaysAndSwaps() {
        assertEquals("厘米(cm)", b.tvTitleSecond.text.toString())
        b.inputText1.requestFocus()
        b.inputText1.setText("250")
        pick(first = false, row = 1)
        assertEquals("毫米(mm)", b.tvTitleSecond.text.toString())
        // 250 in the focused first field becomes 2,500 mm once the second unit is set to mm.
        assertEquals("2,500", b.inputText2.text.toString())
        val units = activity.provideViewModel().lengthUnits
        // Row 1, mm, is now marked as selected, and row 2 is not.
        assertEquals(listOf(true, false), units.subList(1, 3).map { it.isSelect().get() })

        b.inputText2.requestFocus()
        b.inputText2.setText("1,234,567.5")
        pick(first = true, row = 2)
        assertEquals("米(m)", b.tvTitleFirst.text.toString())
        // The focused second field is read with its commas removed: 1,234,567.5 mm divided by 1000
        // gives 1,234.5675 m.
        assertEquals("1,234.5675", b.inputText1.text.toString())

        b.inputText1.setText("0.25")
        clickText("换算")
        // The convert button does the same conversion: 0.25 m is 250 mm.
        assertEquals("250", b.inputText2.text.toString())
    }

    @Test
    fun areaModeConvertsAndEmptyFieldToasts() {
        clickText("面积")
        assertEquals("平方千米(km²)", b.tvTitleFirst.text.toString())
        clickText("换算")
        assertEquals("请输入数值", ShadowToast.getTextOfLatestToast())

        // A lone point is no number either: convert toasts, and a unit pick leaves the other field.
        b.inputText1.requestFocus()
        b.inputText1.setText(".")
        // Resetting the toasts keeps the earlier "请输入数值" from passing this check.
        ShadowToast.reset()
        clickText("换算")
        assertEquals("请输入数值", ShadowToast.getTextOfLatestToast())
        pick(first = false, row = 2)
        assertEquals("", b.inputText2.text.toString())

        b.inputText1.requestFocus()
        b.inputText1.setText("2")
        pick(first = false, row = 1)
        assertEquals("公顷(ha)", b.tvTitleSecond.text.toString())
        // 2 km² is 200 ha, at 100 ha per km².
        assertEquals("200", b.inputText2.text.toString())
    }
}
