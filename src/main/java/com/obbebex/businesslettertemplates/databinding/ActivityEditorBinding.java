/*
 * Binds the views of the activity_editor layout to typed fields, so callers reach each formatting
 * control, the RichEditor, the banner area and the included toolbar without id lookups. The static
 * inflate methods build the view tree from that layout, and the bind methods attach to a tree that
 * already exists. Both use the default binding component unless one is passed.
 * ActivityEditorBindingImpl supplies the concrete views through the protected constructor, and
 * every field is final and set once there, so no view reference changes for the life of the
 * binding.
 */
package com.obbebex.businesslettertemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obbebex.businesslettertemplates.R;

import jp.wasabeef.richeditor.RichEditor;

public abstract class ActivityEditorBinding extends ViewDataBinding {
  /**
   * Each action* field holds the LinearLayout with the matching action_ id in the layout; in
   * ActivityEditorBindingImpl actionAddSIgnature comes from mapped slot 9 and actionUndo from slot
   * 12, so the id, not the field's position, ties a field to its view.
   */
  @NonNull
  public final LinearLayout actionAddSIgnature;

  @NonNull
  public final LinearLayout actionAlignCenter;

  @NonNull
  public final LinearLayout actionAlignLeft;

  @NonNull
  public final LinearLayout actionAlignRight;

  @NonNull
  public final LinearLayout actionApplyFont;

  @NonNull
  public final LinearLayout actionBgColor;

  @NonNull
  public final LinearLayout actionBlockquote;

  @NonNull
  public final LinearLayout actionBold;

  @NonNull
  public final LinearLayout actionHeading1;

  @NonNull
  public final LinearLayout actionHeading2;

  @NonNull
  public final LinearLayout actionHeading3;

  @NonNull
  public final LinearLayout actionHeading4;

  @NonNull
  public final LinearLayout actionHeading5;

  @NonNull
  public final LinearLayout actionHeading6;

  @NonNull
  public final LinearLayout actionIndent;

  @NonNull
  public final LinearLayout actionInsertBullets;

  @NonNull
  public final LinearLayout actionInsertNumbers;

  @NonNull
  public final LinearLayout actionItalic;

  @NonNull
  public final LinearLayout actionOutdent;

  @NonNull
  public final LinearLayout actionRedo;

  @NonNull
  public final LinearLayout actionStrikethrough;

  @NonNull
  public final LinearLayout actionSubscript;

  @NonNull
  public final LinearLayout actionSuperscript;

  @NonNull
  public final LinearLayout actionTxtColor;

  @NonNull
  public final LinearLayout actionUnderline;

  @NonNull
  public final LinearLayout actionUndo;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final CardView fontCard;

  @NonNull
  public final FrameLayout frmMainBannerView;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so its own methods are callable without a
   * cast.
   */
  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  /**
   * linMain is the layout's root LinearLayout, taken from mapped slot 0.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView proText;

  @NonNull
  public final CardView rels;

  /**
   * tools is the binding of the included toolbar layout, not a view; the toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding tools;

  /**
   * _localFieldCount is how many observed slots the base class reserves; ActivityEditorBindingImpl
   * passes 1, the one slot it uses for tools. The arguments must keep this order, since most share
   * the LinearLayout type and a swap would still compile but wire the wrong view.
   */
  protected ActivityEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionAddSIgnature, LinearLayout actionAlignCenter,
      LinearLayout actionAlignLeft, LinearLayout actionAlignRight, LinearLayout actionApplyFont,
      LinearLayout actionBgColor, LinearLayout actionBlockquote, LinearLayout actionBold,
      LinearLayout actionHeading1, LinearLayout actionHeading2, LinearLayout actionHeading3,
      LinearLayout actionHeading4, LinearLayout actionHeading5, LinearLayout actionHeading6,
      LinearLayout actionIndent, LinearLayout actionInsertBullets, LinearLayout actionInsertNumbers,
      LinearLayout actionItalic, LinearLayout actionOutdent, LinearLayout actionRedo,
      LinearLayout actionStrikethrough, LinearLayout actionSubscript, LinearLayout actionSuperscript,
      LinearLayout actionTxtColor, LinearLayout actionUnderline, LinearLayout actionUndo,
      FrameLayout bannerView, Button btnGenerate, RichEditor editor, CardView fontCard,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      HorizontalScrollView horizontalScroll, LinearLayout linMain, TextView proText, CardView rels,
      ToolbarBinding tools) {
    // The base class is set up first, taking the root and component and sizing the observer slots,
    // before the fields below are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAddSIgnature = actionAddSIgnature;
    this.actionAlignCenter = actionAlignCenter;
    this.actionAlignLeft = actionAlignLeft;
    this.actionAlignRight = actionAlignRight;
    this.actionApplyFont = actionApplyFont;
    this.actionBgColor = actionBgColor;
    this.actionBlockquote = actionBlockquote;
    this.actionBold = actionBold;
    this.actionHeading1 = actionHeading1;
    this.actionHeading2 = actionHeading2;
    this.actionHeading3 = actionHeading3;
    this.actionHeading4 = actionHeading4;
    this.actionHeading5 = actionHeading5;
    this.actionHeading6 = actionHeading6;
    this.actionIndent = actionIndent;
    this.actionInsertBullets = actionInsertBullets;
    this.actionInsertNumbers = actionInsertNumbers;
    this.actionItalic = actionItalic;
    this.actionOutdent = actionOutdent;
    this.actionRedo = actionRedo;
    this.actionStrikethrough = actionStrikethrough;
    this.actionSubscript = actionSubscript;
    this.actionSuperscript = actionSuperscript;
    this.actionTxtColor = actionTxtColor;
    this.actionUnderline = actionUnderline;
    this.actionUndo = actionUndo;
    this.bannerView = bannerView;
    this.btnGenerate = btnGenerate;
    this.editor = editor;
    this.fontCard = fontCard;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.horizontalScroll = horizontalScroll;
    this.linMain = linMain;
    this.proText = proText;
    this.rels = rels;
    this.tools = tools;
  }

  /**
   * Goes through the two-argument overload, so the tree is inflated with no parent and
   * attachToRoot false, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the new tree, and attachToRoot decides whether the tree is
   * also added to it.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method; inflateInternal inflates
   * R.layout.activity_editor, and the cast narrows its result to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_editor, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false, so no parent layout
   * parameters are applied.
   */
  @NonNull
  @Deprecated
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEditorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_editor, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_editor; forwards with the default component.
   */
  public static ActivityEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.activity_editor, the layout id
    // passed here.
    return (ActivityEditorBinding)bind(component, view, R.layout.activity_editor);
  }
}
