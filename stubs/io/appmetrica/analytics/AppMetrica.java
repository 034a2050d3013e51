// Stand-in for AppMetrica: logs each event under the tag "AppMetrica".
package io.appmetrica.analytics;

import android.util.Log;

import java.util.Map;

public class AppMetrica
{
    public static void reportEvent(String eventName, Map<String, Object> attributes)
    {
        Log.i("AppMetrica", eventName + " " + attributes);
    }
}
