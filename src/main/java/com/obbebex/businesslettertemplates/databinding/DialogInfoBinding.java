/*
 * Binds R.layout.dialog_info without exposing any views, so callers use it to inflate the layout
 * and reach its root. The static inflate and bind methods use the default binding component and
 * the data binding library. The constructor only passes its arguments to the base class.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbebex.businesslettertemplates.R;

/**
 * Binding for R.layout.dialog_info: the how-to text; no view is used by id.
 */
public abstract class DialogInfoBinding extends ViewDataBinding {
  protected DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller places the root view.
    return inflate(inflater, null, false);
  }

  public static DialogInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return (DialogInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_info);
  }
}
