/*
 * Gives typed access to the activity_pro_version views that have ids, and the layout has no
 * included layouts. The non-deprecated inflate and bind methods supply the default binding
 * component to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.activity_pro_version. The concrete subclass then stores the mapped views through the
 * protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbebex.businesslettertemplates.R;

/**
 * Binding for R.layout.activity_pro_version: the views of the Pro screen that have ids.
 */
public abstract class ActivityProVersionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBuyPlan;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textPrice;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must match that
   * order when it passes its mapped views.
   */
  protected ActivityProVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBuyPlan, ImageView imgClose, LinearLayout linMain, TextView textDesc,
      TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyPlan = cardBuyPlan;
    this.imgClose = imgClose;
    this.linMain = linMain;
    this.textDesc = textDesc;
    this.textPrice = textPrice;
  }

  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument form, which means a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProVersionBinding bind(@NonNull View view) {
    // Uses the default component through the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library builds for its id.
    return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, null, false, component);
  }

  @Deprecated
  public static ActivityProVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_pro_version.
    return (ActivityProVersionBinding)bind(component, view, R.layout.activity_pro_version);
  }
}
