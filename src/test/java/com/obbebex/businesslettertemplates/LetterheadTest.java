/*
 * Tests the sample gallery, choosing a profile for a sample, and how DisplayActivity fills a
 * letterhead page and its letter body. DisplayActivity builds its page off the main thread, so
 * page() polls the WebView shadow for the HTML loaded most recently. Each call needs a page
 * different from the previous one, which lets a test follow one reload after another. row() forces
 * a layout pass, so a RecyclerView row can be fetched without idling. acme() builds the profile
 * most tests use, changing only where its logo comes from.
 */
package com.obbebex.businesslettertemplates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obbebex.businesslettertemplates.activities.CreateActivity;
import com.obbebex.businesslettertemplates.activities.DisplayActivity;
import com.obbebex.businesslettertemplates.activities.EditorActivity;
import com.obbebex.businesslettertemplates.activities.FullImageViewActivity;
import com.obbebex.businesslettertemplates.activities.WriteLetterActivity;
import com.obbebex.businesslettertemplates.appPref.AppPref;
import com.obbebex.businesslettertemplates.helper.AppDataBase;
import com.obbebex.businesslettertemplates.model.ProfileDetails;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import jp.wasabeef.richeditor.RichEditor;

/** Samples, a letterhead filled with a profile, and its letter body. */
@RunWith(RobolectricTestRunner.class)
public class LetterheadTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        // Runs 50 ms of looper time per call; the polling loops below call it repeatedly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before returning
        // it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Intent display(ProfileDetails profile, int position) {
        // Position picks the letterhead design, and model carries the profile that fills it.
        return new Intent(app, DisplayActivity.class).putExtra("Position", position).putExtra("model", profile);
    }

    /** DisplayActivity builds its page on the io thread; waits until a page other than previous shows. */
    private static String page(DisplayActivity activity, String previous) throws InterruptedException {
        WebView webView = activity.findViewById(R.id.webView);
        // Up to 100 rounds of idle plus a 20 ms sleep, about 2 s in all. Passing null as previous
        // accepts the first page that loads.
        for (int i = 0; i < 100; i++) {
            idle();
            var load = shadowOf(webView).getLastLoadDataWithBaseURL();
            // The shadow keeps reporting the last load until a new one comes, so comparing against
            // previous is how a caller waits for the reload after an action.
            if (load != null && !load.data.equals(previous)) {
                return load.data;
            }
            Thread.sleep(20);
        }
        // Fails here with a plain message instead of failing later on a null page.
        throw new AssertionError("no page loaded");
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls position into the laid-out range. The measure uses the list's current width and
        // height, so the list must already have a size.
        list.scrollToPosition(position);
        // Lays the list out now rather than on a frame that the paused looper may not have run.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // Used at once: an idle lets Glide's finished loads lay the list out again and rebind its rows.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ProfileDetails acme(boolean logoFromAssets, String logo) {
        // Fax and website are filled while designation and tax number stay empty, which the page
        // checks rely on; logoFromAssets chooses between an asset logo and a file in the media
        // folder.
        return new ProfileDetails("p2", "Bob", "", "Acme Ltd", "1 Main St", "555-1", "555-2", "555-9", "",
                "acme.example", "bob@acme.example", logo, logoFromAssets);
    }

    @Test
    public void createShowsSamplesPagesThemAndOpensOneFullSize() {
        CreateActivity create = start(CreateActivity.class, new Intent());
        RecyclerView grid = create.findViewById(R.id.recycler);
        ViewPager pager = create.findViewById(R.id.viewPager);
        // 35 samples in all; the isNew badge is hidden at index 19 and shown at index 20.
        assertEquals(35, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, row(grid, 19).findViewById(R.id.isNew).getVisibility());
        assertEquals(View.VISIBLE, row(grid, 20).findViewById(R.id.isNew).getVisibility());

        // previous on the first page stays at 0, and next on the last page (34) stays at 34, so
        // the pager is held at both ends.
        create.findViewById(R.id.previous).performClick();
        assertEquals(0, pager.getCurrentItem());
        create.findViewById(R.id.next).performClick();
        create.findViewById(R.id.next).performClick();
        assertEquals(2, pager.getCurrentItem());
        create.findViewById(R.id.previous).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(34);
        create.findViewById(R.id.next).performClick();
        assertEquals(34, pager.getCurrentItem());

        // Tapping index 20 opens template21.jpg with pos 20: the file number is the position plus
        // one.
        row(grid, 20).performClick();
        Intent open = shadowOf(create).getNextStartedActivity();
        assertEquals(FullImageViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("template21.jpg", open.getStringExtra("name"));
        assertEquals(20, open.getIntExtra("pos", -1));
        ImageView image = start(FullImageViewActivity.class, open).findViewById(R.id.imgSelection);
        // The image loads asynchronously; up to 20 idles of 50 ms give it time to arrive.
        for (int i = 0; i < 20 && image.getDrawable() == null; i++) {
            idle();
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void selectProfileListsProfilesAndFillsTheLetterhead() throws Exception {
        AppDataBase db = AppDataBase.getAppDatabase(app);
        // Deleting every profile first produces the empty case, which must show the Create Profile
        // First toast.
        for (ProfileDetails p : db.dao().getAllProfiles()) {
            db.dao().deleteProfile(p);
        }
        // pos 2 selects the third sample, whose colour the page check below looks for.
        Intent open = new Intent(app, FullImageViewActivity.class).putExtra("name", "template3.jpg").putExtra("pos", 2);
        start(FullImageViewActivity.class, open).findViewById(R.id.btnProfile).performClick();
        assertEquals("Create Profile First", ShadowToast.getTextOfLatestToast());

        db.dao().inserProfileDetails(new ProfileDetails("p1", "Ann", "Owner", "First Co", "2 High St", "1", "2",
                "", "T-1", "", "ann@first.example", "", true));
        db.dao().inserProfileDetails(acme(true, "logo3.png"));
        FullImageViewActivity full = start(FullImageViewActivity.class, open);
        full.findViewById(R.id.btnProfile).performClick();
        idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row order follows getAllProfiles, so Bob's index is looked up rather than assumed.
        int bob = db.dao().getAllProfiles().get(0).getId().equals("p2") ? 0 : 1;
        row(list, bob).performClick();

        Intent shown = shadowOf(full).getNextStartedActivity();
        assertEquals(DisplayActivity.class.getName(), shown.getComponent().getClassName());
        String page = page(start(DisplayActivity.class, shown), null);
        assertTrue(page.contains("#4f7915")); // the third letterhead's colour
        // With logoFromAssets true, the src becomes the asset path, then logo/, then the file
        // name.
        assertTrue(page.contains("src=\"" + Constants.ASSEST_PATH + "logo/logo3.png\""));
        // The two phone numbers are joined as "555-1, 555-2", and the filled fax and website keep
        // their ids and labels.
        for (String s : new String[]{"Acme Ltd", "1 Main St", "555-1, 555-2", "bob@acme.example",
                "id=\"faxno\">Fax: 555-9", "id=\"website\">Web: acme.example"}) {
            assertTrue(s, page.contains(s));
        }
        // designation and tax are empty: their elements are hidden
        assertTrue(page.contains("<div style=\"display: none;\">#designation"));
        assertTrue(page.contains("<p style=\"display: none;\">Tax No: #taxno"));
        // The template holds id="designation">#designation; for an empty field, the id gives way
        // to display: none while the placeholder text stays.
        assertFalse(page.contains("id=\"designation\"") || page.contains("id=\"taxno\""));
    }

    @Test
    public void writeLetterAndEditPutTheBodyIntoTheLetterhead() throws Exception {
        DisplayActivity shown = start(DisplayActivity.class, display(acme(true, "logo3.png"), 0));
        // blank is the first page, before any body is chosen; each later page() call waits for a
        // page different from the one before.
        String blank = page(shown, null);

        shown.findViewById(R.id.linWrite).performClick();
        // linWrite starts WriteLetterActivity for a result. Picking txtBid finishes it, and the
        // result is delivered back by hand through receiveResult.
        Intent write = shadowOf(shown).getNextStartedActivityForResult().intent;
        WriteLetterActivity letters = start(WriteLetterActivity.class, write);
        letters.findViewById(R.id.txtBid).performClick();
        assertTrue(letters.isFinishing());
        shadowOf(shown).receiveResult(write, Activity.RESULT_OK, shadowOf(letters).getResultIntent());
        String bid = page(shown, blank);
        // The chosen body must sit inside the letter div exactly as bidProposal() returns it.
        assertTrue(bid.contains("<div class=\"letter\">" + WriteLetterActivity.bidProposal() + "</div>"));

        shown.findViewById(R.id.linEdit).performClick();
        // The editor must open holding the current body. After editing and btnGenerate, the
        // returned HTML replaces the body in a new page.
        Intent edit = shadowOf(shown).getNextStartedActivityForResult().intent;
        EditorActivity editor = start(EditorActivity.class, edit);
        RichEditor richEditor = editor.findViewById(R.id.editor);
        assertEquals(WriteLetterActivity.bidProposal(), richEditor.getHtml());
        richEditor.setHtml("<p>Edited bid</p>");
        editor.findViewById(R.id.btnGenerate).performClick();
        shadowOf(shown).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertTrue(page(shown, bid).contains("<div class=\"letter\"><p>Edited bid</p></div>"));
    }

    @Test
    public void everyChoiceStoresItsOwnBody() {
        int[] ids = {R.id.txtBlank, R.id.txtInvoice1, R.id.txtInvoice2, R.id.txtInvoice3, R.id.txtProposal,
                R.id.txtInquiry, R.id.txtAppointment, R.id.txtContract, R.id.txtBid, R.id.txtOffer,
                R.id.txtThank, R.id.txtPerformance};
        Set<String> bodies = new HashSet<>();
        // A fresh activity per choice. Each click must store a body in AppPref and pass that same
        // string as the DefaultTemplates extra of the activity it starts.
        for (int id : ids) {
            WriteLetterActivity letters = start(WriteLetterActivity.class, new Intent());
            letters.findViewById(id).performClick();
            String body = AppPref.getCurrentSelected(app);
            assertEquals(body, shadowOf(letters).getNextStartedActivity().getStringExtra("DefaultTemplates"));
            bodies.add(body);
        }
        // Twelve distinct bodies means no two choices share one; one of them is a single space.
        assertEquals(12, bodies.size());
        assertTrue(bodies.contains(" "));
    }

    @Test
    public void everyLetterheadHoldsEveryPlaceholderAndAnOutOfRangePositionFallsBackToTheFirst() {
        DisplayActivity shown = start(DisplayActivity.class, display(acme(true, "logo3.png"), 0));
        Set<String> pages = new HashSet<>();
        for (int position = 0; position < 35; position++) {
            // getHtml gives the template before any profile is filled in, so all 35 must still
            // hold every placeholder.
            String html = shown.getHtml(position);
            for (String s : new String[]{"src=\"logo.png\"", "#companyName", "#address", "#phoneno", "#email",
                    " id=\"faxno\">Fax: #faxno", " id=\"designation\">#designation", " id=\"taxno\">Tax No: #taxno",
                    " id=\"website\">Web: #website", "#bodycontent"}) {
                assertTrue(position + s, html.contains(s));
            }
            pages.add(html);
        }
        // 35 distinct pages means no two positions share a template.
        assertEquals(35, pages.size());
        // -1 and 35, one step past each end, both return the template at position 0.
        assertEquals(shown.getHtml(0), shown.getHtml(-1));
        assertEquals(shown.getHtml(0), shown.getHtml(35));
    }

    @Test
    public void logoFromTheMediaFolderAndNoLogoLeaveTheirOwnSource() throws Exception {
        String media = page(start(DisplayActivity.class, display(acme(false, "mine.png"), 5)), null);
        // With logoFromAssets false, the src becomes the media folder path, a slash and the file
        // name, for example <mediaDir>/mine.png.
        assertTrue(media.contains("src=\"" + AppConstant.getMediaDir(app) + "/mine.png\""));
        String none = page(start(DisplayActivity.class, display(acme(false, " "), 5)), null);
        // A logo of a single space leaves the template's src="logo.png" in place.
        assertTrue(none.contains("src=\"logo.png\""));
    }
}
