/*
 * Maps each binding layout of the app to its binding class and resource id. getDataBinder picks
 * the class from the root view's tag and ignores layoutId; getLayoutId answers from LAYOUTS; the
 * array overload binds only the first view. LAYOUTS and the switch list the same 34 tags, so a
 * layout added to one must be added to the other, or binding and id lookup will disagree.
 */
package androidx.databinding;

import android.view.View;

import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.databinding.*;

import java.util.HashMap;
import java.util.Map;

/**
 * What the data binding compiler would generate for this app: DataBindingUtil loads it by name
 * and asks it for the binding of each layout root, found by the root's tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Tag to layout resource id, filled once by the static block and read only by getLayoutId. For
     * example, "layout/toolbar_0" gives R.layout.toolbar.
     */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        LAYOUTS.put("layout/activity_create_0", R.layout.activity_create);
        LAYOUTS.put("layout/activity_disclosure_0", R.layout.activity_disclosure);
        LAYOUTS.put("layout/activity_display_0", R.layout.activity_display);
        LAYOUTS.put("layout/activity_display_files_0", R.layout.activity_display_files);
        LAYOUTS.put("layout/activity_draft_0", R.layout.activity_draft);
        LAYOUTS.put("layout/activity_editor_0", R.layout.activity_editor);
        LAYOUTS.put("layout/activity_full_image_view_0", R.layout.activity_full_image_view);
        LAYOUTS.put("layout/activity_image_select_0", R.layout.activity_image_select);
        LAYOUTS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUTS.put("layout/activity_pdf_list_0", R.layout.activity_pdf_list);
        LAYOUTS.put("layout/activity_pro_version_0", R.layout.activity_pro_version);
        LAYOUTS.put("layout/activity_profile_0", R.layout.activity_profile);
        LAYOUTS.put("layout/activity_profile_add_edit_0", R.layout.activity_profile_add_edit);
        LAYOUTS.put("layout/activity_template_0", R.layout.activity_template);
        LAYOUTS.put("layout/activity_template_details_0", R.layout.activity_template_details);
        LAYOUTS.put("layout/activity_write_letter_0", R.layout.activity_write_letter);
        LAYOUTS.put("layout/add_signature_dialog_0", R.layout.add_signature_dialog);
        LAYOUTS.put("layout/bottomsheet_rate_0", R.layout.bottomsheet_rate);
        LAYOUTS.put("layout/dialog_delete_0", R.layout.dialog_delete);
        LAYOUTS.put("layout/dialog_draft_0", R.layout.dialog_draft);
        LAYOUTS.put("layout/dialog_font_0", R.layout.dialog_font);
        LAYOUTS.put("layout/dialog_info_0", R.layout.dialog_info);
        LAYOUTS.put("layout/dialog_profile_0", R.layout.dialog_profile);
        LAYOUTS.put("layout/dialog_quit_draft_0", R.layout.dialog_quit_draft);
        LAYOUTS.put("layout/dialog_update_0", R.layout.dialog_update);
        LAYOUTS.put("layout/item_dialog_0", R.layout.item_dialog);
        LAYOUTS.put("layout/item_draft_0", R.layout.item_draft);
        LAYOUTS.put("layout/item_font_0", R.layout.item_font);
        LAYOUTS.put("layout/item_letter_template_0", R.layout.item_letter_template);
        LAYOUTS.put("layout/item_logo_0", R.layout.item_logo);
        LAYOUTS.put("layout/item_pdf_0", R.layout.item_pdf);
        LAYOUTS.put("layout/item_profile_0", R.layout.item_profile);
        LAYOUTS.put("layout/item_template_0", R.layout.item_template);
        LAYOUTS.put("layout/toolbar_0", R.layout.toolbar);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag, not layoutId, decides the binding. A root tagged "layout/item_pdf_0" yields an
        // ItemPdfBindingImpl whatever id was passed.
        Object tag = view.getTag();
        if (tag == null) {
            // With no tag there is nothing to choose by, so this throws rather than returning
            // null.
            throw new RuntimeException("view must have a tag");
        }
        // Matching is by the tag's string form. A tag that matches no case falls out of the switch
        // to the IllegalArgumentException below.
        switch (tag.toString()) {
            case "layout/activity_create_0":
                return new ActivityCreateBindingImpl(component, view);
            case "layout/activity_disclosure_0":
                return new ActivityDisclosureBindingImpl(component, view);
            case "layout/activity_display_0":
                return new ActivityDisplayBindingImpl(component, view);
            case "layout/activity_display_files_0":
                return new ActivityDisplayFilesBindingImpl(component, view);
            case "layout/activity_draft_0":
                return new ActivityDraftBindingImpl(component, view);
            case "layout/activity_editor_0":
                return new ActivityEditorBindingImpl(component, view);
            case "layout/activity_full_image_view_0":
                return new ActivityFullImageViewBindingImpl(component, view);
            case "layout/activity_image_select_0":
                return new ActivityImageSelectBindingImpl(component, view);
            case "layout/activity_main_0":
                return new ActivityMainBindingImpl(component, view);
            case "layout/activity_pdf_list_0":
                return new ActivityPdfListBindingImpl(component, view);
            case "layout/activity_pro_version_0":
                return new ActivityProVersionBindingImpl(component, view);
            case "layout/activity_profile_0":
                return new ActivityProfileBindingImpl(component, view);
            case "layout/activity_profile_add_edit_0":
                return new ActivityProfileAddEditBindingImpl(component, view);
            case "layout/activity_template_0":
                return new ActivityTemplateBindingImpl(component, view);
            case "layout/activity_template_details_0":
                return new ActivityTemplateDetailsBindingImpl(component, view);
            case "layout/activity_write_letter_0":
                return new ActivityWriteLetterBindingImpl(component, view);
            case "layout/add_signature_dialog_0":
                return new AddSignatureDialogBindingImpl(component, view);
            case "layout/bottomsheet_rate_0":
                return new BottomsheetRateBindingImpl(component, view);
            case "layout/dialog_delete_0":
                return new DialogDeleteBindingImpl(component, view);
            case "layout/dialog_draft_0":
                return new DialogDraftBindingImpl(component, view);
            case "layout/dialog_font_0":
                return new DialogFontBindingImpl(component, view);
            case "layout/dialog_info_0":
                return new DialogInfoBindingImpl(component, view);
            case "layout/dialog_profile_0":
                return new DialogProfileBindingImpl(component, view);
            case "layout/dialog_quit_draft_0":
                return new DialogQuitDraftBindingImpl(component, view);
            case "layout/dialog_update_0":
                return new DialogUpdateBindingImpl(component, view);
            case "layout/item_dialog_0":
                return new ItemDialogBindingImpl(component, view);
            case "layout/item_draft_0":
                return new ItemDraftBindingImpl(component, view);
            case "layout/item_font_0":
                return new ItemFontBindingImpl(component, view);
            case "layout/item_letter_template_0":
                return new ItemLetterTemplateBindingImpl(component, view);
            case "layout/item_logo_0":
                return new ItemLogoBindingImpl(component, view);
            case "layout/item_pdf_0":
                return new ItemPdfBindingImpl(component, view);
            case "layout/item_profile_0":
                return new ItemProfileBindingImpl(component, view);
            case "layout/item_template_0":
                return new ItemTemplateBindingImpl(component, view);
            case "layout/toolbar_0":
                return new ToolbarBindingImpl(component, view);
        }
        // This is reached only for a tag outside the 34 listed, such as one from a layout that is
        // missing from this switch.
        throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only views[0] decides the binding, so an array of three views gets the binding for its
        // first one. A null or empty array returns null instead of throwing.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag or an unknown tag both leave id null.
        Integer id = tag == null ? null : LAYOUTS.get(tag);
        // The check keeps a null Integer from being unboxed, which would throw. 0 is returned as
        // "no layout", since Android resource ids are never 0.
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only two ids are known: 0 is "_all" and 1 is "rowModel", so convertBrIdToString(1) gives
        // "rowModel". Any other id gives null.
        return localId == 0 ? "_all" : localId == 1 ? "rowModel" : null;
    }
}
