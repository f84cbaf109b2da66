package com.mellavel.homeworkcorrectionisfast.data.model

/**
 * A subject tab of the paper records; index points into R.array.paper_category.
 */
data class PaperCategory(val index: Int, private val title: String) {
    fun showTitle(): String = title
}
