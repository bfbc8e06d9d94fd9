/*
 * Holds an image file name and an isNew flag; AppConstant.getSampleImage sets it false for
 * template1 to template20 and true for template21 to template35.
 */
package com.obbebex.businesslettertemplates.model;

public class ImgModel {
    String imgName;
    boolean isNew;

    public ImgModel(String imgName, boolean isNew) {
        this.imgName = imgName;
        this.isNew = isNew;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}
