/*
 * Binds the views of the activity_flat_f_mdcco layout to typed, final fields, so callers reach
 * each header, footer, button, list and included sub-layout without repeated lookups. A caller
 * either inflates the layout through one of the inflate overloads, which hand the new root to
 * bind, or calls bind directly on a view tree it already has. bind walks a fixed list of IDs and
 * stops at the first view it cannot find, throwing with that ID's resource name. Otherwise it
 * passes every found view, plus a child binding for each included sub-layout, to the private
 * constructor. An instance therefore exists only when every required view was present, and its
 * fields never change after construction.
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
 * Holds one reference per required view. Fields whose types end in Binding wrap the view found
 * under that ID in the included sub-layout's own binding class, instead of holding the raw view.
 */
public final class ActivityFlatFMdccoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as rootLayout, since bind
   * passes the cast root view to both parameters.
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
   * Built by CardTypeLayoutV2Binding.bind on the view found under card_type_layout, so the views
   * inside that included layout are reached through this object.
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

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View categoryListBotLine;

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

  /**
   * Holds the container view only, not any fragment that is shown inside it.
   */
  @NonNull
  public final FragmentContainerView orderResultFragmentContainer;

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
   * Same object as rootView. bind casts the root itself rather than searching for a child, so this
   * field never refers to a descendant.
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

  @NonNull
  public final VideoHelper videoview;

  /**
   * Holds the ViewStub itself. Once the stub is inflated it removes itself from the hierarchy, so
   * this reference then points to a detached view, and the inflated content comes from the stub's
   * inflate result.
   */
  @NonNull
  public final ViewStub viewContent;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * Private, so instances come only from bind, which supplies every argument after its null
   * checks. The constructor only stores them.
   */
  private ActivityFlatFMdccoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAniLayout, @NonNull ImageView batteryIcon,
      @NonNull TextView batteryValue, @NonNull ConstraintLayout callButton,
      @NonNull ConstraintLayout callButtonBack, @NonNull ImageView callButtonImg,
      @NonNull ConstraintLayout callButtonLayout, @NonNull TextView callButtonName,
      @NonNull TextView callButtonText, @NonNull CardTypeLayoutV2Binding cardTypeLayout,
      @NonNull ConstraintLayout cartButton, @NonNull ConstraintLayout cartButtonBack,
      @NonNull ImageView cartButtonImg, @NonNull ConstraintLayout cartButtonLayout,
      @NonNull TextView cartButtonName, @NonNull TextView cartButtonText,
      @NonNull CartLayoutV2RedBinding cartLayout, @NonNull RecyclerView categoryList,
      @NonNull View categoryListBotLine, @NonNull ConstraintLayout clTableview,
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
      @NonNull PaymentAlertV2Binding paymentAlertLayout,
      @NonNull PaymentCancelLayoutV2Binding paymentCancelLayout,
      @NonNull PaymentConfirmLayoutV2Binding paymentConfirmLayout,
      @NonNull PaymentDutchpayLayoutV2Binding paymentDutchpayLayout,
      @NonNull PickupLayoutBinding pickupLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ServiceLayoutV2Binding serviceLayout, @NonNull ImageView storeImage,
      @NonNull ConstraintLayout tableButtonLayout, @NonNull TextView tableButtonText,
      @NonNull TextView tableview, @NonNull TextView tvPickupNoti, @NonNull VideoHelper videoview,
      @NonNull ViewStub viewContent, @NonNull ImageView wifiIcon) {
    // Only references are stored, so the fields point at the very views in the tree that was
    // passed to bind.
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
    this.categoryListBotLine = categoryListBotLine;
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
   * Returns the top view of the layout, the one a host places on screen. It is also held in
   * rootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the root element cannot be turned into layout
   * params, and the root is left unattached.
   */
  @NonNull
  public static ActivityFlatFMdccoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityFlatFMdccoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflate with attachToRoot true returns the
    // parent rather than the layout's root. Passing parent still lets the root receive layout
    // params built from the parent's type.
    View root = inflater.inflate(R.layout.activity_flat_f_mdcco, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view, which
    // bind later casts to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if a required view is absent. When attachToParent was true,
    // the root has already been added to parent by the time that happens.
    return bind(root);
  }

  /**
   * Works on any view tree carrying this layout's IDs, including one inflated elsewhere. IDs are
   * tried in alphabetical order of field name, so the reported ID is the first missing one in that
   * order. rootView must be a ConstraintLayout, or the cast that builds rootLayout throws
   * ClassCastException once the lookups before it have passed.
   */
  @NonNull
  public static ActivityFlatFMdccoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump to the single error path that follows it.
    // Reaching the return inside the block means all lookups succeeded, so the code after the
    // block runs only on failure.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still names the view that was
      // not found.
      id = R.id.add_ani_layout;
      // findChildViewById searches the descendants of rootView and returns a type inferred from
      // the variable. A view of the wrong class under this ID therefore fails with
      // ClassCastException on assignment rather than producing null.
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

      id = R.id.card_type_layout;
      // Looked up as plain View, because only the included layout's binding class needs the
      // concrete type.
      View cardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLayout == null) {
        break missingId;
      }
      // Wrapped right after the null check, before the next ID is tried. The child binding, not
      // the raw view, is what reaches the constructor.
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
      // Same pattern as card_type_layout: find the included view, check it for null, then wrap it
      // in that sub-layout's binding.
      CartLayoutV2RedBinding binding_cartLayout = CartLayoutV2RedBinding.bind(cartLayout);

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.category_list_bot_line;
      View categoryListBotLine = ViewBindings.findChildViewById(rootView, id);
      if (categoryListBotLine == null) {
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
      ActivitySelectItemV2Binding binding_itemDetailLayout = ActivitySelectItemV2Binding.bind(itemDetailLayout);

      id = R.id.item_set_layout;
      View itemSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSetLayout == null) {
        break missingId;
      }
      ItemSetLayoutWhiteBinding binding_itemSetLayout = ItemSetLayoutWhiteBinding.bind(itemSetLayout);

      // item_set_layout and item_set_layout_v2 are both required, so the tree must contain both
      // included sub-layouts for bind to succeed.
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

      id = R.id.order_result_fragment_container;
      // Checked for presence only; no fragment is created or looked up here.
      FragmentContainerView orderResultFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderResultFragmentContainer == null) {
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

      // The root layout is the root view itself.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. A view missing from here on is reported only if every
      // earlier ID was found and the root was a ConstraintLayout.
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

      id = R.id.videoview;
      // The view under videoview must be a VideoHelper or a subclass. Any other class under this
      // ID fails the implicit cast instead of reaching the null check.
      VideoHelper videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.view_content;
      // The stub is removed from the tree when it is inflated, so calling bind on a tree where it
      // was already inflated can end here with view_content reported missing.
      ViewStub viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.wifi_icon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order, since many neighbouring parameters share a type and a swap would still
      // compile.
      return new ActivityFlatFMdccoBinding((ConstraintLayout) rootView, addAniLayout, batteryIcon,
          batteryValue, callButton, callButtonBack, callButtonImg, callButtonLayout, callButtonName,
          callButtonText, binding_cardTypeLayout, cartButton, cartButtonBack, cartButtonImg,
          cartButtonLayout, cartButtonName, cartButtonText, binding_cartLayout, categoryList,
          categoryListBotLine, clTableview, contentLayout, binding_enterLayout, enterSettingView,
          footerLayout, headerLayout, imageview, imgFlatLogo, binding_itemDetailLayout,
          binding_itemSetLayout, binding_itemSetLayoutV2, ivTableview, langButtonLayout,
          binding_langSetLayout, binding_loadingLayout, markLayout, binding_noTouchLayout,
          orderButton, orderButtonBack, orderButtonImg, orderButtonLayout, orderButtonName,
          orderButtonText, binding_orderLayout, binding_orderRequiredGuide,
          orderResultFragmentContainer, binding_paymentAlertLayout, binding_paymentCancelLayout,
          binding_paymentConfirmLayout, binding_paymentDutchpayLayout, binding_pickupLayout,
          rootLayout, binding_serviceLayout, storeImage, tableButtonLayout, tableButtonText,
          tableview, tvPickupNoti, videoview, viewContent, wifiIcon);
    }
    // getResourceName gives the full package:type/entry form; for example, a missing wifi_icon is
    // reported as com.dalrevex.smartdawoom:id/wifi_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate passes it on without declaring it, and no partially
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
