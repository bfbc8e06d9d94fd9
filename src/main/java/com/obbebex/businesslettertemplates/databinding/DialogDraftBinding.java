/*
 * Gives typed access to the draft dialog's title field and its Cancel and OK texts. The static
 * methods inflate or bind R.layout.dialog_draft with the default binding component. The protected
 * constructor stores the views a subclass found.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbebex.businesslettertemplates.R;

/**
 * Binding for R.layout.dialog_draft: the title field and its Cancel and OK actions.
 */
public abstract class DialogDraftBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDraftTitle;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  protected DialogDraftBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDraftTitle, TextView txtCancel, TextView txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDraftTitle = etDraftTitle;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
  }

  @NonNull
  public static DialogDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the data binding library, which returns the concrete binding for this
    // layout.
    return ViewDataBinding.<DialogDraftBinding>inflateInternal(inflater, R.layout.dialog_draft, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller places the root view itself.
    return inflate(inflater, null, false);
  }

  public static DialogDraftBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return (DialogDraftBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_draft);
  }
}
