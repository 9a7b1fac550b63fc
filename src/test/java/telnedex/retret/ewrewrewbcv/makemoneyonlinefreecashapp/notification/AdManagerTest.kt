/*
 * Exercises the app's AdManager through the Offers tab, with each SDK's fill and watchedToEnd
 * switches deciding whether a network has an ad and whether its video is finished. A rewarded show
 * adds 20 to UserPrefs at once, while the reward toast and the toolbar balance appear on the next
 * resume, and only once. showAd tries the networks in a fixed order for each offer type, and a
 * false KEY_ADS_ENABLED in Hawk turns every show into a no-op. Offer-wall completions reported to
 * the server return as balance through reward polling.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.adcolony.sdk.AdColony
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.make.money.online.gringotol.android.R
import com.norderia.grandisimo.andro.services.LibraryTestSupport
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.TestSupport
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment.OffersTab
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.OfferNetwork
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers.OfferType
import unnamed.ApiRequest
import unnamed.Endpoint
import java.time.Duration

/** Ad rewards, and the rules they rest on: showAd's fall-through order and the pending reward. */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val rewardToast get() = app.getString(R.string.toast_reward_video)

    @After
    fun tearDown() = OffersTab.reset()

    /**
     * Pausing and then resuming re-runs the activity's onResume, where the tests expect the
     * pending reward toast and the balance refresh; the toast record is cleared first, so each
     * check sees only what this resume showed.
     */
    private fun resume() {
        ShadowToast.reset()
        OffersTab.controller.pause().resume()
        TestSupport.idle()
    }

    private fun toolbarBalance() = OffersTab.main.findViewById<TextView>(R.id.activity_main_toolbar_balance_text_view).text.toString()

    /** The Fyber player closes: its intent, which carries the engagement status, comes back as the result. */
    private fun closeFyberVideo() {
        val started = shadowOf(OffersTab.main).nextStartedActivityForResult
        // The Fyber stub asks for this action, which no activity handles, so the test has to
        // deliver the result itself.
        assertEquals("stand-in.fyber.VIDEO", started.intent.action)
        // The started intent is passed back as its own result data, because the stub stores the
        // engagement status in it.
        shadowOf(OffersTab.main).receiveResult(started.intent, Activity.RESULT_OK, started.intent)
    }

    /** Which stand-in showed the asked-for video: its first report to the app, or the Fyber player started. */
    private fun shownBy(offer: OfferType): String? {
        OffersTab.tap(offer)
        // Fyber is recognised by the activity it started for a result. The other networks are
        // recognised by the first line they log.
        if (shadowOf(OffersTab.main).nextStartedActivityForResult != null) return "Fyber"
        // An empty log or an unknown first line gives null, which the fall-through test reads as
        // nothing shown.
        return mapOf("onRewardedVideoAdOpened: " to "AdMob", "adDisplayed: " to "AppLovin", "onOpened: " to "AdColony")[OffersTab.adLog().firstOrNull()]
    }

    @Test
    fun watchedVideoAddsTwentyOnceAndToastOnResume() {
        OffersTab.open()
        MobileAds.fill = false // AdMob's next load stays empty
        // AdMob still holds the ad it loaded when the tab opened, so this tap plays it and adds 20
        // at once. Only the reload after the show comes back empty.
        OffersTab.tap(OfferType.WATCH_VIDEO)
        assertEquals(20, UserPrefs.getBalance())
        resume()
        assertEquals(rewardToast, ShadowToast.getTextOfLatestToast())
        assertEquals("20", toolbarBalance())
        resume()
        // The first resume used up the pending reward, so the second resume shows nothing.
        assertEquals(0, ShadowToast.shownToastCount())

        // Fyber's video, next in line, is credited when its result comes back
        OffersTab.tap(OfferType.WATCH_VIDEO)
        // The balance goes from 20 to 40 only once the result is delivered, not at the tap.
        closeFyberVideo()
        assertEquals(40, UserPrefs.getBalance())
        resume()
        assertEquals(rewardToast, ShadowToast.getTextOfLatestToast())
        assertEquals("40", toolbarBalance())
    }

    @Test
    fun videoClosedEarlyAddsNothing() {
        // AdColony needs no switch here, because its stub reports a video closed early the same
        // way as one watched to the end.
        MobileAds.watchedToEnd = false
        AppLovinSdk.watchedToEnd = false
        com.fyber.a_2.watchedToEnd = false
        OffersTab.open()
        // Set after open(), so AdMob's first show still plays and the later WATCH_VIDEO tap goes
        // on to Fyber.
        MobileAds.fill = false
        assertEquals("AdMob", shownBy(OfferType.WATCH_VIDEO))
        assertEquals("AppLovin", shownBy(OfferType.AMAZING_VIDEOS))
        OffersTab.tap(OfferType.WATCH_VIDEO)
        closeFyberVideo()
        resume()
        // Three videos closed early on three different networks leave the balance at 0 and show no
        // toast.
        assertEquals(0, UserPrefs.getBalance())
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun offerWallRewardsReportedByServerAreCredited() {
        OffersTab.open()
        LibraryTestSupport.runStartedServices() // the offer wall's INIT: the server knows this device's user
        // 300 and 150 for two offers; an app that no offer names pays nothing
        for (app in listOf("com.example.steps", "com.example.puzzle", "com.example.unknown")) {
            // The loop variable shadows the app field, hence this.app as the context. The replies
            // add 300 + 150 + 0, which is the 450 awaited below.
            assertTrue(ApiRequest(Endpoint.COMPLETE, mapOf("package_name" to app)).sendRequest(this.app))
        }
        resume()
        // Main-looper time is moved forward so delayed work can run; waitUntil then waits, because
        // the balance is credited asynchronously.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        LibraryTestSupport.waitUntil { UserPrefs.getBalance() == 450 }
        // A second resume refreshes the toolbar, which the first resume reached before the rewards
        // were credited.
        resume()
        assertEquals("450", toolbarBalance())
        // The last reward poll must name the user by the device ID, OffersTab.DEVICE.
        assertEquals(OffersTab.DEVICE, OffersTab.server!!.requests("/get-reward").last()["user_id"])
    }

    @Test
    fun adsTurnedOffMakeEveryShowCallDoNothing() {
        // Set before the tab opens, so every path below runs with ads disabled.
        Hawk.put("KEY_ADS_ENABLED", false)
        val main = OffersTab.open()
        OfferType.values().forEach { OffersTab.tap(it) }
        val ads = main.adManager
        OfferNetwork.values().forEach { ads.showAd(it) }
        // Nine falses: eight calls to a single network, plus the fall-through over every network.
        assertEquals(List(9) { false }, listOf(ads.showAppLovinAd(true), ads.showAdMobInterstitial(), ads.showAdMobVideo(true),
                ads.showAdColonyAd(true), ads.showFyberOffer(), ads.showFyberVideo(true), ads.showSuperSonicAd(), ads.showXOffersAd(),
                ads.showFirstAvailableAd(true, *OfferNetwork.values())))
        resume()
        // Both the application's queue of started activities and the activity's must be empty, so
        // nothing was launched by either route.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(shadowOf(main).nextStartedActivityForResult)
        assertEquals(listOf<String>(), OffersTab.adLog())
        assertEquals(0, UserPrefs.getBalance())
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun showAdFallsThroughInOrderToFirstReadyVideo() {
        // Maps each network name to the switch that decides whether that network's loads fill.
        val fill = mapOf<String, (Boolean) -> Unit>("AdMob" to { MobileAds.fill = it }, "AppLovin" to { AppLovinSdk.fill = it },
                "AdColony" to { AdColony.fill = it }, "Fyber" to { com.fyber.a_2.fill = it })
        val orders = mapOf(OfferType.WATCH_VIDEO to listOf("AdMob", "Fyber", "AppLovin", "AdColony"),
                OfferType.AMAZING_VIDEOS to listOf("AppLovin", "AdMob", "Fyber", "AdColony"),
                OfferType.GAME_VIDEOS to listOf("AdColony", "Fyber", "AdMob", "AppLovin"))
        for ((offer, order) in orders) {
            // With unready = k, the first k networks get fill false and the rest true, so order[k]
            // must show. For example, WATCH_VIDEO with k = 2 turns off AdMob and Fyber and expects
            // AppLovin. When k equals the list size, nothing is ready.
            for (unready in 0..order.size) {
                order.forEachIndexed { i, network -> fill.getValue(network)(i >= unready) }
                // Opened after the switches are set, so the tab's first loads already see them.
                OffersTab.open()
                // getOrNull gives null past the end, which matches shownBy when nothing shows; the
                // message names the case that failed.
                assertEquals("$offer, ${order.take(unready)} not ready", order.getOrNull(unready), shownBy(offer))
            }
        }
    }

    @Test
    fun pendingRewardIsCreditedOnceAndOnlyForRewardedShow() {
        val ads = OffersTab.open().adManager
        // shown without a reward, as the spin game shows them
        assertTrue(ads.showAdMobVideo(false))
        // Each show returns true because its network has an ad, and the false argument means no
        // reward is pending.
        assertTrue(ads.showAppLovinAd(false))
        assertTrue(ads.showAdColonyAd(false))
        assertTrue(ads.showFyberVideo(false))
        // Fyber's show ends only when its result comes back, so it is closed before the balance is
        // checked.
        closeFyberVideo()
        resume()
        assertEquals(0, UserPrefs.getBalance())
        assertEquals(0, ShadowToast.shownToastCount())

        // AppLovin is ready, so it plays with the reward pending and adds 20 at once; the balance
        // of 20 rather than 40 shows that AdColony was not also used.
        assertTrue(ads.showFirstAvailableAd(true, OfferNetwork.APPLOVIN, OfferNetwork.ADCOLONY))
        assertEquals(20, UserPrefs.getBalance())
        resume()
        assertEquals(rewardToast, ShadowToast.getTextOfLatestToast())
        // the reward is used up: a later show without one adds nothing, and no toast comes again
        assertTrue(ads.showAdColonyAd(false))
        resume()
        assertEquals(20, UserPrefs.getBalance())
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
