/*
 * Stand-in for the mobile ads SDK (not served by Maven Central): no ad service here, so no ad ever
 * loads and the failure callbacks come, posted to the main thread.
 */
package com.google.android.gms.ads;

/** An ad request; it carries nothing here. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
