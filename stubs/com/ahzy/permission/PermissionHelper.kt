// Stand-in for the framework's permission requester: asks the system, then runs the granted action or toasts the cancel text.
package com.ahzy.permission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import permissions.PermissionUtils
import toast.ToastUtils

/** message is the reason the app gives; this stand-in asks without showing it. */
object PermissionHelper {
    private var requests = 0

    fun requestPermissions(
        fragment: Fragment, permissions: List<String>, message: String, cancel: String,
        onDeny: (() -> Unit)?, onGranted: () -> Unit
    ) {
        val activity = fragment.requireActivity()
        val wanted = permissions.toTypedArray()
        if (PermissionUtils.isGranted(activity, *wanted)) return onGranted()
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register("permission_" + requests++, ActivityResultContracts.RequestMultiplePermissions()) {
            launcher.unregister()
            if (it.isNotEmpty() && it.values.all { granted -> granted }) {
                onGranted()
            } else {
                ToastUtils.show(activity, cancel)
                onDeny?.invoke()
            }
        }
        launcher.launch(wanted)
    }

    fun requestPermission(activity: Fragment, permission: String, message: String, cancel: String, granted: () -> Unit) =
        requestPermissions(activity, listOf(permission), message, cancel, null, granted)

    @JvmName("requestPermissionFrom")
    fun Fragment.requestPermission(permission: String, message: String, cancel: String, granted: () -> Unit) =
        requestPermission(this, permission, message, cancel, granted)
}
