package com.mellavel.homeworkcorrectionisfast.data.model

/**
 * One corrected question kept in the error book.
 */
data class CorrectRecord(val id: Int?, val word: String?, val time: Long)
