/*
 * Binds fifteen views of lang_button_list_layout, an ImageView, a LinearLayout and a TextView for
 * each of five name prefixes, to typed final fields. Unlike a binding that owns its inflated root,
 * inflate adds the layout's views directly into the caller's parent and then binds against that
 * parent. As a result, the binding's root is the caller's container and not a view made by
 * inflation. bind looks up every required child by ID and throws if any is missing, so a
 * constructed binding always has all fields set.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

import java.util.Objects;

public final class LangButtonListLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it can be the caller's parent container; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView langButtonChn;

  @NonNull
  public final LinearLayout langButtonChnLayout;

  @NonNull
  public final TextView langButtonChnView;

  @NonNull
  public final ImageView langButtonEng;

  @NonNull
  public final LinearLayout langButtonEngLayout;

  @NonNull
  public final TextView langButtonEngView;

  @NonNull
  public final ImageView langButtonJpn;

  @NonNull
  public final LinearLayout langButtonJpnLayout;

  @NonNull
  public final TextView langButtonJpnView;

  @NonNull
  public final ImageView langButtonKor;

  @NonNull
  public final LinearLayout langButtonKorLayout;

  @NonNull
  public final TextView langButtonKorView;

  @NonNull
  public final ImageView langButtonVnm;

  @NonNull
  public final LinearLayout langButtonVnmLayout;

  @NonNull
  public final TextView langButtonVnmView;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private LangButtonListLayoutBinding(@NonNull View rootView, @NonNull ImageView langButtonChn,
      @NonNull LinearLayout langButtonChnLayout, @NonNull TextView langButtonChnView,
      @NonNull ImageView langButtonEng, @NonNull LinearLayout langButtonEngLayout,
      @NonNull TextView langButtonEngView, @NonNull ImageView langButtonJpn,
      @NonNull LinearLayout langButtonJpnLayout, @NonNull TextView langButtonJpnView,
      @NonNull ImageView langButtonKor, @NonNull LinearLayout langButtonKorLayout,
      @NonNull TextView langButtonKorView, @NonNull ImageView langButtonVnm,
      @NonNull LinearLayout langButtonVnmLayout, @NonNull TextView langButtonVnmView) {
    this.rootView = rootView;
    this.langButtonChn = langButtonChn;
    this.langButtonChnLayout = langButtonChnLayout;
    this.langButtonChnView = langButtonChnView;
    this.langButtonEng = langButtonEng;
    this.langButtonEngLayout = langButtonEngLayout;
    this.langButtonEngView = langButtonEngView;
    this.langButtonJpn = langButtonJpn;
    this.langButtonJpnLayout = langButtonJpnLayout;
    this.langButtonJpnView = langButtonJpnView;
    this.langButtonKor = langButtonKor;
    this.langButtonKorLayout = langButtonKorLayout;
    this.langButtonKorView = langButtonKorView;
    this.langButtonVnm = langButtonVnm;
    this.langButtonVnmLayout = langButtonVnmLayout;
    this.langButtonVnmView = langButtonVnmView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate variant. It needs a parent because the layout is inflated straight into it,
   * and there is no option to leave it detached.
   */
  @NonNull
  public static LangButtonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before the inflater runs, instead of failing inside
    // inflation or binding.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so the return value is not needed here.
    inflater.inflate(R.layout.lang_button_list_layout, parent);
    // Binds against parent, so the lookups search parent's subtree and getRoot later returns
    // parent itself.
    return bind(parent);
  }

  @NonNull
  public static LangButtonListLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failing ID after a break.
    int id;
    // A break skips the constructor and reaches the throw below; finishing every lookup ends in
    // the return.
    missingId: {
      // Checked in this order and stopped at the first miss. For example, if every Chn view exists
      // but langButtonEng does not, the message names langButtonEng, and the Jpn, Kor and Vnm
      // views are never searched.
      id = R.id.langButtonChn;
      ImageView langButtonChn = ViewBindings.findChildViewById(rootView, id);
      if (langButtonChn == null) {
        break missingId;
      }

      id = R.id.langButtonChnLayout;
      LinearLayout langButtonChnLayout = ViewBindings.findChildViewById(rootView, id);
      if (langButtonChnLayout == null) {
        break missingId;
      }

      id = R.id.langButtonChnView;
      TextView langButtonChnView = ViewBindings.findChildViewById(rootView, id);
      if (langButtonChnView == null) {
        break missingId;
      }

      id = R.id.langButtonEng;
      ImageView langButtonEng = ViewBindings.findChildViewById(rootView, id);
      if (langButtonEng == null) {
        break missingId;
      }

      id = R.id.langButtonEngLayout;
      LinearLayout langButtonEngLayout = ViewBindings.findChildViewById(rootView, id);
      if (langButtonEngLayout == null) {
        break missingId;
      }

      id = R.id.langButtonEngView;
      TextView langButtonEngView = ViewBindings.findChildViewById(rootView, id);
      if (langButtonEngView == null) {
        break missingId;
      }

      id = R.id.langButtonJpn;
      ImageView langButtonJpn = ViewBindings.findChildViewById(rootView, id);
      if (langButtonJpn == null) {
        break missingId;
      }

      id = R.id.langButtonJpnLayout;
      LinearLayout langButtonJpnLayout = ViewBindings.findChildViewById(rootView, id);
      if (langButtonJpnLayout == null) {
        break missingId;
      }

      id = R.id.langButtonJpnView;
      TextView langButtonJpnView = ViewBindings.findChildViewById(rootView, id);
      if (langButtonJpnView == null) {
        break missingId;
      }

      id = R.id.langButtonKor;
      ImageView langButtonKor = ViewBindings.findChildViewById(rootView, id);
      if (langButtonKor == null) {
        break missingId;
      }

      id = R.id.langButtonKorLayout;
      LinearLayout langButtonKorLayout = ViewBindings.findChildViewById(rootView, id);
      if (langButtonKorLayout == null) {
        break missingId;
      }

      id = R.id.langButtonKorView;
      TextView langButtonKorView = ViewBindings.findChildViewById(rootView, id);
      if (langButtonKorView == null) {
        break missingId;
      }

      id = R.id.langButtonVnm;
      ImageView langButtonVnm = ViewBindings.findChildViewById(rootView, id);
      if (langButtonVnm == null) {
        break missingId;
      }

      id = R.id.langButtonVnmLayout;
      LinearLayout langButtonVnmLayout = ViewBindings.findChildViewById(rootView, id);
      if (langButtonVnmLayout == null) {
        break missingId;
      }

      id = R.id.langButtonVnmView;
      TextView langButtonVnmView = ViewBindings.findChildViewById(rootView, id);
      if (langButtonVnmView == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View can serve as the root here, unlike a
      // binding whose root must be a particular layout class.
      return new LangButtonListLayoutBinding(rootView, langButtonChn, langButtonChnLayout,
          langButtonChnView, langButtonEng, langButtonEngLayout, langButtonEngView, langButtonJpn,
          langButtonJpnLayout, langButtonJpnView, langButtonKor, langButtonKorLayout,
          langButtonKorView, langButtonVnm, langButtonVnmLayout, langButtonVnmView);
    }
    // Turns the saved numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view missing from the layout surfaces here as a NullPointerException naming that
    // view, at bind time instead of on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
