/*
 * Prepares AppLovin rewarded and interstitial ads for one activity. Construction runs initAds,
 * which gets an SDK key from a_2.a and initializes the SDK. It then preloads an incentivized
 * interstitial and builds an interstitial dialog on the keyed SDK instance. Finally it asks the
 * default instance's ad service for the next interstitial and keeps it in ad when it arrives.
 * showIncentivized plays the rewarded ad only when it is ready, passing the stored reward,
 * playback and display listeners into that one call.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers

import android.app.Activity
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.adview.AppLovinInterstitialAd
import com.applovin.adview.AppLovinInterstitialAdDialog
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.g.a.a_2
import java.security.GeneralSecurityException

class AppLovinManager(private val activity: Activity, appLovinAdDisplayListenerInterstitial: AppLovinAdDisplayListener, appLovinAdRewardListener: AppLovinAdRewardListener, appLovinAdVideoPlaybackListener: AppLovinAdVideoPlaybackListener, private val adKey: String, applovinKey: String,) {

    private val encryptedApplovinKey: String;

    private val rewardListener: AppLovinAdRewardListener;

    private val displayListener: AppLovinAdDisplayListener;

    private val videoPlaybackListener: AppLovinAdVideoPlaybackListener;

    /**
     * These are set only inside initAds, except ad, which is filled later by the load callback and
     * stays unset if no ad arrives.
     */
    private lateinit var keyApplovinId: String;
    private lateinit var ad: AppLovinAd;
    private lateinit var mAppLovinIncentivizedInterstitial: AppLovinIncentivizedInterstitial;
    private lateinit var interstitialAdDialog:  AppLovinInterstitialAdDialog;

    init {
        this.displayListener = appLovinAdDisplayListenerInterstitial;
        this.rewardListener = appLovinAdRewardListener;
        this.videoPlaybackListener = appLovinAdVideoPlaybackListener;
        this.encryptedApplovinKey = applovinKey;
        initAds()
    }

    fun initAds() {
        // If the key cannot be derived, initAds returns before any lateinit field is set. hasKey
        // then answers false; showIncentivized would throw UninitializedPropertyAccessException.
        try {
            keyApplovinId = a_2.a(this.adKey, this.encryptedApplovinKey)
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
            return
        }

        // invoke the SDK to prepare in advance for ads
        AppLovinSdk.initializeSdk(this.activity)

        // pre-load a rewarded video ad
        this.mAppLovinIncentivizedInterstitial = AppLovinIncentivizedInterstitial.create(this.activity)
        // The ad is preloaded with no listener, and readiness is checked later through
        // isAdReadyToDisplay.
        this.mAppLovinIncentivizedInterstitial.preload(null)

        // This instance is built from the derived key, while the ad load below uses the instance
        // obtained from the activity alone.
        val sdk: AppLovinSdk? = AppLovinSdk.getInstance(keyApplovinId, AppLovinSdkSettings(), this.activity)

        // create the interstitial ad object
        this.interstitialAdDialog = AppLovinInterstitialAd.create(sdk!!, this.activity)
        this.interstitialAdDialog.setAdDisplayListener(this.displayListener)

        // pre-load an ad
        AppLovinSdk.getInstance(this.activity).getAdService().loadNextAd(
            AppLovinAdSize.INTERSTITIAL,
            object : AppLovinAdLoadListener {
                override fun adReceived(ad: AppLovinAd) {
                    // Runs when the SDK delivers an ad; a later delivery overwrites the earlier
                    // one.
                    this@AppLovinManager.ad = ad
                }

                // Load failures are ignored, so ad stays as it was.
                override fun failedToReceiveAd(errorCode: Int) {}
            },
        )
    }

    fun showIncentivized():Boolean {
        return if (this.mAppLovinIncentivizedInterstitial.isAdReadyToDisplay()) {
            this.mAppLovinIncentivizedInterstitial.show(
                this.activity,
                this.rewardListener,
                this.videoPlaybackListener,
                this.displayListener
            )

            true;
        } else {
            false;
        }
    }

    /**
     * Answers true once initAds has obtained the key, which is the point after which the other
     * lateinit fields start being set.
     */
    fun hasKey():Boolean {
        return this::keyApplovinId.isInitialized;
    }
}
