/*
 * Tests TranslateActivity and TranslateViewModel against local HTTP servers. The view model reads
 * its endpoint from the system property translate.api.url, so each test sets that property before
 * it builds the activity or the view model. The first test uses an external server process,
 * started once for the whole class, and checks sending, the result texts, copying each side and
 * the blank-input toast. The second test serves fixed bodies from an in-process HttpServer to
 * check how the response is parsed and what happens when the server is gone.
 */
package com.mellavel.homeworkcorrectionisfast.translate

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.viewModelScope
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.job
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class TranslateActivityTest {
    companion object {
        private lateinit var node: Process
        private lateinit var url: String

        /** The translate stand-in (stubs/translate-server), on a free loopback port. */
        @BeforeClass @JvmStatic
        fun startServer() {
            // The server process prints its port as its first line of output, and the URL is built
            // from that line.
            node = ProcessBuilder("node", "stubs/translate-server/server.js").start()
            url = "http://127.0.0.1:${node.inputStream.bufferedReader().readLine()}/api/fanyi.php"
        }

        @AfterClass @JvmStatic
        fun stopServer() = node.destroy()
    }

    /** Runs the main looper until [done], at most 10 s. */
    private fun await(done: () -> Boolean) {
        // On timeout await just returns, and the following assertion fails with the actual value.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }

    /**
     * Clicks the index-th view whose text matches, counted in the order findViewsWithText finds
     * them.
     */
    private fun View.click(text: String, index: Int = 0) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }[index].performClick()

    @Test
    fun sendTranslatesAndCopiesEachSide() {
        System.setProperty("translate.api.url", url)
        val b = Robolectric.buildActivity(TranslateActivity::class.java).setup().get().mViewBinding
        b.etContent.setText("我是中国人")
        // The send action on the keyboard starts a translation with no button tap.
        b.etContent.onEditorAction(EditorInfo.IME_ACTION_SEND)
        await { b.tvTranslate.text.isNotEmpty() }
        assertEquals("我是中国人", b.tvOrigin.text.toString())
        assertEquals("I is Chinese person", b.tvTranslate.text.toString())

        val clipboard = b.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        for ((i, side) in listOf(b.tvOrigin, b.tvTranslate).withIndex()) {
            // Index 0 is the origin's copy button and index 1 the translation's, in layout order.
            b.root.click("复制", i)
            assertEquals(side.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
            assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        }

        // Input that is only spaces counts as empty.
        b.etContent.setText("  ")
        b.root.click("翻译")
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun showsTextAfterMarkerOrWholeResponseAndToastsFailure() {
        // The handler reads body on each request, so each ask serves whatever body was set last.
        var body = ""
        // Port 0 lets the system pick a free loopback port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("translate.api.url", "http://127.0.0.1:${server.address.port}/")
        val vm = TranslateViewModel(RuntimeEnvironment.getApplication())
        fun ask(response: String): String? {
            body = response
            vm.translate("我")
            // The request is finished once no child job of viewModelScope is still active.
            await { vm.viewModelScope.coroutineContext.job.children.none { it.isActive } }
            return vm.result.value
        }
        // The result is the text after "翻译后：".
        assertEquals("I", ask("原文：我\n翻译后：I"))
        // An empty text after the marker leaves the earlier "I" in result.
        assertEquals("I", ask("原文：我\n翻译后："))
        // A response without the marker is shown whole.
        assertEquals("没有标记", ask("没有标记"))

        server.stop(0)
        // Once the server is stopped the request fails, and the view model toasts instead of
        // setting a result.
        ask("")
        assertEquals("暂时无法翻译", ShadowToast.getTextOfLatestToast())
    }
}
