/*
 * Checks the paper restore list, PaperRecordFragment, and the pages it opens. setUp writes real
 * PNG files, seeds three papers (two in category 0, one in category 1), switches the records
 * segment to papers and waits for the two category-0 rows. The tests go from the list to delete
 * mode, then to RestoreDetailsFragment through details(), and from there to the image export, the
 * PDF export and the share sheet. Pages that open in a new FragmentContainerActivity are built
 * from the started intent by RecordHost.opened.
 */
package com.mellavel.homeworkcorrectionisfast.record

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.test.platform.app.InstrumentationRegistry
import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.databinding.PaperRecordItemBinding
import com.mellavel.homeworkcorrectionisfast.databinding.PaperRestoreDetailItemBinding
import com.mellavel.homeworkcorrectionisfast.databinding.RecordDeleteLayoutBinding
import com.mellavel.homeworkcorrectionisfast.main.MainActivity
import com.mellavel.homeworkcorrectionisfast.record.RecordHost.waitFor
import com.mellavel.homeworkcorrectionisfast.record.paper.PaperPreviewFragment
import com.mellavel.homeworkcorrectionisfast.record.paper.PaperRecordFragment
import com.mellavel.homeworkcorrectionisfast.record.paper.RestoreDetailsFragment
import com.mellavel.homeworkcorrectionisfast.share.fragment.ShareDialogFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class PaperRecordTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var record: RecordFragment
    private lateinit var page: PaperRecordFragment

    /**
     * Writes a 20×30 PNG into the cache dir and returns its file URI. A second call with the same
     * name overwrites the file.
     */
    private fun image(name: String) = File(app.cacheDir, "$name.png").apply {
        outputStream().use { Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.toURI().toString()

    @Before
    fun setUp() {
        // Three pages, each with its own origin and restored image. The list shows this as "+3"
        // and the details page as three rows.
        RecordHost.addPaper("2024-05-02", 0, *Array(3) { image("o$it") to image("r$it") })
        RecordHost.addPaper("2024-05-01", 0, image("o") to image("r"))
        RecordHost.addPaper("2024-04-30", 1, image("o") to image("r"))
        record = RecordHost.start()
        record.mViewBinding.recordSegment.check(R.id.test_paper_list)
        page = record.childFragmentManager.fragments.filterIsInstance<PaperRecordFragment>().single()
        // The first category tab shows only category 0, so the category-1 paper is not counted
        // here.
        waitFor { page.getListAdapter().itemCount == 2 }
    }

    private fun row(position: Int): PaperRecordItemBinding {
        val holder = waitFor { page.getRecyclerView().findViewHolderForAdapterPosition(position) }
        return (holder as BaseViewHolder<*>).binding as PaperRecordItemBinding
    }

    @Test
    fun listsPapersWithTagAndCount() {
        // The title is built from the paper's date with dashes turned into slashes. The newer date
        // comes first.
        assertEquals("试卷还原_2024/05/02", row(0).title.text.toString())
        assertEquals("+3", row(0).nums.text.toString())
        // A one-page paper hides the page count.
        assertEquals(View.GONE, row(1).nums.visibility)
        assertEquals("语文", row(0).categoryTag.text.toString())
        assertEquals(Color.parseColor("#E4794E"), row(0).categoryTag.currentTextColor)
        // Each category has its own tag colours.
        val tabs = page.mViewBinding.categoryTabLayout
        tabs.selectTab(tabs.getTabAt(1))
        waitFor { page.getListAdapter().itemCount == 1 }
        assertEquals("数学", row(0).categoryTag.text.toString())
        assertEquals(Color.parseColor("#4B82B0"), row(0).categoryTag.currentTextColor)
        // Switching the record tabs back shows the same page again, not a new one.
        record.mViewBinding.recordSegment.check(R.id.error_list)
        record.mViewBinding.recordSegment.check(R.id.test_paper_list)
        // assertSame proves the segment switch reattached the existing fragment and did not create
        // a new one.
        assertSame(page, record.childFragmentManager.fragments.single())
        // The list goes back to the two category-0 papers, although tab 1 had been selected before
        // the switch.
        waitFor { page.getListAdapter().itemCount == 2 }
        assertEquals("试卷还原_2024/05/02", row(0).title.text.toString())
    }

    @Test
    fun deleteModeDeletesTheSelected() {
        record.mViewBinding.clearRecordBtn.performClick()
        val bar = waitFor { page.mViewBinding.bottomDelStub.binding as RecordDeleteLayoutBinding? }
        waitFor { bar.root.visibility == View.VISIBLE }
        assertEquals("试卷还原", record.mViewBinding.titleView.text)
        // With nothing selected the delete button is disabled.
        assertFalse(bar.deleteBtn.isEnabled)
        row(0).root.performClick()
        assertEquals("删除(1题)", bar.deleteBtn.text.toString())
        assertTrue(bar.deleteBtn.isEnabled && row(0).checkMark.isSelected)
        // A second tap on the same row deselects it, and the count drops back to 0.
        row(0).root.performClick()
        assertEquals("删除(0题)", bar.deleteBtn.text.toString())
        assertFalse(bar.deleteBtn.isEnabled)
        row(0).root.performClick()
        bar.deleteBtn.performClick()
        waitFor { page.getListAdapter().itemCount == 1 }
        // Row 0 was the three-page 2024-05-02 paper. Only 2024-05-01 is left in category 0, and
        // the category-1 paper is untouched.
        assertEquals(listOf("2024-05-01"), RecordHost.db().papers(0).map { it.date })
        // Another category ends delete mode: the page's bar and the records bar above it.
        val tabs = page.mViewBinding.categoryTabLayout
        tabs.selectTab(tabs.getTabAt(1))
        waitFor { bar.root.visibility == View.GONE }
        // MainActivity's bottom tab host must be visible again once delete mode ends.
        assertEquals(View.VISIBLE, (record.requireActivity() as MainActivity).mViewBinding.tabhost.visibility)
    }

    /**
     * Opens the first paper, the one with three pages, and waits until all three detail rows are
     * bound. waitFor treats false as not yet, so it returns only on true.
     */
    private fun details(): RestoreDetailsFragment {
        row(0).root.performClick()
        return RecordHost.opened<RestoreDetailsFragment>().also { d -> waitFor<Boolean> { d.getListAdapter().itemCount == 3 } }
    }

    private fun RestoreDetailsFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    @Test
    fun detailsSwitchBetweenOriginAndRestored() {
        val d = details()
        assertEquals("试卷还原_2024/05/02", d.mTopBar!!.titleView!!.text.toString())
        fun origins() = (0 until 3).map {
            // isOrigin on each row's binding tells whether that row shows the origin or the
            // restored image.
            DataBindingUtil.getBinding<PaperRestoreDetailItemBinding>(waitFor { d.getRecyclerView().findViewHolderForAdapterPosition(it) }.itemView)!!.isOrigin
        }
        assertEquals(listOf(true, true, true), origins())
        d.click(R.id.restored_image_radio)
        // The restored radio flips every row, not only the visible one.
        assertEquals(listOf(false, false, false), origins())
    }

    @Test
    fun exportImagesSavesRestoredToGallery() {
        val d = details()
        d.click(R.id.export_images)
        // Origin images are refused before any permission matters, so no permission is granted
        // yet.
        assertEquals("原图不能导出", ShadowToast.getTextOfLatestToast())
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        d.click(R.id.restored_image_radio)
        d.click(R.id.export_images)
        waitFor { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        // The export writes one gallery entry for each of the paper's three pages.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!
            .use { assertEquals(3, it.count) }
        // After the export a preview page is started. The test checks only that its first child
        // group holds four views.
        val preview = RecordHost.opened<PaperPreviewFragment>()
        assertEquals(4, (preview.requireView() as ViewGroup).getChildAt(0).let { it as ViewGroup }.childCount)
    }

    @Test
    fun exportPdfOffersShare() {
        val d = details()
        d.click(R.id.export_pdf)
        assertEquals("原图不能导出PDF", ShadowToast.getTextOfLatestToast())
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        d.click(R.id.restored_image_radio)
        d.click(R.id.export_pdf)
        val share = waitFor { d.childFragmentManager.findFragmentByTag("ShareDialogFragment") as ShareDialogFragment? }
        val pdf = File(share.mShareParams.filePath()!!)
        // ISO-8859-1 maps each byte to one char, so the binary PDF reads as text. "/Count 3" is
        // the page count in the PDF page tree.
        assertTrue(pdf.readText(Charsets.ISO_8859_1).let { it.startsWith("%PDF") && it.contains("/Count 3") })
        // The system rebuilds an open sheet, as after rotation; the rebuilt one shares the same file.
        val old = d.requireActivity()
        // Saves the activity's state the way the system does before it rebuilds the activity, then
        // rebuilds it from the same intent.
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(old, it) }
        val again = Robolectric.buildActivity(FragmentContainerActivity::class.java, old.intent).setup(state).get()
        // The rebuilt activity restores the share dialog by itself. The test finds it there
        // instead of in the old activity.
        val platforms = waitFor { RecordHost.find<ShareDialogFragment>(again)?.view?.findViewById<ViewGroup>(R.id.share_platform_layout) }
        platforms.getChildAt(0).performClick()
        // A chooser wraps the real intent in EXTRA_INTENT. Without a chooser, the started intent
        // itself is the send.
        val sent = shadowOf(app).nextStartedActivity.let { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it }
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared URI must point at the same PDF file the first dialog was given.
        assertEquals(pdf.path, sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.path)
    }
}
