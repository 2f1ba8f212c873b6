/*
 * Stand-in for the ad service's interstitial (not the real library): there is no ad service, so
 * no ad ever loads and nothing is put on screen.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String mAdUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // No ad service answers, so the ad stays unloaded.
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
