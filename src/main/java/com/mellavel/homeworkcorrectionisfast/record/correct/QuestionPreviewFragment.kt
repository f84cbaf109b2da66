/*
 * Lists the records picked for printing, grouped by day. start puts the selected records into the
 * arguments. onViewCreated reads them back and hands them to PreviewViewModel.load. Each list the
 * view model publishes is submitted to a CommonAdapter that binds correct_record_preview_item
 * rows.
 */
package com.mellavel.homeworkcorrectionisfast.record.correct

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.IntentStarter
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.data.model.DateRecord
import com.mellavel.homeworkcorrectionisfast.record.vm.PreviewViewModel
import com.mellavel.homeworkcorrectionisfast.utils.getParcelableArrayListCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The questions picked for printing, by day.
 */
class QuestionPreviewFragment : Fragment(R.layout.question_preview) {
    private val viewModel by viewModel<PreviewViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 19 is the item variable id, the same one RecordAdapter uses for this row layout. The
        // fragment's root view must itself be the RecyclerView, or the cast on the next line
        // fails.
        val adapter = CommonAdapter<DateRecord>(ListHelper.createItemCallback(), 19, R.layout.correct_record_preview_item)
        (view as RecyclerView).adapter = adapter
        viewModel.records.observe(viewLifecycleOwner, adapter::submitList)
        viewModel.load(requireArguments().getParcelableArrayListCompat(KEY_RECORDS, SelectRecord::class.java).orEmpty())
    }

    companion object {
        private const val KEY_RECORDS = "records"

        fun start(context: Context, list: List<SelectRecord>) {
            IntentStarter.create(context).withBundle(Bundle().apply { putParcelableArrayList(KEY_RECORDS, ArrayList(list)) })
                .startFragment(QuestionPreviewFragment::class.java)
        }
    }
}
