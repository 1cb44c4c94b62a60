/*
 * Binds the control_calendar layout, a LinearLayout root with fourteen required children. The
 * children are a date display TextView, a GridView, a header LinearLayout, prev and next
 * ImageViews with their ConstraintLayout wrappers, and seven TextViews named week_1 to week_7.
 * Both inflate overloads inflate that layout and pass the root to bind. bind looks up each child
 * in a fixed order and builds an instance only after all fourteen are present. It throws as soon
 * as one is missing.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class ControlCalendarBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; unlike the card bindings, no second field repeats it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarDateDisplay;

  /**
   * The GridView is only referenced here; what fills it is set up by whoever holds this binding.
   */
  @NonNull
  public final GridView calendarGrid;

  @NonNull
  public final LinearLayout calendarHeader;

  /**
   * The prev and next images and their ConstraintLayout wrappers are separate fields, so click
   * handling can be attached to either the image or its wrapper.
   */
  @NonNull
  public final ImageView calendarNextButton;

  @NonNull
  public final ConstraintLayout calendarNextCl;

  @NonNull
  public final ImageView calendarPrevButton;

  @NonNull
  public final ConstraintLayout calendarPrevCl;

  /**
   * week1 through week7 are seven separate fields rather than an array, so code that treats them
   * as one row has to name each field.
   */
  @NonNull
  public final TextView week1;

  @NonNull
  public final TextView week2;

  @NonNull
  public final TextView week3;

  @NonNull
  public final TextView week4;

  @NonNull
  public final TextView week5;

  @NonNull
  public final TextView week6;

  @NonNull
  public final TextView week7;

  /**
   * Private; bind is the only caller, and it reaches this point only after all fourteen references
   * are non-null.
   */
  private ControlCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarDateDisplay, @NonNull GridView calendarGrid,
      @NonNull LinearLayout calendarHeader, @NonNull ImageView calendarNextButton,
      @NonNull ConstraintLayout calendarNextCl, @NonNull ImageView calendarPrevButton,
      @NonNull ConstraintLayout calendarPrevCl, @NonNull TextView week1, @NonNull TextView week2,
      @NonNull TextView week3, @NonNull TextView week4, @NonNull TextView week5,
      @NonNull TextView week6, @NonNull TextView week7) {
    this.rootView = rootView;
    this.calendarDateDisplay = calendarDateDisplay;
    this.calendarGrid = calendarGrid;
    this.calendarHeader = calendarHeader;
    this.calendarNextButton = calendarNextButton;
    this.calendarNextCl = calendarNextCl;
    this.calendarPrevButton = calendarPrevButton;
    this.calendarPrevCl = calendarPrevCl;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
    this.week5 = week5;
    this.week6 = week6;
    this.week7 = week7;
  }

  /**
   * Returns the LinearLayout root, so callers get LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root's layout params come from no container.
   */
  @NonNull
  public static ControlCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the new root, not the parent, while still
    // using the parent to create layout params.
    View root = inflater.inflate(R.layout.control_calendar, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below. For example, if calendar_grid and week_3 are both missing, the
   * message names calendar_grid.
   */
  @NonNull
  public static ControlCalendarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error on the first absent child.
    int id;
    missingId: {
      id = R.id.calendar_date_display;
      TextView calendarDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateDisplay == null) {
        break missingId;
      }

      id = R.id.calendar_grid;
      GridView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.calendar_header;
      LinearLayout calendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.calendar_next_button;
      ImageView calendarNextButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarNextButton == null) {
        break missingId;
      }

      id = R.id.calendar_next_cl;
      ConstraintLayout calendarNextCl = ViewBindings.findChildViewById(rootView, id);
      if (calendarNextCl == null) {
        break missingId;
      }

      id = R.id.calendar_prev_button;
      ImageView calendarPrevButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarPrevButton == null) {
        break missingId;
      }

      id = R.id.calendar_prev_cl;
      ConstraintLayout calendarPrevCl = ViewBindings.findChildViewById(rootView, id);
      if (calendarPrevCl == null) {
        break missingId;
      }

      // The week views are checked in numeric order after the header views. If every earlier view
      // is present and only week_4 is missing, week_1 to week_3 succeed and the message names
      // week_4.
      id = R.id.week_1;
      TextView week1 = ViewBindings.findChildViewById(rootView, id);
      if (week1 == null) {
        break missingId;
      }

      id = R.id.week_2;
      TextView week2 = ViewBindings.findChildViewById(rootView, id);
      if (week2 == null) {
        break missingId;
      }

      id = R.id.week_3;
      TextView week3 = ViewBindings.findChildViewById(rootView, id);
      if (week3 == null) {
        break missingId;
      }

      id = R.id.week_4;
      TextView week4 = ViewBindings.findChildViewById(rootView, id);
      if (week4 == null) {
        break missingId;
      }

      id = R.id.week_5;
      TextView week5 = ViewBindings.findChildViewById(rootView, id);
      if (week5 == null) {
        break missingId;
      }

      id = R.id.week_6;
      TextView week6 = ViewBindings.findChildViewById(rootView, id);
      if (week6 == null) {
        break missingId;
      }

      id = R.id.week_7;
      TextView week7 = ViewBindings.findChildViewById(rootView, id);
      if (week7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ControlCalendarBinding((LinearLayout) rootView, calendarDateDisplay, calendarGrid,
          calendarHeader, calendarNextButton, calendarNextCl, calendarPrevButton, calendarPrevCl,
          week1, week2, week3, week4, week5, week6, week7);
    }
    // id still holds the value from the lookup that broke out, and getResourceName expands it into
    // the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever sees a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
