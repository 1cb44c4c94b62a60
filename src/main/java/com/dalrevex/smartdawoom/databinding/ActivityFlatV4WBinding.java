/*
 * Ties the views of the activity_flat_v4_w layout to typed final fields, so callers reach each
 * widget without calling findViewById again. inflate builds the view tree from that layout and
 * passes its root to bind. bind looks up each required id under the root, wraps each included
 * sub-layout in its own binding class, and hands everything to the private constructor. If any id
 * is not found, bind stops there and throws a NullPointerException naming that resource, so an
 * instance exists only when every listed view was present. Apart from these view references, the
 * object holds no state.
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
 * One instance belongs to one inflated tree. Its fields point into that tree, so a binding made
 * for one tree must not be used to drive another, and re-inflating the layout needs a fresh call
 * to inflate or bind.
 */
public final class ActivityFlatV4WBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled from the view given to bind after a cast to
   * ConstraintLayout, so a root of any other type fails in bind with ClassCastException before any
   * field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each plain view field is typed by the lookup in bind. If the view found under an id has
   * another class, the assignment there throws ClassCastException, even though the lookup itself
   * succeeded.
   */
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
   * This holds a nested binding, not a view. bind finds the included layout by card_type_layout
   * and wraps it with CardTypeLayoutV2Binding.bind, so its inner widgets are reached through this
   * object rather than through lookups on the outer root.
   */
  @NonNull
  public final CardTypeLayoutV2Binding cardTypeLayout;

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

  /**
   * Included layouts like this one are looked up as plain View and then wrapped. The outer lookup
   * only checks that the include's id is present; the nested bind handles the widgets inside it.
   */
  @NonNull
  public final CartLayoutV4WBinding cartLayout;

  @NonNull
  public final ConstraintLayout categoryButtonLayout;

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

  /**
   * This wraps an included layout that has its own activity-style binding class. It is bound in
   * place inside this tree, not inflated separately, so it shares this tree's lifetime.
   */
  @NonNull
  public final ActivitySelectItemV3WBinding itemDetailLayout;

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
  public final ImageView orderButtonImg;

  @NonNull
  public final ConstraintLayout orderButtonLayout;

  @NonNull
  public final TextView orderButtonName;

  @NonNull
  public final OrderLayoutV4WBinding orderLayout;

  @NonNull
  public final OrderRequiredGuideLayoutBinding orderRequiredGuide;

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
   * This is the same object as rootView, cast from the root rather than looked up by id. getRoot
   * and this field always return the identical ConstraintLayout.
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
   * This must be the VideoHelper class under the videoview id. A plain view with that id makes
   * bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final VideoHelper videoview;

  /**
   * This keeps the stub itself, not what it later inflates. An inflated ViewStub removes itself
   * from its parent, so bind must run while the stub is still in the tree, or the view_content
   * lookup fails.
   */
  @NonNull
  public final ViewStub viewContent;

  @NonNull
  public final ImageView wifiIcon;

  private ActivityFlatV4WBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAniLayout, @NonNull ImageView batteryIcon,
      @NonNull TextView batteryValue, @NonNull ImageView callButtonImg,
      @NonNull ConstraintLayout callButtonLayout, @NonNull TextView callButtonName,
      @NonNull CardTypeLayoutV2Binding cardTypeLayout, @NonNull ConstraintLayout cartButton,
      @NonNull ImageView cartButtonImg, @NonNull ConstraintLayout cartButtonLayout,
      @NonNull TextView cartButtonName, @NonNull TextView cartButtonText,
      @NonNull CartLayoutV4WBinding cartLayout, @NonNull ConstraintLayout categoryButtonLayout,
      @NonNull RecyclerView categoryList, @NonNull ConstraintLayout categoryListBack,
      @NonNull ConstraintLayout clTableview, @NonNull ConstraintLayout contentLayout,
      @NonNull EnterLayoutV2Binding enterLayout, @NonNull TextView enterSettingView,
      @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView imageview, @NonNull ImageView imgFlatLogo,
      @NonNull ActivitySelectItemV3WBinding itemDetailLayout,
      @NonNull ItemSetLayoutWhiteBinding itemSetLayout,
      @NonNull ItemSetLayoutWhiteV2Binding itemSetLayoutV2, @NonNull ImageView ivTableview,
      @NonNull ConstraintLayout langButtonLayout, @NonNull LangSetLayoutV2Binding langSetLayout,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull ConstraintLayout markLayout,
      @NonNull NoTouchLayoutBinding noTouchLayout, @NonNull ImageView orderButtonImg,
      @NonNull ConstraintLayout orderButtonLayout, @NonNull TextView orderButtonName,
      @NonNull OrderLayoutV4WBinding orderLayout,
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
    // Plain assignments, one per parameter in declaration order. Nothing is checked or copied
    // here; all validation has already happened in bind.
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
    this.categoryButtonLayout = categoryButtonLayout;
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
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers can use
   * layout-specific methods without casting. A typical use is passing it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left detached. With no parent, LayoutInflater
   * cannot turn the root's layout_* attributes into layout params, and they are dropped.
   */
  @NonNull
  public static ActivityFlatV4WBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach step calls
   * addView on it directly.
   */
  @NonNull
  public static ActivityFlatV4WBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attach is always
    // false here. Attaching is done separately below, so the method always returns the inflated
    // root itself and never the parent.
    View root = inflater.inflate(R.layout.activity_flat_v4_w, parent, false);
    if (attachToParent) {
      // This adds the root as the parent's last child. It runs before bind, so a missing-view
      // exception from bind leaves the root already attached to the parent.
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout resource lacking any required id fails at
    // inflation time instead of at the first use of a field.
    return bind(root);
  }

  /**
   * This can be used on a view inflated elsewhere, for example by setContentView with the same
   * layout. The view must be a ConstraintLayout containing every id below, and ids are checked in
   * field order. Only the first missing one is reported; for example, if both cart_layout and
   * wifi_icon are absent, the exception names cart_layout.
   */
  @NonNull
  public static ActivityFlatV4WBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it survives a break. It always holds the id of the
    // lookup in progress, which the error path turns into a resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the exception
    // below. This avoids nested ifs or a separate check per view.
    missingId: {
      // Each step sets id first and then searches rootView's descendants. That order matters: if a
      // lookup returns null, id still names the view that failed.
      id = R.id.add_ani_layout;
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
      // Included layouts are fetched as generic View because only the nested binding knows the
      // root type of the included file.
      View cardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLayout == null) {
        break missingId;
      }
      // The nested bind runs straight after its own null check. An exception raised inside it
      // comes from that binding's own lookups, not from this block's error path.
      CardTypeLayoutV2Binding binding_cardTypeLayout = CardTypeLayoutV2Binding.bind(cardTypeLayout);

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
      // Same include pattern as above: the cart layout must exist under cart_layout before
      // CartLayoutV4WBinding checks its own contents.
      CartLayoutV4WBinding binding_cartLayout = CartLayoutV4WBinding.bind(cartLayout);

      id = R.id.category_button_layout;
      ConstraintLayout categoryButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryButtonLayout == null) {
        break missingId;
      }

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
      // The item detail view is a whole included screen bound in place. All of its inner lookups
      // therefore happen during this outer bind call.
      ActivitySelectItemV3WBinding binding_itemDetailLayout = ActivitySelectItemV3WBinding.bind(itemDetailLayout);

      id = R.id.item_set_layout;
      View itemSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSetLayout == null) {
        break missingId;
      }
      ItemSetLayoutWhiteBinding binding_itemSetLayout = ItemSetLayoutWhiteBinding.bind(itemSetLayout);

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
      OrderLayoutV4WBinding binding_orderLayout = OrderLayoutV4WBinding.bind(orderLayout);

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

      // The root needs no lookup or null check because it is the argument itself. The cast throws
      // ClassCastException for a non-ConstraintLayout root, and that exception escapes the
      // labeled-block error path.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookup resumes after the root cast. service_layout is still a required include and follows
      // the same fetch-then-wrap steps.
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

      // The custom VideoHelper type is resolved like any other view. Only its presence under the
      // id and its class are checked here.
      id = R.id.videoview;
      VideoHelper videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // This finds the stub only while it is uninflated. The caller inflates it later through the
      // field, and bind does not touch its content.
      id = R.id.view_content;
      ViewStub viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all of the lookups
      // succeeded.
      id = R.id.wifi_icon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, with nested bindings passed in
      // place of their raw views. The root is cast again here, and that cast cannot fail because
      // the same cast at the rootLayout step already succeeded.
      return new ActivityFlatV4WBinding((ConstraintLayout) rootView, addAniLayout, batteryIcon,
          batteryValue, callButtonImg, callButtonLayout, callButtonName, binding_cardTypeLayout,
          cartButton, cartButtonImg, cartButtonLayout, cartButtonName, cartButtonText,
          binding_cartLayout, categoryButtonLayout, categoryList, categoryListBack, clTableview,
          contentLayout, binding_enterLayout, enterSettingView, footerLayout, headerLayout,
          imageview, imgFlatLogo, binding_itemDetailLayout, binding_itemSetLayout,
          binding_itemSetLayoutV2, ivTableview, langButtonLayout, binding_langSetLayout,
          binding_loadingLayout, markLayout, binding_noTouchLayout, orderButtonImg,
          orderButtonLayout, orderButtonName, binding_orderLayout, binding_orderRequiredGuide,
          orderResultFragmentContainer, binding_paymentAlertLayout, binding_paymentCancelLayout,
          binding_paymentConfirmLayout, binding_paymentDutchpayLayout, binding_pickupLayout,
          rootLayout, binding_serviceLayout, storeImage, tableButtonLayout, tableButtonText,
          tableview, tvPickupNoti, videoview, viewContent, wifiIcon);
    }
    // This is reached only by a break, when id holds the failing lookup. For example, if
    // battery_value is absent, the lookups for add_ani_layout and battery_icon succeed, id ends as
    // R.id.battery_value, and this yields that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced. It marks a layout that
    // lacks a view every caller of this binding expects, and its message carries the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
