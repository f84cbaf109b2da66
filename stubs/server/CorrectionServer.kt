// Stands in for the correction API (rest-api.xfyun.cn, POST /v2/itr, arithmetic photo
// recognition), which can't be had here. It listens on loopback, checks the request's Digest
// against the body, reads the image's lines with Debian's tesseract and grades each arithmetic
// line like "12+5=17" (total_score 1 right, 0 wrong), answering in the API's JSON shape.
// Reached through the system property correction.api.url.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import javax.imageio.ImageIO

class CorrectionServer {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    init {
        http.createContext("/v2/itr") { handle(it) }
        http.start()
    }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes()
        val digest = "SHA-256=" + Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(body))
        if (ex.requestHeaders.getFirst("Digest") != digest) {
            return reply(ex, 400, answer(10163, "digest mismatch"))
        }
        val image = JsonParser.parseString(String(body)).asJsonObject
            .getAsJsonObject("data").get("image")?.takeIf { it.isJsonPrimitive }?.asString
            ?: return reply(ex, 200, answer(10163, "image missing"))
        // The API takes at most 4M of Base64 and 4096 px on the longest side.
        if (image.length > 4 * 1024 * 1024) return reply(ex, 200, answer(10222, "image size exceeds the limit"))
        val bytes = Base64.getDecoder().decode(image)
        val picture = ImageIO.read(ByteArrayInputStream(bytes))
            ?: return reply(ex, 200, answer(10163, "image unreadable"))
        if (maxOf(picture.width, picture.height) > 4096) return reply(ex, 200, answer(10222, "image size exceeds the limit"))
        val lines = JsonArray()
        ocr(bytes).mapNotNull { grade(it) }.forEach { lines.add(JsonObject().apply { addProperty("total_score", it) }) }
        val result = answer(0, "success")
        result.add("data", JsonObject().apply {
            add("ITRResult", JsonObject().apply {
                add("multi_line_info", JsonObject().apply { add("imp_line_info", lines) })
            })
        })
        reply(ex, 200, result)
    }

    private fun ocr(bytes: ByteArray): List<String> {
        val file = File.createTempFile("itr", ".img").apply { writeBytes(bytes) }
        try {
            val process = ProcessBuilder("tesseract", file.path, "stdout", "--psm", "6").start()
            val text = process.inputStream.bufferedReader().readText()
            process.waitFor()
            return text.lines()
        } finally {
            file.delete()
        }
    }

    /** 1 when the line's sum is right, 0 when wrong, null when it is no arithmetic line. */
    private fun grade(line: String): Int? {
        val m = Regex("""^(\d+)([-+x*/÷])(\d+)=(\d+)$""").find(
            line.replace(" ", "").replace('×', 'x').replace('X', 'x').replace('—', '-').replace('–', '-')
        ) ?: return null
        val (a, op, b, c) = m.destructured
        val x = a.toLong()
        val y = b.toLong()
        val value = when (op) {
            "+" -> x + y
            "-" -> x - y
            "x", "*" -> x * y
            else -> if (y != 0L && x % y == 0L) x / y else return 0
        }
        return if (value == c.toLong()) 1 else 0
    }

    private fun answer(code: Int, message: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }

    private fun reply(ex: HttpExchange, status: Int, json: JsonObject) {
        val out = json.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }
}
