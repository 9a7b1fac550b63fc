/*
 * Drives the real login flow into the tutorial and checks the tutorial's pages and its skip
 * button. It starts LoginActivity from the package's launch intent, types an email and taps
 * get-start. It then builds TutorialActivity from the intent the login screen queued. The test
 * pages through the three tutorial fragments, comparing each page's title, message and image with
 * their resources. Finally it taps skip and expects MainActivity to be started and the tutorial to
 * be finishing.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity

import android.support.v4.view.ViewPager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.make.money.online.gringotol.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.TestSupport

/** The tutorial the login opens. */
@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {

    @Test
    fun tutorialShowsThreePagesAndSkipOpensMain() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent is the one the platform uses for the launcher entry, so the login
        // screen starts as it would from the home screen.
        val login = Robolectric.buildActivity(LoginActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        login.findViewById<EditText>(R.id.activity_login_email_edit_view).setText("ann@example.com")
        TestSupport.tap(login.window.decorView, R.id.activity_login_get_start_text_view)
        // nextStartedActivity pops the intent the get-start tap queued, so the tutorial is built
        // from exactly what LoginActivity sent, extras included.
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()

        val pager = tutorial.findViewById<ViewPager>(R.id.fragment_tutorial_view_pager)
        assertEquals(3, pager.adapter!!.count)
        val pages = listOf(
                Triple(R.string.tutorial_one_title, R.string.tutorial_one_message, R.drawable.img_tutorial_1),
                Triple(R.string.tutorial_two_title, R.string.tutorial_two_message, R.drawable.img_tutorial_2),
                Triple(R.string.tutorial_three_title, R.string.tutorial_three_message, R.drawable.img_tutorial_3))
        pages.forEachIndexed { i, (title, message, image) ->
            pager.currentItem = i
            // Running the main looper lets the pager attach the fragment for the new position and
            // create its view before it is looked up.
            TestSupport.idle()
            // Pager fragments are found by the adapter's tag for position i, which combines the
            // pager's id and the index; both `!!` fail the test if that page was never attached.
            val page = tutorial.supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$i")!!.view!!
            assertEquals(app.getString(title), page.findViewById<TextView>(R.id.fragment_tutorial_title_text_view).text.toString())
            assertEquals(app.getString(message), page.findViewById<TextView>(R.id.fragment_tutorial_message_text_view).text.toString())
            // createdFromResId is the drawable resource Robolectric recorded when the image was
            // set, so this compares resource ids, not pixels.
            assertEquals(image, shadowOf(page.findViewById<ImageView>(R.id.fragment_tutorial_logo_image_view).drawable).createdFromResId)
        }

        TestSupport.tap(tutorial.window.decorView, R.id.fragment_tutorial_skip_text_view)
        // The skip tap must start MainActivity by class name; `!!` fails the test if the intent
        // has no explicit component.
        assertEquals(MainActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
        assertTrue(tutorial.isFinishing)
    }
}
