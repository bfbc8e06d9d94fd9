/*
 * Holds typed handles for the write-letter screen's views, so callers reach each view by field
 * instead of looking it up by id. A subclass finds the views in the inflated tree and passes them
 * to the protected constructor, which stores each in a final field that never changes afterwards.
 * Besides plain views it keeps the binding of an included toolbar layout.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_write_letter: edit, write and the letter choices, the banner and the included toolbar. */
public abstract class ActivityWriteLetterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bannerView;

  @NonNull
  public final android.widget.FrameLayout frmMainBannerView;

  /**
   * Shimmer container from the Facebook shimmer library, kept as its own type so its shimmer calls
   * need no cast.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout frmShimmer;

  @NonNull
  public final android.widget.LinearLayout llEdit;

  @NonNull
  public final android.widget.LinearLayout llWrite;

  /**
   * A binding of the included toolbar layout rather than a View; the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final com.obbebex.businesslettertemplates.databinding.ToolbarBinding tools;

  @NonNull
  public final android.widget.TextView txtAppointment;

  @NonNull
  public final android.widget.TextView txtBid;

  @NonNull
  public final android.widget.TextView txtBlank;

  @NonNull
  public final android.widget.TextView txtContract;

  @NonNull
  public final android.widget.TextView txtInquiry;

  @NonNull
  public final android.widget.TextView txtInvoice1;

  @NonNull
  public final android.widget.TextView txtInvoice2;

  @NonNull
  public final android.widget.TextView txtInvoice3;

  @NonNull
  public final android.widget.TextView txtOffer;

  @NonNull
  public final android.widget.TextView txtPerformance;

  @NonNull
  public final android.widget.TextView txtProposal;

  @NonNull
  public final android.widget.TextView txtThank;

  /**
   * Assigns each argument to the field of the same name without checks; a subclass must pass the
   * views in this parameter order, which is not the order of their slots in the view array.
   */
  protected ActivityWriteLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bannerView, android.widget.FrameLayout frmMainBannerView, com.facebook.shimmer.ShimmerFrameLayout frmShimmer, android.widget.LinearLayout llEdit, android.widget.LinearLayout llWrite, com.obbebex.businesslettertemplates.databinding.ToolbarBinding tools, android.widget.TextView txtAppointment, android.widget.TextView txtBid, android.widget.TextView txtBlank, android.widget.TextView txtContract, android.widget.TextView txtInquiry, android.widget.TextView txtInvoice1, android.widget.TextView txtInvoice2, android.widget.TextView txtInvoice3, android.widget.TextView txtOffer, android.widget.TextView txtPerformance, android.widget.TextView txtProposal, android.widget.TextView txtThank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.llEdit = llEdit;
    this.llWrite = llWrite;
    this.tools = tools;
    this.txtAppointment = txtAppointment;
    this.txtBid = txtBid;
    this.txtBlank = txtBlank;
    this.txtContract = txtContract;
    this.txtInquiry = txtInquiry;
    this.txtInvoice1 = txtInvoice1;
    this.txtInvoice2 = txtInvoice2;
    this.txtInvoice3 = txtInvoice3;
    this.txtOffer = txtOffer;
    this.txtPerformance = txtPerformance;
    this.txtProposal = txtProposal;
    this.txtThank = txtThank;
  }
}
