package com.obbebex.businesslettertemplates.utils;

/**
 * A draft row's actions: an action code and the row position.
 */
public interface UpdateDeleteListener {
    void onDraftAction(int action, int position);
}
