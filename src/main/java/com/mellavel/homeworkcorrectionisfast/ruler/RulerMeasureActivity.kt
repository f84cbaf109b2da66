/*
 * Hosts the ruler layout through BaseVMActivity and supplies only its Koin view model and a static
 * starter.
 */
package com.mellavel.homeworkcorrectionisfast.ruler

import android.os.Bundle
import com.mellavel.homeworkcorrectionisfast.databinding.ActivityRulerMeasureBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.util.ActivityUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows RulerView, whose markers are dragged to read lengths.
 */
class RulerMeasureActivity : BaseVMActivity<ActivityRulerMeasureBinding, RulerMeasureViewModel>() {

    companion object {
        /**
         * any is whatever ActivityUtils.from accepts as a launch source.
         */
        fun start(any: Any) {
            ActivityUtils.from(any).startActivity(RulerMeasureActivity::class.java)
        }
    }

    /**
     * Resolved lazily from Koin, which must have RulerMeasureViewModel registered.
     */
    private val rulerViewModel: RulerMeasureViewModel by viewModel()

    override fun getViewModel(): RulerMeasureViewModel = rulerViewModel

    override fun initView(savedInstanceState: Bundle?) {
    }
}
