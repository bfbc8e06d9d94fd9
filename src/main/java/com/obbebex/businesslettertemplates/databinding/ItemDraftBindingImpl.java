/*
 * Binds the draft list item, whose root is a CardView, to a DraftModel, showing the model's title
 * in txtName and its crateTime() result in txtEmail. The constructor locates all eleven views once
 * and forces a first bind. setRowModel and invalidateAll set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings takes those bits and writes both texts together.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbebex.businesslettertemplates.R;

public class ItemDraftBindingImpl extends ItemDraftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 10 are found by id; slots 0 to 2 (the root, txtName and txtEmail) are the
        // views this binding writes to and are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 3);
        sViewsWithIds.put(R.id.cards, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.txtPhone, 6);
        sViewsWithIds.put(R.id.imgs, 7);
        sViewsWithIds.put(R.id.linRename, 8);
        sViewsWithIds.put(R.id.linShare, 9);
        sViewsWithIds.put(R.id.linDelete, 10);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: for example
        // slot 2 becomes txtEmail and slot 1 becomes txtName.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views located by tag have their tags reset; id-located views keep theirs.
        this.txtEmail.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Forces a first bind; with no model set, both texts are cleared to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; plain assignment drops any earlier 0x1, which changes
            // nothing because either bit triggers the same full bind.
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
        // Variable id 1 is the only one handled; other ids return false and change nothing.
        if (1 == variableId) {
            setRowModel((com.obbebex.businesslettertemplates.model.DraftModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.obbebex.businesslettertemplates.model.DraftModel RowModel) {
        mRowModel = RowModel;
        synchronized (this) {
            // 0x1 marks a model change, OR'd in so a pending refresh bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so only explicit setRowModel
        // or invalidateAll calls cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a model set mid-bind leaves a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelTitle = null;
        java.lang.String rowModelCrateTime = null;
        com.obbebex.businesslettertemplates.model.DraftModel rowModel = mRowModel;

        // Example: setRowModel(model) sets 0x1, and 0x1 & 0x3 = 1, so getTitle() and crateTime()
        // are each read once per pass; with a null model both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (rowModel != null) {
                // read rowModel.title
                rowModelTitle = rowModel.getTitle();
                // read rowModel.crateTime()
                rowModelCrateTime = rowModel.crateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written in one pass; txtPhone, ivLogo and the other id-located views
            // are never written by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, rowModelCrateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, rowModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
