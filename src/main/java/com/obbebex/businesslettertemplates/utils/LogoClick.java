package com.obbebex.businesslettertemplates.utils;

/**
 * A tapped list item, by position.
 */
public interface LogoClick {
    void clickImage(int position);
}
