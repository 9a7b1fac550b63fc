/*
 * Covers the Offers tab's six entries and where each one leads. OffersTab is shared state for the
 * tests: it starts a local offers server once, points the app at it through the server.url
 * property and fixes the device's ANDROID_ID. It then opens MainActivity on page 1, dropping
 * anything launched during setup so later checks see only what taps start. Ad-network listeners
 * log under one tag, which adLog reads and clears. reset, run after every test, restores the ad
 * SDK switches and stops the server, so switches set by one test never reach the next.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment

import android.app.Activity
import android.provider.Settings
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.adcolony.sdk.AdColony
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.make.money.online.gringotol.android.R
import com.norderia.grandisimo.andro.activities.OfferWallActivity
import com.norderia.grandisimo.andro.offer.layout.Theme
import com.norderia.grandisimo.andro.services.LibraryTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.TestSupport
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.MainActivity
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.UserPrefs
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers.OfferType

/**
 * The main screen opened on its Offers tab, its offer wall pointed (setting server.url) at the
 * stand-in server; the ad stand-ins' switches are put back by [reset].
 */
object OffersTab {
    /**
     * The test sets this as the device's ANDROID_ID, and the offers request must carry it as both
     * user_id and device_id.
     */
    const val DEVICE = "device-8"
    /**
     * The server is null until the first open, reused while it runs and cleared by reset.
     */
    var server: StubServer? = null
    lateinit var controller: ActivityController<MainActivity>
    val main get() = controller.get()
    val grid get() = main.findViewById<RecyclerView>(R.id.item_offer_recycler_view)

    fun open(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
        // The server is started lazily and reused, so a second open in the same test doesn't start
        // another.
        if (server == null) server = LibraryTestSupport.startServer(LibraryTestSupport.offersFile(LibraryTestSupport.sampleOffers()))
        System.setProperty("server.url", server!!.url())
        TestSupport.setOnline(true)
        controller = Robolectric.buildActivity(MainActivity::class.java, TestSupport.mainIntent()).setup()
        TestSupport.idle()
        main.findViewById<ViewPager>(R.id.activity_main_view_pager).currentItem = 1
        // Pops every activity-for-result queued during setup, so later checks see only what a tap
        // starts.
        while (shadowOf(main).nextStartedActivityForResult != null) { }
        // Clears the log so the first adLog call returns only entries written after opening.
        ShadowLog.clear()
        return main
    }

    fun tap(offer: OfferType) {
        // The grid's children follow OfferType's declaration order, so the ordinal picks the
        // entry's row.
        grid.getChildAt(offer.ordinal).performClick()
        TestSupport.idle()
    }

    /** What the app's ad listeners logged since the last call. */
    fun adLog(): List<String> = ShadowLog.getLogsForTag("XXXAdManager").map { it.msg }.also { ShadowLog.clear() }

    /** Every stand-in ready and watched to the end again; the server stopped. */
    fun reset() {
        // The switches live in static fields, so each test's changes are reset here.
        MobileAds.fill = true; MobileAds.watchedToEnd = true
        AppLovinSdk.fill = true; AppLovinSdk.watchedToEnd = true
        AdColony.fill = true
        com.fyber.a_2.fill = true; com.fyber.a_2.watchedToEnd = true; com.fyber.a_2.offerWallCoins = 0.0
        System.clearProperty("server.url")
        server?.stop()
        server = null
    }
}

/** The main screen's Offers tab. */
@RunWith(RobolectricTestRunner::class)
class OffersFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = OffersTab.reset()

    @Test
    fun sixOffersInPairsAndOfflineTapOnlyGivesToast() {
        val main = OffersTab.open()
        val grid = OffersTab.grid
        val layout = grid.layoutManager as GridLayoutManager
        assertEquals(6, grid.childCount)
        OfferType.values().forEachIndexed { i, offer ->
            val row = grid.getChildAt(i)
            val title = row.findViewById<TextView>(R.id.item_offer_name_text_view)
            assertEquals(app.getString(offer.titleResId), title.text.toString())
            assertEquals(app.getColor(offer.textColorResId), title.currentTextColor)
            assertEquals(offer.iconResId, shadowOf(row.findViewById<ImageView>(R.id.item_offer_icon_image_view).drawable).createdFromResId)
            assertEquals(offer.backgroundResId, shadowOf(row.findViewById<ImageView>(R.id.item_offer_background_image_view).drawable).createdFromResId)
            // The span group index gives the row and left * 2 / width gives the column, so entry 3
            // must sit at row 1, column 1.
            assertEquals("pairs: row, column", i / 2 to i % 2, layout.spanSizeLookup.getSpanGroupIndex(i, layout.spanCount) to row.left * 2 / grid.width)
        }
        // The titles are compared in upper case, in declaration order.
        assertEquals(listOf("BEST OFFERS", "MEGA OFFERS", "SUPER OFFERS", "WATCH VIDEO", "AMAZING VIDEOS", "GAME VIDEOS"),
                OfferType.values().map { app.getString(it.titleResId).uppercase() })

        TestSupport.setOnline(false)
        OfferType.values().forEach { OffersTab.tap(it) }
        assertEquals(app.getString(R.string.toast_check_internet_connection), ShadowToast.getTextOfLatestToast())
        // One toast per tap, six in all, and nothing started, logged or credited.
        assertEquals(6, ShadowToast.shownToastCount())
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(shadowOf(main).nextStartedActivityForResult)
        assertEquals(listOf<String>(), OffersTab.adLog())
        assertEquals(0, UserPrefs.getBalance())
    }

    @Test
    fun bestOffersOpensOfferWallListingServerOffersForThisUser() {
        OffersTab.open()
        OffersTab.tap(OfferType.BEST_OFFERS)
        val intent = shadowOf(app).nextStartedActivity
        // Resolving the intent through the package manager confirms it targets OfferWallActivity.
        assertEquals(OfferWallActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val wall = Robolectric.buildActivity(OfferWallActivity::class.java, intent).setup().get()
        val theme = Theme.getInstance()
        val list = wall.findViewById<RecyclerView>(theme.recycler.listId)
        // The list becomes visible once the offers have loaded from the server.
        LibraryTestSupport.waitUntil { list.visibility == View.VISIBLE }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // Measuring and laying out at a fixed 1080 by 1920 creates view holders for every item, so
        // each position can be read.
        list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("Word Puzzle", "Recipe Book", "Step Counter", "Already There"), (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(theme.adapter.titleId).text.toString() })
        // single() requires exactly one request to the offers path.
        val asked = OffersTab.server!!.requests("/get-offers").single()
        assertEquals(OffersTab.DEVICE to OffersTab.DEVICE, asked["user_id"] to asked["device_id"])
    }

    @Test
    fun megaOffersOpensIronSourceWallAndSuperOffersFyberWall() {
        com.fyber.a_2.fill = false // no Fyber offer wall to be had: the tap starts nothing
        OffersTab.open()
        OffersTab.tap(OfferType.SUPER_OFFERS)
        assertNull(shadowOf(OffersTab.main).nextStartedActivityForResult)
        com.fyber.a_2.fill = true

        // A fresh open rebuilds the activity with the fill switch back on.
        val main = OffersTab.open()
        OffersTab.tap(OfferType.MEGA_OFFERS)
        // The mega offers wall opens and closes at once, as logged by the listener.
        assertEquals(listOf("onOfferwallOpened: ", "onOfferwallClosed: "), OffersTab.adLog())

        OffersTab.tap(OfferType.SUPER_OFFERS)
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals("stand-in.fyber.OFFER_WALL", started.intent.action)
        // A RESULT_OK from the wall with no coins set leaves the balance at zero.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertEquals(0, UserPrefs.getBalance())

        // a video closed early leaves no reward pending that holds back the wall's coins
        MobileAds.watchedToEnd = false
        OffersTab.tap(OfferType.WATCH_VIDEO)
        // Pausing and resuming plays coming back from the video closed early.
        OffersTab.controller.pause().resume()
        OffersTab.tap(OfferType.SUPER_OFFERS)
        com.fyber.a_2.offerWallCoins = 150.0
        // The second wall result, now with 150 coins, is credited in full.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertEquals(150, UserPrefs.getBalance())
    }

    @Test
    fun videoOffersEachShowTheirRewardedVideo() {
        OffersTab.open()
        OffersTab.tap(OfferType.WATCH_VIDEO)
        // Each video entry's first log line is the open callback of a different ad listener.
        assertEquals("onRewardedVideoAdOpened: ", OffersTab.adLog().first())
        OffersTab.tap(OfferType.AMAZING_VIDEOS)
        assertEquals("adDisplayed: ", OffersTab.adLog().first())
        OffersTab.tap(OfferType.GAME_VIDEOS)
        assertEquals("onOpened: ", OffersTab.adLog().first())
        // All three videos watched to the end credit 60 coins in total.
        assertEquals(60, UserPrefs.getBalance())
    }
}
