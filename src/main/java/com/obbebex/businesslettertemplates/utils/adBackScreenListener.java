package com.obbebex.businesslettertemplates.utils;

/**
 * Called once the screen may go back: after an interstitial closes, or at once when none shows.
 */
public interface adBackScreenListener {
    void BackScreen();
}
