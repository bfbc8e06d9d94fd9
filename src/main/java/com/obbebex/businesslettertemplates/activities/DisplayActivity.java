/*
 * Shows a chosen letter template in a WebView, filled in with a company profile and a letter body,
 * and lets the user export it as a JPEG, save it as a PDF or send it to the system print service.
 * initMethod reads the template index and ProfileDetails from the launching intent. loadUrl sets
 * up the WebView, and replaceStringHtmlAndLoad gets the template markup from the native library,
 * fills its placeholders on an io thread and loads the result on the main thread. The letter body
 * is kept in htmlBodyString and passed through AppPref to the editor and writer screens, and the
 * preview is rebuilt when either returns OK. The image and PDF menu items set isPdf and go through
 * requestPermission, which runs the chosen export once storage permission is settled.
 */
package com.obbebex.businesslettertemplates.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.view.MenuCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.appPref.AppPref;
import com.obbebex.businesslettertemplates.baseClass.BaseActivity;
import com.obbebex.businesslettertemplates.databinding.ActivityDisplayBinding;
import com.obbebex.businesslettertemplates.model.ProfileDetails;
import com.obbebex.businesslettertemplates.utils.Ad_Global;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.Constants;
import com.obbebex.businesslettertemplates.utils.ProgressDialogBox;
import com.obbebex.businesslettertemplates.utils.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class DisplayActivity extends BaseActivity implements View.OnClickListener {
    static {
        // Loads the library behind the native t01–t35 template methods; the static initializer
        // runs it before any instance can call them.
        System.loadLibrary("native-lib");
    }

    ActivityDisplayBinding binding;
    /**
     * Defaults to a single space rather than an empty string, because replaceHtmlString skips
     * empty replacements; with a space the #bodycontent placeholder is still replaced when no body
     * has been written yet.
     */
    String htmlBodyString=" ";
    /**
     * Set by the image and PDF menu items before requestPermission, and read after the permission
     * outcome to decide which export runs.
     */
    boolean isPdf=false;
    public static final int REQUEST = 100;
    /**
     * Requested at runtime only on API levels up to Q; see requestPermission.
     */
    String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    AlertDialog mDialog;
    Bitmap bitmapView;
    /**
     * data holds the last filled template. It is written on the io thread and read by the
     * main-thread subscriber in replaceStringHtmlAndLoad. fileName is rebuilt for each PDF export.
     */
    String data,fileName=null;
    /**
     * Stays -1 unless the intent supplies "Position"; getHtml's default case maps -1, or any index
     * outside 0–34, to the first template.
     */
    int position = -1;
    List<ProfileDetails> profileDetailsList;
    /**
     * Comes from the intent's "model" extra. If it is missing this stays null, and
     * fillDataToTemplate catches the resulting exception and returns null.
     */
    ProfileDetails profileDetails;
    ProgressDialogBox dialog;
    String repoTitle = "Letter";
    /**
     * path, dir and uri are filled in by createWebPrintJob. path is an absolute directory path on
     * API P and below, and a MediaStore content URI string above P.
     */
    String path ="";
    File dir;
    Uri uri;
    private void clicks() {
        binding.linEdit.setOnClickListener(this);
        binding.linWrite.setOnClickListener(this);
    }
    private void dismissProgressDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismissDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The bitmap is sized to the view's current width and height. A view that has not been laid
     * out (zero width or height) makes createBitmap throw. Calling layout with the view's own
     * bounds keeps its position unchanged before it draws into the canvas.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);
        return b;
    }
    /**
     * Reports RESULT_OK with a "boolean" extra set to true to the caller, then closes this screen.
     */
    private void openReportList() {
        Intent intent = new Intent();
        intent.putExtra("boolean", true);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * Returns mainString unchanged when the search text or the replacement is null or empty. For
     * example, an empty e-mail leaves the literal "#email" in the page. Otherwise every occurrence
     * is replaced, not just the first.
     */
    private String replaceHtmlString(String mainString, String findStr, String replaceStr) {
        if (findStr == null || findStr.length() == 0 || replaceStr == null || replaceStr.length() == 0) {
            return mainString;
        }
        return mainString.replace(findStr, replaceStr);
    }
    private void replaceStringHtmlAndLoad() {
        // Fetching and filling the template runs on an io thread, and the result goes into the
        // data field. The emitted Boolean is ignored, and the subscriber only loads data on the
        // main thread. The asset base URL lets relative references in the markup resolve against
        // the app's assets.
        disposable.add(Observable.fromCallable(() -> {
            data = fillDataToTemplate(getHtml(position));
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            binding.webView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "UTF-8", null);
        }));
    }
    private void saevImages() {
        // The snapshot and the save run 200 ms later, on the main thread, through a Handler on the
        // current looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bitmapView = loadBitmapFromView(binding.webView);
                saveImage();
            }
        }, 200);
    }

    private void saveImage() {

        // The file name is the current time in milliseconds, so each save creates a new file
        // rather than overwriting one.
        String file_name = System.currentTimeMillis() + ".jpg";
        // Q and above insert a MediaStore image record under DCIM/<DB_NAME>/ and write through its
        // stream. Older versions write straight into the public DCIM folder, which needs the
        // storage permission checked in requestPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {


            try {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + Constants.DB_NAME + "/");
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file_name);
                contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis());
                contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                contentValues.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,"/"+Constants.DB_NAME);

                // If insert returns null, openOutputStream fails. The generic catch below then
                // reports "Image not saved" and returns before the success message.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), contentValues);
                Log.i("saveImageAndGetURI", "saveImageAndGetURI: " + imageUri);

                OutputStream outputStream = resolver.openOutputStream(imageUri);
                // JPEG quality 85 on the 0–100 scale.
                bitmapView.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                Snackbar.make(binding.rels, "Image not saved", Snackbar.LENGTH_LONG).show();
                return;
            }

        }else {
            // The result of mkdirs is not checked. If the folder cannot be created,
            // FileOutputStream throws FileNotFoundException, an IOException, which the catch below
            // handles.
            final File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), Constants.DB_NAME);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File file = new File(dir, file_name);
            try {
                FileOutputStream out = new FileOutputStream(file);
                bitmapView.compress(Bitmap.CompressFormat.JPEG, 85, out);
                out.flush();
                out.close();

            } catch (IOException e) {
                e.printStackTrace();
                Snackbar.make(binding.rels, "Image not saved", Snackbar.LENGTH_LONG).show();
                return;
            }
        }
        // Runs after both branches once the image is written; a failure returns above.
        Snackbar.make(binding.rels, "Image Saved at DCIM/Letter Template", Snackbar.LENGTH_LONG).show();
    }
    // Creates an empty MediaStore record for the PDF; the record is removed again if no stream can be opened.
    private Uri savePDF28Above(Context context, String displayName, String pdfRootLocation) throws IOException {
        Uri uri = null;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.Files.FileColumns.MIME_TYPE, "application/pdf");
        values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, pdfRootLocation);
        ContentResolver resolver = context.getContentResolver();
        OutputStream stream = null;
        try {
            // Inserts into the "external" files collection with the display name, PDF MIME type
            // and relative path from values.
            uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
            Log.e("Custom11", "" + uri);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            // The stream is opened only to prove the new record is writable, and it is closed in
            // finally. Only the URI is returned, for the print step to write into.
            stream = resolver.openOutputStream(uri);

            if (stream == null) {
                throw new IOException("Failed to get output stream.");
            }

        } catch (IOException e) {
            // Deletes the half-created record and rethrows, so createWebPrintJob's catch shows
            // "PDF not saved".
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            throw e;
        } finally {
            if (stream != null) {
                stream.close();
            }
        }

        return uri;
    }

    /**
     * Shows a non-cancelable dialog whose only button dismisses it. Nothing here retries the
     * export; the user has to enable the permission in settings and start again. The dialog is
     * kept in mDialog so the button handler can dismiss it.
     */
    private void showAlert(final int request) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("This application requires permission. Please ensure that this is enabled in settings, then press the back button to continue");
        builder.setCancelable(false);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int which) {
                        mDialog.dismiss();
                    }
                });
        mDialog = builder.show();
    }

    /**
     * Creates a new dialog on each call and overwrites the field, so dismissProgressDialog only
     * reaches the most recent one. Failures while showing it are logged and ignored.
     */
    private void showProgressDialog() {
        dialog = new ProgressDialogBox(this);
        try {
            dialog.setMessage(defaultDialogMessage);
            dialog.setCancelable(false);
            try {
                dialog.showDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Although declared after showProgressDialog, this is an instance field set at construction,
     * so it is already set when that method runs.
     */
    String defaultDialogMessage = "Please wait ...";

    /**
     * Passes the WebView's own print adapter to PrintManager with A4 as the default paper size.
     * The job name is repoTitle plus a timestamp from AppConstant. A toast appears only if the
     * returned job already reports completed or failed at this point.
     */
    public void createWebPagePrint() {
        String jobName = repoTitle + "_" + AppConstant.getFileNameCurrentDateTime();
        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        PrintDocumentAdapter printAdapter = binding.webView.createPrintDocumentAdapter(jobName);
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
        PrintJob printJob = printManager.print(jobName, printAdapter, builder.build());
        if (printJob.isCompleted()) {
            Toast.makeText(getApplicationContext(), R.string.print_complete, Toast.LENGTH_LONG).show();
        } else if (printJob.isFailed()) {
            Toast.makeText(getApplicationContext(), R.string.print_failed, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds A4, 600×600 dpi, margin-free print attributes. It then chooses a target: on P and
     * below a Documents/<DB_NAME> folder, whose absolute path becomes path; above P a MediaStore
     * record from savePDF28Above, whose URI string becomes path. PdfPrint gets the WebView's
     * adapter, that path and the .pdf file name.
     */
    public void createWebPrintJob(WebView webView) {
        showProgressDialog();
        fileName = repoTitle + "_" + AppConstant.getFileNameCurrentDateTime() + ".pdf";
        try {
            String jobName = getString(R.string.app_name) + " Document";
            PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            PdfPrint pdfPrint = new PdfPrint(this, attributes);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) +
                        File.separator + Constants.DB_NAME);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                path = dir.getAbsolutePath();
            } else {
                uri = savePDF28Above(this, fileName, Environment.DIRECTORY_DOCUMENTS+"/"+Constants.DB_NAME);
                path = uri.toString();
            }

            pdfPrint.print(webView.createPrintDocumentAdapter(jobName),path, fileName);

            // The progress dialog is dismissed after a fixed one-second delay rather than on a
            // print callback. The ad-back listener then shows the success snackbar and sets
            // SplashActivity.isRate, so the next back press offers the rating dialog.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();

                    StartActivity.BackPressedAd(DisplayActivity.this, new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                            Snackbar.make(binding.rels, "PDF Saved at Documents/Letter Template", Snackbar.LENGTH_LONG).show();
                            SplashActivity.isRate = true;
                        }
                    });
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
            Snackbar.make(binding.rels, "PDF not saved", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Each native method returns one template's markup. getHtml maps indexes 0–34 onto t01–t35 in
     * order.
     */
    public native static String t01();
    public native static String t02();
    public native static String t03();
    public native static String t04();
    public native static String t05();
    public native static String t06();
    public native static String t07();
    public native static String t08();
    public native static String t09();
    public native static String t10();
    public native static String t11();
    public native static String t12();
    public native static String t13();
    public native static String t14();
    public native static String t15();
    public native static String t16();
    public native static String t17();
    public native static String t18();
    public native static String t19();
    public native static String t20();
    public native static String t21();
    public native static String t22();
    public native static String t23();
    public native static String t24();
    public native static String t25();
    public native static String t26();
    public native static String t27();
    public native static String t28();
    public native static String t29();
    public native static String t30();
    public native static String t31();
    public native static String t32();
    public native static String t33();
    public native static String t34();
    public native static String t35();
    /**
     * Fills placeholders in a fixed order. The logo is replaced with an asset path or a
     * media-directory path depending on isFromAssest, and only when the image name is not blank.
     * The AppPref body, when present, overrides htmlBodyString before #bodycontent is filled. Any
     * exception, such as a null profileDetails or a null image name, is logged and null is
     * returned.
     */
    public String fillDataToTemplate(String stringFile) {
        String data = null;
        try {
            if (profileDetails.isFromAssest()){
                if (profileDetails.getImageName().trim().length() > 0) {
                    stringFile = replaceHtmlString(stringFile, "logo.png", Constants.ASSEST_PATH + "logo/" + profileDetails.getImageName());
                }
            }else {

                if (profileDetails.getImageName().trim().length() > 0) {
                    stringFile = replaceHtmlString(stringFile, "logo.png", AppConstant.getMediaDir(getApplicationContext()) + "/" + profileDetails.getImageName());
                }
            }

            if(AppPref.getCurrentSelected(this)!=null) {
                htmlBodyString = AppPref.getCurrentSelected(this);
            }

            stringFile = replaceHtmlString(stringFile, "#bodycontent", htmlBodyString);
            stringFile = replaceHtmlString(stringFile, "#companyName", profileDetails.getCompanyName());
            stringFile = replaceHtmlString(stringFile, "#address", profileDetails.getAddress());
            // Both phones are always joined with ", ". For example, "123" and "456" give "123,
            // 456", and an empty second phone gives "123, ".
            stringFile = replaceHtmlString(stringFile, "#phoneno", profileDetails.getPhone1() + ", " + profileDetails.getPhone2());
            stringFile = replaceHtmlString(stringFile, "#email", profileDetails.getEmail());

            // Optional fields are hidden rather than blanked. When a value is empty, the exact
            // text ' id="faxno"' (with a leading space) becomes an inline display:none style, and
            // the #faxno placeholder stays in the hidden element. Templates must use that exact
            // attribute form for hiding to work. The same pattern follows for designation, tax and
            // website.
            if (!TextUtils.isEmpty(profileDetails.getFax())) {
                stringFile = replaceHtmlString(stringFile, "#faxno", profileDetails.getFax());
            } else {
                stringFile = stringFile.replace(" id=\"faxno\"", " style=\"display: none;\"");
            }
            if (!TextUtils.isEmpty(profileDetails.getDesignation())) {
                stringFile = replaceHtmlString(stringFile, "#designation", profileDetails.getDesignation());
            } else {
                stringFile = stringFile.replace(" id=\"designation\"", " style=\"display: none;\"");
            }
            if (!TextUtils.isEmpty(profileDetails.getTax())) {
                stringFile = replaceHtmlString(stringFile, "#taxno", profileDetails.getTax());
            } else {
                stringFile = stringFile.replace(" id=\"taxno\"", " style=\"display: none;\"");
            }
            if (!TextUtils.isEmpty(profileDetails.getWebsite())) {
                stringFile = replaceHtmlString(stringFile, "#website", profileDetails.getWebsite());
            } else {
                stringFile = stringFile.replace(" id=\"website\"", " style=\"display: none;\"");
            }

            data = stringFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Maps a zero-based template index to its native markup source. The default case covers -1 (no
     * "Position" extra) and any index above 34.
     */
    public String getHtml(int position) {
        String html = "";
        switch (position) {
            case 0:
                html =t01();
                break;
            case 1:
                html =t02();
                break;
            case 2:
                html =t03();
                break;
            case 3:
                html =t04();
                break;
            case 4:
                html =t05();
                break;
            case 5:
                html =t06();
                break;
            case 6:
                html =t07();
                break;
            case 7:
                html =t08();
                break;
            case 8:
                html =t09();
                break;
            case 9:
                html =t10();
                break;
            case 10:
                html =t11();
                break;
            case 11:
                html =t12();
                break;
            case 12:
                html =t13();
                break;
            case 13:
                html =t14();
                break;
            case 14:
                html =t15();
                break;
            case 15:
                html =t16();
                break;
            case 16:
                html =t17();
                break;
            case 17:
                html =t18();
                break;
            case 18:
                html =t19();
                break;
            case 19:
                html =t20();
                break;
            case 20:
                html =t21();
                break;
            case 21:
                html =t22();
                break;
            case 22:
                html =t23();
                break;
            case 23:
                html =t24();
                break;
            case 24:
                html =t25();
                break;
            case 25:
                html =t26();
                break;
            case 26:
                html =t27();
                break;
            case 27:
                html =t28();
                break;
            case 28:
                html =t29();
                break;
            case 29:
                html =t30();
                break;
            case 30:
                html =t31();
                break;
            case 31:
                html =t32();
                break;
            case 32:
                html =t33();
                break;
            case 33:
                html =t34();
                break;
            case 34:
                html =t35();
                break;
            default:
                html =t01();
                break;
        }
        return html;
    }

    @Override
    public void initMethod() {
        profileDetailsList = new ArrayList<>();
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("model") != null && getIntent().getExtras().get("Position") != null) {
                position = getIntent().getExtras().getInt("Position");
                profileDetails = getIntent().getParcelableExtra("model");

            }

        }
        loadUrl();
        clicks();
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressedActivity();
            }
        });
    }

    public void loadUrl() {
        try {
            // JavaScript and file access are enabled, and file access is what lets the filled-in
            // logo paths load. Wide viewport with overview mode fits the page to the screen width,
            // and zoom works by gesture without on-screen controls.
            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setAllowFileAccess(true);
            replaceStringHtmlAndLoad();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Offers the rating dialog once per isRate flag, which the PDF export sets, and only if rating
     * has not already been done. Clearing isRate here means the next back press finishes the
     * activity; while the dialog is shown the activity stays open.
     */
    public void onBackPressedActivity(){
        if(! AppPref.IsRateUsAction(this) && SplashActivity.isRate) {
            SplashActivity.isRate = false;
            AppConstant.showRatingDialogAction(this);
            SplashActivity.isRateFlag=true;
        }else {
            finish();
        }
    }
    @Override
    public void onClick(View v) {
        // ivBack lives in the toolbar and is routed here because setToolBar registers this
        // activity as its listener.
        int id = v.getId();
        if(id == R.id.ivBack) {
            onBackPressedActivity();
        }else if(id == R.id.linEdit) {
            Intent intent = new Intent(this, EditorActivity.class);
            intent.putExtra("BodyText", htmlBodyString);
            // The current body is stored in AppPref before the editor starts, and the editor is
            // expected to leave its result there. On RESULT_OK the stored value replaces
            // htmlBodyString and the template is filled and loaded again. Any other result leaves
            // the preview as it was.
            AppPref.setCurrentSelected(this, htmlBodyString);
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (AppPref.getCurrentSelected(this) != null) {
                        htmlBodyString = AppPref.getCurrentSelected(this);
                    }
                    replaceStringHtmlAndLoad();
                }
            });

        }else if(id == R.id.linWrite) {
            Intent intent = new Intent(this, WriteLetterActivity.class);
            intent.putExtra("BodyText", htmlBodyString);
            // Same hand-off as the editor branch, but it opens the letter-writing screen.
            AppPref.setCurrentSelected(this, htmlBodyString);
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (AppPref.getCurrentSelected(this) != null) {
                        htmlBodyString = AppPref.getCurrentSelected(this);
                    }
                    replaceStringHtmlAndLoad();
                }
            });
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.add_menu, menu);

        MenuItem image = menu.findItem(R.id.image);
        image.setIcon(R.drawable.ic_photo);
        MenuItem info = menu.findItem(R.id.info);
        info.setVisible(false);

        MenuItem print = menu.findItem(R.id.print);
        print.setIcon(R.drawable.ic_printing);

        MenuItem pdf = menu.findItem(R.id.pdf);
        pdf.setIcon(R.drawable.ic_pdf_file);
        MenuCompat.setGroupDividerEnabled(menu, true);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.image) {
            isPdf = false;
            requestPermission();
        }else if (item.getItemId() == R.id.print) {
            createWebPagePrint();
        }else if (item.getItemId() == R.id.pdf) {
            isPdf = true;
            requestPermission();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each denied permission whose rationale should not be shown (denied permanently) opens
        // the settings alert and stops. A denied permission that still allows a rationale makes
        // the whole set be requested again. If nothing was denied, including a request that came
        // back with empty arrays, the export chosen by isPdf runs.
        if (requestCode == REQUEST) {
            boolean showRationale = false;

            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int result = grantResults[i];
                if (result == PackageManager.PERMISSION_DENIED) {
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        showAlert(REQUEST);
                        return;
                    } else {
                        showRationale = true;
                    }
                }
            }

            if (showRationale) {
                ActivityCompat.requestPermissions(
                        this,
                        PERMISSIONS, REQUEST
                );
            } else {
                if(isPdf){
                    createWebPrintJob(binding.webView);
                }else
                saevImages();
            }
        }
    }

    /**
     * Up to API Q, storage permissions must be held before either export runs; if they are
     * missing, the request's outcome arrives in onRequestPermissionsResult. Above Q both exports
     * write through MediaStore and run without a runtime check.
     */
    public void requestPermission() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
            if (!EasyPermissions.hasPermissions(
                    this, PERMISSIONS)) {
                requestPermissions(PERMISSIONS, REQUEST);
            } else {
                if(isPdf){
                    createWebPrintJob(binding.webView);
                }else
                saevImages();
            }
        }else {
            if(isPdf){
                createWebPrintJob(binding.webView);
            }else
            saevImages();

        }

    }

    @Override
    public void setBinding() {
        // Inflates the layout through data binding; the binding must exist before setToolBar and
        // initMethod use its views.
        binding  = DataBindingUtil.setContentView(this,R.layout.activity_display);
    }
    @Override
    public void setToolBar() {
        // Loads the banner ad into its frames, installs the toolbar as the action bar, hides its
        // save card, wires the back icon to onClick and sets the title text.
        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        setSupportActionBar(binding.tools.toolBar);
        binding.tools.cardSave.setVisibility(View.GONE);
        binding.tools.ivBack.setOnClickListener(this);
        binding.tools.txtTitle.setText(getResources().getString(R.string.selectdesign));
    }
}
