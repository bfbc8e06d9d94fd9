/*
 * Stand-in for the mobile ads SDK (not served by Maven Central): no ad service here, so no ad ever
 * loads and the failure callbacks come, posted to the main thread.
 */
package com.google.android.gms.ads;

/** An ad failure: a code, a message and the domain that reported it. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return domain + " " + code + ": " + message;
    }
}
