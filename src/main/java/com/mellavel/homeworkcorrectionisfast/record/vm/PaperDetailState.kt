package com.mellavel.homeworkcorrectionisfast.record.vm

/**
 * The export state of RestoreDetailsFragment; text() is what the page shows or toasts.
 */
sealed class PaperDetailState(private val text: String = "") {
    fun text(): String = text

    object Idle : PaperDetailState()
    class Loading(text: String) : PaperDetailState(text)
    class ImagesExported(val uris: List<String>) : PaperDetailState("已保存到相册")
    class PdfExported(val path: String) : PaperDetailState("PDF已导出")
    class Failed(text: String) : PaperDetailState(text)
}
