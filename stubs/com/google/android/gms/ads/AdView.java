/*
 * Stand-in for the mobile ads SDK (not served by Maven Central): no ad service here, so no ad ever
 * loads and the failure callbacks come, posted to the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view; its load always ends in onAdFailedToLoad, and it stays empty. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        NoFill.post(error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }
}
