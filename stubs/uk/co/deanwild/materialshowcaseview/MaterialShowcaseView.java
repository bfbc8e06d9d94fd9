/*
 * Stand-in for the showcase tutorial library (uk.co.deanwild.materialshowcaseview, not served by
 * Maven Central): a small working tutorial. Each item masks the screen, leaves its target
 * uncovered and shows its text beside it; the dismiss text closes it and the next item follows.
 * A sequence with an id remembers in SharedPreferences how far it got, so it shows once per install.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One tutorial item: a mask over the window with a hole at the target, its text and dismiss text. */
public class MaterialShowcaseView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinearLayout content;
    private final TextView contentText;
    private final TextView dismissText;
    private View target;
    private int maskColour = 0xDD000000;
    private boolean circle = true;
    private Runnable onDismissed;

    MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(24);
        content.setPadding(pad, pad, pad, pad);
        contentText = new TextView(context);
        contentText.setTextSize(18);
        dismissText = new TextView(context);
        dismissText.setTextSize(16);
        dismissText.setPadding(0, dp(16), dp(16), dp(8));
        dismissText.setOnClickListener(v -> hide());
        content.addView(contentText);
        content.addView(dismissText);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getTarget() {
        return target;
    }

    public String getContentText() {
        return contentText.getText().toString();
    }

    /** Covers the activity's window and places the text below the target, or above it when the target is low. */
    void show(Activity activity, Runnable onDismissed) {
        this.onDismissed = onDismissed;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int[] at = targetBounds();
        int centre = at[1] + at[3] / 2;
        int reach = (circle ? Math.max(at[2], at[3]) / 2 + dp(8) : at[3] / 2 + dp(4)) + dp(8);
        boolean low = centre > decor.getHeight() / 2;
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        lp.gravity = low ? Gravity.BOTTOM : Gravity.TOP;
        lp.topMargin = low ? 0 : centre + reach;
        lp.bottomMargin = low ? decor.getHeight() - centre + reach : 0;
        content.setLayoutParams(lp);
        content.setBackgroundColor(maskColour | 0xFF000000);
    }

    void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (onDismissed != null) {
            Runnable next = onDismissed;
            onDismissed = null;
            next.run();
        }
    }

    /** x, y, width, height of the target in this window. */
    private int[] targetBounds() {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        return new int[]{at[0], at[1], target.getWidth(), target.getHeight()};
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path mask = new Path();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        int[] t = targetBounds();
        if (circle) {
            mask.addCircle(t[0] + t[2] / 2f, t[1] + t[3] / 2f, Math.max(t[2], t[3]) / 2f + dp(8), Path.Direction.CW);
        } else {
            mask.addRect(t[0] - dp(4), t[1] - dp(4), t[0] + t[2] + dp(4), t[1] + t[3] + dp(4), Path.Direction.CW);
        }
        paint.setColor(maskColour);
        canvas.drawPath(mask, paint);
        super.dispatchDraw(canvas);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public static class Builder {
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            view.contentText.setText(text);
            return this;
        }

        public Builder setContentTextColor(int color) {
            view.contentText.setTextColor(color);
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            view.dismissText.setText(text);
            return this;
        }

        public Builder setDismissTextColor(int color) {
            view.dismissText.setTextColor(color);
            return this;
        }

        /** The mask is drawn a little see-through, so the screen stays visible around the target. */
        public Builder setMaskColour(int colour) {
            view.maskColour = (colour & 0x00FFFFFF) | 0xDD000000;
            return this;
        }

        public Builder withRectangleShape(boolean fullWidth) {
            view.circle = false;
            return this;
        }

        public Builder withCircleShape() {
            view.circle = true;
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }
    }
}
