/*
 * Sends a named analytics event to AppMetrica, carrying one string as its only attribute.
 */
package com.zentenia.util;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;
import java.util.Map;

public class Event
{
    public static void report(String eventName, String eventValue)
    {
        Map<String, Object> eventAttributes = new HashMap<String, Object>();
        // The single attribute is always keyed "value", whatever event name is given.
        eventAttributes.put("value", eventValue);
        AppMetrica.reportEvent(eventName, eventAttributes);
    }
}
