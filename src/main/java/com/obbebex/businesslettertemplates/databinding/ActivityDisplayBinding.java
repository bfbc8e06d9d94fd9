/*
 * Holds final references to activity_display's views, each assigned once in the protected
 * constructor from arguments a subclass supplies; no view is looked up again later. tools is the
 * nested binding of the included toolbar rather than a view.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_display: the letterhead page, the Edit and Write letter actions, the banner and the included toolbar. */
public abstract class ActivityDisplayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bannerView;

  @NonNull
  public final android.widget.FrameLayout frmMainBannerView;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout frmShimmer;

  @NonNull
  public final android.widget.LinearLayout linEdit;

  @NonNull
  public final android.widget.LinearLayout linWrite;

  @NonNull
  public final android.widget.RelativeLayout rels;

  @NonNull
  public final com.obbebex.businesslettertemplates.databinding.ToolbarBinding tools;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Arguments follow the fields' alphabetical order. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ActivityDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bannerView, android.widget.FrameLayout frmMainBannerView, com.facebook.shimmer.ShimmerFrameLayout frmShimmer, android.widget.LinearLayout linEdit, android.widget.LinearLayout linWrite, android.widget.RelativeLayout rels, com.obbebex.businesslettertemplates.databinding.ToolbarBinding tools, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.linEdit = linEdit;
    this.linWrite = linWrite;
    this.rels = rels;
    this.tools = tools;
    this.webView = webView;
  }
}
