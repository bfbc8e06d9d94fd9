/*
 * Concrete binding for activity_main. The layout has no includes, so mapBindings fills a ten-slot
 * array using only the id table, and the private constructor casts slots 1 to 9 for the
 * superclass. With no variables, no observed fields and no expressions, the dirty-flag methods
 * only record that a bind pass has yet to run, using the single bit 0x1L.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbebex.businesslettertemplates.R;

/**
 * Concrete binding for activity_main: no expressions; slot 0 is the root, 1 to 9 the views found by id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCreate, 1);
        sViewsWithIds.put(R.id.btnDraft, 2);
        sViewsWithIds.put(R.id.btnLetter, 3);
        sViewsWithIds.put(R.id.btnProfile, 4);
        sViewsWithIds.put(R.id.btnSaveFiles, 5);
        sViewsWithIds.put(R.id.imgMenu, 6);
        sViewsWithIds.put(R.id.imgPro, 7);
        sViewsWithIds.put(R.id.linAdd, 8);
        sViewsWithIds.put(R.id.lins, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is root slot 0 plus the nine views with ids in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable or included binding is watched.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value, and 0x1L is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, and clearing the flag makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
