/*
 * Shows one stored correction record at a time from a single day. start passes a day and a
 * position. initView loads every record, keeps those that fall on that day, and shows the one at
 * the position. Last and next move by one and stay inside the list's bounds.
 */
package com.mellavel.homeworkcorrectionisfast.record.correct

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ahzy.base.arch.BaseFragment
import com.ahzy.base.util.IntentStarter
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.data.db.AppDatabase
import com.mellavel.homeworkcorrectionisfast.data.model.CorrectRecord
import com.mellavel.homeworkcorrectionisfast.databinding.CorrectDetailBinding
import com.mellavel.homeworkcorrectionisfast.record.vm.RecordViewModel

/**
 * One question of a day with last/next through that day's questions.
 */
class CorrectDetailFragment : BaseFragment<CorrectDetailBinding>() {
    private var records: List<CorrectRecord> = emptyList()
    private var index = 0

    override fun getTitle(): String = getString(R.string.error_list)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val day = requireArguments().getLong(KEY_TIME)
        // A record is kept when its dayStart equals the passed time exactly, so the caller must
        // pass a day start rather than an arbitrary time in that day.
        records = AppDatabase.getDatabase(requireContext()).correctRecords()
            .filter { RecordViewModel.dayStart(it.time) == day }
        index = requireArguments().getInt(KEY_INDEX)
        mViewBinding.page = this
        show()
    }

    fun onLastClick() {
        if (index > 0) {
            index--
            show()
        }
    }

    fun onNextClick() {
        if (index < records.size - 1) {
            index++
            show()
        }
    }

    private fun show() {
        // getOrNull yields null for an index past the end or for an empty list, so no data is
        // bound instead of throwing. The counter then reads, for example, 1/0.
        mViewBinding.data = records.getOrNull(index)
        mViewBinding.indexText = "${index + 1}/${records.size}"
    }

    companion object {
        private const val KEY_TIME = "time"
        private const val KEY_INDEX = "index"

        fun start(context: Context, time: Long, index: Int) {
            IntentStarter.create(context).withBundle(bundleOf(KEY_TIME to time, KEY_INDEX to index))
                .startFragment(CorrectDetailFragment::class.java)
        }
    }
}
