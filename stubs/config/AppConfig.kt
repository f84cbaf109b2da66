// Stand-in for the framework's app config: whether the framework's first start-up has run (kept in SharedPreferences).
package config

import android.content.Context

object AppConfig {
    private fun prefs(ctx: Context) = ctx.getSharedPreferences("app_config", Context.MODE_PRIVATE)

    fun isInitialized(ctx: Context) = prefs(ctx).getBoolean("initialized", false)

    internal fun setInitialized(ctx: Context) = prefs(ctx).edit().putBoolean("initialized", true).apply()
}
