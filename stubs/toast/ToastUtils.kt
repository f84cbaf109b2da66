// Stand-in for the framework's toast helpers: a short Toast, shown on the main thread.
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtils {
    /** The application, for toasts called without a context. */
    internal val app: Context
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

    fun show(text: CharSequence?) = show(null, text)

    fun show(context: Context?, text: CharSequence?) {
        val ctx = (context ?: app).applicationContext
        val r = Runnable { Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) r.run() else Handler(Looper.getMainLooper()).post(r)
    }
}

fun Context.showToast(text: CharSequence?) = ToastUtils.show(this, text)

fun Fragment.showToast(text: CharSequence?) = ToastUtils.show(context, text)
