package com.mellavel.homeworkcorrectionisfast.data.model

/**
 * A restored paper (date like "2024-05-01") with its pages.
 */
data class PaperCategoryRecord(val id: Int?, val date: String, val recordList: List<PaperRecord>?)
