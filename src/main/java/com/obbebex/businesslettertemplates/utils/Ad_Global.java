package com.obbebex.businesslettertemplates.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.obbebex.businesslettertemplates.appPref.AppPref;

/**
 * Ad unit ids, the interstitial cap shared by all screens, and the banner at the foot of a screen.
 */
public class Ad_Global {
    public static String AD_Full = "ca-app-pub-3940256099942544/1033173712";
    public static String AD_Banner = "ca-app-pub-3940256099942544/6300978111";
    /** Interstitials shown in this run; StartActivity.BackPressedAd shows none once it reaches adLimit. */
    public static int adCount = 0;
    public static int adLimit = 3;

    /**
     * Ad-free users get no banner: the whole area is hidden. Otherwise the shimmer shows while a
     * banner loads into bannerView, and the area is hidden when no ad comes.
     */
    public static void loadBanner(Activity activity, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, FrameLayout bannerView) {
        if (AppPref.getIsAdfree()) {
            frmMainBannerView.setVisibility(View.GONE);
            return;
        }
        frmMainBannerView.setVisibility(View.VISIBLE);
        frmShimmer.setVisibility(View.VISIBLE);
        frmShimmer.startShimmer();
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AD_Banner);
        adView.setAdSize(AdSize.BANNER);
        bannerView.removeAllViews();
        bannerView.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                frmShimmer.stopShimmer();
                frmShimmer.setVisibility(View.GONE);
                bannerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                frmShimmer.stopShimmer();
                frmMainBannerView.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
