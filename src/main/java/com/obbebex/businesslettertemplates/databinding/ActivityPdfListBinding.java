/*
 * Gives typed access to the activity_pdf_list views. The inflate and bind factories ask the
 * library for that layout's binding, and the concrete subclass passes the mapped views and the
 * toolbar binding into the protected constructor, which stores them in final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obbebex.businesslettertemplates.R;

/**
 * Binding for R.layout.activity_pdf_list: the saved PDF list, its empty state (linMain, img) and
 * the banner views; the toolbar is included as tools.
 */
public abstract class ActivityPdfListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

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
   * Child binding of the included toolbar, which the subclass watches as its only observed field.
   */
  @NonNull
  public final ToolbarBinding tools;

  /**
   * Parameters follow alphabetical field order, and the subclass passes slots 7, 5, 6, 3, 2, 4 and
   * 1 to match.
   */
  protected ActivityPdfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      ImageView img, LinearLayout linMain, RecyclerView recyclerView, ToolbarBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.img = img;
    this.linMain = linMain;
    this.recyclerView = recyclerView;
    this.tools = tools;
  }

  @NonNull
  public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Built with the default binding component for R.layout.activity_pdf_list.
    return ViewDataBinding.<ActivityPdfListBinding>inflateInternal(inflater, R.layout.activity_pdf_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller adds the returned root wherever it needs it.
    return inflate(inflater, null, false);
  }

  public static ActivityPdfListBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_pdf_list.
    return (ActivityPdfListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pdf_list);
  }
}
