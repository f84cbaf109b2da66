/*
 * Checks the Mine tab of MainActivity: the texts it shows signed out and for a VIP user, that its
 * login entry starts LoginActivity, and how MineViewModel formats the expiry. Each test builds a
 * fresh MainActivity through mineTab. The signed-in user is the static
 * AhzyMineViewModel.currentUser, so it must be set before mineTab builds the page.
 */
package com.mellavel.homeworkcorrectionisfast.mine

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.mellavel.homeworkcorrectionisfast.ZypgApp
import com.mellavel.homeworkcorrectionisfast.login.LoginActivity
import com.mellavel.homeworkcorrectionisfast.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {

    @After
    fun signOut() {
        // currentUser is static and outlives the test, so a user set here would leak into the next
        // test.
        AhzyMineViewModel.currentUser = null
    }

    /** Opens the Mine tab of a new MainActivity. */
    private fun mineTab(): MineFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 2 selects the Mine tab. Idling the main looper lets the tab's fragment commit
        // before it is looked up.
        main.mViewBinding.tabhost.currentTab = 2
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one MineFragment is attached.
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** The page's texts in layout order: login entry, VIP state, expiry, version. */
    private fun texts(mine: MineFragment) = (mine.mViewBinding.root as ViewGroup).let { root ->
        (0 until root.childCount).map { (root.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun mineShowsVersionVipStateAndExpiry() {
        assertEquals(listOf("登录", "普通用户", "", "V" + ZypgApp.getVersionName()), texts(mineTab()))
        // Only a user with true in the first slot gets an expiry; formatExpireTimeCases shows
        // false gives an empty text.
        AhzyMineViewModel.currentUser = User(true, "2025-03-01 08:30:45")
        // The expiry drops the seconds and turns dashes into slashes: "2025-03-01 08:30:45"
        // becomes "2025/03/01 08:30 到期".
        assertEquals(listOf("VIP会员", "2025/03/01 08:30 到期"), texts(mineTab()).subList(1, 3))
    }

    @Test
    fun loginEntryOpensLoginWhichNeedsTheAgreement() {
        val mine = mineTab()
        (mine.mViewBinding.root as ViewGroup).getChildAt(0).performClick()
        val next = shadowOf(mine.requireActivity()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        login.mViewBinding.btnLogin.performClick()
        // The first tap, with the agreement unchecked, must toast something. The test keeps that
        // text to compare with the next toast.
        val refused = ShadowToast.getTextOfLatestToast()
        assertNotNull(refused)
        login.mViewBinding.agreementCheck.isChecked = true
        login.mViewBinding.btnLogin.performClick()
        // Only a different toast is required, not a particular outcome of the login.
        assertNotEquals(refused, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun formatExpireTimeCases() {
        assertEquals("", MineViewModel.formatExpireTime(null))
        assertEquals("", MineViewModel.formatExpireTime(User(false, "2025-03-01 08:30:45")))
        assertEquals("2025/03/01 08:30 到期", MineViewModel.formatExpireTime(User(true, "2025-03-01 08:30:45")))
    }
}
