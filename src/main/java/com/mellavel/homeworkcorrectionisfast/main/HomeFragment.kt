/*
 * Shows a back-camera preview and, on capture, saves a JPEG into the shared image collection
 * before opening the recognition screen with the saved image's URI. Camera setup depends on a
 * stored flag and on runtime camera and storage grants. Once those allow it, initCamera fetches
 * the provider asynchronously and bindCameraUseCases binds preview and capture to this fragment's
 * lifecycle. imageCapture and cameraProviderFuture stay null until then, and onCaptureClick and
 * onFlashClick check them before use. Toggling the flash rebinds everything, because flash mode is
 * fixed when the capture use case is built.
 */
package com.mellavel.homeworkcorrectionisfast.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.mellavel.homeworkcorrectionisfast.base.MYBaseFragment
import com.mellavel.homeworkcorrectionisfast.correct.fragment.RecognitionCameraFragment
import com.mellavel.homeworkcorrectionisfast.databinding.FragmentHomeBinding
import com.mellavel.homeworkcorrectionisfast.utils.getStoragePermissions
import com.ahzy.base.util.ActivityUtils
import com.ahzy.permission.PermissionHelper
import com.google.common.util.concurrent.ListenableFuture
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.PermissionUtils
import statusbar.StatusBarUtils
import toast.showToast

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Read only when the capture use case is built, so a change takes effect on the next
     * bindCameraUseCases call.
     */
    private var flashOn = false
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    private var imageCapture: ImageCapture? = null
    private var cameraSelector: CameraSelector? = null
    /**
     * The camera permission and whatever getStoragePermissions returns are spread into one array,
     * so they are checked and requested together.
     */
    private val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA, *getStoragePermissions()
    )
    private val homeViewModel: HomeViewModel by viewModel()

    fun onCaptureClick(view: View) {
        // No use case is bound until the provider future completes, so there is no camera to
        // capture with.
        if (imageCapture == null) {
            showToast("请先获取相机")
            return
        }
        // The photo is taken only inside the ad callback, so capture waits until showInterAd
        // invokes it.
        showInterAd("inter_ad_home") {
            takePhoto()
        }
    }

    private fun takePhoto() {
        // The current time in milliseconds names each photo, so names differ unless two captures
        // fall in the same millisecond.
        val name = System.currentTimeMillis()
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        }
        // Writing through the content resolver into MediaStore's external images collection puts
        // the photo in the shared gallery, not in app-private storage.
        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            requireContext().contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ).build()
        // The non-null assertion relies on onCaptureClick having rejected a null imageCapture, and
        // nothing here sets it back to null.
        imageCapture!!.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    showToast("拍照成功")
                    val savedUri = outputFileResults.savedUri
                    // The recognition screen opens only when a URI came back; otherwise the user
                    // sees only the success toast.
                    if (savedUri != null) {
                        RecognitionCameraFragment.launch(
                            requireActivity(),
                            savedUri.toString()
                        )
                    }

                }

                override fun onError(exception: ImageCaptureException) {
                    showToast("拍照保存失败: $exception")
                }
            })
    }

    private fun initCamera() {
        // getInstance returns a future, and the provider is used only in the listener once that
        // future completes.
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture!!.addListener({
            try {
                val cameraProvider = cameraProviderFuture!!.get()
                bindCameraUseCases(cameraProvider)
            } catch (e: Exception) {
                // Any failure in getting the provider or binding is rethrown unchecked on the main
                // thread, which ends the app instead of leaving the camera unbound.
                throw RuntimeException(e)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    @SuppressLint("RestrictedApi")
    private fun bindCameraUseCases(processCameraProvider: ProcessCameraProvider) {
        // Unbinding first lets this run again from the flash toggle without the old preview and
        // capture use cases staying bound next to the new ones.
        processCameraProvider.unbindAll()
        cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(mViewBinding.previewView.surfaceProvider)
        // The two branches build otherwise identical capture use cases and differ only in flash
        // mode, which cannot be changed after build here.
        if (flashOn) {
            imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setFlashMode(ImageCapture.FLASH_MODE_ON).build()
        } else {
            imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setFlashMode(ImageCapture.FLASH_MODE_OFF).build()
        }
        // With this fragment as lifecycle owner, the camera starts and stops along with it.
        processCameraProvider.bindToLifecycle(this, cameraSelector!!, preview, imageCapture)
    }

    override fun isImmersive(): Boolean = false
    override fun getViewModel(): HomeViewModel = homeViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.setTranslucent(requireActivity())
        StatusBarUtils.setLightMode(requireActivity())
        mViewBinding.page = this
        mViewBinding.viewModel = getViewModel()
        mViewBinding.lifecycleOwner = this
        // The callback is empty: the ad is shown on entry and nothing follows it.
        showInterAd("inter_ad_home") {
        }
        // Only onCameraPermissionClick sets this flag. So on first entry the permission hint stays
        // visible and no request is made until the user taps it.
        if (com.rainy.ktx.SpUtils.getBoolean("is_have_permisson", false)) {
            mViewBinding.tvCamera.isVisible = false
            val inCamera = PermissionUtils.isGranted(requireActivity(), *cameraPermissions)
            if (inCamera) {
                initCamera()
                mViewBinding.tvCamera.isVisible = false
            } else {
                PermissionHelper.requestPermissions(this, cameraPermissions.toList(),
                    "相关权限说明：\n用于拍照，存储，读取相册照片等操作，否则无法正常使用本应用功能。",
                    "需要同意权限才能正常使用本应用功能",
                    onDeny = { mViewBinding.tvCamera.isVisible = true },

                    onGranted = {
                        initCamera()
                        mViewBinding.tvCamera.isVisible = false
                    }
                )
            }

        } else {
            mViewBinding.tvCamera.isVisible = true
        }
    }

    /**
     * After a grant this stores the flag, so later onActivityCreated calls set up the camera
     * without waiting for a tap.
     */
    fun onCameraPermissionClick(view: View) {
        val inCamera = PermissionUtils.isGranted(requireActivity(), *cameraPermissions)

        if (inCamera) {
            initCamera()
            mViewBinding.tvCamera.isVisible = false
            com.rainy.ktx.SpUtils.putBoolean("is_have_permisson", true)
        } else {
            PermissionHelper.requestPermissions(this, cameraPermissions.toList(),
                "相关权限说明：\n用于拍照，存储，读取相册照片等操作，否则无法正常使用本应用功能。",
                "需要同意权限才能正常使用本应用功能",
                onDeny = null,

                onGranted = {
                    initCamera()
                    mViewBinding.tvCamera.isVisible = false
                    com.rainy.ktx.SpUtils.putBoolean("is_have_permisson", true)
                }
            )
        }
    }

    fun onFlashClick(view: View) {
        // This checks the future rather than imageCapture, so the toggle works once initCamera has
        // run, even before binding finishes.
        if (cameraProviderFuture == null) {
            showToast("请先获取相机")
            return
        }
        flashOn = !flashOn
        if (flashOn) {
            showToast("您已打开闪光灯")
        } else {
            showToast("您已关闭闪光灯")
        }
        // get() blocks the main thread if the provider future has not completed yet.
        val cameraProvider = cameraProviderFuture!!.get()
        bindCameraUseCases(cameraProvider)
    }

    companion object {
        /**
         * Starts this fragment through ActivityUtils from whatever caller object is passed in.
         */
        fun launch(any: Any) {
            ActivityUtils.from(any).startFragment(HomeFragment::class.java)
        }
    }
}
