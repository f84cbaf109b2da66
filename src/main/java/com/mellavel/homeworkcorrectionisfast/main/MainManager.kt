package com.mellavel.homeworkcorrectionisfast.main

/**
 * The host of the records page, told when its delete mode starts and ends.
 */
interface MainManager {
    fun onDeleteModeEntered()
    fun onDeleteModeExited()
}
