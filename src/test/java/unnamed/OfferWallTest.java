/*
 * Tests OfferLoader's start-up against a local StubServer. The first test checks that init leaves
 * a message pending on the loader's handler and starts one service, which posts /init with the app
 * key, user, device, package name and a timestamp. The second test makes requests fail, first with
 * the server down and then with no network. It then starts a server on the same port and checks
 * that the stored request goes out with the next init and is not sent again on the init after
 * that.
 */
package unnamed;

import static com.norderia.grandisimo.andro.services.LibraryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norderia.grandisimo.andro.OfferLoader;

import java.net.URI;
import java.nio.file.Path;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OfferWallTest {

    /** INIT goes out through RequestIntentService, and reward polling is scheduled. */
    @Test
    public void initSendsInitAndSchedulesRewardPolling() throws Exception {
        StubServer server = startServer(offersFile(sampleOffers()));
        try {
            // As the app does: its listener first, then init.
            OfferLoader.setListener(rewards -> { });
            init(server.url());
            // Checked before any service runs, so the pending message comes from init alone.
            assertTrue(OfferLoader.instance.handler.hasMessages(1));
            // Exactly one started service is run, and it makes exactly one /init request.
            assertEquals(1, runStartedServices());
            assertEquals(1, server.requests("/init").size());
            Map<String, String> form = server.requests("/init").get(0);
            assertEquals(KEY, form.get("app_key"));
            assertEquals(USER, form.get("user_id"));
            assertEquals(DEVICE, form.get("device_id"));
            assertEquals(app().getPackageName(), form.get("package_name"));
            // Only presence is checked, because the timestamp changes from run to run.
            assertNotNull(form.get("timestamp"));
        } finally {
            server.stop();
        }
    }

    /** A request made while the server is down or offline is stored whole, sent on the next init, and only once. */
    @Test
    public void failedRequestIsSentOnceOnNextInit() throws Exception {
        Path offers = offersFile(sampleOffers());
        StubServer gone = startServer(offers);
        String url = gone.url();
        // Started and then stopped at once, to get a URL with nothing listening on its port, so
        // the first INIT fails.
        gone.stop();
        init(url);
        assertEquals(1, runStartedServices());
        ConnectivityManager network = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, the completion report from the steps below cannot be sent and
        // has to be stored.
        shadowOf(network).setActiveNetworkInfo(null);
        installLaunchableApp("com.example.steps");
        // Records com.example.steps as installing; this is the package the completion report sent
        // later must name.
        new DatabaseHelper(app()).saveInstallingApp(new PackageRecord("com.example.steps", System.currentTimeMillis()));
        OfferLoader.attachContext(app());
        // Polled because the service may start later; each poll runs whatever has started by then.
        waitUntil(() -> runStartedServices() == 1);
        // Restored so that the stored request can go out on the next init.
        shadowOf(network).setActiveNetworkInfo(online);

        // Uses the dead server's port, so the same URL now reaches a live server.
        StubServer server = new StubServer(URI.create(url).getPort(), offers);
        try {
            init(url);
            runStartedServices();
            // Two INITs: the new one, plus the one that failed while the server was down, resent
            // from storage.
            assertEquals(2, server.requests("/init").size());
            assertEquals("com.example.steps", server.requests("/offer/complete").get(0).get("package_name"));
            init(url);
            runStartedServices();
            // Three, not four: nothing stored was sent again, so only the new INIT was added.
            assertEquals(3, server.requests("/init").size());
        } finally {
            server.stop();
        }
    }
}
