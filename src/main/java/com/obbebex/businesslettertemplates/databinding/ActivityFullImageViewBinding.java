/*
 * Binds the activity_full_image_view layout, exposing an ImageView, a button, a card, the banner
 * views and the included toolbar binding as final fields set once by the protected constructor.
 * Its static inflate and bind methods follow the same paths as ActivityEditorBinding's, ending in
 * inflateInternal or bind with R.layout.activity_full_image_view and the default component unless
 * one is passed.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obbebex.businesslettertemplates.R;

public abstract class ActivityFullImageViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final Button btnProfile;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final ImageView imgSelection;

  /**
   * tools is the included toolbar's binding, taken from slot 1 of the mapped array, not a view.
   */
  @NonNull
  public final ToolbarBinding tools;

  /**
   * ActivityFullImageViewBindingImpl passes 1 for _localFieldCount, the one observed slot it uses
   * for tools; the order matters because two parameters share the FrameLayout type.
   */
  protected ActivityFullImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerView, Button btnProfile, CardView card,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, ImageView imgSelection,
      ToolbarBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnProfile = btnProfile;
    this.card = card;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgSelection = imgSelection;
    this.tools = tools;
  }

  /**
   * Goes through the two-argument overload, so the tree is inflated with no parent and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityFullImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFullImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the next method, narrowing the result of
    // inflateInternal to this type.
    return (ActivityFullImageViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_full_image_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFullImageViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_full_image_view, null, false, component);
  }

  public static ActivityFullImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to have been inflated from R.layout.activity_full_image_view.
    return (ActivityFullImageViewBinding)bind(component, view, R.layout.activity_full_image_view);
  }
}
