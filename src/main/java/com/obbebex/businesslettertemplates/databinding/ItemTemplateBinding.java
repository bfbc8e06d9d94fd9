/*
 * Holds the template image and the badge TextView for one template cell. The subclass passes both
 * in once, isNew first, and the fields never change afterwards.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of item_template: a sample image and its "new" badge. */
public abstract class ItemTemplateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView isNew;

  @NonNull
  public final android.widget.ImageView ivTemplate;

  protected ItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView isNew, android.widget.ImageView ivTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isNew = isNew;
    this.ivTemplate = ivTemplate;
  }
}
