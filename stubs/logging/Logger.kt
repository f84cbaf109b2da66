// Stand-in for the framework's debug logger: writes to logcat.
package logging

import android.util.Log

object Logger {
    fun d(msg: String) {
        Log.d("Logger", msg)
    }

    fun log(msg: String) {
        Log.d("Logger", msg)
    }
}
