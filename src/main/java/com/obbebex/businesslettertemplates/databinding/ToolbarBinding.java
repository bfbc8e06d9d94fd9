/*
 * Exposes the toolbar layout's four views and the ways to obtain them. Each non-deprecated factory
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload of the
 * same shape. That overload either calls inflateInternal with R.layout.toolbar or casts the base
 * bind result.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbebex.businesslettertemplates.R;

/**
 * Binding for R.layout.toolbar, the bar every screen includes as tools: the Toolbar itself
 * (toolBar), the back control, the title and the save card.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSave;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtTitle;

  /**
   * The four views arrive once from the subclass and stay fixed; nothing here binds values to
   * them.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSave, TextView ivBack, Toolbar toolBar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSave = cardSave;
    this.ivBack = ivBack;
    this.toolBar = toolBar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflateInternal, unchanged.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes component, which may be null, straight to the base bind and casts its result.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
