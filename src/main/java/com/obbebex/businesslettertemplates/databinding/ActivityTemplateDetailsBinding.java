/*
 * Declares final handles for the template details screen's views and the static ways to create a
 * binding. inflate builds the tree from R.layout.activity_template_details, and bind wraps a view
 * already inflated from it. The constructor stores each handle once, from values a subclass passes
 * in.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obbebex.businesslettertemplates.R;

/**
 * Binding for R.layout.activity_template_details: the list of one letter's types and the banner views; the toolbar is included as tools.
 */
public abstract class ActivityTemplateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the toolbar include's binding, through which its own views are reached.
   */
  @NonNull
  public final ToolbarBinding tools;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected ActivityTemplateDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerView, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, RecyclerView recyclerView, ToolbarBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.recyclerView = recyclerView;
    this.tools = tools;
  }

  @NonNull
  public static ActivityTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and nothing is attached.
    return ViewDataBinding.<ActivityTemplateDetailsBinding>inflateInternal(inflater, R.layout.activity_template_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ActivityTemplateDetailsBinding bind(@NonNull View view) {
    // The cast relies on the view coming from activity_template_details.
    return (ActivityTemplateDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_template_details);
  }
}
