/*
 * Checks, under Robolectric and against a stub server, that rewards for completed offers reach the
 * listener passed to OfferLoader.setListener. The test starts the library against the server and
 * runs the services it started. It then reports a completion through an ApiRequest to the COMPLETE
 * endpoint, advances the main looper so delayed work runs, and waits for a new batch at the
 * listener.
 */
package com.norderia.grandisimo.andro;

import static com.norderia.grandisimo.andro.services.LibraryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norderia.grandisimo.andro.model.PriceItemWrapper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import unnamed.ApiRequest;
import unnamed.Endpoint;
import unnamed.PriceItem;

@RunWith(RobolectricTestRunner.class)
public class OfferLoaderTest {

    private static void complete(String packageName) {
        // The request is sent directly and must succeed, so the server has recorded the completion
        // before the loader asks for rewards.
        assertTrue(new ApiRequest(Endpoint.COMPLETE, Map.of("package_name", packageName)).sendRequest(app()));
    }

    /** A reported completion reaches the OffersCallback with its price, and only once. */
    @Test
    public void rewardOfReportedCompletionReachesCallbackOnce() throws Exception {
        StubServer server = startServer(offersFile(sampleOffers()));
        try {
            List<List<PriceItemWrapper>> received = new ArrayList<>();
            OfferLoader.setListener(received::add);
            init(server.url());
            runStartedServices();
            complete("com.example.steps");

            // idleFor moves the main looper's clock forward 2 s and runs tasks due in that time.
            // waitUntil then covers work done on other threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            waitUntil(() -> received.size() == 1);
            PriceItem reward = received.get(0).get(0).getPriceItem();
            assertEquals(1, received.get(0).size());
            // The expected 300 Gems must match what the stub server answers for com.example.steps.
            assertEquals(300, reward.getAmount());
            assertEquals("Gems", reward.getCurrency());

            complete("com.example.puzzle");
            // The second round is started by calling scheduleRefresh directly, then the looper is
            // advanced again so the work it scheduled runs.
            OfferLoader.instance.scheduleRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            waitUntil(() -> received.size() == 2);
            // Exactly one item in the second batch shows the first reward was not delivered again,
            // and 150 is the amount for com.example.puzzle.
            assertEquals(1, received.get(1).size());
            assertEquals(150, received.get(1).get(0).getPriceItem().getAmount());
            // The first /get-reward request must carry the test user's id under user_id.
            assertEquals(USER, server.requests("/get-reward").get(0).get("user_id"));
        } finally {
            server.stop();
        }
    }
}
