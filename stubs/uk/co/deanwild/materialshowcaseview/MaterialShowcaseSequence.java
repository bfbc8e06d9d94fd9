/*
 * Stand-in for the showcase tutorial library (uk.co.deanwild.materialshowcaseview, not served by
 * Maven Central): a small working tutorial. Each item masks the screen, leaves its target
 * uncovered and shows its text beside it; the dismiss text closes it and the next item follows.
 * A sequence with an id remembers in SharedPreferences how far it got, so it shows once per install.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Items shown one after another; each dismissal shows the next after the config's delay. */
public class MaterialShowcaseSequence {
    private static final String PREFS = "material_showcaseview_prefs";
    private final Activity activity;
    private final String sequenceId;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();
    private OnSequenceItemShownListener onItemShown;

    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public void setOnItemShownListener(OnSequenceItemShownListener listener) {
        this.onItemShown = listener;
    }

    public MaterialShowcaseSequence addSequenceItem(View target, String content, String dismissText,
                                                    int maskColour, int contentTextColor, int dismissTextColor) {
        return addSequenceItem(new MaterialShowcaseView.Builder(activity).setTarget(target).setContentText(content)
                .setDismissText(dismissText).setMaskColour(maskColour).setContentTextColor(contentTextColor)
                .setDismissTextColor(dismissTextColor).build());
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView item) {
        items.add(item);
        return this;
    }

    /** Starts at the first item not yet dismissed (for a sequence with an id: in any earlier run). */
    public void start() {
        showFrom(sequenceId == null ? 0 : prefs().getInt(sequenceId, 0));
    }

    private void showFrom(int position) {
        if (position >= items.size() || activity.isFinishing()) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (activity.isFinishing()) {
                return;
            }
            MaterialShowcaseView item = items.get(position);
            item.show(activity, () -> {
                if (sequenceId != null) {
                    prefs().edit().putInt(sequenceId, position + 1).apply();
                }
                showFrom(position + 1);
            });
            if (onItemShown != null) {
                onItemShown.onShow(item, position);
            }
        }, config.getDelay());
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
    }
}
