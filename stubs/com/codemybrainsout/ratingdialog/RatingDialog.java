/*
 * Stand-in for com.codemybrainsout.rating:ratingdialog 1.0.8. The real package cannot run in this
 * app: its RatingDialog extends android.support.v7.app.AppCompatDialog, so it needs the old
 * support appcompat (com.android.support:appcompat-v7) beside AndroidX appcompat. Both ship the
 * same resource names (abc_* layouts, Theme.AppCompat styles) naming their own widget classes, and
 * one app's resource table keeps only one of each, so one of the two stacks would inflate the
 * other's classes. This stand-in has the members the app calls: stars, then the store link from
 * the threshold up, else a feedback form whose text goes to the form listener.
 */
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class RatingDialog extends Dialog {
    private static final String PREFS = "RatingDialogStandIn";
    private final Builder builder;

    private RatingDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        LinearLayout root = column();
        if (builder.icon != null) {
            ImageView icon = new ImageView(builder.context);
            icon.setImageDrawable(builder.icon);
            root.addView(icon, new LinearLayout.LayoutParams(dp(56), dp(56)));
        }
        TextView title = text(builder.title, builder.titleTextColor);
        root.addView(title);
        RatingBar ratingBar = new RatingBar(builder.context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        root.addView(ratingBar, new LinearLayout.LayoutParams(-2, -2));
        LinearLayout buttons = new LinearLayout(builder.context);
        buttons.addView(button(builder.negativeButtonText, v -> {
            prefs().edit().putBoolean("never", true).apply();
            dismiss();
        }));
        buttons.addView(button("Not Now", v -> dismiss()));
        root.addView(buttons);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= builder.threshold) {
                dismiss();
                // Unlike the library, this Builder sets no default market link for the app, and
                // ActivityNotFoundException is not caught, so a null URL or a device that cannot
                // open the link throws here.
                Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl));
                builder.context.startActivity(store);
            } else {
                setContentView(form());
            }
        });
        setContentView(root);
    }

    private View form() {
        LinearLayout form = column();
        form.addView(text(builder.formTitle, builder.titleTextColor));
        EditText feedback = new EditText(builder.context);
        feedback.setHint(builder.formHint);
        form.addView(feedback);
        LinearLayout buttons = new LinearLayout(builder.context);
        buttons.addView(button(builder.formCancelText, v -> dismiss()));
        buttons.addView(button(builder.formSubmitText, v -> {
            String text = feedback.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                feedback.setError("Please write your feedback");
                return;
            }
            dismiss();
            if (builder.formListener != null) {
                builder.formListener.onFormSubmitted(text);
            }
        }));
        form.addView(buttons);
        return form;
    }

    /** Shown from the session-th call on, until "never" is chosen. */
    @Override
    public void show() {
        int calls = prefs().getInt("calls", 0) + 1;
        prefs().edit().putInt("calls", calls).apply();
        if (!prefs().getBoolean("never", false) && calls >= builder.session) {
            super.show();
        }
    }

    private android.content.SharedPreferences prefs() {
        return builder.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private LinearLayout column() {
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(dp(20), dp(20), dp(20), dp(20));
        layout.setBackgroundColor(0xFFFFFFFF);
        return layout;
    }

    private TextView text(String value, int colorRes) {
        TextView view = new TextView(builder.context);
        view.setText(value);
        view.setTextSize(16);
        view.setTextColor(colorRes != 0 ? ContextCompat.getColor(builder.context, colorRes) : 0xFF212121);
        return view;
    }

    /** White text on blue, whatever colours were asked for, so every button stays readable. */
    private Button button(String label, View.OnClickListener onClick) {
        Button button = new Button(builder.context);
        button.setText(label);
        button.setBackgroundColor(0xFF1565C0);
        button.setTextColor(0xFFFFFFFF);
        button.setOnClickListener(onClick);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, -2, 1);
        lp.setMargins(dp(4), dp(8), dp(4), 0);
        button.setLayoutParams(lp);
        return button;
    }

    private int dp(int value) {
        return Math.round(value * builder.context.getResources().getDisplayMetrics().density);
    }

    public static class Builder {
        private final Context context;
        private int session = 1;
        private String title;
        private float threshold = 4;
        private Drawable icon;
        private int titleTextColor;
        private String negativeButtonText = "Never";
        private int positiveButtonTextColor;
        private int negativeButtonTextColor;
        private String formTitle = "Submit Feedback";
        private String formHint = "";
        private String formSubmitText = "Submit";
        private String formCancelText = "Cancel";
        private String playstoreUrl;
        private RatingDialogFormListener formListener;

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder session(int session) { this.session = session; return this; }

        public Builder title(String title) { this.title = title; return this; }

        public Builder threshold(float threshold) { this.threshold = threshold; return this; }

        public Builder icon(Drawable icon) { this.icon = icon; return this; }

        public Builder titleTextColor(int color) { this.titleTextColor = color; return this; }

        public Builder negativeButtonText(String text) { this.negativeButtonText = text; return this; }

        public Builder positiveButtonTextColor(int color) { this.positiveButtonTextColor = color; return this; }

        public Builder negativeButtonTextColor(int color) { this.negativeButtonTextColor = color; return this; }

        public Builder formTitle(String text) { this.formTitle = text; return this; }

        public Builder formHint(String text) { this.formHint = text; return this; }

        public Builder formSubmitText(String text) { this.formSubmitText = text; return this; }

        public Builder formCancelText(String text) { this.formCancelText = text; return this; }

        public Builder playstoreUrl(String url) { this.playstoreUrl = url; return this; }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) { this.formListener = listener; return this; }

        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
