/*
 * Login checks the connection before the email. With a valid email offline, it shows the
 * connection toast. Online, an empty or malformed email gets the wrong-email toast, and nothing is
 * stored or started. Only a valid email is saved, opens the tutorial and finishes login. The local
 * start helper returns the toast that one tap produced, or null.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity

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
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.UserPrefs

/** The launcher's login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun loginChecksConnectionAndEmailThenOpensTutorial() {
        val app = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(LoginActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        fun start(email: String): String? {
            // Resetting the toast record makes a null result mean this tap showed no toast, rather
            // than returning an older one.
            ShadowToast.reset()
            login.findViewById<EditText>(R.id.activity_login_email_edit_view).setText(email)
            TestSupport.tap(login.window.decorView, R.id.activity_login_get_start_text_view)
            return ShadowToast.getTextOfLatestToast()
        }

        TestSupport.setOnline(false)
        // A valid email is used offline, so the toast can only come from the connection check.
        assertEquals(app.getString(R.string.toast_check_internet_connection), start("ann@example.com"))
        TestSupport.setOnline(true)
        // Both the empty string and a name without '@' are refused the same way.
        for (wrong in listOf("", "nobody")) {
            assertEquals(app.getString(R.string.toast_wrong_email), start(wrong))
        }
        assertEquals("", UserPrefs.getEmail())
        // nextStartedActivity pops the started intent; null means none of the refused attempts
        // started a screen.
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)

        // A successful login shows no toast at all.
        assertNull(start("ann@example.com"))
        assertEquals("ann@example.com", UserPrefs.getEmail())
        assertEquals(TutorialActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
    }
}
