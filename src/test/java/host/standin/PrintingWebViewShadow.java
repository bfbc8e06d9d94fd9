package host.standin;

import android.print.PrintDocumentAdapter;
import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Host stand-in: Robolectric's WebView, which has no renderer, plus a print adapter
 * (WebViewPrintStandIn, over the html the view holds) and a size: the one its parent gives, or the
 * screen's where the parent leaves it open. Registered for every test and the start by the line
 * shadows=host.standin.PrintingWebViewShadow in src/test/resources/robolectric.properties.
 */
@Implements(WebView.class)
public class PrintingWebViewShadow extends ShadowWebView {
    @RealObject
    private WebView webView;

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
        return new WebViewPrintStandIn(documentName, () -> webView instanceof RichEditor ? ((RichEditor) webView).getHtml()
                : getLastLoadDataWithBaseURL() != null ? getLastLoadDataWithBaseURL().data : "");
    }

    @Implementation
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ReflectionHelpers.callInstanceMethod(View.class, webView, "setMeasuredDimension",
                ClassParameter.from(int.class, size(widthMeasureSpec, webView.getResources().getDisplayMetrics().widthPixels)),
                ClassParameter.from(int.class, size(heightMeasureSpec, webView.getResources().getDisplayMetrics().heightPixels)));
    }

    private static int size(int measureSpec, int open) {
        return View.MeasureSpec.getMode(measureSpec) == View.MeasureSpec.UNSPECIFIED ? open : View.MeasureSpec.getSize(measureSpec);
    }
}
