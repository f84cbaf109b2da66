package com.mellavel.homeworkcorrectionisfast.correct

import com.google.gson.JsonObject

/**
 * Sends correction requests through [service].
 */
class CorrectRepository(private val service: CorrectionService) {
    fun correct(body: JsonObject) = service.correct(body)
}
