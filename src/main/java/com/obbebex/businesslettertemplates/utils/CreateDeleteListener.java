/*
 * Callback pair: onDelete gets an item position, createProfile takes no argument.
 */
package com.obbebex.businesslettertemplates.utils;

public interface CreateDeleteListener {
    public void onDelete(int position);
    public void createProfile();
}
