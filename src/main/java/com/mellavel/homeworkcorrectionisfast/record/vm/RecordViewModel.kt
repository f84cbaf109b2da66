/*
 * Loads all correct records, keeps those inside the current date type's window and groups them by
 * local day start. Each load captures dateType, so a result for a type the user has since switched
 * away from is dropped. delete removes the selected ids of every day and then reloads.
 */
package com.mellavel.homeworkcorrectionisfast.record.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.list.BaseListViewModel
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.data.db.AppDatabase
import com.mellavel.homeworkcorrectionisfast.data.model.CorrectRecord
import com.mellavel.homeworkcorrectionisfast.data.model.DateCategory
import com.mellavel.homeworkcorrectionisfast.data.model.DateRecord
import com.mellavel.homeworkcorrectionisfast.record.RecordMode
import java.util.Calendar

/**
 * The error book: records grouped by day, filtered by the chosen date category.
 */
class RecordViewModel(app: Application) : BaseListViewModel<DateRecord>(app) {
    private val categoryList = MutableLiveData<List<DateCategory>>()
    private val recordMode = MutableLiveData<RecordMode>()
    private var dateType = 0

    fun getCategoryList(): LiveData<List<DateCategory>> = categoryList

    /** PaperMode while loading, ErrorMode when done. */
    fun getRecordMode(): LiveData<RecordMode> = recordMode

    fun loadCategories() {
        categoryList.value = getContext().resources.getStringArray(R.array.date_category)
            .mapIndexed { index, title -> DateCategory(index, title) }
    }

    fun switchDateType(type: Int) {
        dateType = type
        loadRecords()
    }

    fun loadRecords() {
        recordMode.value = RecordMode.PaperMode
        val type = dateType
        // The current time is passed in, so group can also be called with any fixed time.
        execute { group(AppDatabase.getDatabase(getContext()).correctRecords(), type, System.currentTimeMillis()) }
            .onSuccess { if (type == dateType) mItems.value = it }
            .onFinally { recordMode.value = RecordMode.ErrorMode }
    }

    /** Deletes the selected questions of every day, then reloads the list. */
    fun delete() {
        // Gathers the selections across every loaded day.
        val ids = mItems.value.orEmpty().flatMap { it.selectRecordIds }
        execute { AppDatabase.getDatabase(getContext()).deleteCorrectRecords(ids) }
            .onSuccess { loadRecords() }
    }

    companion object {
        /** Days back from today that each date type keeps; 0 keeps all. */
        private val DAYS = intArrayOf(0, 1, 7, 30)

        /**
         * Uses the default time zone: 15:30 local time on a day becomes 00:00:00.000 local time
         * that same day.
         */
        fun dayStart(time: Long): Long = Calendar.getInstance().run {
            timeInMillis = time
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            timeInMillis
        }

        /** Records (newest first) grouped by day, newest day first. */
        fun group(records: List<CorrectRecord>, dateType: Int, now: Long): List<DateRecord> {
            // dateType indexes DAYS directly, so it must be 0..3.
            val days = DAYS[dateType]
            // For 7 days the window starts at today's start minus 6 days, covering today and the
            // six days before it; 1 day keeps today only.
            val from = if (days == 0) Long.MIN_VALUE else dayStart(now) - (days - 1) * 86_400_000L
            // groupBy keeps keys in first-seen order, so newest-first input yields newest-first
            // days, and each day's list stays in input order.
            return records.filter { it.time >= from }.groupBy { dayStart(it.time) }
                .map { (day, list) -> DateRecord(day, list) }
        }
    }
}
