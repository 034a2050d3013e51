// Stand-in for the Yandex Mobile Ads SDK: every load hands its listener a new ad at once.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

public class InterstitialAdLoader
{
    private InterstitialAdLoadListener mListener;

    public InterstitialAdLoader(Context context)
    {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener)
    {
        mListener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration)
    {
        // Never sends onAdFailedToLoad.
        mListener.onAdLoaded(new InterstitialAd());
    }
}
