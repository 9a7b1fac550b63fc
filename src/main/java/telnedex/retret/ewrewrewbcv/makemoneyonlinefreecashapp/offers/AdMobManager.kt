/*
 * Sets up Google Mobile Ads for one activity. Each ID comes from a_2.a applied to adKey and one
 * stored key. MobileAds is then initialized, the interstitial and the rewarded video get their
 * listeners, and both ads start loading. showInterstitial and showRewardedVideo show an ad only if
 * it is already loaded and otherwise return false; callers use the load methods to fetch the next
 * ad.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers

import android.app.Activity
import com.g.a.a_2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import java.security.GeneralSecurityException

class AdMobManager(private val activity: Activity, listenerInterstitial: AdListener, rewardedVideoAdListener: RewardedVideoAdListener, private val adKey: String, adMobIdLey: String, private val adMobInterstitialKey: String, adMobVideo: String,) {

    private val adMobIdKey: String;

    private val adMobVideoKey: String;

    private val interstitialListener: AdListener;

    private val rewardedVideoListener: RewardedVideoAdListener;

    /**
     * Both are assigned in initAds, which the init block runs, so the show and load methods can
     * use them once construction finishes.
     */
    private lateinit var interstitialAd: InterstitialAd;
    private lateinit var rewardedVideoAd: RewardedVideoAd;

    init {
        this.interstitialListener = listenerInterstitial;
        this.rewardedVideoListener = rewardedVideoAdListener;
        this.adMobIdKey = adMobIdLey;
        this.adMobVideoKey = adMobVideo;
        initAds();
    }

    fun initAds() {
        var adMobId: String? = null;
        var admobInterstitialId: String? = null;
        var adMobVideoId: String? = null;
        try {
            adMobId = a_2.a(this.adKey, this.adMobIdKey);
            admobInterstitialId = a_2.a(this.adKey, this.adMobInterstitialKey);
            adMobVideoId = a_2.a(this.adKey, this.adMobVideoKey);
        } catch (e: GeneralSecurityException) {
            e.printStackTrace();
        }
        MobileAds.initialize(this.activity, adMobId,);

        this.interstitialAd = InterstitialAd(this.activity);
        this.interstitialAd.setAdUnitId(admobInterstitialId);
        this.interstitialAd.setAdListener(this.interstitialListener);
        // The rewarded video object is obtained from MobileAds rather than constructed here, and
        // its listener is set again on each initAds call.
        this.rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this.activity);
        this.rewardedVideoAd.setRewardedVideoAdListener(this.rewardedVideoListener);

        // Loading starts right away so that an ad may already be loaded by the first show call.
        loadRewardedVideo();
        loadInterstitial();
    }

    fun showInterstitial(): Boolean {
        return if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
            true;
        } else {
            false;
        }
    }

    fun loadInterstitial() {
        this.interstitialAd.loadAd(
            AdRequest.Builder().build()
        );
        this.interstitialAd.loadAd(
            AdRequest.Builder().build(),
        );
    }

    fun showRewardedVideo(): Boolean {
        if (this.rewardedVideoAd.isLoaded()) {
            this.rewardedVideoAd.show();
            return true;
        }
        return false;
    }

    fun loadRewardedVideo() {
        // The video ad unit ID is fetched again from the stored key on each load rather than kept
        // from initAds.
        var adMobRewardedVideo: String? = null;
        try {
            adMobRewardedVideo = a_2.a(this.adKey, this.adMobVideoKey);
        } catch (e: GeneralSecurityException) {
            e.printStackTrace();
        }
        this.rewardedVideoAd.loadAd(
            adMobRewardedVideo,
            AdRequest.Builder().build(),
        );
    }
}
