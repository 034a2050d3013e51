/*
 * Shows an interstitial ad only on every Nth request, keeping N and the loaded ad in static fields
 * shared by all callers. loadInterstitial stores N and fills mInterstitialAd asynchronously; show
 * bumps a persisted counter and, once an ad is ready and the counter reaches N, resets the counter
 * and shows the ad, whose display triggers the next load.
 */
package com.zentenia.yandex;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.zentenia.lib.SettingsHelper;
import com.zentenia.util.Event;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

public class YandexAd
{
    /**
     * Settings key under which the number of show calls since the last displayed ad is kept.
     */
    private static final String BANNER_COUNTER = "banner counter";
    private static InterstitialAd mInterstitialAd;
    /**
     * Threshold from the last loadInterstitial call; it stays 0 until one is made, so any ready ad
     * would then be shown at once.
     */
    private static int mMaxCounter;

    public static void loadInterstitial(final Context context, int maxCount, String blockId)
    {
        mMaxCounter = maxCount;
        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(context);
        interstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            // Only success stores the ad; a failed load leaves mInterstitialAd as it was, so show
            // starts another load on its next call if it is null.
            @Override public void onAdLoaded(final InterstitialAd interstitialAd) {
                // The ad was loaded successfully. Now you can show loaded ad.
                mInterstitialAd = interstitialAd;
            }

            @Override public void onAdFailedToLoad(final AdRequestError error) {
            }
        });
        final AdRequestConfiguration adRequestConfiguration =
                new AdRequestConfiguration.Builder(blockId).build();
        interstitialAdLoader.loadAd(adRequestConfiguration);
    }

    /**
     * Read, increment and write back a stored int, with 0 as the default passed to getInt.
     */
    private static void upCounter(Context context, String counterKey)
    {
        int counter = SettingsHelper.getInt(context, counterKey, 0);
        counter++;
        SettingsHelper.setInt(context, counterKey, counter);
    }

    public static boolean show(Activity activity, final String blockId) {
        return show(activity, blockId, null);
    }

    /**
     * Returns true whenever an ad is loaded, even if the threshold is unmet and nothing is shown;
     * r runs only after the ad is dismissed or fails to show.
     */
    public static boolean show(Activity activity, final String blockId, Runnable r)
    {
        boolean result = false;
        // The counter rises on every call, also while no ad is loaded, so it may already exceed
        // the threshold when an ad arrives.
        upCounter(activity, BANNER_COUNTER);
        if (mInterstitialAd != null) {
            // With maxCount 3, a ready ad and the counter at 0, calls one and two leave it at 1
            // and 2 and show nothing; call three reaches 3, resets it and shows.
            if (SettingsHelper.getInt(activity, BANNER_COUNTER, 0) >= mMaxCounter) {
                SettingsHelper.setInt(activity, BANNER_COUNTER, 0);
                mInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
                    @Override
                    public void onAdShown() {
                        // Called when ad is shown.
                        Event.report("Interstitial", "onAdShown");
                        // Clearing the shown ad before reloading keeps it from being shown again;
                        // the new load reuses the same threshold and block id.
                        mInterstitialAd = null;
                        loadInterstitial(activity, mMaxCounter, blockId);
                        Log.d("TAG", "The ad was shown.");
                    }

                    @Override
                    public void onAdFailedToShow(AdError adError) {
                        Event.report("Interstitial", "onAdFailedToShow");
                        if (r != null) r.run();
                        // Called when an InterstitialAd failed to show.
                    }

                    @Override
                    public void onAdDismissed() {
                        Event.report("Interstitial", "onAdDismissed");
                        if (r != null) r.run();
                        // Called when ad is dismissed.
                    }

                    @Override
                    public void onAdClicked() {
                        Event.report("Interstitial", "onAdClicked");
                        // Called when a click is recorded for an ad.
                    }

                    @Override
                    public void onAdImpression(ImpressionData impressionData) {
                        Event.report("Interstitial", "onAdImpression");
                        // Called when an impression is recorded for an ad.
                    }
                });
                mInterstitialAd.show(activity);
            }
            result = true;
        }
        else {
            // Ad wasn't loaded.
            loadInterstitial(activity, mMaxCounter, blockId);
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        return result;
    }
}
