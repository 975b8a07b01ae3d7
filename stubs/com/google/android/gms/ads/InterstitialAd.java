/*
 * Stand-in for Google's mobile ads SDK (not served by the registries here): an interstitial that
 * never loads, so it shows no ads and calls no network.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false here; the SDK gives true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
