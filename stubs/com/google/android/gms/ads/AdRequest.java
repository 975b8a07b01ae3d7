/*
 * Stand-in for Google's mobile ads SDK (not served by the registries here): it shows no ads and
 * calls no network.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        /**
         * The SDK's Builder also takes settings; this one takes none.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
