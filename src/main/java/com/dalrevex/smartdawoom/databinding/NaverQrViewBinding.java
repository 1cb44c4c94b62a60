/*
 * Gives direct, typed access to the thirteen id-carrying child views of the layout this class
 * inflates. Both inflate overloads end in bind, which resolves every id in a fixed order and only
 * then calls the private constructor, so a constructed binding never holds a null field. No field
 * aliases the root; it is reachable only through getRoot.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

// 자동 생성된 ViewBinding 클래스 - XML의 모든 UI 컴포넌트에 직접 접근 가능
public final class NaverQrViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are filled only by bind and never reassigned, so holding a binding keeps the
   * whole view tree referenced for as long as the binding lives.
   */
  @NonNull
  public final ConstraintLayout nqvClNaverQrLayout;

  @NonNull
  public final ConstraintLayout nqvContentLayout;

  @NonNull
  public final ImageView nqvNaverCancelbtn;

  @NonNull
  public final ImageView nqvNaverQrLogo;

  @NonNull
  public final TextView nqvNaverQrTitle;

  @NonNull
  public final TextView nqvNaverQrTitleSub;

  @NonNull
  public final TextView nqvNaverQrTitleSub2;

  @NonNull
  public final TextView nqvNaverQrTitleSub3;

  @NonNull
  public final TextView nqvNaverQrTitleSub4;

  @NonNull
  public final ImageView nqvNaverQrcode;

  /**
   * Typed as plain View, so the lookup for this id accepts any view class and can fail only on
   * absence, not on type; the same holds for nqvTopView.
   */
  @NonNull
  public final View nqvNaverView;

  @NonNull
  public final TextView nqvTopTvText;

  @NonNull
  public final View nqvTopView;

  /**
   * Takes the root plus thirteen children in declaration order, and bind passes them by position.
   * Reordering the parameters without reordering the call would silently swap views of the same
   * type, such as two TextViews.
   */
  private NaverQrViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nqvClNaverQrLayout, @NonNull ConstraintLayout nqvContentLayout,
      @NonNull ImageView nqvNaverCancelbtn, @NonNull ImageView nqvNaverQrLogo,
      @NonNull TextView nqvNaverQrTitle, @NonNull TextView nqvNaverQrTitleSub,
      @NonNull TextView nqvNaverQrTitleSub2, @NonNull TextView nqvNaverQrTitleSub3,
      @NonNull TextView nqvNaverQrTitleSub4, @NonNull ImageView nqvNaverQrcode,
      @NonNull View nqvNaverView, @NonNull TextView nqvTopTvText, @NonNull View nqvTopView) {
    this.rootView = rootView;
    this.nqvClNaverQrLayout = nqvClNaverQrLayout;
    this.nqvContentLayout = nqvContentLayout;
    this.nqvNaverCancelbtn = nqvNaverCancelbtn;
    this.nqvNaverQrLogo = nqvNaverQrLogo;
    this.nqvNaverQrTitle = nqvNaverQrTitle;
    this.nqvNaverQrTitleSub = nqvNaverQrTitleSub;
    this.nqvNaverQrTitleSub2 = nqvNaverQrTitleSub2;
    this.nqvNaverQrTitleSub3 = nqvNaverQrTitleSub3;
    this.nqvNaverQrTitleSub4 = nqvNaverQrTitleSub4;
    this.nqvNaverQrcode = nqvNaverQrcode;
    this.nqvNaverView = nqvNaverView;
    this.nqvTopTvText = nqvTopTvText;
    this.nqvTopView = nqvTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaverQrViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaverQrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the returned View is the layout root bind expects;
    // with attachment the inflater would return the parent instead. The later addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.naver_qr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaverQrViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and it is assigned before every findChildViewById
    // call, so a break leaves it holding the absent view. For instance, if only the fourth
    // sub-title TextView is missing, eight lookups pass and the message names that ninth id.
    int id;
    missingId: {
      id = R.id.nqv_cl_naver_qr_layout;
      ConstraintLayout nqvClNaverQrLayout = ViewBindings.findChildViewById(rootView, id);
      if (nqvClNaverQrLayout == null) {
        break missingId;
      }

      id = R.id.nqv_content_layout;
      ConstraintLayout nqvContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (nqvContentLayout == null) {
        break missingId;
      }

      id = R.id.nqv_naver_cancelbtn;
      ImageView nqvNaverCancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (nqvNaverCancelbtn == null) {
        break missingId;
      }

      id = R.id.nqv_naver_qr_logo;
      ImageView nqvNaverQrLogo = ViewBindings.findChildViewById(rootView, id);
      if (nqvNaverQrLogo == null) {
        break missingId;
      }

      id = R.id.nqv_naver_qr_title;
      TextView nqvNaverQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (nqvNaverQrTitle == null) {
        break missingId;
      }

      id = R.id.nqv_naver_qr_title_sub;
      TextView nqvNaverQrTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (nqvNaverQrTitleSub == null) {
        break missingId;
      }

      id = R.id.nqv_naver_qr_title_sub2;
      TextView nqvNaverQrTitleSub2 = ViewBindings.findChildViewById(rootView, id);
      if (nqvNaverQrTitleSub2 == null) {
        break missingId;
      }

      id = R.id.nqv_naver_qr_title_sub3;
      TextView nqvNaverQrTitleSub3 = ViewBindings.findChildViewById(rootView, id);
      if (nqvNaverQrTitleSub3 == null) {
        break missingId;
      }

      id = R.id.nqv_naver_qr_title_sub4;
      TextView nqvNaverQrTitleSub4 = ViewBindings.findChildViewById(rootView, id);
      if (nqvNaverQrTitleSub4 == null) {
        break missingId;
      }

      id = R.id.nqv_naver_qrcode;
      ImageView nqvNaverQrcode = ViewBindings.findChildViewById(rootView, id);
      if (nqvNaverQrcode == null) {
        break missingId;
      }

      id = R.id.nqv_naver_view;
      View nqvNaverView = ViewBindings.findChildViewById(rootView, id);
      if (nqvNaverView == null) {
        break missingId;
      }

      id = R.id.nqv_top_tv_text;
      TextView nqvTopTvText = ViewBindings.findChildViewById(rootView, id);
      if (nqvTopTvText == null) {
        break missingId;
      }

      id = R.id.nqv_top_view;
      View nqvTopView = ViewBindings.findChildViewById(rootView, id);
      if (nqvTopView == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded at this point. The root cast happens only now, so a
      // root of the wrong type surfaces as a ClassCastException after every child was found.
      return new NaverQrViewBinding((ConstraintLayout) rootView, nqvClNaverQrLayout,
          nqvContentLayout, nqvNaverCancelbtn, nqvNaverQrLogo, nqvNaverQrTitle, nqvNaverQrTitleSub,
          nqvNaverQrTitleSub2, nqvNaverQrTitleSub3, nqvNaverQrTitleSub4, nqvNaverQrcode,
          nqvNaverView, nqvTopTvText, nqvTopView);
    }
    // Resolves the failing id to its resource name for a readable message; because the exception
    // is thrown before construction, no partly built binding is left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
