package com.mellavel.homeworkcorrectionisfast.record.vm

import android.app.Application
import android.content.ContentValues
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.list.BaseListViewModel
import com.mellavel.homeworkcorrectionisfast.data.db.AppDatabase
import com.mellavel.homeworkcorrectionisfast.data.model.PaperRecord
import com.mellavel.homeworkcorrectionisfast.utils.MediaSaver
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
            saver.saveImage(getContext().contentResolver, info, file)?.toString() ?: error("save failed")
        }
        previewImages.postValue(uris)
        PaperDetailState.ImagesExported(uris)
    }

    /** Writes every page, one image a page, into one PDF file. */
    fun exportPdf(origin: Boolean) = export(origin) { files ->
        val pdf = PdfDocument()
        files.forEachIndexed { index, file ->
            val bitmap = BitmapFactory.decodeFile(file.path) ?: error("bad image")
            val page = pdf.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, index + 1).create())
            page.canvas.drawBitmap(bitmap, 0f, 0f, null)
            pdf.finishPage(page)
        }
        val out = File(getContext().cacheDir, "paper_${System.currentTimeMillis()}.pdf")
        out.outputStream().use { pdf.writeTo(it) }
        pdf.close()
        PaperDetailState.PdfExported(out.path)
    }

    private fun export(origin: Boolean, work: (List<File>) -> PaperDetailState) {
        loadState.value = PaperDetailState.Loading("正在导出")
        execute { runCatching { work(files(origin)) }.getOrElse { PaperDetailState.Failed("导出失败") } }
            .onSuccess { loadState.value = it }
    }
}
