/*
 * Wraps several ad and offer-wall networks behind one set of show methods and credits the user's
 * balance through UserPrefs when a rewarded view completes. Each show method first checks
 * UserPrefs.isAdsEnabled, then asks its manager whether an ad is ready and, for rewarded types,
 * records the caller's reward flag in rewardPending. The network listeners defined here add 20 to
 * the balance and set rewardGranted when a reward arrives while rewardPending is true. The hosting
 * activity must forward onResume, onPause and onActivityResult: onResume shows the reward toast
 * and clears the pending flag, and onActivityResult handles the screens the Fyber manager
 * launches.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyZone
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.fyber.d.a_2
import com.fyber.d.b_2
import com.fyber.h.e_2
import com.fyber.h.h
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.ironsource.c.f.n
import com.ironsource.c.l
import com.make.money.online.gringotol.android.R
import com.norderia.grandisimo.andro.OfferLoader
import com.norderia.grandisimo.andro.callback.OffersCallback
import com.norderia.grandisimo.andro.model.PriceItemWrapper
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers.AdColonyManager
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers.AdMobManager
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers.AppLovinManager
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers.FyberOfferController
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers.SupersonicOfferwallManager
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers.XofferRewardsManager
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.MainActivity
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.OfferNetwork

/**
 * Holds one manager per network, all built in initAds against the same activity, plus the two
 * flags that carry a reward from a show call to its network callback and then to onResume.
 */
class AdManager(private val activity: MainActivity) {
    /**
     * Used as the log tag for the callback traces in this class.
     */
    val tag = "XXXAdManager"

    /**
     * These stay unassigned when ads are disabled at construction, so reading any of them before
     * initAds runs throws UninitializedPropertyAccessException; the isAdsEnabled check at the top
     * of each public method keeps them untouched in that case.
     */
    private lateinit var appLovinManager: AppLovinManager
    private lateinit var adMobManager : AdMobManager
    private lateinit var adColonyManager: AdColonyManager
    private lateinit var fyberManager: FyberOfferController
    private lateinit var superSonicManager: SupersonicOfferwallManager
    private lateinit var xOffersManager: XofferRewardsManager


    /**
     * Set by the show methods to their reward argument and cleared on every onResume, so a
     * callback only credits an ad shown with reward true since the last resume.
     */
    private var rewardPending = false
    /**
     * Set to true by a crediting callback, and read and cleared by onResume to decide whether the
     * reward toast appears.
     */
    private var rewardGranted = false

    /**
     * The managers are built only when ads are enabled at this moment; nothing builds them later.
     */
    init {
        if (UserPrefs.isAdsEnabled()) {
            initAds()
        }
    }

    private fun initAds() {
        // Every manager gets the same first string after its listeners, followed by its own
        // encoded strings, which are passed through unchanged.
        adMobManager = AdMobManager(activity, AdMobListener(), RewardedVideoListener(), "erterwxbxsgwe",
                "UYR3msFrB3kK9u5GzCdXTEAWSJZc/hm4We8tOalpZI5VUjGYNuJKo2xalkZqrd7f",
                "UYR3msFrB3kK9u5GzCdXTOcnhWjnEty5SELHlSJA2RTDdLPZYiHgystqC1dx7Aps",
                "UYR3msFrB3kK9u5GzCdXTKuArcE8REkcj96nq9hWOADmePX5w+3SWDn2IZuuwpZE")

        // The reward listener credits only through userRewardVerified; rejection, quota, failed
        // validation and decline leave the balance and flags as they are.
        appLovinManager = AppLovinManager(activity, AppLovinAdDisplayListenerImpl(),
                object : AppLovinAdRewardListener {
                    override fun userRewardRejected(ad: AppLovinAd?, response: Map<String, String>?) {
                    }

                    override fun userRewardVerified(ad: AppLovinAd?, response: Map<String, String>?) {
                        // Because rewardPending is true inside this branch, rewardGranted always
                        // becomes true here, and the fixed credit is 20.
                        if (rewardPending) {
                            rewardGranted = rewardPending
                            UserPrefs.addBalance(20)
                        }
                    }

                    override fun userOverQuota(ad: AppLovinAd?, response: Map<String, String>?) {
                    }

                    override fun validationRequestFailed(ad: AppLovinAd, responseCode: Int) {}

                    override fun userDeclinedToViewAd(vad: AppLovinAd) {

                    }
                }
                , AppLovinVideoPlaybackListener(), "erterwxbxsgwe",
                "2w/p4sOylNHgGwRQ4Q99/BPpaVbXUK4qmdKyhTApJNSEUWo1u4VXxJEMtuG/g8eiaT6ypVObzufU02stqnG8HNh/GEVownscGu9CJYfr9I5Ypq8zRLELJk1TqA+iE7br")

        xOffersManager = XofferRewardsManager(activity,
                OffersListener(),
                "erterwxbxsgwe", "WyJ5v3lkwxnUT1m0BVZJxue55oACskkggJyu5kqTTqo=", "3VLU6e66+ouABEcsTsO/LIPtCeyPTcWR7GvZvsmNykA=")

        superSonicManager = SupersonicOfferwallManager(activity, SupersonicListener(),
                "erterwxbxsgwe",
                "anJ3WyAACQuk4+ZN+azHHQ==")

        // The AdColony listener stores each filled interstitial on the manager, so showAdColonyAd
        // and onResume can read it through getInterstitial.
        adColonyManager = AdColonyManager(activity, object: AdColonyInterstitialListener() {
            override fun onRequestFilled(ad: AdColonyInterstitial) {
                Log.d(tag, "onRequestFilled: ")
                adColonyManager.setInterstitial(ad)
            }

            override fun onRequestNotFilled(zone: AdColonyZone?) {
                Log.d(tag, "onRequestNotFilled: ")
            }

            override fun onOpened(ad: AdColonyInterstitial?) {
                Log.d(tag, "onOpened: ")
            }

            override fun onClicked(ad: AdColonyInterstitial?) {
                Log.d(tag, "onClicked: ")
            }

            override fun onClosed(ad: AdColonyInterstitial?) {
                Log.d(tag, "onClosed: ")
                // The closed interstitial is used up, so a new one is requested before the reward
                // check runs.
                adColonyManager.requestInterstitial()
                if (rewardPending) {
                    rewardGranted = rewardPending
                    UserPrefs.addBalance(20)
                }
            }

            override fun onIAPEvent(ad: AdColonyInterstitial?, product_id: String?, engagement_type: Int) {
                Log.d(tag, "onIAPEvent: ")
            }

            override fun onExpiring(ad: AdColonyInterstitial?) {
                Log.d(tag, "onExpiring: ")
            }

            override fun onLeftApplication(ad: AdColonyInterstitial?) {
                Log.d(tag, "onLeftApplication: ")
            }
        }, "aiggelFNWGNx5jfZ6CLUCx9TMDBE1fLDw6lO75+CKA8=", "sxEItaQuA6oUsy5POE4gVwXFJAvWBglzdEzLfy0tAKk=",
                "erterwxbxsgwe")

        // Only the overload that takes a b_2 result credits anything; the other two overloads
        // ignore their arguments.
        fyberManager = FyberOfferController(activity, object : h {
            override fun a(e: e_2) {
            }

            override fun a(result: b_2) {
                // The reported value is cut to an Int before the checks below, so a fraction is
                // dropped.
                val amount = result.a().toInt()
                // 0 and 500 are not credited
                if (amount != 0 && amount != 500) {
                    // Credits only while no rewarded ad is pending; for example 120 with
                    // rewardPending false adds 120, while 500, 0, or any amount while a reward is
                    // pending adds nothing.
                    if (!rewardPending) {
                        UserPrefs.addBalance(amount)
                    }
                }
            }

            override fun a(e: a_2) {
            }
        }, "erterwxbxsgwe", "jI6ontEqyMNU/U5IWqf45Q==", "WoNriMFvf6X/FTyWcm8UWTme5wMb4IFZkZo6ZAd5ezeEHSN+3iI0srEnAFTPjvwr")

    }

    /**
     * These three codes tell onActivityResult which screen returned: 8 for the offer wall, 888 for
     * the rewarded video and 88 for a video close; they must stay distinct.
     */
    private val offerRequestCode = 8
    private val videoCloseRequestCode = 88
    private val videoRequestCode = 888

    /**
     * Call this method in [android.app.Activity.onActivityResult] to allow for the Reward Notification to be delivered
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!UserPrefs.isAdsEnabled()) { // No ads are available
            return
        }

        // Fyber
        if (requestCode == offerRequestCode || requestCode == videoRequestCode) {
            // Runs for code 8 and code 888, so a rewarded video result (888) also passes through
            // the MOffers block below.
            fyberManager.showVirtualCurrency()
        }

        // MOffers
        if (requestCode == videoRequestCode || requestCode == videoCloseRequestCode) {
            // With data null, engagementStatus is null and no branch of the when below runs, so
            // nothing is credited.
            fyberManager.requestMOffers()

            val engagementStatus = data?.getStringExtra("ENGAGEMENT_STATUS")

            // Only CLOSE_FINISHED can credit, and only for code 888 with a reward pending; for
            // example code 88 with CLOSE_FINISHED just logs.
            when (engagementStatus) {
                "CLOSE_ABORTED" -> Log.d("MFyber", "The video ad was dismissed because the user explicitly closed it")
                "ERROR" -> Log.d("MFyber", "The video ad was dismissed error during playing")
                "CLOSE_FINISHED" -> // The user finished the video and is due a reward
                    if (requestCode == videoRequestCode && rewardPending) {
                        // Credits the same fixed 20 as the other rewarded networks and marks the
                        // reward for the toast that onResume shows.
                        rewardGranted = rewardPending
                        UserPrefs.addBalance(20)
                    } else {
                        Log.d("MFyber", "The video ad was dismissed because the user completed it")
                    }
            }
        }
    }

    fun onResume() {
        if (!UserPrefs.isAdsEnabled()) { // No ads are available
            return
        }

        // Requests a fresh AdColony interstitial when none is stored or the stored one has
        // expired, so showAdColonyAd finds one ready later.
        val ac = adColonyManager.getInterstitial()
        if (ac == null || ac.isExpired!!) {
            adColonyManager.requestInterstitial()
        }

        OfferLoader.attachContext(activity)
        l.a(activity)

        // Example: showAdMobVideo(true) sets rewardPending, onRewarded adds 20 and sets
        // rewardGranted, then this resume shows the toast and resets both flags.
        if (rewardPending && rewardGranted) {
            rewardGranted = false
            showRewardToast()
        }
        // The ad has closed by now, so a reward it did not grant is no longer pending.
        rewardPending = false
    }

    /**
     * Any Throwable raised while building or showing the toast is caught and ignored, so a missing
     * reward toast never stops onResume.
     */
    private fun showRewardToast() {
        try {
            b.a.a.b_2.b(activity, activity.getString(R.string.toast_reward_video), Toast.LENGTH_SHORT, true).show()
        } catch (t: Throwable) {}
    }

    fun onPause() {
        if (!UserPrefs.isAdsEnabled()) { // No ads are available
            return
        }

        // Called with the activity on pause, matching the l.a(activity) call in onResume.
        l.b(activity)

        OfferLoader.cancelRefresh()
    }

    /**
     * Shows AppLovin incentive/interstitial ad.
     * @param reward indicates whether reward are possible for successfully viewing the ad
     * @return [Boolean] The value of this method will tell you whether the appLovinSDK has a video ready to show
     */
    fun showAppLovinAd(reward: Boolean): Boolean {
        if (!UserPrefs.isAdsEnabled()) { // No ads are available
            return false
        }
        // Without a key the reward flag is left untouched and false is returned, so
        // showFirstAvailableAd moves on to the next network.
        if (appLovinManager.hasKey()) {
            rewardPending = reward
            return appLovinManager.showIncentivized()
        }
        return false
    }

    /**
     * Shows AdMob interstitial ad.
     * @return [Boolean] The value of this method will tell you whether an ad is ready to show.
     */
    fun showAdMobInterstitial(): Boolean {
        if (!UserPrefs.isAdsEnabled()) { // No ads are available
            return false
        }

        return adMobManager.showInterstitial()
    }

    /**
     * Shows AdMob Video ad.
     * @return [Boolean] The value of this method will tell you whether an ad is ready to show.
     */
    fun showAdMobVideo(reward: Boolean): Boolean {
        if (!UserPrefs.isAdsEnabled()) { // No ads are available
            return false
        }

        // The flag is set before asking for the video, so it stays set even when no video is
        // loaded and false is returned.
        rewardPending = reward
        return adMobManager.showRewardedVideo()
    }

    /**
     * Shows AdColony ad.
     * @param reward indicates whether reward are possible for successfully viewing the ad
     * @return [Boolean] The value of this method will tell you whether an ad is ready to show.
     */
    fun showAdColonyAd(reward: Boolean): Boolean {
        if (!UserPrefs.isAdsEnabled()) { // No ads are available
            return false
        }

        // rewardPending is set once the manager reports ready, even if no interstitial is stored
        // and false is then returned.
        if (adColonyManager.isReady()) {
            rewardPending = reward
            // The stored interstitial is read twice, so a change between the reads would reach the
            // !! call.
            if (adColonyManager.getInterstitial() != null) {
                val ad = adColonyManager.getInterstitial()

                ad!!.show()

                return true
            }
        }

        return false
    }

    /**
     * Shows Fyber Offer Wall.
     * @return [Boolean] The value of this method will tell you whether an ad is ready to show.
     */
    fun showFyberOffer(): Boolean {
        if (!UserPrefs.isAdsEnabled()) { // No ads are available
            return false
        }

        // Returns true as soon as the offer wall activity starts; the result comes back through
        // onActivityResult with code 8.
        if (fyberManager.isReady) {
            val fyberIntent = this.fyberManager.offerWallIntent

            if (fyberIntent != null) {
                activity.startActivityForResult(fyberIntent, offerRequestCode)
                return true
            }
        }

        return false
    }

    /**
     * Shows Fyber video.
     * @return [Boolean] The value of this method will tell you whether an ad is ready to show.
     */
    fun showFyberVideo(reward: Boolean): Boolean {
        if (!UserPrefs.isAdsEnabled()) { // No ads are available
            return false
        }

        if (fyberManager.isReady) {
            // The video screen returns with code 888, which is the only code whose CLOSE_FINISHED
            // status credits the pending reward.
            rewardPending = reward

            val fyberIntent = this.fyberManager.mOffersIntent

            if (fyberIntent != null) {
                activity.startActivityForResult(fyberIntent, videoRequestCode)
                return true
            }
        }

        return false
    }

    /**
     * Each rewarded type starts with its own network and falls back to the other three, always
     * with reward true; for example ADCOLONY tries AdColony, Fyber video, AdMob video and then
     * AppLovin, and the result is dropped.
     */
    fun showAd(adType: OfferNetwork) {
        when (adType) {
            OfferNetwork.APPLOVIN -> {
                showFirstAvailableAd(true, OfferNetwork.APPLOVIN, OfferNetwork.AD_MOB_VIDEO, OfferNetwork.FYBER_VIDEO, OfferNetwork.ADCOLONY)
            }
            OfferNetwork.AD_MOB_INTERSTITIAL -> {
                showAdMobInterstitial()
            }
            OfferNetwork.AD_MOB_VIDEO -> {
                showFirstAvailableAd(true, OfferNetwork.AD_MOB_VIDEO, OfferNetwork.FYBER_VIDEO, OfferNetwork.APPLOVIN, OfferNetwork.ADCOLONY)
            }
            OfferNetwork.ADCOLONY -> {
                showFirstAvailableAd(true, OfferNetwork.ADCOLONY, OfferNetwork.FYBER_VIDEO, OfferNetwork.AD_MOB_VIDEO, OfferNetwork.APPLOVIN)
            }
            OfferNetwork.FYBER_OFFER -> {
                showFyberOffer()
            }
            OfferNetwork.FYBER_VIDEO -> {
                showFirstAvailableAd(true, OfferNetwork.FYBER_VIDEO, OfferNetwork.AD_MOB_VIDEO, OfferNetwork.APPLOVIN, OfferNetwork.ADCOLONY)
            }
            OfferNetwork.MY_OFFERS -> {
                showXOffersAd()
            }
            OfferNetwork.SUPER_SONIC -> {
                showSuperSonicAd()
            }
            else -> {
            }
        }
    }

    /**
     * Tries the networks in the given order and stops at the first show call that returns true,
     * which is also the result.
     */
    fun showFirstAvailableAd(reward: Boolean, vararg adTypes: OfferNetwork): Boolean {
        // Types other than the four video networks are skipped, and an empty list or one where
        // nothing is ready returns false.
        for (adType in adTypes) {
            when (adType) {
                OfferNetwork.APPLOVIN -> {
                    if (showAppLovinAd(reward)) {
                        return true
                    }
                }
                OfferNetwork.ADCOLONY -> {
                    if (showAdColonyAd(reward)) {
                        return true
                    }
                }
                OfferNetwork.FYBER_VIDEO -> {
                    if (showFyberVideo(reward)) {
                        return true
                    }
                }
                OfferNetwork.AD_MOB_VIDEO -> {
                    if (showAdMobVideo(reward)) {
                        return true
                    }
                }
                else -> {
                }
            }
        }
        return false
    }

    fun showSuperSonicAd(): Boolean {
        if (!UserPrefs.isAdsEnabled()) { // No ads are available
            return false
        }

        // Reports success as soon as l.a() is called once the manager is initialized, without
        // waiting for any callback.
        if (superSonicManager.isInitialized) {
            l.a()
            return true
        } else {
            return false
        }
    }

    fun showXOffersAd(): Boolean {
        if (!UserPrefs.isAdsEnabled()) { // No ads are available
            return false
        }
        // Opens the offer wall through OfferLoader only after the manager is configured; crediting
        // then happens in OffersListener.
        if (xOffersManager.isConfigured) {
            OfferLoader.openOfferWall()

            return true
        } else {
            return false
        }
    }

    /**
     * The AdMob interstitial loads the next one once it is closed.
     */
    inner class AdMobListener : AdListener() {
        override fun onAdClosed() {
            Log.d(tag, "onAdClosed: ")
            adMobManager.loadInterstitial()
        }
    }

    inner class RewardedVideoListener : RewardedVideoAdListener {
        override fun onRewardedVideoAdLoaded() {
            Log.d(tag, "onRewardedVideoAdLoaded: ")
        }

        override fun onRewardedVideoAdOpened() {
            Log.d(tag, "onRewardedVideoAdOpened: ")
        }

        /**
         * Credits a fixed 20 whatever amount the RewardItem carries, and only while a reward is
         * pending.
         */
        override fun onRewarded(reward: RewardItem) {
            if (rewardPending) {
                rewardGranted = rewardPending
                UserPrefs.addBalance(20)
            }
        }

        /**
         * Loads the next rewarded video once one closes, so a later showAdMobVideo has one to
         * show.
         */
        override fun onRewardedVideoAdClosed() {
            adMobManager.loadRewardedVideo()
        }
    }

    inner class AppLovinAdDisplayListenerImpl : AppLovinAdDisplayListener {
        override fun adDisplayed(ad: AppLovinAd) {
            Log.d(tag, "adDisplayed: ")
        }

        // A hidden ad is used up, so the next one is preloaded.
        override fun adHidden(ad: AppLovinAd) {
            appLovinManager.initAds()
        }
    }

    inner class AppLovinVideoPlaybackListener : AppLovinAdVideoPlaybackListener {
        override fun videoPlaybackBegan(ad: AppLovinAd) {
            Log.d(tag, "videoPlaybackBegan: ")
        }

        /**
         * Only logs; crediting for AppLovin happens in userRewardVerified, not on playback end.
         */
        override fun videoPlaybackEnded(ad: AppLovinAd, percentViewed: Double, fullyWatched: Boolean) {
            Log.d(tag, "videoPlaybackEnded: $fullyWatched")
        }
    }

    /**
     * Credits the amounts the app's offer wall reports.
     */
    inner class OffersListener : OffersCallback {
        /**
         * Adds each offer's amount in list order, with no pending-reward check, so an empty list
         * adds nothing.
         */
        override fun onOffersLoaded(offers: List<PriceItemWrapper>) {
            for (offer in offers) {
                UserPrefs.addBalance(offer.priceItem.amount)
            }
        }
    }

    /**
     * Both offer-wall events only log; showSuperSonicAd never hears back through them.
     */
    inner class SupersonicListener : n {
        override fun onOfferwallOpened() {
            Log.d(tag, "onOfferwallOpened: ")
        }

        override fun onOfferwallClosed() {
            Log.d(tag, "onOfferwallClosed: ")
        }
    }
}
