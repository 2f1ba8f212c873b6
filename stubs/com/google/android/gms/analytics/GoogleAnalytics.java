/*
 * Stand-in for the analytics service's client (not the real library): it hands out trackers
 * that send nothing and needs no config file.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** The config resource id is not read: the stand-in has no settings. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
