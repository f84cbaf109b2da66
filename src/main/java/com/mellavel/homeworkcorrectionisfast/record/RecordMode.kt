package com.mellavel.homeworkcorrectionisfast.record

/**
 * A closed set of singleton modes.
 */
sealed class RecordMode {
    object CorrectMode : RecordMode()
    object PaperMode : RecordMode()
    object ErrorMode : RecordMode()
}
