/*
 * Gives typed access to the signature dialog's pad frame and its Clear, Cancel and OK texts. The
 * static inflate and bind methods create or attach the binding for R.layout.add_signature_dialog
 * using the default binding component. The protected constructor stores the views a subclass
 * found.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbebex.businesslettertemplates.R;

/**
 * Binding for R.layout.add_signature_dialog: the pad's frame (signatureView) and the Clear, Cancel and OK actions.
 */
public abstract class AddSignatureDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView ok;

  @NonNull
  public final FrameLayout signatureView;

  protected AddSignatureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView clear, TextView ok, FrameLayout signatureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clear = clear;
    this.ok = ok;
    this.signatureView = signatureView;
  }

  @NonNull
  public static AddSignatureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the data binding library, which returns the concrete binding for this
    // layout, cast to this type.
    return ViewDataBinding.<AddSignatureDialogBinding>inflateInternal(inflater, R.layout.add_signature_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddSignatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static AddSignatureDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (AddSignatureDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.add_signature_dialog);
  }
}
