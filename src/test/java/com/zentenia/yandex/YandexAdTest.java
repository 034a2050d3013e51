/*
 * Drives YandexAd and Event against ad and analytics classes that act at once: loading yields an
 * ad immediately, showing reports shown, impression and dismissed in turn, and each analytics
 * event is written to the log under AppMetrica, which the tests read back.
 */
package com.zentenia.yandex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zentenia.lib.SettingsHelper;
import com.zentenia.util.Event;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YandexAdTest
{
    /**
     * JUnit builds a new instance per test, so each test gets a fresh activity and runs starts at
     * 0.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private int runs;
    private final Runnable runnable = () -> runs++;

    private static List<String> events()
    {
        return ShadowLog.getLogsForTag("AppMetrica").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void eventReachesAppMetrica()
    {
        Event.report("Save", "png");
        assertEquals(List.of("Save {value=png}"), events());
    }

    @Test
    public void counterShowsEveryThirdCall()
    {
        YandexAd.loadInterstitial(activity, 3, "block");
        assertTrue(YandexAd.show(activity, "block", runnable));
        assertTrue(YandexAd.show(activity, "block", runnable));
        assertEquals(0, runs);
        // The third call reaches the interval of 3: the ad shows and is dismissed at once, which
        // runs the callback and sets the stored counter back to 0.
        assertTrue(YandexAd.show(activity, "block", runnable));
        assertEquals(1, runs);
        assertEquals(0, SettingsHelper.getInt(activity, "banner counter", -1));
        YandexAd.show(activity, "block", runnable);
        assertEquals(1, SettingsHelper.getInt(activity, "banner counter", -1));
    }

    @Test
    public void showBeforeLoadAsksForLoad() throws Exception
    {
        Field ad = YandexAd.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        YandexAd.loadInterstitial(activity, 3, "block");
        // The field is static, so the target is null; clearing it leaves YandexAd with no loaded
        // ad, so the next show is expected to return false.
        ad.set(null, null);
        assertFalse(YandexAd.show(activity, "block", runnable));
        assertTrue(YandexAd.show(activity, "block", runnable));
        assertEquals(0, runs);
        assertTrue(YandexAd.show(activity, "block", runnable));
        assertEquals(1, runs);
        // Only one show logs callbacks, so the call that returned false showed nothing.
        assertEquals(List.of("Interstitial {value=onAdShown}", "Interstitial {value=onAdImpression}",
                "Interstitial {value=onAdDismissed}"), events());
    }

    @Test
    public void finishingActivityFailsToShow()
    {
        YandexAd.loadInterstitial(activity, 0, "block");
        activity.finish();
        // Interval 0 shows on the first call; the failed show still runs the callback and returns
        // true.
        assertTrue(YandexAd.show(activity, "block", runnable));
        assertEquals(1, runs);
        assertEquals(List.of("Interstitial {value=onAdFailedToShow}"), events());
    }
}
