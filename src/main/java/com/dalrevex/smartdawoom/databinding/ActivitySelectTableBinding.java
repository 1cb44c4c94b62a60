/*
 * Holds typed references to the views of the activity_select_table layout, including a TabLayout,
 * a ProgressBar and the RelativeLayout posTable. Both inflate overloads inflate the layout and
 * hand its root to bind. bind finds nine children by id in a fixed order and takes the root itself
 * by a cast. An instance is built only when every child is found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalrevex.smartdawoom.R;

public final class ActivitySelectTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closebtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ProgressBar loadingIcon;

  /**
   * Bound from the id loding_text, spelled as written here, while the progress bar above uses
   * loading_icon. Renaming either id means updating its lookup in bind to the exact new name.
   */
  @NonNull
  public final TextView lodingText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout posTable;

  /**
   * Taken by casting the root rather than by id, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Bound from the id table_loding_layout, spelled exactly as in the layout.
   */
  @NonNull
  public final LinearLayout tableLodingLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Private, with bind as its only caller, so each of the ten view fields is non-null in every
   * instance.
   */
  private ActivitySelectTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closebtn, @NonNull Button confirmBtn, @NonNull ProgressBar loadingIcon,
      @NonNull TextView lodingText, @NonNull ConstraintLayout mainLayout,
      @NonNull RelativeLayout posTable, @NonNull ConstraintLayout rootLayout,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout tableLodingLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closebtn = closebtn;
    this.confirmBtn = confirmBtn;
    this.loadingIcon = loadingIcon;
    this.lodingText = lodingText;
    this.mainLayout = mainLayout;
    this.posTable = posTable;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.tableLodingLayout = tableLodingLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation but is not attached to by the inflater.
   * This method adds the root itself only when attachToParent is true, which requires a non-null
   * parent. A later failure in bind leaves the root attached.
   */
  @NonNull
  public static ActivitySelectTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast without a check. The lookup order is
   * closebtn, confirm_btn, loading_icon, loding_text, main_layout, pos_table, tab_layout,
   * table_loding_layout, title_text. With both loding_text and tab_layout absent, only loding_text
   * is reported, because it comes first.
   */
  @NonNull
  public static ActivitySelectTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.closebtn;
      ImageView closebtn = ViewBindings.findChildViewById(rootView, id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.loding_text;
      TextView lodingText = ViewBindings.findChildViewById(rootView, id);
      if (lodingText == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pos_table;
      RelativeLayout posTable = ViewBindings.findChildViewById(rootView, id);
      if (posTable == null) {
        break missingId;
      }

      // The cast sits between the pos_table and tab_layout lookups but sets no id, so a failure
      // reported after it always names a real child id.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.table_loding_layout;
      LinearLayout tableLodingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLodingLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivitySelectTableBinding((ConstraintLayout) rootView, closebtn, confirmBtn,
          loadingIcon, lodingText, mainLayout, posTable, rootLayout, tabLayout, tableLodingLayout,
          titleText);
    }
    // Gives the full name of the id that failed, for example
    // com.dalrevex.smartdawoom:id/pos_table.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null guarantees callers never hold a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
