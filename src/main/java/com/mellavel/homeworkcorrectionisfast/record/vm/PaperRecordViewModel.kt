/*
 * Lists the subject names as categories and loads the papers of the chosen one, marking each load
 * through recordMode; deleting reloads the current category.
 */
package com.mellavel.homeworkcorrectionisfast.record.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.list.BaseListViewModel
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.data.db.AppDatabase
import com.mellavel.homeworkcorrectionisfast.data.model.PaperCategory
import com.mellavel.homeworkcorrectionisfast.data.model.PaperCategoryRecord
import com.mellavel.homeworkcorrectionisfast.record.RecordMode

/**
 * The restored papers of the selected subject.
 */
class PaperRecordViewModel(app: Application) : BaseListViewModel<PaperCategoryRecord>(app) {
    val categoryList = MutableLiveData<List<PaperCategory>>()

    /** PaperMode while loading, ErrorMode when done. */
    val recordMode = MutableLiveData<RecordMode>()
    private var category = 0

    fun loadCategories() {
        // A category's id is its index in R.array.paper_category, the same index
        // PaperPreviewFragment uses for its title.
        categoryList.value = getContext().resources.getStringArray(R.array.paper_category)
            .mapIndexed { index, title -> PaperCategory(index, title) }
    }

    fun selectCategory(index: Int) {
        category = index
        loadRecords()
    }

    fun loadRecords() {
        recordMode.value = RecordMode.PaperMode
        // The category is captured here, so a result for a category the user has since left is
        // dropped instead of overwriting the list.
        val index = category
        execute { AppDatabase.getDatabase(getContext()).papers(index) }
            .onSuccess { if (index == category) mItems.value = it }
            .onFinally { recordMode.value = RecordMode.ErrorMode }
    }

    fun delete(records: Set<PaperCategoryRecord>) {
        // Records without an id are skipped, not deleted.
        val ids = records.mapNotNull { it.id }
        execute { AppDatabase.getDatabase(getContext()).deletePapers(ids) }
            .onSuccess { loadRecords() }
    }
}
