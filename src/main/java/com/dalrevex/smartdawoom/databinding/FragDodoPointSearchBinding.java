/*
 * Binds the frag_dodo_point_search layout to typed, non-null view references so callers can reach
 * each widget without calling findViewById themselves. One of the two inflate methods inflates the
 * layout and passes its root to bind. bind looks up every required child id in turn, stopping at
 * the first one it cannot find, and then passes all references to the private constructor. The
 * resulting object keeps a final reference to each view plus the root, and getRoot hands that root
 * back for attaching to a screen. A missing child id or a root of the wrong class makes bind throw
 * instead of returning a partly filled binding.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * Each public field is final and set once, in the constructor, so the references point at the
 * views that existed when bind ran; a later inflation of the same layout needs a new binding
 * object.
 */
public final class FragDodoPointSearchBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot. bind fills it by casting the
   * view it was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared class must match the widget class used in the layout for its id;
   * otherwise the assignment of the generic lookup result in bind throws ClassCastException before
   * the constructor is reached.
   */
  @NonNull
  public final AppCompatImageView agreedInfoIcon;

  @NonNull
  public final TextView agreedInfoText;

  /**
   * The agreementTerms group pairs a check image and its label with a confirm button and a
   * ScrollView holding agreementTermsView, so long terms text scrolls inside its own area.
   */
  @NonNull
  public final AppCompatImageView agreementTermsCheck;

  @NonNull
  public final TextView agreementTermsCheckText;

  @NonNull
  public final AppCompatButton agreementTermsConfirm;

  @NonNull
  public final ScrollView agreementTermsScroll;

  @NonNull
  public final TextView agreementTermsView;

  /**
   * Only the view objects are held here; visibility, text and click handling for these layouts and
   * buttons are left to whoever uses the binding.
   */
  @NonNull
  public final ConstraintLayout dodoPointActionGuideLayout;

  @NonNull
  public final TextView dodoPointActionGuideText;

  @NonNull
  public final ConstraintLayout dodoPointActionLayout;

  @NonNull
  public final AppCompatButton dodoPointEarnBtn;

  @NonNull
  public final AppCompatButton dodoPointUseBtn;

  /**
   * dpAgreeLayout is a ConstraintLayout and dpAgreementTermsLayout is a FrameLayout, so a caller
   * can only use APIs of those classes through these fields without a further cast.
   */
  @NonNull
  public final ConstraintLayout dpAgreeLayout;

  @NonNull
  public final FrameLayout dpAgreementTermsLayout;

  /**
   * The dpAllAgreement views form one row: a text, an arrow image, a check image and the
   * LinearLayout that holds them.
   */
  @NonNull
  public final TextView dpAllAgreement;

  @NonNull
  public final AppCompatImageView dpAllAgreementArrow;

  @NonNull
  public final AppCompatImageView dpAllAgreementCheck;

  @NonNull
  public final LinearLayout dpAllAgreementLayout;

  @NonNull
  public final AppCompatImageView dpLogo;

  /**
   * The three numbered TextViews plus the Check image and the LinearLayout follow the same pattern
   * as the dpTermsAgreed and dpThirdPartyProvisionAgreed groups below, so code that handles one
   * group can be mirrored for the others.
   */
  @NonNull
  public final TextView dpPrivacyCollectionAgreed1;

  @NonNull
  public final TextView dpPrivacyCollectionAgreed2;

  @NonNull
  public final TextView dpPrivacyCollectionAgreed3;

  @NonNull
  public final AppCompatImageView dpPrivacyCollectionAgreedCheck;

  @NonNull
  public final LinearLayout dpPrivacyCollectionAgreedLayout;

  /**
   * dpSearchClose is typed as a plain ImageView, unlike most other images here, which are
   * AppCompatImageView; code that relies on AppCompat-only methods cannot use it without a cast.
   */
  @NonNull
  public final ImageView dpSearchClose;

  @NonNull
  public final LinearLayout dpSearchCloseLayout;

  @NonNull
  public final TextView dpSearchCloseText;

  @NonNull
  public final ConstraintLayout dpSearchLayout;

  @NonNull
  public final TextView dpSearchTitle;

  @NonNull
  public final TextView dpTermsAgreed1;

  @NonNull
  public final TextView dpTermsAgreed2;

  @NonNull
  public final TextView dpTermsAgreed3;

  @NonNull
  public final AppCompatImageView dpTermsAgreedCheck;

  @NonNull
  public final LinearLayout dpTermsAgreedLayout;

  @NonNull
  public final TextView dpTermsAgreedText;

  @NonNull
  public final TextView dpTermsAgreedTextSub;

  @NonNull
  public final TextView dpThirdPartyProvisionAgreed1;

  @NonNull
  public final TextView dpThirdPartyProvisionAgreed2;

  @NonNull
  public final TextView dpThirdPartyProvisionAgreed3;

  @NonNull
  public final AppCompatImageView dpThirdPartyProvisionAgreedCheck;

  @NonNull
  public final LinearLayout dpThirdPartyProvisionAgreedLayout;

  /**
   * A Guideline only supplies a position for constraints and draws nothing, yet bind still
   * requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final AppCompatImageView pointOrderBack;

  /**
   * Clear and confirm sit beside the ten digit buttons pointOrderNum0 to pointOrderNum9 as
   * separate fields rather than an array, so any per-digit handling has to name each field.
   */
  @NonNull
  public final AppCompatButton pointOrderClear;

  @NonNull
  public final AppCompatButton pointOrderConfirm;

  @NonNull
  public final AppCompatButton pointOrderNum0;

  @NonNull
  public final AppCompatButton pointOrderNum1;

  @NonNull
  public final AppCompatButton pointOrderNum2;

  @NonNull
  public final AppCompatButton pointOrderNum3;

  @NonNull
  public final AppCompatButton pointOrderNum4;

  @NonNull
  public final AppCompatButton pointOrderNum5;

  @NonNull
  public final AppCompatButton pointOrderNum6;

  @NonNull
  public final AppCompatButton pointOrderNum7;

  @NonNull
  public final AppCompatButton pointOrderNum8;

  @NonNull
  public final AppCompatButton pointOrderNum9;

  /**
   * The ConstraintLayout that groups the digit pad; hiding it here does not change the individual
   * button fields, which still point at the same child views.
   */
  @NonNull
  public final ConstraintLayout pointOrderNumberpadLayout;

  @NonNull
  public final TextView pointOrderPhoneText;

  /**
   * The only field whose resource id is not camelCase: bind looks it up as
   * R.id.point_order_sub_title_text, so renaming that id in the layout means changing the lookup
   * in bind too.
   */
  @NonNull
  public final TextView pointOrderSubTitleText;

  @NonNull
  public final ImageView termsAgreedClose;

  @NonNull
  public final ConstraintLayout termsAgreedLayout;

  @NonNull
  public final ConstraintLayout termsAgreedSubLayout;

  @NonNull
  public final TextView termsAgreedText1;

  @NonNull
  public final TextView termsAgreedText2;

  /**
   * topLine, viewLine and viewLine2 are typed as bare View, so any View subclass in the layout
   * satisfies the cast in bind.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor itself does no lookups or checks.
   */
  private FragDodoPointSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView agreedInfoIcon, @NonNull TextView agreedInfoText,
      @NonNull AppCompatImageView agreementTermsCheck, @NonNull TextView agreementTermsCheckText,
      @NonNull AppCompatButton agreementTermsConfirm, @NonNull ScrollView agreementTermsScroll,
      @NonNull TextView agreementTermsView, @NonNull ConstraintLayout dodoPointActionGuideLayout,
      @NonNull TextView dodoPointActionGuideText, @NonNull ConstraintLayout dodoPointActionLayout,
      @NonNull AppCompatButton dodoPointEarnBtn, @NonNull AppCompatButton dodoPointUseBtn,
      @NonNull ConstraintLayout dpAgreeLayout, @NonNull FrameLayout dpAgreementTermsLayout,
      @NonNull TextView dpAllAgreement, @NonNull AppCompatImageView dpAllAgreementArrow,
      @NonNull AppCompatImageView dpAllAgreementCheck, @NonNull LinearLayout dpAllAgreementLayout,
      @NonNull AppCompatImageView dpLogo, @NonNull TextView dpPrivacyCollectionAgreed1,
      @NonNull TextView dpPrivacyCollectionAgreed2, @NonNull TextView dpPrivacyCollectionAgreed3,
      @NonNull AppCompatImageView dpPrivacyCollectionAgreedCheck,
      @NonNull LinearLayout dpPrivacyCollectionAgreedLayout, @NonNull ImageView dpSearchClose,
      @NonNull LinearLayout dpSearchCloseLayout, @NonNull TextView dpSearchCloseText,
      @NonNull ConstraintLayout dpSearchLayout, @NonNull TextView dpSearchTitle,
      @NonNull TextView dpTermsAgreed1, @NonNull TextView dpTermsAgreed2,
      @NonNull TextView dpTermsAgreed3, @NonNull AppCompatImageView dpTermsAgreedCheck,
      @NonNull LinearLayout dpTermsAgreedLayout, @NonNull TextView dpTermsAgreedText,
      @NonNull TextView dpTermsAgreedTextSub, @NonNull TextView dpThirdPartyProvisionAgreed1,
      @NonNull TextView dpThirdPartyProvisionAgreed2,
      @NonNull TextView dpThirdPartyProvisionAgreed3,
      @NonNull AppCompatImageView dpThirdPartyProvisionAgreedCheck,
      @NonNull LinearLayout dpThirdPartyProvisionAgreedLayout, @NonNull Guideline guideVertical,
      @NonNull AppCompatImageView pointOrderBack, @NonNull AppCompatButton pointOrderClear,
      @NonNull AppCompatButton pointOrderConfirm, @NonNull AppCompatButton pointOrderNum0,
      @NonNull AppCompatButton pointOrderNum1, @NonNull AppCompatButton pointOrderNum2,
      @NonNull AppCompatButton pointOrderNum3, @NonNull AppCompatButton pointOrderNum4,
      @NonNull AppCompatButton pointOrderNum5, @NonNull AppCompatButton pointOrderNum6,
      @NonNull AppCompatButton pointOrderNum7, @NonNull AppCompatButton pointOrderNum8,
      @NonNull AppCompatButton pointOrderNum9,
      @NonNull ConstraintLayout pointOrderNumberpadLayout, @NonNull TextView pointOrderPhoneText,
      @NonNull TextView pointOrderSubTitleText, @NonNull ImageView termsAgreedClose,
      @NonNull ConstraintLayout termsAgreedLayout, @NonNull ConstraintLayout termsAgreedSubLayout,
      @NonNull TextView termsAgreedText1, @NonNull TextView termsAgreedText2, @NonNull View topLine,
      @NonNull View viewLine, @NonNull View viewLine2) {
    // Plain field stores in any order; no view is touched or modified while constructing.
    this.rootView = rootView;
    this.agreedInfoIcon = agreedInfoIcon;
    this.agreedInfoText = agreedInfoText;
    this.agreementTermsCheck = agreementTermsCheck;
    this.agreementTermsCheckText = agreementTermsCheckText;
    this.agreementTermsConfirm = agreementTermsConfirm;
    this.agreementTermsScroll = agreementTermsScroll;
    this.agreementTermsView = agreementTermsView;
    this.dodoPointActionGuideLayout = dodoPointActionGuideLayout;
    this.dodoPointActionGuideText = dodoPointActionGuideText;
    this.dodoPointActionLayout = dodoPointActionLayout;
    this.dodoPointEarnBtn = dodoPointEarnBtn;
    this.dodoPointUseBtn = dodoPointUseBtn;
    this.dpAgreeLayout = dpAgreeLayout;
    this.dpAgreementTermsLayout = dpAgreementTermsLayout;
    this.dpAllAgreement = dpAllAgreement;
    this.dpAllAgreementArrow = dpAllAgreementArrow;
    this.dpAllAgreementCheck = dpAllAgreementCheck;
    this.dpAllAgreementLayout = dpAllAgreementLayout;
    this.dpLogo = dpLogo;
    this.dpPrivacyCollectionAgreed1 = dpPrivacyCollectionAgreed1;
    this.dpPrivacyCollectionAgreed2 = dpPrivacyCollectionAgreed2;
    this.dpPrivacyCollectionAgreed3 = dpPrivacyCollectionAgreed3;
    this.dpPrivacyCollectionAgreedCheck = dpPrivacyCollectionAgreedCheck;
    this.dpPrivacyCollectionAgreedLayout = dpPrivacyCollectionAgreedLayout;
    this.dpSearchClose = dpSearchClose;
    this.dpSearchCloseLayout = dpSearchCloseLayout;
    this.dpSearchCloseText = dpSearchCloseText;
    this.dpSearchLayout = dpSearchLayout;
    this.dpSearchTitle = dpSearchTitle;
    this.dpTermsAgreed1 = dpTermsAgreed1;
    this.dpTermsAgreed2 = dpTermsAgreed2;
    this.dpTermsAgreed3 = dpTermsAgreed3;
    this.dpTermsAgreedCheck = dpTermsAgreedCheck;
    this.dpTermsAgreedLayout = dpTermsAgreedLayout;
    this.dpTermsAgreedText = dpTermsAgreedText;
    this.dpTermsAgreedTextSub = dpTermsAgreedTextSub;
    this.dpThirdPartyProvisionAgreed1 = dpThirdPartyProvisionAgreed1;
    this.dpThirdPartyProvisionAgreed2 = dpThirdPartyProvisionAgreed2;
    this.dpThirdPartyProvisionAgreed3 = dpThirdPartyProvisionAgreed3;
    this.dpThirdPartyProvisionAgreedCheck = dpThirdPartyProvisionAgreedCheck;
    this.dpThirdPartyProvisionAgreedLayout = dpThirdPartyProvisionAgreedLayout;
    this.guideVertical = guideVertical;
    this.pointOrderBack = pointOrderBack;
    this.pointOrderClear = pointOrderClear;
    this.pointOrderConfirm = pointOrderConfirm;
    this.pointOrderNum0 = pointOrderNum0;
    this.pointOrderNum1 = pointOrderNum1;
    this.pointOrderNum2 = pointOrderNum2;
    this.pointOrderNum3 = pointOrderNum3;
    this.pointOrderNum4 = pointOrderNum4;
    this.pointOrderNum5 = pointOrderNum5;
    this.pointOrderNum6 = pointOrderNum6;
    this.pointOrderNum7 = pointOrderNum7;
    this.pointOrderNum8 = pointOrderNum8;
    this.pointOrderNum9 = pointOrderNum9;
    this.pointOrderNumberpadLayout = pointOrderNumberpadLayout;
    this.pointOrderPhoneText = pointOrderPhoneText;
    this.pointOrderSubTitleText = pointOrderSubTitleText;
    this.termsAgreedClose = termsAgreedClose;
    this.termsAgreedLayout = termsAgreedLayout;
    this.termsAgreedSubLayout = termsAgreedSubLayout;
    this.termsAgreedText1 = termsAgreedText1;
    this.termsAgreedText2 = termsAgreedText2;
    this.topLine = topLine;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the root stored at construction, typed as ConstraintLayout rather than View, which
   * covariantly satisfies ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Under LayoutInflater's usual rules the root's
   * layout_ attributes are then not turned into LayoutParams, so the caller must supply them when
   * adding the root to a container.
   */
  @NonNull
  public static FragDodoPointSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater uses it to build the root's LayoutParams. When attachToParent is
   * true the root is also added to parent, so parent must be non-null in that case or addView
   * throws NullPointerException.
   */
  @NonNull
  public static FragDodoPointSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent. bind needs that root, and the explicit addView below then attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.frag_dodo_point_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws for a missing view the root
    // is already attached.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose descendants include every id below
   * with the declared widget classes. The result is never null; any failure surfaces as an
   * exception from this method.
   */
  @NonNull
  public static FragDodoPointSearchBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found and can be reported below.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw that follows it.
    missingId: {
      // ViewBindings.findChildViewById searches rootView's children and their subtrees, not
      // rootView itself, so an id placed on the root would not be found here.
      id = R.id.agreedInfoIcon;
      AppCompatImageView agreedInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (agreedInfoIcon == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // agreedInfoText and viewLine2 were absent, only agreedInfoText would be named in the
      // exception.
      id = R.id.agreedInfoText;
      TextView agreedInfoText = ViewBindings.findChildViewById(rootView, id);
      if (agreedInfoText == null) {
        break missingId;
      }

      id = R.id.agreementTermsCheck;
      AppCompatImageView agreementTermsCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementTermsCheck == null) {
        break missingId;
      }

      id = R.id.agreementTermsCheckText;
      TextView agreementTermsCheckText = ViewBindings.findChildViewById(rootView, id);
      if (agreementTermsCheckText == null) {
        break missingId;
      }

      id = R.id.agreementTermsConfirm;
      AppCompatButton agreementTermsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (agreementTermsConfirm == null) {
        break missingId;
      }

      id = R.id.agreementTermsScroll;
      ScrollView agreementTermsScroll = ViewBindings.findChildViewById(rootView, id);
      if (agreementTermsScroll == null) {
        break missingId;
      }

      id = R.id.agreementTermsView;
      TextView agreementTermsView = ViewBindings.findChildViewById(rootView, id);
      if (agreementTermsView == null) {
        break missingId;
      }

      id = R.id.dodoPointActionGuideLayout;
      ConstraintLayout dodoPointActionGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (dodoPointActionGuideLayout == null) {
        break missingId;
      }

      id = R.id.dodoPointActionGuideText;
      TextView dodoPointActionGuideText = ViewBindings.findChildViewById(rootView, id);
      if (dodoPointActionGuideText == null) {
        break missingId;
      }

      id = R.id.dodoPointActionLayout;
      ConstraintLayout dodoPointActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dodoPointActionLayout == null) {
        break missingId;
      }

      id = R.id.dodoPointEarnBtn;
      AppCompatButton dodoPointEarnBtn = ViewBindings.findChildViewById(rootView, id);
      if (dodoPointEarnBtn == null) {
        break missingId;
      }

      id = R.id.dodoPointUseBtn;
      AppCompatButton dodoPointUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dodoPointUseBtn == null) {
        break missingId;
      }

      id = R.id.dpAgreeLayout;
      ConstraintLayout dpAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpAgreeLayout == null) {
        break missingId;
      }

      id = R.id.dpAgreementTermsLayout;
      FrameLayout dpAgreementTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpAgreementTermsLayout == null) {
        break missingId;
      }

      id = R.id.dpAllAgreement;
      TextView dpAllAgreement = ViewBindings.findChildViewById(rootView, id);
      if (dpAllAgreement == null) {
        break missingId;
      }

      id = R.id.dpAllAgreementArrow;
      AppCompatImageView dpAllAgreementArrow = ViewBindings.findChildViewById(rootView, id);
      if (dpAllAgreementArrow == null) {
        break missingId;
      }

      id = R.id.dpAllAgreementCheck;
      AppCompatImageView dpAllAgreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (dpAllAgreementCheck == null) {
        break missingId;
      }

      id = R.id.dpAllAgreementLayout;
      LinearLayout dpAllAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpAllAgreementLayout == null) {
        break missingId;
      }

      id = R.id.dpLogo;
      AppCompatImageView dpLogo = ViewBindings.findChildViewById(rootView, id);
      if (dpLogo == null) {
        break missingId;
      }

      // The lookups follow the field order, roughly alphabetical by id. A new view added to the
      // layout gets no field until a matching field, lookup, constructor parameter and constructor
      // argument are all added.
      id = R.id.dpPrivacyCollectionAgreed1;
      TextView dpPrivacyCollectionAgreed1 = ViewBindings.findChildViewById(rootView, id);
      if (dpPrivacyCollectionAgreed1 == null) {
        break missingId;
      }

      id = R.id.dpPrivacyCollectionAgreed2;
      TextView dpPrivacyCollectionAgreed2 = ViewBindings.findChildViewById(rootView, id);
      if (dpPrivacyCollectionAgreed2 == null) {
        break missingId;
      }

      id = R.id.dpPrivacyCollectionAgreed3;
      TextView dpPrivacyCollectionAgreed3 = ViewBindings.findChildViewById(rootView, id);
      if (dpPrivacyCollectionAgreed3 == null) {
        break missingId;
      }

      id = R.id.dpPrivacyCollectionAgreedCheck;
      AppCompatImageView dpPrivacyCollectionAgreedCheck = ViewBindings.findChildViewById(rootView, id);
      if (dpPrivacyCollectionAgreedCheck == null) {
        break missingId;
      }

      id = R.id.dpPrivacyCollectionAgreedLayout;
      LinearLayout dpPrivacyCollectionAgreedLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpPrivacyCollectionAgreedLayout == null) {
        break missingId;
      }

      id = R.id.dpSearchClose;
      ImageView dpSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (dpSearchClose == null) {
        break missingId;
      }

      id = R.id.dpSearchCloseLayout;
      LinearLayout dpSearchCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpSearchCloseLayout == null) {
        break missingId;
      }

      id = R.id.dpSearchCloseText;
      TextView dpSearchCloseText = ViewBindings.findChildViewById(rootView, id);
      if (dpSearchCloseText == null) {
        break missingId;
      }

      id = R.id.dpSearchLayout;
      ConstraintLayout dpSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpSearchLayout == null) {
        break missingId;
      }

      id = R.id.dpSearchTitle;
      TextView dpSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (dpSearchTitle == null) {
        break missingId;
      }

      // Each numbered TextView is looked up separately, so the layout must contain all three of
      // dpTermsAgreed1 to dpTermsAgreed3; one missing number fails the whole bind.
      id = R.id.dpTermsAgreed1;
      TextView dpTermsAgreed1 = ViewBindings.findChildViewById(rootView, id);
      if (dpTermsAgreed1 == null) {
        break missingId;
      }

      id = R.id.dpTermsAgreed2;
      TextView dpTermsAgreed2 = ViewBindings.findChildViewById(rootView, id);
      if (dpTermsAgreed2 == null) {
        break missingId;
      }

      id = R.id.dpTermsAgreed3;
      TextView dpTermsAgreed3 = ViewBindings.findChildViewById(rootView, id);
      if (dpTermsAgreed3 == null) {
        break missingId;
      }

      id = R.id.dpTermsAgreedCheck;
      AppCompatImageView dpTermsAgreedCheck = ViewBindings.findChildViewById(rootView, id);
      if (dpTermsAgreedCheck == null) {
        break missingId;
      }

      id = R.id.dpTermsAgreedLayout;
      LinearLayout dpTermsAgreedLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpTermsAgreedLayout == null) {
        break missingId;
      }

      id = R.id.dpTermsAgreedText;
      TextView dpTermsAgreedText = ViewBindings.findChildViewById(rootView, id);
      if (dpTermsAgreedText == null) {
        break missingId;
      }

      id = R.id.dpTermsAgreedTextSub;
      TextView dpTermsAgreedTextSub = ViewBindings.findChildViewById(rootView, id);
      if (dpTermsAgreedTextSub == null) {
        break missingId;
      }

      // Same pattern as the privacy and terms groups: three texts, a check image and a row layout,
      // each required.
      id = R.id.dpThirdPartyProvisionAgreed1;
      TextView dpThirdPartyProvisionAgreed1 = ViewBindings.findChildViewById(rootView, id);
      if (dpThirdPartyProvisionAgreed1 == null) {
        break missingId;
      }

      id = R.id.dpThirdPartyProvisionAgreed2;
      TextView dpThirdPartyProvisionAgreed2 = ViewBindings.findChildViewById(rootView, id);
      if (dpThirdPartyProvisionAgreed2 == null) {
        break missingId;
      }

      id = R.id.dpThirdPartyProvisionAgreed3;
      TextView dpThirdPartyProvisionAgreed3 = ViewBindings.findChildViewById(rootView, id);
      if (dpThirdPartyProvisionAgreed3 == null) {
        break missingId;
      }

      id = R.id.dpThirdPartyProvisionAgreedCheck;
      AppCompatImageView dpThirdPartyProvisionAgreedCheck = ViewBindings.findChildViewById(rootView, id);
      if (dpThirdPartyProvisionAgreedCheck == null) {
        break missingId;
      }

      id = R.id.dpThirdPartyProvisionAgreedLayout;
      LinearLayout dpThirdPartyProvisionAgreedLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpThirdPartyProvisionAgreedLayout == null) {
        break missingId;
      }

      // Found like any other view even though it draws nothing; its id must remain in the layout.
      id = R.id.guideVertical;
      Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical == null) {
        break missingId;
      }

      id = R.id.pointOrderBack;
      AppCompatImageView pointOrderBack = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderBack == null) {
        break missingId;
      }

      id = R.id.pointOrderClear;
      AppCompatButton pointOrderClear = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderClear == null) {
        break missingId;
      }

      id = R.id.pointOrderConfirm;
      AppCompatButton pointOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderConfirm == null) {
        break missingId;
      }

      // Ten separate lookups, one per digit button; a layout that dropped any single digit makes
      // bind throw naming that digit's id.
      id = R.id.pointOrderNum0;
      AppCompatButton pointOrderNum0 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum0 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum1;
      AppCompatButton pointOrderNum1 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum1 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum2;
      AppCompatButton pointOrderNum2 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum2 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum3;
      AppCompatButton pointOrderNum3 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum3 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum4;
      AppCompatButton pointOrderNum4 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum4 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum5;
      AppCompatButton pointOrderNum5 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum5 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum6;
      AppCompatButton pointOrderNum6 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum6 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum7;
      AppCompatButton pointOrderNum7 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum7 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum8;
      AppCompatButton pointOrderNum8 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum8 == null) {
        break missingId;
      }

      id = R.id.pointOrderNum9;
      AppCompatButton pointOrderNum9 = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNum9 == null) {
        break missingId;
      }

      id = R.id.pointOrderNumberpadLayout;
      ConstraintLayout pointOrderNumberpadLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNumberpadLayout == null) {
        break missingId;
      }

      id = R.id.pointOrderPhoneText;
      TextView pointOrderPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderPhoneText == null) {
        break missingId;
      }

      // The id constant is snake_case while the local variable is camelCase, so searching the
      // layout for pointOrderSubTitleText will not find this view.
      id = R.id.point_order_sub_title_text;
      TextView pointOrderSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderSubTitleText == null) {
        break missingId;
      }

      id = R.id.termsAgreedClose;
      ImageView termsAgreedClose = ViewBindings.findChildViewById(rootView, id);
      if (termsAgreedClose == null) {
        break missingId;
      }

      id = R.id.termsAgreedLayout;
      ConstraintLayout termsAgreedLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsAgreedLayout == null) {
        break missingId;
      }

      id = R.id.termsAgreedSubLayout;
      ConstraintLayout termsAgreedSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsAgreedSubLayout == null) {
        break missingId;
      }

      id = R.id.termsAgreedText1;
      TextView termsAgreedText1 = ViewBindings.findChildViewById(rootView, id);
      if (termsAgreedText1 == null) {
        break missingId;
      }

      id = R.id.termsAgreedText2;
      TextView termsAgreedText2 = ViewBindings.findChildViewById(rootView, id);
      if (termsAgreedText2 == null) {
        break missingId;
      }

      // Typed as View, so this lookup can only fail if the id is absent, never because of the
      // widget class.
      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means every earlier check passed and
      // all locals are non-null.
      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. Arguments must
      // follow the constructor's parameter order exactly; because many neighbours share a type,
      // such as the many TextViews, swapping two of them still compiles but binds the wrong views.
      return new FragDodoPointSearchBinding((ConstraintLayout) rootView, agreedInfoIcon,
          agreedInfoText, agreementTermsCheck, agreementTermsCheckText, agreementTermsConfirm,
          agreementTermsScroll, agreementTermsView, dodoPointActionGuideLayout,
          dodoPointActionGuideText, dodoPointActionLayout, dodoPointEarnBtn, dodoPointUseBtn,
          dpAgreeLayout, dpAgreementTermsLayout, dpAllAgreement, dpAllAgreementArrow,
          dpAllAgreementCheck, dpAllAgreementLayout, dpLogo, dpPrivacyCollectionAgreed1,
          dpPrivacyCollectionAgreed2, dpPrivacyCollectionAgreed3, dpPrivacyCollectionAgreedCheck,
          dpPrivacyCollectionAgreedLayout, dpSearchClose, dpSearchCloseLayout, dpSearchCloseText,
          dpSearchLayout, dpSearchTitle, dpTermsAgreed1, dpTermsAgreed2, dpTermsAgreed3,
          dpTermsAgreedCheck, dpTermsAgreedLayout, dpTermsAgreedText, dpTermsAgreedTextSub,
          dpThirdPartyProvisionAgreed1, dpThirdPartyProvisionAgreed2, dpThirdPartyProvisionAgreed3,
          dpThirdPartyProvisionAgreedCheck, dpThirdPartyProvisionAgreedLayout, guideVertical,
          pointOrderBack, pointOrderClear, pointOrderConfirm, pointOrderNum0, pointOrderNum1,
          pointOrderNum2, pointOrderNum3, pointOrderNum4, pointOrderNum5, pointOrderNum6,
          pointOrderNum7, pointOrderNum8, pointOrderNum9, pointOrderNumberpadLayout,
          pointOrderPhoneText, pointOrderSubTitleText, termsAgreedClose, termsAgreedLayout,
          termsAgreedSubLayout, termsAgreedText1, termsAgreedText2, topLine, viewLine, viewLine2);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:id/entry, such as com.dalrevex.smartdawoom:id/agreedInfoIcon when that first lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so callers receive either a fully
    // populated binding or an exception that names the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
