/*
 * Reads and writes int settings in the default SharedPreferences, which persist across app
 * launches.
 */
package com.zentenia.lib;

import android.content.Context;
import android.preference.PreferenceManager;

public class SettingsHelper
{
    public static int getInt(Context context, String key, int defValue)
    {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value)
    {
        // apply() updates the in-memory value at once and writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
