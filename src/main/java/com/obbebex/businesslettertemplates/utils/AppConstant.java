/*
 * Static helpers shared across the app: date and size formatting, storage folders derived from the
 * database location, fixed lists of bundled logos, templates and fonts, file copy and delete, and
 * intents for email, sharing and opening links. Every storage path starts from the folder that
 * holds the database file named Constants.DB_NAME: getMediaDir adds a Signature subfolder inside
 * it, and getTempFileDir creates a temp folder one level above it. The two rating dialogs share
 * one SharedPreferences file, where a feedback form that reaches an email app through EmailUs
 * records shownever, which stops showRatingDialog from opening again. openUrl falls back to
 * uriparse with Constants.PRIVACY_POLICY_URL when no app can view the URL.
 */
package com.obbebex.businesslettertemplates.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.appPref.AppPref;
import com.obbebex.businesslettertemplates.databinding.DialogDeleteBinding;
import com.obbebex.businesslettertemplates.model.FontModel;
import com.obbebex.businesslettertemplates.model.ImgModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppConstant {
    /**
     * Shared pattern with day, month, year and a 12-hour time; the parameter of the same name in
     * formattedDate shadows it, so that method formats with whatever format the caller passes.
     */
    public static DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy  hh:mm aa");


    /**
     * Builds a support email from the feedback plus device details. The mailto selector limits the
     * chooser to email apps. Without an email app it says so and returns false.
     */
    public static boolean EmailUs(Context context, String feedback) {
        try {
            String deviceModel = android.os.Build.MODEL;
            String deviceManafecturer = android.os.Build.MANUFACTURER;
            // A fixed text written into the body as App Version; it is not read from the installed
            // package.
            String appversion = "1.9";
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));

            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@letterapp.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "LetterWriting(" + context.getPackageName() + ")");
            // The body is the user's feedback, a blank line, then four labelled lines:
            // manufacturer, model, Android release and app version.
            emailIntent.putExtra(Intent.EXTRA_TEXT, feedback + "\n\nDevice Manufacturer : " + deviceManafecturer + "\nDevice Model : " + deviceModel + "\nAndroid Version : " + Build.VERSION.RELEASE + "\nApp Version : " + appversion);
            emailIntent.setSelector(selectorIntent);
            context.startActivity(emailIntent);
            return true;
        } catch (Exception e) {
            Toast.makeText(context, "No email app found", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Copies src into dst, which FileOutputStream creates or truncates. The nested finally blocks
     * close the output before the input, and both still close when a read or write throws; that
     * IOException then reaches the caller, as does a FileNotFoundException from opening either
     * file.
     */
    public static void copy(File src, File dst) throws IOException {
        FileInputStream in = new FileInputStream(src);
        try {
            FileOutputStream out = new FileOutputStream(dst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of file, ending the loop; each pass writes only the len
                // bytes just read, so a short last chunk is written at its real length and not
                // padded to 1024.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Deletes depth-first, emptying every subfolder before removing it, because File.delete only
     * removes an empty directory. listFiles returns null when folder is missing or isn't a
     * directory, and the loop then throws NullPointerException, which deleteTempFile catches.
     */
    static void deleteFolder(File folder) {
        File[] files = folder.listFiles();
        for (File file : files) {
            if (file.isDirectory()) {
                deleteFolder(file);
            } else {
                file.delete();
            }
        }
        // Runs after the loop so the folder is already empty when its own delete is attempted.
        folder.delete();
    }


    /**
     * getTempFileDir creates the temp folder when it is missing, so deleteFolder always gets a
     * folder that exists; the whole temp tree, including the folder itself, is then removed. Any
     * exception is printed and swallowed, so callers never see a failure.
     */
    public static void deleteTempFile(Context context) {
        try {
            String tempDir = getTempFileDir(context);
            File file = new File(tempDir);
            deleteFolder(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the millisecond value in a Date and formats it with the given format, which applies
     * its own time zone, the device default for the shared formats in Constants.
     */
    public static String formattedDate(long dateInMillis, DateFormat dateFormat) {
        return dateFormat.format(new Date(dateInMillis));
    }

    /**
     * Absolute path of the folder that holds the database file; getDatabasePath only builds the
     * path and doesn't create the file.
     */
    public static String getDatabasePath(Context context) {
        File file = new File(context.getDatabasePath(Constants.DB_NAME).getParent());
        return file.getAbsolutePath();
    }

    /**
     * Returns a new list on each call holding logo1.png through logo35.png in numeric order, 35
     * names in all.
     */
    public static List<String> getAssetImages() {
        List<String> list = new ArrayList<>();
        list.add("logo1.png");
        list.add("logo2.png");
        list.add("logo3.png");
        list.add("logo4.png");
        list.add("logo5.png");
        list.add("logo6.png");
        list.add("logo7.png");
        list.add("logo8.png");
        list.add("logo9.png");
        list.add("logo10.png");
        list.add("logo11.png");
        list.add("logo12.png");
        list.add("logo13.png");
        list.add("logo14.png");
        list.add("logo15.png");
        list.add("logo16.png");
        list.add("logo17.png");
        list.add("logo18.png");
        list.add("logo19.png");
        list.add("logo20.png");
        list.add("logo21.png");
        list.add("logo22.png");
        list.add("logo23.png");
        list.add("logo24.png");
        list.add("logo25.png");
        list.add("logo26.png");
        list.add("logo27.png");
        list.add("logo28.png");
        list.add("logo29.png");
        list.add("logo30.png");
        list.add("logo31.png");
        list.add("logo32.png");
        list.add("logo33.png");
        list.add("logo34.png");
        list.add("logo35.png");

        return list;
    }

    /**
     * The decimal digits of System.currentTimeMillis(); two calls within the same millisecond give
     * the same string.
     */
    public static String getFileNameCurrentDateTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Returns 17 fonts in display order, each a display name and an asset path; the file
     * extensions differ in case and type (.ttf, .TTF, .otf), so the paths must match the asset
     * names exactly.
     */
    public static List<FontModel> getFontList() {
        List<FontModel> fontModelList = new ArrayList<>();
        fontModelList.add(new FontModel("Arial", "fonts/arial.ttf"));
        fontModelList.add(new FontModel("Calibri", "fonts/calibri.ttf"));
        fontModelList.add(new FontModel("Acme", "fonts/acme.ttf"));
        fontModelList.add(new FontModel("Aller", "fonts/aller.ttf"));
        fontModelList.add(new FontModel("baelow Condensed", "fonts/barlowcondensed.ttf"));
        fontModelList.add(new FontModel("Exo", "fonts/exo.ttf"));
        fontModelList.add(new FontModel("GIL", "fonts/gil.TTF"));
        fontModelList.add(new FontModel("Gobold", "fonts/gobold.otf"));
        fontModelList.add(new FontModel("Haiglrapture", "fonts/haiglrapture.ttf"));
        fontModelList.add(new FontModel("Hint", "fonts/hind.ttf"));
        fontModelList.add(new FontModel("Monoton", "fonts/monoton.ttf"));
        fontModelList.add(new FontModel("OleoScript", "fonts/oleoscript.ttf"));
        fontModelList.add(new FontModel("Proximanova", "fonts/proximanova.otf"));
        fontModelList.add(new FontModel("Signika", "fonts/signika.ttf"));
        fontModelList.add(new FontModel("Stint Ultra Condensed", "fonts/stintultracondensed.ttf"));
        fontModelList.add(new FontModel("Teko", "fonts/teko.ttf"));
        fontModelList.add(new FontModel("Youth Touch", "fonts/youthtouchdemo.ttf"));
        return fontModelList;
    }

    /**
     * The Signature folder sits inside the database folder. mkdir makes only this last level, so
     * it relies on the database folder already existing, and the path is returned whether or not
     * creation succeeded.
     */
    public static String getMediaDir(Context context) {
        File file = new File(getDatabasePath(context), "Signature");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    /**
     * Same folder as getDatabasePath, but returned as getParent gives it, without converting to an
     * absolute path.
     */
    public static String getRootPath(Context context) {
        return context.getDatabasePath(Constants.DB_NAME).getParent();
    }

    /**
     * Returns 35 templates in numeric order: template1 to template20 with isNew false, then
     * template21 to template35 with isNew true.
     */
    public static List<ImgModel> getSampleImage() {
        List<ImgModel> list = new ArrayList<>();
        list.add(new ImgModel("template1.jpg", false));
        list.add(new ImgModel("template2.jpg", false));
        list.add(new ImgModel("template3.jpg", false));
        list.add(new ImgModel("template4.jpg", false));
        list.add(new ImgModel("template5.jpg", false));
        list.add(new ImgModel("template6.jpg", false));
        list.add(new ImgModel("template7.jpg", false));
        list.add(new ImgModel("template8.jpg", false));
        list.add(new ImgModel("template9.jpg", false));
        list.add(new ImgModel("template10.jpg", false));
        list.add(new ImgModel("template11.jpg", false));
        list.add(new ImgModel("template12.jpg", false));
        list.add(new ImgModel("template13.jpg", false));
        list.add(new ImgModel("template14.jpg", false));
        list.add(new ImgModel("template15.jpg", false));
        list.add(new ImgModel("template16.jpg", false));
        list.add(new ImgModel("template17.jpg", false));
        list.add(new ImgModel("template18.jpg", false));
        list.add(new ImgModel("template19.jpg", false));
        list.add(new ImgModel("template20.jpg", false));
        list.add(new ImgModel("template21.jpg", true));
        list.add(new ImgModel("template22.jpg", true));
        list.add(new ImgModel("template23.jpg", true));
        list.add(new ImgModel("template24.jpg", true));
        list.add(new ImgModel("template25.jpg", true));
        list.add(new ImgModel("template26.jpg", true));
        list.add(new ImgModel("template27.jpg", true));
        list.add(new ImgModel("template28.jpg", true));
        list.add(new ImgModel("template29.jpg", true));
        list.add(new ImgModel("template30.jpg", true));
        list.add(new ImgModel("template31.jpg", true));
        list.add(new ImgModel("template32.jpg", true));
        list.add(new ImgModel("template33.jpg", true));
        list.add(new ImgModel("template34.jpg", true));
        list.add(new ImgModel("template35.jpg", true));

        return list;
    }

    /**
     * Turns a byte count into a readable size, choosing the unit by comparing the raw count with
     * powers of 1024.
     */
    public static String getStringSizeLengthFile(long size) {

        // Kilobytes are counted in whole units before the larger units are derived
        double sizeKb = size / 1024L;
        double sizeMb = sizeKb / 1024;
        double sizeGb = sizeMb / 1024;
        double sizeTerra = sizeGb / 1024;


        // Worked case: 5,000,000 bytes gives sizeKb 4882 (the remainder is dropped), sizeMb
        // 4882/1024 = 4.7676, and since it is below 1073741824 the result is "4.77 MB". 1536 bytes
        // gives "1 KB", and any count under 1024, negatives included, is printed as-is with "
        // Bytes". String.format uses the default locale, so the decimal separator can be a comma.
        if (size < 1024L)
            return size + " Bytes";
        else if (size < 1048576L)
            return String.format("%.0f", sizeKb) + " KB";
        else if (size < 1073741824L)
            return String.format("%.2f", sizeMb) + " MB";
        else if (size < 1099511627776L)
            return String.format("%.2f", sizeGb) + " GB";
        else if (size >= 1099511627776L)
            return String.format("%.2f", sizeTerra) + " TB";
        // The last branch takes every size the earlier ones don't, so this return is never reached
        // and only satisfies the compiler.
        return "";
    }


    /**
     * Goes up two levels from the database file, to the folder that contains the database folder,
     * so temp sits beside the database folder rather than inside it.
     */
    public static String getTempFileDir(Context context) {
        File parent = new File(context.getDatabasePath(Constants.DB_NAME).getParent());
        File childFile = new File(parent.getParent() + "/temp");
        if (!childFile.exists()) {
            childFile.mkdir();
        }
        return childFile.getAbsolutePath();
    }

    /**
     * Same value as getFileNameCurrentDateTime: the current millisecond count as a string, equal
     * for two calls within the same millisecond.
     */
    public static String getUniqueId() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Opens the URL in any app that handles ACTION_VIEW. NO_HISTORY keeps the opened activity off
     * the back stack. If no app handles the URL, it opens the privacy policy instead through
     * uriparse.
     */
    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The leading 0 only starts the OR chain; the three flags are combined into one value
        // before being added to the intent.
        intent.addFlags(
                0
                        | Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        );
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            uriparse(context, Constants.PRIVACY_POLICY_URL);
        }
    }

    /**
     * Reads a text asset line by line and appends "\n" after each line, so non-empty text always
     * ends with a newline and Windows line endings come back as plain "\n". Bytes are decoded with
     * InputStreamReader's default charset.
     */
    public static String readFileFromAssest(Context context, String assestpath) {

        StringBuilder buf = new StringBuilder();
        BufferedReader in = null;
        String str;
        try {
            in = new BufferedReader(new InputStreamReader(context.getAssets().open(assestpath)));
            while ((str = in.readLine()) != null) {
                buf.append(str).append("\n");
            }
        } catch (IOException ignored) {
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignored) {
            }
        }

        return buf.toString();
    }

    public static void refreshFiles(Context mContext, File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        mContext.sendBroadcast(intent);
    }

    /**
     * Shares a fixed text that ends with the store link for this package, through a system chooser
     * titled "Share via". Any exception is only logged, with an empty tag, so the caller gets no
     * signal of failure.
     */
    public static void shareApp(Context context) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Professional Letterhead Maker - Writing Templates");
            String shareMessage = "Professional Letterhead Maker - Writing Templates" + "\n" +
                    "• Printing your letterhead sample" + "\n" +
                    "• Add Signature in letter (PRO)" + "\n" +
                    "• Easy to share letter PDF Document or share as email attachment" + "\n" +
                    "• Download, share, or print letter" + "\n" +
                    "• Customize Letterheads Contents" + "\n\n" + Constants.playStoreUrl + context.getPackageName();
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
            context.startActivity(shareIntent);
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    public static void showDeleteDialog(final Context context, final TwoButtonDialogListener listener) {
        // Inflated with no parent, so the dialog window's own layout settings below decide its
        // size.
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        // A transparent window background lets the inflated layout's own background show, and the
        // next line stretches the dialog to full width.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        binding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel leaves dismissal to the listener, which gets the dialog for that purpose;
                // since the dialog is cancelable, back or an outside tap also closes it without
                // calling the listener.
                listener.onCancel(dialog);
            }
        });
        binding.txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onOk runs while the dialog is still showing; only afterwards is the dialog
                // dismissed, and an exception from dismiss is printed rather than passed on.
                listener.onOk();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // show was already called earlier, so this shows the dialog only if it is not showing by
        // now.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds a rating dialog with threshold 4, the value the library compares the chosen rating
     * against, and a feedback form whose submission is emailed through EmailUs. The dialog is
     * built on every call but shown only while the shownever flag in the shared preferences file
     * is unset; otherwise the user sees "Already Submitted".
     */
    public static void showRatingDialog(final Context context) {
        final SharedPreferences sharedpreferences = context.getSharedPreferences("com.obbebex.businesslettertemplates", Context.MODE_PRIVATE);
        final RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.txtcolor)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.txtcolor)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .playstoreUrl(Constants.playStoreUrl + context.getPackageName())
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // Once the feedback is handed to an email app, marks the rate action done
                        // and sets "shownever" so showRatingDialog will not open again. commit
                        // writes synchronously.
                        if (!AppConstant.EmailUs(context, feedback)) return;
                        AppPref.setRateUsAction(context, true);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putBoolean("shownever", true);
                        editor.commit();
                    }
                })
                .build();
        // Read when the method is called, so a submit in an earlier call of either rating dialog
        // blocks this one.
        if (sharedpreferences.getBoolean("shownever", false)) {
            Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
        } else {
            ratingDialog.show();
        }
    }

    /**
     * Same dialog as showRatingDialog but with threshold 5, and it shows without checking
     * shownever, so it opens even after feedback was submitted.
     */
    public static void showRatingDialogAction(final Context context) {
        final SharedPreferences sharedpreferences = context.getSharedPreferences("com.obbebex.businesslettertemplates", Context.MODE_PRIVATE);
        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .threshold(5)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.txtcolor)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.txtcolor)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .playstoreUrl(Constants.playStoreUrl + context.getPackageName())
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // Handles a submit as showRatingDialog does, so a form sent from here also
                        // sets shownever and stops showRatingDialog from opening.
                        if (!AppConstant.EmailUs(context, feedback)) return;
                        AppPref.setRateUsAction(context, true);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putBoolean("shownever", true);
                        editor.commit();
                    }
                })
                .build();
        ratingDialog.show();
    }

    /**
     * Opens the given string as a Uri with ACTION_VIEW, using the same flags as openUrl. Without an
     * app that can view it, it says so.
     */
    public static void uriparse(Context context, String uris) {
        Uri uri = Uri.parse(uris);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(
                0
                        | Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        );
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // Ends quietly with a toast, so neither this method nor openUrl's fallback through it
            // throws when no viewer exists.
            Toast.makeText(context, "No app found to open the link", Toast.LENGTH_SHORT).show();
        }
    }

}
