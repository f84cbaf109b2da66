package com.mellavel.homeworkcorrectionisfast.record

/**
 * A closed set of singleton modes, so a when over it needs no else.
 */
sealed class RecordMode {
    object CorrectMode : RecordMode()
    object PaperMode : RecordMode()
    object ErrorMode : RecordMode()
}
