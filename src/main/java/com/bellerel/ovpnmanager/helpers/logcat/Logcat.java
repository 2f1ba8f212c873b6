package com.bellerel.ovpnmanager.helpers.logcat;

import android.util.Log;

/**
 * The app's logging entry point; every call goes to android.util.Log.
 */
public class Logcat {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
