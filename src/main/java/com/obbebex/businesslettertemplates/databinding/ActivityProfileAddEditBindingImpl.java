/*
 * Fills the profile form from a ProfileDetails and drives the included toolbar binding.
 * setRowModel, or setVariable with id 1, stores the model, sets dirty bit 0x2 and asks for a
 * rebind. executeBindings then snapshots and clears mDirtyFlags and, when bit 0x2 or 0x4 is set,
 * copies each model getter into its EditText. A change reported by tools only sets bit 0x1, which
 * rewrites no field but still lets executeBindingsOn run the toolbar. invalidateAll, which the
 * constructor calls, sets bit 0x4 and invalidates tools as well.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbebex.businesslettertemplates.R;

/**
 * Binding for activity_profile_add_edit: writes the rowModel profile's fields into the et… views
 * and keeps the included toolbar in step.
 */
public class ActivityProfileAddEditBindingImpl extends ActivityProfileAddEditBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 to 10 the bound et… fields, 11 the included toolbar and 12 to 21
        // the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {11},
            new int[] {R.layout.toolbar});
        // The et… views are absent here because mapBindings places them in slots 1 to 10 by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 12);
        sViewsWithIds.put(R.id.frmShimmer, 13);
        sViewsWithIds.put(R.id.bannerView, 14);
        sViewsWithIds.put(R.id.addImage, 15);
        sViewsWithIds.put(R.id.linLogo, 16);
        sViewsWithIds.put(R.id.rlLogo, 17);
        sViewsWithIds.put(R.id.ivLogo, 18);
        sViewsWithIds.put(R.id.ivDelete, 19);
        sViewsWithIds.put(R.id.btnSave, 20);
        sViewsWithIds.put(R.id.btnDelete, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityProfileAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means tools is observed as local field 0. Each cast must match the
        // view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.obbebex.businesslettertemplates.databinding.ToolbarBinding) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that let mapBindings find the bound fields, so the views' tags are free
        // once setup is done.
        this.etName.setTag(null);
        this.etDesignation.setTag(null);
        this.etCmpnyName.setTag(null);
        this.etCmpnyAddress.setTag(null);
        this.etPhone1.setTag(null);
        this.etPhone2.setTag(null);
        this.etFax.setTag(null);
        this.etTax.setTag(null);
        this.etWebsite.setTag(null);
        this.etEmail.setTag(null);
        // Links tools to this binding so the toolbar's rebinds run through this one.
        setContainedBinding(this.tools);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x6 mask in executeBindings, so every field is
                // rewritten, even if no model was ever set.
                mDirtyFlags = 0x4L;
        }
        // Invalidating tools too makes the next pass rebind the toolbar fully.
        tools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending while the toolbar has work, even when this binding's
        // own flags are clear.
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the rowModel variable, the same id passed to notifyPropertyChanged, and any
        // other id is refused with false. A value of another type fails the cast.
        if (1 == variableId) {
            setRowModel((com.obbebex.businesslettertemplates.model.ProfileDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.obbebex.businesslettertemplates.model.ProfileDetails RowModel) {
        // There is no equality check, so setting the same model again still reruns all ten setText
        // calls.
        mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of id 1, then schedules the pass that copies the model into
        // the fields.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so both bindings follow one lifecycle.
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // tools is local field 0 and the only observed field, so any other id reports no
            // change.
            case 0 :
                return onChangeTools((com.obbebex.businesslettertemplates.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.obbebex.businesslettertemplates.databinding.ToolbarBinding Tools, int fieldId) {
        // fieldId 0 means the toolbar binding changed as a whole, and only then is bit 0x1 set and
        // true returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so all ten fields come from the same object.
        com.obbebex.businesslettertemplates.model.ProfileDetails rowModel = mRowModel;

        // A null rowModel (the insert screen) writes null, which leaves the fields empty.
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setRowModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so all fields are
            // set. After only a toolbar change they are 0x1, and 0x1 & 0x6 = 0, so the fields keep
            // what the user typed. TextViewBindingAdapter.setText leaves a field alone when its
            // text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, rowModel == null ? null : rowModel.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesignation, rowModel == null ? null : rowModel.getDesignation());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCmpnyName, rowModel == null ? null : rowModel.getCompanyName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCmpnyAddress, rowModel == null ? null : rowModel.getAddress());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone1, rowModel == null ? null : rowModel.getPhone1());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone2, rowModel == null ? null : rowModel.getPhone2());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFax, rowModel == null ? null : rowModel.getFax());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTax, rowModel == null ? null : rowModel.getTax());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWebsite, rowModel == null ? null : rowModel.getWebsite());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, rowModel == null ? null : rowModel.getEmail());
        }
        // The toolbar's pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): rowModel
        flag 2 (0x4L): null
    flag mapping end*/
}
