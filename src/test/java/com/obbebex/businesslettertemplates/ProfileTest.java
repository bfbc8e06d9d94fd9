/*
 * Robolectric tests of the profile list, the add/edit form and the logo picker, run against the
 * app's database and media directory. Screens started for a result are not launched by
 * Robolectric, so open() taps a view, takes the intent the caller started, builds that screen from
 * it and records the pair, and close() later hands the finished screen's result back to its
 * caller. Tests either drive the form from an empty list or seed one profile straight into the
 * DAO, and then check the toasts, the visibility of views, the stored rows and which logo files
 * exist.
 */
package com.obbebex.businesslettertemplates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbebex.businesslettertemplates.activities.ImageSelectActivity;
import com.obbebex.businesslettertemplates.activities.ProfileAddEditActivity;
import com.obbebex.businesslettertemplates.activities.ProfileListActivity;
import com.obbebex.businesslettertemplates.activities.StartActivity;
import com.obbebex.businesslettertemplates.helper.AppDataBase;
import com.obbebex.businesslettertemplates.model.ProfileDetails;
import com.obbebex.businesslettertemplates.utils.AppConstant;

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
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import host.standin.HostStandIns;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Keyed by each screen opened through open(): the activity that launched it, and the exact
     * request intent; close() needs both to deliver the result.
     */
    private final Map<Activity, Activity> callers = new HashMap<>();
    private final Map<Activity, Intent> requests = new HashMap<>();
    private AppDataBase db;

    @Before
    public void emptyDb() {
        // Registers a MediaStore content provider and a print service before any activity starts;
        // Robolectric drops providers between tests, so this runs for every test.
        HostStandIns.install(RuntimeEnvironment.getApplication());
        db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        // Every table is emptied so each test starts with no profiles, whatever an earlier test
        // stored.
        db.clearAllTables();
    }

    private static void idle() {
        // Work posted from other threads needs real time to arrive, so each of the eight rounds
        // advances the looper's clock by 20 ms and sleeps 15 ms: about 160 ms of looper time and
        // 120 ms of wall time in all.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(15); } catch (InterruptedException ignored) { }
        }
    }

    /** Taps view on from, checks it started a c for a result and starts that screen. */
    private <T extends Activity> T open(Activity from, View view, Class<T> c) {
        view.performClick();
        idle();
        // If the tap started nothing for a result this is null and the test fails here; the next
        // line checks that the right screen was asked for.
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(c.getName(), request.getComponent().getClassName());
        // Built from the captured intent, so the new screen gets the same extras as a real launch.
        T a = Robolectric.buildActivity(c, request).setup().get();
        idle();
        callers.put(a, from);
        requests.put(a, request);
        return a;
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private void close(Activity a) {
        // Only a screen that has called finish() has a final result to return.
        assertTrue(a.isFinishing());
        // receiveResult calls the caller's onActivityResult with the original request and the code
        // and data the finished screen set.
        shadowOf(callers.get(a)).receiveResult(requests.get(a), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        idle();
    }

    private static ProfileListActivity list() {
        ProfileListActivity a = Robolectric.buildActivity(ProfileListActivity.class).setup().get();
        idle();
        return a;
    }

    private static View item(Activity a, int recyclerId, int position) {
        RecyclerView rv = a.findViewById(recyclerId);
        // The view holder is null for a position that is not laid out, so only rows on screen can
        // be used.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View row(Activity list, int position) {
        return item(list, R.id.recyclerView, position);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Sets name, company, address, first phone and email; before these are set, Save refuses with
     * "Please fill Data".
     */
    private static void fill(Activity form, String name) {
        ((TextView) form.findViewById(R.id.etName)).setText(name);
        ((TextView) form.findViewById(R.id.etCmpnyName)).setText("Acme");
        ((TextView) form.findViewById(R.id.etCmpnyAddress)).setText("1 Road");
        ((TextView) form.findViewById(R.id.etPhone1)).setText("555");
        ((TextView) form.findViewById(R.id.etEmail)).setText("ann@acme.test");
    }

    private static void touch(Activity a) {
        // A real touch on the window counts as user input;
        // textSetWithoutUserInteractionIsNotAnEdit shows that a setText made without one is not
        // saved.
        a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    private static File png(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4x4 PNG is enough for a non-empty logo file that decodes.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void seed(String image, boolean fromAsset) throws Exception {
        // Logos with the asset flag are not files in the media directory, so only an own logo gets
        // a file written.
        if (!fromAsset) {
            png(new File(AppConstant.getMediaDir(RuntimeEnvironment.getApplication()), image));
        }
        // Inserts one profile with id "1" through the DAO, bypassing the form; it shows as the
        // first row of the list.
        db.dao().inserProfileDetails(new ProfileDetails("1", "Ann", "", "Acme", "1 Road", "555", "", "", "", "", "ann@acme.test", image, fromAsset));
    }

    private ProfileAddEditActivity edit() {
        ProfileListActivity list = list();
        // Tapping the first row of a fresh list starts the form in edit mode for the seeded
        // profile.
        return open(list, row(list, 0), ProfileAddEditActivity.class);
    }

    @Test
    public void addChecksDataAndLogoThenHeadsTheList() {
        ProfileListActivity list = list();
        // linMain shows while the list is empty; it turns GONE once a profile exists and comes
        // back after the last one is deleted.
        assertEquals(View.VISIBLE, list.findViewById(R.id.linMain).getVisibility());
        ProfileAddEditActivity form = open(list, list.findViewById(R.id.cardAdd), ProfileAddEditActivity.class);
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Please fill Data", ShadowToast.getTextOfLatestToast());
        fill(form, "Ann");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Insert Logo", ShadowToast.getTextOfLatestToast());
        ImageSelectActivity picker = open(form, form.findViewById(R.id.linLogo), ImageSelectActivity.class);
        // Position 2 of the picker grid is stored as logo3.png with the asset flag set, as the
        // last lines check.
        item(picker, R.id.recycler, 2).performClick();
        close(picker);
        assertNotNull(((ImageView) form.findViewById(R.id.ivLogo)).getDrawable());
        form.findViewById(R.id.btnSave).performClick();
        idle();
        // Save must finish the form so that close() can pass its result on; the list then shows
        // the new row.
        close(form);
        assertEquals(View.GONE, list.findViewById(R.id.linMain).getVisibility());
        assertEquals("Ann", text(row(list, 0), R.id.txtName));
        ProfileDetails saved = db.dao().getAllProfiles().get(0);
        assertEquals("logo3.png", saved.getImageName());
        assertTrue(saved.isFromAssest());
    }

    @Test
    public void ownImageShowsAndIsCopiedIntoSignatureFolder() throws Exception {
        // isInsert=true opens the form for a new profile without going through the list, so the
        // form has no recorded caller and is never closed.
        ProfileAddEditActivity form = Robolectric.buildActivity(ProfileAddEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileAddEditActivity.class).putExtra("isInsert", true)).setup().get();
        fill(form, "Ann");
        ImageSelectActivity picker = open(form, form.findViewById(R.id.linLogo), ImageSelectActivity.class);
        picker.findViewById(R.id.uploadOwn).performClick();
        // The own-image button starts a GET_CONTENT request for a result that nothing answers
        // here, so the test answers it below.
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The gallery answers with a media item, as on a device.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "own.png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures");
        // The insert goes to the MediaStore provider registered in emptyDb, and the picker must
        // read the image bytes from the returned content Uri.
        Uri own = form.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = form.getContentResolver().openOutputStream(own)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Handing the gallery answer to the picker makes it finish with the chosen image for the
        // form.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(own));
        close(picker);
        assertEquals(View.VISIBLE, form.findViewById(R.id.rlLogo).getVisibility());
        assertNotNull(((ImageView) form.findViewById(R.id.ivLogo)).getDrawable());
        form.findViewById(R.id.btnSave).performClick();
        idle();
        ProfileDetails saved = db.dao().getAllProfiles().get(0);
        assertFalse(saved.isFromAssest());
        // The stored name points at a non-empty copy in the media directory, so the logo no longer
        // depends on the gallery Uri.
        assertTrue(new File(AppConstant.getMediaDir(form), saved.getImageName()).length() > 0);
    }

    @Test
    public void editUpdatesStoreAndList() throws Exception {
        seed("logo1.png", true);
        ProfileListActivity list = list();
        ProfileAddEditActivity form = open(list, row(list, 0), ProfileAddEditActivity.class);
        // Searching from the decor view covers the whole form; edit mode fills in the stored name
        // and labels the button UPDATE.
        assertEquals("Ann", text(form.getWindow().getDecorView(), R.id.etName));
        assertEquals("UPDATE", text(form.getWindow().getDecorView(), R.id.btnSave));
        // Without this touch the edit below would not count and the stored name would stay Ann.
        touch(form);
        ((TextView) form.findViewById(R.id.etName)).setText("Bob");
        form.findViewById(R.id.btnSave).performClick();
        idle();
        close(form);
        assertEquals("Bob", text(row(list, 0), R.id.txtName));
        assertEquals("Bob", db.dao().getAllProfiles().get(0).getName());
    }

    @Test
    public void ownLogoSurvivesRestart() throws Exception {
        seed("own.png", false);
        File media = new File(AppConstant.getMediaDir(RuntimeEnvironment.getApplication()));
        File stray = new File(media, "stray.png");
        stray.createNewFile();
        // Starting the app removes media files that no profile names: stray.png goes, while
        // own.png, which the seeded profile names, stays.
        Robolectric.buildActivity(StartActivity.class).setup();
        idle();
        assertFalse(stray.exists());
        assertTrue(new File(media, "own.png").exists());
        ProfileListActivity list = list();
        idle();
        assertNotNull(((ImageView) row(list, 0).findViewById(R.id.ivLogo)).getDrawable());
    }

    @Test
    public void deleteAsksThenRemovesProfileAndLogo() throws Exception {
        seed("own.png", false);
        ProfileListActivity list = list();
        row(list, 0).findViewById(R.id.linDelete).performClick();
        idle();
        // Delete only asks at first: the profile stays in the database until OK is pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, db.dao().getAllProfiles().size());
        dialog.findViewById(R.id.txtOk).performClick();
        idle();
        assertTrue(db.dao().getAllProfiles().isEmpty());
        // OK removes both the row and its own logo file, and the now empty list brings linMain
        // back.
        assertFalse(new File(AppConstant.getMediaDir(list), "own.png").exists());
        assertEquals(View.VISIBLE, list.findViewById(R.id.linMain).getVisibility());
    }

    @Test
    public void deleteCancelKeepsProfile() throws Exception {
        seed("logo1.png", true);
        ProfileListActivity list = list();
        row(list, 0).findViewById(R.id.linDelete).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txtCancel).performClick();
        // Cancel closes the dialog at once, with no idling, and leaves both the database and the
        // list unchanged.
        assertFalse(dialog.isShowing());
        assertEquals(1, db.dao().getAllProfiles().size());
        assertEquals("Ann", text(row(list, 0), R.id.txtName));
    }

    @Test
    public void textSetWithoutUserInteractionIsNotAnEdit() throws Exception {
        seed("logo1.png", true);
        ProfileAddEditActivity form = edit();
        ((TextView) form.findViewById(R.id.etName)).setText("Bob");
        form.findViewById(R.id.btnSave).performClick();
        idle();
        // The default is true, so this passes only if the form explicitly returned isChange=false.
        assertFalse(shadowOf(form).getResultIntent().getBooleanExtra("isChange", true));
        assertEquals("Ann", db.dao().getAllProfiles().get(0).getName());
    }

    @Test
    public void removedLogoMustBeReplacedBeforeUpdate() throws Exception {
        seed("own.png", false);
        File own = new File(AppConstant.getMediaDir(RuntimeEnvironment.getApplication()), "own.png");
        ProfileAddEditActivity form = edit();
        // Removing the logo hides the logo frame and shows the add-image prompt; the file is left
        // on disk.
        form.findViewById(R.id.ivDelete).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.rlLogo).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.addImage).getVisibility());
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Insert Logo", ShadowToast.getTextOfLatestToast());
        // The form stays open after the refusal; Back below leaves it without saving.
        assertFalse(form.isFinishing());
        // Left unsaved, the profile keeps its logo file; a saved new logo replaces it.
        form.findViewById(R.id.ivBack).performClick();
        assertTrue(own.exists());
        // The first form was left by Back, so the test opens a fresh list and form.
        form = edit();
        form.findViewById(R.id.ivDelete).performClick();
        ImageSelectActivity picker = open(form, form.findViewById(R.id.linLogo), ImageSelectActivity.class);
        // Position 0 gives logo1.png with the asset flag set.
        item(picker, R.id.recycler, 0).performClick();
        close(picker);
        form.findViewById(R.id.btnSave).performClick();
        idle();
        assertEquals("logo1.png", db.dao().getAllProfiles().get(0).getImageName());
        assertFalse(own.exists());
    }
}
