/*
 * Handles alarm broadcasts that carry a push type code. It reads the code from the intent extra
 * and resolves it to a PushType. It re-arms the daily alarm when needed, then hands the type to
 * NotificationHelper to post.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.PushType
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.AlarmScheduler
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.NotificationHelper

class NotificationReceiver : BroadcastReceiver() {
    companion object {
        var typeKey = "KEY_TYPE_PUSH"
            private set

        private var tag = "NotificationReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val pushType = PushType.fromCode(intent.getIntExtra(typeKey, -1))
        Log.d(tag, "onReceive: ${pushType!!.code}")
        // Only DAY_PUSH is passed back to AlarmScheduler here, before its notification is sent;
        // GAME_PUSH is not scheduled again by this receiver.
        if (pushType == PushType.DAY_PUSH) {
            AlarmScheduler.scheduleNotification(context, PushType.DAY_PUSH)
        }
        NotificationHelper.sendNotification(context, pushType)
    }
}
