/*
 * Binds the activity_image_select layout, exposing a RecyclerView, a LinearLayout and the included
 * toolbar binding as final fields filled once by the protected constructor. The static inflate and
 * bind methods fall back to the default component and end in inflateInternal or bind with
 * R.layout.activity_image_select.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbebex.businesslettertemplates.R;

public abstract class ActivityImageSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * tools is the binding of the included toolbar layout, not a view; the toolbar's views are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarBinding tools;

  @NonNull
  public final LinearLayout uploadOwn;

  /**
   * Subclasses pass the views in the order recycler, tools, uploadOwn, and _localFieldCount sizes
   * the base class's observed slots.
   */
  protected ActivityImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, ToolbarBinding tools, LinearLayout uploadOwn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tools = tools;
    this.uploadOwn = uploadOwn;
  }

  /**
   * Goes through the two-argument overload, so the tree is inflated with no parent and
   * attachToRoot false, and the caller places the root.
   */
  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new tree is also added
   * to it.
   */
  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method; the cast narrows the binding
    // inflateInternal returns for this layout.
    return (ActivityImageSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityImageSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_select, null, false, component);
  }

  public static ActivityImageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.activity_image_select.
    return (ActivityImageSelectBinding)bind(component, view, R.layout.activity_image_select);
  }
}
