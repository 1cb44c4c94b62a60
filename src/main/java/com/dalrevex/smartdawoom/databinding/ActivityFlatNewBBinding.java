/*
 * Binds the views of the activity_flat_new_b layout to typed final fields, so callers reach each
 * widget and each included sub-layout without repeated findViewById calls. Control runs inflate,
 * then bind, then the private constructor. inflate builds the tree from
 * R.layout.activity_flat_new_b. bind looks up every required child by resource id in a fixed
 * order, and the constructor stores what it found. Included sub-layouts are wrapped in their own
 * binding classes, so their children are reached through fields such as cartLayout or orderLayout.
 * Any required view that is absent makes bind throw, so a returned instance never has an unset
 * field.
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
 * The tree is read only once, in bind, so later changes to it, such as removing or replacing a
 * child, are not reflected in these final fields.
 */
public final class ActivityFlatNewBBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as rootLayout, because bind
   * casts the one root view for both.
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
   * Holds the view with id card_type_layout wrapped by CardTypeLayoutBinding.bind, so that
   * include's children are reached as cardTypeLayout's own fields rather than through this class.
   * Every other field typed as a Binding class follows the same pattern.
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
  public final CartLayoutNewBBinding cartLayout;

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
  public final OrderLayoutNewBBinding orderLayout;

  @NonNull
  public final OrderRequiredGuideLayoutBinding orderRequiredGuide;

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
   * Same instance as rootView, exposed publicly under the root's id name. bind gets it by casting
   * the root, not by an id lookup.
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

  /**
   * Typed as the app's VideoHelper class. The assignment in bind casts the found view to it, so
   * the view at R.id.videoview must be a VideoHelper or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final VideoHelper videoview;

  /**
   * Refers to the stub itself, not to any layout it may later inflate. Once the stub is inflated,
   * it is no longer in the tree, so this field then points at a detached view.
   */
  @NonNull
  public final ViewStub viewContent;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * Private so that instances come only from bind, which has already checked each looked-up view
   * for null before calling here.
   */
  private ActivityFlatNewBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAniLayout, @NonNull ImageView batteryIcon,
      @NonNull TextView batteryValue, @NonNull ImageView callButtonImg,
      @NonNull ConstraintLayout callButtonLayout, @NonNull TextView callButtonName,
      @NonNull CardTypeLayoutBinding cardTypeLayout, @NonNull ConstraintLayout cartButton,
      @NonNull ImageView cartButtonImg, @NonNull ConstraintLayout cartButtonLayout,
      @NonNull TextView cartButtonName, @NonNull TextView cartButtonText,
      @NonNull CartLayoutNewBBinding cartLayout, @NonNull RecyclerView categoryList,
      @NonNull ConstraintLayout clTableview, @NonNull ConstraintLayout contentLayout,
      @NonNull EnterLayoutBinding enterLayout, @NonNull TextView enterSettingView,
      @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView imageview, @NonNull ImageView imgFlatLogo,
      @NonNull ActivitySelectItemBinding itemDetailLayout,
      @NonNull ItemSetLayoutBlackBinding itemSetLayout,
      @NonNull ItemSetLayoutBlackV2Binding itemSetLayoutV2, @NonNull ImageView ivTableview,
      @NonNull ConstraintLayout langButtonLayout, @NonNull LangSetLayoutBinding langSetLayout,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull ConstraintLayout markLayout,
      @NonNull NoTouchLayoutBinding noTouchLayout, @NonNull ImageView orderButtonImg,
      @NonNull ConstraintLayout orderButtonLayout, @NonNull TextView orderButtonName,
      @NonNull OrderLayoutNewBBinding orderLayout,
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
    // Each field is final, so this constructor is the only place it is set. The assignments have
    // no side effects, so their order does not matter.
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
   * Returns the root passed to bind, narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater ignores the
   * root's layout_ attributes until the root is later attached to a container.
   */
  @NonNull
  public static ActivityFlatNewBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used to build the root's layout params from its layout_
   * attributes, even when attachToParent is false.
   */
  @NonNull
  public static ActivityFlatNewBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually below. With true, LayoutInflater returns the parent
    // rather than the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_flat_new_b, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing, the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only from inflate. The root must be a ConstraintLayout
   * whose descendants carry every id looked up below, or this throws NullPointerException or
   * ClassCastException.
   */
  @NonNull
  public static ActivityFlatNewBBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, which the error path reports.
    int id;
    // Labeled block. Any failed lookup breaks out to the error path, and only the return at its
    // end leaves normally, so the throw is reached only when some lookup returned null.
    missingId: {
      id = R.id.add_ani_layout;
      // findChildViewById searches the root's descendants, not the root itself, and returns the
      // match cast to the declared type, so a view of another class at this id throws
      // ClassCastException here. Lookups run in this fixed order, so the first missing id is the
      // one reported. For example, if add_ani_layout exists but battery_icon does not, id equals
      // R.id.battery_icon at the break.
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
      // Included layouts are fetched as a plain View and then handed to their own binding class's
      // bind, which receives the include's root.
      View cardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLayout == null) {
        break missingId;
      }
      CardTypeLayoutBinding binding_cardTypeLayout = CardTypeLayoutBinding.bind(cardTypeLayout);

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
      CartLayoutNewBBinding binding_cartLayout = CartLayoutNewBBinding.bind(cartLayout);

      // Only the RecyclerView reference is stored. This class attaches no adapter or layout
      // manager, and without a layout manager the list shows no items.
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

      id = R.id.imgFlatLogo;
      ImageView imgFlatLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgFlatLogo == null) {
        break missingId;
      }

      id = R.id.item_detail_layout;
      View itemDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLayout == null) {
        break missingId;
      }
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
      OrderLayoutNewBBinding binding_orderLayout = OrderLayoutNewBBinding.bind(orderLayout);

      id = R.id.order_required_guide;
      View orderRequiredGuide = ViewBindings.findChildViewById(rootView, id);
      if (orderRequiredGuide == null) {
        break missingId;
      }
      OrderRequiredGuideLayoutBinding binding_orderRequiredGuide = OrderRequiredGuideLayoutBinding.bind(orderRequiredGuide);

      id = R.id.order_result_fragment_container;
      // Only the container view is stored. This class adds no fragment to it and looks none up in
      // it.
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

      // The root has no lookup because findChildViewById searches only below it. This cast throws
      // ClassCastException if bind was handed a root of another type.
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

      id = R.id.view_content;
      // bind must run while the stub is still in the tree. ViewStub.inflate replaces the stub in
      // its parent, after which this lookup returns null unless another view carries
      // R.id.view_content.
      ViewStub viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.wifi_icon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. Arguments must follow the constructor's
      // parameter order exactly. Many neighbours share a type, such as runs of ConstraintLayout,
      // ImageView and TextView arguments, so a swap would still compile but store the wrong view
      // in a field.
      return new ActivityFlatNewBBinding((ConstraintLayout) rootView, addAniLayout, batteryIcon,
          batteryValue, callButtonImg, callButtonLayout, callButtonName, binding_cardTypeLayout,
          cartButton, cartButtonImg, cartButtonLayout, cartButtonName, cartButtonText,
          binding_cartLayout, categoryList, clTableview, contentLayout, binding_enterLayout,
          enterSettingView, footerLayout, headerLayout, imageview, imgFlatLogo,
          binding_itemDetailLayout, binding_itemSetLayout, binding_itemSetLayoutV2, ivTableview,
          langButtonLayout, binding_langSetLayout, binding_loadingLayout, markLayout,
          binding_noTouchLayout, orderButtonImg, orderButtonLayout, orderButtonName,
          binding_orderLayout, binding_orderRequiredGuide, orderResultFragmentContainer,
          binding_paymentAlertLayout, binding_paymentCancelLayout, binding_paymentConfirmLayout,
          binding_paymentDutchpayLayout, binding_pickupLayout, rootLayout, binding_serviceLayout,
          storeImage, tableButtonLayout, tableButtonText, tableview, tvPickupNoti, videoview,
          viewContent, wifiIcon);
    }
    // getResourceName turns the numeric id into its full name, such as
    // com.dalrevex.smartdawoom:id/battery_icon, so the message names the missing view as it is
    // written in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
