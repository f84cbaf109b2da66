package com.mellavel.homeworkcorrectionisfast.record.correct

import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.data.model.DateRecord
import com.mellavel.homeworkcorrectionisfast.databinding.CorrectRecordPreviewItemBinding

/**
 * The error book's days. In print or delete mode each question shows a check mark and a tap
 * toggles it; otherwise a tap opens the question's detail. extras: 31 the select-all live data,
 * 29 the page.
 */
class RecordAdapter(private val extras: Map<Int, Any>, itemCallback: DiffUtil.ItemCallback<DateRecord>) :
    CommonAdapter<DateRecord>(itemCallback, 19, R.layout.correct_record_preview_item, 0, extras) {

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        val page = extras[29] as CorrectRecordFragment
        val selectAll = extras[31] as MutableLiveData<Boolean>
        val container = (holder.binding as CorrectRecordPreviewItemBinding).questionContainer
        container.children.forEachIndexed { index, view ->
            val question = view as TextView
            val id = question.tag as Int
            question.isSelected = id in item.selectRecordIds
            val mark = if (page.isPrintOrManageMode()) R.drawable.record_check else 0
            question.setCompoundDrawablesWithIntrinsicBounds(mark, 0, 0, 0)
            question.setOnClickListener {
                // Read at tap time: a reload with equal days keeps this row bound to the old one.
                val item = getItem(holder.bindingAdapterPosition)
                if (page.isPrintOrManageMode()) {
                    if (!item.selectRecordIds.remove(id)) item.selectRecordIds.add(id)
                    question.isSelected = id in item.selectRecordIds
                    // The observer recounts the selection and refreshes the bottom bar.
                    selectAll.value = question.isSelected
                } else {
                    CorrectDetailFragment.start(it.context, item.time, index)
                }
            }
        }
    }
}
