/*
 * Concrete binding for activity_editor: it finds every view once at construction, passes them to
 * ActivityEditorBinding's constructor, and afterwards keeps only the included toolbar binding in
 * step. mapBindings fills a 37-slot array from the include table and id table built in the static
 * block, and the private constructor casts each slot to its field. Pending work is tracked in
 * mDirtyFlags under this object's lock. Invalidation, lifecycle owner and rebinding are forwarded
 * to tools, as this layout has no binding variables of its own to evaluate.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbebex.businesslettertemplates.R;

public class ActivityEditorBindingImpl extends ActivityEditorBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 slots: slot 0 for the root, slot 1 for the included toolbar, and slots 2 to 36 for
        // the 35 ids listed below; mapBindings fills exactly this many.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The view in slot 0 holds one include of R.layout.toolbar, tagged "toolbar", whose
        // binding goes into slot 1; that is why bindings[1] is cast to ToolbarBinding rather than
        // to a view.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot; the slots must stay distinct and below 37, or one view
        // would overwrite another's slot or fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.rels, 5);
        sViewsWithIds.put(R.id.editor, 6);
        sViewsWithIds.put(R.id.horizontalScroll, 7);
        sViewsWithIds.put(R.id.proText, 8);
        sViewsWithIds.put(R.id.action_addSIgnature, 9);
        sViewsWithIds.put(R.id.fontCard, 10);
        sViewsWithIds.put(R.id.action_applyFont, 11);
        sViewsWithIds.put(R.id.action_undo, 12);
        sViewsWithIds.put(R.id.action_redo, 13);
        sViewsWithIds.put(R.id.action_bold, 14);
        sViewsWithIds.put(R.id.action_italic, 15);
        sViewsWithIds.put(R.id.action_underline, 16);
        sViewsWithIds.put(R.id.action_txt_color, 17);
        sViewsWithIds.put(R.id.action_bg_color, 18);
        sViewsWithIds.put(R.id.action_subscript, 19);
        sViewsWithIds.put(R.id.action_superscript, 20);
        sViewsWithIds.put(R.id.action_strikethrough, 21);
        sViewsWithIds.put(R.id.action_heading1, 22);
        sViewsWithIds.put(R.id.action_heading2, 23);
        sViewsWithIds.put(R.id.action_heading3, 24);
        sViewsWithIds.put(R.id.action_heading4, 25);
        sViewsWithIds.put(R.id.action_heading5, 26);
        sViewsWithIds.put(R.id.action_heading6, 27);
        sViewsWithIds.put(R.id.action_indent, 28);
        sViewsWithIds.put(R.id.action_outdent, 29);
        sViewsWithIds.put(R.id.action_align_left, 30);
        sViewsWithIds.put(R.id.action_align_center, 31);
        sViewsWithIds.put(R.id.action_align_right, 32);
        sViewsWithIds.put(R.id.action_insert_bullets, 33);
        sViewsWithIds.put(R.id.action_insert_numbers, 34);
        sViewsWithIds.put(R.id.action_blockquote, 35);
        sViewsWithIds.put(R.id.btnGenerate, 36);
    }

    public ActivityEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree from root once, so id lookups happen only here and not on each
        // field access.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order; for example
        // actionAlignCenter takes slot 31 and actionAlignLeft slot 30. The 1 is the count of
        // observed fields, matching the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[36]
            , (jp.wasabeef.richeditor.RichEditor) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.obbebex.businesslettertemplates.databinding.ToolbarBinding) bindings[1]
            );
        // The root's tag has already been used by mapBindings and is cleared here.
        this.linMain.setTag(null);
        // Makes tools a child of this binding, so a rebind the toolbar requests is carried out
        // through this binding.
        setContainedBinding(this.tools);
        // Stores this binding on root so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything pending, so the first executeBindings pass also runs the toolbar's
        // bindings.
        invalidateAll();
    }

    /**
     * Sets flag 1 (0x2) rather than 0x1, a full refresh with no toolbar change reported, then
     * invalidates tools as well and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.obbebex.businesslettertemplates.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.obbebex.businesslettertemplates.databinding.ToolbarBinding Tools, int fieldId) {
        // Only fieldId 0 counts as a change and sets flag 0 (0x1); other ids return false and
        // leave the flags as they were.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
    flag mapping end*/
}
