package com.mellavel.homeworkcorrectionisfast.record

import android.os.Looper
import java.time.Duration
import androidx.core.content.contentValuesOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ahzy.base.util.FragmentContainerActivity
import com.mellavel.homeworkcorrectionisfast.data.db.AppDatabase
import com.mellavel.homeworkcorrectionisfast.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Seeds the records and hosts RecordFragment as the app does: in MainActivity's LearnHelp tab. */
object RecordHost {
    fun db() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())

    fun addQuestion(word: String, time: Long) =
        db().writableDatabase.insert("correct_record", null, contentValuesOf("word" to word, "time" to time))

    /** pages: origin and restored image uris. */
    fun addPaper(date: String, category: Int, vararg pages: Pair<String, String>): Long {
        val id = db().writableDatabase.insert("paper", null, contentValuesOf("date" to date, "category" to category))
        pages.forEachIndexed { i, (origin, result) ->
            db().writableDatabase.insert("paper_page", null, contentValuesOf(
                "paper_id" to id, "time" to 1_714_600_000_000L + i, "origin_uri" to origin, "result_uri" to result))
        }
        return id
    }

    fun start(): RecordFragment {
        // The factory that androidx `by viewModels()` uses keeps the first test's application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.mViewBinding.tabhost.currentTab = 1
        return waitFor { find<RecordFragment>(activity) }
    }

    inline fun <reified F : Fragment> find(activity: FragmentActivity): F? = search(F::class.java, activity.supportFragmentManager.fragments)

    fun <F> search(cls: Class<F>, list: List<Fragment>): F? =
        list.firstNotNullOfOrNull { if (cls.isInstance(it)) cls.cast(it) else search(cls, it.childFragmentManager.fragments) }

    /** Opens the page the last tap started in FragmentContainerActivity. */
    inline fun <reified F : Fragment> opened(): F {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        return waitFor { find<F>(activity) }
    }

    /** Runs the main looper until [get] gives a value (background work finishes meanwhile). */
    fun <T> waitFor(get: () -> T?): T {
        repeat(300) {
            // Advancing the clock lets frames run, which release messages held behind them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            get()?.takeIf { it != false }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
