package com.bellerel.ovpnmanager.activity;

import android.app.Activity;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.bellerel.ovpnmanager.R;

/**
 * Shared parent that gives every screen the analytics helpers.
 */
public class BaseActivity extends Activity {

    /**
     * Helper method for sending Google Analytics events
     *
     * @param category Google Analytics category
     * @param action   Google Analytics action
     * @param label    Google Analytics label
     */
    protected void googleAnalyticsEvent(String category, String action, String label) {
        // A new tracker is built from the global config on every call; none is kept on the
        // activity. Callers in this code pass null as the label when they have none.
        Tracker t = GoogleAnalytics.getInstance(this).newTracker(R.xml.analytics_global_config);
        t.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    /**
     * Helper method for sending Google Analytics app view
     *
     * @param screen screen name
     */
    protected void googleAnalyticsAppView(String screen) {
        // Get tracker.
        Tracker t = GoogleAnalytics.getInstance(this).newTracker(R.xml.analytics_global_config);

        // Set screen name.
        t.setScreenName(screen);

        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());
    }

}
