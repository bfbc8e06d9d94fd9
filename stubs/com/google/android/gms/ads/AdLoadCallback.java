/*
 * Stand-in for the mobile ads SDK (not served by Maven Central): no ad service here, so no ad ever
 * loads and the failure callbacks come, posted to the main thread.
 */
package com.google.android.gms.ads;

/** The outcome of loading a full-screen ad. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
