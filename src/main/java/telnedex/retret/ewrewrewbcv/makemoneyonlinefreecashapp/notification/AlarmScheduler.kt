/*
 * Schedules a one-shot wake-up alarm that fires after the push type's interval and broadcasts an
 * intent carrying that type's code. The type's code is both the intent extra and the PendingIntent
 * request code, so each type keeps its own pending alarm.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.broadcast.NotificationReceiver
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.PushType

class AlarmScheduler {

    companion object {
        private var TAG = "TimerManager"

        fun scheduleNotification(context: Context, notificationType: PushType) {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The intent names no component, so only a receiver matching this action and the
            // category below gets it.
            val intent = Intent("android.media.action.fsdfwerwe")
            Log.d(TAG, "startTimer notification type: " + notificationType.code)

            intent.putExtra(NotificationReceiver.typeKey, notificationType.code)
            intent.addCategory("android.intent.category.bcxvbxcvb")
            // The same request code and an equal intent give back the same PendingIntent, so
            // rescheduling a type replaces its earlier alarm rather than adding a second one.
            val broadcast = PendingIntent.getBroadcast(
                context, notificationType.code, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )


            alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + notificationType.intervalMillis, broadcast
            )

        }
    }
}
