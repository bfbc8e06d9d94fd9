/*
 * Gives typed access to the delete dialog's Cancel and OK texts. The overloads without a component
 * argument delegate to deprecated ones with the default component. Those inflate or bind
 * R.layout.dialog_delete through the data binding library. The protected constructor keeps the
 * views a subclass located.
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

/**
 * Binding for R.layout.dialog_delete, the confirm-delete dialog: its Cancel and OK texts.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCancel,
      TextView txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, where the inflation is done.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; nothing new is inflated.
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }
}
