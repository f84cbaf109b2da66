package com.mellavel.homeworkcorrectionisfast.utils

import java.io.File

object FileUtils {
    /**
     * Reads the whole file at [path].
     */
    @JvmStatic
    fun readBytes(path: String): ByteArray = File(path).readBytes()
}
