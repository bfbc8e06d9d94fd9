// Stand-in for the colour picker library's ColorPickerClickListener (not served by Maven Central):
// the dialog's positive button hands it the chosen colour.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
