/*
 * Builds the menu sheet binding. mapBindings walks the inflated tree into six slots, with slot 0
 * the root and slots 1 to 5 filled from the id table, and the constructor casts them into the base
 * constructor. A long of dirty bits, set under the object's lock, tells whether a rebind is
 * pending; a run only clears it.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbebex.businesslettertemplates.R;

/**
 * Concrete binding for bottomsheet_rate: no expressions; slot 0 is the root, 1 to 5 the views found by id.
 */
public class BottomsheetRateBindingImpl extends BottomsheetRateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example R.id.cardShare maps to slot 3, which the constructor casts to the cardShare
        // CardView.
        sViewsWithIds.put(R.id.cardPrivacy, 1);
        sViewsWithIds.put(R.id.cardRate, 2);
        sViewsWithIds.put(R.id.cardShare, 3);
        sViewsWithIds.put(R.id.cardTerms, 4);
        sViewsWithIds.put(R.id.imgClose, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomsheetRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BottomsheetRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit used; setting it marks a full rebind pending, and
            // requestRebind schedules the run.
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
        // Returns false for any id: no variable is accepted here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, matching the 0 passed as its
        // local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
