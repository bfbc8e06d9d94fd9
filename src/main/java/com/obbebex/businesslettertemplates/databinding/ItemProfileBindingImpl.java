/*
 * Fills a profile card from a ProfileDetails row. setVariable with id 1, or a direct call to
 * setRowModel, stores the row, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the bits under a lock. If either bit was set, it
 * then reads four getters from the row and writes the results into four text views.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbebex.businesslettertemplates.R;

/**
 * Binding for item_profile: writes the row profile's name, company name, first phone and email.
 */
public class ItemProfileBindingImpl extends ItemProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 4 carry expressions (root, txtName, company text, txtPhone, txtEmail); 5 to 8
        // are only looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must line up with the casts in the private constructor: ivLogo 5,
        // linDelete 6, linCreate 7 and linEdit 8.
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.linDelete, 6);
        sViewsWithIds.put(R.id.linCreate, 7);
        sViewsWithIds.put(R.id.linEdit, 8);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Kept privately because the superclass exposes no field for this view; executeBindings writes
     * the company name into it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 must exceed the highest slot, 8, which linEdit uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags are cleared on the root and on every view that executeBindings writes to.
        this.txtEmail.setTag(null);
        this.txtName.setTag(null);
        this.txtPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 alone, and executeBindings still rebinds because its mask 0x3 includes
            // that bit, even with no row set.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 1 is the rowModel property; any other id returns false, so the caller knows it was
        // not handled. A value of another type fails the cast with a ClassCastException.
        if (1 == variableId) {
            setRowModel((com.obbebex.businesslettertemplates.model.ProfileDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.obbebex.businesslettertemplates.model.ProfileDetails RowModel) {
        // The row is stored before the flag is set, so the rebind requested below reads the new
        // row.
        mRowModel = RowModel;
        synchronized (this) {
            // The OR keeps any invalidate bit already set: after the constructor the word is 0x2,
            // and it becomes 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing happen under one lock, so a setRowModel that runs after the copy
            // sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelName = null;
        java.lang.String rowModelCompanyName = null;
        java.lang.String rowModelPhone1 = null;
        java.lang.String rowModelEmail = null;
        com.obbebex.businesslettertemplates.model.ProfileDetails rowModel = mRowModel;

        // With mDirtyFlags at 0x1, 0x2 or 0x3 the test passes; only 0 skips the view writes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null row leaves all four strings null, and null is then passed to each text view.
            if (rowModel != null) {
                rowModelName = rowModel.getName();
                rowModelCompanyName = rowModel.getCompanyName();
                rowModelPhone1 = rowModel.getPhone1();
                rowModelEmail = rowModel.getEmail();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, rowModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, rowModelPhone1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, rowModelEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
