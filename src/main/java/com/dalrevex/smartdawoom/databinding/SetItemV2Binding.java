/*
 * Binds the set_item_v2 layout to typed fields. inflate builds the view tree from that resource
 * and passes the root to bind. bind looks up eight child views by id in a fixed order, uses the
 * root itself as setRootLayoutV2, and passes them to the private constructor. The field names are
 * camel-case forms of the snake_case ids they come from, apart from eventTagView, which keeps its
 * id name. Any missing view makes bind throw, so a returned binding has no null fields.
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

public final class SetItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses R.id.eventTagView, the same id that SetItemNewWBinding looks up; resource ids are shared
   * across layouts in the package, so both layouts can carry it.
   */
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

  /**
   * The root view under its own id name; bind fills it by a cast, so it is the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout setRootLayoutV2;

  /**
   * Private, reached only from bind once all eight lookups have succeeded.
   */
  private SetItemV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView eventTagView,
      @NonNull ImageView setItemCostFake, @NonNull TextView setItemCostV2,
      @NonNull ImageView setItemNameFake, @NonNull TextView setItemNameNull,
      @NonNull TextView setItemNameV2, @NonNull TextView setItemQtyV2,
      @NonNull ImageView setItemSelectViewV2, @NonNull ConstraintLayout setRootLayoutV2) {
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
  public static SetItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to give the root layout params for that container. Attaching is a
   * separate addView, done only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static SetItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetItemV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break leaves it holding the id that failed. Lookups
    // stop at the first miss, so a layout missing several views reports only the earliest one in
    // this order.
    missingId: {
      id = R.id.eventTagView;
      TextView eventTagView = ViewBindings.findChildViewById(rootView, id);
      if (eventTagView == null) {
        break missingId;
      }

      // Example: if set_item_cost_fake is absent, eventTagView is found, id becomes
      // R.id.set_item_cost_fake, this lookup returns null, and the break skips the remaining six
      // lookups and the constructor.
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

      // The root itself, taken by a cast after all lookups; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout setRootLayoutV2 = (ConstraintLayout) rootView;

      return new SetItemV2Binding((ConstraintLayout) rootView, eventTagView, setItemCostFake,
          setItemCostV2, setItemNameFake, setItemNameNull, setItemNameV2, setItemQtyV2,
          setItemSelectViewV2, setRootLayoutV2);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
