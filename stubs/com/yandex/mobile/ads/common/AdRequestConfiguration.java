// Stand-in for the Yandex Mobile Ads SDK: the stand-in loader needs no ad unit id.
package com.yandex.mobile.ads.common;

public class AdRequestConfiguration
{
    public static class Builder
    {
        public Builder(String adUnitId)
        {
        }

        public AdRequestConfiguration build()
        {
            return new AdRequestConfiguration();
        }
    }
}
