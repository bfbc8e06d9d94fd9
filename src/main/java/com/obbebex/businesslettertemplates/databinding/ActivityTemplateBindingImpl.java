/*
 * Sets up the template list binding and forwards all its work to the included toolbar binding. Bit
 * 0x1 of mDirtyFlags records a toolbar change and bit 0x2 a full rebind. invalidateAll sets 0x2
 * and invalidates tools, and hasPendingBindings reports either bit or pending toolbar work.
 * executeBindings clears the bits before running tools.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbebex.businesslettertemplates.R;

/**
 * No expressions of its own: slot 0 is the root, 1 the included toolbar, 2 to 6 the views found
 * by id; its only work is keeping tools in step.
 */
public class ActivityTemplateBindingImpl extends ActivityTemplateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly in the root view, at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // These numbers are the indexes the private constructor reads, for example searchView at
        // 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.frmMainBannerView, 4);
        sViewsWithIds.put(R.id.frmShimmer, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
    }

    public ActivityTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed local field count, for tools.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (com.obbebex.businesslettertemplates.databinding.ToolbarBinding) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links the toolbar so its rebinds run through this binding.
        setContainedBinding(this.tools);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating tools makes the next pass rebind the toolbar fully as well.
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
        // With this binding's bits clear, pending work in the toolbar still counts.
        return tools.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so nothing is stored and every id reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares the same lifecycle owner.
        tools.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is tools; fieldId 0 means the whole included binding changed (flag 0x1L).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other combination changes nothing and returns false.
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
            // Clearing before tools runs lets a change during the pass set fresh bits for the next
            // one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
