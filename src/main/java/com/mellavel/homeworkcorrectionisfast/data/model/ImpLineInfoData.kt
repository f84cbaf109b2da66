package com.mellavel.homeworkcorrectionisfast.data.model

/**
 * One recognized line of the correction result; total_score is 1 when the line is right.
 */
data class ImpLineInfoData(val total_score: Int = 0)
