/*
 * Handles an incoming broadcast by reading the string extra stored under the payload key.
 */
package com.zentenia.app_photoeditor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SilentPushReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        intent.getStringExtra(".extra.payload");
    }
}
