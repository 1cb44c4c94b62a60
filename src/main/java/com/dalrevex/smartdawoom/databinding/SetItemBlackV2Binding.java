/*
 * Binds the set_item_black_v2 layout to typed references for its event tag, cost, name, quantity
 * and selection views, along with the ConstraintLayout root. inflate builds the tree and passes
 * the root to bind. bind looks up eight children below the root in order; the first one missing
 * aborts it with an exception naming that id. On success it returns an immutable holder whose
 * getRoot gives the top view.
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

public final class SetItemBlackV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventTagView;

  @NonNull
  public final ImageView setItemCostFake;

  @NonNull
  public final TextView setItemCostV2;

  @NonNull
  public final ImageView setItemNameFake;

  @NonNull
  public final TextView setItemNameNull;

  @NonNull
  public final TextView setItemNameV2;

  @NonNull
  public final TextView setItemQtyV2;

  @NonNull
  public final ImageView setItemSelectViewV2;

  @NonNull
  public final ConstraintLayout setRootLayoutV2;

  private SetItemBlackV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventTagView, @NonNull ImageView setItemCostFake,
      @NonNull TextView setItemCostV2, @NonNull ImageView setItemNameFake,
      @NonNull TextView setItemNameNull, @NonNull TextView setItemNameV2,
      @NonNull TextView setItemQtyV2, @NonNull ImageView setItemSelectViewV2,
      @NonNull ConstraintLayout setRootLayoutV2) {
    this.rootView = rootView;
    this.eventTagView = eventTagView;
    this.setItemCostFake = setItemCostFake;
    this.setItemCostV2 = setItemCostV2;
    this.setItemNameFake = setItemNameFake;
    this.setItemNameNull = setItemNameNull;
    this.setItemNameV2 = setItemNameV2;
    this.setItemQtyV2 = setItemQtyV2;
    this.setItemSelectViewV2 = setItemSelectViewV2;
    this.setRootLayoutV2 = setRootLayoutV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetItemBlackV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetItemBlackV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but leaves attaching to the explicit addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.set_item_black_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetItemBlackV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.eventTagView;
      TextView eventTagView = ViewBindings.findChildViewById(rootView, id);
      if (eventTagView == null) {
        break missingId;
      }

      // Lookup order decides what is reported. If set_item_cost_fake and set_item_name_fake are
      // both missing, only set_item_cost_fake appears in the message, because the block is left at
      // the first null.
      id = R.id.set_item_cost_fake;
      ImageView setItemCostFake = ViewBindings.findChildViewById(rootView, id);
      if (setItemCostFake == null) {
        break missingId;
      }

      id = R.id.set_item_cost_v2;
      TextView setItemCostV2 = ViewBindings.findChildViewById(rootView, id);
      if (setItemCostV2 == null) {
        break missingId;
      }

      id = R.id.set_item_name_fake;
      ImageView setItemNameFake = ViewBindings.findChildViewById(rootView, id);
      if (setItemNameFake == null) {
        break missingId;
      }

      id = R.id.set_item_name_null;
      TextView setItemNameNull = ViewBindings.findChildViewById(rootView, id);
      if (setItemNameNull == null) {
        break missingId;
      }

      id = R.id.set_item_name_v2;
      TextView setItemNameV2 = ViewBindings.findChildViewById(rootView, id);
      if (setItemNameV2 == null) {
        break missingId;
      }

      id = R.id.set_item_qty_v2;
      TextView setItemQtyV2 = ViewBindings.findChildViewById(rootView, id);
      if (setItemQtyV2 == null) {
        break missingId;
      }

      id = R.id.set_item_select_view_v2;
      ImageView setItemSelectViewV2 = ViewBindings.findChildViewById(rootView, id);
      if (setItemSelectViewV2 == null) {
        break missingId;
      }

      // The root doubles as setRootLayoutV2. Because the cast comes after all eight lookups, a
      // root that is not a ConstraintLayout fails with ClassCastException only when every child
      // exists.
      ConstraintLayout setRootLayoutV2 = (ConstraintLayout) rootView;

      // The root goes in twice, as rootView and as setRootLayoutV2, so both fields refer to one
      // object.
      return new SetItemBlackV2Binding((ConstraintLayout) rootView, eventTagView, setItemCostFake,
          setItemCostV2, setItemNameFake, setItemNameNull, setItemNameV2, setItemQtyV2,
          setItemSelectViewV2, setRootLayoutV2);
    }
    // The resource name reads like "com.dalrevex.smartdawoom:id/set_item_qty_v2", naming the first
    // missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
