/*
 * Gives typed access to the single txtName text view in the font list item layout. Static
 * factories inflate R.layout.item_font or attach to an existing view of it. No row model is
 * declared, so callers set the text on txtName directly.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbebex.businesslettertemplates.R;

public abstract class ItemFontBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtName;

  /**
   * Stores the resolved txtName reference; the local field count goes straight to the base class.
   */
  protected ItemFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFontBinding>inflateInternal(inflater, R.layout.item_font, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned view gets no parent layout params.
    return ViewDataBinding.<ItemFontBinding>inflateInternal(inflater, R.layout.item_font, null, false, component);
  }

  @Deprecated
  public static ItemFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.item_font.
    return (ItemFontBinding)bind(component, view, R.layout.item_font);
  }
}
