/*
 * Wraps the inflated activity_setup_content3 layout in an object that holds a typed reference to
 * each of its 21 required child views plus the root ScrollView. Callers either let inflate build
 * the view tree, optionally attaching it to a parent, or hand an existing tree to bind. Both paths
 * end in bind, which looks every view up by id in a fixed order. It either returns a binding with
 * all fields set or throws a NullPointerException naming the first id it could not find, so no
 * partly filled binding ever exists.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * Implements ViewBinding so generic code can reach the layout's root through getRoot without
 * knowing the concrete class.
 */
public final class ActivitySetupContent3Binding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to ScrollView, so a root of any other type
   * fails with ClassCastException, but only after every child has been found.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnMediaReset;

  /**
   * Barrier and Guideline fields are ConstraintLayout helper views that draw nothing, yet they are
   * looked up like any other child and must exist in the layout or bind fails.
   */
  @NonNull
  public final Barrier btnMediaResetBottom;

  @NonNull
  public final Spinner esMediaChangeBtn;

  @NonNull
  public final AppCompatButton esSaleImageBtn;

  @NonNull
  public final Barrier esSaleImageBtnBottom;

  @NonNull
  public final TextView esSaleImageHint;

  @NonNull
  public final AppCompatButton esSaleImageSmoothBtn;

  @NonNull
  public final TextView esSaleImageSmoothText;

  @NonNull
  public final AppCompatButton esSaleImageTagBtn;

  @NonNull
  public final Barrier esSaleImageTagBtnBottom;

  @NonNull
  public final TextView esSaleImageTagText;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View esSaleImageTouch;

  @NonNull
  public final TextView esSetItemImgText;

  @NonNull
  public final Spinner esSetItemImgType;

  @NonNull
  public final Spinner esSoundVolume;

  @NonNull
  public final Barrier esSoundVolumeBottom;

  @NonNull
  public final TextView optionText14;

  @NonNull
  public final TextView optionText15;

  @NonNull
  public final TextView optionText18;

  @NonNull
  public final TextView optionText19;

  @NonNull
  public final Guideline viewLine;

  private ActivitySetupContent3Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnMediaReset, @NonNull Barrier btnMediaResetBottom,
      @NonNull Spinner esMediaChangeBtn, @NonNull AppCompatButton esSaleImageBtn,
      @NonNull Barrier esSaleImageBtnBottom, @NonNull TextView esSaleImageHint,
      @NonNull AppCompatButton esSaleImageSmoothBtn, @NonNull TextView esSaleImageSmoothText,
      @NonNull AppCompatButton esSaleImageTagBtn, @NonNull Barrier esSaleImageTagBtnBottom,
      @NonNull TextView esSaleImageTagText, @NonNull View esSaleImageTouch,
      @NonNull TextView esSetItemImgText, @NonNull Spinner esSetItemImgType,
      @NonNull Spinner esSoundVolume, @NonNull Barrier esSoundVolumeBottom,
      @NonNull TextView optionText14, @NonNull TextView optionText15, @NonNull TextView optionText18,
      @NonNull TextView optionText19, @NonNull Guideline viewLine) {
    this.rootView = rootView;
    this.btnMediaReset = btnMediaReset;
    this.btnMediaResetBottom = btnMediaResetBottom;
    this.esMediaChangeBtn = esMediaChangeBtn;
    this.esSaleImageBtn = esSaleImageBtn;
    this.esSaleImageBtnBottom = esSaleImageBtnBottom;
    this.esSaleImageHint = esSaleImageHint;
    this.esSaleImageSmoothBtn = esSaleImageSmoothBtn;
    this.esSaleImageSmoothText = esSaleImageSmoothText;
    this.esSaleImageTagBtn = esSaleImageTagBtn;
    this.esSaleImageTagBtnBottom = esSaleImageTagBtnBottom;
    this.esSaleImageTagText = esSaleImageTagText;
    this.esSaleImageTouch = esSaleImageTouch;
    this.esSetItemImgText = esSetItemImgText;
    this.esSetItemImgType = esSetItemImgType;
    this.esSoundVolume = esSoundVolume;
    this.esSoundVolumeBottom = esSoundVolumeBottom;
    this.optionText14 = optionText14;
    this.optionText15 = optionText15;
    this.optionText18 = optionText18;
    this.optionText19 = optionText19;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the tree stays detached and its root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivitySetupContent3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the root's layout params are built for that parent's type. Passing
   * attachToParent true with a null parent fails in addView with NullPointerException.
   */
  @NonNull
  public static ActivitySetupContent3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflating with attach true would return
    // the parent rather than the layout root, and bind would then search the wrong tree; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_setup_content3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root built from this layout, for example one inflated elsewhere, and checks the 21
   * ids one by one before building anything.
   */
  @NonNull
  public static ActivitySetupContent3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Each step writes the id before its lookup, so when a lookup returns null the id variable
      // already holds the failing one. The order of these steps decides which id is reported when
      // several are missing.
      id = R.id.btn_media_reset;
      AppCompatButton btnMediaReset = ViewBindings.findChildViewById(rootView, id);
      if (btnMediaReset == null) {
        break missingId;
      }

      id = R.id.btn_media_reset_bottom;
      Barrier btnMediaResetBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnMediaResetBottom == null) {
        break missingId;
      }

      id = R.id.es_media_change_btn;
      Spinner esMediaChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (esMediaChangeBtn == null) {
        break missingId;
      }

      id = R.id.es_sale_image_btn;
      AppCompatButton esSaleImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (esSaleImageBtn == null) {
        break missingId;
      }

      id = R.id.es_sale_image_btn_bottom;
      Barrier esSaleImageBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (esSaleImageBtnBottom == null) {
        break missingId;
      }

      id = R.id.es_sale_image_hint;
      TextView esSaleImageHint = ViewBindings.findChildViewById(rootView, id);
      if (esSaleImageHint == null) {
        break missingId;
      }

      id = R.id.es_sale_image_smooth_btn;
      AppCompatButton esSaleImageSmoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (esSaleImageSmoothBtn == null) {
        break missingId;
      }

      id = R.id.es_sale_image_smooth_text;
      TextView esSaleImageSmoothText = ViewBindings.findChildViewById(rootView, id);
      if (esSaleImageSmoothText == null) {
        break missingId;
      }

      id = R.id.es_sale_image_tag_btn;
      AppCompatButton esSaleImageTagBtn = ViewBindings.findChildViewById(rootView, id);
      if (esSaleImageTagBtn == null) {
        break missingId;
      }

      id = R.id.es_sale_image_tag_btn_bottom;
      Barrier esSaleImageTagBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (esSaleImageTagBtnBottom == null) {
        break missingId;
      }

      id = R.id.es_sale_image_tag_text;
      TextView esSaleImageTagText = ViewBindings.findChildViewById(rootView, id);
      if (esSaleImageTagText == null) {
        break missingId;
      }

      id = R.id.es_sale_image_touch;
      View esSaleImageTouch = ViewBindings.findChildViewById(rootView, id);
      if (esSaleImageTouch == null) {
        break missingId;
      }

      id = R.id.es_setItemImg_text;
      TextView esSetItemImgText = ViewBindings.findChildViewById(rootView, id);
      if (esSetItemImgText == null) {
        break missingId;
      }

      id = R.id.es_setItemImgType;
      Spinner esSetItemImgType = ViewBindings.findChildViewById(rootView, id);
      if (esSetItemImgType == null) {
        break missingId;
      }

      // Example: if es_sound_volume is absent, the fourteen lookups above succeed and this one
      // returns null. id still holds R.id.es_sound_volume at the break, and the message ends with
      // that id's full resource name, in the form <package>:id/es_sound_volume.
      id = R.id.es_sound_volume;
      Spinner esSoundVolume = ViewBindings.findChildViewById(rootView, id);
      if (esSoundVolume == null) {
        break missingId;
      }

      id = R.id.es_sound_volume_bottom;
      Barrier esSoundVolumeBottom = ViewBindings.findChildViewById(rootView, id);
      if (esSoundVolumeBottom == null) {
        break missingId;
      }

      id = R.id.option_text_14;
      TextView optionText14 = ViewBindings.findChildViewById(rootView, id);
      if (optionText14 == null) {
        break missingId;
      }

      id = R.id.option_text_15;
      TextView optionText15 = ViewBindings.findChildViewById(rootView, id);
      if (optionText15 == null) {
        break missingId;
      }

      id = R.id.option_text_18;
      TextView optionText18 = ViewBindings.findChildViewById(rootView, id);
      if (optionText18 == null) {
        break missingId;
      }

      id = R.id.option_text_19;
      TextView optionText19 = ViewBindings.findChildViewById(rootView, id);
      if (optionText19 == null) {
        break missingId;
      }

      // Last check; getting past it means all 21 lookups returned a view.
      id = R.id.view_line;
      Guideline viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivitySetupContent3Binding((ScrollView) rootView, btnMediaReset,
          btnMediaResetBottom, esMediaChangeBtn, esSaleImageBtn, esSaleImageBtnBottom,
          esSaleImageHint, esSaleImageSmoothBtn, esSaleImageSmoothText, esSaleImageTagBtn,
          esSaleImageTagBtnBottom, esSaleImageTagText, esSaleImageTouch, esSetItemImgText,
          esSetItemImgType, esSoundVolume, esSoundVolumeBottom, optionText14, optionText15,
          optionText18, optionText19, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form so the message is readable; it throws Resources.NotFoundException itself if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never have to handle a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
