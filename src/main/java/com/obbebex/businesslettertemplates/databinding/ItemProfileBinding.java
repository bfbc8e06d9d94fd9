/*
 * Gives callers typed access to a profile card's seven views and the ProfileDetails bound to it.
 * inflate builds the card from R.layout.item_profile through inflateInternal, and bind wraps an
 * existing view; both use the default DataBindingComponent. The subclass then fills mRowModel
 * through setRowModel, and getRowModel reads it back.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.model.ProfileDetails;

/**
 * Binding for R.layout.item_profile: one profile card with its logo, texts and the delete, create
 * and edit buttons. The ProfileDetails row is held for the subclass to bind.
 */
public abstract class ItemProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linCreate;

  @NonNull
  public final LinearLayout linDelete;

  @NonNull
  public final LinearLayout linEdit;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @Bindable
  protected ProfileDetails mRowModel;

  /**
   * The subclass passes the views in this parameter order, which is not the order of their slots
   * in its view array.
   */
  protected ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LinearLayout linCreate, LinearLayout linDelete, LinearLayout linEdit,
      TextView txtEmail, TextView txtName, TextView txtPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.linCreate = linCreate;
    this.linDelete = linDelete;
    this.linEdit = linEdit;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  public abstract void setRowModel(@Nullable ProfileDetails rowModel);

  @Nullable
  public ProfileDetails getRowModel() {
    // Returns whatever setRowModel last stored, which may be null.
    return mRowModel;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the card goes.
    return inflate(inflater, null, false);
  }

  public static ItemProfileBinding bind(@NonNull View view) {
    // Casts the base bind result to this type.
    return (ItemProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile);
  }
}
