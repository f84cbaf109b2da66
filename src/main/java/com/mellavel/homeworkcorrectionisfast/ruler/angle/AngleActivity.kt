/*
 * Opens the angle screen with the know dialog already showing, and shows a new tips dialog on
 * every click of the tips button.
 */
package com.mellavel.homeworkcorrectionisfast.ruler.angle

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.mellavel.homeworkcorrectionisfast.databinding.ActivityAngleBinding
import com.mellavel.homeworkcorrectionisfast.databinding.DialogAngleKnowBinding
import com.mellavel.homeworkcorrectionisfast.databinding.DialogAngleMeasureTipsBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.util.ActivityUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows AngleView, which reads the angle at the finger. The know dialog opens first; the tips
 * button opens the measuring tips.
 */
class AngleActivity : BaseVMActivity<ActivityAngleBinding, AngleViewModel>() {

    companion object {
        fun start(any: Any) {
            ActivityUtils.from(any).startActivity(AngleActivity::class.java)
        }
    }

    private val angleViewModel: AngleViewModel by viewModel()

    override fun getViewModel(): AngleViewModel = angleViewModel

    override fun initView(savedInstanceState: Bundle?) {
        val know = DialogAngleKnowBinding.inflate(layoutInflater)
        // The dialog is kept so that the know button can dismiss this same instance.
        val dialog = showDialog(know.root)
        know.tvKnow.setOnClickListener { dialog.dismiss() }
        // Each click inflates and shows a fresh tips dialog; nothing here dismisses it.
        mViewBinding.tvTips.setOnClickListener { showDialog(DialogAngleMeasureTipsBinding.inflate(layoutInflater).root) }
    }

    /**
     * Shows a plain Dialog around view at once and returns it to the caller.
     */
    private fun showDialog(view: View) = Dialog(this).apply {
        setContentView(view)
        show()
    }
}
