/*
 * Declares the typed view handles of the profile add/edit layout, the row model they show, and the
 * static ways to create a binding. inflate builds the view tree from
 * R.layout.activity_profile_add_edit and returns its binding, and bind wraps a view already
 * inflated from that layout. The constructor takes every view from a subclass and keeps it in a
 * final field. The shown subclass implements setRowModel, which fills mRowModel, the value
 * getRowModel returns.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.model.ProfileDetails;

/**
 * Binding for R.layout.activity_profile_add_edit: the profile form. setRowModel fills the et…
 * fields from a ProfileDetails.
 */
public abstract class ActivityProfileAddEditBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it points at the same view
   * for the binding's whole life.
   */
  @NonNull
  public final CardView addImage;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCmpnyAddress;

  @NonNull
  public final EditText etCmpnyName;

  @NonNull
  public final EditText etDesignation;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFax;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone1;

  @NonNull
  public final EditText etPhone2;

  @NonNull
  public final EditText etTax;

  @NonNull
  public final EditText etWebsite;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linLogo;

  @NonNull
  public final RelativeLayout rlLogo;

  /**
   * This is the included toolbar layout's own binding rather than a plain view, so the toolbar's
   * views are reached through it.
   */
  @NonNull
  public final ToolbarBinding tools;

  @Bindable
  protected ProfileDetails mRowModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected ActivityProfileAddEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView addImage, FrameLayout bannerView, Button btnDelete,
      Button btnSave, EditText etCmpnyAddress, EditText etCmpnyName, EditText etDesignation,
      EditText etEmail, EditText etFax, EditText etName, EditText etPhone1, EditText etPhone2,
      EditText etTax, EditText etWebsite, FrameLayout frmMainBannerView,
      ShimmerFrameLayout frmShimmer, TextView ivDelete, ImageView ivLogo, LinearLayout linLogo,
      RelativeLayout rlLogo, ToolbarBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.bannerView = bannerView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etCmpnyAddress = etCmpnyAddress;
    this.etCmpnyName = etCmpnyName;
    this.etDesignation = etDesignation;
    this.etEmail = etEmail;
    this.etFax = etFax;
    this.etName = etName;
    this.etPhone1 = etPhone1;
    this.etPhone2 = etPhone2;
    this.etTax = etTax;
    this.etWebsite = etWebsite;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivDelete = ivDelete;
    this.ivLogo = ivLogo;
    this.linLogo = linLogo;
    this.rlLogo = rlLogo;
    this.tools = tools;
  }

  public abstract void setRowModel(@Nullable ProfileDetails rowModel);

  @Nullable
  public ProfileDetails getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ActivityProfileAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, and with attachToRoot false the root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityProfileAddEditBinding>inflateInternal(inflater, R.layout.activity_profile_add_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  public static ActivityProfileAddEditBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from activity_profile_add_edit, whose
    // layout id is passed along.
    return (ActivityProfileAddEditBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile_add_edit);
  }
}
