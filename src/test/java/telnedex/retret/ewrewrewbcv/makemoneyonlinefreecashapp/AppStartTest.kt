/*
 * Starts the app the way a launcher does. It checks that the application object is the App class,
 * takes the launch intent the manifest declares, and builds that activity through reflection. It
 * prints the texts of the first screen and checks that it is the login screen with its email field
 * and start button. collectTexts walks the view tree depth-first to build the printed line.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.make.money.online.gringotol.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command: starts the app as Android does, from the manifest's
 * application class and launcher activity, and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherOpensLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // The !! fails the test outright when the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // setup runs create, start and resume, so the layout is inflated and visible before its
        // texts are read.
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()

        val screen = ArrayList<String>()
        collectTexts(activity.window.decorView, screen)
        println("${activity.javaClass.simpleName} shows: ${screen.joinToString(" | ")}")

        assertEquals("LoginActivity", activity.javaClass.simpleName)
        assertTrue(activity.findViewById<View>(R.id.activity_login_email_edit_view) is EditText)
        val start = activity.findViewById<TextView>(R.id.activity_login_get_start_text_view)
        assertEquals(app.getString(R.string.get_started), start.text.toString())
    }

    /**
     * Skips a hidden view together with its whole subtree. EditText is tested first because it is
     * also a TextView: an empty field prints its hint in brackets, or "[]" without one. Other
     * TextViews with empty text are left out, and children are visited in order.
     */
    private fun collectTexts(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is EditText) into.add("[${view.text.ifEmpty { view.hint ?: "" }}]")
        else if (view is TextView && view.text.isNotEmpty()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }
}
