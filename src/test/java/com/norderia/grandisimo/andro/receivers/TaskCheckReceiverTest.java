/*
 * Checks the alarm-driven task check against a stub server. The test seeds three waiting package
 * records of different ages, with only one app actually installed. It schedules the check, fires
 * the alarm's PendingIntent by hand, and runs the started service. It then expects three things:
 * the installed app is reported and removed, the minute-old one stays, and the day-old one is
 * gone.
 */
package com.norderia.grandisimo.andro.receivers;

import static com.norderia.grandisimo.andro.services.LibraryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import unnamed.DatabaseHelper;
import unnamed.PackageRecord;

@RunWith(RobolectricTestRunner.class)
public class TaskCheckReceiverTest {

    /**
     * Reads the waiting apps through a new DatabaseHelper on the same application, so it sees what
     * the service wrote, in the order the helper loads them.
     */
    private static List<String> stored() {
        List<String> names = new ArrayList<>();
        for (PackageRecord record : new DatabaseHelper(app()).loadInstallingApps()) {
            names.add(record.getPackageName());
        }
        return names;
    }

    /** On the alarm, installed apps are reported complete and removed; a day-old wait is dropped. */
    @Test
    public void alarmReportsInstalledAppsAndDropsOldOnes() throws Exception {
        StubServer server = startServer(offersFile(sampleOffers()));
        try {
            init(server.url());
            // Drains services queued by init first, so the later wait counts only the one started
            // by the alarm.
            runStartedServices();
            installLaunchableApp("com.example.steps");
            DatabaseHelper db = new DatabaseHelper(app());
            long now = System.currentTimeMillis();
            db.saveInstallingApp(new PackageRecord("com.example.steps", now));
            db.saveInstallingApp(new PackageRecord("com.example.puzzle", now - 60_000));
            // 25 hours back, which puts this wait past a full day while the puzzle entry, 60 000
            // ms back, is well inside it.
            db.saveInstallingApp(new PackageRecord("com.example.recipes", now - 25 * 3600_000L));

            TaskCheckReceiver.scheduleCheck(app(), 1000);
            AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
            // Robolectric records alarms without firing them, so the test sends the PendingIntent
            // itself.
            shadowOf(alarms).getNextScheduledAlarm().operation.send();
            // Each runStartedServices call drains the queue and returns how many it ran, so the
            // wait ends on the pass that handles exactly the one service.
            waitUntil(() -> runStartedServices() == 1);

            assertEquals(List.of("com.example.puzzle"), stored());
            assertEquals(1, server.requests("/offer/complete").size());
            assertEquals("com.example.steps", server.requests("/offer/complete").get(0).get("package_name"));
            assertEquals(DEVICE, server.requests("/offer/complete").get(0).get("device_id"));
        } finally {
            server.stop();
        }
    }
}
