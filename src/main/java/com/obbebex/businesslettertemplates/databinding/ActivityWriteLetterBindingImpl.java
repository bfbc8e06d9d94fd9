/*
 * Finds the write-letter screen's views, hands them to the base class and keeps this binding in
 * step with the included toolbar's binding. Construction maps the view tree into 19 slots, slot 0
 * the root and slot 1 the toolbar binding, then casts each slot into the base constructor. A long
 * of dirty bits, guarded by the object's lock, records pending work. Invalidation, pending checks,
 * lifecycle and execution are each passed on to the toolbar.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbebex.businesslettertemplates.R;

public class ActivityWriteLetterBindingImpl extends ActivityWriteLetterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 matches the slot count given to mapBindings; the include lives in slot 0's tree
        // and fills slot 1 from R.layout.toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example R.id.txtBid maps to slot 12, and the constructor casts bindings[12] into
        // txtBid; both places must change together.
        sViewsWithIds.put(R.id.llEdit, 2);
        sViewsWithIds.put(R.id.llWrite, 3);
        sViewsWithIds.put(R.id.txtBlank, 4);
        sViewsWithIds.put(R.id.txtInvoice1, 5);
        sViewsWithIds.put(R.id.txtInvoice2, 6);
        sViewsWithIds.put(R.id.txtInvoice3, 7);
        sViewsWithIds.put(R.id.txtProposal, 8);
        sViewsWithIds.put(R.id.txtInquiry, 9);
        sViewsWithIds.put(R.id.txtAppointment, 10);
        sViewsWithIds.put(R.id.txtContract, 11);
        sViewsWithIds.put(R.id.txtBid, 12);
        sViewsWithIds.put(R.id.txtOffer, 13);
        sViewsWithIds.put(R.id.txtThank, 14);
        sViewsWithIds.put(R.id.txtPerformance, 15);
        sViewsWithIds.put(R.id.frmMainBannerView, 16);
        sViewsWithIds.put(R.id.frmShimmer, 17);
        sViewsWithIds.put(R.id.bannerView, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWriteLetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityWriteLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching onFieldChange, which reacts only
        // to local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.obbebex.businesslettertemplates.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this the toolbar binding's container, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.tools);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and is separate from bit 0x1, which onFieldChange
                // sets.
                mDirtyFlags = 0x2L;
        }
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
        // With no own bits set, the answer comes from the toolbar binding, so pending work in the
        // include still counts.
        return tools.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding so both observe against one lifecycle.
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of local field 0 with field id 0 sets bit 0x1; any other pair returns
        // false and asks for no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tools);
    }
    /**
     * Starts with every bit set so a rebind is pending from the first moment; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
