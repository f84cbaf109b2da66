/*
 * Checks the error book page, CorrectRecordFragment, inside RecordFragment. setUp seeds three
 * correct_record rows through RecordHost and starts the records page in MainActivity. It then
 * waits until the list has grouped the rows into two days. The tests cover the day list and its
 * date tabs, print mode with selection and preview, delete mode, and stepping through a day in the
 * detail page. Every check that depends on loading goes through waitFor, which keeps running the
 * main looper until the list catches up.
 */
package com.mellavel.homeworkcorrectionisfast.record

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.databinding.CorrectRecordPreviewItemBinding
import com.mellavel.homeworkcorrectionisfast.databinding.RecordDeleteLayoutBinding
import com.mellavel.homeworkcorrectionisfast.databinding.RecordPrintLayoutBinding
import com.mellavel.homeworkcorrectionisfast.record.RecordHost.waitFor
import com.mellavel.homeworkcorrectionisfast.record.correct.CorrectDetailFragment
import com.mellavel.homeworkcorrectionisfast.record.correct.CorrectRecordFragment
import com.mellavel.homeworkcorrectionisfast.record.correct.QuestionPreviewFragment
import com.mellavel.homeworkcorrectionisfast.record.vm.RecordViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ErrorBookTest {
    private lateinit var record: RecordFragment
    private lateinit var page: CorrectRecordFragment

    @Before
    fun setUp() {
        // Two questions today, one three days ago.
        val today = RecordViewModel.dayStart(System.currentTimeMillis())
        // The two rows for today differ by 1 ms. Row 0 lists "1+1=3" (today + 2) before "2+2=5"
        // (today + 1), so a day lists its newer question first.
        RecordHost.addQuestion("1+1=3", today + 2)
        RecordHost.addQuestion("2+2=5", today + 1)
        // Three days back lands outside "today" but inside the 7-day tab.
        RecordHost.addQuestion("3+3=7", today - 3 * 86_400_000L)
        record = RecordHost.start()
        page = record.childFragmentManager.fragments.single() as CorrectRecordFragment
        // Two items, one for each day, and not three questions.
        waitFor { page.getListAdapter().itemCount == 2 }
    }

    /**
     * row is a day group's adapter position; index is a question's position inside that group's
     * questionContainer.
     */
    private fun question(row: Int, index: Int): TextView {
        val holder = waitFor { page.getRecyclerView().findViewHolderForAdapterPosition(row) }
        val binding = (holder as com.ahzy.base.arch.list.adapter.BaseViewHolder<*>).binding
        return (binding as CorrectRecordPreviewItemBinding).questionContainer.getChildAt(index) as TextView
    }

    @Test
    fun listsRecordsByDay() {
        // The first group holds today's two questions and the second holds the older one.
        assertEquals(listOf(2, 1), page.getListAdapter().currentList.map { it.recordList!!.size })
        assertEquals("1+1=3", question(0, 0).text)
        // The date tabs filter the days: "today" keeps one.
        val tabs = page.mViewBinding.categoryTabLayout
        assertEquals(listOf("全部", "今天", "近7天", "近30天"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        tabs.selectTab(tabs.getTabAt(1))
        // "今天" keeps only today's group; "近7天" brings back the group from three days ago.
        waitFor { page.getListAdapter().itemCount == 1 }
        tabs.selectTab(tabs.getTabAt(2))
        waitFor { page.getListAdapter().itemCount == 2 }
    }

    @Test
    fun printModeSelectsThenPreviews() {
        page.mViewBinding.printError.performClick()
        val bar = waitFor { page.mViewBinding.bottomCheckStub.binding as RecordPrintLayoutBinding? }
        waitFor { bar.root.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, record.mViewBinding.titleView.visibility)
        // Index 1 of today's group is "2+2=5". It is the one that ends up in the preview below.
        question(0, 1).performClick()
        assertEquals("打印(1)", bar.printBtn.text.toString())
        assertTrue(bar.printBtn.isEnabled)
        // The pair is the selected count and whether everything is selected: 1 of 3 is not all.
        assertEquals(1 to false, page.getSelectResult())
        bar.allCheck.performClick()
        assertEquals(3 to true, page.getSelectResult())
        // A second tap on the all-check clears everything, and the print button turns disabled
        // again.
        bar.allCheck.performClick()
        assertFalse(page.hasSelect())
        assertFalse(bar.printBtn.isEnabled)
        question(0, 1).performClick()
        bar.printBtn.performClick()
        // Printing starts a FragmentContainerActivity, and RecordHost.opened builds that activity
        // from the started intent.
        val preview = RecordHost.opened<QuestionPreviewFragment>()
        val list = preview.requireView() as androidx.recyclerview.widget.RecyclerView
        waitFor { list.adapter!!.itemCount == 1 }
        val row = waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<android.view.ViewGroup>(R.id.questionContainer)
        assertEquals(listOf("2+2=5"), (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() })
        // Cancel leaves print mode and clears the selection.
        record.mViewBinding.cancelDelete.performClick()
        waitFor { bar.root.visibility == View.GONE }
        assertFalse(page.hasSelect())
        assertEquals(View.VISIBLE, record.mViewBinding.recordSegment.visibility)
    }

    @Test
    fun deleteRemovesOnlyTheSelected() {
        // The clear button on the records page puts the error book into delete mode and shows its
        // bottom bar.
        record.mViewBinding.clearRecordBtn.performClick()
        val bar = waitFor { page.mViewBinding.bottomDelStub.binding as RecordDeleteLayoutBinding? }
        waitFor { bar.root.visibility == View.VISIBLE }
        assertEquals("错题本", record.mViewBinding.titleView.text)
        question(0, 0).performClick()
        assertEquals("删除(1)", bar.deleteBtn.text.toString())
        bar.deleteBtn.performClick()
        // Of the 3 seeded questions, 2 stay after "1+1=3" is deleted.
        waitFor { page.getListAdapter().currentList.sumOf { it.recordList!!.size } == 2 }
        // The database check proves that only the selected row was removed and the rest were not
        // hidden.
        assertEquals(listOf("2+2=5", "3+3=7"), RecordHost.db().correctRecords().map { it.word })
    }

    @Test
    fun detailStepsThroughTheDay() {
        // Tapping a question opens its detail page, which counts only that day's two questions.
        question(0, 0).performClick()
        val detail = RecordHost.opened<CorrectDetailFragment>()
        val index = detail.requireView().findViewById<TextView>(R.id.index_text)
        waitFor { index.text == "1/2" }
        assertEquals("1+1=3", detail.mViewBinding.word.text.toString())
        detail.mViewBinding.nextBtn.performClick()
        waitFor { index.text == "2/2" }
        assertEquals("2+2=5", detail.mViewBinding.word.text.toString())
        detail.mViewBinding.nextBtn.performClick()
        // An extra next on the last question, followed by last, must end on the first question.
        detail.mViewBinding.lastBtn.performClick()
        waitFor { index.text == "1/2" }
    }
}
