/*
 * Exposes the image and two text views of the letter template list item layout, with static
 * factories that inflate R.layout.item_letter_template or bind to a view already inflated from it.
 * It declares no bindable variable, so its views are filled by callers rather than by a bind pass.
 * Each short factory forwards to a deprecated overload with the default component.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbebex.businesslettertemplates.R;

public abstract class ItemLetterTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgs;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  /**
   * The three views are passed in already resolved and stored unchanged.
   */
  protected ItemLetterTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgs, TextView txtName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgs = imgs;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemLetterTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLetterTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLetterTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLetterTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout params and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ItemLetterTemplateBinding>inflateInternal(inflater, R.layout.item_letter_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLetterTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view without parent layout params.
    return ViewDataBinding.<ItemLetterTemplateBinding>inflateInternal(inflater, R.layout.item_letter_template, null, false, component);
  }

  @Deprecated
  public static ItemLetterTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.item_letter_template.
    return (ItemLetterTemplateBinding)bind(component, view, R.layout.item_letter_template);
  }
}
