/*
 * Binds the views of the flat_item_02_new_w layout to typed, non-null fields, so callers reach
 * them directly instead of searching by id. Control enters either through inflate, which inflates
 * the layout and passes its root to bind, or directly through bind with a root that was inflated
 * elsewhere. bind checks 22 child ids in a fixed sequence and throws on the first one not found.
 * Only after the whole sequence passes does it build the object through the private constructor.
 * The fields are final, so each instance belongs to the one view tree it was made from.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalrevex.smartdawoom.R;

/**
 * The private constructor means instances come only from bind; a new root needs a new call to bind
 * and yields a separate object.
 */
public final class FlatItem02NewWBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as the ViewBinding interface requires; it is the same object
   * stored in flat01Item01.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFakeView;

  @NonNull
  public final TextView eventTagView;

  /**
   * bind fills this with the root view rather than a looked-up child, so it is identical to what
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout flat01Item01;

  @NonNull
  public final LinearLayout flat01Item01Add;

  @NonNull
  public final ImageView flat01Item01AddImg;

  @NonNull
  public final TextView flat01Item01AddText;

  @NonNull
  public final TextView flat01Item01Cost;

  @NonNull
  public final TextView flat01Item01CostEnd;

  /**
   * Typed only as View, so any view class is accepted for this id, and callers need a cast to use
   * anything beyond View methods.
   */
  @NonNull
  public final View flat01Item01DcThrough;

  @NonNull
  public final TextView flat01Item01Dccost;

  @NonNull
  public final ShapeableImageView flat01Item01Img;

  @NonNull
  public final ShapeableImageView flat01Item01ImgBack;

  @NonNull
  public final ConstraintLayout flat01Item01Left;

  @NonNull
  public final TextView flat01Item01MoreMax;

  @NonNull
  public final TextView flat01Item01MoreThan;

  @NonNull
  public final TextView flat01Item01Name;

  @NonNull
  public final ConstraintLayout flat01Item01Right;

  @NonNull
  public final TextView flat01Item01Set;

  @NonNull
  public final ConstraintLayout flat01Item01SetBack;

  @NonNull
  public final ImageView flat01Item01Status;

  @NonNull
  public final ImageView spicyIcon;

  @NonNull
  public final LinearLayout spicyLayout;

  @NonNull
  public final TextView spicyStep;

  /**
   * Does not validate anything; the non-null guarantee on the fields rests on bind having called
   * it only after all lookups succeeded.
   */
  private FlatItem02NewWBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFakeView, @NonNull TextView eventTagView,
      @NonNull ConstraintLayout flat01Item01, @NonNull LinearLayout flat01Item01Add,
      @NonNull ImageView flat01Item01AddImg, @NonNull TextView flat01Item01AddText,
      @NonNull TextView flat01Item01Cost, @NonNull TextView flat01Item01CostEnd,
      @NonNull View flat01Item01DcThrough, @NonNull TextView flat01Item01Dccost,
      @NonNull ShapeableImageView flat01Item01Img, @NonNull ShapeableImageView flat01Item01ImgBack,
      @NonNull ConstraintLayout flat01Item01Left, @NonNull TextView flat01Item01MoreMax,
      @NonNull TextView flat01Item01MoreThan, @NonNull TextView flat01Item01Name,
      @NonNull ConstraintLayout flat01Item01Right, @NonNull TextView flat01Item01Set,
      @NonNull ConstraintLayout flat01Item01SetBack, @NonNull ImageView flat01Item01Status,
      @NonNull ImageView spicyIcon, @NonNull LinearLayout spicyLayout,
      @NonNull TextView spicyStep) {
    this.rootView = rootView;
    this.clFakeView = clFakeView;
    this.eventTagView = eventTagView;
    this.flat01Item01 = flat01Item01;
    this.flat01Item01Add = flat01Item01Add;
    this.flat01Item01AddImg = flat01Item01AddImg;
    this.flat01Item01AddText = flat01Item01AddText;
    this.flat01Item01Cost = flat01Item01Cost;
    this.flat01Item01CostEnd = flat01Item01CostEnd;
    this.flat01Item01DcThrough = flat01Item01DcThrough;
    this.flat01Item01Dccost = flat01Item01Dccost;
    this.flat01Item01Img = flat01Item01Img;
    this.flat01Item01ImgBack = flat01Item01ImgBack;
    this.flat01Item01Left = flat01Item01Left;
    this.flat01Item01MoreMax = flat01Item01MoreMax;
    this.flat01Item01MoreThan = flat01Item01MoreThan;
    this.flat01Item01Name = flat01Item01Name;
    this.flat01Item01Right = flat01Item01Right;
    this.flat01Item01Set = flat01Item01Set;
    this.flat01Item01SetBack = flat01Item01SetBack;
    this.flat01Item01Status = flat01Item01Status;
    this.spicyIcon = spicyIcon;
    this.spicyLayout = spicyLayout;
    this.spicyStep = spicyStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatItem02NewWBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root's layout_* attributes without parent layout
    // params and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatItem02NewWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. The parent is passed only so the
    // root's layout attributes become layout params for it. Attaching happens by hand below, since
    // attachToRoot true would make the inflater return the parent, and bind would search that
    // instead of the root.
    View root = inflater.inflate(R.layout.flat_item_02_new_w, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes first, so when a required view is missing, the root stays in parent even
    // though an exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any inflated instance of this layout, whether or not inflate produced it. A root that
   * is not a ConstraintLayout makes the casts below throw ClassCastException.
   */
  @NonNull
  public static FlatItem02NewWBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each step writes its id into id before searching, so a break leaves id pointing at the view
    // that was absent. The successful path returns inside the block and never reaches the code
    // after it.
    missingId: {
      id = R.id.cl_fake_view;
      // findChildViewById looks through the descendants of rootView and yields null when no view
      // has the id. The result is then cast to the declared type, so a view of another class under
      // the same id throws ClassCastException rather than counting as missing.
      ConstraintLayout clFakeView = ViewBindings.findChildViewById(rootView, id);
      if (clFakeView == null) {
        break missingId;
      }

      id = R.id.eventTagView;
      TextView eventTagView = ViewBindings.findChildViewById(rootView, id);
      if (eventTagView == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup and no null check; a root of
      // another class fails here with ClassCastException.
      ConstraintLayout flat01Item01 = (ConstraintLayout) rootView;

      // Lookups happen in a fixed order and stop at the first failure. For example, if both
      // flat01_item_01_add and spicyLayout are missing, only flat01_item_01_add appears in the
      // message.
      id = R.id.flat01_item_01_add;
      LinearLayout flat01Item01Add = ViewBindings.findChildViewById(rootView, id);
      if (flat01Item01Add == null) {
        break missingId;
      }

      id = R.id.flat01_item_01_add_img;
      ImageView flat01Item01AddImg = ViewBindings.findChildViewById(rootView, id);
      if (flat01Item01AddImg == null) {
        break missingId;
      }

      id = R.id.flat01_item_01_add_text;
      TextView flat01Item01AddText = ViewBindings.findChildViewById(rootView, id);
      if (flat01Item01AddText == null) {
        break missingId;
      }

      id = R.id.flat01_item_01_cost;
      TextView flat01Item01Cost = ViewBindings.findChildViewById(rootView, id);
      if (flat01Item01Cost == null) {
        break missingId;
      }

      id = R.id.flat01_item_01_cost_end;
      TextView flat01Item01CostEnd = ViewBindings.findChildViewById(rootView, id);
      if (flat01Item01CostEnd == null) {
        break missingId;
      }

      id = R.id.flat01_item_01_dc_through;
      View flat01Item01DcThrough = ViewBindings.findChildViewById(rootView, id);
      if (flat01Item01DcThrough == null) {
        break missingId;
      }

      id = R.id.flat01_item_01_dccost;
      TextView flat01Item01Dccost = ViewBindings.findChildViewById(rootView, id);
      if (flat01Item01Dccost == null) {
        break missingId;
      }

      id = R.id.flat01_item_01_img;
      ShapeableImageView flat01Item01Img = ViewBindings.findChildViewById(rootView, id);
      if (flat01Item01Img == null) {
        break missingId;
      }

      id = R.id.flat01_item_01_img_back;
      ShapeableImageView flat01Item01ImgBack = ViewBindings.findChildViewById(rootView, id);
      if (flat01Item01ImgBack == null) {
        break missingId;
      }

      id = R.id.flat01_item_01_left;
      ConstraintLayout flat01Item01Left = ViewBindings.findChildViewById(rootView, id);
      if (flat01Item01Left == null) {
        break missingId;
      }

      id = R.id.flat01_item_01_more_max;
      TextView flat01Item01MoreMax = ViewBindings.findChildViewById(rootView, id);
      if (flat01Item01MoreMax == null) {
        break missingId;
      }

      id = R.id.flat01_item_01_more_than;
      TextView flat01Item01MoreThan = ViewBindings.findChildViewById(rootView, id);
      if (flat01Item01MoreThan == null) {
        break missingId;
      }

      id = R.id.flat01_item_01_name;
      TextView flat01Item01Name = ViewBindings.findChildViewById(rootView, id);
      if (flat01Item01Name == null) {
        break missingId;
      }

      id = R.id.flat01_item_01_right;
      ConstraintLayout flat01Item01Right = ViewBindings.findChildViewById(rootView, id);
      if (flat01Item01Right == null) {
        break missingId;
      }

      id = R.id.flat01_item_01_set;
      TextView flat01Item01Set = ViewBindings.findChildViewById(rootView, id);
      if (flat01Item01Set == null) {
        break missingId;
      }

      id = R.id.flat01_item_01_set_back;
      ConstraintLayout flat01Item01SetBack = ViewBindings.findChildViewById(rootView, id);
      if (flat01Item01SetBack == null) {
        break missingId;
      }

      id = R.id.flat01_item_01_status;
      ImageView flat01Item01Status = ViewBindings.findChildViewById(rootView, id);
      if (flat01Item01Status == null) {
        break missingId;
      }

      id = R.id.spicyIcon;
      ImageView spicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (spicyIcon == null) {
        break missingId;
      }

      id = R.id.spicyLayout;
      LinearLayout spicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (spicyLayout == null) {
        break missingId;
      }

      // This is the final lookup; past it, all 22 id-based views are known to be present.
      id = R.id.spicyStep;
      TextView spicyStep = ViewBindings.findChildViewById(rootView, id);
      if (spicyStep == null) {
        break missingId;
      }

      // The root is cast once more and also supplied as flat01Item01, so two fields of the binding
      // point to the same view.
      return new FlatItem02NewWBinding((ConstraintLayout) rootView, clFakeView, eventTagView,
          flat01Item01, flat01Item01Add, flat01Item01AddImg, flat01Item01AddText, flat01Item01Cost,
          flat01Item01CostEnd, flat01Item01DcThrough, flat01Item01Dccost, flat01Item01Img,
          flat01Item01ImgBack, flat01Item01Left, flat01Item01MoreMax, flat01Item01MoreThan,
          flat01Item01Name, flat01Item01Right, flat01Item01Set, flat01Item01SetBack,
          flat01Item01Status, spicyIcon, spicyLayout, spicyStep);
    }
    // getResourceName converts the integer id into a full name of the form package:id/entry for
    // the message. An id without a resource name raises Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // Rejects an incomplete layout immediately, so no binding with a null field is ever handed
    // back to cause a failure later, at the first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
