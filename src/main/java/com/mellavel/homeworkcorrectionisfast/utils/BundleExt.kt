package com.mellavel.homeworkcorrectionisfast.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * A helper function for retrieving parcelable array list from a [Bundle], with backward compatibility.
 */
fun <T : Parcelable> Bundle.getParcelableArrayListCompat(
    key: String,
    clazz: Class<T>
): List<T>? {
    // Below API 33 a missing key yields an empty list, so null can only come back on API 33 and
    // later.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, clazz)
    } else {
        @Suppress("DEPRECATION") // Intentional usage for backward compatibility (before Api 33)
        getParcelableArrayList(key) ?: emptyList()
    }
}
