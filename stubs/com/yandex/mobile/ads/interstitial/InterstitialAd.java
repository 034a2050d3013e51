// Stand-in for the Yandex Mobile Ads SDK: an ad with no screen, shown and dismissed at once.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

public class InterstitialAd
{
    private InterstitialAdEventListener mListener;

    public void setAdEventListener(InterstitialAdEventListener listener)
    {
        mListener = listener;
    }

    public void show(Activity activity)
    {
        if (activity.isFinishing()) {
            mListener.onAdFailedToShow(new AdError());
            return;
        }
        // Unlike the SDK, never sends onAdClicked.
        mListener.onAdShown();
        mListener.onAdImpression(new ImpressionData());
        mListener.onAdDismissed();
    }
}
