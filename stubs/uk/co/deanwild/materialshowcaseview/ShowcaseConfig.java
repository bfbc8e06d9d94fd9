/*
 * Stand-in for the showcase tutorial library (uk.co.deanwild.materialshowcaseview, not served by
 * Maven Central): a small working tutorial. Each item masks the screen, leaves its target
 * uncovered and shows its text beside it; the dismiss text closes it and the next item follows.
 * A sequence with an id remembers in SharedPreferences how far it got, so it shows once per install.
 */
package uk.co.deanwild.materialshowcaseview;

/** Settings shared by the items of a sequence: the wait before each item shows. */
public class ShowcaseConfig {
    private long delay;

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public long getDelay() {
        return delay;
    }
}
