/*
 * Gives typed access to the font dialog's list. The static methods inflate or bind
 * R.layout.dialog_font with the default binding component. The protected constructor stores the
 * RecyclerView a subclass found.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbebex.businesslettertemplates.R;

/**
 * Binding for R.layout.dialog_font: the font list.
 */
public abstract class DialogFontBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerFont;

  protected DialogFontBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerFont = recyclerFont;
  }

  @NonNull
  public static DialogFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the data binding library, which returns the concrete binding for this layout.
    return ViewDataBinding.<DialogFontBinding>inflateInternal(inflater, R.layout.dialog_font, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached; the caller adds the root view.
    return inflate(inflater, null, false);
  }

  public static DialogFontBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating.
    return (DialogFontBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_font);
  }
}
