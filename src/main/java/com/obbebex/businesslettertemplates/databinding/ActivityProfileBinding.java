/*
 * Declares final handles for the profile list screen's views, including the included toolbar
 * binding, and the static ways to create a binding. inflate builds the view tree from
 * R.layout.activity_profile, and bind wraps a view already inflated from it. The constructor
 * receives each view from a subclass and stores it once.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obbebex.businesslettertemplates.R;

/**
 * Binding for R.layout.activity_profile: the profile list, its empty state (linMain, img), the add
 * card and the banner views.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cardAdd;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the included toolbar's own binding, not a view.
   */
  @NonNull
  public final ToolbarBinding tools;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView cardAdd, FrameLayout frmMainBannerView,
      ShimmerFrameLayout frmShimmer, ImageView img, LinearLayout linMain,
      RecyclerView recyclerView, ToolbarBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.cardAdd = cardAdd;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.img = img;
    this.linMain = linMain;
    this.recyclerView = recyclerView;
    this.tools = tools;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent that is left unattached, so the caller adds getRoot() where it
    // belongs.
    return inflate(inflater, null, false);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // The cast relies on the view coming from activity_profile.
    return (ActivityProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile);
  }
}
