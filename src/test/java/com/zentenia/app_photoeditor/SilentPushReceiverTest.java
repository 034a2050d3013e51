/*
 * Checks that broadcasting the silent-push action delivers the payload extra to code that reads
 * it, by recording what getStringExtra returns.
 */
package com.zentenia.app_photoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SilentPushReceiverTest
{
    @Test
    public void silentPushReachesReceiver()
    {
        // A one-element array lets the anonymous Intent subclass write to a captured local.
        final String[] read = new String[1];
        Intent intent = new Intent("com.zentenia.app_photoeditor.action.ym_silent_push")
        {
            @Override
            public String getStringExtra(String name)
            {
                return read[0] = super.getStringExtra(name);
            }
        };
        RuntimeEnvironment.getApplication().sendBroadcast(intent.putExtra(".extra.payload", "data"));
        // Broadcasts are delivered on the main looper, so it must run before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("data", read[0]);
    }
}
