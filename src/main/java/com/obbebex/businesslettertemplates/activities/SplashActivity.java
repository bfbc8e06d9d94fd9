/*
 * Runs the splash screen and then opens either the start screen or a disclosure screen. Ad-free
 * users only wait out a 3-second timer. Other users first go through a User Messaging Platform
 * consent check, which may show a consent form; after that an interstitial ad is loaded, and
 * closing or failing that ad moves on. A 10-second timer on the main-thread handler is the
 * fallback in case nothing else moves on first. The static Ad_Show flag coordinates these paths:
 * the timers only navigate while it is true, and showing a form, showing an ad or navigating sets
 * it to false.
 */
package com.obbebex.businesslettertemplates.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.appPref.AppPref;
import com.obbebex.businesslettertemplates.utils.Ad_Global;

import java.lang.ref.WeakReference;

public class SplashActivity extends AppCompatActivity {
    Context context;

    ConsentInformation consentInformation;

    /**
     * Delay in milliseconds, used only on the ad-free path; the consent and ad path uses a
     * separate 10000 ms delay in onCreate.
     */
    private final static int SPLASH_TIME_OUT = 3000;
    private InterstitialAd interstitialAd;
    /**
     * Shared gate for the timers and for showing the ad. True means a pending timer may still
     * navigate and a loaded ad may still be shown.
     */
    public static boolean Ad_Show;
    public static boolean isRate;
    public static boolean isRateFlag;
    SplashActivity splash_activity;
    private ConsentForm consentForm;


    private WeakReference<SplashActivity> splash_activityWeakReference;
    /** Runs the timeouts; what is still pending when the screen is left is dropped. */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The flags are static and so outlive an instance; resetting them here keeps a new splash
     * screen from inheriting values left by an earlier one.
     */
    public SplashActivity() {
        // Reset the shared flags for every new splash screen instance
        Ad_Show = true;
        isRate = false;
        isRateFlag = false;
    }

    /**
     * Sets Ad_Show back to true before loading, because loadForm may have cleared it while the
     * form was on screen. The load result is handled by AdMobCallClass.
     */
    public void afternpa() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Ad_Show = true;
        InterstitialAd.load(this, Ad_Global.AD_Full, adRequest, new AdMobCallClass());

    }

    /**
     * Every outcome either continues to loadForm or falls back to loading the ad. A form only when
     * one is available, and afternpa on both the no-form case and the request error.
     */
    public void fornpa() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {

                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();
                    } else {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTE");
                        afternpa();
                    }
                },
                requestConsentError -> {
                    Log.d("CONSENT", "onConsentInfoUpdateFailure: error  " + requestConsentError);
                    afternpa();
                });
    }

    /**
     * If consent is REQUIRED, Ad_Show is cleared so the pending 10-second timer cannot leave the
     * screen while the form is up. When no form is needed, or the form fails to load, the ad is
     * loaded instead.
     */
    public void loadForm(){
        UserMessagingPlatform.loadConsentForm(
                this,
                consentForm -> {
                    this.consentForm = consentForm;
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        Ad_Show = false;
                        consentForm.show(this, formError -> {
                            // Obtained consent loads the ad; otherwise the form is loaded again,
                            // which loads the ad itself once no form is required.
                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                Log.d("CONSENT", "onConsentFormDismissed: consent");
                                afternpa();

                            } else {
                                Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                                loadForm();
                            }
                        });
                    }else {
                        afternpa();
                        Log.d("CONSENT", "onConsentFormDismissed: not consent");
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        Log.d("CONSENT", "onConsentFormDismissed: not error"+formError);
                        afternpa();
                    }
                });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        context = SplashActivity.this;
        splash_activity = SplashActivity.this;
        splash_activityWeakReference = new WeakReference<SplashActivity>(splash_activity);

        // Ad-free users skip consent and ads entirely, so only the 3-second timer leads on.
        if (AppPref.getIsAdfree()) {
            Ad_Show = true;
            handler.postDelayed(new MainScreenRunnable(), SPLASH_TIME_OUT);
        } else {
            // The timer is posted before the consent request, so a stalled consent or ad load
            // still leaves the splash after 10 s. That holds only if Ad_Show is still true then.
            handler.postDelayed(new MainScreenRunnable(), 10000);
            fornpa();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending timers so none of them starts an activity or calls finish after this
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Receives the interstitial load result that afternpa requests. On success the ad is shown; on
     * failure navigation is delayed briefly.
     */
    class AdMobCallClass extends InterstitialAdLoadCallback {
        @Override
        public void onAdLoaded(@NonNull InterstitialAd pInterstitialAd) {
            FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    GoToMainScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    GoToMainScreen();
                }
            };

            interstitialAd = pInterstitialAd;
            // The callback is attached before show so that dismissing the ad, or the ad failing to
            // show, both continue to the next screen.
            interstitialAd.setFullScreenContentCallback(contentCallback);

            // Ad_Show is false here if a navigation has already happened, for example the
            // 10-second timer fired first. In that case the late ad is not shown.
            if (interstitialAd != null && Ad_Show) {
                // Cleared before showing so the pending timer cannot navigate away from under the
                // visible ad; the dismissal callback navigates instead.
                Ad_Show = false;
                try {
                    interstitialAd.show(SplashActivity.this);
                } catch (Exception e) {
                    GoToMainScreen();
                }
            }
        }

        class FallbackToMainRunnable implements Runnable {
            @Override
            public void run() {
                if (Ad_Show) {
                    GoToMainScreen();
                }
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // After a load failure, waits 3 s and then navigates if Ad_Show still allows it. The
            // earlier 10-second timer may already have done so.
            handler.postDelayed(new AdMobCallClass.FallbackToMainRunnable(), 3000);
        }
    }

    class MainScreenRunnable implements Runnable {
        @Override
        public void run() {
            if (Ad_Show) {
                GoToMainScreen();
            }
        }
    }

    /**
     * Clearing Ad_Show stops any pending timer from starting a second navigation. finish() removes
     * the splash from the back stack.
     */
    private void GoToMainScreen() {
        Ad_Show = false;
        if (AppPref.IsTermsAcceptMain(this)) {
            startActivity(new Intent(this, StartActivity.class));
        } else {
            startActivity(new Intent(this, DisclosureActivity.class));
        }
        finish();

    }
}
