// Stand-in for the framework's error logger: writes to logcat.
package log

import android.util.Log

object Logger {
    @JvmStatic
    fun error(e: Throwable, msg: String) {
        Log.e("Logger", msg, e)
    }
}
