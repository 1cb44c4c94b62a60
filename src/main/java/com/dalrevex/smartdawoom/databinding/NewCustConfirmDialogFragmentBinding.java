/*
 * Resolves the views of R.layout.new_cust_confirm_dialog_fragment into a binding. inflate creates
 * the hierarchy, bind checks nine child ids in order and aliases the root as rootLayout, and the
 * private constructor stores them all. The result exposes two AppCompatButtons, two
 * AppCompatImageViews, three TextViews, a nested ConstraintLayout and a plain View as public final
 * fields.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

// 자동 생성된 ViewBinding 클래스 - XML의 모든 UI 컴포넌트에 직접 접근 가능
public final class NewCustConfirmDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field types must match the classes declared for these ids in the layout, because bind's
   * assignments cast whatever view it finds to these types.
   */
  @NonNull
  public final AppCompatButton newCustCancel;

  @NonNull
  public final AppCompatImageView newCustClose;

  @NonNull
  public final AppCompatButton newCustConfirm;

  @NonNull
  public final AppCompatImageView newCustIcon;

  @NonNull
  public final ConstraintLayout newCustLayout;

  @NonNull
  public final TextView newCustNumber;

  @NonNull
  public final TextView newCustSubTitle;

  @NonNull
  public final TextView newCustTitle;

  /**
   * The same object as rootView: bind casts the root instead of looking up an id, so this field
   * can never cause a missing-id error.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View viewLine;

  /**
   * Expects non-null arguments that bind has already validated; it copies references only and does
   * no checks.
   */
  private NewCustConfirmDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton newCustCancel, @NonNull AppCompatImageView newCustClose,
      @NonNull AppCompatButton newCustConfirm, @NonNull AppCompatImageView newCustIcon,
      @NonNull ConstraintLayout newCustLayout, @NonNull TextView newCustNumber,
      @NonNull TextView newCustSubTitle, @NonNull TextView newCustTitle,
      @NonNull ConstraintLayout rootLayout, @NonNull View viewLine) {
    this.rootView = rootView;
    this.newCustCancel = newCustCancel;
    this.newCustClose = newCustClose;
    this.newCustConfirm = newCustConfirm;
    this.newCustIcon = newCustIcon;
    this.newCustLayout = newCustLayout;
    this.newCustNumber = newCustNumber;
    this.newCustSubTitle = newCustSubTitle;
    this.newCustTitle = newCustTitle;
    this.rootLayout = rootLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCustConfirmDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, otherwise parent.addView throws.
   * Inflating with attachment off returns the layout root itself, which bind needs.
   */
  @NonNull
  public static NewCustConfirmDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_cust_confirm_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCustConfirmDialogFragmentBinding bind(@NonNull View rootView) {
    // Tracks which id is being searched so the failure path can name it. For example, when
    // newCustIcon is absent, the first three lookups pass, id equals R.id.newCustIcon, and the
    // exception message names it.
    int id;
    missingId: {
      id = R.id.newCustCancel;
      AppCompatButton newCustCancel = ViewBindings.findChildViewById(rootView, id);
      if (newCustCancel == null) {
        break missingId;
      }

      id = R.id.newCustClose;
      AppCompatImageView newCustClose = ViewBindings.findChildViewById(rootView, id);
      if (newCustClose == null) {
        break missingId;
      }

      id = R.id.newCustConfirm;
      AppCompatButton newCustConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newCustConfirm == null) {
        break missingId;
      }

      id = R.id.newCustIcon;
      AppCompatImageView newCustIcon = ViewBindings.findChildViewById(rootView, id);
      if (newCustIcon == null) {
        break missingId;
      }

      id = R.id.newCustLayout;
      ConstraintLayout newCustLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCustLayout == null) {
        break missingId;
      }

      id = R.id.newCustNumber;
      TextView newCustNumber = ViewBindings.findChildViewById(rootView, id);
      if (newCustNumber == null) {
        break missingId;
      }

      id = R.id.newCustSubTitle;
      TextView newCustSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (newCustSubTitle == null) {
        break missingId;
      }

      id = R.id.newCustTitle;
      TextView newCustTitle = ViewBindings.findChildViewById(rootView, id);
      if (newCustTitle == null) {
        break missingId;
      }

      // This cast sits between the newCustTitle and viewLine lookups. A root of the wrong class
      // therefore throws a ClassCastException after eight successful lookups and before viewLine
      // is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new NewCustConfirmDialogFragmentBinding((ConstraintLayout) rootView, newCustCancel,
          newCustClose, newCustConfirm, newCustIcon, newCustLayout, newCustNumber, newCustSubTitle,
          newCustTitle, rootLayout, viewLine);
    }
    // Only the break path reaches this line; id still holds the last attempted lookup, which
    // getResourceName converts for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
