/*
 * Stand-in for the print adapter of a WebView, which Robolectric returns as null (no renderer):
 * lays the text of the WebView's page out on pages of the asked media size (A4 when none is
 * given) and writes them as a plain PDF (Helvetica text). Handed out by the test-side WebView
 * shadow host.standin.PrintingWebViewShadow, which draws the same text, for tests and the start
 * only.
 */
package host.standin;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.text.Html;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

/**
 * Splits the page text into lines and pages during onLayout and writes the chosen pages in
 * onWrite, so onWrite relies on an earlier layout. The WebView's own adapter instead renders the
 * page with its styles and images.
 */
public class WebViewPrintStandIn extends PrintDocumentAdapter {
    private static final int MARGIN = 50, FONT_SIZE = 11, LEADING = 14;
    private final String name;
    private final Supplier<String> html;
    private final List<List<String>> pages = new ArrayList<>();
    private int width, height;

    /** html gives the page the WebView shows when the layout is asked for. */
    public WebViewPrintStandIn(String name, Supplier<String> html) {
        this.name = name;
        this.html = html;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        PrintAttributes.MediaSize size = newAttributes.getMediaSize() != null ? newAttributes.getMediaSize() : PrintAttributes.MediaSize.ISO_A4;
        width = Math.round(size.getWidthMils() * 72 / 1000f);
        height = Math.round(size.getHeightMils() * 72 / 1000f);
        // Lines break by character count rather than by glyph widths, assuming each character
        // takes about half the font size. On A4, 595 by 842 points, this gives (595 - 100) * 2 /
        // 11 = 90 columns and (842 - 100) / 14 = 53 rows.
        int columns = (width - 2 * MARGIN) * 2 / FONT_SIZE;
        int rows = (height - 2 * MARGIN) / LEADING;
        pages.clear();
        pages.add(new ArrayList<>());
        for (String paragraph : pageText(html.get()).split("\n")) {
            do {
                int end = Math.min(paragraph.length(), columns);
                if (end < paragraph.length() && paragraph.lastIndexOf(' ', end) > 0) {
                    end = paragraph.lastIndexOf(' ', end);
                }
                if (pages.get(pages.size() - 1).size() == rows) {
                    pages.add(new ArrayList<>());
                }
                pages.get(pages.size() - 1).add(paragraph.substring(0, end));
                paragraph = paragraph.substring(end).trim();
            } while (!paragraph.isEmpty());
        }
        callback.onLayoutFinished(new PrintDocumentInfo.Builder(name).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(pages.size()).build(), true);
    }

    @Override
    public void onWrite(PageRange[] ranges, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        List<List<String>> chosen = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {
            for (PageRange range : ranges) {
                if (range.getStart() <= i && i <= range.getEnd()) {
                    chosen.add(pages.get(i));
                    break;
                }
            }
        }
        try {
            // The destination belongs to the caller, who closes it.
            new FileOutputStream(destination.getFileDescriptor()).write(pdf(chosen));
            callback.onWriteFinished(ranges);
        } catch (IOException e) {
            callback.onWriteFailed(e.getMessage());
        }
    }

    /** The text a reader sees: no styles, scripts, hidden elements or images. */
    static String pageText(String html) {
        html = html == null ? "" : html.replaceAll("(?is)<(style|script|title)\\b.*?</\\1>", "")
                .replaceAll("(?is)<(\\w+)[^>]*display:\\s*none[^>]*>.*?</\\1>", "");
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().replace("\uFFFC", "").trim();
    }

    private byte[] pdf(List<List<String>> chosen) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < chosen.size(); i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        object(out, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        object(out, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + chosen.size() + " >>");
        object(out, offsets, "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < chosen.size(); i++) {
            StringBuilder text = new StringBuilder("BT /F1 " + FONT_SIZE + " Tf " + LEADING + " TL " + MARGIN + " "
                    + (height - MARGIN - FONT_SIZE) + " Td\n");
            for (String line : chosen.get(i)) {
                text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
            }
            text.append("ET");
            object(out, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height
                    + "] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            object(out, offsets, "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            tail.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, tail.toString());
        return out.toByteArray();
    }

    private static void object(ByteArrayOutputStream out, List<Integer> offsets, String body) {
        offsets.add(out.size());
        write(out, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void write(ByteArrayOutputStream out, String text) {
        // One byte per character (others become '?'), so lengths and offsets count characters.
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
