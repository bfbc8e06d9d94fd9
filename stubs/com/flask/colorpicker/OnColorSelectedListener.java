// Stand-in for the colour picker library's OnColorSelectedListener (not served by Maven Central):
// told of each colour tapped in ColorPickerView.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
