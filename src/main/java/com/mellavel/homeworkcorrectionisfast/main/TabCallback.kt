package com.mellavel.homeworkcorrectionisfast.main

/**
 * Notifications for a tab gaining and losing selection.
 */
interface TabCallback {
    fun onTabSelected()
    fun onTabUnselected()
}
