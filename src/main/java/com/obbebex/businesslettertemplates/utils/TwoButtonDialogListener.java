package com.obbebex.businesslettertemplates.utils;

import android.app.Dialog;

/**
 * Buttons of a two-button dialog: onCancel gets the dialog (the listener dismisses it), onOk none.
 */
public interface TwoButtonDialogListener {
    void onCancel(Dialog dialog);

    void onOk();
}
