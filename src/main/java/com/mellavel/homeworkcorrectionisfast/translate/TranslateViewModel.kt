/*
 * Sends text to a translation endpoint and publishes the translated text through LiveData. On
 * success the reply is cut to the text after a marker; on failure the error is logged and a toast
 * is shown, leaving the result unchanged.
 */
package com.mellavel.homeworkcorrectionisfast.translate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mellavel.homeworkcorrectionisfast.base.MYBaseViewModel
import com.mellavel.homeworkcorrectionisfast.utils.CustomSimpleHttpUtil
import java.net.URLEncoder
import logging.Logger
import util.showToast

class TranslateViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Starts empty and is set with postValue, which may be called off the main thread.
     */
    val result = MutableLiveData("")

    fun translate(key: String) {
        execute {

            // The base URL can be overridden by a system property, and the key is URL-encoded, so
            // "a b" is sent as "a+b".
            CustomSimpleHttpUtil.get("${System.getProperty("translate.api.url", "https://api.translator.example/api/fanyi.php")}?msg=${URLEncoder.encode(key, "UTF-8")}")
                .execute<String>(parseJson = false)
                .onSuccess { html ->
                    val marker = "翻译后："
                    val markerIndex = html.indexOf(marker)
                    // If the marker is missing, the whole reply is posted; if the marker ends the
                    // reply, nothing is posted and the previous result stays.
                    if (markerIndex > -1) {
                        // keep only the text after the marker, if there is any
                        if (markerIndex + marker.length < html.length) {
                            result.postValue(html.substring(markerIndex + marker.length))
                        }
                    } else {
                        result.postValue(html)
                    }
                }
                .onFailure {
                    Logger.d("============${it.message}")
                    getContext().showToast("暂时无法翻译")
                }
        }.onFinally { }
    }
}
