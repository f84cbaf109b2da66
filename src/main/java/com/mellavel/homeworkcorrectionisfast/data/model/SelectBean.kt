package com.mellavel.homeworkcorrectionisfast.data.model

import androidx.databinding.ObservableBoolean

/**
 * A unit in the picker: its name, its symbol and whether it is the picked one.
 */
class SelectBean(val name: String, val unit: String) {
    private val select = ObservableBoolean()

    fun isSelect(): ObservableBoolean = select
}
