/*
 * Sets up the tools tab. It attaches a banner tied to the view lifecycle, makes four text entries
 * that each start a tool screen, and places a RecordFragment in the learn_record container. The
 * ViewModel comes from Koin and adds nothing of its own.
 */
package com.mellavel.homeworkcorrectionisfast.learn

import android.os.Bundle
import android.view.View
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.databinding.FragmentLearnHelpBinding
import com.mellavel.homeworkcorrectionisfast.main.adapter.BannerAdapter
import com.mellavel.homeworkcorrectionisfast.record.RecordFragment
import com.mellavel.homeworkcorrectionisfast.ruler.RulerMeasureActivity
import com.mellavel.homeworkcorrectionisfast.ruler.angle.AngleActivity
import com.mellavel.homeworkcorrectionisfast.translate.TranslateActivity
import com.mellavel.homeworkcorrectionisfast.unit.UnitActivity
import com.ahzy.base.arch.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The tools tab: banner, entries to the tool screens, and the records page below them.
 */
class LearnHelpFragment : BaseVMFragment<FragmentLearnHelpBinding, LearnHelpViewModel>() {

    private val learnViewModel: LearnHelpViewModel by viewModel()

    override fun getViewModel(): LearnHelpViewModel = learnViewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Passing viewLifecycleOwner makes the banner follow the view's lifecycle rather than the
        // fragment's, which can outlive its view.
        mViewBinding.banner.setAdapter(BannerAdapter()).addBannerLifecycleObserver(viewLifecycleOwner)
        mViewBinding.tvTranslate.setOnClickListener { TranslateActivity.start(this) }
        mViewBinding.tvUnit.setOnClickListener { UnitActivity.start(this) }
        mViewBinding.tvAngle.setOnClickListener { AngleActivity.start(this) }
        mViewBinding.tvRuler.setOnClickListener { RulerMeasureActivity.start(this) }
        // A child of this page, RecordFragment still finds MainActivity as its activity.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.learn_record, RecordFragment()).commit()
        }
    }
}
