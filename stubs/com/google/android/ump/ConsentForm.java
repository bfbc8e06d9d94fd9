/*
 * Stand-in for the user consent SDK (not served by Maven Central): the consent update always
 * succeeds with consent not required, and no consent form is available.
 */
package com.google.android.ump;

import android.app.Activity;

/** A consent form; none is ever available here. */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
