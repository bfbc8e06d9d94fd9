/*
 * Wraps the logo list item layout, exposing its single imageView, with static factories that
 * inflate R.layout.item_logo or bind to an existing view of it. No bindable variable is declared,
 * so the caller sets the image through imageView.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbebex.businesslettertemplates.R;

public abstract class ItemLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Stores the resolved imageView once; the field is final.
   */
  protected ItemLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogoBinding>inflateInternal(inflater, R.layout.item_logo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned view is detached.
    return ViewDataBinding.<ItemLogoBinding>inflateInternal(inflater, R.layout.item_logo, null, false, component);
  }

  @Deprecated
  public static ItemLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.item_logo.
    return (ItemLogoBinding)bind(component, view, R.layout.item_logo);
  }
}
