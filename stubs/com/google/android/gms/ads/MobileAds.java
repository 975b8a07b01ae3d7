/*
 * Stand-in for Google's mobile ads SDK (not served by the registries here): it shows no ads and
 * calls no network.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Empty here; the SDK initializes itself in this call.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
