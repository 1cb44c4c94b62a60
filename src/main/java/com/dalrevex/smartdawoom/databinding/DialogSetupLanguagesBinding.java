/*
 * Holds typed references to the views of the dialog_setup_languages layout: five language check
 * boxes, a fixed Korean row with its badge, lock icon and name, and the dialog's title, scroll
 * area, card, divider, close, cancel and confirm controls. Either inflate method builds the view
 * tree and hands it to bind, which finds every required child by ID and builds the binding only
 * when all of them are present. The root view must be a ConstraintLayout. It is stored both as the
 * private root and as setupLanguagesRoot. Fields are final and set once, so a binding never points
 * at a different view later.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

public final class DialogSetupLanguagesBinding implements ViewBinding {
  /**
   * The inflated top-level layout that getRoot returns; bind passes the same cast object here and
   * to setupLanguagesRoot, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox setupLanguageChn;

  @NonNull
  public final AppCompatCheckBox setupLanguageEng;

  @NonNull
  public final AppCompatCheckBox setupLanguageJpn;

  @NonNull
  public final AppCompatCheckBox setupLanguageKor;

  @NonNull
  public final TextView setupLanguageKorBadge;

  @NonNull
  public final ConstraintLayout setupLanguageKorFixed;

  @NonNull
  public final ImageView setupLanguageKorLock;

  @NonNull
  public final TextView setupLanguageKorName;

  @NonNull
  public final AppCompatCheckBox setupLanguageVnm;

  @NonNull
  public final AppCompatButton setupLanguagesCancel;

  @NonNull
  public final ConstraintLayout setupLanguagesCard;

  @NonNull
  public final AppCompatImageButton setupLanguagesClose;

  @NonNull
  public final AppCompatButton setupLanguagesConfirm;

  @NonNull
  public final View setupLanguagesDivider;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so it is the same
   * instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout setupLanguagesRoot;

  @NonNull
  public final ScrollView setupLanguagesScroll;

  @NonNull
  public final TextView setupLanguagesTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references.
   */
  private DialogSetupLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox setupLanguageChn, @NonNull AppCompatCheckBox setupLanguageEng,
      @NonNull AppCompatCheckBox setupLanguageJpn, @NonNull AppCompatCheckBox setupLanguageKor,
      @NonNull TextView setupLanguageKorBadge, @NonNull ConstraintLayout setupLanguageKorFixed,
      @NonNull ImageView setupLanguageKorLock, @NonNull TextView setupLanguageKorName,
      @NonNull AppCompatCheckBox setupLanguageVnm, @NonNull AppCompatButton setupLanguagesCancel,
      @NonNull ConstraintLayout setupLanguagesCard, @NonNull AppCompatImageButton setupLanguagesClose,
      @NonNull AppCompatButton setupLanguagesConfirm, @NonNull View setupLanguagesDivider,
      @NonNull ConstraintLayout setupLanguagesRoot, @NonNull ScrollView setupLanguagesScroll,
      @NonNull TextView setupLanguagesTitle) {
    this.rootView = rootView;
    this.setupLanguageChn = setupLanguageChn;
    this.setupLanguageEng = setupLanguageEng;
    this.setupLanguageJpn = setupLanguageJpn;
    this.setupLanguageKor = setupLanguageKor;
    this.setupLanguageKorBadge = setupLanguageKorBadge;
    this.setupLanguageKorFixed = setupLanguageKorFixed;
    this.setupLanguageKorLock = setupLanguageKorLock;
    this.setupLanguageKorName = setupLanguageKorName;
    this.setupLanguageVnm = setupLanguageVnm;
    this.setupLanguagesCancel = setupLanguagesCancel;
    this.setupLanguagesCard = setupLanguagesCard;
    this.setupLanguagesClose = setupLanguagesClose;
    this.setupLanguagesConfirm = setupLanguagesConfirm;
    this.setupLanguagesDivider = setupLanguagesDivider;
    this.setupLanguagesRoot = setupLanguagesRoot;
    this.setupLanguagesScroll = setupLanguagesScroll;
    this.setupLanguagesTitle = setupLanguagesTitle;
  }

  /**
   * Returns the top-level layout, which is what a dialog or window takes as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static DialogSetupLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DialogSetupLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent still supplies layout params during
    // inflation while the inflater returns the layout's own root rather than the parent; bind
    // needs that root.
    View root = inflater.inflate(R.layout.dialog_setup_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. It throws NullPointerException naming the
   * first missing ID, and ClassCastException if rootView is not a ConstraintLayout or a found view
   * has an unexpected type.
   */
  @NonNull
  public static DialogSetupLanguagesBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out to the error.
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found; the block
    // ends normally only through the return.
    missingId: {
      // The fixed lookup order decides which ID is reported: if both setup_language_eng and
      // setup_languages_title are absent, the message names setup_language_eng.
      id = R.id.setup_language_chn;
      AppCompatCheckBox setupLanguageChn = ViewBindings.findChildViewById(rootView, id);
      if (setupLanguageChn == null) {
        break missingId;
      }

      id = R.id.setup_language_eng;
      AppCompatCheckBox setupLanguageEng = ViewBindings.findChildViewById(rootView, id);
      if (setupLanguageEng == null) {
        break missingId;
      }

      id = R.id.setup_language_jpn;
      AppCompatCheckBox setupLanguageJpn = ViewBindings.findChildViewById(rootView, id);
      if (setupLanguageJpn == null) {
        break missingId;
      }

      id = R.id.setup_language_kor;
      AppCompatCheckBox setupLanguageKor = ViewBindings.findChildViewById(rootView, id);
      if (setupLanguageKor == null) {
        break missingId;
      }

      id = R.id.setup_language_kor_badge;
      TextView setupLanguageKorBadge = ViewBindings.findChildViewById(rootView, id);
      if (setupLanguageKorBadge == null) {
        break missingId;
      }

      id = R.id.setup_language_kor_fixed;
      ConstraintLayout setupLanguageKorFixed = ViewBindings.findChildViewById(rootView, id);
      if (setupLanguageKorFixed == null) {
        break missingId;
      }

      id = R.id.setup_language_kor_lock;
      ImageView setupLanguageKorLock = ViewBindings.findChildViewById(rootView, id);
      if (setupLanguageKorLock == null) {
        break missingId;
      }

      id = R.id.setup_language_kor_name;
      TextView setupLanguageKorName = ViewBindings.findChildViewById(rootView, id);
      if (setupLanguageKorName == null) {
        break missingId;
      }

      id = R.id.setup_language_vnm;
      AppCompatCheckBox setupLanguageVnm = ViewBindings.findChildViewById(rootView, id);
      if (setupLanguageVnm == null) {
        break missingId;
      }

      id = R.id.setup_languages_cancel;
      AppCompatButton setupLanguagesCancel = ViewBindings.findChildViewById(rootView, id);
      if (setupLanguagesCancel == null) {
        break missingId;
      }

      id = R.id.setup_languages_card;
      ConstraintLayout setupLanguagesCard = ViewBindings.findChildViewById(rootView, id);
      if (setupLanguagesCard == null) {
        break missingId;
      }

      id = R.id.setup_languages_close;
      AppCompatImageButton setupLanguagesClose = ViewBindings.findChildViewById(rootView, id);
      if (setupLanguagesClose == null) {
        break missingId;
      }

      id = R.id.setup_languages_confirm;
      AppCompatButton setupLanguagesConfirm = ViewBindings.findChildViewById(rootView, id);
      if (setupLanguagesConfirm == null) {
        break missingId;
      }

      id = R.id.setup_languages_divider;
      View setupLanguagesDivider = ViewBindings.findChildViewById(rootView, id);
      if (setupLanguagesDivider == null) {
        break missingId;
      }

      // The root carries the root ID itself, so it is cast instead of searched for;
      // findChildViewById searches only the root's descendants, never the root.
      ConstraintLayout setupLanguagesRoot = (ConstraintLayout) rootView;

      id = R.id.setup_languages_scroll;
      ScrollView setupLanguagesScroll = ViewBindings.findChildViewById(rootView, id);
      if (setupLanguagesScroll == null) {
        break missingId;
      }

      id = R.id.setup_languages_title;
      TextView setupLanguagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (setupLanguagesTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen child lookups succeed; the same root object is passed as
      // rootView and as setupLanguagesRoot.
      return new DialogSetupLanguagesBinding((ConstraintLayout) rootView, setupLanguageChn,
          setupLanguageEng, setupLanguageJpn, setupLanguageKor, setupLanguageKorBadge,
          setupLanguageKorFixed, setupLanguageKorLock, setupLanguageKorName, setupLanguageVnm,
          setupLanguagesCancel, setupLanguagesCard, setupLanguagesClose, setupLanguagesConfirm,
          setupLanguagesDivider, setupLanguagesRoot, setupLanguagesScroll, setupLanguagesTitle);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.dalrevex.smartdawoom:id/setup_language_chn, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
