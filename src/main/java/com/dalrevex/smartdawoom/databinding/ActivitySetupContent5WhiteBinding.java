/*
 * Wraps the activity_setup_content5_white layout and exposes its ConstraintLayout root and
 * seventeen child views as typed, non-null fields. The ids, view types and lookup order are the
 * same as in ActivitySetupContent5Binding, so code that reads one class's fields can read the
 * other's by the same names. The two classes share no type other than ViewBinding. inflate creates
 * the tree and calls bind, which either builds the object from the found views or throws for the
 * first absent id.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * Only bind can create instances, so the object never exists with a missing view.
 */
public final class ActivitySetupContent5WhiteBinding implements ViewBinding {
  /**
   * Exposed through getRoot; set from the view handed to bind after casting it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bbUpdateBtn;

  @NonNull
  public final TextView esDetailLogText;

  @NonNull
  public final AppCompatButton esDetailLogYn;

  @NonNull
  public final AppCompatButton esSaleBootredoBtn;

  /**
   * A ConstraintLayout Barrier; it is looked up and required just like the visible widgets.
   */
  @NonNull
  public final Barrier esSaleBootredoBtnBottom;

  @NonNull
  public final TextView esSaleBootredoText;

  @NonNull
  public final Barrier esUpdateBootRowBottom;

  @NonNull
  public final TextView esUpdateCurrentVersion;

  @NonNull
  public final AppCompatButton esUpdateHistoryExpandBtn;

  @NonNull
  public final ConstraintLayout esUpdateHistoryHeader;

  @NonNull
  public final TextView esUpdateHistoryTitle;

  @NonNull
  public final ConstraintLayout esUpdateOperationLayout;

  @NonNull
  public final TextView esUpdateOperationTitle;

  @NonNull
  public final Barrier esUpdateVersionBottom;

  @NonNull
  public final ConstraintLayout tabContent5Layout;

  @NonNull
  public final RecyclerView updateRecycler;

  @NonNull
  public final Guideline viewLine;

  /**
   * Plain field assignment in the same order as the parameters; all validation has already
   * happened in bind.
   */
  private ActivitySetupContent5WhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bbUpdateBtn, @NonNull TextView esDetailLogText,
      @NonNull AppCompatButton esDetailLogYn, @NonNull AppCompatButton esSaleBootredoBtn,
      @NonNull Barrier esSaleBootredoBtnBottom, @NonNull TextView esSaleBootredoText,
      @NonNull Barrier esUpdateBootRowBottom, @NonNull TextView esUpdateCurrentVersion,
      @NonNull AppCompatButton esUpdateHistoryExpandBtn,
      @NonNull ConstraintLayout esUpdateHistoryHeader, @NonNull TextView esUpdateHistoryTitle,
      @NonNull ConstraintLayout esUpdateOperationLayout, @NonNull TextView esUpdateOperationTitle,
      @NonNull Barrier esUpdateVersionBottom, @NonNull ConstraintLayout tabContent5Layout,
      @NonNull RecyclerView updateRecycler, @NonNull Guideline viewLine) {
    this.rootView = rootView;
    this.bbUpdateBtn = bbUpdateBtn;
    this.esDetailLogText = esDetailLogText;
    this.esDetailLogYn = esDetailLogYn;
    this.esSaleBootredoBtn = esSaleBootredoBtn;
    this.esSaleBootredoBtnBottom = esSaleBootredoBtnBottom;
    this.esSaleBootredoText = esSaleBootredoText;
    this.esUpdateBootRowBottom = esUpdateBootRowBottom;
    this.esUpdateCurrentVersion = esUpdateCurrentVersion;
    this.esUpdateHistoryExpandBtn = esUpdateHistoryExpandBtn;
    this.esUpdateHistoryHeader = esUpdateHistoryHeader;
    this.esUpdateHistoryTitle = esUpdateHistoryTitle;
    this.esUpdateOperationLayout = esUpdateOperationLayout;
    this.esUpdateOperationTitle = esUpdateOperationTitle;
    this.esUpdateVersionBottom = esUpdateVersionBottom;
    this.tabContent5Layout = tabContent5Layout;
    this.updateRecycler = updateRecycler;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root captured at bind time, not a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivitySetupContent5WhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupContent5WhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns this layout's root rather than
    // parent. A non-null parent still supplies the type of layout parameters the root receives.
    View root = inflater.inflate(R.layout.activity_setup_content5_white, parent, false);
    // parent is dereferenced only here, so it must be non-null whenever attachToParent is true.
    // The view is added before bind, so a failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root containing every listed id. The lookups do not test the root's
   * own type; only the cast at construction does.
   */
  @NonNull
  public static ActivitySetupContent5WhiteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.bb_update_btn;
      // Searches below rootView rather than rootView itself. A matching view of the wrong class
      // causes a ClassCastException on assignment instead of a null.
      AppCompatButton bbUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (bbUpdateBtn == null) {
        break missingId;
      }

      id = R.id.esDetailLogText;
      TextView esDetailLogText = ViewBindings.findChildViewById(rootView, id);
      if (esDetailLogText == null) {
        break missingId;
      }

      id = R.id.esDetailLogYn;
      AppCompatButton esDetailLogYn = ViewBindings.findChildViewById(rootView, id);
      if (esDetailLogYn == null) {
        break missingId;
      }

      id = R.id.es_sale_bootredo_btn;
      AppCompatButton esSaleBootredoBtn = ViewBindings.findChildViewById(rootView, id);
      if (esSaleBootredoBtn == null) {
        break missingId;
      }

      id = R.id.es_sale_bootredo_btn_bottom;
      Barrier esSaleBootredoBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (esSaleBootredoBtnBottom == null) {
        break missingId;
      }

      id = R.id.es_sale_bootredo_text;
      TextView esSaleBootredoText = ViewBindings.findChildViewById(rootView, id);
      if (esSaleBootredoText == null) {
        break missingId;
      }

      id = R.id.es_update_boot_row_bottom;
      Barrier esUpdateBootRowBottom = ViewBindings.findChildViewById(rootView, id);
      if (esUpdateBootRowBottom == null) {
        break missingId;
      }

      id = R.id.es_update_current_version;
      TextView esUpdateCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (esUpdateCurrentVersion == null) {
        break missingId;
      }

      id = R.id.es_update_history_expand_btn;
      AppCompatButton esUpdateHistoryExpandBtn = ViewBindings.findChildViewById(rootView, id);
      if (esUpdateHistoryExpandBtn == null) {
        break missingId;
      }

      id = R.id.es_update_history_header;
      ConstraintLayout esUpdateHistoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (esUpdateHistoryHeader == null) {
        break missingId;
      }

      id = R.id.es_update_history_title;
      TextView esUpdateHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (esUpdateHistoryTitle == null) {
        break missingId;
      }

      id = R.id.es_update_operation_layout;
      ConstraintLayout esUpdateOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (esUpdateOperationLayout == null) {
        break missingId;
      }

      id = R.id.es_update_operation_title;
      TextView esUpdateOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (esUpdateOperationTitle == null) {
        break missingId;
      }

      id = R.id.es_update_version_bottom;
      Barrier esUpdateVersionBottom = ViewBindings.findChildViewById(rootView, id);
      if (esUpdateVersionBottom == null) {
        break missingId;
      }

      // Found like any other child, so a layout that put this id on the root alone would fail this
      // check.
      id = R.id.tab_content_5_layout;
      ConstraintLayout tabContent5Layout = ViewBindings.findChildViewById(rootView, id);
      if (tabContent5Layout == null) {
        break missingId;
      }

      id = R.id.update_recycler;
      RecyclerView updateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (updateRecycler == null) {
        break missingId;
      }

      id = R.id.view_line;
      Guideline viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only if all seventeen views were found; the cast here is the first check on the
      // root's type.
      return new ActivitySetupContent5WhiteBinding((ConstraintLayout) rootView, bbUpdateBtn,
          esDetailLogText, esDetailLogYn, esSaleBootredoBtn, esSaleBootredoBtnBottom,
          esSaleBootredoText, esUpdateBootRowBottom, esUpdateCurrentVersion, esUpdateHistoryExpandBtn,
          esUpdateHistoryHeader, esUpdateHistoryTitle, esUpdateOperationLayout, esUpdateOperationTitle,
          esUpdateVersionBottom, tabContent5Layout, updateRecycler, viewLine);
    }
    // Only a break reaches this line, with id set to the first failed lookup. For example, if
    // es_update_history_title and update_recycler are both missing, only es_update_history_title
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name in package:type/entry form, such as
    // com.dalrevex.smartdawoom:id/update_recycler.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
