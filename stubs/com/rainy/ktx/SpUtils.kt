// Stand-in for the framework's SharedPreferences helper: values in the app's default preferences file.
package com.rainy.ktx

import android.content.Context
import toast.ToastUtils

object SpUtils {
    private val sp get() = ToastUtils.app.getSharedPreferences("sp_utils", Context.MODE_PRIVATE)

    fun getBoolean(key: String, def: Boolean) = sp.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
}
