/*
 * Ties a one-shot alarm to the offer loader. scheduleCheck arms an alarm that broadcasts to this
 * receiver, and onReceive hands the context to OfferLoader.attachContext. The receiver keeps no
 * state of its own, so what a check does rests entirely on OfferLoader.
 */
package com.norderia.grandisimo.andro.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norderia.grandisimo.andro.OfferLoader;

/**
 * Runs the install check of the stored packages when its alarm goes off.
 */
public class TaskCheckReceiver extends BroadcastReceiver {

    /**
     * A later call replaces a pending alarm, so one check runs delayMs after the last call.
     */
    public static void scheduleCheck(Context context, int delayMs) {
        // Request code 0 and an intent that names only this component make every call find the
        // same PendingIntent.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, TaskCheckReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP counts from wall-clock time and wakes the device, so a delayMs of 600000
        // fires about ten minutes after the call. Since API 19, set may deliver later than asked.
        // Because delayMs is an int, the longest delay is about 24.8 days.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delayMs, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        OfferLoader.attachContext(context);
    }
}
