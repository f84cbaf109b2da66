/*
 * Opens a CameraX preview inside a fragment and resolves content URIs to file paths. openCamera
 * first asks for the camera permission through PermissionHelper. Only once it is granted does it
 * fetch the ProcessCameraProvider future. When that future completes on the main executor,
 * bindUseCases builds a Preview, adds any extra use cases and binds them all to the fragment's
 * lifecycle with the back or front camera, then passes the bound Camera to the optional callback.
 * getFilePathFromUri does not touch the camera and reads a path column from a content query.
 */
package com.mellavel.homeworkcorrectionisfast.utils

import android.Manifest
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.Preview.SurfaceProvider
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ahzy.permission.PermissionHelper
import com.google.common.util.concurrent.ListenableFuture
import log.Logger
import java.io.File

object CameraBinder {
    fun openCamera(
        fragment: Fragment,
        surfaceProvider: SurfaceProvider,
        cameraIsBack: Boolean = true,
        aspectRatio: Int = AspectRatio.RATIO_16_9,
        useCases: List<UseCase>? = null,
        getCamera: ((camera: Camera) -> Unit)? = null
    ) {
        requestCameraPermission(fragment) {
            val cameraProviderFuture =
                ProcessCameraProvider.getInstance(fragment.requireContext())
            // The listener runs on the main thread after the future has completed, so the get()
            // inside bindUseCases returns without waiting.
            cameraProviderFuture.addListener(
                { bindUseCases(cameraProviderFuture, aspectRatio, useCases, cameraIsBack, fragment, getCamera, surfaceProvider) },
                ContextCompat.getMainExecutor(fragment.requireContext())
            )
        }
    }

    private fun bindUseCases(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        aspectRatio: Int,
        useCases: List<UseCase>?,
        cameraIsBack: Boolean,
        fragment: Fragment,
        getCamera: ((camera: Camera) -> Unit)?,
        surfaceProvider: SurfaceProvider
    ) {
        val cameraProvider = cameraProviderFuture.get()
        // 画面选择比例
        val preview: Preview = Preview.Builder().setTargetAspectRatio(aspectRatio).build()

        preview.setSurfaceProvider(surfaceProvider)

        // Preview always comes first and the caller's use cases follow it; a null list binds the
        // preview alone.
        val binds = mutableListOf<UseCase>(preview)
        if (useCases != null) {
            binds.addAll(useCases)
        }

        // 选择前摄还是后摄
        val cameraSelector: CameraSelector = if (cameraIsBack) {
            CameraSelector.DEFAULT_BACK_CAMERA
        } else {
            CameraSelector.DEFAULT_FRONT_CAMERA
        }

        // If binding throws, the error is only logged and getCamera is not invoked.
        try {
            // Clears earlier bindings on the provider, so a repeated call, for example with a
            // different cameraIsBack, replaces the previous session instead of adding to it.
            cameraProvider.unbindAll()
            val camera = cameraProvider.bindToLifecycle(
                fragment,
                cameraSelector,
                *binds.toTypedArray()
            )
            getCamera?.invoke(camera)
        } catch (e: Exception) {
            Logger.error(e, "Use case binding failed")
        }
    }

    private fun requestCameraPermission(fragment: Fragment, success: () -> Unit) {
        PermissionHelper.requestPermission(
            activity = fragment,
            message = "相机权限说明：\n用于打开摄像头，获取预览画面呈现给用户",
            permission = Manifest.permission.CAMERA,
            cancel = "需要同意相机权限",
            granted = success
        )
    }

     /**
      * Returns null when the query gives no cursor, the DATA column's path when a row exists, and
      * File("").absolutePath when the cursor has no rows; use closes the cursor in each case.
      */
     fun getFilePathFromUri(uriString: String, context: Context): String? {
        var filePath: String? = null
        val uri = Uri.parse(uriString)
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)

        cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
                val filePathCursor = it.getString(columnIndex)
                val file = File(filePathCursor)
                filePath = file.absolutePath

            } else {
                filePath = File("").absolutePath
            }
        }
        return filePath
    }


}
