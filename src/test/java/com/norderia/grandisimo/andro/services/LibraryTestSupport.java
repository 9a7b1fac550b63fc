/*
 * Shared fixtures for the library's Robolectric tests. They provide a stub server serving an
 * offers file, and OfferWall initialised with fixed key, user and device values. They also provide
 * a runner for the services the library starts, and a loop that pumps the main looper. A test
 * usually starts the server, calls init with its URL, and drains the queued services. Then it
 * makes the app state it needs and waits for background work to post its results.
 * installLaunchableApp makes a package look installed and launchable to the package manager.
 */
package com.norderia.grandisimo.andro.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;

import com.norderia.grandisimo.andro.offer.OfferConfiguration;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import stubserver.StubServer;
import unnamed.OfferWall;

/** What the library's tests share: the stand-in server, init, the services Android would run. */
public final class LibraryTestSupport {

    /**
     * DEVICE is stored as ANDROID_ID by init, which is why tests expect it as device_id in
     * requests.
     */
    public static final String KEY = "app-key-1", USER = "user-1", DEVICE = "device-1";

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static String sampleOffers() throws IOException {
        // Reads the whole classpath resource as UTF-8; a missing resource makes
        // getResourceAsStream return null and this line throw.
        return new String(LibraryTestSupport.class.getResourceAsStream("/offers.json").readAllBytes(),
                StandardCharsets.UTF_8);
    }

    /** The sample data file itself, with its icons beside it. */
    public static Path sampleOffersFile() throws Exception {
        // Resolving through a URI gives a real file path, so files in the same resource folder can
        // be found relative to it.
        return Paths.get(LibraryTestSupport.class.getResource("/offers.json").toURI());
    }

    public static Path offersFile(String json) throws IOException {
        // Each call makes a new temporary file, so tests can serve edited JSON without touching
        // the shared resource.
        Path file = Files.createTempFile("offers", ".json");
        Files.writeString(file, json);
        return file;
    }

    /** OfferWall.init as the app calls it, with this device's ANDROID_ID. */
    public static void init(String baseUrl) {
        // Set before OfferWall.init, so the id is already in place whenever the library reads it.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        OfferWall.init(new OfferConfiguration(baseUrl, KEY, USER), app());
    }

    /** Runs each started service as Android would: found through the manifest, then its work. */
    public static int runStartedServices() {
        int count = 0;
        // Pops started-service intents until none remain, counting each one handled; a second call
        // straight after returns 0.
        for (Intent intent; (intent = shadowOf(app()).getNextStartedService()) != null; count++) {
            // Resolving through the package manager fails the test when the manifest does not
            // declare the service for this intent.
            assertEquals(RequestIntentService.class.getName(),
                    app().getPackageManager().resolveService(intent, 0).serviceInfo.name);
            // The work runs synchronously on the test thread, through onHandleIntent, instead of
            // on a worker thread.
            Robolectric.buildService(RequestIntentService.class, intent).create().get().onHandleIntent(intent);
        }
        return count;
    }

    /** Runs the main looper until the condition holds, while background tasks finish. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Ten-second deadline; past it the assertion fails with "timed out" instead of looping for
        // ever.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling runs tasks that background threads have posted to the main looper, so their
            // results are visible before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The short sleep gives background threads time to make progress between checks.
            Thread.sleep(20);
        }
    }

    /** An installed app with a launcher activity and its own icon. */
    public static void installLaunchableApp(String packageName) {
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // installPackage alone does not make the app launchable; the activity, MAIN/LAUNCHER
        // filter and icon below let launcher queries find it.
        pm.installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        // An opaque green ColorDrawable, so the icon differs from a default one.
        pm.addActivityIcon(main, new ColorDrawable(0xff00ff00));
    }

    public static StubServer startServer(Path offersFile) throws IOException {
        return new StubServer(0, offersFile);
    }
}
