/*
 * Maps a template cell's views into a three-slot array, passes the badge and the image to the
 * superclass and keeps the RelativeLayout root. It binds no data and only keeps mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, all under a
 * lock on this.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbebex.businesslettertemplates.R;

public class ItemTemplateBindingImpl extends ItemTemplateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivTemplate takes slot 1 and isNew slot 2. The constructor reads isNew from slot 2 first
        // because the superclass takes it first.
        sViewsWithIds.put(R.id.ivTemplate, 1);
        sViewsWithIds.put(R.id.isNew, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor replaces this value with 1 when it calls invalidateAll; either value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
