/*
 * Returns a one-element array with READ_MEDIA_IMAGES on API 33 (TIRAMISU) and above, or
 * READ_EXTERNAL_STORAGE below it.
 */
package com.mellavel.homeworkcorrectionisfast.utils

/**
 * 获取存储卡读取权限
 */
fun getStoragePermissions(): Array<String> {
    val permissions = mutableListOf<String>()
    permissions += if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU
    ) {
        android.Manifest.permission.READ_MEDIA_IMAGES
    } else {
        android.Manifest.permission.READ_EXTERNAL_STORAGE

    }
    return permissions.toTypedArray()
}
