/*
 * Binds every view of the activity_flat_new_w layout to a typed, final field so callers reach each
 * view directly instead of looking it up by id. Callers either use inflate, which builds the view
 * tree from the layout resource and passes its root to bind, or call bind on a root they already
 * have. bind finds each required child by id, wraps each included sub-layout in its own binding
 * class, and hands everything to the private constructor. A binding is only returned when every id
 * is found; otherwise bind throws a NullPointerException naming the first id that is missing.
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

/**
 * The private constructor sets each public final field once, so an instance exists only through
 * bind or inflate and its fields never change afterwards.
 */
public final class ActivityFlatNewWBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other class fails with a ClassCastException and no binding
   * is produced.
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
   * Holds a binding built by CardTypeLayoutRedBinding.bind from the included view, not the view
   * itself, so that layout's children are reached through this object's own fields. Every field
   * whose type ends in Binding is filled the same way.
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
  public final CartLayoutNewWBinding cartLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ConstraintLayout clTableview;

  /**
   * Typed as plain View, like tableLine, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View clTableviewPoint;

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

  /**
   * bind needs both this and itemSetLayoutV2, so a layout variant that has only one of the two
   * item-set includes fails to bind.
   */
  @NonNull
  public final ItemSetLayoutWhiteBinding itemSetLayout;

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
  public final OrderLayoutNewWBinding orderLayout;

  @NonNull
  public final OrderRequiredGuideLayoutBinding orderRequiredGuide;

  /**
   * bind only checks that this container exists; it adds no fragment to it.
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
   * The same object as rootView. bind fills it by casting the root instead of looking up an id, so
   * it gets no missing-view check and is never a different view from getRoot().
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
  public final View tableLine;

  @NonNull
  public final TextView tableview;

  @NonNull
  public final TextView tvPickupNoti;

  /**
   * A VideoHelper from the app's activity package. findChildViewById is generic, so the cast to
   * VideoHelper happens when its result is assigned, and a view of another class under
   * R.id.videoview throws ClassCastException there.
   */
  @NonNull
  public final VideoHelper videoview;

  /**
   * Holds the ViewStub itself, not whatever it later inflates. After ViewStub.inflate the stub is
   * removed from the hierarchy, so this field then refers to a detached stub.
   */
  @NonNull
  public final ViewStub viewContent;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * Only stores its arguments and does no lookups or checks. Many parameters share a type, such as
   * ConstraintLayout, TextView and ImageView, so a swapped pair in bind's call would still
   * compile. The argument order there must match this parameter list exactly.
   */
  private ActivityFlatNewWBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAniLayout, @NonNull ImageView batteryIcon,
      @NonNull TextView batteryValue, @NonNull ImageView callButtonImg,
      @NonNull ConstraintLayout callButtonLayout, @NonNull TextView callButtonName,
      @NonNull CardTypeLayoutRedBinding cardTypeLayout, @NonNull ConstraintLayout cartButton,
      @NonNull ImageView cartButtonImg, @NonNull ConstraintLayout cartButtonLayout,
      @NonNull TextView cartButtonName, @NonNull TextView cartButtonText,
      @NonNull CartLayoutNewWBinding cartLayout, @NonNull RecyclerView categoryList,
      @NonNull ConstraintLayout clTableview, @NonNull View clTableviewPoint,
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
      @NonNull OrderLayoutNewWBinding orderLayout,
      @NonNull OrderRequiredGuideLayoutBinding orderRequiredGuide,
      @NonNull FragmentContainerView orderResultFragmentContainer,
      @NonNull PaymentAlertRedBinding paymentAlertLayout,
      @NonNull PaymentCancelLayoutRedBinding paymentCancelLayout,
      @NonNull PaymentConfirmLayoutRedBinding paymentConfirmLayout,
      @NonNull PaymentDutchpayLayoutRedBinding paymentDutchpayLayout,
      @NonNull PickupLayoutBinding pickupLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ServiceLayoutRedBinding serviceLayout, @NonNull ImageView storeImage,
      @NonNull ConstraintLayout tableButtonLayout, @NonNull TextView tableButtonText,
      @NonNull View tableLine, @NonNull TextView tableview, @NonNull TextView tvPickupNoti,
      @NonNull VideoHelper videoview, @NonNull ViewStub viewContent, @NonNull ImageView wifiIcon) {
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
    this.categoryList = categoryList;
    this.clTableview = clTableview;
    this.clTableviewPoint = clTableviewPoint;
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
    this.tableLine = tableLine;
    this.tableview = tableview;
    this.tvPickupNoti = tvPickupNoti;
    this.videoview = videoview;
    this.viewContent = viewContent;
    this.wifiIcon = wifiIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same instance as rootLayout, as required by ViewBinding.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   * The caller must add it to a window or parent itself, for example by passing getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityFlatNewWBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a parent and attachToParent false,
   * the parent only supplies layout params for the root.
   */
  @NonNull
  public static ActivityFlatNewWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout's own root rather than the
    // parent. Attaching is then done by hand below, and bind always receives the correct view.
    View root = inflater.inflate(R.layout.activity_flat_new_w, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If an id is missing, the exception is thrown after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on an existing tree, such as one from setContentView or from inflate. It checks the ids
   * in a fixed order and stops at the first one not found. For example, if both battery_icon and
   * wifiIcon are missing, only battery_icon is reported.
   */
  @NonNull
  public static ActivityFlatNewWBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // A labeled block: the success path returns from inside it, and any break skips straight to
    // the error reporting after it.
    missingId: {
      // id is set before each lookup so that at a break it still holds the id that failed. For
      // example, if addAniLayout and battery_icon are found but battery_value is not, id equals
      // R.id.battery_value when control leaves the block.
      id = R.id.addAniLayout;
      // findChildViewById returns null when no view with the id is found. A null here is the only
      // condition that ends the block early.
      ConstraintLayout addAniLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAniLayout == null) {
        break missingId;
      }

      id = R.id.battery_icon;
      ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.battery_value;
      TextView batteryValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryValue == null) {
        break missingId;
      }

      id = R.id.callButtonImg;
      ImageView callButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (callButtonImg == null) {
        break missingId;
      }

      id = R.id.callButtonLayout;
      ConstraintLayout callButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (callButtonLayout == null) {
        break missingId;
      }

      id = R.id.callButtonName;
      TextView callButtonName = ViewBindings.findChildViewById(rootView, id);
      if (callButtonName == null) {
        break missingId;
      }

      id = R.id.card_type_layout;
      // An included layout is fetched as a plain View, because its class is decided by the
      // included layout's root. Its own binding is created on the next line.
      View cardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLayout == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence. Anything it does on failure happens
      // before ids later in this list are checked.
      CardTypeLayoutRedBinding binding_cardTypeLayout = CardTypeLayoutRedBinding.bind(cardTypeLayout);

      id = R.id.cartButton;
      ConstraintLayout cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.cartButtonImg;
      ImageView cartButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (cartButtonImg == null) {
        break missingId;
      }

      id = R.id.cartButtonLayout;
      ConstraintLayout cartButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartButtonLayout == null) {
        break missingId;
      }

      id = R.id.cartButtonName;
      TextView cartButtonName = ViewBindings.findChildViewById(rootView, id);
      if (cartButtonName == null) {
        break missingId;
      }

      id = R.id.cartButtonText;
      TextView cartButtonText = ViewBindings.findChildViewById(rootView, id);
      if (cartButtonText == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      View cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }
      CartLayoutNewWBinding binding_cartLayout = CartLayoutNewWBinding.bind(cartLayout);

      // Only found, not configured: bind attaches no adapter or layout manager to the
      // RecyclerView.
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

      id = R.id.clTableviewPoint;
      View clTableviewPoint = ViewBindings.findChildViewById(rootView, id);
      if (clTableviewPoint == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Same include pattern as card_type_layout: a required view first, then its own binding.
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

      id = R.id.footer_layout;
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

      // The field type here is ActivitySelectItemRedBinding, so the include under
      // R.id.itemDetailLayout must have that layout's structure for the nested bind to succeed.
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

      // The resource id is itemSetLayout_v2 while the field is itemSetLayoutV2; renaming either
      // side of the layout id changes this lookup.
      id = R.id.itemSetLayout_v2;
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

      id = R.id.mark_layout;
      ConstraintLayout markLayout = ViewBindings.findChildViewById(rootView, id);
      if (markLayout == null) {
        break missingId;
      }

      id = R.id.no_touch_layout;
      View noTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTouchLayout == null) {
        break missingId;
      }
      NoTouchLayoutBinding binding_noTouchLayout = NoTouchLayoutBinding.bind(noTouchLayout);

      id = R.id.orderButtonImg;
      ImageView orderButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonImg == null) {
        break missingId;
      }

      id = R.id.orderButtonLayout;
      ConstraintLayout orderButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonLayout == null) {
        break missingId;
      }

      id = R.id.orderButtonName;
      TextView orderButtonName = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonName == null) {
        break missingId;
      }

      id = R.id.order_layout;
      View orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }
      OrderLayoutNewWBinding binding_orderLayout = OrderLayoutNewWBinding.bind(orderLayout);

      id = R.id.order_required_guide;
      View orderRequiredGuide = ViewBindings.findChildViewById(rootView, id);
      if (orderRequiredGuide == null) {
        break missingId;
      }
      OrderRequiredGuideLayoutBinding binding_orderRequiredGuide = OrderRequiredGuideLayoutBinding.bind(orderRequiredGuide);

      // FragmentContainerView is found like any other child; being a container for fragments gives
      // it no special handling here.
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

      // This is the last include in the sequence. Every nested binding is created before the root
      // cast and the remaining plain-view lookups below.
      id = R.id.pickupLayout;
      View pickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLayout == null) {
        break missingId;
      }
      PickupLayoutBinding binding_pickupLayout = PickupLayoutBinding.bind(pickupLayout);

      // No lookup and no null check: the root is cast in place. If it is not a ConstraintLayout, a
      // ClassCastException is thrown here instead of the NullPointerException used for missing
      // ids.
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

      id = R.id.tableButtonLayout;
      ConstraintLayout tableButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableButtonLayout == null) {
        break missingId;
      }

      id = R.id.tableButtonText;
      TextView tableButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tableButtonText == null) {
        break missingId;
      }

      id = R.id.tableLine;
      View tableLine = ViewBindings.findChildViewById(rootView, id);
      if (tableLine == null) {
        break missingId;
      }

      id = R.id.tableview;
      TextView tableview = ViewBindings.findChildViewById(rootView, id);
      if (tableview == null) {
        break missingId;
      }

      id = R.id.tvPickupNoti;
      TextView tvPickupNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupNoti == null) {
        break missingId;
      }

      // The assignment casts the found view to VideoHelper. A different view class under this id
      // fails with ClassCastException, not through the null check.
      id = R.id.videoview;
      VideoHelper videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // The ViewStub must still be in the tree when bind runs, or this lookup returns null and
      // view_content is reported missing.
      id = R.id.view_content;
      ViewStub viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every required id in the list was found.
      id = R.id.wifiIcon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for the constructor, and the arguments follow
      // the constructor's order exactly. Nested bindings are passed in place of their raw included
      // views.
      return new ActivityFlatNewWBinding((ConstraintLayout) rootView, addAniLayout, batteryIcon,
          batteryValue, callButtonImg, callButtonLayout, callButtonName, binding_cardTypeLayout,
          cartButton, cartButtonImg, cartButtonLayout, cartButtonName, cartButtonText,
          binding_cartLayout, categoryList, clTableview, clTableviewPoint, contentLayout,
          binding_enterLayout, enterSettingView, footerLayout, headerLayout, imageview, imgFlatLogo,
          binding_itemDetailLayout, binding_itemSetLayout, binding_itemSetLayoutV2, ivTableview,
          langButtonLayout, binding_langSetLayout, binding_loadingLayout, markLayout,
          binding_noTouchLayout, orderButtonImg, orderButtonLayout, orderButtonName,
          binding_orderLayout, binding_orderRequiredGuide, orderResultFragmentContainer,
          binding_paymentAlertLayout, binding_paymentCancelLayout, binding_paymentConfirmLayout,
          binding_paymentDutchpayLayout, binding_pickupLayout, rootLayout, binding_serviceLayout,
          storeImage, tableButtonLayout, tableButtonText, tableLine, tableview, tvPickupNoti,
          videoview, viewContent, wifiIcon);
    }
    // Gives the full resource name in package:type/entry form, for example
    // "com.dalrevex.smartdawoom:id/wifiIcon". This makes the message name the layout id, not a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it propagates through bind and inflate to their
    // caller and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
