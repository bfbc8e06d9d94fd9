package com.obbebex.businesslettertemplates.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.obbebex.businesslettertemplates.R;

/**
 * A small modal dialog with a spinner and a message, shown while an export runs.
 */
public class ProgressDialogBox extends Dialog {
    private final TextView message;

    public ProgressDialogBox(Context context) {
        super(context);
        setContentView(R.layout.bacup_restore_progress_dialog);
        message = findViewById(R.id.message);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }
}
