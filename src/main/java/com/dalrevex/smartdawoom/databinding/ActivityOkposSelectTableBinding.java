/*
 * Binds the activity_okpos_select_table layout, whose ConstraintLayout root holds ten named views,
 * among them a TabLayout, a RecyclerView, a confirm Button and several container layouts. inflate
 * builds the tree from that resource and passes it to bind; bind can also wrap an existing tree
 * with the same ids. bind looks each view up once, casts the root, and hands everything to the
 * private constructor, so all eleven public fields are non-null once an object exists. The first
 * absent view stops bind with an exception naming its id.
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

public final class ActivityOkposSelectTableBinding implements ViewBinding {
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
   * Same object as rootView; bind sets it from the root cast, between the main_layout and
   * tab_layout lookups.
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
   * Parameters follow the field order, after rootView; bind passes the found views in exactly this
   * order.
   */
  private ActivityOkposSelectTableBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityOkposSelectTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOkposSelectTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout params, and the check below adds the
    // root by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_okpos_select_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOkposSelectTableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Lookups run in field order, so only the first absent view among the ten is reported even
    // when several are missing.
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

      // Because this cast sits mid-sequence, a root of another type throws ClassCastException only
      // after button_layout through main_layout are found; if one of those is absent the
      // missing-view error comes first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.table_list_view;
      // findChildViewById is generic, so the RecyclerView and TabLayout lookups need no explicit
      // cast; a view with this id of another type would fail at the assignment with
      // ClassCastException.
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

      return new ActivityOkposSelectTableBinding((ConstraintLayout) rootView, buttonLayout,
          closebtn, confirmBtn, lodingText, mainLayout, rootLayout, tabLayout, tableListView,
          tableLodingLayout, titleLayout, titleText);
    }
    // id names the failed lookup; with table_list_view absent, id holds R.id.table_list_view and
    // the message ends in package:id/table_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
