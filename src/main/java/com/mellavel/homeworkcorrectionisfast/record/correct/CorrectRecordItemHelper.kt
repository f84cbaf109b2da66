/*
 * Holds one shared day format and a bind routine that rebuilds a day row's question texts from a
 * DateRecord.
 */
package com.mellavel.homeworkcorrectionisfast.record.correct

import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.mellavel.homeworkcorrectionisfast.data.model.DateRecord
import com.mellavel.homeworkcorrectionisfast.databinding.CorrectRecordPreviewItemBinding
import java.text.SimpleDateFormat
import java.util.Locale

object CorrectRecordItemHelper {
    /**
     * This one instance is shared by every call, and SimpleDateFormat keeps mutable state, so
     * calls must not run concurrently.
     */
    private val DAY_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)

    /**
     * Fills a correct_record_preview_item row: the day, its count and one text per question,
     * tagged with the question's id.
     */
    @JvmStatic
    fun bindItem(layout: LinearLayout, record: DateRecord?) {
        // A layout with no attached binding is left untouched.
        val binding = DataBindingUtil.getBinding<CorrectRecordPreviewItemBinding>(layout) ?: return
        val list = record?.recordList.orEmpty()
        // A null record leaves the day blank and, through orEmpty, gives a count of 0题 and no
        // rows.
        binding.dayText.text = record?.let { DAY_FORMAT.format(it.time) }
        binding.correctCountText.text = "${list.size}题"
        // Rows are rebuilt on every bind, so a recycled row drops the previous day's questions.
        binding.questionContainer.removeAllViews()
        list.forEach {
            binding.questionContainer.addView(TextView(layout.context).apply {
                text = it.word
                tag = it.id
                compoundDrawablePadding = 12
                setPadding(0, 16, 0, 16)
            })
        }
    }
}
