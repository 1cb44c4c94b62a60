/*
 * Holds typed references to the views of the frag_item_result layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from the layout and hands
 * its root to bind. bind looks up each required child by id, stops at the first one that is absent
 * and throws with its resource name; otherwise it passes every view to the private constructor.
 * Because instances come only from bind, every public field is non-null once the object exists.
 * The root is both returned by getRoot and exposed as itemResultRoot.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalrevex.smartdawoom.R;

/**
 * All view fields are public and final and are set once in the constructor; the binding keeps no
 * other state, so one instance stays tied to one inflated tree for its whole life.
 */
public final class FragItemResultBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView confirmResultCon;

  @NonNull
  public final TextView confirmResultText;

  @NonNull
  public final TextView confirmResultText2;

  /**
   * Typed as the Lottie animation view, so bind requires the view under this id to be that class;
   * a view of another class under the id fails the assignment in bind with a ClassCastException,
   * not with the missing-view error.
   */
  @NonNull
  public final LottieAnimationView fprTvCashCompleteAni;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar itemLoadingProgress;

  @NonNull
  public final TextView itemLoadingText;

  @NonNull
  public final TextView itemLoadingText2;

  @NonNull
  public final ConstraintLayout itemNaverReviewBtn;

  @NonNull
  public final ConstraintLayout itemPointReviewBtn;

  @NonNull
  public final TextView itemResultCancelText;

  @NonNull
  public final ImageView itemResultCancelbtn;

  @NonNull
  public final ConstraintLayout itemResultConfirmBtn;

  @NonNull
  public final ConstraintLayout itemResultContents;

  @NonNull
  public final TextView itemResultGroupName;

  @NonNull
  public final TextView itemResultGroupName2;

  @NonNull
  public final TextView itemResultGroupName3;

  @NonNull
  public final TextView itemResultOrderText;

  @NonNull
  public final ImageView itemResultOrderbtn;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it, so this
   * field and getRoot() always return one instance.
   */
  @NonNull
  public final ConstraintLayout itemResultRoot;

  @NonNull
  public final TextView itemResultTitleText;

  @NonNull
  public final TextView naverReviewCon;

  @NonNull
  public final ImageView naverReviewIcon;

  @NonNull
  public final TextView naverReviewText;

  @NonNull
  public final TextView naverReviewText2;

  @NonNull
  public final TextView pointReviewCon;

  @NonNull
  public final ImageView pointReviewIcon;

  @NonNull
  public final TextView pointReviewText;

  @NonNull
  public final TextView pointReviewText2;

  @NonNull
  public final ImageView resultConfirmIcon;

  @NonNull
  public final ImageView resultItemInfoIcon;

  @NonNull
  public final TextView resultItemInfoText;

  /**
   * Private, so bind is the only way to build an instance, which is what lets every parameter be
   * non-null; the constructor only stores references and does no lookup or checking of its own.
   */
  private FragItemResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView confirmResultCon, @NonNull TextView confirmResultText,
      @NonNull TextView confirmResultText2, @NonNull LottieAnimationView fprTvCashCompleteAni,
      @NonNull FrameLayout frameLayout, @NonNull ProgressBar itemLoadingProgress,
      @NonNull TextView itemLoadingText, @NonNull TextView itemLoadingText2,
      @NonNull ConstraintLayout itemNaverReviewBtn, @NonNull ConstraintLayout itemPointReviewBtn,
      @NonNull TextView itemResultCancelText, @NonNull ImageView itemResultCancelbtn,
      @NonNull ConstraintLayout itemResultConfirmBtn, @NonNull ConstraintLayout itemResultContents,
      @NonNull TextView itemResultGroupName, @NonNull TextView itemResultGroupName2,
      @NonNull TextView itemResultGroupName3, @NonNull TextView itemResultOrderText,
      @NonNull ImageView itemResultOrderbtn, @NonNull ConstraintLayout itemResultRoot,
      @NonNull TextView itemResultTitleText, @NonNull TextView naverReviewCon,
      @NonNull ImageView naverReviewIcon, @NonNull TextView naverReviewText,
      @NonNull TextView naverReviewText2, @NonNull TextView pointReviewCon,
      @NonNull ImageView pointReviewIcon, @NonNull TextView pointReviewText,
      @NonNull TextView pointReviewText2, @NonNull ImageView resultConfirmIcon,
      @NonNull ImageView resultItemInfoIcon, @NonNull TextView resultItemInfoText) {
    this.rootView = rootView;
    this.confirmResultCon = confirmResultCon;
    this.confirmResultText = confirmResultText;
    this.confirmResultText2 = confirmResultText2;
    this.fprTvCashCompleteAni = fprTvCashCompleteAni;
    this.frameLayout = frameLayout;
    this.itemLoadingProgress = itemLoadingProgress;
    this.itemLoadingText = itemLoadingText;
    this.itemLoadingText2 = itemLoadingText2;
    this.itemNaverReviewBtn = itemNaverReviewBtn;
    this.itemPointReviewBtn = itemPointReviewBtn;
    this.itemResultCancelText = itemResultCancelText;
    this.itemResultCancelbtn = itemResultCancelbtn;
    this.itemResultConfirmBtn = itemResultConfirmBtn;
    this.itemResultContents = itemResultContents;
    this.itemResultGroupName = itemResultGroupName;
    this.itemResultGroupName2 = itemResultGroupName2;
    this.itemResultGroupName3 = itemResultGroupName3;
    this.itemResultOrderText = itemResultOrderText;
    this.itemResultOrderbtn = itemResultOrderbtn;
    this.itemResultRoot = itemResultRoot;
    this.itemResultTitleText = itemResultTitleText;
    this.naverReviewCon = naverReviewCon;
    this.naverReviewIcon = naverReviewIcon;
    this.naverReviewText = naverReviewText;
    this.naverReviewText2 = naverReviewText2;
    this.pointReviewCon = pointReviewCon;
    this.pointReviewIcon = pointReviewIcon;
    this.pointReviewText = pointReviewText;
    this.pointReviewText2 = pointReviewText2;
    this.resultConfirmIcon = resultConfirmIcon;
    this.resultItemInfoIcon = resultItemInfoIcon;
    this.resultItemInfoText = resultItemInfoText;
  }

  /**
   * Returns the top of the inflated tree; every other field except itemResultRoot was found below
   * it, so placing this view in the UI makes them all visible with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root's own layout_ attributes get no parent to build layout
   * params from, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the parent only supplies
    // layout params and the call returns the layout root, which bind needs; inflating with true
    // would return the parent instead. Attaching is then done by addView below.
    View root = inflater.inflate(R.layout.frag_item_result, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding every required id, so it can
   * wrap a tree inflated elsewhere, not only one built by inflate.
   */
  @NonNull
  public static FragItemResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order that decides which id the error names when several views
      // are absent; for example, if both confirmResultText and frameLayout are missing, only
      // confirmResultText is reported.
      id = R.id.confirmResultCon;
      // findChildViewById searches below rootView and returns null when no view has the id; a view
      // that has the id but the wrong class throws a ClassCastException on this assignment
      // instead.
      ImageView confirmResultCon = ViewBindings.findChildViewById(rootView, id);
      if (confirmResultCon == null) {
        break missingId;
      }

      id = R.id.confirmResultText;
      TextView confirmResultText = ViewBindings.findChildViewById(rootView, id);
      if (confirmResultText == null) {
        break missingId;
      }

      id = R.id.confirmResultText2;
      TextView confirmResultText2 = ViewBindings.findChildViewById(rootView, id);
      if (confirmResultText2 == null) {
        break missingId;
      }

      id = R.id.fprTvCashCompleteAni;
      LottieAnimationView fprTvCashCompleteAni = ViewBindings.findChildViewById(rootView, id);
      if (fprTvCashCompleteAni == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.itemLoadingProgress;
      ProgressBar itemLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadingProgress == null) {
        break missingId;
      }

      id = R.id.itemLoadingText;
      TextView itemLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadingText == null) {
        break missingId;
      }

      id = R.id.itemLoadingText2;
      TextView itemLoadingText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadingText2 == null) {
        break missingId;
      }

      id = R.id.itemNaverReviewBtn;
      ConstraintLayout itemNaverReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemNaverReviewBtn == null) {
        break missingId;
      }

      id = R.id.itemPointReviewBtn;
      ConstraintLayout itemPointReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemPointReviewBtn == null) {
        break missingId;
      }

      id = R.id.itemResultCancelText;
      TextView itemResultCancelText = ViewBindings.findChildViewById(rootView, id);
      if (itemResultCancelText == null) {
        break missingId;
      }

      id = R.id.itemResultCancelbtn;
      ImageView itemResultCancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (itemResultCancelbtn == null) {
        break missingId;
      }

      id = R.id.itemResultConfirmBtn;
      ConstraintLayout itemResultConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemResultConfirmBtn == null) {
        break missingId;
      }

      id = R.id.itemResultContents;
      ConstraintLayout itemResultContents = ViewBindings.findChildViewById(rootView, id);
      if (itemResultContents == null) {
        break missingId;
      }

      id = R.id.itemResultGroupName;
      TextView itemResultGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemResultGroupName == null) {
        break missingId;
      }

      id = R.id.itemResultGroupName2;
      TextView itemResultGroupName2 = ViewBindings.findChildViewById(rootView, id);
      if (itemResultGroupName2 == null) {
        break missingId;
      }

      id = R.id.itemResultGroupName3;
      TextView itemResultGroupName3 = ViewBindings.findChildViewById(rootView, id);
      if (itemResultGroupName3 == null) {
        break missingId;
      }

      id = R.id.itemResultOrderText;
      TextView itemResultOrderText = ViewBindings.findChildViewById(rootView, id);
      if (itemResultOrderText == null) {
        break missingId;
      }

      id = R.id.itemResultOrderbtn;
      ImageView itemResultOrderbtn = ViewBindings.findChildViewById(rootView, id);
      if (itemResultOrderbtn == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for by id, which is why no id is set
      // and no null check follows; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout itemResultRoot = (ConstraintLayout) rootView;

      id = R.id.itemResultTitleText;
      TextView itemResultTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemResultTitleText == null) {
        break missingId;
      }

      id = R.id.naverReviewCon;
      TextView naverReviewCon = ViewBindings.findChildViewById(rootView, id);
      if (naverReviewCon == null) {
        break missingId;
      }

      id = R.id.naverReviewIcon;
      ImageView naverReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (naverReviewIcon == null) {
        break missingId;
      }

      id = R.id.naverReviewText;
      TextView naverReviewText = ViewBindings.findChildViewById(rootView, id);
      if (naverReviewText == null) {
        break missingId;
      }

      id = R.id.naverReviewText2;
      TextView naverReviewText2 = ViewBindings.findChildViewById(rootView, id);
      if (naverReviewText2 == null) {
        break missingId;
      }

      id = R.id.pointReviewCon;
      TextView pointReviewCon = ViewBindings.findChildViewById(rootView, id);
      if (pointReviewCon == null) {
        break missingId;
      }

      id = R.id.pointReviewIcon;
      ImageView pointReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointReviewIcon == null) {
        break missingId;
      }

      id = R.id.pointReviewText;
      TextView pointReviewText = ViewBindings.findChildViewById(rootView, id);
      if (pointReviewText == null) {
        break missingId;
      }

      id = R.id.pointReviewText2;
      TextView pointReviewText2 = ViewBindings.findChildViewById(rootView, id);
      if (pointReviewText2 == null) {
        break missingId;
      }

      id = R.id.resultConfirmIcon;
      ImageView resultConfirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultConfirmIcon == null) {
        break missingId;
      }

      id = R.id.resultItemInfoIcon;
      ImageView resultItemInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultItemInfoIcon == null) {
        break missingId;
      }

      id = R.id.resultItemInfoText;
      TextView resultItemInfoText = ViewBindings.findChildViewById(rootView, id);
      if (resultItemInfoText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so all arguments are non-null. The argument
      // order must match the constructor's parameter order exactly: many neighbours share a type,
      // so a swap would still compile and silently bind the wrong view.
      return new FragItemResultBinding((ConstraintLayout) rootView, confirmResultCon,
          confirmResultText, confirmResultText2, fprTvCashCompleteAni, frameLayout,
          itemLoadingProgress, itemLoadingText, itemLoadingText2, itemNaverReviewBtn,
          itemPointReviewBtn, itemResultCancelText, itemResultCancelbtn, itemResultConfirmBtn,
          itemResultContents, itemResultGroupName, itemResultGroupName2, itemResultGroupName3,
          itemResultOrderText, itemResultOrderbtn, itemResultRoot, itemResultTitleText,
          naverReviewCon, naverReviewIcon, naverReviewText, naverReviewText2, pointReviewCon,
          pointReviewIcon, pointReviewText, pointReviewText2, resultConfirmIcon, resultItemInfoIcon,
          resultItemInfoText);
    }
    // Converts the int id into its full resource name, e.g.
    // "com.dalrevex.smartdawoom:id/confirmResultText", which is readable in a crash log where the raw
    // int is not.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id surfaces here, at bind time, as for example "Missing
    // required view with ID: com.dalrevex.smartdawoom:id/frameLayout", rather than later when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
