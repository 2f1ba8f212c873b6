/*
 * Stand-in for the analytics service's tracker (not the real library): hits go nowhere.
 */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    private String mScreenName;

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public void send(Map<String, String> hit) {
        // Nothing is sent: there is no analytics service here.
    }
}
