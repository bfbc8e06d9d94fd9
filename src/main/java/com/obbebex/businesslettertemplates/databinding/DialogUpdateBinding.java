/*
 * Gives callers the two text views of the update dialog and static ways to obtain the binding.
 * inflate creates the view tree from R.layout.dialog_update through inflateInternal, and bind
 * wraps a view tree that already exists. Both use the default DataBindingComponent.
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
 * Binding for R.layout.dialog_update: the Cancel and Save actions.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSave;

  /**
   * The subclass passes txtCancel and txtSave once, in this order, and the final fields never
   * change afterwards.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtCancel, TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtSave = txtSave;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return (DialogUpdateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_update);
  }
}
