/*
 * Declares the view handles and row model slot for the draft list item layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument passes the default component to a deprecated overload, which calls
 * into ViewDataBinding with R.layout.item_draft. The concrete subclass supplies setRowModel and
 * decides which views show model data.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.model.DraftModel;

public abstract class ItemDraftBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cards;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linDelete;

  @NonNull
  public final RelativeLayout linMain;

  @NonNull
  public final LinearLayout linRename;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  /**
   * Holds the current DraftModel; written by the subclass's setRowModel, read back by getRowModel,
   * and null until one is set.
   */
  @Bindable
  protected DraftModel mRowModel;

  /**
   * View references arrive already resolved from the layout and are stored once; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ItemDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cards, ImageView imgs, ImageView ivLogo,
      LinearLayout linDelete, RelativeLayout linMain, LinearLayout linRename,
      LinearLayout linShare, TextView txtEmail, TextView txtName, TextView txtPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cards = cards;
    this.imgs = imgs;
    this.ivLogo = ivLogo;
    this.linDelete = linDelete;
    this.linMain = linMain;
    this.linRename = linRename;
    this.linShare = linShare;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than updating the
   * views at once.
   */
  public abstract void setRowModel(@Nullable DraftModel rowModel);

  @Nullable
  public DraftModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_draft; with attachToRoot true the inflated tree is added to root,
    // otherwise root only supplies layout params.
    return ViewDataBinding.<ItemDraftBinding>inflateInternal(inflater, R.layout.item_draft, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no parent layout
    // params.
    return ViewDataBinding.<ItemDraftBinding>inflateInternal(inflater, R.layout.item_draft, null, false, component);
  }

  @Deprecated
  public static ItemDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies the layout being bound, and the cast assumes view was inflated from
    // R.layout.item_draft.
    return (ItemDraftBinding)bind(component, view, R.layout.item_draft);
  }
}
