/*
 * Holds typed references to the views of the activity_flat_red layout, so callers reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and hands the root of each included
 * sub-layout to that sub-layout's own binding class. It builds the object only after every lookup
 * has returned a view. The result never changes after construction: every reference is final and
 * set once in the private constructor, and getRoot returns the ConstraintLayout they all sit
 * under.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;
import com.dalrevex.smartdawoom.activity.VideoHelper;

public final class ActivityFlatRedBinding implements ViewBinding {
  /**
   * Root of the whole hierarchy, returned by getRoot; it is the same object as the public
   * rootLayout field, since bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addAniLayout;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final TextView batteryValue;

  @NonNull
  public final ImageView callButtonImg;

  @NonNull
  public final ConstraintLayout callButtonLayout;

  @NonNull
  public final TextView callButtonName;

  /**
   * A field typed as another binding class, like this one, wraps an included sub-layout: bind
   * finds the include's root by id and passes it to that class's bind, so the sub-layout's own
   * views are reached through this object rather than directly.
   */
  @NonNull
  public final CardTypeLayoutRedBinding cardTypeLayout;

  @NonNull
  public final ConstraintLayout cartButton;

  @NonNull
  public final ImageView cartButtonImg;

  @NonNull
  public final ConstraintLayout cartButtonLayout;

  @NonNull
  public final TextView cartButtonName;

  @NonNull
  public final TextView cartButtonText;

  @NonNull
  public final CartLayoutRedBinding cartLayout;

  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ConstraintLayout clTableview;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EnterLayoutRedBinding enterLayout;

  @NonNull
  public final TextView enterSettingView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imgFlatLogo;

  @NonNull
  public final ActivitySelectItemRedBinding itemDetailLayout;

  @NonNull
  public final ItemSetLayoutWhiteBinding itemSetLayout;

  /**
   * Kept apart from itemSetLayout: the two includes have different ids and different binding
   * classes, and bind requires both, so a layout holding only one of them fails to bind.
   */
  @NonNull
  public final ItemSetLayoutWhiteV2Binding itemSetLayoutV2;

  @NonNull
  public final ImageView ivTableview;

  @NonNull
  public final ConstraintLayout langButtonLayout;

  @NonNull
  public final LangSetLayoutRedBinding langSetLayout;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final ConstraintLayout markLayout;

  @NonNull
  public final NoTouchLayoutBinding noTouchLayout;

  @NonNull
  public final ImageView orderButtonImg;

  @NonNull
  public final ConstraintLayout orderButtonLayout;

  @NonNull
  public final TextView orderButtonName;

  @NonNull
  public final OrderLayoutRedBinding orderLayout;

  @NonNull
  public final OrderRequiredGuideLayoutBinding orderRequiredGuide;

  /**
   * Only the container view is stored; nothing in this binding creates, adds or looks up a
   * fragment inside it.
   */
  @NonNull
  public final FragmentContainerView orderResultFragmentContainer;

  @NonNull
  public final PaymentAlertRedBinding paymentAlertLayout;

  @NonNull
  public final PaymentCancelLayoutRedBinding paymentCancelLayout;

  @NonNull
  public final PaymentConfirmLayoutRedBinding paymentConfirmLayout;

  @NonNull
  public final PaymentDutchpayLayoutRedBinding paymentDutchpayLayout;

  @NonNull
  public final PickupLayoutBinding pickupLayout;

  /**
   * Not looked up by id like the other fields: bind casts the root view itself, so this field and
   * getRoot give the same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ServiceLayoutRedBinding serviceLayout;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final ConstraintLayout tableButtonLayout;

  @NonNull
  public final TextView tableButtonText;

  @NonNull
  public final TextView tableview;

  @NonNull
  public final TextView tvPickupNoti;

  /**
   * Typed as the app's VideoHelper view class; bind assigns the lookup result straight to this
   * type, so a view of any other class under this id fails with ClassCastException during bind.
   */
  @NonNull
  public final VideoHelper videoview;

  /**
   * Holds the ViewStub as found at bind time; inflating the stub later replaces it in its parent
   * with the inflated content, and this field keeps pointing at the stub, not at that content.
   */
  @NonNull
  public final ViewStub viewContent;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * Private, so instances come only from inside this class; in this class only bind calls it,
   * after every lookup has returned non-null. It stores each reference as given, with no checks of
   * its own.
   */
  private ActivityFlatRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAniLayout, @NonNull ImageView batteryIcon,
      @NonNull TextView batteryValue, @NonNull ImageView callButtonImg,
      @NonNull ConstraintLayout callButtonLayout, @NonNull TextView callButtonName,
      @NonNull CardTypeLayoutRedBinding cardTypeLayout, @NonNull ConstraintLayout cartButton,
      @NonNull ImageView cartButtonImg, @NonNull ConstraintLayout cartButtonLayout,
      @NonNull TextView cartButtonName, @NonNull TextView cartButtonText,
      @NonNull CartLayoutRedBinding cartLayout, @NonNull ConstraintLayout categoryLayout,
      @NonNull RecyclerView categoryList, @NonNull ConstraintLayout clTableview,
      @NonNull ConstraintLayout contentLayout, @NonNull EnterLayoutRedBinding enterLayout,
      @NonNull TextView enterSettingView, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imageview,
      @NonNull ImageView imgFlatLogo, @NonNull ActivitySelectItemRedBinding itemDetailLayout,
      @NonNull ItemSetLayoutWhiteBinding itemSetLayout,
      @NonNull ItemSetLayoutWhiteV2Binding itemSetLayoutV2, @NonNull ImageView ivTableview,
      @NonNull ConstraintLayout langButtonLayout, @NonNull LangSetLayoutRedBinding langSetLayout,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull ConstraintLayout markLayout,
      @NonNull NoTouchLayoutBinding noTouchLayout, @NonNull ImageView orderButtonImg,
      @NonNull ConstraintLayout orderButtonLayout, @NonNull TextView orderButtonName,
      @NonNull OrderLayoutRedBinding orderLayout,
      @NonNull OrderRequiredGuideLayoutBinding orderRequiredGuide,
      @NonNull FragmentContainerView orderResultFragmentContainer,
      @NonNull PaymentAlertRedBinding paymentAlertLayout,
      @NonNull PaymentCancelLayoutRedBinding paymentCancelLayout,
      @NonNull PaymentConfirmLayoutRedBinding paymentConfirmLayout,
      @NonNull PaymentDutchpayLayoutRedBinding paymentDutchpayLayout,
      @NonNull PickupLayoutBinding pickupLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ServiceLayoutRedBinding serviceLayout, @NonNull ImageView storeImage,
      @NonNull ConstraintLayout tableButtonLayout, @NonNull TextView tableButtonText,
      @NonNull TextView tableview, @NonNull TextView tvPickupNoti, @NonNull VideoHelper videoview,
      @NonNull ViewStub viewContent, @NonNull ImageView wifiIcon) {
    // Assignments mirror parameter order. Many parameters share a type (several ConstraintLayout,
    // ImageView and TextView ones), so swapping two of them in bind's call would still compile but
    // would wire the wrong view to a field.
    this.rootView = rootView;
    this.addAniLayout = addAniLayout;
    this.batteryIcon = batteryIcon;
    this.batteryValue = batteryValue;
    this.callButtonImg = callButtonImg;
    this.callButtonLayout = callButtonLayout;
    this.callButtonName = callButtonName;
    this.cardTypeLayout = cardTypeLayout;
    this.cartButton = cartButton;
    this.cartButtonImg = cartButtonImg;
    this.cartButtonLayout = cartButtonLayout;
    this.cartButtonName = cartButtonName;
    this.cartButtonText = cartButtonText;
    this.cartLayout = cartLayout;
    this.categoryLayout = categoryLayout;
    this.categoryList = categoryList;
    this.clTableview = clTableview;
    this.contentLayout = contentLayout;
    this.enterLayout = enterLayout;
    this.enterSettingView = enterSettingView;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.imageview = imageview;
    this.imgFlatLogo = imgFlatLogo;
    this.itemDetailLayout = itemDetailLayout;
    this.itemSetLayout = itemSetLayout;
    this.itemSetLayoutV2 = itemSetLayoutV2;
    this.ivTableview = ivTableview;
    this.langButtonLayout = langButtonLayout;
    this.langSetLayout = langSetLayout;
    this.loadingLayout = loadingLayout;
    this.markLayout = markLayout;
    this.noTouchLayout = noTouchLayout;
    this.orderButtonImg = orderButtonImg;
    this.orderButtonLayout = orderButtonLayout;
    this.orderButtonName = orderButtonName;
    this.orderLayout = orderLayout;
    this.orderRequiredGuide = orderRequiredGuide;
    this.orderResultFragmentContainer = orderResultFragmentContainer;
    this.paymentAlertLayout = paymentAlertLayout;
    this.paymentCancelLayout = paymentCancelLayout;
    this.paymentConfirmLayout = paymentConfirmLayout;
    this.paymentDutchpayLayout = paymentDutchpayLayout;
    this.pickupLayout = pickupLayout;
    this.rootLayout = rootLayout;
    this.serviceLayout = serviceLayout;
    this.storeImage = storeImage;
    this.tableButtonLayout = tableButtonLayout;
    this.tableButtonText = tableButtonText;
    this.tableview = tableview;
    this.tvPickupNoti = tvPickupNoti;
    this.videoview = videoview;
    this.viewContent = viewContent;
    this.wifiIcon = wifiIcon;
  }

  /**
   * Meets the ViewBinding contract. It is the only way to read the private rootView field, and it
   * returns the same instance as the public rootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and its layout_
   * attributes are not applied until it is added somewhere. The caller must attach or set getRoot
   * itself.
   */
  @NonNull
  public static ActivityFlatRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the given parent but always with attach false, so the inflater can build layout
   * params from parent while the returned view stays the layout's own root. With attach true,
   * LayoutInflater would return parent instead, and bind would then search the wrong view.
   */
  @NonNull
  public static ActivityFlatRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flat_red, parent, false);
    // attachToParent true needs a non-null parent: with null, addView is called on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a required view is missing, the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding for a root that is already inflated. The root must be a ConstraintLayout: it
   * is cast once for rootLayout and again for the constructor, and the first cast throws
   * ClassCastException if it is not.
   */
  @NonNull
  public static ActivityFlatRedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A failed check breaks out of this labeled block straight to the throw below, with id still
    // holding the id that failed. A full run returns from inside the block and never reaches the
    // throw. The label shares its name with the String declared after the block, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      // id is reassigned before every lookup, so at a break it always names the check that failed.
      // For example, if addAniLayout and batteryIcon are found but batteryValue is not, id holds
      // R.id.batteryValue at the break, and that resource's name is what the exception reports.
      id = R.id.addAniLayout;
      // findChildViewById searches below the root and returns null when no view there has the id.
      // Its generic result is assigned straight to the declared type, so a view of another class
      // under this id throws ClassCastException here rather than taking the null path.
      ConstraintLayout addAniLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAniLayout == null) {
        break missingId;
      }

      id = R.id.batteryIcon;
      ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.batteryValue;
      TextView batteryValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryValue == null) {
        break missingId;
      }

      id = R.id.call_button_img;
      ImageView callButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (callButtonImg == null) {
        break missingId;
      }

      id = R.id.call_button_layout;
      ConstraintLayout callButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (callButtonLayout == null) {
        break missingId;
      }

      id = R.id.call_button_name;
      TextView callButtonName = ViewBindings.findChildViewById(rootView, id);
      if (callButtonName == null) {
        break missingId;
      }

      id = R.id.card_type_layout;
      // Included layouts are first fetched as plain View, since only their own binding class knows
      // the type of the include's root.
      View cardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLayout == null) {
        break missingId;
      }
      // The nested bind is called only after the null check, so it never receives null. How it
      // checks the include's own children is its own affair, and any exception it throws passes
      // through this method unchanged instead of reaching the missing-view throw below.
      CardTypeLayoutRedBinding binding_cardTypeLayout = CardTypeLayoutRedBinding.bind(cardTypeLayout);

      id = R.id.cartButton;
      ConstraintLayout cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.cart_button_img;
      ImageView cartButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (cartButtonImg == null) {
        break missingId;
      }

      id = R.id.cart_button_layout;
      ConstraintLayout cartButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartButtonLayout == null) {
        break missingId;
      }

      id = R.id.cart_button_name;
      TextView cartButtonName = ViewBindings.findChildViewById(rootView, id);
      if (cartButtonName == null) {
        break missingId;
      }

      id = R.id.cart_button_text;
      TextView cartButtonText = ViewBindings.findChildViewById(rootView, id);
      if (cartButtonText == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      View cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }
      CartLayoutRedBinding binding_cartLayout = CartLayoutRedBinding.bind(cartLayout);

      id = R.id.categoryLayout;
      ConstraintLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.cl_tableview;
      ConstraintLayout clTableview = ViewBindings.findChildViewById(rootView, id);
      if (clTableview == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.enter_layout;
      View enterLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterLayout == null) {
        break missingId;
      }
      EnterLayoutRedBinding binding_enterLayout = EnterLayoutRedBinding.bind(enterLayout);

      id = R.id.enterSettingView;
      TextView enterSettingView = ViewBindings.findChildViewById(rootView, id);
      if (enterSettingView == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.img_flat_logo;
      ImageView imgFlatLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgFlatLogo == null) {
        break missingId;
      }

      id = R.id.itemDetailLayout;
      View itemDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLayout == null) {
        break missingId;
      }
      ActivitySelectItemRedBinding binding_itemDetailLayout = ActivitySelectItemRedBinding.bind(itemDetailLayout);

      id = R.id.itemSetLayout;
      View itemSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSetLayout == null) {
        break missingId;
      }
      ItemSetLayoutWhiteBinding binding_itemSetLayout = ItemSetLayoutWhiteBinding.bind(itemSetLayout);

      id = R.id.itemSetLayoutV2;
      View itemSetLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetLayoutV2 == null) {
        break missingId;
      }
      ItemSetLayoutWhiteV2Binding binding_itemSetLayoutV2 = ItemSetLayoutWhiteV2Binding.bind(itemSetLayoutV2);

      id = R.id.iv_tableview;
      ImageView ivTableview = ViewBindings.findChildViewById(rootView, id);
      if (ivTableview == null) {
        break missingId;
      }

      id = R.id.langButtonLayout;
      ConstraintLayout langButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (langButtonLayout == null) {
        break missingId;
      }

      id = R.id.lang_set_layout;
      View langSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (langSetLayout == null) {
        break missingId;
      }
      LangSetLayoutRedBinding binding_langSetLayout = LangSetLayoutRedBinding.bind(langSetLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.markLayout;
      ConstraintLayout markLayout = ViewBindings.findChildViewById(rootView, id);
      if (markLayout == null) {
        break missingId;
      }

      id = R.id.noTouchLayout;
      View noTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTouchLayout == null) {
        break missingId;
      }
      NoTouchLayoutBinding binding_noTouchLayout = NoTouchLayoutBinding.bind(noTouchLayout);

      id = R.id.order_button_img;
      ImageView orderButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonImg == null) {
        break missingId;
      }

      id = R.id.order_button_layout;
      ConstraintLayout orderButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonLayout == null) {
        break missingId;
      }

      id = R.id.order_button_name;
      TextView orderButtonName = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonName == null) {
        break missingId;
      }

      id = R.id.order_layout;
      View orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }
      OrderLayoutRedBinding binding_orderLayout = OrderLayoutRedBinding.bind(orderLayout);

      id = R.id.order_required_guide;
      View orderRequiredGuide = ViewBindings.findChildViewById(rootView, id);
      if (orderRequiredGuide == null) {
        break missingId;
      }
      OrderRequiredGuideLayoutBinding binding_orderRequiredGuide = OrderRequiredGuideLayoutBinding.bind(orderRequiredGuide);

      id = R.id.order_result_fragment_container;
      FragmentContainerView orderResultFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderResultFragmentContainer == null) {
        break missingId;
      }

      id = R.id.paymentAlertLayout;
      View paymentAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAlertLayout == null) {
        break missingId;
      }
      PaymentAlertRedBinding binding_paymentAlertLayout = PaymentAlertRedBinding.bind(paymentAlertLayout);

      id = R.id.paymentCancelLayout;
      View paymentCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCancelLayout == null) {
        break missingId;
      }
      PaymentCancelLayoutRedBinding binding_paymentCancelLayout = PaymentCancelLayoutRedBinding.bind(paymentCancelLayout);

      id = R.id.paymentConfirmLayout;
      View paymentConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmLayout == null) {
        break missingId;
      }
      PaymentConfirmLayoutRedBinding binding_paymentConfirmLayout = PaymentConfirmLayoutRedBinding.bind(paymentConfirmLayout);

      id = R.id.paymentDutchpayLayout;
      View paymentDutchpayLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDutchpayLayout == null) {
        break missingId;
      }
      PaymentDutchpayLayoutRedBinding binding_paymentDutchpayLayout = PaymentDutchpayLayoutRedBinding.bind(paymentDutchpayLayout);

      id = R.id.pickupLayout;
      View pickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLayout == null) {
        break missingId;
      }
      PickupLayoutBinding binding_pickupLayout = PickupLayoutBinding.bind(pickupLayout);

      // The root is cast, not searched for, and this cast sits between lookups: a root of the
      // wrong type fails here only after every earlier lookup has succeeded; otherwise the earlier
      // missing view is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.serviceLayout;
      View serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }
      ServiceLayoutRedBinding binding_serviceLayout = ServiceLayoutRedBinding.bind(serviceLayout);

      id = R.id.store_image;
      ImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.table_button_layout;
      ConstraintLayout tableButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableButtonLayout == null) {
        break missingId;
      }

      id = R.id.table_button_text;
      TextView tableButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tableButtonText == null) {
        break missingId;
      }

      id = R.id.tableview;
      TextView tableview = ViewBindings.findChildViewById(rootView, id);
      if (tableview == null) {
        break missingId;
      }

      id = R.id.tv_pickup_noti;
      TextView tvPickupNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupNoti == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoHelper videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // The stub is found by its own id only while it is still in the hierarchy. Once inflated it
      // is removed from its parent, so a later bind on the same root no longer finds the stub
      // itself.
      id = R.id.viewContent;
      ViewStub viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.wifi_icon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // Reached only when every check passed. Arguments must follow the constructor's parameter
      // order exactly, with nested entries passed as their binding objects rather than the raw
      // views, and with rootView cast again for the private root field.
      return new ActivityFlatRedBinding((ConstraintLayout) rootView, addAniLayout, batteryIcon,
          batteryValue, callButtonImg, callButtonLayout, callButtonName, binding_cardTypeLayout,
          cartButton, cartButtonImg, cartButtonLayout, cartButtonName, cartButtonText,
          binding_cartLayout, categoryLayout, categoryList, clTableview, contentLayout,
          binding_enterLayout, enterSettingView, footerLayout, headerLayout, imageview, imgFlatLogo,
          binding_itemDetailLayout, binding_itemSetLayout, binding_itemSetLayoutV2, ivTableview,
          langButtonLayout, binding_langSetLayout, binding_loadingLayout, markLayout,
          binding_noTouchLayout, orderButtonImg, orderButtonLayout, orderButtonName,
          binding_orderLayout, binding_orderRequiredGuide, orderResultFragmentContainer,
          binding_paymentAlertLayout, binding_paymentCancelLayout, binding_paymentConfirmLayout,
          binding_paymentDutchpayLayout, binding_pickupLayout, rootLayout, binding_serviceLayout,
          storeImage, tableButtonLayout, tableButtonText, tableview, tvPickupNoti, videoview,
          viewContent, wifiIcon);
    }
    // Runs only after a break. getResourceName turns the int id into its full resource name, of
    // the form package:id/entry, so the message names the missing view instead of a bare number;
    // it would throw Resources.NotFoundException itself for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull return type holds and bind never hands
    // back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
