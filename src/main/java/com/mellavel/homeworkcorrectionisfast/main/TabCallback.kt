package com.mellavel.homeworkcorrectionisfast.main

/**
 * Notifications for a tab gaining and losing selection, and for a record page's select mode.
 */
interface TabCallback {
    fun onTabSelected()
    fun onTabUnselected()
    fun enterSelectMode()
    fun exitSelectMode()
}
