package com.obbebex.businesslettertemplates.utils;

/**
 * Removes the PDF at a list position.
 */
public interface deleteData {
    void deletePdf(int pos);
}
