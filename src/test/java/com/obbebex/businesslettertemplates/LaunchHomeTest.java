/*
 * Covers the launch flow and the home screen. The splash screen routes to the disclosure on first
 * run and to StartActivity once terms are accepted. The home screen seeds templates once, deletes
 * media files no draft refers to, and runs its tutorial once. Its buttons, menu sheet, back press,
 * ad helper and banner are checked as well. setUp clears every Room table before each test, so
 * seeding and drafts start from empty. Started activities are read back one at a time through
 * next(), and views are found by walking the view tree with find() and text(). The main looper is
 * paused, so idle() moves its clock forward to let delayed splash timers, tutorial steps and
 * dialogs run.
 */
package com.obbebex.businesslettertemplates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obbebex.businesslettertemplates.activities.*;
import com.obbebex.businesslettertemplates.appPref.AppPref;
import com.obbebex.businesslettertemplates.helper.AppDataBase;
import com.obbebex.businesslettertemplates.model.DraftModel;
import com.obbebex.businesslettertemplates.utils.Ad_Global;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

@RunWith(RobolectricTestRunner.class)
public class LaunchHomeTest {
    /**
     * Set fresh in setUp for every test.
     */
    private Application app;
    private AppDataBase db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // clearAllTables empties the rows only; files in the media folder are left as they are.
        db = AppDataBase.getAppDatabase(app);
        db.clearAllTables();
    }

    private static void idle(long millis) {
        // Advances the paused main looper by millis, running every task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Intent next() {
        // Takes the next recorded start off Robolectric's queue, or null once all have been taken;
        // the splash test relies on the null to show no second screen started.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        // The short class name is relative to the app package, so activities in the package come
        // back as ".activities.Name".
        return intent.getComponent().getShortClassName();
    }

    private static <T extends View> List<T> find(View root, Class<T> type, List<T> out) {
        // Depth-first and pre-order: a match is added before its children, so results follow tree
        // order; out is filled and returned so calls can chain.
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) find(((ViewGroup) root).getChildAt(i), type, out);
        }
        return out;
    }

    private static TextView text(View root, String text) {
        // Returns the first TextView in tree order whose text equals the string exactly, or null;
        // Buttons match too, since they extend TextView.
        for (TextView v : find(root, TextView.class, new ArrayList<>())) if (text.equals(v.getText().toString())) return v;
        return null;
    }

    private StartActivity home() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        // 100 ms lets work posted during setup run before the test inspects the screen.
        idle(100);
        return home;
    }

    @Test
    public void firstLaunchGoesThroughDisclosureAndLaterLaunchStraightHome() {
        // First run, with terms not yet accepted: after 4 s of looper time the splash must have
        // started DisclosureActivity.
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(4000);
        assertEquals(".activities.DisclosureActivity", target(next()));

        DisclosureActivity disclosure = Robolectric.buildActivity(DisclosureActivity.class).setup().get();
        disclosure.findViewById(R.id.userAgreement).performClick();
        // The user agreement opens an alert holding the disclosure text, while the privacy and
        // terms links start view intents whose data is the matching URL.
        assertEquals(Constants.DISCLOSURE_DIALOG_DESC, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        disclosure.findViewById(R.id.privacyPolicy).performClick();
        assertEquals(Constants.PRIVACY_POLICY_URL, next().getDataString());
        disclosure.findViewById(R.id.termsOfService).performClick();
        assertEquals(Constants.TERMS_OF_SERVICE_URL, next().getDataString());
        // Agreeing must store the acceptance in AppPref, start StartActivity and finish the
        // disclosure screen.
        disclosure.findViewById(R.id.agreeAndContinue).performClick();
        assertTrue(AppPref.IsTermsAcceptMain(app));
        assertEquals(".activities.StartActivity", target(next()));
        assertTrue(disclosure.isFinishing());

        Robolectric.buildActivity(SplashActivity.class).setup();
        // Second run, with terms accepted: after 11 s exactly one StartActivity start is recorded,
        // and the null from the following next() shows nothing else was started.
        idle(11000);
        assertEquals(".activities.StartActivity", target(next()));
        assertNull(next());
    }

    @Test
    public void homeSeedsTemplatesOncePrunesSignaturesAndTutorsOnce() throws Exception {
        File media = new File(AppConstant.getMediaDir(app));
        // kept.png is named by a draft and orphan.png by nothing; opening home must delete only
        // the orphan.
        File kept = new File(media, "kept.png"), orphan = new File(media, "orphan.png");
        assertTrue(kept.createNewFile() && orphan.createNewFile());
        db.draftDao().insertDraft(new DraftModel("d1", "t", "c", 1L, "kept.png"));

        StartActivity home = home();
        // The empty template table must hold 216 templates after the first open.
        assertEquals(216, db.tempDao().getAllTemplates().size());
        assertTrue(kept.exists());
        assertFalse(orphan.exists());

        View decor = home.getWindow().getDecorView();
        // Expected tutorial texts, in order. The test idles 600 ms before each check, and exactly
        // one showcase view may be on screen at a time.
        String[] steps = {"Manage Multiple Profiles", "Attractive Letterhead Sample, Pick anyone and generate letter",
                "Create letter according to your requirement"};
        for (String step : steps) {
            idle(600);
            List<MaterialShowcaseView> shown = find(decor, MaterialShowcaseView.class, new ArrayList<>());
            assertEquals(1, shown.size());
            assertEquals(step, shown.get(0).getContentText());
            // Clicking GOT IT dismisses the current step so the next one can appear.
            text(shown.get(0), "GOT IT").performClick();
        }
        idle(600);
        assertTrue(find(decor, MaterialShowcaseView.class, new ArrayList<>()).isEmpty());

        // Even with all tables cleared, a second open must seed nothing and show no tutorial. The
        // once-only state therefore does not live in any table this database clears.
        db.clearAllTables();
        StartActivity again = home();
        idle(600);
        assertEquals(0, db.tempDao().getAllTemplates().size());
        assertTrue(find(again.getWindow().getDecorView(), MaterialShowcaseView.class, new ArrayList<>()).isEmpty());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        StartActivity home = home();
        // ids and screens are parallel arrays: clicking the view at index i must start the screen
        // at index i.
        int[] ids = {R.id.btnProfile, R.id.btnCreate, R.id.btnLetter, R.id.btnDraft, R.id.btnSaveFiles, R.id.lins, R.id.imgPro, R.id.linAdd};
        String[] screens = {"ProfileListActivity", "CreateActivity", "TemplateActivity", "DraftActivity",
                "DisplayFilesActivity", "PdfListActivity", "ProVersionActivity", "EditorActivity"};
        Intent last = null;
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            last = next();
            assertEquals(".activities." + screens[i], target(last));
        }
        // The last start comes from linAdd and opens EditorActivity for a blank letter. Each
        // default argument is the opposite of the expected value, so a missing extra fails the
        // test.
        assertEquals("", last.getStringExtra("HTMLPATH"));
        assertTrue(last.getBooleanExtra("ISBLANK", false));
        assertFalse(last.getBooleanExtra("ISFROMTEMPL", true));
    }

    @Test
    public void menuSheetRatesSharesAndOpensPolicies() {
        StartActivity home = home();
        View sheet = openMenu(home);
        // A rating of 2 plus feedback text, then Submit, must start an ACTION_SENDTO email whose
        // selector is mailto: and whose text begins with the feedback.
        sheet.findViewById(R.id.cardRate).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        View window = rating.getWindow().getDecorView();
        find(window, RatingBar.class, new ArrayList<>()).get(0).setRating(2);
        find(window, EditText.class, new ArrayList<>()).get(0).setText("Add more fonts");
        text(window, "Submit").performClick();
        Intent email = next();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getSelector().getDataString());
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).startsWith("Add more fonts"));

        // Once feedback has been submitted, rating again only shows the "Already Submitted" toast.
        openMenu(home).findViewById(R.id.cardRate).performClick();
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());

        openMenu(home).findViewById(R.id.cardShare).performClick();
        Intent share = next();
        // Sharing goes through a chooser; the wrapped send intent's text must end with the store
        // URL followed by the package name.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(Constants.playStoreUrl + app.getPackageName()));

        openMenu(home).findViewById(R.id.cardPrivacy).performClick();
        assertEquals(Constants.PRIVACY_POLICY_URL, next().getDataString());
        openMenu(home).findViewById(R.id.cardTerms).performClick();
        assertEquals(Constants.TERMS_OF_SERVICE_URL, next().getDataString());
        // Without an app that can view the link.
        shadowOf(app).checkActivities(true);
        // checkActivities(true) makes Robolectric fail any start that no activity resolves. The
        // privacy link must then fall back to a toast.
        openMenu(home).findViewById(R.id.cardPrivacy).performClick();
        assertEquals("No app found to open the link", ShadowToast.getTextOfLatestToast());
    }

    private View openMenu(StartActivity home) {
        // A new sheet is opened for each action, and the latest dialog is taken to be the sheet;
        // returns its decor view so the cards can be found.
        home.findViewById(R.id.imgMenu).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet.getWindow().getDecorView();
    }

    @Test
    public void backShowsRatingFirstThenCloses() {
        StartActivity home = home();
        // The first press shows a dialog and sets the rate-us flag in AppPref instead of
        // finishing; the second press finishes.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(home.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppPref.IsRateUs(app));
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backPressedAdGoesOnAtOnceWithoutInterstitial() {
        StartActivity home = home();
        idle(100);
        // A one-element array lets the lambda record the call, since a lambda cannot assign a
        // local variable.
        boolean[] back = {false};
        // With no interstitial loaded, BackPressedAd must run the callback before returning and
        // leave Ad_Global.adCount at 0.
        StartActivity.BackPressedAd(home, () -> back[0] = true);
        assertTrue(back[0]);
        assertEquals(0, Ad_Global.adCount);
    }

    @Test
    public void adFreeSplashSkipsConsentAndAdAndLeavesAfterThreeSeconds() {
        // Ad-free, with terms already accepted: the splash starts nothing by 2.9 s and starts
        // StartActivity by 3.1 s.
        AppPref.setIsAdfree(true);
        AppPref.setIsTermsAcceptMain(app, true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(2900);
        assertNull(next());
        idle(200);
        assertEquals(".activities.StartActivity", target(next()));
    }

    @Test
    public void bannerAreaHidesWhenNoAdComesAndForAdFreeUsers() {
        // A plain Activity hosts views built in code. The banner area and shimmer start visible,
        // and once the looper has run with no ad arriving, the area is gone.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout area = new FrameLayout(activity), banner = new FrameLayout(activity);
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(activity);
        Ad_Global.loadBanner(activity, area, shimmer, banner);
        assertEquals(View.VISIBLE, area.getVisibility());
        assertEquals(View.VISIBLE, shimmer.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, area.getVisibility());

        // For ad-free users, loadBanner hides the area at once, with no idling needed.
        AppPref.setIsAdfree(true);
        FrameLayout adFreeArea = new FrameLayout(activity);
        Ad_Global.loadBanner(activity, adFreeArea, shimmer, new FrameLayout(activity));
        assertEquals(View.GONE, adFreeArea.getVisibility());
    }
}
