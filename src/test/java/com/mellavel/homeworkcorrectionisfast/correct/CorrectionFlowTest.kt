/*
 * Tests the camera flow on a HomeFragment opened through its own launch intent. It checks that the
 * permission prompt gates the flash, and that a full capture is cropped, sent to a local
 * CorrectionServer and summed. renderPng draws the sheet the capture uses, and idleUntil waits for
 * results that other threads post. tearDown stops the server and clears both system properties and
 * the shared client, so no test leaks into the next.
 */
package com.mellavel.homeworkcorrectionisfast.correct

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import com.ahzy.base.util.FragmentContainerActivity
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.correct.fragment.RecognitionCameraFragment
import com.mellavel.homeworkcorrectionisfast.main.HomeFragment
import com.mellavel.homeworkcorrectionisfast.net.CorrectionApiClient
import com.rainy.ktx.SpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import server.CorrectionServer
import java.io.File

/** Draws [lines] big mid-page and [footer] small on the bottom edge, and saves a PNG. */
fun renderPng(vararg lines: String, footer: String = ""): File {
    val bitmap = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.WHITE)
    val paint = Paint().apply { color = Color.BLACK; textSize = 110f; isAntiAlias = true }
    val canvas = Canvas(bitmap)
    // Line i's baseline sits at y = 400 + 200i, so two lines land at 400 and 600.
    lines.forEachIndexed { i, line -> canvas.drawText(line, 250f, 400f + 200f * i, paint) }
    // The footer goes at y = 988 in 60px text, near the bottom edge.
    canvas.drawText(footer, 250f, 988f, paint.apply { textSize = 60f })
    return File.createTempFile("sheet", ".png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}

/** Runs the main looper until [done] holds, waiting for background work in between. */
fun idleUntil(done: () -> Boolean) {
    // Runs at most 600 rounds of 50ms, about 30 seconds; on timeout it returns quietly, and the
    // caller's next assertion fails.
    repeat(600) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CorrectionFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = CorrectionServer()

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("correction.api.url")
        System.clearProperty("camera.stub.image")
        CorrectionApiClient.instance = null
    }

    private fun openHome(): HomeFragment {
        HomeFragment.launch(app)
        // single() also asserts that the container hosts exactly one fragment.
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return activity.supportFragmentManager.fragments.single() as HomeFragment
    }

    @Test
    fun promptGrantsTheCameraThatCaptureAndFlashWaitFor() {
        val home = openHome()
        val prompt = home.mViewBinding.tvCamera
        assertEquals(View.VISIBLE, prompt.visibility)
        // Without camera permission the flash click must show the first toast. After permission is
        // granted, a click on the prompt hides it and stores is_have_permisson, and the flash
        // click then shows the second toast.
        home.onFlashClick(prompt)
        assertEquals("请先获取相机", ShadowToast.getTextOfLatestToast())

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        prompt.performClick()
        assertEquals(View.GONE, prompt.visibility)
        assertTrue(SpUtils.getBoolean("is_have_permisson", false))
        home.onFlashClick(prompt)
        assertEquals("您已打开闪光灯", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun captureIsCroppedRecognizedAndSummed() {
        System.setProperty("correction.api.url", server.url)
        // Cleared after the url is set, so no earlier client is reused.
        CorrectionApiClient.instance = null
        // On the sheet, 3+4=7 is right and 5+2=9 is wrong inside the crop, while the footer 1+1=3
        // is wrong but outside it, which gives 1 right and 1 wrong.
        System.setProperty("camera.stub.image", renderPng("3+4=7", "5+2=9", footer = "1+1=3").path)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // Sets the stored permission flag in advance, as the prompt click would.
        SpUtils.putBoolean("is_have_permisson", true)

        val home = openHome()
        val homeActivity = home.requireActivity()
        home.onCaptureClick(home.mViewBinding.root)
        // Waits for the capture to start the recognition page.
        idleUntil { shadowOf(homeActivity).peekNextStartedActivity() != null }

        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(homeActivity).nextStartedActivity)
            .setup().get().supportFragmentManager.fragments.single() as RecognitionCameraFragment
        // Commits only once the captured photo is displayed.
        idleUntil { page.getBinding().capturePhoto.drawable != null }
        page.getBinding().tvCommit.performClick()
        idleUntil { page.getBinding().tvResult.text.isNotEmpty() }

        // The footer line lies outside the crop window, so only the crop's two lines count.
        assertEquals(app.getString(R.string.correcting_numbers, 1, 1), page.getBinding().tvResult.text.toString())
        assertEquals(View.VISIBLE, page.getBinding().llResult.visibility)
    }
}
