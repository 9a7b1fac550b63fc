/*
 * Drives MainActivity's Profile tab under Robolectric: it seeds UserPrefs, moves the pager to the
 * profile page, then edits the email field and taps save and log out. After each save, all five
 * stored values are read back and compared, so only a valid email may change anything, and the
 * balance, timers and tickets must survive. Log out is tried offline first, where it must toast
 * and stay, and then online, where it must start LoginActivity and finish.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.EditText
import com.make.money.online.gringotol.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.TestSupport
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.LoginActivity
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.MainActivity
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.UserPrefs

/** The main screen's Profile tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @Test
    fun profileSavesEmailKeepingValuesAndLogsOut() {
        val app = RuntimeEnvironment.getApplication()
        val intent = TestSupport.mainIntent("ann@example.com")
        // Each stored value is distinct and not a default, so a save that reset or swapped any of
        // them would show up in the comparisons below.
        UserPrefs.addBalance(300)
        UserPrefs.setGameTimer(1111L)
        UserPrefs.setClaimTimer(2222L)
        UserPrefs.setGameTickets(1)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Index 3 brings up the page whose email field and buttons are looked up next.
        main.findViewById<ViewPager>(R.id.activity_main_view_pager).currentItem = 3
        TestSupport.idle()
        val root = main.window.decorView
        val email = root.findViewById<EditText>(R.id.fragment_profile_email_edit_text)
        assertEquals("ann@example.com", email.text.toString())
        // A local function rather than a value, so each call reads the prefs afresh instead of
        // keeping the first snapshot.
        fun values() = listOf(UserPrefs.getEmail(), UserPrefs.getBalance(), UserPrefs.getGameTimer(), UserPrefs.getClaimTimer(), UserPrefs.getGameTickets())

        // A value the app must reject as an email: it must show the wrong-email toast and leave
        // every stored value unchanged.
        email.setText("x")
        TestSupport.tap(root, R.id.fragment_profile_save_changes_text_view)
        assertEquals(app.getString(R.string.toast_wrong_email), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf<Any>("ann@example.com", 300, 1111L, 2222L, 1), values())

        // Cleared so the null check below proves that the valid save shows no toast at all.
        ShadowToast.reset()
        email.setText("bob@example.com")
        TestSupport.tap(root, R.id.fragment_profile_save_changes_text_view)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(listOf<Any>("bob@example.com", 300, 1111L, 2222L, 1), values())

        TestSupport.setOnline(false)
        TestSupport.tap(root, R.id.fragment_profile_log_out_text_view)
        assertEquals(app.getString(R.string.toast_check_internet_connection), ShadowToast.getTextOfLatestToast())
        // Robolectric's nextStartedActivity removes what it returns, so the online check further
        // on sees only an activity started by the second tap.
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(main.isFinishing)
        TestSupport.setOnline(true)
        TestSupport.tap(root, R.id.fragment_profile_log_out_text_view)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }
}
