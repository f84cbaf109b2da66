package com.mellavel.homeworkcorrectionisfast.data.model

/**
 * The records of one day; time is the start of that day. selectRecordIds holds the ids picked in
 * print or delete mode.
 */
data class DateRecord(
    val time: Long,
    val recordList: List<CorrectRecord>?,
    val selectRecordIds: MutableSet<Int> = LinkedHashSet()
)
