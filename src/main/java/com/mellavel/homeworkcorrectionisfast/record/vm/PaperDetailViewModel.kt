/*
 * Loads one paper's pages and exports their original or result images, either to the gallery or to
 * a single PDF built byte by byte in the cache dir. Both exports run through export: it sets
 * Loading first, then runs the work, and any exception becomes Failed before the result reaches
 * loadState. Exports read the pages that loadRecords last stored, so before a load they export
 * nothing.
 */
package com.mellavel.homeworkcorrectionisfast.record.vm

import android.app.Application
import android.content.ContentValues
import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.list.BaseListViewModel
import com.mellavel.homeworkcorrectionisfast.data.db.AppDatabase
import com.mellavel.homeworkcorrectionisfast.data.model.PaperRecord
import com.mellavel.homeworkcorrectionisfast.utils.MediaSaver
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The pages of one restored paper and their export to the gallery or to one PDF.
 */
class PaperDetailViewModel(app: Application) : BaseListViewModel<PaperRecord>(app) {
    private val previewImages = MutableLiveData<List<String>>()
    private val loadState = MutableLiveData<PaperDetailState>(PaperDetailState.Idle)

    fun previewImages(): LiveData<List<String>> = previewImages

    fun loadState(): LiveData<PaperDetailState> = loadState

    fun loadRecords(itemId: Int) {
        execute { AppDatabase.getDatabase(getContext()).paperPages(itemId) }.onSuccess { mItems.value = it }
    }

    /**
     * origin picks originUri over resultUri; a uri with no path throws here, and export reports
     * that as Failed.
     */
    private fun files(origin: Boolean) =
        mItems.value.orEmpty().map { File(Uri.parse(if (origin) it.originUri else it.resultUri).path!!) }

    /** Saves each page's image to the gallery, then previews the saved images. */
    fun exportImages(origin: Boolean) = export(origin) { files ->
        val saver = MediaSaver()
        val uris = files.map { file ->
            val info = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            // A null result from the saver aborts the whole export as Failed, even after earlier
            // pages were saved, and then no preview is posted.
            saver.saveImage(getContext().contentResolver, info, file)?.toString() ?: error("save failed")
        }
        previewImages.postValue(uris)
        PaperDetailState.ImagesExported(uris)
    }

    /**
     * Writes every page into one PDF file: a JPEG image a page. (PdfDocument's native part does
     * not run under Robolectric, the app's host here.)
     */
    fun exportPdf(origin: Boolean) = export(origin) { files ->
        val pdf = ByteArrayOutputStream()
        // Holds the byte offset of each object in object-number order, so object n sits at index
        // n-1.
        val offsets = mutableListOf<Int>()
        fun obj(head: String, stream: ByteArray? = null) {
            // The offset is taken before writing, so it points at the "n 0 obj" line that the xref
            // table must reference.
            offsets += pdf.size()
            pdf.write("${offsets.size} 0 obj\n$head".toByteArray())
            stream?.let { pdf.write("\nstream\n".toByteArray()); pdf.write(it); pdf.write("\nendstream".toByteArray()) }
            pdf.write("\nendobj\n".toByteArray())
        }
        pdf.write("%PDF-1.4\n".toByteArray())
        obj("<< /Type /Catalog /Pages 2 0 R >>")
        // Each page owns three objects starting at 3 + 3i: the page, its image and its content.
        // With two files, Kids is [3 0 R 6 0 R] and the objects run up to 8.
        obj("<< /Type /Pages /Kids [${files.indices.joinToString(" ") { "${3 + it * 3} 0 R" }}] /Count ${files.size} >>")
        files.forEachIndexed { index, file ->
            val bitmap = BitmapFactory.decodeFile(file.path) ?: error("bad image")
            val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            val (w, h) = bitmap.width to bitmap.height
            val page = 3 + index * 3
            // MediaBox equals the bitmap size, so one pixel maps to one point.
            obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im ${page + 1} 0 R >> >> /Contents ${page + 2} 0 R >>")
            obj("<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length ${jpeg.size} >>", jpeg)
            // Scales the unit-square image to w by h from the origin, so it fills the page.
            val content = "q $w 0 0 $h 0 0 cm /Im Do Q".toByteArray()
            obj("<< /Length ${content.size} >>", content)
        }
        val xref = pdf.size()
        // Every xref line is 20 bytes, as the format requires. Entry 0 is the free head, so the
        // count is the number of objects plus one.
        pdf.write("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n${offsets.joinToString("") { "%010d 00000 n \n".format(it) }}".toByteArray())
        pdf.write("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        val out = File(getContext().cacheDir, "paper_${System.currentTimeMillis()}.pdf")
        out.writeBytes(pdf.toByteArray())
        PaperDetailState.PdfExported(out.path)
    }

    private fun export(origin: Boolean, work: (List<File>) -> PaperDetailState) {
        // Loading is set before the work starts, so observers see it ahead of any result.
        loadState.value = PaperDetailState.Loading("正在导出")
        execute { runCatching { work(files(origin)) }.getOrElse { PaperDetailState.Failed("导出失败") } }
            .onSuccess { loadState.value = it }
    }
}
