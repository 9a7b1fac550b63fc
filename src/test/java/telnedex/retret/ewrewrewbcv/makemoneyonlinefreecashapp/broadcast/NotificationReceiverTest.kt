/*
 * Covers the reminder cycle from scheduling to tap: AlarmScheduler sets an alarm, the test fires
 * its PendingIntent, and NotificationReceiver posts a notification. The fire helper does the
 * shared part, checking the due time, the single posted notification and that its tap opens
 * MainActivity with the push type's code. The daily test then expects the receiver to set the same
 * alarm again, while the spin test expects no follow-up alarm. It also checks that the tap opens
 * the Spin page and that an unknown code throws without posting anything.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.broadcast

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.support.v4.view.ViewPager
import com.make.money.online.gringotol.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.TestSupport
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.MainActivity
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.PushType
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.AlarmScheduler

/** AlarmScheduler's alarm, delivered through the manifest to NotificationReceiver, and the notification's tap. */
@RunWith(RobolectricTestRunner::class)
class NotificationReceiverTest {
    /**
     * The shadows wrap the application's own system services, so alarms and notifications the app
     * creates show up in them.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** Schedules [type] as the app does, checks when it is due, fires it; returns what was posted. */
    private fun fire(type: PushType): Notification {
        // Read before scheduling so the due time can be bounded on both sides of the call.
        val before = System.currentTimeMillis()
        AlarmScheduler.scheduleNotification(app, type)
        val alarm = alarms.nextScheduledAlarm!!
        // The trigger time minus the type's interval must fall between the two clock reads, so the
        // alarm is set one interval after a now taken during the call, for example a 1000 ms
        // interval scheduled at 5000 gives a trigger near 6000.
        assertTrue(alarm.triggerAtTime - type.intervalMillis in before..System.currentTimeMillis())
        // Sending the alarm's PendingIntent delivers the broadcast through the manifest, and
        // idling runs the receiver on the main looper.
        alarm.operation!!.send()
        TestSupport.idle()
        // single() fails the test unless exactly one notification was posted.
        val posted = notifications.allNotifications.single()
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // A default of -1 makes a missing extra fail the match with any real type code.
        assertEquals(type.code, tap.getIntExtra(NotificationReceiver.typeKey, -1))
        return posted
    }

    /**
     * Joins the title and body extras as "title / body" so a single assertion covers both.
     */
    private fun texts(n: Notification) =
            "${n.extras.getCharSequence(Notification.EXTRA_TITLE)} / ${n.extras.getCharSequence(Notification.EXTRA_TEXT)}"

    @Test
    fun dailyAlarmPostsItsNotificationAndSetsTheNextOne() {
        val before = System.currentTimeMillis()
        val posted = fire(PushType.DAY_PUSH)
        assertEquals(app.getString(R.string.push_title_daily_reward) + " / " + app.getString(R.string.push_message_daily_reward), texts(posted))
        // The alarm popped in fire was removed from the queue, so this one must be a new alarm set
        // by the receiver.
        val next = alarms.scheduledAlarms.single()
        assertEquals(PushType.DAY_PUSH.code, shadowOf(next.operation).savedIntent.getIntExtra(NotificationReceiver.typeKey, -1))
        // Checked against the time taken before fire, so the receiver's re-scheduling also lands
        // one day interval after now.
        assertTrue(next.triggerAtTime - PushType.DAY_PUSH.intervalMillis in before..System.currentTimeMillis())
    }

    @Test
    fun spinAlarmNotificationTapOpensTheSpinPageAndAnUnknownTypeThrows() {
        val posted = fire(PushType.GAME_PUSH)
        assertEquals("Your tickets are back / Spin the wheel again to win more coins.", texts(posted))
        // For the spin type the receiver leaves no alarm queued.
        assertTrue(alarms.scheduledAlarms.isEmpty())

        posted.contentIntent.send()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Page 2 of the main pager is the Spin tab, the same index selectSpinTab asserts in
        // GameFragmentTest.
        assertEquals(2, main.get().findViewById<ViewPager>(R.id.activity_main_view_pager).currentItem)
        main.pause().stop().destroy()

        // a code that names no PushType: the receiver's `!!` throws before anything is posted
        val unknown = Intent("android.media.action.fsdfwerwe").putExtra(NotificationReceiver.typeKey, 7)
        assertThrows(NullPointerException::class.java) { NotificationReceiver().onReceive(app, unknown) }
        // Only the notification from fire remains, so the throwing call posted nothing.
        assertEquals(1, notifications.allNotifications.size)
    }
}
