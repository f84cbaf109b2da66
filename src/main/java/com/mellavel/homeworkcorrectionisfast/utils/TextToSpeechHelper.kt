/*
 * Wraps one shared TextToSpeech engine for one-off and repeated English playback. Both init
 * methods create the engine only once and set languageReady to false when English is unavailable;
 * only initWithListener installs the listener that drives repetition. speakRepeated fills
 * utteranceQueue, and each finished utterance posts the next one until the last one triggers
 * onComplete. stop clears pending posts and the queue, while shutdown also releases the engine so
 * that init can build a new one.
 */
package com.mellavel.homeworkcorrectionisfast.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import toast.showToast
import java.util.LinkedList
import java.util.Locale
import java.util.Queue

object TextToSpeechHelper {

    private const val LAST_UTTERANCE_ID = "UTTERANCE_ID_LAST"
    /**
     * Starts true, so speaking is allowed before the engine reports, and it is only ever set to
     * false, never back to true.
     */
    private var languageReady = true
    private var tts: TextToSpeech? = null

    /**
     * Each entry holds the text and the delay in milliseconds before it is spoken.
     */
    private val utteranceQueue: Queue<Pair<String, Long>> = LinkedList()
    private val handler = Handler(Looper.getMainLooper())
    private var onComplete: () -> Unit = {}
    private const val UNSUPPORTED_TIP = "设备不支持语音播报哦~"
    fun init(context: Context) {
        if (tts == null) {
            tts = TextToSpeech(context) { status ->

                // 设置英文，如果你想设置成其他语言请更改参数
                val result = tts?.setLanguage(Locale.ENGLISH)
                // 设置语速
                tts?.setSpeechRate(0.5f)
                if (result == null || result != TextToSpeech.LANG_AVAILABLE) {
                    // 语言不支持
                    languageReady = false
                }
            }
        }
    }

    fun initWithListener(context: Context) {
        if (tts == null) {
            tts = TextToSpeech(context) { status ->
                val result = tts?.setLanguage(Locale.ENGLISH)
                // 设置语速
                tts?.setSpeechRate(0.5f)
                if (result == null || result != TextToSpeech.LANG_AVAILABLE) {
                    // 语言不支持
                    languageReady = false
                }
            }
        }
        // Set on every call, even when the engine already exists, so calling this after init still
        // enables the chaining that speakRepeated relies on.
        tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
            }

            // onDone runs off the main thread, so the queue and onComplete are handled on the UI
            // thread. Only the utterance tagged LAST triggers onComplete.
            override fun onDone(utteranceId: String?) {
                handler.post { speakNextText() }
                if (LAST_UTTERANCE_ID == utteranceId) {
                    handler.post {
                        onComplete.invoke()
                    }
                }
            }

            override fun onError(utteranceId: String?) {
            }
        })
    }

    fun stop() {
        handler.removeCallbacksAndMessages(null)
        tts?.stop()
        utteranceQueue.clear()
    }

    private fun speakNextText() {
        if (utteranceQueue.isNotEmpty()) {
            val pair = utteranceQueue.poll()
            val text = pair.first
            val delay = pair.second
            // After the poll, an empty queue means this entry is the last, which speakText uses to
            // choose the LAST id.
            handler.postDelayed({
                speakText(text)
            }, delay)
        }
    }


    private fun speakText(text: String) {
        val id = if (utteranceQueue.isEmpty()) {
            LAST_UTTERANCE_ID
        } else {
            "UTTERANCE_ID_0"
        }
        // QUEUE_FLUSH drops anything the engine is still speaking.
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, id)
    }

    fun shutdown() {
        handler.removeCallbacksAndMessages(null)
        tts?.stop()
        tts?.shutdown()
        tts = null
        utteranceQueue.clear()
    }

    fun speak(context: Context, text: String?) {
        if (text.isNullOrEmpty()) return
        // A call while the engine is speaking acts as a toggle: it stops playback and does not
        // start the new text.
        if (tts?.isSpeaking == true) {
            tts?.stop()
        } else {
            if (languageReady) {
                // 语言支持
                tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
            } else {
                // 语言不支持
                context.showToast(UNSUPPORTED_TIP)
            }
        }
    }

    fun stopIfSpeaking() {
        if (tts?.isSpeaking == true) {
            tts?.stop()
        }
    }

    fun speakRepeated(
        context: Context,
        text: String?,
        count: Int,
        interval: Int,
        onComplete: () -> Unit,
    ) {
        if (text.isNullOrEmpty()) return
        if (!languageReady) {
            context.showToast(UNSUPPORTED_TIP)
            return
        }
        utteranceQueue.clear()
        // Example: count 3 and interval 2 queue delays of 0, 2000 and 2000 ms; the first two play
        // as UTTERANCE_ID_0, and the third, spoken once the queue is empty, plays as LAST.
        for (i in 0 until count) {
            if (i == 0) {
                utteranceQueue.add(Pair(text, 0L))
            } else {
                utteranceQueue.add(Pair(text, interval * 1000L))
            }
        }
        this.onComplete = onComplete
        if (utteranceQueue.size == count) {
            speakNextText()
        }
    }
}
