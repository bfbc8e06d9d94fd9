/*
 * Runs the home screen of the letter-template app. It binds the main layout, preloads a
 * full-screen interstitial ad, deletes media files that no draft or profile refers to, seeds the
 * template table on a flagged launch, plays a three-step onboarding tour and sends each tap either
 * to another activity or to a bottom-sheet menu. The interstitial sits in static fields shared
 * with any caller. LoadAd fills admob_interstitial; BackPressedAd either shows it or goes straight
 * to BackScreen; BackScreen hands control back to the stored listener and reloads while
 * Ad_Global.adCount stays below Ad_Global.adLimit. setBinding has to run before initMethod,
 * because the tour and the click wiring both read the binding.
 */
package com.obbebex.businesslettertemplates.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.appPref.AppPref;
import com.obbebex.businesslettertemplates.baseClass.BaseActivity;
import com.obbebex.businesslettertemplates.databinding.ActivityMainBinding;
import com.obbebex.businesslettertemplates.databinding.BottomsheetRateBinding;
import com.obbebex.businesslettertemplates.helper.AppDataBase;
import com.obbebex.businesslettertemplates.model.ProfileDetails;
import com.obbebex.businesslettertemplates.model.Template;
import com.obbebex.businesslettertemplates.utils.Ad_Global;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.Constants;
import com.obbebex.businesslettertemplates.utils.MyApp;
import com.obbebex.businesslettertemplates.utils.adBackScreenListener;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Implements View.OnClickListener so one onClick method serves both the main layout's buttons and
 * the cards of the bottom-sheet menu. The branches are told apart only by view id, so every id
 * wired here must have a matching branch in onClick.
 */
public class StartActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in setBinding. clicks and presentShowcaseView both read it, so they can only run
     * after setBinding has set it.
     */
    ActivityMainBinding binding;
    /**
     * Created once in initMethod and reused every time the menu opens. onClick checks isShowing
     * before filling it again, so one dialog instance holds one sheet at a time.
     */
    BottomSheetDialog dialog;
    /**
     * Replaced by a fresh inflation on every menu opening, so it always points at the views of the
     * latest sheet and never at earlier ones.
     */
    BottomsheetRateBinding rateBinding;

    /**
     * Id under which the showcase library records how far the tour has got. Changing this value
     * makes the library treat the tour as a new sequence, so it would play again for users who
     * have already seen it.
     */
    private static final String SHOWCASE_ID = "LetterHead1";
    /**
     * Static, so one loaded ad is shared by every caller of BackPressedAd. Null means no ad is
     * ready to show: before a load finishes, after a failed load, or once the shown ad has been
     * dismissed.
     */
    private static InterstitialAd admob_interstitial;
    /**
     * Static listener from the latest BackPressedAd call. Each call overwrites it, and BackScreen
     * notifies whichever listener was stored last, either at once or after the ad has been
     * dismissed.
     */
    private static adBackScreenListener mAdBackScreenListener;

    /**
     * Database handle set in initMethod. defaultEntry reads it as well, so defaultEntry depends on
     * initMethod having assigned it first.
     */
    AppDataBase db;
    public NativeAd nativeAd;

    /**
     * Routes every main-screen tap to this activity's onClick. It dereferences binding, so it can
     * only run after setBinding.
     */
    private void clicks() {
        binding.btnProfile.setOnClickListener(this);
        binding.btnCreate.setOnClickListener(this);
        binding.btnLetter.setOnClickListener(this);
        binding.btnDraft.setOnClickListener(this);
        binding.btnSaveFiles.setOnClickListener(this);
        binding.imgMenu.setOnClickListener(this);
        binding.lins.setOnClickListener(this);
        binding.linAdd.setOnClickListener(this);
        binding.imgPro.setOnClickListener(this);
    }

    /**
     * Shows the shared interstitial before the caller leaves its screen. With no ad loaded, or
     * with the cap reached, it goes straight to BackScreen. Otherwise it shows the ad and raises
     * the counter, and the listener is only called later from the dismissal callback. Example:
     * with adLimit 3 and adCount 2, the ad shows and adCount becomes 3. BackScreen then skips the
     * reload on dismissal, so the next call finds the slot null and returns the user at once.
     */
    public static void BackPressedAd(final Activity context, adBackScreenListener pAdBackScreenListener) {
        // Stored before either branch, so the direct path and the later dismissal callback both
        // reach this caller's listener.
        mAdBackScreenListener = pAdBackScreenListener;

        if (admob_interstitial == null || Ad_Global.adCount >= Ad_Global.adLimit) {
            BackScreen();
        } else {
            // If show throws, the caller is sent back at once through BackScreen instead of
            // waiting for a dismissal callback.
            try {
                admob_interstitial.show(context);
            } catch (Exception e) {
                BackScreen();
            }
            // Counts the attempt toward Ad_Global.adLimit whichever way the try block ended, so
            // the cap counts attempts to show rather than successful impressions.
            ++Ad_Global.adCount;
        }
    }

    /**
     * Common exit of the ad flow. It hands control to the stored listener and then starts loading
     * the next ad while the cap has not been reached, so a fresh ad can be ready for the next
     * BackPressedAd.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
        }
        // Checked after the listener has run, so the reload decision uses the count that
        // BackPressedAd has already raised.
        if (Ad_Global.adCount < Ad_Global.adLimit) {
            LoadAd();
        }
    }

    /**
     * Starts an asynchronous load whose result arrives later in one of the two load callbacks, and
     * those callbacks set admob_interstitial. While AppPref reports ad-free, nothing is loaded.
     * The slot then stays as it is, and once it is null BackPressedAd skips the ad.
     */
    public static void LoadAd() {
        // The catch covers only exceptions thrown while building and starting the request. Load
        // failures reported later arrive through onAdFailedToLoad instead.
        try {
            if (AppPref.getIsAdfree()) return;

            AdRequest adRequest = new AdRequest.Builder().build();

            // Built once per load and attached to the ad that load returns. Dismissing that ad
            // empties the shared slot and runs BackScreen, which notifies the caller and may start
            // the next load.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Cleared before BackScreen runs, so the ad already shown is never offered
                    // again and any reload that BackScreen starts begins from an empty slot.
                    admob_interstitial = null;
                    BackScreen();
                }
            };

            // Takes its context from MyApp, not from an activity, because this method is static
            // and has no activity instance to hand.
            InterstitialAd.load(MyApp.getAppContext(), Ad_Global.AD_Full, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // A failed load leaves the slot empty, so the next BackPressedAd falls
                            // through to BackScreen. No retry starts here; the next load is only
                            // triggered by a later BackScreen that is still under the cap.
                            admob_interstitial = null;
                            super.onAdFailedToLoad(loadAdError);
                        }

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // Kept in the static slot and tied to the dismissal callback, so the
                            // next BackPressedAd can show it and clean up after it.
                            admob_interstitial = interstitialAd;
                            admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                        }
                    });
        } catch (Exception e) {
            // The failure is only printed, and admob_interstitial keeps whatever value it had
            // before, which may be null.
            e.printStackTrace();
        }
    }

    @Override
    public void setBinding() {
        // Binds the main layout first and then starts the ad preload, so the ad can load while the
        // user is on this and later screens.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        LoadAd();
    }

    @Override
    public void setToolBar() {
        //No Toolbar in this screen
    }

    /**
     * Prepares the screen once the binding exists. It creates the menu dialog, opens the database,
     * deletes orphaned media, seeds templates when the default-entry flag is set, starts the tour,
     * wires the clicks and installs the back handler, in that order.
     */
    @Override
    public void initMethod() {
        dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        // Opened before the cleanup and the seeding, both of which read db.
        db = AppDataBase.getAppDatabase(this);

        // Draft Db Se Images Ko Select karenge
        List<String> allDrafts = db.draftDao().getAllDraftsSignature();
        // Appends the profile logo names to the draft signature names, giving one list of every
        // file name still in use. Example: drafts give sig1.png and a profile gives logo.jpg. A
        // media folder holding sig1.png, logo.jpg and old.png then loses only old.png.
        for (ProfileDetails profile : db.dao().getAllProfiles()) allDrafts.add(profile.getImageName());

        // SD card se files ko select kar rahe hai
        File dir = new File(AppConstant.getMediaDir(this));
        // Removes every file in the media folder whose plain file name, without its directory, is
        // not listed as a draft signature or a profile logo. Saved images survive only while a
        // draft or a profile still refers to them.
        for (File file : dir.listFiles()) {

            // Jo file draft DB me na ho Unko Delete karenge
            if (allDrafts.contains(FilenameUtils.getName(file.getAbsolutePath()))) {
            } else {
                // Names are compared as exact strings, so a file whose name differs only in case
                // or spacing from the stored name is treated as unreferenced and deleted.
                file.delete();
            }
        }
        // Seeds templates only while the default-entry flag is set. The flag is cleared only after
        // defaultEntry returns, so if seeding throws, the flag stays set and seeding runs again on
        // the next launch.
        if (AppPref.IsDefaultEntry(this)) {
            defaultEntry();
            AppPref.setDefaultEntry(this, false);
        }
        // Runs after setBinding has assigned binding, because every tour step targets a view
        // inside it.
        presentShowcaseView();
        clicks();
        // The callback is enabled from the start, so back presses go through onBackPressedActivity
        // instead of closing the activity directly.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressedActivity();
            }
        });
    }

    /**
     * On a back press where the rate-us preference is still false and SplashActivity.isRateFlag is
     * false, this shows the rating dialog, sets the preference and leaves the activity open.
     * Otherwise it finishes the activity. Example: on a fresh install the first back press shows
     * the dialog and the second one closes the screen.
     */
    public void onBackPressedActivity() {
        if (!AppPref.IsRateUs(this) && !SplashActivity.isRateFlag) {
            SplashActivity.isRate = false;
            AppConstant.showRatingDialog(this);
            // Recorded right after the dialog is shown, so this branch is not taken again while
            // the preference stays set, and the next back press finishes the activity.
            AppPref.setRateUs(this, true);
        } else {
            finish();
        }
    }

    /**
     * Dispatches by view id across both layouts. Main buttons open other activities. imgClose and
     * the card ids belong to the bottom sheet, and their branches dismiss it before doing anything
     * else. Ids that match no branch are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnProfile) {
            startActivity(new Intent(this, ProfileListActivity.class));

        } else if (v.getId() == R.id.btnCreate) {
            startActivity(new Intent(this, CreateActivity.class));

        } else if (v.getId() == R.id.btnLetter) {
            startActivity(new Intent(this, TemplateActivity.class));

        } else if (v.getId() == R.id.btnSaveFiles) {
            startActivity(new Intent(this, DisplayFilesActivity.class));

        } else if (v.getId() == R.id.imgMenu) {
            // Guarded so that a second tap while the sheet is up does not inflate a new layout and
            // swap it into the sheet already open.
            if (!dialog.isShowing()) {
                oprnBottomSheetDialog();
            }
        } else if (v.getId() == R.id.btnDraft) {
            startActivity(new Intent(this, DraftActivity.class));
        } else if (v.getId() == R.id.linAdd) {
            // Opens the editor on a blank letter. The extras give an empty HTMLPATH and mark the
            // letter as blank and not taken from a template. The key strings must match the ones
            // the editor reads.
            Intent in = new Intent(this, EditorActivity.class);
            in.putExtra("HTMLPATH", "");
            in.putExtra("ISFROMTEMPL", false);
            in.putExtra("ISBLANK", true);
            // Launched through activityLauncher with a result callback that runs when the editor
            // returns. Only RESULT_OK results reach the inner block.
            activityLauncher.launch(in, result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                }
            });
        } else if (v.getId() == R.id.lins) {
            startActivity(new Intent(this, PdfListActivity.class));
        } else if (v.getId() == R.id.imgClose) {
            // The close icon only dismisses the sheet. The layout stays in the dialog until the
            // next opening replaces it.
            dialog.dismiss();
        } else if (v.getId() == R.id.cardRate) {
            // The sheet is dismissed before the rating dialog opens, so the two dialogs are never
            // stacked on screen.
            dialog.dismiss();
            AppConstant.showRatingDialog(this);
        } else if (v.getId() == R.id.cardShare) {
            dialog.dismiss();
            // Sharing is handed to AppConstant.shareApp after the sheet has closed, like every
            // other card action.
            AppConstant.shareApp(this);
        } else if (v.getId() == R.id.cardPrivacy) {
            dialog.dismiss();
            // The privacy and terms links come from Constants and are passed to
            // AppConstant.uriparse only after the sheet is dismissed.
            AppConstant.uriparse(this, Constants.PRIVACY_POLICY_URL);
        } else if (v.getId() == R.id.cardTerms) {
            dialog.dismiss();
            AppConstant.uriparse(this, Constants.TERMS_OF_SERVICE_URL);
        } else if (v.getId() == R.id.imgPro) {
            // imgPro is on the main layout, not the sheet, so this branch leaves the dialog alone.
            startActivity(new Intent(this, ProVersionActivity.class));
        }
    }

    /**
     * Destroys the native ad, if one has been assigned, before the superclass teardown runs.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds the menu sheet. A new layout is inflated on every opening and set as the content of
     * the shared dialog. This activity then becomes the click listener of the new views, which is
     * why the listeners have to be set again after each inflation.
     */
    private void oprnBottomSheetDialog() {
        rateBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottomsheet_rate, null, false);
        dialog.setContentView(rateBinding.getRoot());
        dialog.setCancelable(true);
        // A transparent window background and a full-width, wrap-content window let the sheet's
        // own layout decide how it looks and how tall it is.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Each card id here has a matching branch in onClick that dismisses the dialog before
        // acting.
        rateBinding.imgClose.setOnClickListener(this);
        rateBinding.cardRate.setOnClickListener(this);
        rateBinding.cardShare.setOnClickListener(this);
        rateBinding.cardPrivacy.setOnClickListener(this);
        rateBinding.cardTerms.setOnClickListener(this);
    }

    /**
     * Plays a three-step onboarding tour over the profile button, the create button and the add
     * area, in that order, with the 500 ms delay set in the config. The sequence is created with
     * SHOWCASE_ID, so the library keeps its progress under that id and does not replay steps that
     * are already finished.
     */
    private void presentShowcaseView() {

        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500);
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, SHOWCASE_ID);

        sequence.setOnItemShownListener(new MaterialShowcaseSequence.OnSequenceItemShownListener() {
            @Override
            public void onShow(MaterialShowcaseView itemView, int position) {

            }
        });


        sequence.setConfig(config);
        // The first step uses the sequence's shorthand item with text and colour arguments. The
        // next two build full views so that each one can choose its own highlight shape.
        sequence.addSequenceItem(binding.btnProfile, "Manage Multiple Profiles", "GOT IT", getResources().getColor(R.color.blackd), getResources().getColor(R.color.white), getResources().getColor(R.color.white));

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this).setTarget(binding.btnCreate).setDismissText("GOT IT").setDismissTextColor(getResources().getColor(R.color.white)).setContentText("Attractive Letterhead Sample, Pick anyone and generate letter").setContentTextColor(getResources().getColor(R.color.white)).setMaskColour(getResources().getColor(R.color.blackd)).withRectangleShape(false).build());
        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this).setTarget(binding.linAdd).setDismissText("GOT IT").setContentText("Create letter according to your requirement").setDismissTextColor(getResources().getColor(R.color.white)).setContentTextColor(getResources().getColor(R.color.white)).setMaskColour(getResources().getColor(R.color.blackd)).withCircleShape().build());

        // Started last, after the config and all three items are in place, because the sequence
        // shows the items in the order they were added.
        sequence.start();

    }

    /**
     * Inserts the built-in catalogue of 216 letter templates, one call per row. Each row gives an
     * id, a category, a title and an HTML file name. Ids rise by one from 1 to 216 in call order,
     * and the rows of one category sit next to each other. It is called only from initMethod under
     * the default-entry flag and needs db to be set. What happens when a row with the same id
     * already exists depends on inserTemplates.
     */
    private void defaultEntry() {

        // Category strings group the templates and file names point at the HTML bodies. Both are
        // stored exactly as written, spaces and letter case included.
        db.tempDao().inserTemplates(new Template(1, "Acceptance Letter", "Promotion Acceptance Letter", "acceptanceletter.html"));
        db.tempDao().inserTemplates(new Template(2, "Acceptance Letter", "Job Acceptance Letter", "jobacceptanceletter.html"));
        db.tempDao().inserTemplates(new Template(3, "Acceptance Letter", "Admission Acceptance Letter", "admissionacceptanceletter.html"));
        db.tempDao().inserTemplates(new Template(4, "Acceptance Letter", "Resignation Acceptance Letter", "resignationacceptanceletter.html"));
        db.tempDao().inserTemplates(new Template(5, "Acceptance Letter", "Internship Acceptance Letter", "internshipacceptanceletter.html"));

        db.tempDao().inserTemplates(new Template(6, "Acknowledgement Letter", "Complaint Acknowledgement Letter", "complaintacknowledgementletter.html"));
        db.tempDao().inserTemplates(new Template(7, "Acknowledgement Letter", "Resume /Job Application Acknowledgement Letter", "resumejobapplicationacknowledgementletter.html"));
        db.tempDao().inserTemplates(new Template(8, "Acknowledgement Letter", "Acknowledgement of Resignation Letter", "resin.html"));
        db.tempDao().inserTemplates(new Template(9, "Acknowledgement Letter", "Acknowledgement of Job Offer", "acknowledgementsampleforajoboffer.html"));
        db.tempDao().inserTemplates(new Template(10, "Acknowledgement Letter", "Acknowledgement of Cheque Received", "acknowledgementofchequeorpaymentreceived.html"));
        db.tempDao().inserTemplates(new Template(11, "Acknowledgement Letter", "Membership Acknowledgement of Payment Received", "membershipacknowledgementofchequeorpaymentreceived.html"));

        db.tempDao().inserTemplates(new Template(12, "Address Change Letter", "Address Change Letter to Bank", "addresschangelettertobank.html"));
        db.tempDao().inserTemplates(new Template(13, "Address Change Letter", "Company Address Change Letter", "companyaddresschangeletter.html"));
        db.tempDao().inserTemplates(new Template(14, "Adjustment Letter", "Adjustment Letter", "adjustmentletter.html"));
        db.tempDao().inserTemplates(new Template(15, "Adjustment Letter", "Claim and Adjustment letter", "claimandadjustmentletter.html"));

        db.tempDao().inserTemplates(new Template(16, "Announcement Letter", "Promotion Announcement Letter", "promotionannouncementletter.html"));
        db.tempDao().inserTemplates(new Template(17, "Announcement Letter", "Retirement Announcement Letter", "retirementannouncementletter.html"));
        db.tempDao().inserTemplates(new Template(18, "Announcement Letter", "Bonus Announcement Letter", "bonusannouncementletter.html"));
        db.tempDao().inserTemplates(new Template(19, "Announcement Letter", "Birthday Announcement Letter", "birthdayannouncementletter.html"));
        db.tempDao().inserTemplates(new Template(20, "Announcement Letter", "Sales Announcement Letter", "salesannouncementletter.html"));
        db.tempDao().inserTemplates(new Template(21, "Announcement Letter", "Wedding Announcement Letter", "weddingannouncementletter.html"));
        db.tempDao().inserTemplates(new Template(22, "Apology Letter", "Customer Apology Letter", "customerapologyletter.html"));

        db.tempDao().inserTemplates(new Template(23, "Apology Letter", "Personal Apology Letter", "personalapologyletter.html"));
        db.tempDao().inserTemplates(new Template(24, "Apology Letter", "Apology for Employee Behavior ", "apologyemailtoanemployeeforbehavior.html"));
        db.tempDao().inserTemplates(new Template(25, "Apology Letter", "Apology Letter to Co-worker", "apologylettertocoworker.html"));
        db.tempDao().inserTemplates(new Template(26, "Apology Letter", "Apology Letter to Boss", "apologylettertoboss.html"));

        db.tempDao().inserTemplates(new Template(27, "Appeal Letter", "Appeal Letter For After a Demotion or Termination", "appealletterforafterademotionortermination.html"));

        // This file name starts with a capital letter. Since names are stored verbatim, the stored
        // value keeps that case.
        db.tempDao().inserTemplates(new Template(28, "Application Letter", "Internship Application Letter", "Internshipapplicationletter.html"));
        db.tempDao().inserTemplates(new Template(29, "Application Letter", "Job Application Letter", "jobapplicationletter.html"));
        db.tempDao().inserTemplates(new Template(30, "Application Letter", "Leave Application Letter", "leaveapplicationletter.html"));
        db.tempDao().inserTemplates(new Template(31, "Application Letter", "Loan Application Letter", "loanapplicationletter.html"));
        db.tempDao().inserTemplates(new Template(32, "Application Letter", "Collage Application Letter", "schoolapplicationletter.html"));
        db.tempDao().inserTemplates(new Template(33, "Application Letter", "Scholarship Application Letter", "scholarshipapplicationletter.html"));
        db.tempDao().inserTemplates(new Template(34, "Application Letter", "Visa Application Letter", "visaapplicationletter.html"));
        db.tempDao().inserTemplates(new Template(35, "Application Letter", "Birth Certificate Application Letter", "birthcertificateapplicationletter.html"));
        db.tempDao().inserTemplates(new Template(36, "Application Letter", "Application for Leave Extension", "applicationforleaveextension.html"));

        db.tempDao().inserTemplates(new Template(37, "Business Letter", "Business Agreement Letter", "businessagreementletter.html"));
        db.tempDao().inserTemplates(new Template(38, "Business Letter", "Business Rejection Letter", "businessrejectionletter.html"));

        db.tempDao().inserTemplates(new Template(39, "Business Letter", "Business Proposal Letter", "businessproposalletter.html"));
        db.tempDao().inserTemplates(new Template(40, "Business Letter", "Letter of Understanding", "letterofunderstanding.html"));
        db.tempDao().inserTemplates(new Template(41, "Business Letter", "Letter of Intent", "letterofintent.html"));
        db.tempDao().inserTemplates(new Template(42, "Business Letter", "Letter of Courtesy", "letterofcourtesy.html"));

        db.tempDao().inserTemplates(new Template(43, "Cancellation Letter", "Cancel a Membership or Subscription", "cancelamembershiporsubscription.html"));
        db.tempDao().inserTemplates(new Template(44, "Cancellation Letter", "Cancel or Postpone an Appointment ", "cancelorpostponeanappointment.html"));
        db.tempDao().inserTemplates(new Template(45, "Cancellation Letter", "Cancel a Reservation", "cancelareservation.html"));
        db.tempDao().inserTemplates(new Template(46, "Cancellation Letter", "Cancel an Order", "cancelanorder.html"));
        db.tempDao().inserTemplates(new Template(47, "Cancellation Letter", "Cancel or Withdraw Customers Account Letter", "cancelorwithdrawcustomersaccountletter.html"));
        db.tempDao().inserTemplates(new Template(48, "Cancellation Letter", "Cancellation of Lease Agreement", "cancellationofleaseagreement.html"));
        db.tempDao().inserTemplates(new Template(49, "Cancellation Letter", "Cancellation of Subscription Letter", "cancellationofsubscriptionletter.html"));
        db.tempDao().inserTemplates(new Template(50, "Cancellation Letter", "Credit Card Cancellation Letter", "creditcardcancellationletter.html"));
        db.tempDao().inserTemplates(new Template(51, "Cancellation Letter", "Insurance Cancellation Letter", "insurancecancellationletter.html"));
        db.tempDao().inserTemplates(new Template(52, "Cancellation Letter", "Purchase Agreement Cancellation Letter", "purchaseagreementcancellationletter.html"));
        db.tempDao().inserTemplates(new Template(53, "Cancellation Letter", "Tenancy Contract Cancellation Letter", "tenancycontractcancellationletter.html"));
        // Id 54 uses underscores where most other names are run together. File names follow no
        // single pattern, so each one is copied exactly as given.
        db.tempDao().inserTemplates(new Template(54, "Celebration/Festival Letter", "Happy Christmas Letter", "happy_christmas_letter.html"));
        db.tempDao().inserTemplates(new Template(55, "Celebration/Festival Letter", "Happy Diwali Letter", "happydiwaliletter.html"));
        db.tempDao().inserTemplates(new Template(56, "Celebration/Festival Letter", "Happy New Year Letter to Friend ", "happynewyearlettertofriend.html"));
        db.tempDao().inserTemplates(new Template(57, "Celebration/Festival Letter", "Happy New Year to Employees", "happynewyeartoemployees.html"));
        db.tempDao().inserTemplates(new Template(58, "Celebration/Festival Letter", "Happy Friendship Day Letter", "happyfriendshipdayletter.html"));

        db.tempDao().inserTemplates(new Template(59, "Claim Letter", "Authorization Letter to Claim", "authorizationlettertoclaim.html"));
        db.tempDao().inserTemplates(new Template(60, "Claim Letter", "Direct Claim Letter", "directclaimletter.html"));
        db.tempDao().inserTemplates(new Template(61, "Claim Letter", "No Claim Declaration Letter", "noclaimdeclarationletter.html"));
        db.tempDao().inserTemplates(new Template(62, "Claim Letter", "Requesting No Claim Letter", "requestingnoclaimletter.html"));

        db.tempDao().inserTemplates(new Template(63, "Complaint Letter", "Product or Customer Complaint Letter", "customercomplaintletter.html"));
        db.tempDao().inserTemplates(new Template(64, "Complaint Letter", "Official Business Complaint Letter", "officialbusinesscomplaintletter.html"));

        db.tempDao().inserTemplates(new Template(65, "Compliment Letter", "Compliment Letter from Company ", "complimentlettertocompany.html"));
        db.tempDao().inserTemplates(new Template(66, "Compliment Letter", "Compliment Letter for Promotion", "complimentletterforpromotion.html"));
        db.tempDao().inserTemplates(new Template(67, "Compliment Letter", "Compliment Letter to a Boss", "complimentlettertoaboss.html"));
        db.tempDao().inserTemplates(new Template(68, "Compliment Letter", "Compliment Letter to an Employee", "complimentlettertoanemployee.html"));

        db.tempDao().inserTemplates(new Template(69, "Condolence Letter", "Business Condolence Letter", "businesscondolenceletter.html"));
        db.tempDao().inserTemplates(new Template(70, "Condolence Letter", "Official Condolence Letter", "officialcondolenceletter.html"));

        db.tempDao().inserTemplates(new Template(71, "Confirmation Letter", "Meeting/Appointment Confirmation Letter", "meetingappointmentconfirmationletter.html"));
        db.tempDao().inserTemplates(new Template(72, "Confirmation Letter", "Order Confirmation Letter", "orderconfirmationletter.html"));
        db.tempDao().inserTemplates(new Template(73, "Confirmation Letter", "Interview Confirmation Letter", "interviewconfirmationletter.html"));
        db.tempDao().inserTemplates(new Template(74, "Confirmation Letter", "Employment Confirmation Letter", "employmentconfirmationletter.html"));
        db.tempDao().inserTemplates(new Template(75, "Confirmation Letter", "Agreement Confirmation Letter", "agreementconfirmationlettertemplate.html"));

        db.tempDao().inserTemplates(new Template(76, "Congratulations Letter", "New Job Congratulations Letter", "newjobcongratulationsletter.html"));
        db.tempDao().inserTemplates(new Template(77, "Congratulations Letter", "Congratulations Letter for Achievement", "congratulationletterforachievement.html"));
        db.tempDao().inserTemplates(new Template(78, "Congratulations Letter", "Congratulations Letter to a Friend", "congratulationlettertoafriend.html"));

        // This category ends with a trailing space, as do several below. String comparison treats
        // it as a different value from the same words without the space.
        db.tempDao().inserTemplates(new Template(79, "Cover Letter ", "Cover Letter for Job Application", "coverletterforjobapplication.html"));
        db.tempDao().inserTemplates(new Template(80, "Cover Letter ", "Cover Letter for Prospective Job", "coverletterforprospectivejob.html"));
        db.tempDao().inserTemplates(new Template(81, "Cover Letter ", "Cold Cover Letter ", "coldcoverletter.html"));
        db.tempDao().inserTemplates(new Template(82, "Cover Letter ", "Mention a Referral in a Cover Letter", "mentionareferralinacoverletter.html"));
        db.tempDao().inserTemplates(new Template(83, "Cover Letter ", "Professional Cover Letter ", "professionalcoverletter.html"));
        db.tempDao().inserTemplates(new Template(84, "Cover Letter ", "Cover Letter for Experienced Candidate", "coverletterforexperiencedcandidates.html"));
        db.tempDao().inserTemplates(new Template(85, "Cover Letter ", "Relocation Cover Letter", "relocationcoverletter.html"));
        db.tempDao().inserTemplates(new Template(86, "Cover Letter ", "Generic Cover Letter", "genericcoverletter.html"));

        db.tempDao().inserTemplates(new Template(87, "Demand Letter", "Demand Letter", "demandletter.html"));
        db.tempDao().inserTemplates(new Template(88, "Demand Letter", "Rent Demand Letter", "rentdemandletter.html"));

        db.tempDao().inserTemplates(new Template(89, "Dispute Letter", "Dispute Letter for Error Billing", "disputletterforerrorbilling.html"));
        db.tempDao().inserTemplates(new Template(90, "Dispute Letter", "Credit Report Dispute Letter", "creditreportdisputeletter.html"));
        db.tempDao().inserTemplates(new Template(91, "Donation / Sponsorship Request Letter", "Donation Request Letter", "donationrequestletter.html"));
        db.tempDao().inserTemplates(new Template(92, "Donation / Sponsorship Request Letter", "Sponsorship Letter", "sponsorshipletter.html"));

        db.tempDao().inserTemplates(new Template(93, "Employment Letter", "Job Offer Letter", "jobofferletter.html"));
        db.tempDao().inserTemplates(new Template(94, "Employment Letter", "Proof of Employment Letter", "proofofemploymentletter.html"));
        db.tempDao().inserTemplates(new Template(95, "Employment Letter", "Employment Verification for Current Employee", "employmentverificationforcurrentemployee.html"));
        db.tempDao().inserTemplates(new Template(96, "Employment Letter", "Employment Verification for Past Employee", "employmentverificationforpastemployee.html"));
        db.tempDao().inserTemplates(new Template(97, "Employment Letter", "Employee Verification Request Letter", "employmentverificationrequestletter.html"));

        db.tempDao().inserTemplates(new Template(98, "Excuse Letter", "Excuse Letter at Work", "excuseletteratwork.html"));
        db.tempDao().inserTemplates(new Template(99, "Excuse Letter", "Jury Duty Excuse Letter", "jurydutyexcuseletter.html"));
        db.tempDao().inserTemplates(new Template(100, "Excuse Letter", "Excuse Letter for Being Absent In School", "excuseletterforbeingabsentinschool.html"));

        db.tempDao().inserTemplates(new Template(101, "Experience Letter", "Experience Certificate Letter", "experiencecertificate.html"));
        db.tempDao().inserTemplates(new Template(102, "Experience Letter", "Work Experience Confirmation Letter", "workexperienceconfirmationletter.html"));
        db.tempDao().inserTemplates(new Template(103, "Experience Letter", "Work Experience Verification Letter ", "workexperienceverificationletter.html"));

        db.tempDao().inserTemplates(new Template(104, "Farewell Letter ", "Farewell Letter by Employee", "farewelllettertoaco-worker.html"));
        db.tempDao().inserTemplates(new Template(105, "Farewell Letter ", "Farewell Letter to Employee", "farewelllettertoemployee.html"));
        db.tempDao().inserTemplates(new Template(106, "Farewell Letter ", "Farewell Letter to Boss", "farewelllettertoboss.html"));

        db.tempDao().inserTemplates(new Template(107, "Follow-Up Letter ", "Follow-up Letter after Job Rejection", "followupletterafterjobrejection.html"));
        db.tempDao().inserTemplates(new Template(108, "Follow-Up Letter ", "Follow-up Letter after a Networking Event", "followuplettertoacontactfromanetworkingevent.html"));
        // This file name, like the ones for ids 128 and 131, contains a space, and the space is
        // stored as typed.
        db.tempDao().inserTemplates(new Template(109, "Follow-Up Letter ", "Follow-up Letter to a Job Application", "followuplettertoa jobapplication.html"));
        db.tempDao().inserTemplates(new Template(110, "Follow-Up Letter ", "Job Fair Follow-up Letter", "jobfairfollowupletter.html"));
        db.tempDao().inserTemplates(new Template(111, "Follow-Up Letter ", "Job Interview Follow-up Thank You Letter", "jobinterviewfollowupthankyouletter.html"));

        db.tempDao().inserTemplates(new Template(112, "Friendly Letter", "Friendship Letter", "friendshipletter.html"));
        db.tempDao().inserTemplates(new Template(113, "Friendly Letter", "Proud Letter to a Friend", "proudlettertoafriend.html"));
        db.tempDao().inserTemplates(new Template(114, "Fund Raising / Asking Letter", "Fund Raising / Asking Letter", "fundraisingaskingletter.html"));

        db.tempDao().inserTemplates(new Template(115, "Get Well Letter ", "Get Well Letter to Boss", "getwelllettertoboss.html"));
        db.tempDao().inserTemplates(new Template(116, "Get Well Letter ", "Get Well Letter to Friends / Relatives", "getwelllettertofriendsrelatives.html"));

        db.tempDao().inserTemplates(new Template(117, "Gratitude Letter", "Gratitude Letter towards a Friend", "gratitudelettertowardsafriend.html"));
        db.tempDao().inserTemplates(new Template(118, "Gratitude Letter", "Gratitude Letter towards a Parents", "gratitudelettertowardsparents.html"));
        db.tempDao().inserTemplates(new Template(119, "Gratitude Letter", "Formal Gratitude ", "formalgratitudeletter.html"));

        db.tempDao().inserTemplates(new Template(120, "Inquiry Letter ", "Product Inquiry Letter ", "productinquiryletter.html"));
        db.tempDao().inserTemplates(new Template(121, "Inquiry Letter ", "Service Inquiry Letter ", "serviceinquiryletter.html"));
        db.tempDao().inserTemplates(new Template(122, "Inquiry Letter ", "Job Inquiry Letter ", "jobinquiryletter.html"));
        db.tempDao().inserTemplates(new Template(123, "Inquiry Letter ", "Letter of Interest", "letterofinterest.html"));

        db.tempDao().inserTemplates(new Template(124, "Invitation Letter", "Official Invitation Letter", "officialInvitationletter.html"));
        db.tempDao().inserTemplates(new Template(125, "Invitation Letter", "Interview Invitation Letter", "interviewinvitationletter.html"));

        db.tempDao().inserTemplates(new Template(126, "Leave Letter", "Sick Leave Letter", "sickleaveletter.html"));
        db.tempDao().inserTemplates(new Template(127, "Leave Letter", "Vacation Leave Letter", "vacationleaveletter.html"));
        db.tempDao().inserTemplates(new Template(128, "Leave Letter", "Medical Leave Letter", "medicalleaveletter .html"));
        db.tempDao().inserTemplates(new Template(129, "Leave Letter", "Annual Leave Letter", "annualleaveletter.html"));
        db.tempDao().inserTemplates(new Template(130, "Leave Letter", "Emergency Leave Letter", "emergencyleaveletter.html"));
        db.tempDao().inserTemplates(new Template(131, "Leave Letter", "Marriage Leave Letter", "marriageleaveletter .html"));
        db.tempDao().inserTemplates(new Template(132, "Leave Letter", "Paternity Leave Letter", "paternityleaveletter.html"));
        db.tempDao().inserTemplates(new Template(133, "Leave Letter", "Maternity Leave Letter", "maternityleaveletter.html"));
        db.tempDao().inserTemplates(new Template(134, "Leave Letter", "Bereavement Leave Letter", "bereavementleaveletter.html"));
        db.tempDao().inserTemplates(new Template(135, "Leave Letter", "Leave Extension Letter", "leaveextensionletter.html"));
        db.tempDao().inserTemplates(new Template(136, "Leave Letter", "Sick Leave Extension Letter", "sickleaveextensionletter.html"));
        db.tempDao().inserTemplates(new Template(137, "Leave Letter", "Casual Leave Letter", "casualleaveletter.html"));

        db.tempDao().inserTemplates(new Template(138, "Legal Letter", "Legal Action Letter", "legalactionletter.html"));
        db.tempDao().inserTemplates(new Template(139, "Legal Letter", "Legal Rent Letter", "legalrentletter.html"));

        db.tempDao().inserTemplates(new Template(140, "Name Change Letter", "Name Change Request Letter to School/collage", "namechangerequestlettertoschoolcollege.html"));
        db.tempDao().inserTemplates(new Template(141, "Name Change Letter", "Name Change Request Letter to Bank", "namechangerequestlettertobank.html"));

        db.tempDao().inserTemplates(new Template(142, "Order Letter", "Placing an Order Letter", "placinganorderletter.html"));

        db.tempDao().inserTemplates(new Template(143, "Payment Letter", "Bill Payment Reminder Letter", "billpaymentreminderletter.html"));
        db.tempDao().inserTemplates(new Template(144, "Payment Letter", "Bill Payment Request Letter", "billpaymentrequestletter.html"));

        db.tempDao().inserTemplates(new Template(145, "Personal Letter", "Ask For Personal Advice", "askforpersonaladvice.html"));
        db.tempDao().inserTemplates(new Template(146, "Personal Letter", "Best Friend Letter", "bestfriendletter.html"));
        db.tempDao().inserTemplates(new Template(147, "Personal Letter", "Letter to My Best Friend", "lettertomybestfriend.html"));

        db.tempDao().inserTemplates(new Template(148, "Petition Letter", "Academic Petition Letter", "academicpetitionletter.html"));

        db.tempDao().inserTemplates(new Template(149, "Recommendation Letter ", "Recommendation Letter for Student", "recommendationletterforstudent.html"));
        db.tempDao().inserTemplates(new Template(150, "Recommendation Letter ", "Recommendation Letter from Employer", "recommendationletterfromemployer.html"));
        db.tempDao().inserTemplates(new Template(151, "Recommendation Letter ", "Academic Recommendation Letter", "academicrecommendationletter.html"));
        db.tempDao().inserTemplates(new Template(152, "Recommendation Letter ", "Personal Recommendation Letter", "personalrecommendationletter.html"));

        db.tempDao().inserTemplates(new Template(153, "Reference Letter", "Personal reference Letter", "personalreferenceletter.html"));
        db.tempDao().inserTemplates(new Template(154, "Reference Letter", "Professional Reference Letter", "professionalreferenceletter.html"));
        db.tempDao().inserTemplates(new Template(155, "Reference Letter", "Character Reference Letter", "characterreferenceletter.html"));

        db.tempDao().inserTemplates(new Template(156, "Refusal Letter", "Rejection Letter after Interview", "rejectionletterafterinterview.html"));
        db.tempDao().inserTemplates(new Template(157, "Refusal Letter", "Job Refusal Letter", "jobrefusalletter.html"));

        db.tempDao().inserTemplates(new Template(158, "Rejoining Letter", "Rejoining Letter after Sick leave", "rejoiningletteraftersickleave.html"));
        db.tempDao().inserTemplates(new Template(159, "Rejoining Letter", "Rejoining Letter to Previous Employer", "rejoininglettertopreviousemployer.html"));

        // Request Letter spans ids 160 to 176, seventeen rows, which makes it the largest category
        // in this catalogue.
        db.tempDao().inserTemplates(new Template(160, "Request Letter", "Vacation Request Letter", "vacationrequestletter.html"));
        db.tempDao().inserTemplates(new Template(161, "Request Letter", "Promotion Request Letter", "promotionrequestletter.html"));
        db.tempDao().inserTemplates(new Template(162, "Request Letter", "Birth Certificate Request Letter", "birthcertificaterequestletter.html"));
        db.tempDao().inserTemplates(new Template(163, "Request Letter", "Medical Record Request Letter", "medical_record_request_letter.html"));
        db.tempDao().inserTemplates(new Template(164, "Request Letter", "Reference Request Letter", "referencerequestletter.html"));
        db.tempDao().inserTemplates(new Template(165, "Request Letter", "Bank Statement Request Letter", "bankstatementrequestletter.html"));
        db.tempDao().inserTemplates(new Template(166, "Request Letter", "Transfer Certificate Request Letter", "transfercertificaterequestletter.html"));
        db.tempDao().inserTemplates(new Template(167, "Request Letter", "Request for a Retroactive Late Course Drop", "requestforaretroactivelatecoursedrop.html"));

        db.tempDao().inserTemplates(new Template(168, "Request Letter", "Request Letter for Permanent Position", "requestletterforpermanentposition.html"));
        db.tempDao().inserTemplates(new Template(169, "Request Letter", "Request Letter for Rejoining the Job", "requestletterforrejoiningthejob.html"));
        db.tempDao().inserTemplates(new Template(170, "Request Letter", "Request Letter to Reopen Bank Account", "requestlettertoreopenbankaccount.html"));
        db.tempDao().inserTemplates(new Template(171, "Request Letter", "Request Letter to Work from Home", "requestlettertoworkfromhome.html"));
        db.tempDao().inserTemplates(new Template(172, "Request Letter", "Request To Work From Home during Maternity", "requesttoworkfromhomeduringmaternity.html"));
        db.tempDao().inserTemplates(new Template(173, "Request Letter", "Business Information Request Letter", "businessinformationrequestletter.html"));
        db.tempDao().inserTemplates(new Template(174, "Request Letter", "Letter Requesting a Pay Raise", "letterrequestingapayraise.html"));

        db.tempDao().inserTemplates(new Template(175, "Request Letter", "Salary Increase Request Letter", "salaryincreaserequestletter.html"));
        db.tempDao().inserTemplates(new Template(176, "Request Letter", "Letter to Custom Officer to Release Goods", "lettertocustomofficertoreleasegoods.html"));

        db.tempDao().inserTemplates(new Template(177, "Resignation Letter", "Resignation Letter", "resignationletter.html"));
        db.tempDao().inserTemplates(new Template(178, "Resignation Letter", "Resignation Relocation letter", "resignationrelocationletter.html"));

        db.tempDao().inserTemplates(new Template(179, "Resolution Letter", "Temporary to Permanent Position Letter", "temporarytopermanentpositionletter.html"));
        db.tempDao().inserTemplates(new Template(180, "Resolution Letter", "Corporate Resolution to Open a Bank Account", "corporateresolutiontoopenabankaccount.html"));
        db.tempDao().inserTemplates(new Template(181, "Resolution Letter", "Board Resolution to Open Bank Account", "boardresolutiontoopenbankaccountformat.html"));
        db.tempDao().inserTemplates(new Template(182, "Resolution Letter", "Resolution Letter", "resolutionletter.html"));

        db.tempDao().inserTemplates(new Template(183, "Response / Reply letter", "Reply Negatively to a Suggestion", "replynegativelytoasuggestion.html"));
        db.tempDao().inserTemplates(new Template(184, "Response / Reply letter", "Reply Positively to a Suggestion", "replypositivelytoasuggestion.html"));
        db.tempDao().inserTemplates(new Template(185, "Response / Reply letter", "Response to Negative Review", "responsetonegativereview.html"));

        db.tempDao().inserTemplates(new Template(186, "Retirement Letter", "Retirement Letter to Boss", "retirementlettertoboss.html"));
        db.tempDao().inserTemplates(new Template(187, "Retirement Letter", "Retirement Letter to Coworker", "retirementlettertocoworker.html"));
        db.tempDao().inserTemplates(new Template(188, "Retirement Letter", "Retirement Letter", "retirementletter.html"));

        db.tempDao().inserTemplates(new Template(189, "Sales Letter", "Business Sales Letter", "businesssalesletter.html"));
        db.tempDao().inserTemplates(new Template(190, "Sales Letter", "Effective Sales Letter", "effectivesalesletter.html"));
        db.tempDao().inserTemplates(new Template(191, "Sales Letter", "Insurance Sales Letter", "insurancesalesletter.html"));

        db.tempDao().inserTemplates(new Template(192, "Suggestion Letter", "Suggestion Letter to Customer", "suggestionlettertocustomer.html"));
        db.tempDao().inserTemplates(new Template(193, "Suggestion Letter", "Suggestion Letter to Management", "suggestionlettertomanagement.html"));

        db.tempDao().inserTemplates(new Template(194, "Sympathy Letter", "Sympathy Letter", "sympathyletter.html"));
        db.tempDao().inserTemplates(new Template(195, "Sympathy Letter", "Sympathy Letter for Illness", "sympathyletterforillness.html"));
        db.tempDao().inserTemplates(new Template(196, "Sympathy Letter", "Sympathy Letter with a Gift", "sympathyletterwithagift.html"));

        db.tempDao().inserTemplates(new Template(197, "Termination Letter", "Job Termination Letter", "jobterminationletter.html"));
        db.tempDao().inserTemplates(new Template(198, "Termination Letter", "Contract Termination Letter", "contractterminationletter.html"));

        db.tempDao().inserTemplates(new Template(199, "Thanks Letter", "Personal Thank You Letter for Gift", "personalthankyouletterforgift.html"));
        db.tempDao().inserTemplates(new Template(200, "Thanks Letter", "Business Thank You Letter for Recommendation", "businessthankyouletterforrecommendation.html"));
        db.tempDao().inserTemplates(new Template(201, "Thanks Letter", "Thank You Letter after Interview", "thankyouletterafterinterview.html"));
        db.tempDao().inserTemplates(new Template(202, "Thanks Letter", "Thank You Letter of Appreciation", "thankyouletterofappreciation.html"));
        db.tempDao().inserTemplates(new Template(203, "Thanks Letter", "Thanking Coworker for Covering Maternity Leave", "employeethankyouletterforcoveringmaternityleave.html"));
        db.tempDao().inserTemplates(new Template(204, "Thanks Letter", "Employee Thank You Letter", "employeethankyouletter.html"));
        db.tempDao().inserTemplates(new Template(205, "Thanks Letter", "Job Interview Thank You Letter", "jobinterviewthankyouletter.html"));
        db.tempDao().inserTemplates(new Template(206, "Thanks Letter", "Letter of Thanks for the Courtesy", "letterofthanksforthecourtesy.html"));
        // Id 207 uses the same file name as id 111, so both rows open the same HTML body under
        // different categories and titles.
        db.tempDao().inserTemplates(new Template(207, "Thanks Letter", "Influence Letter after a Job Interview Follow-up", "jobinterviewfollowupthankyouletter.html"));
        db.tempDao().inserTemplates(new Template(208, "Thanks Letter", "Thank You Letter for Sympathy", "thankyouletterforsympathy.html"));

        db.tempDao().inserTemplates(new Template(209, "Transfer Letter", "Transfer Order Letter", "transferorderletter.html"));
        db.tempDao().inserTemplates(new Template(210, "Transfer Letter", "Transfer Request Letter", "transferrequestletter.html"));

        db.tempDao().inserTemplates(new Template(211, "Wage Reduction Letter", "Salary Reduction Letter", "salaryreductionletter.html"));
        db.tempDao().inserTemplates(new Template(212, "Wage Reduction Letter", "Pay Cut Letter", "paycutletter.html"));

        // Last group. Id 216 ends the run, so a new template would take 217 to keep the ids unique
        // and in sequence.
        db.tempDao().inserTemplates(new Template(213, "Welcome Letter", "Welcome Abroad Letter", "welcomeaboardletter.html"));
        db.tempDao().inserTemplates(new Template(214, "Welcome Letter", "Welcome Back From Maternity Leave Letter", "welcomebackfrommaternityleaveletter.html"));
        db.tempDao().inserTemplates(new Template(215, "Welcome Letter", "Welcome Back Letter from Sick Leave", "welcomebackletterfromsickleave.html"));
        db.tempDao().inserTemplates(new Template(216, "Welcome Letter", "Welcome For a Relocating Employee", "welcomeforarelocatingemployee.html"));

    }
}
