package com.mellavel.homeworkcorrectionisfast.record

/**
 * The parent of a record page: its title bar follows the page's select modes.
 */
interface RecordPageHost {
    fun resetTitle()

    fun refreshTitle()

    fun onChildEnterSelectMode() = refreshTitle()

    fun onChildExitSelectMode() = resetTitle()
}
