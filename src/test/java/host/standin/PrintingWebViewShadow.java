package host.standin;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.print.PrintDocumentAdapter;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Host stand-in: Robolectric's WebView, which has no renderer, plus a print adapter
 * (WebViewPrintStandIn, over the html the view holds), a drawing of that page's text on white,
 * and a place on screen like a plain View's:
 * the size its parent gives, or the screen's where the parent leaves it open. Registered for every
 * test and the start by the line shadows=host.standin.PrintingWebViewShadow in
 * src/test/resources/robolectric.properties.
 */
@Implements(WebView.class)
public class PrintingWebViewShadow extends ShadowWebView {
    @RealObject
    private WebView webView;

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
        return new WebViewPrintStandIn(documentName, this::html);
    }

    /** The renderer has WebView draw (ViewGroup's default is not to): so does this stand-in. */
    @Override
    @Implementation
    public void ensureProviderCreated() {
        super.ensureProviderCreated();
        webView.setWillNotDraw(false);
    }

    /** In place of the renderer's drawing: a white page with the text that the print adapter lays out. */
    @Implementation
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        String text = WebViewPrintStandIn.pageText(html());
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(16 * webView.getResources().getDisplayMetrics().density);
        int margin = webView.getWidth() / 20;
        canvas.save();
        canvas.translate(margin, margin);
        StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, webView.getWidth() - 2 * margin)).build().draw(canvas);
        canvas.restore();
    }

    private String html() {
        return webView instanceof RichEditor ? ((RichEditor) webView).getHtml()
                : getLastLoadDataWithBaseURL() != null ? getLastLoadDataWithBaseURL().data : "";
    }

    @Implementation
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        reflector(PlainView.class, webView).setMeasuredDimension(
                size(widthMeasureSpec, webView.getResources().getDisplayMetrics().widthPixels),
                size(heightMeasureSpec, webView.getResources().getDisplayMetrics().heightPixels));
    }

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return reflector(PlainView.class, webView).setFrame(left, top, right, bottom);
    }

    private static int size(int measureSpec, int open) {
        return View.MeasureSpec.getMode(measureSpec) == View.MeasureSpec.UNSPECIFIED ? open : View.MeasureSpec.getSize(measureSpec);
    }

    /** View's own code, which WebView hands to its (missing) renderer. */
    @ForType(View.class)
    interface PlainView {
        void setMeasuredDimension(int measuredWidth, int measuredHeight);

        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }
}
