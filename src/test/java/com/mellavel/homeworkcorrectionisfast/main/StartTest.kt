/*
 * Walks the start path of the app. The splash hands over to MainActivity and finishes, and the
 * second tab's LearnHelpFragment holds a RecordFragment. Each tool entry starts its own activity,
 * and a record mode hides the tab bar.
 */
package com.mellavel.homeworkcorrectionisfast.main

import android.os.Looper
import android.view.View
import com.mellavel.homeworkcorrectionisfast.learn.LearnHelpFragment
import com.mellavel.homeworkcorrectionisfast.record.RecordFragment
import com.mellavel.homeworkcorrectionisfast.ruler.RulerMeasureActivity
import com.mellavel.homeworkcorrectionisfast.ruler.angle.AngleActivity
import com.mellavel.homeworkcorrectionisfast.splash.SplashActivity
import com.mellavel.homeworkcorrectionisfast.translate.TranslateActivity
import com.mellavel.homeworkcorrectionisfast.unit.UnitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashOpensMainWhoseLearnTabOpensEachTool() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Two seconds of looper time are enough for the splash to start MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // The progress timer stops with the splash: nothing more reaches the main thread.
        Thread.sleep(100)
        // After a short real sleep, one idle drains anything already posted. After a longer sleep
        // the looper must still be idle, so no timer is still posting.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle)

        // Built from the splash's intent, as the system would build it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.mViewBinding.tabhost
        assertEquals(3, tabs.childCount)
        // Index 1 is the learn tab.
        tabs.currentTab = 1
        shadowOf(Looper.getMainLooper()).idle()
        val learn = main.supportFragmentManager.fragments.filterIsInstance<LearnHelpFragment>().single()
        assertTrue(learn.childFragmentManager.fragments.single() is RecordFragment)
        val b = learn.mViewBinding
        // nextStartedActivity consumes each intent, so every check sees only the start caused by
        // its own click.
        mapOf(b.tvTranslate to TranslateActivity::class.java, b.tvUnit to UnitActivity::class.java,
            b.tvAngle to AngleActivity::class.java, b.tvRuler to RulerMeasureActivity::class.java).forEach { (entry, screen) ->
            entry.performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }

        // A record mode hides the tab bar until it ends.
        main.onDeleteModeEntered()
        assertEquals(View.GONE, tabs.visibility)
        main.exitSelectMode()
        assertEquals(View.VISIBLE, tabs.visibility)
    }
}
