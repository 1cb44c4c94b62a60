/*
 * Binds the views of the activity_flat_v2 layout to typed, final fields, so callers reach each
 * view without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up every required child by resource id in a fixed order. For each included sub-layout, bind also
 * builds a nested binding from the subtree it found. If any id is absent, bind throws a
 * NullPointerException naming the first missing id, so any instance it returns has every field set
 * once and for good.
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

public final class ActivityFlatV2Binding implements ViewBinding {
  /**
   * The root that bind received, returned by getRoot. bind casts it to ConstraintLayout, so a
   * layout whose top element is another type fails with ClassCastException before any instance is
   * built.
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
  public final ConstraintLayout callButton;

  @NonNull
  public final ConstraintLayout callButtonBack;

  @NonNull
  public final ImageView callButtonImg;

  @NonNull
  public final ConstraintLayout callButtonLayout;

  @NonNull
  public final TextView callButtonName;

  @NonNull
  public final TextView callButtonText;

  /**
   * Fields typed as another binding class wrap an included sub-layout. bind finds that
   * sub-layout's root view by id and passes it to the matching bind method, so the sub-layout's
   * children are reached through the nested binding's own fields rather than directly here.
   */
  @NonNull
  public final CardTypeLayoutV2Binding cardTypeLayout;

  @NonNull
  public final ConstraintLayout cartButton;

  @NonNull
  public final ConstraintLayout cartButtonBack;

  @NonNull
  public final ImageView cartButtonImg;

  @NonNull
  public final ConstraintLayout cartButtonLayout;

  @NonNull
  public final TextView cartButtonName;

  @NonNull
  public final TextView cartButtonText;

  @NonNull
  public final CartLayoutV2RedBinding cartLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ConstraintLayout categoryListBack;

  @NonNull
  public final ConstraintLayout clTableview;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EnterLayoutV2Binding enterLayout;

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
  public final ActivitySelectItemV2Binding itemDetailLayout;

  @NonNull
  public final ItemSetLayoutWhiteBinding itemSetLayout;

  @NonNull
  public final ItemSetLayoutWhiteV2Binding itemSetLayoutV2;

  @NonNull
  public final ImageView ivTableview;

  @NonNull
  public final ConstraintLayout langButtonLayout;

  @NonNull
  public final LangSetLayoutV2Binding langSetLayout;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final ConstraintLayout markLayout;

  @NonNull
  public final NoTouchLayoutBinding noTouchLayout;

  @NonNull
  public final ConstraintLayout orderButton;

  @NonNull
  public final ConstraintLayout orderButtonBack;

  @NonNull
  public final ImageView orderButtonImg;

  @NonNull
  public final ConstraintLayout orderButtonLayout;

  @NonNull
  public final TextView orderButtonName;

  @NonNull
  public final TextView orderButtonText;

  @NonNull
  public final OrderLayoutV2RedBinding orderLayout;

  @NonNull
  public final OrderRequiredGuideLayoutBinding orderRequiredGuide;

  @NonNull
  public final FragmentContainerView orderResultFragmentContainer;

  @NonNull
  public final ConstraintLayout pagingButtonLayout;

  @NonNull
  public final TextView pagingButtonText;

  @NonNull
  public final PaymentAlertV2Binding paymentAlertLayout;

  @NonNull
  public final PaymentCancelLayoutV2Binding paymentCancelLayout;

  @NonNull
  public final PaymentConfirmLayoutV2Binding paymentConfirmLayout;

  @NonNull
  public final PaymentDutchpayLayoutV2Binding paymentDutchpayLayout;

  @NonNull
  public final PickupLayoutBinding pickupLayout;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child. getRoot() and rootLayout therefore return the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ServiceLayoutV2Binding serviceLayout;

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
   * bind assigns whatever view carries the videoview id to this VideoHelper-typed variable. That
   * view must be a VideoHelper or a subclass, or the implicit cast at assignment throws
   * ClassCastException.
   */
  @NonNull
  public final VideoHelper videoview;

  /**
   * Holds the ViewStub itself. An Android ViewStub removes itself from the hierarchy when
   * inflated, so afterwards this reference no longer points at anything on screen. The inflated
   * content must then be reached through the view that inflate() returns or through its own id.
   */
  @NonNull
  public final ViewStub viewContent;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * Reached only from bind, after every argument has been checked for null, which is why the
   * values are stored without checks. The argument order must match the call in bind exactly,
   * since many neighbouring parameters share a type and a swapped pair would still compile.
   */
  private ActivityFlatV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAniLayout, @NonNull ImageView batteryIcon,
      @NonNull TextView batteryValue, @NonNull ConstraintLayout callButton,
      @NonNull ConstraintLayout callButtonBack, @NonNull ImageView callButtonImg,
      @NonNull ConstraintLayout callButtonLayout, @NonNull TextView callButtonName,
      @NonNull TextView callButtonText, @NonNull CardTypeLayoutV2Binding cardTypeLayout,
      @NonNull ConstraintLayout cartButton, @NonNull ConstraintLayout cartButtonBack,
      @NonNull ImageView cartButtonImg, @NonNull ConstraintLayout cartButtonLayout,
      @NonNull TextView cartButtonName, @NonNull TextView cartButtonText,
      @NonNull CartLayoutV2RedBinding cartLayout, @NonNull RecyclerView categoryList,
      @NonNull ConstraintLayout categoryListBack, @NonNull ConstraintLayout clTableview,
      @NonNull ConstraintLayout contentLayout, @NonNull EnterLayoutV2Binding enterLayout,
      @NonNull TextView enterSettingView, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imageview,
      @NonNull ImageView imgFlatLogo, @NonNull ActivitySelectItemV2Binding itemDetailLayout,
      @NonNull ItemSetLayoutWhiteBinding itemSetLayout,
      @NonNull ItemSetLayoutWhiteV2Binding itemSetLayoutV2, @NonNull ImageView ivTableview,
      @NonNull ConstraintLayout langButtonLayout, @NonNull LangSetLayoutV2Binding langSetLayout,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull ConstraintLayout markLayout,
      @NonNull NoTouchLayoutBinding noTouchLayout, @NonNull ConstraintLayout orderButton,
      @NonNull ConstraintLayout orderButtonBack, @NonNull ImageView orderButtonImg,
      @NonNull ConstraintLayout orderButtonLayout, @NonNull TextView orderButtonName,
      @NonNull TextView orderButtonText, @NonNull OrderLayoutV2RedBinding orderLayout,
      @NonNull OrderRequiredGuideLayoutBinding orderRequiredGuide,
      @NonNull FragmentContainerView orderResultFragmentContainer,
      @NonNull ConstraintLayout pagingButtonLayout, @NonNull TextView pagingButtonText,
      @NonNull PaymentAlertV2Binding paymentAlertLayout,
      @NonNull PaymentCancelLayoutV2Binding paymentCancelLayout,
      @NonNull PaymentConfirmLayoutV2Binding paymentConfirmLayout,
      @NonNull PaymentDutchpayLayoutV2Binding paymentDutchpayLayout,
      @NonNull PickupLayoutBinding pickupLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ServiceLayoutV2Binding serviceLayout, @NonNull ImageView storeImage,
      @NonNull ConstraintLayout tableButtonLayout, @NonNull TextView tableButtonText,
      @NonNull TextView tableview, @NonNull TextView tvPickupNoti, @NonNull VideoHelper videoview,
      @NonNull ViewStub viewContent, @NonNull ImageView wifiIcon) {
    this.rootView = rootView;
    this.addAniLayout = addAniLayout;
    this.batteryIcon = batteryIcon;
    this.batteryValue = batteryValue;
    this.callButton = callButton;
    this.callButtonBack = callButtonBack;
    this.callButtonImg = callButtonImg;
    this.callButtonLayout = callButtonLayout;
    this.callButtonName = callButtonName;
    this.callButtonText = callButtonText;
    this.cardTypeLayout = cardTypeLayout;
    this.cartButton = cartButton;
    this.cartButtonBack = cartButtonBack;
    this.cartButtonImg = cartButtonImg;
    this.cartButtonLayout = cartButtonLayout;
    this.cartButtonName = cartButtonName;
    this.cartButtonText = cartButtonText;
    this.cartLayout = cartLayout;
    this.categoryList = categoryList;
    this.categoryListBack = categoryListBack;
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
    this.orderButton = orderButton;
    this.orderButtonBack = orderButtonBack;
    this.orderButtonImg = orderButtonImg;
    this.orderButtonLayout = orderButtonLayout;
    this.orderButtonName = orderButtonName;
    this.orderButtonText = orderButtonText;
    this.orderLayout = orderLayout;
    this.orderRequiredGuide = orderRequiredGuide;
    this.orderResultFragmentContainer = orderResultFragmentContainer;
    this.pagingButtonLayout = pagingButtonLayout;
    this.pagingButtonText = pagingButtonText;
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
   * Returns the same root object that bind received, so changes made through it show in the
   * displayed hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the addView branch never
   * runs. The caller must place getRoot() somewhere itself. With no parent, LayoutInflater cannot
   * apply the XML root's parent-dependent layout params.
   */
  @NonNull
  public static ActivityFlatV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityFlatV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching, so LayoutInflater returns the
    // layout's own root rather than parent. A given parent only supplies layout params here.
    // Attaching is done by hand below, which keeps root as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_flat_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id throws from here, and when attachToParent is true that happens after the view
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Also works for a root obtained elsewhere, such as a view already set as content. The root must
   * be a ConstraintLayout and must contain every id looked up below.
   */
  @NonNull
  public static ActivityFlatV2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so the
    // error path after the block can read the id that failed.
    int id;
    // The labeled block acts as a single exit. Any failed lookup breaks out to the throw below and
    // skips construction; reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is
      // reported even when several are absent. Example: if battery_value and call_button are both
      // absent, addAniLayout and battery_icon are found, then id becomes R.id.battery_value, the
      // null check breaks, and the message names battery_value only.
      id = R.id.addAniLayout;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself.
      // The result is typed by the variable it is assigned to, so a view of another class under
      // this id throws ClassCastException here rather than reaching the null check.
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

      id = R.id.call_button;
      ConstraintLayout callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.call_button_back;
      ConstraintLayout callButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (callButtonBack == null) {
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

      id = R.id.call_button_text;
      TextView callButtonText = ViewBindings.findChildViewById(rootView, id);
      if (callButtonText == null) {
        break missingId;
      }

      // Included layouts are fetched as plain View, because only their root is needed to build the
      // nested binding.
      id = R.id.card_type_layout;
      View cardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLayout == null) {
        break missingId;
      }
      // The found subtree is handed to the nested binding's bind method as its root. Anything that
      // call throws propagates from this line instead of going through the missingId path, and the
      // lookups after it do not run.
      CardTypeLayoutV2Binding binding_cardTypeLayout = CardTypeLayoutV2Binding.bind(cardTypeLayout);

      id = R.id.cart_button;
      ConstraintLayout cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.cart_button_back;
      ConstraintLayout cartButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (cartButtonBack == null) {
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
      // Follows the same pattern as card_type_layout: the nested binding is built right after its
      // null check. Later lookups run only if this view was found and its bind call returned.
      CartLayoutV2RedBinding binding_cartLayout = CartLayoutV2RedBinding.bind(cartLayout);

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.category_list_back;
      ConstraintLayout categoryListBack = ViewBindings.findChildViewById(rootView, id);
      if (categoryListBack == null) {
        break missingId;
      }

      id = R.id.clTableview;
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
      EnterLayoutV2Binding binding_enterLayout = EnterLayoutV2Binding.bind(enterLayout);

      id = R.id.enter_setting_view;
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
      ActivitySelectItemV2Binding binding_itemDetailLayout = ActivitySelectItemV2Binding.bind(itemDetailLayout);

      id = R.id.item_set_layout;
      View itemSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSetLayout == null) {
        break missingId;
      }
      ItemSetLayoutWhiteBinding binding_itemSetLayout = ItemSetLayoutWhiteBinding.bind(itemSetLayout);

      // item_set_layout and item_set_layout_v2 are two separate includes, each with its own
      // binding class, so both must be present. Removing either one makes bind throw, even if
      // callers only use the other.
      id = R.id.item_set_layout_v2;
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
      LangSetLayoutV2Binding binding_langSetLayout = LangSetLayoutV2Binding.bind(langSetLayout);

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

      id = R.id.order_button;
      ConstraintLayout orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.order_button_back;
      ConstraintLayout orderButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonBack == null) {
        break missingId;
      }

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

      id = R.id.order_button_text;
      TextView orderButtonText = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonText == null) {
        break missingId;
      }

      id = R.id.order_layout;
      View orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }
      OrderLayoutV2RedBinding binding_orderLayout = OrderLayoutV2RedBinding.bind(orderLayout);

      id = R.id.order_required_guide;
      View orderRequiredGuide = ViewBindings.findChildViewById(rootView, id);
      if (orderRequiredGuide == null) {
        break missingId;
      }
      OrderRequiredGuideLayoutBinding binding_orderRequiredGuide = OrderRequiredGuideLayoutBinding.bind(orderRequiredGuide);

      // Only the presence and the type of this container are checked here; bind does nothing else
      // with it.
      id = R.id.order_result_fragment_container;
      FragmentContainerView orderResultFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderResultFragmentContainer == null) {
        break missingId;
      }

      id = R.id.paging_button_layout;
      ConstraintLayout pagingButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagingButtonLayout == null) {
        break missingId;
      }

      id = R.id.paging_button_text;
      TextView pagingButtonText = ViewBindings.findChildViewById(rootView, id);
      if (pagingButtonText == null) {
        break missingId;
      }

      id = R.id.payment_alert_layout;
      View paymentAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAlertLayout == null) {
        break missingId;
      }
      PaymentAlertV2Binding binding_paymentAlertLayout = PaymentAlertV2Binding.bind(paymentAlertLayout);

      id = R.id.payment_cancel_layout;
      View paymentCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCancelLayout == null) {
        break missingId;
      }
      PaymentCancelLayoutV2Binding binding_paymentCancelLayout = PaymentCancelLayoutV2Binding.bind(paymentCancelLayout);

      id = R.id.payment_confirm_layout;
      View paymentConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmLayout == null) {
        break missingId;
      }
      PaymentConfirmLayoutV2Binding binding_paymentConfirmLayout = PaymentConfirmLayoutV2Binding.bind(paymentConfirmLayout);

      id = R.id.payment_dutchpay_layout;
      View paymentDutchpayLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDutchpayLayout == null) {
        break missingId;
      }
      PaymentDutchpayLayoutV2Binding binding_paymentDutchpayLayout = PaymentDutchpayLayoutV2Binding.bind(paymentDutchpayLayout);

      id = R.id.pickup_layout;
      View pickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLayout == null) {
        break missingId;
      }
      PickupLayoutBinding binding_pickupLayout = PickupLayoutBinding.bind(pickupLayout);

      // The root is cast directly because findChildViewById never returns rootView itself. The
      // cast throws ClassCastException if the top element is not a ConstraintLayout. Since it sits
      // between lookups, the ids after it are not reached in that case.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.service_layout;
      View serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }
      ServiceLayoutV2Binding binding_serviceLayout = ServiceLayoutV2Binding.bind(serviceLayout);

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

      // Assigned to a VideoHelper variable, so the view under this id must be that class or a
      // subclass.
      id = R.id.videoview;
      VideoHelper videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // The stub is found only while it is still in the hierarchy. Binding a root whose stub has
      // already been inflated would miss this id and throw.
      id = R.id.view_content;
      ViewStub viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Last lookup: getting past this check means every required id was present with a compatible
      // type.
      id = R.id.wifi_icon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // Each included layout is passed as its binding object rather than as the raw View, and the
      // root is cast again for the rootView parameter. This argument list must follow the
      // constructor's parameter order one for one.
      return new ActivityFlatV2Binding((ConstraintLayout) rootView, addAniLayout, batteryIcon,
          batteryValue, callButton, callButtonBack, callButtonImg, callButtonLayout, callButtonName,
          callButtonText, binding_cardTypeLayout, cartButton, cartButtonBack, cartButtonImg,
          cartButtonLayout, cartButtonName, cartButtonText, binding_cartLayout, categoryList,
          categoryListBack, clTableview, contentLayout, binding_enterLayout, enterSettingView,
          footerLayout, headerLayout, imageview, imgFlatLogo, binding_itemDetailLayout,
          binding_itemSetLayout, binding_itemSetLayoutV2, ivTableview, langButtonLayout,
          binding_langSetLayout, binding_loadingLayout, markLayout, binding_noTouchLayout,
          orderButton, orderButtonBack, orderButtonImg, orderButtonLayout, orderButtonName,
          orderButtonText, binding_orderLayout, binding_orderRequiredGuide,
          orderResultFragmentContainer, pagingButtonLayout, pagingButtonText,
          binding_paymentAlertLayout, binding_paymentCancelLayout, binding_paymentConfirmLayout,
          binding_paymentDutchpayLayout, binding_pickupLayout, rootLayout, binding_serviceLayout,
          storeImage, tableButtonLayout, tableButtonText, tableview, tvPickupNoti, videoview,
          viewContent, wifiIcon);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    // Callers of the three-argument inflate see this exception after the view may already be
    // attached to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
