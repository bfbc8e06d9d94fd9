/*
 * Drives the drafts screen, the PDF list and the two-tab saved-files screen in Robolectric,
 * checking each against the Room draft table and the MediaStore records that the tests create
 * themselves. Each test seeds drafts through the DAO or PDFs through savePdf, then starts an
 * activity with start. It acts on RecyclerView rows reached through row and on dialogs through
 * click, idling the main looper after each step so posted work has run before the next assertion.
 * An editor round trip is replayed with editAndBack, and the editor's result is handed back with
 * receiveResult, as the system would deliver it.
 */
package com.obbebex.businesslettertemplates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obbebex.businesslettertemplates.activities.DisplayFilesActivity;
import com.obbebex.businesslettertemplates.activities.DraftActivity;
import com.obbebex.businesslettertemplates.activities.EditorActivity;
import com.obbebex.businesslettertemplates.activities.PdfListActivity;
import com.obbebex.businesslettertemplates.activities.StartActivity;
import com.obbebex.businesslettertemplates.helper.AppDataBase;
import com.obbebex.businesslettertemplates.helper.DraftDao;
import com.obbebex.businesslettertemplates.model.DraftModel;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.Constants;

import host.standin.HostStandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Set;

/** Drafts, the PDF list and the saved-files tabs. */
@RunWith(RobolectricTestRunner.class)
public class DraftsFilesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Fetched again before every test from the app's Room database, so each test talks to the same
     * tables the activities read.
     */
    private DraftDao dao;

    @Before
    public void clearDrafts() {
        // Installed before the database is touched and before any activity starts, so every test
        // starts from the same setup.
        HostStandIns.install(app);
        dao = AppDataBase.getAppDatabase(app).draftDao();
        // Deleting the drafts one by one empties the table, so the sort, count and empty-state
        // assertions see only the drafts each test inserts.
        for (DraftModel d : dao.getAllDrafts()) dao.deleteDraft(d);
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume. The idle afterwards lets
        // any work those steps posted finish before the caller inspects views.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static View row(View root, int position) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Robolectric runs no frame pass, so the list is measured and laid out by hand. Without
        // this, no view holders are bound and findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void click(int id) {
        // Always acts on the most recently shown dialog, so the dialog the caller means must be
        // the last one opened.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    private static void rename(View row, String title) {
        // Opens the row's rename dialog, types the title and confirms with OK. Whether the dialog
        // then closes is left for the caller to check, as renameRefusesBlankTitle does.
        row.findViewById(R.id.linRename).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etDraftTitle)).setText(title);
        click(R.id.txtOk);
    }

    /** Types into the editor the way RichEditor reports it, then presses back. */
    private static EditorActivity editAndBack(Intent intent, String html) {
        EditorActivity editor = start(EditorActivity.class, intent);
        WebView webView = editor.findViewById(R.id.editor);
        // Reports a user interaction before the content change, so the change counts as an edit.
        // Back then brings up the save choices that the callers click, instead of simply leaving.
        editor.onUserInteraction();
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "re-callback://" + html);
        editor.getOnBackPressedDispatcher().onBackPressed();
        idle();
        return editor;
    }

    /** Picks an entry of the row's popup menu (share 0, delete 1). */
    private static void pickMenu(View row, int position) {
        row.findViewById(R.id.imgMenu).performClick();
        idle();
        // The popup menu's content is a ListView. Clicking an item by position, with its adapter
        // id, fires the same listener that a tap on that entry would.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, position, list.getAdapter().getItemId(position));
        idle();
    }

    private static String pdfName(View row) {
        ViewGroup linMain = row.findViewById(R.id.linMain);
        // The PDF name has no id of its own, so it is found by position: the first child of
        // linMain's second child. Any change to the row layout breaks this lookup.
        return ((TextView) ((ViewGroup) linMain.getChildAt(1)).getChildAt(0)).getText().toString();
    }

    /** As DisplayActivity saves a PDF: a MediaStore record under Documents/Letter Template, then its bytes. */
    private Uri savePdf(String name, int bytes) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, name);
        values.put(MediaStore.Files.FileColumns.MIME_TYPE, "application/pdf");
        values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, "Documents/Letter Template");
        // The insert into the external Files collection returns the content Uri that the PDF list
        // queries. Writing that many zero bytes gives the record a known size for the size column.
        Uri uri = app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            out.write(new byte[bytes]);
        }
        return uri;
    }

    @Test
    public void draftsListSortAndUpdateAfterEdit() {
        // Newer is inserted first, so the default order alone cannot tell a date sort from
        // insertion order. The switch to ascending is what proves the sort.
        dao.insertDraft(new DraftModel("2", "Newer", "<p>b</p>", 2_000_000L, ""));
        dao.insertDraft(new DraftModel("1", "Older", "<p>a</p>", 1_000_000L, ""));
        DraftActivity activity = start(DraftActivity.class, new Intent(app, DraftActivity.class));
        View root = activity.findViewById(android.R.id.content);
        assertEquals("Newer", text(row(root, 0), R.id.txtName));
        shadowOf(activity).clickMenuItem(R.id.ascending);
        assertEquals("Older", text(row(root, 0), R.id.txtName));
        // The row's txtEmail view holds the draft's date, formatted with Constants.PDF_FORMAT.
        assertEquals(AppConstant.formattedDate(1_000_000L, Constants.PDF_FORMAT), text(row(root, 0), R.id.txtEmail));
        // Back to descending, so position 0 is draft "2" again before it is opened.
        shadowOf(activity).clickMenuItem(R.id.descending);
        row(root, 0).performClick();
        Intent toEditor = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", ((DraftModel) toEditor.getParcelableExtra("data")).getDraftId());
        EditorActivity editor = editAndBack(toEditor, "<p>changed</p>");
        // editAndBack leaves the save choices open, and txtSave writes the update. Robolectric
        // does not route activity results by itself, so the editor's result intent is delivered by
        // hand.
        click(R.id.txtSave);
        shadowOf(activity).receiveResult(toEditor, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        idle();
        assertEquals("<p>changed</p>", dao.getAllDrafts().get(0).getContent());
        // After the reload, Newer still heads the list and the stored content is the edited HTML.
        assertEquals("Newer", text(row(root, 0), R.id.txtName));
    }

    /** A signature as the editor saves it: in the Signature folder, its file url in the letter. */
    private File signature() throws Exception {
        File sign = new File(AppConstant.getMediaDir(app), "sig.jpg");
        try (FileOutputStream out = new FileOutputStream(sign)) {
            // The 4x4 bitmap is stored as PNG bytes under a .jpg name. The tests only check
            // whether this file exists.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return sign;
    }

    private static String signed(String text, File sign) {
        return text + "<img src='file:///" + sign.getAbsolutePath() + "' width='50%'>";
    }

    @Test
    public void updateOfSignedDraftKeepsItsSignature() throws Exception {
        File sign = signature();
        dao.insertDraft(new DraftModel("1", "Letter", signed("<p>Dear Sir</p>", sign), 1L, "sig.jpg"));
        DraftActivity activity = start(DraftActivity.class, new Intent(app, DraftActivity.class));
        row(activity.findViewById(android.R.id.content), 0).performClick();
        editAndBack(shadowOf(activity).getNextStartedActivity(), signed("<p>Dear Madam</p>", sign));
        click(R.id.txtSave);
        // Updating the draft's content keeps the signature file name stored with it.
        assertEquals("sig.jpg", dao.getAllDrafts().get(0).getSignatureName());
        // Starting StartActivity must leave the signature file in place while a saved draft still
        // names it.
        start(StartActivity.class, new Intent(app, StartActivity.class));
        assertTrue(sign.exists());
    }

    @Test
    public void renameShareDeleteAndAdd() throws Exception {
        File sign = signature();
        dao.insertDraft(new DraftModel("1", "Letter", signed("<p>Dear Sir</p>", sign), 1L, "sig.jpg"));
        DraftActivity activity = start(DraftActivity.class, new Intent(app, DraftActivity.class));
        View root = activity.findViewById(android.R.id.content);

        rename(row(root, 0), "Offer");
        assertEquals("Offer", text(row(root, 0), R.id.txtName));
        assertEquals("Offer", dao.getAllDrafts().get(0).getTitle());

        row(root, 0).findViewById(R.id.linShare).performClick();
        // The share goes through a chooser, and the real send intent is carried in the chooser's
        // EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The text extra is the letter as plain text, so it begins with the first paragraph's
        // words. The attachment Uri comes from the app's own content provider authority.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Dear Sir"));
        assertEquals("com.obbebex.businesslettertemplates.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        row(root, 0).findViewById(R.id.linDelete).performClick();
        click(R.id.txtOk);
        assertTrue(dao.getAllDrafts().isEmpty());
        // Deleting the draft also deletes its signature file, and the empty-state view linMain
        // becomes visible.
        assertFalse(sign.exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linMain).getVisibility());

        activity.findViewById(R.id.cardAdd).performClick();
        Intent toEditor = shadowOf(activity).getNextStartedActivity();
        EditorActivity editor = editAndBack(toEditor, "<p>new letter</p>");
        // txtDarft asks for a title. After "Fresh" is confirmed and the result is delivered, the
        // new draft replaces the empty state.
        click(R.id.txtDarft);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etDraftTitle)).setText("Fresh");
        click(R.id.txtOk);
        shadowOf(activity).receiveResult(toEditor, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        idle();
        assertEquals("Fresh", text(row(root, 0), R.id.txtName));
        assertEquals(View.GONE, activity.findViewById(R.id.linMain).getVisibility());
    }

    @Test
    public void shareLeavesOutAMissingImage() {
        dao.insertDraft(new DraftModel("1", "Letter", signed("<p>Dear Sir</p>", new File(AppConstant.getMediaDir(app), "gone.jpg")), 1L, "gone.jpg"));
        DraftActivity activity = start(DraftActivity.class, new Intent(app, DraftActivity.class));
        row(activity.findViewById(android.R.id.content), 0).findViewById(R.id.linShare).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Dear Sir"));
        // The signature file was never created, so the share carries the text but no stream
        // attachment.
        assertFalse(send.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void renameRefusesBlankTitle() {
        dao.insertDraft(new DraftModel("1", "Letter", "<p>x</p>", 1L, ""));
        DraftActivity activity = start(DraftActivity.class, new Intent(app, DraftActivity.class));
        View root = activity.findViewById(android.R.id.content);
        // A title made only of spaces counts as empty: a toast shows, the dialog stays open and
        // the stored title is unchanged.
        rename(row(root, 0), "   ");
        assertEquals("Can not be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Letter", dao.getAllDrafts().get(0).getTitle());
    }

    @Test
    public void pdfListSizesHeadersViewerShareDelete() throws Exception {
        savePdf("small.pdf", 3000);
        // Worked sizes: 3000 bytes is 2.93 KB and shows as "2 KB", with the fraction dropped. 2
        // MiB plus 10 bytes shows as "2.00 MB". The two sizes are compared as a set because the
        // test does not fix the row order.
        savePdf("big.pdf", 2 * 1024 * 1024 + 10);
        PdfListActivity activity = start(PdfListActivity.class, new Intent(app, PdfListActivity.class));
        View root = activity.findViewById(android.R.id.content);
        View first = row(root, 0);
        assertEquals(Set.of("2 KB", "2.00 MB"), Set.of(text(first, R.id.txtSize), text(row(root, 1), R.id.txtSize)));
        // Only the first row shows the date header. The second was saved on the same day, so its
        // header is hidden.
        assertEquals(View.VISIBLE, first.findViewById(R.id.txtDates).getVisibility());
        assertEquals(View.GONE, row(root, 1).findViewById(R.id.txtDates).getVisibility());

        first.findViewById(R.id.linMain).performClick();
        // Tapping the row opens a chooser for a viewer, with the PDF's content Uri and the
        // application/pdf type.
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        pickMenu(first, 0);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream is the same Uri the viewer was given.
        assertEquals(view.getData(), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The surviving row's name is read before the delete, because the test does not fix which
        // PDF is in row 0.
        String kept = pdfName(row(root, 1));
        pickMenu(row(root, 0), 1);
        click(R.id.txtOk);
        assertEquals(kept, pdfName(row(root, 0)));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The MediaStore record itself is gone: querying its Uri returns no rows.
        try (Cursor c = app.getContentResolver().query(view.getData(), null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void pdfListShowsAPdfWhoseFileIsGone() throws Exception {
        savePdf("gone.pdf", 3000);
        // Deleting the file on disk leaves its MediaStore record behind. The list must still show
        // the entry, with the size text for 0 bytes.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Documents/Letter Template/gone.pdf").delete());
        PdfListActivity activity = start(PdfListActivity.class, new Intent(app, PdfListActivity.class));
        View first = row(activity.findViewById(android.R.id.content), 0);
        assertEquals("gone.pdf", pdfName(first));
        assertEquals(AppConstant.getStringSizeLengthFile(0), text(first, R.id.txtSize));
    }

    @Test
    public void savedFilesTabsListBothAndKeepEach() throws Exception {
        savePdf("only.pdf", 100);
        dao.insertDraft(new DraftModel("1", "Memo", "<p>m</p>", 1L, ""));
        DisplayFilesActivity activity = start(DisplayFilesActivity.class, new Intent(app, DisplayFilesActivity.class));
        // Fragment 0 is the PDF tab and fragment 1 the drafts tab. Both exist from the start, and
        // the inactive one is hidden rather than removed.
        Fragment pdf = activity.getSupportFragmentManager().getFragments().get(0);
        Fragment draft = activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(draft.isHidden());
        assertEquals("only.pdf", pdfName(row(pdf.getView(), 0)));

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        idle();
        assertTrue(pdf.isHidden());
        rename(row(draft.getView(), 0), "Memo 2");

        tabs.getTabAt(0).select();
        idle();
        pickMenu(row(pdf.getView(), 0), 1);
        click(R.id.txtOk);
        // Deleting the only PDF shows the PDF tab's empty-state view.
        assertEquals(View.VISIBLE, pdf.getView().findViewById(R.id.linMain).getVisibility());
        tabs.getTabAt(1).select();
        idle();
        // The same drafts fragment instance is shown again and still holds the renamed title.
        // Switching tabs hides and shows fragments; it does not recreate them.
        assertFalse(draft.isHidden());
        assertEquals("Memo 2", text(row(draft.getView(), 0), R.id.txtName));
        assertEquals("Memo 2", dao.getAllDrafts().get(0).getTitle());
    }
}
