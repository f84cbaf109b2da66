// Stand-in for the framework's intent starter: collects flags and extras, then starts an activity, or a fragment inside FragmentContainerActivity.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/** any is a Context or a Fragment. */
class IntentStarter(private val any: Any) {
    private val extras = Bundle()
    private var flags = 0

    companion object {
        fun create(any: Any) = IntentStarter(any)
    }

    fun addFlags(flags: Int) = apply { this.flags = this.flags or flags }

    fun withString(key: String, value: String?) = apply { extras.putString(key, value) }

    fun withBundle(bundle: Bundle) = apply { extras.putAll(bundle) }

    fun startActivity(cls: Class<*>) {
        val ctx = (any as? Fragment)?.requireActivity() ?: any as Context
        val intent = Intent(ctx, cls).putExtras(extras).addFlags(flags)
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    /** The extras become the fragment's arguments. */
    fun startFragment(cls: Class<out Fragment>) =
        withString(FragmentContainerActivity.KEY_FRAGMENT, cls.name).startActivity(FragmentContainerActivity::class.java)
}
