/*
 * Helpers that drive the app through its real screens. They set network state through the
 * connectivity shadow and pump the main looper. They tap views by id and walk login and then the
 * tutorial to get the intent that opens the main screen. mainIntent leaves network state as it
 * finds it; login only goes on with a connection and a valid email, as LoginActivityTest shows.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.make.money.online.gringotol.android.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.LoginActivity
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.TutorialActivity

/** Small helpers shared by the app's tests. */
object TestSupport {
    /** What NetworkUtils.isOnline reads: a connected Wi-Fi network, or none. */
    fun setOnline(online: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A connected Wi-Fi network counts as online; a null active network counts as offline.
        shadowOf(cm).setActiveNetworkInfo(if (online) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
    }

    /** Runs the main looper (posted work, dialogs, ButterKnife's click debounce). */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps [id] in [root] and runs the main looper. */
    fun tap(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        // Idling after the click lets posted handlers, dialogs and the click debounce finish
        // before the caller checks anything.
        idle()
    }

    /** Logs in from the launcher with [email] and skips the tutorial; returns the intent that opens the main screen. */
    fun mainIntent(email: String = "ann@example.com"): Intent {
        val app = RuntimeEnvironment.getApplication()
        // Built from the launcher intent, so LoginActivity receives what Android would hand it.
        val login = Robolectric.buildActivity(LoginActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        login.findViewById<EditText>(R.id.activity_login_email_edit_view).setText(email)
        tap(login.window.decorView, R.id.activity_login_get_start_text_view)
        // nextStartedActivity pops the intent that login started, and the tutorial is built from
        // it.
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        tap(tutorial.window.decorView, R.id.fragment_tutorial_skip_text_view)
        // The intent started by the skip tap; callers may build MainActivity from it several
        // times.
        return shadowOf(tutorial).nextStartedActivity
    }
}
