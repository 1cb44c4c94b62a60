/*
 * Wraps the activity_okpos_select_table_v2 layout in an object whose public final fields point at
 * its views, so callers skip their own lookups. Callers get an instance from an inflate overload,
 * which inflates the layout and then calls bind, or by passing an existing root straight to bind.
 * bind searches for every required child by id and constructs the binding only when all are
 * present; the first missing id is reported through a NullPointerException. Nothing else is held
 * besides these references, all fixed once built.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalrevex.smartdawoom.R;

public final class ActivityOkposSelectTableV2Binding implements ViewBinding {
  /**
   * Exposed only via getRoot, and identical to rootLayout since bind supplies the same root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final LinearLayout closebtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView lodingText;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Filled with the root view cast to ConstraintLayout rather than found by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView tableListView;

  @NonNull
  public final LinearLayout tableLodingLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way in, and it has already made sure no argument is null.
   */
  private ActivityOkposSelectTableV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonLayout, @NonNull LinearLayout closebtn,
      @NonNull Button confirmBtn, @NonNull TextView lodingText, @NonNull LinearLayout mainLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull TabLayout tabLayout,
      @NonNull RecyclerView tableListView, @NonNull LinearLayout tableLodingLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.closebtn = closebtn;
    this.confirmBtn = confirmBtn;
    this.lodingText = lodingText;
    this.mainLayout = mainLayout;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.tableListView = tableListView;
    this.tableLodingLayout = tableLodingLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOkposSelectTableV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is left without layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOkposSelectTableV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout parameters; the view is added
    // separately below when asked.
    View root = inflater.inflate(R.layout.activity_okpos_select_table_v2, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before every search so that, when a lookup comes back null and breaks out, id still
   * names the view that was missing; searching stops at the first gap in field order. A view of a
   * different class under a required id fails with a ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityOkposSelectTableV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_layout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.closebtn;
      LinearLayout closebtn = ViewBindings.findChildViewById(rootView, id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.loding_text;
      TextView lodingText = ViewBindings.findChildViewById(rootView, id);
      if (lodingText == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout, regardless of
      // whether the children exist.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.table_list_view;
      RecyclerView tableListView = ViewBindings.findChildViewById(rootView, id);
      if (tableListView == null) {
        break missingId;
      }

      id = R.id.table_loding_layout;
      LinearLayout tableLodingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLodingLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityOkposSelectTableV2Binding((ConstraintLayout) rootView, buttonLayout,
          closebtn, confirmBtn, lodingText, mainLayout, rootLayout, tabLayout, tableListView,
          tableLodingLayout, titleLayout, titleText);
    }
    // Only a break lands here. Example: with title_text missing, id remains R.id.title_text and
    // the message ends with a name of the package:id/title_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
