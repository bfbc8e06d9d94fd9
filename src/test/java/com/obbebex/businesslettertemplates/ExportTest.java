/*
 * Drives the letterhead screen's three export menu items and checks what each one leaves behind: a
 * JPEG record under DCIM, a PDF record under Documents that the PDF list then shows, and a print
 * job handed to the PrintManager. A last test calls PdfPrint directly with the reported SDK level
 * set to P and expects a file written straight into a folder. Each test first builds
 * DisplayActivity through display(), which waits until the WebView has loaded its page, because
 * every export works from that page. Saved records are found again through media(), which queries
 * the external MediaStore files collection by relative path, and read(), which opens a row's
 * content by its id. The main looper is paused under Robolectric, so idle() moves its clock
 * forward after each click to let queued work finish.
 */
package com.obbebex.businesslettertemplates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.print.PrintJob;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.obbebex.businesslettertemplates.activities.DisplayActivity;
import com.obbebex.businesslettertemplates.activities.PdfListActivity;
import com.obbebex.businesslettertemplates.model.ProfileDetails;
import com.obbebex.businesslettertemplates.utils.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.stream.IntStream;

import host.standin.HostStandIns;
import host.standin.MediaStoreStandIn;

/** The letterhead's exports (image, PDF, print), and PdfPrint's two targets. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    /**
     * The one Robolectric application every helper uses; its content resolver reaches whichever
     * provider is registered for MediaStore.AUTHORITY at the time.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void standIns() {
        // Runs before every test, so HostStandIns are installed on the application before any
        // activity or provider is touched.
        HostStandIns.install(app);
    }

    private static void idle(long millis) {
        // Moves the paused main looper's clock forward by millis and runs each task that falls due
        // in that span; tasks posted for later stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A letterhead of Acme Ltd, once its page (built on the io thread) has loaded. */
    private DisplayActivity display() throws InterruptedException {
        // The company name "Acme Ltd" set here is the text the PDF checks later search for in the
        // output bytes.
        ProfileDetails profile = new ProfileDetails("1", "Ann", "", "Acme Ltd", "1 Main St", "555", "",
                "", "", "", "ann@acme.test", "", true);
        DisplayActivity activity = Robolectric.buildActivity(DisplayActivity.class, new Intent(app, DisplayActivity.class)
                .putExtra("Position", 0).putExtra("model", profile)).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // Polls up to 100 times. Each round sleeps 20 ms of real time for the io thread, then
        // idles 10 ms of looper time, so the wait lasts about 2 s at most. It stops as soon as the
        // WebView shadow records a loadDataWithBaseURL call. If none arrives, the activity is
        // still returned and the test fails later on its own assertions.
        for (int i = 0; i < 100 && shadowOf(webView).getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(20);
            idle(10);
        }
        return activity;
    }

    private Cursor media(String relativePath) {
        // Column 0 is _ID and column 1 is DISPLAY_NAME. The path must match exactly, trailing
        // slash included, and the caller closes the cursor.
        return app.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME},
                MediaStore.MediaColumns.RELATIVE_PATH + " = ?", new String[]{relativePath}, null);
    }

    private byte[] read(Cursor row) throws Exception {
        // Opens the record addressed by the _ID in column 0, so the cursor must already be moved
        // onto a row.
        try (InputStream in = app.getContentResolver().openInputStream(
                MediaStore.Files.getContentUri("external", row.getLong(0)))) {
            return in.readAllBytes();
        }
    }

    @Test
    public void imageSavesJpegUnderDcim() throws Exception {
        DisplayActivity activity = display();
        shadowOf(activity).clickMenuItem(R.id.image);
        // 300 ms of looper time lets the save finish before the query runs.
        idle(300);
        try (Cursor images = media("DCIM/Letter Template/")) {
            // Exactly one record may exist under this path, and its name must end in .jpg.
            assertEquals(1, images.getCount());
            images.moveToFirst();
            assertTrue(images.getString(1).endsWith(".jpg"));
            byte[] jpeg = read(images);
            // 0xFF followed by 0xD8 is the JPEG start-of-image marker.
            assertEquals((byte) 0xFF, jpeg[0]);
            assertEquals((byte) 0xD8, jpeg[1]);
            Bitmap image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            int[] pixels = new int[image.getWidth() * image.getHeight()];
            image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
            // Counting distinct pixel values rules out a blank capture: a bitmap of one solid
            // colour gives a count of 1 and fails.
            assertTrue("the page is drawn, not one colour", IntStream.of(pixels).distinct().count() > 1);
        }
    }

    @Test
    public void pdfIsListedAndBackAsksForRatingOnce() throws Exception {
        DisplayActivity activity = display();
        shadowOf(activity).clickMenuItem(R.id.pdf);
        // The PDF save is given 1100 ms of looper time, more than the image save.
        idle(1100);
        try (Cursor pdfs = media("Documents/Letter Template/")) {
            assertEquals(1, pdfs.getCount());
            pdfs.moveToFirst();
            byte[] bytes = read(pdfs);
            // ISO-8859-1 maps each byte to one char, so the search runs over the raw PDF bytes;
            // "(" opens a PDF literal string, so the company name must appear as text.
            String pdf = new String(bytes, StandardCharsets.ISO_8859_1);
            assertTrue(pdf.startsWith("%PDF") && pdf.contains("(Acme Ltd"));

            // A freshly built PdfListActivity must list that one PDF, with its size text formatted
            // by AppConstant.getStringSizeLengthFile from the byte count and the record's display
            // name in the first child of the size text's parent.
            RecyclerView list = Robolectric.buildActivity(PdfListActivity.class).setup().get().findViewById(R.id.recyclerView);
            idle(10);
            assertEquals(1, list.getAdapter().getItemCount());
            TextView size = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtSize);
            assertEquals(AppConstant.getStringSizeLengthFile(bytes.length), size.getText().toString());
            assertEquals(pdfs.getString(1), ((TextView) ((ViewGroup) size.getParent()).getChildAt(0)).getText().toString());
        }

        // The first back press shows the RatingDialog and keeps the activity open; the second
        // press finishes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(10);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** A media provider that can't create a record, as on a full device. */
    public static class NoMediaRecord extends MediaStoreStandIn {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A null Uri means the export gets no record to write into.
            return null;
        }
    }

    @Test
    public void pdfWithoutMediaRecordClosesTheWaitAndSaysSo() throws Exception {
        // Registered before the export runs, so the insert made by the PDF save reaches this
        // provider.
        Robolectric.setupContentProvider(NoMediaRecord.class, MediaStore.AUTHORITY);
        DisplayActivity activity = display();
        shadowOf(activity).clickMenuItem(R.id.pdf);
        idle(1100);
        // Even on failure, the wait dialog must be closed and a view reading "PDF not saved" must
        // be in the content view.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(EditorTest.withText(activity.findViewById(android.R.id.content), "PDF not saved"));
    }

    @Test
    public void printHandsThePageToThePrintManager() throws Exception {
        DisplayActivity activity = display();
        shadowOf(activity).clickMenuItem(R.id.print);
        idle(10);
        List<PrintJob> jobs = activity.getSystemService(PrintManager.class).getPrintJobs();
        assertEquals(1, jobs.size());
        // The job label must start with "Letter_", and the page size must be ISO A4.
        assertTrue(jobs.get(0).getInfo().getLabel().startsWith("Letter_"));
        assertEquals(PrintAttributes.MediaSize.ISO_A4, jobs.get(0).getInfo().getAttributes().getMediaSize());
    }

    @Test
    public void upToPieThePdfGoesToTheFileInTheFolder() throws Exception {
        DisplayActivity activity = display();
        File folder = new File(app.getCacheDir(), "Documents/Letter Template");
        int sdk = Build.VERSION.SDK_INT;
        // Setting SDK_INT to P makes PdfPrint take its path for P and below; the finally block
        // restores the real value so later tests see the normal level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            new PdfPrint(activity, new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build())
                    .print(((WebView) activity.findViewById(R.id.webView)).createPrintDocumentAdapter("job"),
                            folder.getPath(), "letter.pdf");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The file is read with no idling, so it must already be complete at folder/letter.pdf
        // when print returns.
        String pdf = new String(Files.readAllBytes(new File(folder, "letter.pdf").toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("(Acme Ltd"));
    }
}
