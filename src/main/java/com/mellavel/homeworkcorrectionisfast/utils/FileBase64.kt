/*
 * Turns the whole content of a content URI or a file into one Base64 string without line breaks
 * (NO_WRAP). Both read the stream in 1024-byte chunks into memory, so the entire input is held at
 * once. The URI variant gets the Application from Koin and returns null when no stream can be
 * opened.
 */
package com.mellavel.homeworkcorrectionisfast.utils

import android.app.Application
import android.net.Uri
import android.util.Base64
import org.koin.java.KoinJavaComponent.inject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream

fun Uri.uriToBase64(): String? {
    val input = inject<Application>(Application::class.java).value.contentResolver.openInputStream(this) ?: return null
    return input.use {
        val bos = ByteArrayOutputStream()
        val byte = ByteArray(1024)
        var bytesRead: Int
        while (input.read(byte).also { bytesRead = it } > -1) {
            bos.write(byte, 0, bytesRead)
        }
        bos.flush()
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)
    }
}

fun File.fileToBase64(): String? {
    val input = FileInputStream(this)
    return input.use {
        val bos = ByteArrayOutputStream()
        val byte = ByteArray(1024)
        var bytesRead: Int
        while (input.read(byte).also { bytesRead = it } > -1) {
            bos.write(byte, 0, bytesRead)
        }
        bos.flush()
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)
    }
}
