/*
 * Provides JSON helpers backed by the Moshi instance from Koin. fromJsonList builds a
 * MutableList<T> type from clazz so the element type survives erasure, and it returns null for a
 * JSON null. toJsonString uses T's runtime class.
 */
package com.mellavel.homeworkcorrectionisfast.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.koin.java.KoinJavaComponent.inject

inline fun <reified T> String.fromJsonList(clazz: Class<T>): MutableList<T>? {
    val moshi = inject<Moshi>(Moshi::class.java).value
    val type = Types.newParameterizedType(MutableList::class.java, clazz)
    val adapter: JsonAdapter<MutableList<T>> = moshi.adapter(type)
    return adapter.fromJson(this)
}


inline fun <reified T> T.toJsonString(): String {
    val moshi = inject<Moshi>(Moshi::class.java).value
    val jsonAdapter = moshi.adapter(T::class.java)
    return jsonAdapter.toJson(this)
}
