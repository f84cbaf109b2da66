/*
 * Tests the correction rules: how the summary counts and colours line scores, which message each
 * recognition failure shows, and how RequestInterceptor signs a request. errorFor runs one
 * recognition and waits for its error. The signing test captures the final request in a second
 * interceptor that answers locally, so no call goes out.
 */
package com.mellavel.homeworkcorrectionisfast.correct

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.config.AppConfig
import com.mellavel.homeworkcorrectionisfast.correct.model.CameraViewModel
import com.mellavel.homeworkcorrectionisfast.data.model.ImpLineInfoData
import com.mellavel.homeworkcorrectionisfast.net.CorrectionApiClient
import com.mellavel.homeworkcorrectionisfast.net.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import server.CorrectionServer
import java.io.File
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CorrectionRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun summaryCountsRightAndWrongAndColoursTheWrongCount() {
        // Only a score of 1 counts as right: [1,0,1,0,2] gives 2 right and 3 wrong, and [0,1]
        // gives 1 and 1.
        for ((scores, right, wrong) in listOf(Triple(listOf(1, 0, 1, 0, 2), 2, 3), Triple(listOf(0, 1), 1, 1))) {
            val text = CameraViewModel(app).buildResultSummary(scores.map { ImpLineInfoData(it) }, app) as Spanned
            assertEquals(app.getString(R.string.correcting_numbers, right, wrong), text.toString())
            val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
            assertEquals(app.getColor(R.color.error_color), span.foregroundColor)
            // The single span must start at the last occurrence of the wrong count; when both
            // counts are 1, this picks the later number.
            assertEquals(text.toString().lastIndexOf("$wrong"), text.getSpanStart(span))
        }
    }

    /** Recognizes [file] and gives the error message shown, after checking no lines came. */
    private fun errorFor(file: File): String? {
        val vm = CameraViewModel(app)
        vm.recognizeImage(file.path)
        idleUntil { vm.errorMessage.value != null }
        // A failure must leave lineInfos unset.
        assertNull(vm.lineInfos.value)
        return vm.errorMessage.value
    }

    @Test
    fun errorCodesAndTransportFailuresShowTheirMessages() {
        val server = CorrectionServer()
        System.setProperty("correction.api.url", server.url)
        CorrectionApiClient.instance = null
        val noLines = errorFor(renderPng())
        // 3,200,000 zero bytes, the oversized case.
        val tooLarge = errorFor(File.createTempFile("big", ".jpg").apply { writeBytes(ByteArray(3_200_000)) })
        val notImage = File.createTempFile("bad", ".jpg").apply { writeText("no picture") }
        val otherCode = errorFor(notImage)
        server.stop()
        // Uses the same file after the server stops, so only the transport fails; its message must
        // match the one for the other code.
        val transport = errorFor(notImage)
        System.clearProperty("correction.api.url")
        CorrectionApiClient.instance = null

        // setOf merges duplicates, so a size of 3 needs three distinct non-null messages.
        assertEquals(3, setOf(noLines, tooLarge, otherCode).filterNotNull().size)
        assertEquals(otherCode, transport)
    }

    @Test
    fun requestIsSentWithTheSignedBodyDigestAndSignature() {
        // This body, not the posted "{}", is what the captured request must carry.
        AppConfig.setRequestBody("{\"data\":{\"image\":\"ab+/c=\"}}")
        var sent: Request? = null
        OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor { chain ->
            sent = chain.request()
            // Answers with a canned 200 instead of calling proceed.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build().newCall(
            Request.Builder().url("https://rest-api.xfyun.cn/v2/itr").post("{}".toRequestBody()).build()
        ).execute()

        val request = sent!!
        // Reads the body that the interceptor actually sent.
        val body = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
        assertEquals(AppConfig.getRequestBody(), body)
        val digest = "SHA-256=" + Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(body.toByteArray()))
        assertEquals(digest, request.header("Digest"))
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(RequestInterceptor.API_SECRET.toByteArray(), "HmacSHA256")) }
        // The signed text is the host, date, request line and digest lines joined by newlines, in
        // the order the Authorization header lists them.
        val signed = "host: rest-api.xfyun.cn\ndate: ${request.header("Date")}\nPOST /v2/itr HTTP/1.1\ndigest: $digest"
        // The result is HMAC-SHA256 with API_SECRET, Base64 encoded, and must match the signature
        // the interceptor wrote.
        val signature = Base64.getEncoder().encodeToString(mac.doFinal(signed.toByteArray()))
        assertEquals(
            "api_key=\"${RequestInterceptor.API_KEY}\", algorithm=\"hmac-sha256\", " +
                "headers=\"host date request-line digest\", signature=\"$signature\"",
            request.header("Authorization")
        )
    }
}
