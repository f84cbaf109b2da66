// Stand-in for the app framework's base view model: execute {} off the main thread with onSuccess/onFinally on it, launchCoroutine, getContext().
package com.ahzy.base.arch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.Logger

open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    fun getContext(): Context = getApplication()

    /** Runs block on the IO dispatcher; the handle's callbacks run on the main thread afterwards. */
    fun <R> execute(block: suspend CoroutineScope.() -> R): Task<R> {
        val task = Task<R>()
        // Dispatched, not immediate, so the caller has attached its callbacks before they can run.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val r = withContext(Dispatchers.IO, block)
                task.success?.invoke(r)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Logger.error(e, "execute failed")
            } finally {
                task.finally?.invoke()
            }
        }
        return task
    }

    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO, block = block)
    }

    class Task<R> {
        internal var success: ((R) -> Unit)? = null
        internal var finally: (() -> Unit)? = null

        fun onSuccess(f: (R) -> Unit) = apply { success = f }
        fun onFinally(f: () -> Unit) = apply { finally = f }
    }
}
