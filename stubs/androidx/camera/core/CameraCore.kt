// Stand-in for the camera device (CameraX camera-core): there is no camera here, so a capture
// writes the image file named by the system property "camera.stub.image" (else a plain frame)
// as a JPEG to the requested MediaStore uri. Only the members the app calls.
package androidx.camera.core

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import java.util.concurrent.Executor

interface Camera

abstract class UseCase

object AspectRatio {
    const val RATIO_16_9 = 1
}

class CameraSelector private constructor(lensFacing: Int) {
    class Builder {
        private var lensFacing = LENS_FACING_BACK
        fun requireLensFacing(lensFacing: Int) = apply { this.lensFacing = lensFacing }
        fun build() = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
        @JvmField val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)
    }
}

class Preview private constructor() : UseCase() {
    var surfaceProvider: SurfaceProvider? = null
        private set

    interface SurfaceProvider

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        /**
         * The aspect ratio is ignored in this stub, unlike CameraX, which applies it to the
         * preview.
         */
        fun setTargetAspectRatio(aspectRatio: Int) = this
        fun build() = Preview()
    }
}

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) :
    Exception(message, cause)

class ImageCapture private constructor(captureMode: Int, flashMode: Int) : UseCase() {

    class Builder {
        private var captureMode = CAPTURE_MODE_MINIMIZE_LATENCY
        private var flashMode = FLASH_MODE_OFF
        fun setCaptureMode(mode: Int) = apply { captureMode = mode }
        fun setFlashMode(mode: Int) = apply { flashMode = mode }
        /**
         * The capture and flash modes are stored but never read, so a capture here ignores flash,
         * unlike CameraX.
         */
        fun build() = ImageCapture(captureMode, flashMode)
    }

    class OutputFileOptions private constructor(
        val contentResolver: ContentResolver, val saveCollection: Uri, val contentValues: ContentValues
    ) {
        class Builder(
            private val resolver: ContentResolver, private val collection: Uri, private val values: ContentValues
        ) {
            fun build() = OutputFileOptions(resolver, collection, values)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    /** Inserts a MediaStore row, writes the picture to it and reports on [executor]. */
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        try {
            val path = System.getProperty("camera.stub.image")
            val frame = path?.let { BitmapFactory.decodeFile(it) }
                ?: Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            val uri = options.contentResolver.insert(options.saveCollection, options.contentValues)
                ?: throw IllegalStateException("MediaStore insert failed")
            options.contentResolver.openOutputStream(uri)!!.use {
                frame.compress(Bitmap.CompressFormat.JPEG, 95, it)
            }
            executor.execute { callback.onImageSaved(OutputFileResults(uri)) }
        } catch (e: Exception) {
            // Every failure becomes ERROR_FILE_IO here, and an unbound use case is no error,
            // unlike CameraX, which has its own codes for failed captures and an unbound camera.
            executor.execute { callback.onError(ImageCaptureException(ERROR_FILE_IO, e.toString(), e)) }
        }
    }

    companion object {
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
        const val FLASH_MODE_ON = 1
        const val FLASH_MODE_OFF = 2
        const val ERROR_FILE_IO = 1
    }
}
