/*
 * Exposes the two TextViews of the quit-or-draft dialog and the factory methods that create the
 * binding. Both inflate overloads call inflateInternal with R.layout.dialog_quit_draft and the
 * default DataBindingComponent. bind wraps a view tree that already exists, using the same
 * component, and casts the result.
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
 * Binding for R.layout.dialog_quit_draft: the Quit and Draft actions.
 */
public abstract class DialogQuitDraftBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDarft;

  @NonNull
  public final TextView txtQuit;

  /**
   * The text views arrive in this order from the subclass, txtDarft first and then txtQuit, and
   * the final fields never change afterwards.
   */
  protected DialogQuitDraftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtDarft, TextView txtQuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDarft = txtDarft;
    this.txtQuit = txtQuit;
  }

  @NonNull
  public static DialogQuitDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogQuitDraftBinding>inflateInternal(inflater, R.layout.dialog_quit_draft, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQuitDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply layout params from a container, so the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  public static DialogQuitDraftBinding bind(@NonNull View view) {
    return (DialogQuitDraftBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_quit_draft);
  }
}
