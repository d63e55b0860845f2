// Stand-in for the Google Mobile Ads SDK (not served by our registries): only what this app calls.
package com.google.android.gms.ads;

/** The size of a banner. */
public final class AdSize {
    /**
     * Holds no dimensions, unlike the SDK's BANNER, which is 320×50.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
