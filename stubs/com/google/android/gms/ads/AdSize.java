/*
 * Stand-in for the mobile ads SDK (not served by Maven Central): no ad service here, so no ad ever
 * loads and the failure callbacks come, posted to the main thread.
 */
package com.google.android.gms.ads;

/** A banner size in dp. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
