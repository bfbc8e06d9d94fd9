/*
 * Binds the activity_display layout to typed view fields. The static tables tell mapBindings where
 * each view lands in a nine-slot array, the private constructor hands those slots to the
 * superclass, and the toolbar include is kept as a child binding. The layout has no expressions,
 * so the dirty-flag methods only track whether the toolbar needs a rebind and pass that work on to
 * it.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbebex.businesslettertemplates.R;

public class ActivityDisplayBindingImpl extends ActivityDisplayBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the toolbar included under the root, and 2 to 8 are the
        // seven views found by id. The same 9 is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rels, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.linEdit, 4);
        sViewsWithIds.put(R.id.linWrite, 5);
        sViewsWithIds.put(R.id.frmMainBannerView, 6);
        sViewsWithIds.put(R.id.frmShimmer, 7);
        sViewsWithIds.put(R.id.bannerView, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array from these two tables
        // before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding, watched as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.obbebex.businesslettertemplates.databinding.ToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tools);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // already set and is replaced here by 0x2L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too, so the scheduled pass also rebinds it.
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
        return tools.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
