/*
 * Holds final, non-null references to activity_create's views, each set once in the protected
 * constructor from arguments that ActivityCreateBindingImpl takes out of its mapped view array.
 * tools is not a view but the nested binding of the included toolbar. Its own views are reached
 * through it.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_create: the sample pager with its buttons, the sample grid, the banner and the included toolbar. */
public abstract class ActivityCreateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bannerView;

  @NonNull
  public final android.widget.FrameLayout frmMainBannerView;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout frmShimmer;

  @NonNull
  public final android.widget.Button next;

  @NonNull
  public final android.widget.Button previous;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * This is a binding, not a view. The toolbar's widgets are reached as fields of tools.
   */
  @NonNull
  public final com.obbebex.businesslettertemplates.databinding.ToolbarBinding tools;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Arguments follow the fields' alphabetical order. _localFieldCount goes straight to
   * ViewDataBinding, and the Impl passes 1.
   */
  protected ActivityCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bannerView, android.widget.FrameLayout frmMainBannerView, com.facebook.shimmer.ShimmerFrameLayout frmShimmer, android.widget.Button next, android.widget.Button previous, androidx.recyclerview.widget.RecyclerView recycler, com.obbebex.businesslettertemplates.databinding.ToolbarBinding tools, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.next = next;
    this.previous = previous;
    this.recycler = recycler;
    this.tools = tools;
    this.viewPager = viewPager;
  }
}
