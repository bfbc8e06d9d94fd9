/*
 * Exercises the letter editor and the screens that lead to it in Robolectric: the template list
 * with search, the template types screen, the formatting tools, the font and signature pickers,
 * leaving with or without a draft, and saving PDF, image and print output. Most tests open
 * EditorActivity through open, which also fires the WebView's page-finished callback. They then
 * drive it with tap, type and click, and read back the last JavaScript sent to the page, the
 * editor's HTML, toasts, snackbar text and MediaStore records. Before every test all Room tables
 * are cleared and SplashActivity.isRate is reset, so no state carries over from an earlier test.
 */
package com.obbebex.businesslettertemplates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.obbebex.businesslettertemplates.activities.DraftActivity;
import com.obbebex.businesslettertemplates.activities.EditorActivity;
import com.obbebex.businesslettertemplates.activities.ProVersionActivity;
import com.obbebex.businesslettertemplates.activities.SplashActivity;
import com.obbebex.businesslettertemplates.activities.TemplateActivity;
import com.obbebex.businesslettertemplates.activities.TemplateDetailsActivity;
import com.obbebex.businesslettertemplates.appPref.AppPref;
import com.obbebex.businesslettertemplates.helper.AppDataBase;
import com.obbebex.businesslettertemplates.model.DraftModel;
import com.obbebex.businesslettertemplates.model.Template;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.CaptureSignatureView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import host.standin.HostStandIns;
import jp.wasabeef.richeditor.RichEditor;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open and used by every helper that taps or reads the editor, so open must run before
     * them.
     */
    EditorActivity act;
    RichEditor ed;

    @Before
    public void clean() {
        HostStandIns.install(app);
        AppDataBase.getAppDatabase(app).clearAllTables();
        // isRate is static, so it is reset here to keep a value set by one test from changing the
        // next.
        SplashActivity.isRate = false;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(int ms) {
        // Advances the main looper clock by ms and runs the delayed posts that fall due within it.
        // The PDF save is given 1100 ms and the image save 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens the editor; the WebView reports its page loaded, as a device does. */
    void open(Intent extras) {
        act = Robolectric.buildActivity(EditorActivity.class, extras.setClass(app, EditorActivity.class)).setup().get();
        ed = act.findViewById(R.id.editor);
        // Robolectric's WebView loads no page, so the page-finished callback is fired by hand with
        // the editor page's asset URL.
        shadowOf(ed).getWebViewClient().onPageFinished(ed, "file:///android_asset/editor.html");
        idle();
    }

    void openTemplate() {
        // Opens the resignation letter asset as if it had been picked from the template list.
        open(new Intent().putExtra("HTMLPATH", "resignationletter.html").putExtra("ISFROMTEMPL", true));
    }

    /** The user touches the letter and the page reports its new content. */
    void type(String html) {
        act.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(ed).getWebViewClient().shouldOverrideUrlLoading(ed, "re-callback://" + Uri.encode(html));
    }

    void tap(int id) {
        click(act.getWindow().getDecorView(), id);
    }

    void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    View dialog() {
        // Decor view of the most recently shown dialog, so its views can be found by id or by
        // text.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    String js() {
        // The last script passed to evaluateJavascript. RichEditor sends each command as
        // javascript:RE.<call>; so the tools test can compare the whole string.
        return shadowOf(ed).getLastEvaluatedJavascript();
    }

    static View withText(View v, String text) {
        // Depth-first search for the first TextView whose text equals the string. It returns null
        // when nothing matches, which the assertNotNull checks depend on.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static View row(RecyclerView rv, int pos) {
        // Exact specs of 1080 by 3000 make the list bind its first rows, so positions 0 to 2 have
        // view holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 3000);  // laid out as on a screen
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View row, int id) {
        TextView t = row.findViewById(id);
        // Returns null for a view that is not visible, so a hidden header reads as null rather
        // than as stale text.
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : null;
    }

    /** Names under initial headers; search by type (a hit opens the editor) and back; name, type, editor. */
    @Test
    public void listSearchAndOpenLetter() {
        AppDataBase db = AppDataBase.getAppDatabase(app);
        // Four templates in three categories. The two "Acceptance Letter" types share one category
        // row, so the grouped list has 3 rows.
        db.tempDao().inserTemplates(new Template(1, "Acceptance Letter", "Job Acceptance Letter", "jobacceptanceletter.html"));
        db.tempDao().inserTemplates(new Template(2, "Acceptance Letter", "Resignation Acceptance Letter", "resignationacceptanceletter.html"));
        db.tempDao().inserTemplates(new Template(3, "Apology Letter", "Customer Apology Letter", "customerapologyletter.html"));
        db.tempDao().inserTemplates(new Template(4, "Resignation Letter", "Resignation Letter", "resignationletter.html"));
        TemplateActivity list = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        idle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Acceptance Letter", text(row(rv, 0), R.id.txtName));
        // The category initial shows only where it changes: "A" at row 0, hidden at row 1 because
        // Apology also starts with A, and "R" at row 2.
        assertEquals("A", text(row(rv, 0), R.id.txtTitle));
        assertEquals(null, text(row(rv, 1), R.id.txtTitle));
        assertEquals("R", text(row(rv, 2), R.id.txtTitle));

        SearchView search = list.findViewById(R.id.searchView);
        // Searching "resign" lists type names instead of categories and matches 2 of them. A hit
        // goes straight to the editor with that type's HTML file.
        search.setQuery("resign", false);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Resignation Acceptance Letter", text(row(rv, 0), R.id.txtName));
        row(rv, 0).performClick();
        assertEquals("resignationacceptanceletter.html", shadowOf(list).getNextStartedActivity().getStringExtra("HTMLPATH"));
        // Clearing the query restores the 3 grouped rows, where a tap opens the types screen
        // instead of the editor.
        search.setQuery("", false);
        assertEquals(3, rv.getAdapter().getItemCount());

        row(rv, 0).performClick();
        Intent toTypes = shadowOf(list).getNextStartedActivity();
        assertEquals(TemplateDetailsActivity.class.getName(), toTypes.getComponent().getClassName());
        Activity types = Robolectric.buildActivity(TemplateDetailsActivity.class, toTypes).setup().get();
        idle();
        RecyclerView rv2 = types.findViewById(R.id.recyclerView);
        assertEquals(2, rv2.getAdapter().getItemCount());
        assertEquals("Job Acceptance Letter", text(row(rv2, 0), R.id.txtName));
        row(rv2, 0).performClick();
        Intent toEditor = shadowOf(types).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), toEditor.getComponent().getClassName());
        open(toEditor);
        // The opened template's HTML carries the type's title as an h3 and the #Signature
        // placeholder.
        assertTrue(ed.getHtml(), ed.getHtml().contains("<h3>Job Acceptance Letter</h3>") && ed.getHtml().contains("#Signature"));
    }

    /** Every tool sends its command to the letter; colours go through the picker. */
    @Test
    public void toolsActOnLetter() {
        openTemplate();
        Object[] tools = {R.id.action_bold, "setBold()", R.id.action_italic, "setItalic()", R.id.action_underline, "setUnderline()",
                R.id.action_subscript, "setSubscript()", R.id.action_superscript, "setSuperscript()", R.id.action_strikethrough,
                "setStrikeThrough()", R.id.action_heading1, "setHeading('1')", R.id.action_heading6, "setHeading('6')",
                R.id.action_indent, "setIndent()", R.id.action_outdent, "setOutdent()", R.id.action_align_left, "setJustifyLeft()",
                R.id.action_align_center, "setJustifyCenter()", R.id.action_align_right, "setJustifyRight()",
                R.id.action_insert_bullets, "setBullets()", R.id.action_insert_numbers, "setNumbers()",
                R.id.action_blockquote, "setBlockquote()", R.id.action_undo, "undo()", R.id.action_redo, "redo()"};
        // Each pair is a toolbar button and the RE call it must send. Only the last script is
        // kept, so each command is compared right after its own tap.
        for (int i = 0; i < tools.length; i += 2) {
            tap((Integer) tools[i]);
            assertEquals("javascript:RE." + tools[i + 1] + ";", js());
        }
        // Text colour: the last swatch (black); background: the first (red).
        String[] colour = {"setTextColor('#", "setTextBackgroundColor('#"};
        for (int i = 0; i < 2; i++) {
            tap(i == 0 ? R.id.action_txt_color : R.id.action_bg_color);
            AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
            // The ColorPickerView is the first child of the AlertDialog's custom frame.
            ColorPickerView wheel = (ColorPickerView) ((ViewGroup) picker.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
            // Laid out at 600 by 250 so the release points land on swatches: (575, 225) on the
            // last one and (25, 25) on the first.
            wheel.layout(0, 0, 600, 250);
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, i == 0 ? 575 : 25, i == 0 ? 225 : 25, 0));
            picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
            idle();
            // The chosen colour reaches the page as a six-digit hex code inside the RE call.
            assertEquals("javascript:RE." + colour[i] + (i == 0 ? "000000" : "FF0000") + "');", js());
        }
    }

    /** A font sets the letter's font; a second pick replaces the first. */
    @Test
    public void fontPickSetsAndReplacesFont() {
        open(new Intent().putExtra("ISBLANK", true));
        ed.setHtml("<p>Dear Sir</p>");
        for (String font : new String[]{"arial.ttf", "calibri.ttf"}) {
            tap(R.id.action_applyFont);
            row(dialog().findViewById(R.id.recyclerFont), font.startsWith("a") ? 0 : 1).performClick();
            // Robolectric runs no script, so the callback of the last evaluated script is answered
            // by hand with a JSON empty string before the HTML is checked.
            shadowOf(ed).getLastEvaluatedJavascriptCallback().onReceiveValue("\"\"");
            // The HTML must name the font in a font-family rule and load it from
            // android_asset/fonts.
            assertTrue(ed.getHtml(), ed.getHtml().contains("font-family: '" + font + "'") && ed.getHtml().contains("android_asset/fonts/" + font));
        }
        // After the second pick no trace of arial remains, and the body still begins with the
        // original paragraph.
        assertFalse(ed.getHtml().contains("arial"));
        assertTrue(ed.getHtml().contains("<body><p>Dear Sir</p>"));
    }

    /** Free user: "This is pro feature." and PRO opens the Pro screen. */
    @Test
    public void signatureIsProFeature() {
        openTemplate();
        tap(R.id.action_addSIgnature);
        // The user is free by default, so the signature button shows a snackbar instead of the
        // pad. The snackbar's action opens ProVersionActivity.
        assertNotNull(withText(act.findViewById(android.R.id.content), "This is pro feature."));
        tap(com.google.android.material.R.id.snackbar_action);
        assertEquals(ProVersionActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    /** Pro user: the drawing replaces #Signature and is saved in the Signature folder. */
    @Test
    public void signatureGoesIntoLetter() {
        // Marks the user as pro so that the signature pad opens.
        AppPref.setIsAdfree(true);
        openTemplate();
        tap(R.id.action_addSIgnature);
        CaptureSignatureView sig = (CaptureSignatureView) ((ViewGroup) dialog().findViewById(R.id.signatureView)).getChildAt(0);
        // The drawing view is the first child of the signatureView container. It is laid out by
        // hand so that the touches fall inside it.
        sig.layout(0, 0, 300, 120);
        // Down, move and up draw one stroke, so OK has a drawing to save.
        sig.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        sig.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 90, 0));
        sig.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 90, 0));
        click(dialog(), R.id.ok);
        File[] saved = new File(AppConstant.getMediaDir(act)).listFiles();
        // Exactly one image file lands in the media folder, and its file URL replaces #Signature
        // at half width.
        assertEquals(1, saved.length);
        assertTrue(ed.getHtml(), ed.getHtml().contains("<img src='file:///" + saved[0].getAbsolutePath() + "' width='50%'>"));
        assertFalse(ed.getHtml().contains("#Signature"));
    }

    /** Back after an edit asks Quit or Draft; Draft needs a title and saves the draft. */
    @Test
    public void backAfterEditSavesDraft() {
        openTemplate();
        type("<p>Edited letter</p>");
        act.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Draft opens the title dialog. OK with an empty title only shows the "Add Title" toast
        // and saves nothing.
        click(dialog(), R.id.txtDarft);
        click(dialog(), R.id.txtOk);
        assertEquals("Add Title", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.etDraftTitle)).setText("My letter");
        click(dialog(), R.id.txtOk);
        assertTrue(act.isFinishing());
        // A new DraftActivity lists the saved draft, with the typed HTML as its content.
        RecyclerView drafts = Robolectric.buildActivity(DraftActivity.class).setup().get().findViewById(R.id.recyclerView);
        assertEquals(1, drafts.getAdapter().getItemCount());
        DraftModel draft = AppDataBase.getAppDatabase(act).draftDao().getAllDrafts().get(0);
        assertEquals("My letter|<p>Edited letter</p>", draft.getTitle() + "|" + draft.getContent());
    }

    /** Without edits back just leaves; Quit leaves without a draft. */
    @Test
    public void backWithoutEditLeaves() {
        openTemplate();
        // With no edit reported, back finishes at once without any dialog.
        act.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(act.isFinishing());
        openTemplate();
        type("<p>x</p>");
        act.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // After an edit, Quit finishes the editor and leaves the draft table empty.
        click(dialog(), R.id.txtQuit);
        assertTrue(act.isFinishing());
        assertEquals(0, AppDataBase.getAppDatabase(act).draftDao().getAllDrafts().size());
    }

    /** The first file saved through MediaStore in folder, as text. */
    String saved(String folder) throws Exception {
        // Finds the first Files record whose relative_path equals folder, including the trailing
        // slash, and reads its bytes. If no record matches, id -1 is used. ISO-8859-1 maps each
        // byte to one char, so binary headers can be compared as strings.
        try (Cursor c = app.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id"}, "relative_path = ?", new String[]{folder}, null);
             InputStream in = app.getContentResolver().openInputStream(MediaStore.Files.getContentUri("external", c.moveToFirst() ? c.getLong(0) : -1))) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    void savePdf() {
        tap(R.id.btnGenerate);
        // The save completes after a delay, so the clock is moved on 1100 ms before the snackbar
        // text is checked.
        idle(1100);
        assertNotNull(withText(act.findViewById(android.R.id.content), "PDF Saved at Documents/Letter Template"));
    }

    /** Save PDF saves the letter; the menu saves an image, prints and shows the how-to. */
    @Test
    public void savePdfImagePrintAndInfo() throws Exception {
        openTemplate();
        savePdf();
        String pdf = saved("Documents/Letter Template/");
        // The file must start with the %PDF header, and the letter's text must appear as a PDF
        // string beginning with "(Resignation Letter".
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("(Resignation Letter"));
        shadowOf(act).clickMenuItem(R.id.image);
        idle(300);
        // The image file must begin with the JPEG start marker bytes FF D8.
        assertTrue(saved("DCIM/Letter Template/").startsWith("\u00FF\u00D8"));
        shadowOf(act).clickMenuItem(R.id.print);
        idle();
        // Print creates a job whose label starts with "LetterSample_".
        assertTrue(act.getSystemService(PrintManager.class).getPrintJobs().get(0).getInfo().getLabel().startsWith("LetterSample_"));
        shadowOf(act).clickMenuItem(R.id.info);
        idle();
        assertNotNull(withText(dialog(), "How to add signature?"));
    }

    /** Blank letter from home: empty is not saved; with text the PDF is saved. */
    @Test
    public void blankLetterPdf() throws Exception {
        open(new Intent().putExtra("HTMLPATH", "").putExtra("ISFROMTEMPL", false).putExtra("ISBLANK", true));
        tap(R.id.btnGenerate);
        // A blank letter with nothing typed is refused with a toast. After typing, the PDF holds
        // the typed text.
        assertEquals("not saved empty", ShadowToast.getTextOfLatestToast());
        type("<p>Hello Sam</p>");
        savePdf();
        assertTrue(saved("Documents/Letter Template/").contains("(Hello Sam"));
    }

    /** A search hit that the editor closes with success leaves the next list grouped. */
    @Test
    public void listClosedFromSearchStartsGroupedNextTime() {
        AppDataBase.getAppDatabase(app).tempDao().inserTemplates(new Template(1, "Resignation Letter", "Resignation Letter", "resignationletter.html"));
        TemplateActivity list = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        ((SearchView) list.findViewById(R.id.searchView)).setQuery("resign", false);
        row(list.findViewById(R.id.recyclerView), 0).performClick();
        // Closing the editor with RESULT_OK and the "boolean" extra set finishes the list. A new
        // list must start grouped again, so its row opens the types screen, not the editor.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("boolean", true));
        assertTrue(list.isFinishing());
        TemplateActivity next = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        row(next.findViewById(R.id.recyclerView), 0).performClick();
        assertEquals(TemplateDetailsActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    /** Blank letter: before anything is typed the menu still saves an image and prints. */
    @Test
    public void blankLetterMenuBeforeTyping() {
        open(new Intent().putExtra("HTMLPATH", "").putExtra("ISFROMTEMPL", false).putExtra("ISBLANK", true));
        // With no content reported yet, the image menu still saves after 300 ms and print still
        // creates one job.
        shadowOf(act).clickMenuItem(R.id.image);
        idle(300);
        assertNotNull(withText(act.findViewById(android.R.id.content), "Image Saved at DCIM/Letter Template"));
        shadowOf(act).clickMenuItem(R.id.print);
        idle();
        assertEquals(1, act.getSystemService(PrintManager.class).getPrintJobs().size());
    }

    /** A PDF that gets no media record closes the wait and says so. */
    @Test
    public void pdfWithoutMediaRecordSaysSo() {
        // Registers ExportTest.NoMediaRecord as the MediaStore provider, so the PDF gets no media
        // record. The wait dialog must then be closed and the failure snackbar shown.
        Robolectric.setupContentProvider(ExportTest.NoMediaRecord.class, MediaStore.AUTHORITY);
        openTemplate();
        tap(R.id.btnGenerate);
        idle(1100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(withText(act.findViewById(android.R.id.content), "PDF not saved"));
    }

    /** With an empty letter OK on the pad shows the how-to hint and saves no signature. */
    @Test
    public void signatureOnEmptyLetterShowsHint() {
        AppPref.setIsAdfree(true);
        open(new Intent().putExtra("ISBLANK", true));
        tap(R.id.action_addSIgnature);
        // OK on an untouched pad with an empty letter shows the how-to hint and writes no file to
        // the media folder.
        click(dialog(), R.id.ok);
        assertNotNull(withText(act.findViewById(android.R.id.content), "Refer How to add signature?"));
        assertEquals(0, new File(AppConstant.getMediaDir(act)).listFiles().length);
    }
}
