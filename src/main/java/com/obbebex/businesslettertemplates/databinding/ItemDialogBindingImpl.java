/*
 * Connects one row layout, whose root is a LinearLayout, to a ProfileDetails row model and writes
 * that model's name into txtName. The constructor locates the views once and then forces a first
 * bind. setRowModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and pushes the text. The flag word is shared state,
 * guarded by synchronizing on this binding.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbebex.businesslettertemplates.R;

public class ItemDialogBindingImpl extends ItemDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array; slots 0 and 1 (the root and txtName) are
        // not listed and are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addImage, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // The root is kept here because the base constructor takes only the four child views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the views located by tag have their tags reset; views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first bind writes txtName even before any row model is
        // set, leaving it with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setRowModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false with no state change, and a
        // non-ProfileDetails object for id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setRowModel((com.obbebex.businesslettertemplates.model.ProfileDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.obbebex.businesslettertemplates.model.ProfileDetails RowModel) {
        mRowModel = RowModel;
        synchronized (this) {
            // Bit 0x1 marks a model change; OR keeps a pending 0x2 refresh bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so only setRowModel or
        // invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a setRowModel arriving during the bind sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelName = null;
        com.obbebex.businesslettertemplates.model.ProfileDetails rowModel = mRowModel;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the block runs;
        // with a null model rowModelName stays null and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {


            if (rowModel != null) {
                // read rowModel.name
                rowModelName = rowModel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, rowModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
