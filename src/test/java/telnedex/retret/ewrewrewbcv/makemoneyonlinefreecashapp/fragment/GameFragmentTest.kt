/*
 * Exercises the Spin tab end to end: ticket counting, wheel spins, the reward dialogs, the hourly
 * lockout timer and the weighted reward draw. Each test opens MainActivity online on the Spin tab
 * and taps GameFragment's views. It advances Robolectric's looper clock for animations and
 * dialogs, and uses real sleeps for the fragment's timer. Rewards are measured as the change in
 * UserPrefs balance around a dialog answer. The draw test pins the result of Math.random() by
 * reseeding the generator Math uses. That lets a chosen value fall either side of each cumulative
 * weight, after which the test checks the paid amount and the sector the wheel stops on.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment

import android.app.AlarmManager
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.support.design.widget.TabLayout
import android.support.v4.app.DialogFragment
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.make.money.online.gringotol.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.Random
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.TestSupport
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.MainActivity
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.broadcast.NotificationReceiver
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.UserPrefs
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util.RewardCatalog

/**
 * The main screen's Spin tab, driven by taps on GameFragment's views and its dialogs. The app's
 * classes are instrumented so that their System.currentTimeMillis() is Robolectric's clock, set to
 * now and moved on with the main looper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp"])
class GameFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Both getters look the activity and fragment up on every use, so they always reflect the
     * current controller and fragment manager.
     */
    private val main get() = controller.get()
    private val game get() = main.supportFragmentManager.fragments.filterIsInstance<GameFragment>().first()

    @Before
    fun openSpinTab() {
        // Sets Robolectric's clock to the real current time so stored timestamps sit near now,
        // which the timer tests compare against.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        TestSupport.setOnline(true)
        controller = Robolectric.buildActivity(MainActivity::class.java, TestSupport.mainIntent()).setup()
        // Every test starts with the pager already on page 2.
        selectSpinTab()
    }

    @After
    fun closeMainScreen() {
        controller.pause().stop().destroy()
    }

    @Test
    fun spinsCreditRewardsUntilTheLastTicketStartsTheHour() {
        // A fresh install starts with three tickets.
        assertEquals("Tickets left: 3", text(R.id.fragment_spin_ticket_text_view))
        // 3 tickets: the spin runs at once and the wheel turns to the congratulations
        tap(R.id.fragment_button_spin_text_view)
        // The spin starts a RotateAnimation on the wheel image right away.
        assertTrue(wheel().animation is RotateAnimation)
        val first = answer("CONGRATULATIONS", R.id.dialog_base_two_positive_button_text_view)
        // The toolbar shows exactly the first reward, so the balance started at zero.
        assertEquals("$first", main.findViewById<TextView>(R.id.activity_main_toolbar_balance_text_view).text)
        // The ticket label is refreshed by the fragment's timer, so it only changes after a tick.
        tick()
        assertEquals("Tickets left: 2", text(R.id.fragment_spin_ticket_text_view))

        // 2 tickets: an interstitial shows first, the spin runs when the screen comes back
        tap(R.id.fragment_button_spin_text_view)
        // No dialog exists yet because the spin waits for the screen to come back.
        assertNull(game.childFragmentManager.findFragmentByTag("CONGRATULATIONS"))
        // Pausing and resuming plays the return from the interstitial, which lets the waiting spin
        // run.
        controller.pause().resume()
        // The negative button also credits the reward, since the balance grows by both amounts.
        val second = answer("CONGRATULATIONS", R.id.dialog_base_two_negative_button_text_view)
        assertEquals(first + second, UserPrefs.getBalance())
        // Answering with the negative button moves the pager to page 1.
        assertEquals(1, page())

        // the last ticket: limit reached, then the hour starts with a GAME_PUSH alarm
        selectSpinTab()
        tap(R.id.fragment_button_spin_text_view)
        controller.pause().resume()
        // Read before answering because the game timer is stamped while the last dialog is
        // handled.
        val before = ShadowSystem.currentTimeMillis()
        val third = answer("LIMIT_REACHED", R.id.dialog_base_two_negative_button_text_view)
        assertEquals(first + second + third, UserPrefs.getBalance())
        // After the last ticket the count is zero and the timer holds a timestamp from within the
        // answer.
        assertEquals(0, UserPrefs.getGameTickets())
        assertTrue(UserPrefs.getGameTimer() in before..ShadowSystem.currentTimeMillis())
        val alarm = shadowOf(main.getSystemService(AlarmManager::class.java)).scheduledAlarms
                .first { shadowOf(it.operation).savedIntent.getIntExtra(NotificationReceiver.typeKey, -1) == 0 }
        // The alarm is due exactly one hour after the stored timer.
        assertEquals(UserPrefs.getGameTimer() + DateUtils.HOUR_IN_MILLIS, alarm.triggerAtTime)
        tick()
        // On the next tick the countdown container becomes visible.
        assertEquals(View.VISIBLE, game.view!!.findViewById<View>(R.id.fragment_spin_timer_container_content_linear_layout).visibility)
    }

    @Test
    fun offlineSpinShowsBlockingDialogAndLimitedOfferAsksForConnection() {
        TestSupport.setOnline(false)
        tap(R.id.game_fragment_limited_offer_text_view)
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast())
        tap(R.id.fragment_button_spin_text_view)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The offline dialog can't be dismissed with back or an outside tap.
        assertEquals(false, shadowOf(dialog).isCancelable)
        // The offline spin used no ticket.
        assertEquals(3, UserPrefs.getGameTickets())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.idle()
        // The dialog's positive button finishes the main activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun morePointsGoesToOffersAndLimitedOfferOpensTheOfferWall() {
        // The positive button on the Spin page moves the pager to page 1.
        tap(R.id.fragment_spin_one_positive_button_text_view)
        assertEquals(1, page())
        selectSpinTab()
        tap(R.id.game_fragment_limited_offer_text_view)
        // Drains every queued started intent until none is left, so the check doesn't depend on
        // the order of launches.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        // The list of started classes is the failure message, which shows what was launched
        // instead.
        assertTrue(started.toString(), "com.norderia.grandisimo.andro.activities.OfferWallActivity" in started)
    }

    @Test
    fun timerRunsFlipsExpiresAndResetsTicketsOnce() {
        // started 20 minutes ago: about 40:00 left, the game is closed, taps are ignored
        UserPrefs.setGameTickets(0)
        // The 500 ms offset keeps the time left just over a whole second: an hour from start is 40
        // minutes 0.5 s away, so left is 2400 s and the display may read 40:00 to 40:02.
        val start = ShadowSystem.currentTimeMillis() - 20 * DateUtils.MINUTE_IN_MILLIS + 500
        UserPrefs.setGameTimer(start)
        // Pausing and resuming makes the fragment pick up the tickets and timer written just
        // above.
        controller.pause().resume()
        tick()
        val shown = assertShowsTimeLeft(start)
        assertEquals(View.VISIBLE, game.view!!.findViewById<View>(R.id.fragment_spin_timer_container_content_linear_layout).visibility)
        assertEquals(false, UserPrefs.canGetGameTicket())
        // each second the changed digits flip: up view out, down view in, then back
        idle(1000)
        tick()
        val later = assertShowsTimeLeft(start)
        // Each later reading must be strictly smaller, so the countdown moves between ticks.
        assertTrue(later < shown)
        idle(1000)
        tick()
        assertTrue(assertShowsTimeLeft(start) < later)
        tap(R.id.fragment_button_spin_text_view)
        // With no tickets and the timer running, the spin tap starts no animation.
        assertNull(wheel().animation)

        // started over an hour ago: three tickets again, once
        UserPrefs.setGameTimer(ShadowSystem.currentTimeMillis() - DateUtils.HOUR_IN_MILLIS - 1)
        tick()
        assertEquals(3, UserPrefs.getGameTickets())
        assertEquals("Tickets left: 3", text(R.id.fragment_spin_ticket_text_view))
        assertEquals(View.GONE, game.view!!.findViewById<View>(R.id.fragment_spin_timer_container_content_linear_layout).visibility)
        UserPrefs.setGameTickets(1)
        tick()
        // Setting one ticket and ticking again leaves it at one, so the reset to three happens
        // only once.
        assertEquals(1, UserPrefs.getGameTickets())
    }

    @Test
    fun weightedPickFollowsCumulativeWeightsAndTheWheelStopsOnTheRewardsSector() {
        // Math.random() values either side of each cumulative weight k/8, up to the last sector
        val amounts = listOf(30, 50, 70, 100, 150, 200, 300, 500)
        // For k from 1 to 7 the cases put a draw just below k/8, which pays amounts[k-1], and just
        // above it, which pays amounts[k]. For example at k equal to 1, a draw from 0.1244 pays 30
        // and one from 0.1251 pays 50. The ends add 0.0 for 30 and 0.9995 for 500.
        val cases = listOf(0.0 to 30) + (1..7).flatMap { k ->
            listOf(k / 8.0 - 0.0006 to amounts[k - 1], k / 8.0 + 0.0001 to amounts[k])
        } + (0.9995 to 500)
        for ((from, expected) in cases) {
            // Refilling tickets each round keeps every spin immediate, with no interstitial and no
            // limit dialog.
            UserPrefs.setGameTickets(3)
            // Finds the smallest seed whose first nextDouble lies in the half-open window [from,
            // from + 0.0005); seeding Math's generator with it fixes the next Math.random() draw.
            mathRandom.setSeed((0L..Long.MAX_VALUE).first { Random(it).nextDouble().let { r -> r >= from && r < from + 0.0005 } })
            tap(R.id.fragment_button_spin_text_view)
            // mToDegrees is RotateAnimation's end angle, read reflectively because the class
            // doesn't expose it.
            val toDegrees = ReflectionHelpers.getField<Float>(wheel().animation, "mToDegrees")
            // Turns the end angle into one of eight 45-degree sectors counted against the
            // rotation. For example an angle of 3690 gives 3690 % 360 = 90, then 360 - 90 = 270,
            // and 270 / 45 gives sector 6.
            val sector = ((360 - toDegrees.toInt() % 360) % 360) / 45
            val won = answer("CONGRATULATIONS", R.id.dialog_base_two_positive_button_text_view)
            assertEquals("pick at $from", expected, won)
            // The wheel must stop on the sector whose catalogue amount equals the reward paid.
            assertEquals("sector of $won", won, RewardCatalog.games()[sector].amount)
        }
    }

    /** Lets the wheel stop, checks the dialog names the reward, answers it; returns the reward. */
    private fun answer(tag: String, button: Int): Int {
        // Advances the looper clock 2.1 s so the wheel can stop and the dialog fragment can be
        // shown.
        idle(2100)
        // The cast fails the test if no dialog with this tag is attached to the fragment.
        val dialog = (game.childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog
        val message = dialog.findViewById<TextView>(R.id.dialog_base_message_text_view).text.toString()
        val before = UserPrefs.getBalance()
        dialog.findViewById<View>(button).performClick()
        TestSupport.idle()
        // The reward is the balance change caused by the button, so it works whatever the balance
        // was.
        val won = UserPrefs.getBalance() - before
        assertEquals(if (tag == "CONGRATULATIONS") "You won $won coins." else app.getString(R.string.dialog_message_limit_reached), message)
        return won
    }

    private fun selectSpinTab() {
        val tabs = main.findViewById<TabLayout>(R.id.activity_main_tab_layout)
        (tabs.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        TestSupport.idle()
        assertEquals(2, page())
    }

    /** Checks the flip digits show the time left (mm:ss, at most a tick behind); returns it in seconds. */
    private fun assertShowsTimeLeft(start: Long): Int {
        // Parses mm:ss into seconds, so "40:00" becomes 40 * 60 + 0 = 2400.
        val shown = digits().split(":").let { it[0].toInt() * 60 + it[1].toInt() }
        // Seconds left from the test's clock, truncated, measured against an hour after start.
        val left = (start + DateUtils.HOUR_IN_MILLIS - ShadowSystem.currentTimeMillis()) / 1000
        assertTrue("${digits()} shown, ${left}s left", shown - left in 0..2)
        return shown
    }

    /** The visible digit of each flip pair, minutes then seconds. */
    private fun digits() = listOf(R.id.fragment_spin_container_2_timer_frame_layout, R.id.fragment_spin_container_3_timer_frame_layout,
            R.id.fragment_spin_container_4_timer_frame_layout, R.id.fragment_spin_container_5_timer_frame_layout).mapIndexed { i, id ->
        val frame = game.view!!.findViewById<FrameLayout>(id)
        (if (i == 2) ":" else "") + (0..1).map { frame.getChildAt(it) as TextView }.first { it.visibility == View.VISIBLE }.text
    }.joinToString("")

    private val mathRandom: Random by lazy {
        // Math.random() draws from this static Random in the JDK's holder class.
        val field = Class.forName("java.lang.Math\$RandomNumberGeneratorHolder").getDeclaredField("randomNumberGenerator")
        val unsafe = ReflectionHelpers.getStaticField<sun.misc.Unsafe>(sun.misc.Unsafe::class.java, "theUnsafe")
        // Unsafe reads the static field through its base and offset, so the test gets the very
        // Random instance Math.random() uses.
        unsafe.getObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field)) as Random
    }

    private fun page() = main.findViewById<ViewPager>(R.id.activity_main_view_pager).currentItem
    private fun wheel() = game.view!!.findViewById<ImageView>(R.id.fragment_spin_image_view)
    private fun text(id: Int) = game.view!!.findViewById<TextView>(id).text.toString()
    private fun tap(id: Int) = TestSupport.tap(game.view!!, id)
    /**
     * Moves the main looper's clock forward by ms and runs everything due by then.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /** Lets GameFragment's 200 ms timer run and posts its view updates. */
    private fun tick() { Thread.sleep(500); TestSupport.idle() }
}
