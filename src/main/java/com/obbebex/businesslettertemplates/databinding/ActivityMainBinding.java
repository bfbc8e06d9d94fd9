/*
 * Gives typed access to the activity_main views, none of which come from an include. The three
 * non-deprecated factories pass the default binding component into the deprecated overloads, which
 * do the work through inflateInternal or bind with R.layout.activity_main. The concrete subclass
 * then stores the mapped views in the final fields through the protected constructor.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbebex.businesslettertemplates.R;

/**
 * Binding for R.layout.activity_main, the home screen: its buttons, the menu and PRO controls and the blank-letter button.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCreate;

  @NonNull
  public final CardView btnDraft;

  @NonNull
  public final CardView btnLetter;

  @NonNull
  public final CardView btnProfile;

  @NonNull
  public final CardView btnSaveFiles;

  @NonNull
  public final TextView imgMenu;

  @NonNull
  public final TextView imgPro;

  @NonNull
  public final LinearLayout linAdd;

  @NonNull
  public final LinearLayout lins;

  /**
   * The nine views arrive in alphabetical order of field name, and the subclass passes slots 1 to
   * 9 in that same order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnCreate,
      CardView btnDraft,
      CardView btnLetter,
      CardView btnProfile,
      CardView btnSaveFiles,
      TextView imgMenu,
      TextView imgPro,
      LinearLayout linAdd,
      LinearLayout lins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.btnDraft = btnDraft;
    this.btnLetter = btnLetter;
    this.btnProfile = btnProfile;
    this.btnSaveFiles = btnSaveFiles;
    this.imgMenu = imgMenu;
    this.imgPro = imgPro;
    this.linAdd = linAdd;
    this.lins = lins;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which uses a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds, and the type argument only
    // fixes the return type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached, with no layout
    // params from a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
