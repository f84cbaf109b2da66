/*
 * Shows an image whose path comes in the fragment arguments, lets the user rotate and crop it,
 * then saves the crop and runs recognition on it while a scan line sweeps over the preview. The
 * image is decoded inside the view model's execute block and shown in both the crop view and the
 * scan preview. The view model's imagePath, lineInfos and errorMessage LiveData then decide which
 * layouts are visible. The animator field is shared by startScanAnimation and stopScanAnimation,
 * and onDestroy stops it.
 */
package com.mellavel.homeworkcorrectionisfast.correct.fragment

import android.animation.ValueAnimator
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.mellavel.homeworkcorrectionisfast.correct.model.CameraViewModel
import com.mellavel.homeworkcorrectionisfast.databinding.FragmentCameraBinding
import com.mellavel.homeworkcorrectionisfast.utils.CameraBinder
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.util.ActivityUtils
import extensions.toast
import statusbar.StatusBarUtils

class RecognitionCameraFragment : BaseVMFragment<FragmentCameraBinding, CameraViewModel>() {

    private val cameraViewModel: CameraViewModel by viewModels()

    override fun getViewModel(): CameraViewModel {
        return cameraViewModel
    }

    private var imagePath: String? = null
    /**
     * Accumulated degrees applied to the crop view; it is never wrapped, so three right turns give
     * 270 and one more left turn gives 180.
     */
    var rotation = 0F
    var animator: ValueAnimator? = null
    private var progressDialog: ProgressDialog? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.setup(requireActivity())
        getBinding().lifecycleOwner = this
        getBinding().page = this
        getBinding().viewModel = getViewModel()
        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage("正在获取裁剪图片...")
        }


        // The non-null assertion requires the "imagePath" argument that launch puts in; an empty
        // path skips decoding and leaves both image views unset.
        arguments?.getString("imagePath").also {
            imagePath = it
        }!!.let {
            if (it.isNotEmpty()){
                getViewModel().execute {
                    // With this identity matrix, createBitmap keeps the decoded size and
                    // orientation.
                    val matrix = Matrix()
                    //通过uri拿到图片文件path
                    val filePathFromUri = CameraBinder.getFilePathFromUri(imagePath!!, requireActivity())
                    val options = BitmapFactory.Options().apply {
                        inSampleSize = 2 // 设置为2，宽高各缩小为原来的一半进行采样
                    }
                    // With the sample size of 2, a 4000x3000 photo decodes at 2000x1500, a quarter
                    // of the pixels.
                    val bitmap = BitmapFactory.decodeFile(filePathFromUri, options)
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }.onSuccess {
                    getBinding().picImage.setImageBitmap(it)
                    getBinding().capturePhoto.setImageBitmap(it)
                }
            }
        }

        // Both the confirm and save buttons end here; saving posts the crop's path to imagePath,
        // whose observer closes the progress dialog and recognizes the crop.
        getBinding().picImage.setOnCropImageCompleteListener { view, result ->
            getViewModel().saveBitmap(result.bitmap!!, requireContext())
        }
        // An empty path only dismisses the dialog and leaves the crop editor showing.
        getViewModel().imagePath.observe(viewLifecycleOwner, Observer {
            progressDialog?.dismiss()
            if (it.isNotEmpty()) {
                    getBinding().llEdit.visibility = View.GONE
                getBinding().tvCommit.visibility = View.GONE
                getBinding().tvTitle.visibility = View.VISIBLE
                getBinding().picImage.visibility = View.GONE
                getBinding().recognitionLayout.visibility = View.VISIBLE
                // Posting waits until the layout has been measured, so the animation reads real
                // view heights.
                getBinding().recognitionLayout.post {
                    startScanAnimation()
                    getViewModel().recognizeImage(it)
                }
            }
        })

        // A recognition result puts the summary text in the result panel and returns to the
        // cropped image view.
        getViewModel().lineInfos.observe(viewLifecycleOwner, Observer {
            val resultSummary = getViewModel().buildResultSummary(it, requireContext())
            getBinding().tvResult.text = resultSummary
            getBinding().llEdit.visibility = View.GONE
            getBinding().llResult.visibility = View.VISIBLE
            getBinding().recognitionLayout.visibility = View.GONE
            getBinding().picImage.visibility = View.VISIBLE
            stopScanAnimation()
        })

        // Any error restores the editing controls so the user can crop and submit again.
        getViewModel().errorMessage.observe(viewLifecycleOwner,Observer {
            stopScanAnimation()
            getBinding().recognitionLayout.visibility = View.GONE
                getBinding().llEdit.visibility = View.VISIBLE
            getBinding().tvCommit.visibility = View.VISIBLE
            getBinding().tvTitle.visibility = View.GONE
            getBinding().picImage.visibility = View.VISIBLE
            it.toast()
        })
    }

    /**
     * The animator repeats forever, so it is stopped here before the fragment goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopScanAnimation()
    }

    override fun isImmersive(): Boolean {
        return false
    }

    fun onConfirmClick(view: View) {
        progressDialog?.show()
        getBinding().picImage.croppedImageAsync()
    }

    fun onCloseClick(view: View) {
        activity?.finish()
    }

    /**
     * Only the view is rotated; the bitmap passed to saveBitmap comes from the crop result.
     */
    fun onRotateLeftClick(view: View) {
        rotation -= 90F
        getBinding().picImage.rotation = rotation
    }

    fun onRotateRightClick(view: View) {
        rotation += 90F
        getBinding().picImage.rotation = rotation
    }

    /**
     * The dialog stays up until the view model posts a path to imagePath.
     */
    fun onSaveClick(view: View) {
        progressDialog?.show()
        getBinding().picImage.croppedImageAsync()
    }


    private fun startScanAnimation() {
        // Progress runs from 0 to 1 every 1.5 seconds and restarts at 0.
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500) // 1.5秒完成一次扫描
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART

        animator.addUpdateListener { valueAnimator ->
            val progress = valueAnimator.animatedValue as Float
            // With a photo 1000 high and a viewfinder 200 high, progress 0 gives -200, just above
            // the top, and progress 1 gives 800, resting on the bottom.
            val translationY = getBinding().capturePhoto.height * progress -
                    getBinding().viewfinder.height
            // Alpha falls from 1.2 to 0.2 over each sweep, so the line never fully vanishes.
            getBinding().viewfinder.alpha = 1f - progress + 0.2f
            getBinding().viewfinder.translationY = translationY
        }

        animator.start()
        // Kept so stopScanAnimation can cancel it; a later start replaces the reference.
        this.animator = animator
    }

    private fun stopScanAnimation() {
        // Listeners go first so no further update touches the binding; both calls do nothing when
        // no animation was started.
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }


    companion object {
        /**
         * The path is stored under the "imagePath" key that onActivityCreated reads.
         */
        fun launch(any: Any, imagePath: String) {
            ActivityUtils.with(any)
                .withString("imagePath", imagePath)
                .startFragment(RecognitionCameraFragment::class.java)
        }
    }
}
