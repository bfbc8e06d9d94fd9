/*
 * Pairs a display name with a font path relative to the assets folder, as AppConstant.getFontList
 * builds them, for example fonts/arial.ttf.
 */
package com.obbebex.businesslettertemplates.model;

public class FontModel {

    String name;
    String fontName;

    public FontModel(String name, String fontName) {
        this.name = name;
        this.fontName = fontName;
    }


    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
