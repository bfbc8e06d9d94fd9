/*
 * Gives code typed access to the activity_display_files views. The inflate and bind factories go
 * through the library, which builds the concrete subclass and hands it the mapped views for these
 * final fields.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.obbebex.businesslettertemplates.R;

/**
 * Binding for R.layout.activity_display_files: the PDF / DRAFT tabs (tabLayout) over the frame
 * that holds both fragments; the toolbar is included as tools.
 */
public abstract class ActivityDisplayFilesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding tools;

  protected ActivityDisplayFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, TabLayout tabLayout, ToolbarBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.tabLayout = tabLayout;
    this.tools = tools;
  }

  @NonNull
  public static ActivityDisplayFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The library inflates R.layout.activity_display_files with the default binding component and
    // builds the binding that matches that layout id.
    return ViewDataBinding.<ActivityDisplayFilesBinding>inflateInternal(inflater, R.layout.activity_display_files, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDisplayFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root gets no layout params from a parent and
    // is not added to any view group.
    return inflate(inflater, null, false);
  }

  public static ActivityDisplayFilesBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from activity_display_files.
    return (ActivityDisplayFilesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_display_files);
  }
}
