package com.mellavel.homeworkcorrectionisfast.data.model

/**
 * The correction API's answer: code 0 on success, the recognized lines under
 * data.ITRResult.multi_line_info.imp_line_info.
 */
data class XFResponseData(val code: Int = 0, val data: Data? = null) {
    data class Data(val ITRResult: ItrResult? = null)
    data class ItrResult(val multi_line_info: MultiLineInfo? = null)
    data class MultiLineInfo(val imp_line_info: List<ImpLineInfoData>? = null)
}
