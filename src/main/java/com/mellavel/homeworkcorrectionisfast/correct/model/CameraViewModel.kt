/*
 * Sends a homework photo to a recognition service and turns the result into LiveData for the UI.
 * recognizeImage builds a request from an image path, submits it through CorrectionApiClient and
 * routes the reply into either lineInfos or errorMessage. buildResultSummary counts right and
 * wrong lines from those results into a summary string with the wrong count colored. saveBitmap
 * writes a JPEG into the cache directory and publishes its path through imagePath, which can then
 * feed recognizeImage.
 */
package com.mellavel.homeworkcorrectionisfast.correct.model

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.config.AppConfig
import com.mellavel.homeworkcorrectionisfast.data.model.ImpLineInfoData
import com.mellavel.homeworkcorrectionisfast.data.model.XFResponseData
import com.mellavel.homeworkcorrectionisfast.net.CorrectionApiClient
import com.mellavel.homeworkcorrectionisfast.utils.XfyunHttpUtils
import com.ahzy.common.module.base.AhzyViewModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.koin.java.KoinJavaComponent
import java.io.File

class CameraViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * Receives the non-empty line list from a successful reply; postValue lets the network
     * callback update it from any thread.
     */
    val lineInfos = MutableLiveData<List<ImpLineInfoData>>()
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>(false)
    val imagePath = MutableLiveData<String>()

    fun getCachePath(context: Context): String {
        return context.cacheDir.absolutePath
    }

    fun recognizeImage(path: String) {
        val requestJson = XfyunHttpUtils.buildRequestJson(path)

        //JSON请求完整示例
        // The full request string is stored in AppConfig before the call is submitted.
        AppConfig.setRequestBody(requestJson.toString())

        CorrectionApiClient.getInstance()
            .submitCorrection(object : Observer<XFResponseData> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(response: XFResponseData) {
                    when (response.code) {
                        0 -> {
                            // If the reply's data is null, nothing is posted to either LiveData,
                            // so observers get no signal for this response.
                            response.data?.let {
                                it.ITRResult?.multi_line_info?.imp_line_info?.takeIf { info -> info.size > 0 }
                                    ?.let { info ->
                                        lineInfos.postValue(info)
                                    } ?: run {
                                    // A success code with an empty or missing line list is still
                                    // treated as a failed recognition.
                                    errorMessage.postValue("\u8bc6\u522b\u5931\u8d25,\u8bf7\u62cd\u6444\u6b63\u786e\u7684\u4f5c\u4e1a\u56fe\u7247")
                                }
                            }
                        }

                        else -> {  // 识别失败时
                            when (response.code) {
                                // Only code 10222 gets its own message; every other non-zero code
                                // gets the message that onError also uses.
                                10222 -> {//图片尺寸超出限制
                                    errorMessage.postValue("\u56fe\u7247\u5c3a\u5bf8\u8d85\u51fa\u9650\u5236,\u8bf7\u88c1\u526a\u540e\u91cd\u65b0\u4e0a\u4f20")
                                }
                                else -> {//其他
                                    errorMessage.postValue("\u8bc6\u522b\u5931\u8d25,\u8bf7\u518d\u6b21\u5c1d\u8bd5")
                                }
                            }
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    errorMessage.postValue("\u8bc6\u522b\u5931\u8d25,\u8bf7\u518d\u6b21\u5c1d\u8bd5")
                }

                override fun onComplete() {
                }
            }, requestJson)
    }

    fun buildResultSummary(result: List<ImpLineInfoData>, context: Context): CharSequence {
        var rightCount = 0
        var wrongCount = 0
        result.forEach {
            // Only a score of exactly 1 counts as right; any other value is counted wrong, so
            // scores [1, 0, 1, 2] give 2 right and 2 wrong.
            if (it.total_score == 1) rightCount++ else wrongCount++
        }
        val app = KoinJavaComponent.inject<Application>(Application::class.java).value
        val ssb = SpannableStringBuilder(
            app.getString(
                R.string.correcting_numbers,
                rightCount,
                wrongCount
            )
        )
        // highlight the last occurrence of the wrong count
        val wrongStr = wrongCount.toString()
        // The last match is used because the right count appears earlier in the string and could
        // share the same digits, for example 2 right and 2 wrong.
        val lastRedIndex = ssb.toString().lastIndexOf(wrongStr)
        ssb.setSpan(
            ForegroundColorSpan(app.resources.getColor(R.color.error_color)),
            lastRedIndex,
            lastRedIndex + wrongStr.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    fun saveBitmap(bitmap: Bitmap, context: Context, fileName: String? = null) {
        launchCoroutine {
            val matrix = Matrix()
            val rotatedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0,
                bitmap.width, bitmap.height, matrix, false
            )
            // Without a given name, the file name is the current epoch milliseconds plus ".jpeg",
            // so repeated saves in the same millisecond reuse one file.
            val name = fileName ?: (System.currentTimeMillis().toString() + ".jpeg")
            val file = File(getCachePath(context), name)
            // use closes the stream even if compress throws; quality 100 is the maximum for JPEG.
            file.outputStream().use {
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
            // The path is posted only after the stream is closed, so observers read a complete
            // file.
            imagePath.postValue(file.path)
        }
    }

}
