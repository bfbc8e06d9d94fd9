/*
 * Binds the pro-version screen's layout, which has no data expressions. Construction maps the view
 * tree into six slots, hands slots 1 to 5 to the parent's view fields and marks the binding dirty.
 * mDirtyFlags is the only state: invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without writing to any view.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbebex.businesslettertemplates.R;

/**
 * No expressions: slot 0 is the root, slots 1 to 5 the views found by id.
 */
public class ActivityProVersionBindingImpl extends ActivityProVersionBinding {

    /**
     * There are no included layouts, so mapBindings gets null and fills no include slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to the slot where mapBindings stores that view, and the constructor
        // reads the slots back by these same numbers, so the two must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.textDesc, 2);
        sViewsWithIds.put(R.id.linMain, 3);
        sViewsWithIds.put(R.id.cardBuyPlan, 4);
        sViewsWithIds.put(R.id.textPrice, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityProVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since nothing here is observed.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on the root view so it can be looked up from there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and setting it replaces the all-ones start value that the
            // field initializer gave.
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
        // Nothing is stored, and every variableId yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
