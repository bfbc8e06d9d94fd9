// Stand-in for the colour picker library's ColorPickerDialogBuilder (not served by Maven Central):
// builds an AlertDialog around a ColorPickerView; the positive button gives its listener the
// colour chosen in the view.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    private final Context context;
    private final AlertDialog.Builder builder;
    private ColorPickerView.WHEEL_TYPE type = ColorPickerView.WHEEL_TYPE.FLOWER;
    private int density = 10;
    private OnColorSelectedListener selectedListener;
    private CharSequence positiveText;
    private ColorPickerClickListener positiveListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        this.type = type;
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.selectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        final ColorPickerView view = new ColorPickerView(context, type, density);
        view.setOnColorSelectedListener(selectedListener);
        builder.setView(view);
        if (positiveListener != null) {
            builder.setPositiveButton(positiveText, (dialog, which) ->
                    positiveListener.onClick(dialog, view.getSelectedColor(), new Integer[]{view.getSelectedColor()}));
        }
        return builder.create();
    }
}
