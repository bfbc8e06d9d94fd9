/*
 * Stand-in for the mobile ads SDK (not served by Maven Central): no ad service here, so no ad ever
 * loads and the failure callbacks come, posted to the main thread.
 */
package com.google.android.gms.ads.nativead;

/** A native ad; none is ever made here. */
public abstract class NativeAd {
    public abstract void destroy();
}
