package com.mellavel.homeworkcorrectionisfast.data.model

/**
 * A date range tab of the error book (R.array.date_category); dateType is its index.
 */
data class DateCategory(val dateType: Int, private val title: String) {
    fun showTitle(): String = title
}
