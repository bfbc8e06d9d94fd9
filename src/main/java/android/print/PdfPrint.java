package android.print;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Saves what a PrintDocumentAdapter prints as a PDF, without the print dialog. It lives in
 * android.print because the layout and write callbacks can only be made from this package.
 */
public class PdfPrint {
    private static final String TAG = "PdfPrint";
    private final Context context;
    private final PrintAttributes printAttributes;

    public PdfPrint(Context context, PrintAttributes printAttributes) {
        this.context = context;
        this.printAttributes = printAttributes;
    }

    /**
     * Lays the document out with the given attributes, then writes all pages. Above Android P,
     * path holds the content uri to write to; up to P, the PDF goes to the file fileName in the
     * folder path.
     */
    public void print(final PrintDocumentAdapter printAdapter, final String path, final String fileName) {
        printAdapter.onLayout(null, printAttributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final ParcelFileDescriptor output = openOutput(path, fileName);
                if (output == null) {
                    return;
                }
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        close(output);
                    }

                    @Override
                    public void onWriteFailed(CharSequence error) {
                        Log.e(TAG, "write failed: " + error);
                        close(output);
                    }

                    @Override
                    public void onWriteCancelled() {
                        close(output);
                    }
                });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                Log.e(TAG, "layout failed: " + error);
            }
        }, null);
    }

    private ParcelFileDescriptor openOutput(String path, String fileName) {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                return context.getContentResolver().openFileDescriptor(Uri.parse(path), "rwt");
            }
            File folder = new File(path);
            folder.mkdirs();
            return ParcelFileDescriptor.open(new File(folder, fileName), ParcelFileDescriptor.MODE_READ_WRITE
                    | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
        } catch (IOException e) {
            Log.e(TAG, "cannot open " + path, e);
            return null;
        }
    }

    private static void close(ParcelFileDescriptor output) {
        try {
            output.close();
        } catch (IOException e) {
            Log.e(TAG, "close failed", e);
        }
    }
}
