/*
 * Declares the views and PdfDirc row model slot for the PDF list item layout, plus static
 * factories that inflate R.layout.item_pdf or bind to a view already inflated from it. The
 * concrete subclass implements setRowModel and fills the size and time texts from the model. The
 * other fields here are handles for callers, such as imgMenu.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.model.PdfDirc;

public abstract class ItemPdfBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cards;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView txtDates;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTime;

  /**
   * Current PdfDirc for this row, null until setRowModel is called; getRowModel returns it as is.
   */
  @Bindable
  protected PdfDirc mRowModel;

  /**
   * Each view is stored once; the subclass decides which array slot feeds which parameter.
   */
  protected ItemPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cards, ImageView imgMenu, LinearLayout linMain,
      TextView txtDates, TextView txtSize, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cards = cards;
    this.imgMenu = imgMenu;
    this.linMain = linMain;
    this.txtDates = txtDates;
    this.txtSize = txtSize;
    this.txtTime = txtTime;
  }

  /**
   * Implementations record the model and schedule a rebind; the views change only when the bind
   * runs.
   */
  public abstract void setRowModel(@Nullable PdfDirc rowModel);

  @Nullable
  public PdfDirc getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<ItemPdfBinding>inflateInternal(inflater, R.layout.item_pdf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPdfBinding>inflateInternal(inflater, R.layout.item_pdf, null, false, component);
  }

  @Deprecated
  public static ItemPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies the layout being bound, and the cast assumes view comes from
    // R.layout.item_pdf.
    return (ItemPdfBinding)bind(component, view, R.layout.item_pdf);
  }
}
