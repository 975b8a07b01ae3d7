/*
 * Stand-in for Google's mobile ads SDK (not served by the registries here): an empty banner view
 * that shows no ads and calls no network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; the SDK fetches and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
