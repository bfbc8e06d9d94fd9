/*
 * Stand-in for the user consent SDK (not served by Maven Central): the consent update always
 * succeeds with consent not required, and no consent form is available.
 */
package com.google.android.ump;

/** Why a consent step failed. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return errorCode + ": " + message;
    }
}
