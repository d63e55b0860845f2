// Stand-in for the Google Mobile Ads SDK (not served by our registries): only what this app calls.
package com.google.android.gms.ads;

/** Ad events; every callback does nothing unless overridden. */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
