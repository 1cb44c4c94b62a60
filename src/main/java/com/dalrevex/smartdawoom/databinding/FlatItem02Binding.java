/*
 * Binds the flat_item02 layout, an item row with image, name, price, add and spicy-level views, to
 * typed fields so callers reach each view without id lookups. inflate builds the tree from the
 * layout and hands the root to bind; bind resolves twenty-two required children in a fixed order
 * and builds the binding only when every one is present. The root serves twice, as rootView and as
 * flat01Item01, so both refer to one ConstraintLayout. A missing child stops the lookups and
 * raises a NullPointerException carrying that child's resource name.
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

public final class FlatItem02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the others: bind fails if cl_fake_view is absent from the layout.
   */
  @NonNull
  public final ConstraintLayout clFakeView;

  @NonNull
  public final TextView eventTagView;

  /**
   * Not looked up by id; bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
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
   * Declared as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View flat01Item01DcThrough;

  @NonNull
  public final TextView flat01Item01Dccost;

  /**
   * Material ShapeableImageView, so shape and stroke settings are reachable through this typed
   * reference.
   */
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
   * Parameters follow the field order; bind passes rootView in both the first and fourth
   * positions.
   */
  private FlatItem02Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFakeView, @NonNull TextView eventTagView,
      @NonNull ConstraintLayout flat01Item01, @NonNull LinearLayout flat01Item01Add,
      @NonNull ImageView flat01Item01AddImg, @NonNull TextView flat01Item01AddText,
      @NonNull TextView flat01Item01Cost, @NonNull TextView flat01Item01CostEnd,
      @NonNull View flat01Item01DcThrough, @NonNull TextView flat01Item01Dccost,
      @NonNull ShapeableImageView flat01Item01Img,
      @NonNull ShapeableImageView flat01Item01ImgBack,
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
    // Returns the same object stored in flat01Item01.
    return rootView;
  }

  @NonNull
  public static FlatItem02Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent-derived layout params; a container that
    // later adds it decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatItem02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true, so parent only supplies layout
    // params and the attach is done explicitly by addView below.
    View root = inflater.inflate(R.layout.flat_item02, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true throws here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatItem02Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first and then looks it up, so after any break the id variable names
    // exactly the view that was missing. The order decides which id is reported: if both
    // flat01_item_01_cost and spicyStep are absent, only flat01_item_01_cost appears in the
    // message.
    missingId: {
      id = R.id.cl_fake_view;
      // The lookup's result type is inferred from the variable, so a view with this id but of
      // another class fails with ClassCastException at this assignment rather than through the
      // missing-view path.
      ConstraintLayout clFakeView = ViewBindings.findChildViewById(rootView, id);
      if (clFakeView == null) {
        break missingId;
      }

      id = R.id.eventTagView;
      TextView eventTagView = ViewBindings.findChildViewById(rootView, id);
      if (eventTagView == null) {
        break missingId;
      }

      // Cast happens after the first two lookups, so a wrong root type is reported only once
      // cl_fake_view and eventTagView were found; otherwise the missing-id message comes first.
      ConstraintLayout flat01Item01 = (ConstraintLayout) rootView;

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
      // Kept as View, so any view class with this id passes the lookup.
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
      // A plain ImageView with this id would fail the inferred cast here, since the field requires
      // ShapeableImageView.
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

      // The spicy ids use camel-case entry names, unlike the underscore names above; the lookup
      // needs the exact entry as declared.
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

      id = R.id.spicyStep;
      TextView spicyStep = ViewBindings.findChildViewById(rootView, id);
      if (spicyStep == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null, so every @NonNull field in the
      // new binding holds a real view.
      return new FlatItem02Binding((ConstraintLayout) rootView, clFakeView, eventTagView,
          flat01Item01, flat01Item01Add, flat01Item01AddImg, flat01Item01AddText, flat01Item01Cost,
          flat01Item01CostEnd, flat01Item01DcThrough, flat01Item01Dccost, flat01Item01Img,
          flat01Item01ImgBack, flat01Item01Left, flat01Item01MoreMax, flat01Item01MoreThan,
          flat01Item01Name, flat01Item01Right, flat01Item01Set, flat01Item01SetBack,
          flat01Item01Status, spicyIcon, spicyLayout, spicyStep);
    }
    // getResourceName yields "package:type/entry". A missing spicyStep, for example, gives
    // "com.dalrevex.smartdawoom:id/spicyStep" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers using inflate get this same exception, because inflate ends by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
