/*
 * Binds the set_item_select_black_v2 layout to typed fields. It has the same fields and lookup
 * order as SetItemSelectV2Binding but inflates a different layout resource. inflate builds the
 * tree and passes the root to bind, and bind looks up seven child views and reuses the root as
 * sisvRootLayout. If any lookup fails, bind throws, and no partly filled binding is ever returned.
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

public final class SetItemSelectBlackV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout sisvClQtyLayout;

  @NonNull
  public final ImageView sisvIvItemClose;

  @NonNull
  public final ImageView sisvIvQtyMinus;

  @NonNull
  public final ImageView sisvIvQtyPlus;

  /**
   * The same object as rootView, obtained in bind by a cast rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout sisvRootLayout;

  @NonNull
  public final TextView sisvTvItemCost;

  @NonNull
  public final TextView sisvTvItemName;

  @NonNull
  public final TextView sisvTvQtyValue;

  /**
   * Only bind calls this, after checking each view is non-null.
   */
  private SetItemSelectBlackV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sisvClQtyLayout, @NonNull ImageView sisvIvItemClose,
      @NonNull ImageView sisvIvQtyMinus, @NonNull ImageView sisvIvQtyPlus,
      @NonNull ConstraintLayout sisvRootLayout, @NonNull TextView sisvTvItemCost,
      @NonNull TextView sisvTvItemName, @NonNull TextView sisvTvQtyValue) {
    this.rootView = rootView;
    this.sisvClQtyLayout = sisvClQtyLayout;
    this.sisvIvItemClose = sisvIvItemClose;
    this.sisvIvQtyMinus = sisvIvQtyMinus;
    this.sisvIvQtyPlus = sisvIvQtyPlus;
    this.sisvRootLayout = sisvRootLayout;
    this.sisvTvItemCost = sisvTvItemCost;
    this.sisvTvItemName = sisvTvItemName;
    this.sisvTvQtyValue = sisvTvQtyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetItemSelectBlackV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent gives the root layout params suited to that container. Attachment
   * is left to the explicit addView, which needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static SetItemSelectBlackV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_item_select_black_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetItemSelectBlackV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found; the
    // first absent view in this order is the one reported.
    missingId: {
      id = R.id.sisv_cl_qty_layout;
      ConstraintLayout sisvClQtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (sisvClQtyLayout == null) {
        break missingId;
      }

      id = R.id.sisv_iv_item_close;
      ImageView sisvIvItemClose = ViewBindings.findChildViewById(rootView, id);
      if (sisvIvItemClose == null) {
        break missingId;
      }

      id = R.id.sisv_iv_qty_minus;
      ImageView sisvIvQtyMinus = ViewBindings.findChildViewById(rootView, id);
      if (sisvIvQtyMinus == null) {
        break missingId;
      }

      id = R.id.sisv_iv_qty_plus;
      ImageView sisvIvQtyPlus = ViewBindings.findChildViewById(rootView, id);
      if (sisvIvQtyPlus == null) {
        break missingId;
      }

      // This cast sets no id and cannot break out, so a reported failure always names one of the
      // looked-up views. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the last three lookups run.
      ConstraintLayout sisvRootLayout = (ConstraintLayout) rootView;

      id = R.id.sisv_tv_item_cost;
      TextView sisvTvItemCost = ViewBindings.findChildViewById(rootView, id);
      if (sisvTvItemCost == null) {
        break missingId;
      }

      id = R.id.sisv_tv_item_name;
      TextView sisvTvItemName = ViewBindings.findChildViewById(rootView, id);
      if (sisvTvItemName == null) {
        break missingId;
      }

      // Example: if only sisv_tv_qty_value is absent, the six earlier lookups succeed, id becomes
      // R.id.sisv_tv_qty_value, this check breaks, and the exception message ends with that view's
      // resource name.
      id = R.id.sisv_tv_qty_value;
      TextView sisvTvQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (sisvTvQtyValue == null) {
        break missingId;
      }

      return new SetItemSelectBlackV2Binding((ConstraintLayout) rootView, sisvClQtyLayout,
          sisvIvItemClose, sisvIvQtyMinus, sisvIvQtyPlus, sisvRootLayout, sisvTvItemCost,
          sisvTvItemName, sisvTvQtyValue);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
