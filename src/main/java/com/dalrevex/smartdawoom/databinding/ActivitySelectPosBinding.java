/*
 * Holds typed references to the views of the activity_select_pos layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each child by id in a fixed order
 * and builds the instance only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class ActivitySelectPosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closebtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * The same object as rootView: bind fills it by casting the root, not through an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView tableListView;

  @NonNull
  public final TextView titleText;

  /**
   * Private, and bind is its only caller, so every field is non-null once an instance exists.
   */
  private ActivitySelectPosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closebtn,
      @NonNull Button confirmBtn, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView tableListView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closebtn = closebtn;
    this.confirmBtn = confirmBtn;
    this.mainLayout = mainLayout;
    this.rootLayout = rootLayout;
    this.tableListView = tableListView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is added to it only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivitySelectPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast without a check. The lookup order is
   * closebtn, confirm_btn, main_layout, table_list_view, title_text. If confirm_btn and title_text
   * are both absent, only confirm_btn is reported.
   */
  @NonNull
  public static ActivitySelectPosBinding bind(@NonNull View rootView) {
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

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.table_list_view;
      RecyclerView tableListView = ViewBindings.findChildViewById(rootView, id);
      if (tableListView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivitySelectPosBinding((ConstraintLayout) rootView, closebtn, confirmBtn,
          mainLayout, rootLayout, tableListView, titleText);
    }
    // Turns the last id tried into its full resource name, such as
    // com.dalrevex.smartdawoom:id/title_text, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
