/*
 * Stores and reads the time of the last server list update in a private shared-preferences file,
 * as epoch milliseconds, and formats it for display.
 */
package com.bellerel.ovpnmanager.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Preferences {

    public static final String PREFS_NAME = "OpenVPNPluginPrefs";
    private static final String PREFS_LastServerUpdate = "LastServerListUpdate";


    public static void setLastServerUpdate(Context context, long time){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(PREFS_LastServerUpdate, time );
        // commit writes synchronously, so the value is stored before this method returns.
        editor.commit();
    }

    public static long getLastServerUpdate(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // If no update was ever stored, the current time is returned, so the formatted text then
        // shows now.
        long time = settings.getLong(PREFS_LastServerUpdate, new Date().getTime());
        return  time;
    }

    public static String getLastServerUpdateFormated(Context context){
        Date date = new Date (getLastServerUpdate(context));
        Format formatter;

        // Minute precision and a 24-hour clock, in the device's default time zone.
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateStr = formatter.format(date);

        return dateStr;
    }
}
