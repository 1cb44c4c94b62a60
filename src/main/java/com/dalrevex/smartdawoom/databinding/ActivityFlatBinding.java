/*
 * Binds the views of the activity_flat layout to typed fields, so callers reach each header,
 * footer, button, list and included sub-layout without their own findViewById calls. inflate turns
 * the layout resource into a view tree and passes its root to bind. bind looks up every required
 * id under that root, wraps each included layout in that layout's own binding class, and hands the
 * results to the private constructor. Because an instance can only be made through bind, a tree
 * missing any of these ids fails with a NullPointerException instead of yielding a partly filled
 * object. Instances hold view and binding references and nothing else.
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
 * Final and with a private constructor, so neither a subclass nor outside code can build an
 * instance that skipped bind's checks.
 */
public final class ActivityFlatBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind fills it with the same object it also stores
   * in rootLayout, so the two fields always refer to one view.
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
   * Nested bindings such as this one wrap an included layout. bind finds the include's root by id
   * and passes it to that layout's own bind, so callers reach the inner views through this field.
   */
  @NonNull
  public final CardTypeLayoutBinding cardTypeLayout;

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
  public final CartLayoutBinding cartLayout;

  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ConstraintLayout clTableview;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EnterLayoutBinding enterLayout;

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
  public final ActivitySelectItemBinding itemDetailLayout;

  @NonNull
  public final ItemSetLayoutBlackBinding itemSetLayout;

  @NonNull
  public final ItemSetLayoutBlackV2Binding itemSetLayoutV2;

  @NonNull
  public final ImageView ivTableview;

  @NonNull
  public final ConstraintLayout langButtonLayout;

  @NonNull
  public final LangSetLayoutBinding langSetLayout;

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
  public final OrderLayoutBinding orderLayout;

  @NonNull
  public final OrderRequiredGuideLayoutBinding orderRequiredGuide;

  /**
   * Holds only the container view; whatever fragment is placed in it is managed by a
   * FragmentManager, not tracked by this binding.
   */
  @NonNull
  public final FragmentContainerView orderResultFragmentContainer;

  @NonNull
  public final PaymentAlertBinding paymentAlertLayout;

  @NonNull
  public final PaymentCancelLayoutBinding paymentCancelLayout;

  @NonNull
  public final PaymentConfirmLayoutBinding paymentConfirmLayout;

  @NonNull
  public final PaymentDutchpayLayoutBinding paymentDutchpayLayout;

  @NonNull
  public final PickupLayoutBinding pickupLayout;

  /**
   * Same object as rootView. bind casts the root to get it rather than searching for it, because
   * the child lookup only scans beneath the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ServiceLayoutBinding serviceLayout;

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

  @NonNull
  public final VideoHelper videoview;

  /**
   * Refers to the stub as found at bind time. After inflation the stub leaves the hierarchy, so
   * the inflated content must be taken from the stub's inflate return value, not from this field.
   */
  @NonNull
  public final ViewStub viewContent;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * Private and reached only from bind, after every view lookup has passed its null check. That is
   * what lets each view field be declared non-null; the parameters come in the same order as the
   * lookups in bind.
   */
  private ActivityFlatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAniLayout, @NonNull ImageView batteryIcon,
      @NonNull TextView batteryValue, @NonNull ImageView callButtonImg,
      @NonNull ConstraintLayout callButtonLayout, @NonNull TextView callButtonName,
      @NonNull CardTypeLayoutBinding cardTypeLayout, @NonNull ConstraintLayout cartButton,
      @NonNull ImageView cartButtonImg, @NonNull ConstraintLayout cartButtonLayout,
      @NonNull TextView cartButtonName, @NonNull TextView cartButtonText,
      @NonNull CartLayoutBinding cartLayout, @NonNull ConstraintLayout categoryLayout,
      @NonNull RecyclerView categoryList, @NonNull ConstraintLayout clTableview,
      @NonNull ConstraintLayout contentLayout, @NonNull EnterLayoutBinding enterLayout,
      @NonNull TextView enterSettingView, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imageview,
      @NonNull ImageView imgFlatLogo, @NonNull ActivitySelectItemBinding itemDetailLayout,
      @NonNull ItemSetLayoutBlackBinding itemSetLayout,
      @NonNull ItemSetLayoutBlackV2Binding itemSetLayoutV2, @NonNull ImageView ivTableview,
      @NonNull ConstraintLayout langButtonLayout, @NonNull LangSetLayoutBinding langSetLayout,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull ConstraintLayout markLayout,
      @NonNull NoTouchLayoutBinding noTouchLayout, @NonNull ImageView orderButtonImg,
      @NonNull ConstraintLayout orderButtonLayout, @NonNull TextView orderButtonName,
      @NonNull OrderLayoutBinding orderLayout,
      @NonNull OrderRequiredGuideLayoutBinding orderRequiredGuide,
      @NonNull FragmentContainerView orderResultFragmentContainer,
      @NonNull PaymentAlertBinding paymentAlertLayout,
      @NonNull PaymentCancelLayoutBinding paymentCancelLayout,
      @NonNull PaymentConfirmLayoutBinding paymentConfirmLayout,
      @NonNull PaymentDutchpayLayoutBinding paymentDutchpayLayout,
      @NonNull PickupLayoutBinding pickupLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ServiceLayoutBinding serviceLayout, @NonNull ImageView storeImage,
      @NonNull ConstraintLayout tableButtonLayout, @NonNull TextView tableButtonText,
      @NonNull TextView tableview, @NonNull TextView tvPickupNoti, @NonNull VideoHelper videoview,
      @NonNull ViewStub viewContent, @NonNull ImageView wifiIcon) {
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
   * Returns the stored root without searching again, so repeated calls yield the same
   * ConstraintLayout. This is the view to hand to setContentView or to return as a fragment's
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With no parent, the
   * root's layout_ attributes have nothing to turn them into LayoutParams, so they are dropped
   * until the view is added somewhere.
   */
  @NonNull
  public static ActivityFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attaching
    // on, it would return the parent instead of the layout root, and bind needs the root itself.
    // The parent is still passed so the root gets LayoutParams matching it.
    View root = inflater.inflate(R.layout.activity_flat, parent, false);
    // Attaching is done here by hand. Callers passing true must also pass a non-null parent, since
    // addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if it throws for a missing view, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree, such as one inflated elsewhere. rootView must be a
   * ConstraintLayout, because it is cast to that type for both rootLayout and the stored root; any
   * other type throws ClassCastException once the lookups get that far.
   */
  @NonNull
  public static ActivityFlatBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order that matches the constructor's parameters, and the first absent
    // id ends the block, so only that one is reported. For example, if both cart_button and
    // wifi_icon are absent, the message names cart_button, and wifi_icon is never checked.
    missingId: {
      // Each step writes id before searching, so on a break id still holds the value that failed.
      id = R.id.add_ani_layout;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches. Its result is cast to the declared local type, so a view of the
      // wrong class under this id throws ClassCastException instead of breaking out.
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
      // Included layouts are first fetched as a plain View, because only their own binding class
      // knows the concrete root type.
      View cardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLayout == null) {
        break missingId;
      }
      // The include is bound here, before the next lookup. So the nested object is built even if a
      // later id turns out to be missing, and in that case it is simply discarded with the other
      // locals when bind throws.
      CardTypeLayoutBinding binding_cardTypeLayout = CardTypeLayoutBinding.bind(cardTypeLayout);

      id = R.id.cart_button;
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

      id = R.id.cart_layout;
      View cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }
      CartLayoutBinding binding_cartLayout = CartLayoutBinding.bind(cartLayout);

      id = R.id.categoryLayout;
      ConstraintLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.category_list;
      // bind sets no adapter or layout manager on the list; any such setup comes from the layout
      // attributes or from the caller.
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.cl_tableview;
      ConstraintLayout clTableview = ViewBindings.findChildViewById(rootView, id);
      if (clTableview == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.enter_layout;
      View enterLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterLayout == null) {
        break missingId;
      }
      EnterLayoutBinding binding_enterLayout = EnterLayoutBinding.bind(enterLayout);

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

      id = R.id.item_detail_layout;
      View itemDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLayout == null) {
        break missingId;
      }
      // ActivitySelectItemBinding.bind is applied to an included copy of that layout, so its
      // fields here point at views inside this tree, not at another screen's views.
      ActivitySelectItemBinding binding_itemDetailLayout = ActivitySelectItemBinding.bind(itemDetailLayout);

      id = R.id.item_set_layout;
      View itemSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSetLayout == null) {
        break missingId;
      }
      ItemSetLayoutBlackBinding binding_itemSetLayout = ItemSetLayoutBlackBinding.bind(itemSetLayout);

      id = R.id.item_set_layout_v2;
      View itemSetLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetLayoutV2 == null) {
        break missingId;
      }
      ItemSetLayoutBlackV2Binding binding_itemSetLayoutV2 = ItemSetLayoutBlackV2Binding.bind(itemSetLayoutV2);

      id = R.id.iv_tableview;
      ImageView ivTableview = ViewBindings.findChildViewById(rootView, id);
      if (ivTableview == null) {
        break missingId;
      }

      id = R.id.lang_button_layout;
      ConstraintLayout langButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (langButtonLayout == null) {
        break missingId;
      }

      id = R.id.lang_set_layout;
      View langSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (langSetLayout == null) {
        break missingId;
      }
      LangSetLayoutBinding binding_langSetLayout = LangSetLayoutBinding.bind(langSetLayout);

      id = R.id.loading_layout;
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
      OrderLayoutBinding binding_orderLayout = OrderLayoutBinding.bind(orderLayout);

      id = R.id.order_required_guide;
      View orderRequiredGuide = ViewBindings.findChildViewById(rootView, id);
      if (orderRequiredGuide == null) {
        break missingId;
      }
      OrderRequiredGuideLayoutBinding binding_orderRequiredGuide = OrderRequiredGuideLayoutBinding.bind(orderRequiredGuide);

      id = R.id.order_result_fragment_container;
      // Found like any other view. The container only needs to exist at bind time; fragments are
      // added to it later through a FragmentManager.
      FragmentContainerView orderResultFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderResultFragmentContainer == null) {
        break missingId;
      }

      id = R.id.payment_alert_layout;
      View paymentAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAlertLayout == null) {
        break missingId;
      }
      PaymentAlertBinding binding_paymentAlertLayout = PaymentAlertBinding.bind(paymentAlertLayout);

      id = R.id.payment_cancel_layout;
      View paymentCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCancelLayout == null) {
        break missingId;
      }
      PaymentCancelLayoutBinding binding_paymentCancelLayout = PaymentCancelLayoutBinding.bind(paymentCancelLayout);

      id = R.id.payment_confirm_layout;
      View paymentConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmLayout == null) {
        break missingId;
      }
      PaymentConfirmLayoutBinding binding_paymentConfirmLayout = PaymentConfirmLayoutBinding.bind(paymentConfirmLayout);

      id = R.id.payment_dutchpay_layout;
      View paymentDutchpayLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDutchpayLayout == null) {
        break missingId;
      }
      PaymentDutchpayLayoutBinding binding_paymentDutchpayLayout = PaymentDutchpayLayoutBinding.bind(paymentDutchpayLayout);

      id = R.id.pickup_layout;
      View pickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLayout == null) {
        break missingId;
      }
      PickupLayoutBinding binding_pickupLayout = PickupLayoutBinding.bind(pickupLayout);

      // This step has no id and cannot break. The root is cast, not searched for, because
      // findChildViewById never returns rootView itself.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.service_layout;
      View serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }
      ServiceLayoutBinding binding_serviceLayout = ServiceLayoutBinding.bind(serviceLayout);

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
      // The lookup's cast requires the view under this id to be a VideoHelper or a subclass; any
      // other class throws ClassCastException rather than the missing-view exception.
      VideoHelper videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.view_content;
      // A ViewStub is found only while it has not been inflated. Once inflated it is replaced in
      // its parent, so binding the same tree again afterwards would break here at view_content.
      ViewStub viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id in the block was found.
      id = R.id.wifi_icon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. Many neighbours share a type, such as the
      // ConstraintLayout, ImageView and TextView runs, so a swap would still compile and quietly
      // put views into the wrong fields.
      return new ActivityFlatBinding((ConstraintLayout) rootView, addAniLayout, batteryIcon,
          batteryValue, callButtonImg, callButtonLayout, callButtonName, binding_cardTypeLayout,
          cartButton, cartButtonImg, cartButtonLayout, cartButtonName, cartButtonText,
          binding_cartLayout, categoryLayout, categoryList, clTableview, contentLayout,
          binding_enterLayout, enterSettingView, footerLayout, headerLayout, imageview, imgFlatLogo,
          binding_itemDetailLayout, binding_itemSetLayout, binding_itemSetLayoutV2, ivTableview,
          langButtonLayout, binding_langSetLayout, binding_loadingLayout, markLayout,
          binding_noTouchLayout, orderButtonImg, orderButtonLayout, orderButtonName, binding_orderLayout,
          binding_orderRequiredGuide, orderResultFragmentContainer, binding_paymentAlertLayout,
          binding_paymentCancelLayout, binding_paymentConfirmLayout, binding_paymentDutchpayLayout,
          binding_pickupLayout, rootLayout, binding_serviceLayout, storeImage, tableButtonLayout,
          tableButtonText, tableview, tvPickupNoti, videoview, viewContent, wifiIcon);
    }
    // Here id is always the last R.id assigned before the break, so it belongs to this app's
    // resources and resolves to a name like "com.dalrevex.smartdawoom:id/battery_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // This line runs only when the block was left by a break, since the sole other exit is the
    // return inside it. The message joins the fixed prefix with the resolved name, for example
    // ending in id/wifi_icon when that view is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
