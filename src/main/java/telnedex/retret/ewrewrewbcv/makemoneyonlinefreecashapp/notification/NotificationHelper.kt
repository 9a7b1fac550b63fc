/*
 * Posts a high-priority notification for a push type. Its title and text come from the type's
 * string resources, and tapping it reopens MainActivity with the type code as an extra. On Android
 * O and later the channel is created on first use and reused after that; older versions take
 * vibration and priority from the builder itself.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.util.Log
import com.make.money.online.gringotol.android.R
import java.util.Random
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.MainActivity
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.broadcast.NotificationReceiver
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.PushType

class NotificationHelper {

    companion object {

        private var CHANNEL_ID = "10001"
        private var TITLE_KEY = "title"
        private var TAG = "NotificationManager"

        fun getChannelId(): String {
            return CHANNEL_ID
        }

        fun getTitleKey(): String {
            return TITLE_KEY
        }

        fun sendNotification(context: Context, notificationType: PushType?) {

            val getRandomValue = Random(System.nanoTime())

            // The !! throws a NullPointerException when no push type is given, before anything is
            // posted.
            Log.d(TAG, "sendNotification: TYPE" + notificationType!!.code)

            // nextInt(10) gives 0 to 9, so ids run from 10 to 19. Posting with an id that is
            // already shown replaces that notification; for example, two draws of 14 leave one
            // notification.
            val NOTIFY_ID = getRandomValue.nextInt(10) + 10
            Log.d(TAG, "sendNotification NOTIFY_ID: $NOTIFY_ID")

            val iconBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val builder: NotificationCompat.Builder
            builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Once a channel exists, the system fixes its importance and vibration, so changes
                // to the settings below only reach installs where the channel has not been created
                // yet.
                if (notificationManager.getNotificationChannel(getChannelId()) == null) {
                    val notificationChannel = NotificationChannel(
                        getChannelId(), getTitleKey(),
                        NotificationManager.IMPORTANCE_HIGH
                    )

                    notificationChannel.enableVibration(true)
                    notificationChannel.vibrationPattern = longArrayOf(
                        100,
                        200,
                        300,
                        400,
                        500,
                        400,
                        300,
                        200,
                        400
                    )

                    notificationManager.createNotificationChannel(notificationChannel)
                }
                NotificationCompat.Builder(context, getChannelId())
            } else {
                NotificationCompat.Builder(context)
            }

            val notificationIntent = Intent(context, MainActivity::class.java)
            // If MainActivity is already in the task, the activities above it are cleared and the
            // existing instance receives this intent instead of a new one starting.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            notificationIntent.putExtra(NotificationReceiver.typeKey, notificationType.code)
            // FLAG_UPDATE_CURRENT overwrites the extras of a matching PendingIntent, so two
            // notifications drawing the same id both open with the later type code.
            val intent = PendingIntent.getActivity(
                context, NOTIFY_ID, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            builder.setContentTitle(context.getString(notificationType.titleRes))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(context.getString(notificationType.messageRes))
                .setColor(Color.WHITE)
                .setAutoCancel(true)
                .setLargeIcon(iconBitmap)
                .setContentIntent(intent)
                .setTicker(context.getString(notificationType.messageRes))
                .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))

            // Priority and the builder's vibration only take effect below Android O; from O on,
            // the channel's importance and pattern apply.
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            val notification = builder.build()

            notificationManager.notify(NOTIFY_ID, notification)
        }
    }
}
