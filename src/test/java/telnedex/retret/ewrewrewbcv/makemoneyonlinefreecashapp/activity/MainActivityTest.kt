/*
 * Tests the main screen reached by walking through login and the tutorial. They cover the tab
 * titles, a balance refreshed on resume, and the daily push alarm. They also check that a page
 * change hides the keyboard, that push intents pick the spin page, and that back asks before
 * quitting. The rate prompt is driven by moving the stored rate time back by whole days: one day
 * passes the first wait, and after that seven days are needed. Dialogs are found by the tag equal
 * to their DialogType name.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.support.design.widget.TabLayout
import android.support.v4.app.DialogFragment
import android.support.v4.view.ViewPager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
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
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.broadcast.NotificationReceiver
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.DialogType
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.PushType
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.UserPrefs
import java.util.concurrent.TimeUnit

/** The main screen and its rate prompt. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One day in milliseconds, 86 400 000.
     */
    private val day = TimeUnit.DAYS.toMillis(1)

    /**
     * Returns the controller so tests can pause, resume or deliver new intents; idling lets
     * dialogs shown at start get committed.
     */
    private fun start(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { TestSupport.idle() }

    /**
     * Null when the dialog of that type is not showing, including after it has been dismissed.
     */
    private fun dialog(main: MainActivity, type: DialogType) =
            main.supportFragmentManager.findFragmentByTag(type.name) as DialogFragment?

    private fun text(d: DialogFragment, id: Int) = d.dialog.findViewById<TextView>(id).text.toString()

    @Test
    fun mainScreenShowsTabsBalanceSpinPushAlarmAndQuitDialog() {
        val intent = TestSupport.mainIntent()
        // Added before start, so the first render must show 150.
        UserPrefs.addBalance(150)
        val controller = start(intent)
        val main = controller.get()
        val tabs = main.findViewById<TabLayout>(R.id.activity_main_tab_layout)
        assertEquals(listOf(R.string.gift_cards, R.string.offers, R.string.spin, R.string.profile).map { app.getString(it) },
                (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val balance = main.findViewById<TextView>(R.id.activity_main_toolbar_balance_text_view)
        assertEquals("150", balance.text.toString())
        UserPrefs.addBalance(50)
        // The new total 150 + 50 = 200 only appears after resume, which shows the balance is read
        // again there.
        controller.pause().resume()
        assertEquals("200", balance.text.toString())

        // Picks the one alarm whose PendingIntent carries the DAY_PUSH code; -1 as the default
        // excludes alarms without a type, and single fails on zero or several matches.
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single {
            it.operation != null && shadowOf(it.operation).savedIntent.getIntExtra(NotificationReceiver.typeKey, -1) == PushType.DAY_PUSH.code }
        // At least a day ahead, minus a minute allowed for time spent in the test.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + day - 60_000)

        val pager = main.findViewById<ViewPager>(R.id.activity_main_view_pager)
        assertEquals(0, pager.currentItem)
        val field = main.findViewById<EditText>(R.id.fragment_profile_email_edit_text)
        // Focus and keyboard go to the profile field, so the page change below has a shown
        // keyboard to hide.
        shadowOf(main).setCurrentFocus(field)
        val imm = main.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(field, 0)
        pager.currentItem = 1
        assertFalse(shadowOf(imm).isSoftInputVisible)
        pager.currentItem = 0
        // The same start intent plus a GAME_PUSH type, delivered to the running screen and to a
        // fresh one; both select page 2, the Spin tab in the tab order above.
        val push = Intent(intent).putExtra(NotificationReceiver.typeKey, PushType.GAME_PUSH.code)
        controller.newIntent(push)
        assertEquals(2, pager.currentItem)
        assertEquals(2, start(push).get().findViewById<ViewPager>(R.id.activity_main_view_pager).currentItem)

        // Back shows the quit dialog instead of finishing; idling commits the dialog.
        main.onBackPressed()
        TestSupport.idle()
        val quit = dialog(main, DialogType.QUIT)!!
        // Texts are matched in order: title, message, positive button, negative button.
        assertEquals(listOf(R.string.dialog_title_quit, R.string.dialog_message_quit, R.string.dialog_positive_button_quit, R.string.dialog_negative_button_quit).map { app.getString(it) },
                listOf(R.id.dialog_base_title_text_view, R.id.dialog_base_message_text_view, R.id.dialog_base_two_positive_button_text_view, R.id.dialog_base_two_negative_button_text_view).map { text(quit, it) })
        // The negative button closes the dialog and keeps the screen open.
        TestSupport.tap(quit.dialog.window!!.decorView, R.id.dialog_base_two_negative_button_text_view)
        assertNull(dialog(main, DialogType.QUIT))
        assertFalse(main.isFinishing)
    }

    @Test
    fun offlineStartGivesNoConnectionToast() {
        val intent = TestSupport.mainIntent()
        // Offline only after mainIntent, because login itself refuses to go on offline.
        TestSupport.setOnline(false)
        start(intent)
        assertEquals(app.getString(R.string.toast_no_internet_connection), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rateDialogHighRatingOpensStoreAndStopsPrompting() {
        val intent = TestSupport.mainIntent()
        val main = rateADayLate(intent, 4f)
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store is opened through a market URI with this app's package.
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertTrue(UserPrefs.isShowRateUs())
        // Thirty days back is past both waits, so no prompt shows that a high rating ended it for
        // good.
        UserPrefs.setTimeRateUs(System.currentTimeMillis() - 30 * day)
        assertNull(dialog(start(intent).get(), DialogType.RATE_US))
    }

    @Test
    fun rateDialogLowRatingAndDismissRestartTheWait() {
        val intent = TestSupport.mainIntent()
        val main = rateADayLate(intent, 2f)
        // A low rating opens no store and shows the sorry dialog instead.
        assertNull(shadowOf(main).nextStartedActivity)
        val sorry = dialog(main, DialogType.SORRY_RATE_US)!!
        assertEquals(app.getString(R.string.dialog_title_sorry_rate_us), text(sorry, R.id.dialog_base_title_text_view))
        TestSupport.tap(sorry.dialog.window!!.decorView, R.id.dialog_base_one_positive_button_text_view)
        // Closing the sorry dialog stamps the rate time to now and leaves the prompt enabled, so
        // the wait starts over.
        assertTrue(UserPrefs.getTimeRateUs() > System.currentTimeMillis() - 60_000)
        assertFalse(UserPrefs.isShowRateUs())

        // Eight days back passes the seven-day wait, so the prompt returns.
        UserPrefs.setTimeRateUs(System.currentTimeMillis() - 8 * day)
        val again = start(intent).get()
        val later = dialog(again, DialogType.RATE_US)!!
        // Choosing later also closes the prompt and stamps the time to now.
        TestSupport.tap(later.dialog.window!!.decorView, R.id.dialog_rate_us_two_negative_button_text_view)
        assertNull(dialog(again, DialogType.RATE_US))
        assertTrue(UserPrefs.getTimeRateUs() > System.currentTimeMillis() - 60_000)
    }

    /** Starts the main screen a day after the first start, and rates the prompt it shows. */
    private fun rateADayLate(intent: Intent, stars: Float): MainActivity {
        // Two days back passes the one-day wait, so the prompt shows at start.
        UserPrefs.setTimeRateUs(System.currentTimeMillis() - 2 * day)
        val main = start(intent).get()
        val rate = dialog(main, DialogType.RATE_US)!!
        // The rating is set on the bar directly before the positive button is tapped.
        rate.dialog.findViewById<RatingBar>(R.id.dialog_rate_us_container_button_simple_rating_bar).rating = stars
        TestSupport.tap(rate.dialog.window!!.decorView, R.id.dialog_rate_us_two_positive_button_text_view)
        return main
    }

    @Test
    fun ratePromptDayThenWeekRules() {
        val intent = TestSupport.mainIntent()
        val now = System.currentTimeMillis()
        val main = start(intent).get()
        // The first start stamps the rate time at or after the moment before it, so no prompt yet.
        assertTrue(UserPrefs.getTimeRateUs() >= now)
        assertNull(dialog(main, DialogType.RATE_US))
        // One minute short of a day is refused; one minute past a day is shown and sets the
        // one-day flag.
        UserPrefs.setTimeRateUs(now - day + 60_000)
        assertFalse(main.showPeriodicDialog())
        UserPrefs.setTimeRateUs(now - day - 60_000)
        assertTrue(main.showPeriodicDialog())
        assertTrue(UserPrefs.isOneDayRateUs())
        // With the flag set, a time more than a day back is refused until seven days plus a minute
        // have passed.
        UserPrefs.setTimeRateUs(now - 7 * day + 60_000)
        assertFalse(main.showPeriodicDialog())
        UserPrefs.setTimeRateUs(now - 7 * day - 60_000)
        assertTrue(main.showPeriodicDialog())
        // Asking twice gives true both times, so the check itself does not move the stored time.
        assertTrue(main.showPeriodicDialog())
        UserPrefs.setShowRateUs(true)
        // Once the prompt is marked done, no time in the past brings it back.
        assertFalse(main.showPeriodicDialog())
    }
}
