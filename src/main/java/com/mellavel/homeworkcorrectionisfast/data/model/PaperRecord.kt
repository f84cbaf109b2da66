package com.mellavel.homeworkcorrectionisfast.data.model

/**
 * One page of a restored paper: the original and the restored image uris.
 */
data class PaperRecord(
    val category: Int,
    val time: Long,
    val resultUri: String?,
    val date: String,
    val originUri: String?
)
