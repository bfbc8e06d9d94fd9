/*
 * The subclass passes the four views in once through the constructor and implements setRowModel.
 * getRowModel only returns what that setter stored in mRowModel, so it is null until a row is set.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obbebex.businesslettertemplates.model.ProfileDetails;

/** Views of item_dialog, a row of the profile picker, and the profile it shows. */
public abstract class ItemDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView addImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected ProfileDetails mRowModel;

  protected ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addImage, View divider, ImageView img, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.divider = divider;
    this.img = img;
    this.txtName = txtName;
  }

  /**
   * Left abstract so the subclass decides how a new row is stored and bound.
   */
  public abstract void setRowModel(@Nullable ProfileDetails rowModel);

  @Nullable
  public ProfileDetails getRowModel() {
    return mRowModel;
  }
}
