/*
 * Binds one PDF list row, whose root is a LinearLayout, to a PdfDirc model. The model's pdf_name
 * goes to a TextView held only here, fileSize() goes to txtSize and fileCreationDate() to txtTime.
 * The constructor locates eight views and forces a first bind. setRowModel and invalidateAll set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings takes and clears those
 * bits before writing all three texts.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbebex.businesslettertemplates.R;

public class ItemPdfBindingImpl extends ItemPdfBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 7 are located by id; slots 0 to 3 are the root and the three written text
        // views, located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDates, 4);
        sViewsWithIds.put(R.id.cards, 5);
        sViewsWithIds.put(R.id.linMain, 6);
        sViewsWithIds.put(R.id.imgMenu, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The pdf name view has no public field in the base class, so this binding keeps its own
     * reference.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: slot 2 becomes txtSize and slot 3 txtTime,
        // while txtDates comes from slot 4 and is never written here.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Tags are reset only on the views that were located by tag.
        this.mboundView1.setTag(null);
        this.txtSize.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // Forces a first bind so the three texts are cleared before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; it replaces other bits because either one triggers the
            // same full bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings runs and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled; its value is cast to PdfDirc, so any other type throws
        // ClassCastException, and other ids return false.
        if (1 == variableId) {
            setRowModel((com.obbebex.businesslettertemplates.model.PdfDirc) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.obbebex.businesslettertemplates.model.PdfDirc RowModel) {
        mRowModel = RowModel;
        synchronized (this) {
            // 0x1 marks a model change, OR'd in so a pending refresh bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about property 1, and then the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under the lock means a model set during the bind leaves a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelFileSize = null;
        java.lang.String rowModelFileCreationDate = null;
        java.lang.String rowModelPdf_name = null;
        com.obbebex.businesslettertemplates.model.PdfDirc rowModel = mRowModel;

        // Example: setRowModel(null) sets 0x1, and 0x1 & 0x3 = 1, so the block runs, the null
        // check skips the three getters, and all three views get null text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (rowModel != null) {
                // read rowModel.fileSize()
                rowModelFileSize = rowModel.fileSize();
                // read rowModel.fileCreationDate()
                rowModelFileCreationDate = rowModel.fileCreationDate();
                // read rowModel.pdf_name
                rowModelPdf_name = rowModel.getPdf_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three writes happen in one pass, so name, size and date always come from the
            // same model snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelPdf_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSize, rowModelFileSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, rowModelFileCreationDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
