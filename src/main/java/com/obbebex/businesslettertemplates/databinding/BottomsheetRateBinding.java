/*
 * Gives typed access to the menu sheet's privacy, rate, share and terms cards and its close text.
 * Each inflate or bind overload without a component argument delegates to a deprecated overload
 * that takes one, passing the default component. Those overloads reach the data binding library
 * with R.layout.bottomsheet_rate. The protected constructor stores the views a subclass found.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbebex.businesslettertemplates.R;

/**
 * Binding for R.layout.bottomsheet_rate, the home menu sheet: close, rate, share, privacy policy and terms.
 */
public abstract class BottomsheetRateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPrivacy;

  @NonNull
  public final CardView cardRate;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final CardView cardTerms;

  @NonNull
  public final TextView imgClose;

  protected BottomsheetRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPrivacy,
      CardView cardRate,
      CardView cardShare,
      CardView cardTerms,
      TextView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPrivacy = cardPrivacy;
    this.cardRate = cardRate;
    this.cardShare = cardShare;
    this.cardTerms = cardTerms;
    this.imgClose = imgClose;
  }

  @NonNull
  public static BottomsheetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not pick one; the work happens in the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottomsheet_rate and returns the concrete binding for it; with
    // attachToRoot true the root view is added to root.
    return ViewDataBinding.<BottomsheetRateBinding>inflateInternal(inflater, R.layout.bottomsheet_rate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetRateBinding>inflateInternal(inflater, R.layout.bottomsheet_rate, null, false, component);
  }

  @Deprecated
  public static BottomsheetRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating anew.
    return (BottomsheetRateBinding)bind(component, view, R.layout.bottomsheet_rate);
  }
}
