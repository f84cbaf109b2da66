/*
 * Turns picked day records into DateRecords by matching their ids against all stored correct
 * records.
 */
package com.mellavel.homeworkcorrectionisfast.record.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.mellavel.homeworkcorrectionisfast.data.db.AppDatabase
import com.mellavel.homeworkcorrectionisfast.data.model.DateRecord
import com.mellavel.homeworkcorrectionisfast.record.correct.SelectRecord

/**
 * The questions picked for printing, by day.
 */
class PreviewViewModel(app: Application) : BaseViewModel(app) {
    val records = MutableLiveData<List<DateRecord>>()

    fun load(selects: List<SelectRecord>) {
        execute {
            // Reads all correct records once. Each day keeps the order of the selects, and ids
            // with no stored record simply drop out.
            val all = AppDatabase.getDatabase(getContext()).correctRecords()
            selects.map { s -> DateRecord(s.time, all.filter { it.id in s.ids }) }
        }.onSuccess { records.value = it }
    }
}
