/*
 * Callback for a tapped template, passing the Template itself.
 */
package com.obbebex.businesslettertemplates.utils;

import com.obbebex.businesslettertemplates.model.Template;

/**
 * A tapped template row.
 */
public interface LetterClickListener {
    void onLetterClick(Template pModel);
}
