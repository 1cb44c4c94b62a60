/*
 * Gives code typed, final references to the views of the activity_flat_v3_w layout, so callers
 * reach header, cart, table, payment and overlay views through fields instead of looking each one
 * up by id. Control runs from either inflate overload into bind, which finds each required view
 * under the root in a fixed order, wraps each included layout in that layout's own binding class,
 * and passes everything to the private constructor. If a required view is absent, bind stops at
 * the first one in that order and throws a NullPointerException naming its resource id. Every
 * field is set once in the constructor and never reassigned, and the instance holds no other
 * state.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalrevex.smartdawoom.animations.CountAnimationTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final
 * and its only constructor is private, so instances come only from bind, either directly or
 * through one of the inflate overloads.
 */
public final class ActivityFlatV3WBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as rootLayout, because bind
   * uses the root view itself for both instead of searching for either by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain view fields such as this one point straight at the descendant bind found by id; the
   * field name is the id in camel case, so R.id.addAniLayout gives addAniLayout and
   * R.id.battery_icon gives batteryIcon.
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
   * Holds a nested binding, not a view: bind finds the included view with R.id.card_type_layout
   * and hands it to CardTypeLayoutV2Binding.bind, so views inside that include are reached through
   * this object's own fields.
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

  @NonNull
  public final ImageView cartCancelBtnIcon;

  @NonNull
  public final TextView cartCancelBtnText;

  @NonNull
  public final LinearLayout cartCancelButton;

  @NonNull
  public final ConstraintLayout cartContents;

  /**
   * Nested binding over the include at R.id.cartLayout, built by CartLayoutV2TBinding.bind; it is
   * a separate field from the plain cart views listed around it, which bind looks up directly
   * under the root.
   */
  @NonNull
  public final CartLayoutV2TBinding cartLayout;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final ImageView cartNoDateIcon;

  @NonNull
  public final LinearLayout cartNoDateLayout;

  @NonNull
  public final TextView cartNoDateSubText;

  @NonNull
  public final TextView cartNoDateText;

  @NonNull
  public final ImageView cartOrderBtnIcon;

  @NonNull
  public final TextView cartOrderBtnText;

  @NonNull
  public final LinearLayout cartOrderButton;

  /**
   * Typed as the app's CountAnimationTextView, so the view at R.id.cartPaymentAmt must be that
   * class; the generic lookup result is cast when assigned in bind, and any other class fails
   * there with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CountAnimationTextView cartPaymentAmt;

  @NonNull
  public final TextView cartTitle;

  /**
   * Same typing rule as cartPaymentAmt: the view at R.id.cartTotalAmt must be a
   * CountAnimationTextView, while its neighbour cartTotalAmtEnd is an ordinary TextView.
   */
  @NonNull
  public final CountAnimationTextView cartTotalAmt;

  @NonNull
  public final TextView cartTotalAmtEnd;

  @NonNull
  public final TextView cartTotalQty;

  @NonNull
  public final TextView cartTotalQtyEnd;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ConstraintLayout categoryListBack;

  @NonNull
  public final ImageView clCartButtonImg;

  @NonNull
  public final ConstraintLayout clCartItemBackground;

  @NonNull
  public final ConstraintLayout clCartTitle;

  @NonNull
  public final ConstraintLayout clTablesetting;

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
   * Nested binding built by ActivitySelectItemV3WBinding.bind on the view at
   * R.id.itemDetailLayout, so the item detail screen's views are reached through this field inside
   * this layout.
   */
  @NonNull
  public final ActivitySelectItemV3WBinding itemDetailLayout;

  /**
   * Both item set bindings are required: bind needs a view at R.id.itemSetLayout and another at
   * R.id.itemSetLayoutV2, and fails if either is missing.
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

  /**
   * Nested binding built by OrderLayoutRedBinding.bind on the include at R.id.order_layout.
   */
  @NonNull
  public final OrderLayoutRedBinding orderLayout;

  @NonNull
  public final OrderRequiredGuideLayoutBinding orderRequiredGuide;

  @NonNull
  public final FragmentContainerView orderResultFragmentContainer;

  /**
   * Each of the four payment fields from here on wraps an included layout in its own binding
   * class, bound in bind in the same order as these fields.
   */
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
   * Same object as rootView, exposed as a public field; bind fills it by casting the root instead
   * of by lookup.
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

  /**
   * TextView at R.id.tableview, distinct from ivTableview (R.id.iv_tableview) and clTableview
   * (R.id.clTableview); the three ids differ only in prefix and case.
   */
  @NonNull
  public final TextView tableview;

  @NonNull
  public final TextView tvPickupNoti;

  @NonNull
  public final TextView tvTablesetting;

  @NonNull
  public final TextView tvTablesetting2;

  @NonNull
  public final TextView tvTablesetting3;

  @NonNull
  public final TextView tvTablesettingbar;

  /**
   * Typed as the app's VideoHelper, so the view at R.id.videoview must be that class for the cast
   * in bind to succeed.
   */
  @NonNull
  public final VideoHelper videoview;

  /**
   * Declared only as View, so the element at R.id.view_cart_line may be of any view class.
   */
  @NonNull
  public final View viewCartLine;

  /**
   * Refers to the stub as it sits in the layout; a ViewStub removes itself from the tree when
   * inflated, so afterwards this field still points at the detached stub, and the inflated content
   * has to be reached through the view the stub's inflate returns.
   */
  @NonNull
  public final ViewStub viewContent;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * Only stores its arguments; parameter order must match the argument list in bind one for one,
   * because many neighbouring parameters share a type (several TextViews in a row) and a swap
   * would still compile but wire the wrong view to a field.
   */
  private ActivityFlatV3WBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAniLayout, @NonNull ImageView batteryIcon,
      @NonNull TextView batteryValue, @NonNull ImageView callButtonImg,
      @NonNull ConstraintLayout callButtonLayout, @NonNull TextView callButtonName,
      @NonNull CardTypeLayoutV2Binding cardTypeLayout, @NonNull ConstraintLayout cartButton,
      @NonNull ImageView cartButtonImg, @NonNull ConstraintLayout cartButtonLayout,
      @NonNull TextView cartButtonName, @NonNull TextView cartButtonText,
      @NonNull ImageView cartCancelBtnIcon, @NonNull TextView cartCancelBtnText,
      @NonNull LinearLayout cartCancelButton, @NonNull ConstraintLayout cartContents,
      @NonNull CartLayoutV2TBinding cartLayout, @NonNull RecyclerView cartList,
      @NonNull ImageView cartNoDateIcon, @NonNull LinearLayout cartNoDateLayout,
      @NonNull TextView cartNoDateSubText, @NonNull TextView cartNoDateText,
      @NonNull ImageView cartOrderBtnIcon, @NonNull TextView cartOrderBtnText,
      @NonNull LinearLayout cartOrderButton, @NonNull CountAnimationTextView cartPaymentAmt,
      @NonNull TextView cartTitle, @NonNull CountAnimationTextView cartTotalAmt,
      @NonNull TextView cartTotalAmtEnd, @NonNull TextView cartTotalQty,
      @NonNull TextView cartTotalQtyEnd, @NonNull RecyclerView categoryList,
      @NonNull ConstraintLayout categoryListBack, @NonNull ImageView clCartButtonImg,
      @NonNull ConstraintLayout clCartItemBackground, @NonNull ConstraintLayout clCartTitle,
      @NonNull ConstraintLayout clTablesetting, @NonNull ConstraintLayout clTableview,
      @NonNull ConstraintLayout contentLayout, @NonNull EnterLayoutV2Binding enterLayout,
      @NonNull TextView enterSettingView, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imageview,
      @NonNull ImageView imgFlatLogo, @NonNull ActivitySelectItemV3WBinding itemDetailLayout,
      @NonNull ItemSetLayoutWhiteBinding itemSetLayout,
      @NonNull ItemSetLayoutWhiteV2Binding itemSetLayoutV2, @NonNull ImageView ivTableview,
      @NonNull ConstraintLayout langButtonLayout, @NonNull LangSetLayoutV2Binding langSetLayout,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull ConstraintLayout markLayout,
      @NonNull NoTouchLayoutBinding noTouchLayout, @NonNull ImageView orderButtonImg,
      @NonNull ConstraintLayout orderButtonLayout, @NonNull TextView orderButtonName,
      @NonNull OrderLayoutRedBinding orderLayout,
      @NonNull OrderRequiredGuideLayoutBinding orderRequiredGuide,
      @NonNull FragmentContainerView orderResultFragmentContainer,
      @NonNull PaymentAlertV2Binding paymentAlertLayout,
      @NonNull PaymentCancelLayoutV2Binding paymentCancelLayout,
      @NonNull PaymentConfirmLayoutV2Binding paymentConfirmLayout,
      @NonNull PaymentDutchpayLayoutV2Binding paymentDutchpayLayout,
      @NonNull PickupLayoutBinding pickupLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ServiceLayoutV2Binding serviceLayout, @NonNull ImageView storeImage,
      @NonNull ConstraintLayout tableButtonLayout, @NonNull TextView tableButtonText,
      @NonNull TextView tableview, @NonNull TextView tvPickupNoti, @NonNull TextView tvTablesetting,
      @NonNull TextView tvTablesetting2, @NonNull TextView tvTablesetting3,
      @NonNull TextView tvTablesettingbar, @NonNull VideoHelper videoview, @NonNull View viewCartLine,
      @NonNull ViewStub viewContent, @NonNull ImageView wifiIcon) {
    // No null checks are needed here, since bind calls this constructor only after every lookup
    // has returned a non-null view.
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
    this.cartCancelBtnIcon = cartCancelBtnIcon;
    this.cartCancelBtnText = cartCancelBtnText;
    this.cartCancelButton = cartCancelButton;
    this.cartContents = cartContents;
    this.cartLayout = cartLayout;
    this.cartList = cartList;
    this.cartNoDateIcon = cartNoDateIcon;
    this.cartNoDateLayout = cartNoDateLayout;
    this.cartNoDateSubText = cartNoDateSubText;
    this.cartNoDateText = cartNoDateText;
    this.cartOrderBtnIcon = cartOrderBtnIcon;
    this.cartOrderBtnText = cartOrderBtnText;
    this.cartOrderButton = cartOrderButton;
    this.cartPaymentAmt = cartPaymentAmt;
    this.cartTitle = cartTitle;
    this.cartTotalAmt = cartTotalAmt;
    this.cartTotalAmtEnd = cartTotalAmtEnd;
    this.cartTotalQty = cartTotalQty;
    this.cartTotalQtyEnd = cartTotalQtyEnd;
    this.categoryList = categoryList;
    this.categoryListBack = categoryListBack;
    this.clCartButtonImg = clCartButtonImg;
    this.clCartItemBackground = clCartItemBackground;
    this.clCartTitle = clCartTitle;
    this.clTablesetting = clTablesetting;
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
    this.tvTablesetting = tvTablesetting;
    this.tvTablesetting2 = tvTablesetting2;
    this.tvTablesetting3 = tvTablesetting3;
    this.tvTablesettingbar = tvTablesettingbar;
    this.videoview = videoview;
    this.viewCartLine = viewCartLine;
    this.viewContent = viewContent;
    this.wifiIcon = wifiIcon;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
   * build LayoutParams from and the returned root is detached until the caller places it.
   */
  @NonNull
  public static ActivityFlatV3WBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityFlatV3WBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching: the parent is still used to build
    // LayoutParams for the root, and attaching is done by hand below, because inflate with attach
    // set returns the parent rather than the layout's root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.activity_flat_v3_w, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, carrying the LayoutParams generated during
      // inflation.
      parent.addView(root);
    }
    // In both branches, the binding returned has the inflated root as getRoot, never parent.
    return bind(root);
  }

  /**
   * Inflates nothing, so it can bind a tree that already exists; the tree's root must be a
   * ConstraintLayout holding every listed id, and it is cast to that class at the rootLayout step,
   * once all lookups before it have succeeded.
   */
  @NonNull
  public static ActivityFlatV3WBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labelled block used as a forward jump: each failed lookup leaves the block with id still
    // holding the id that failed and falls through to the throw below; the only way out of the
    // block without reaching the throw is the return at its end.
    missingId: {
      // id is reassigned before every lookup so it always names the view being searched for; if
      // battery_icon is absent, for example, id equals R.id.battery_icon when the break happens,
      // and the error message names that id.
      id = R.id.addAniLayout;
      // findChildViewById walks the root's children and calls findViewById on each in index order,
      // so it matches any descendant but never the root itself, and if an id repeats, the match
      // under the earliest child wins.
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

      // Included layouts are looked up as plain View, since the class of the include's root
      // matters only to that layout's own binding.
      id = R.id.card_type_layout;
      View cardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLayout == null) {
        break missingId;
      }
      // Binds the include's own views before continuing with the lookups that follow, so this
      // binding is ready by the time the constructor receives it.
      CardTypeLayoutV2Binding binding_cardTypeLayout = CardTypeLayoutV2Binding.bind(cardTypeLayout);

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

      id = R.id.cart_cancel_btn_icon;
      ImageView cartCancelBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartCancelBtnIcon == null) {
        break missingId;
      }

      id = R.id.cart_cancel_btn_text;
      TextView cartCancelBtnText = ViewBindings.findChildViewById(rootView, id);
      if (cartCancelBtnText == null) {
        break missingId;
      }

      id = R.id.cart_cancel_button;
      LinearLayout cartCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cartCancelButton == null) {
        break missingId;
      }

      id = R.id.cart_contents;
      ConstraintLayout cartContents = ViewBindings.findChildViewById(rootView, id);
      if (cartContents == null) {
        break missingId;
      }

      // Same include pattern as card_type_layout: look the view up as View, stop if it is absent,
      // then wrap it with the matching binding's bind.
      id = R.id.cartLayout;
      View cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }
      CartLayoutV2TBinding binding_cartLayout = CartLayoutV2TBinding.bind(cartLayout);

      id = R.id.cart_list;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.cartNoDateIcon;
      ImageView cartNoDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartNoDateIcon == null) {
        break missingId;
      }

      id = R.id.cartNoDateLayout;
      LinearLayout cartNoDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartNoDateLayout == null) {
        break missingId;
      }

      id = R.id.cartNoDateSubText;
      TextView cartNoDateSubText = ViewBindings.findChildViewById(rootView, id);
      if (cartNoDateSubText == null) {
        break missingId;
      }

      id = R.id.cartNoDateText;
      TextView cartNoDateText = ViewBindings.findChildViewById(rootView, id);
      if (cartNoDateText == null) {
        break missingId;
      }

      id = R.id.cart_order_btn_icon;
      ImageView cartOrderBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartOrderBtnIcon == null) {
        break missingId;
      }

      id = R.id.cart_order_btn_text;
      TextView cartOrderBtnText = ViewBindings.findChildViewById(rootView, id);
      if (cartOrderBtnText == null) {
        break missingId;
      }

      id = R.id.cart_order_button;
      LinearLayout cartOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cartOrderButton == null) {
        break missingId;
      }

      // Assigning the generic lookup to a CountAnimationTextView inserts a cast, so a view of
      // another class at this id fails here with ClassCastException instead of taking the
      // missing-id path.
      id = R.id.cartPaymentAmt;
      CountAnimationTextView cartPaymentAmt = ViewBindings.findChildViewById(rootView, id);
      if (cartPaymentAmt == null) {
        break missingId;
      }

      id = R.id.cartTitle;
      TextView cartTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartTitle == null) {
        break missingId;
      }

      id = R.id.cartTotalAmt;
      CountAnimationTextView cartTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalAmt == null) {
        break missingId;
      }

      id = R.id.cartTotalAmtEnd;
      TextView cartTotalAmtEnd = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalAmtEnd == null) {
        break missingId;
      }

      // Lookups keep the layout's own id spelling, which mixes snake case (cart_total_qty) and
      // camel case (cartTotalQtyEnd); only the Java field names are uniform.
      id = R.id.cart_total_qty;
      TextView cartTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalQty == null) {
        break missingId;
      }

      id = R.id.cartTotalQtyEnd;
      TextView cartTotalQtyEnd = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalQtyEnd == null) {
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

      id = R.id.cl_cart_button_img;
      ImageView clCartButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (clCartButtonImg == null) {
        break missingId;
      }

      id = R.id.clCartItemBackground;
      ConstraintLayout clCartItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (clCartItemBackground == null) {
        break missingId;
      }

      id = R.id.cl_cart_title;
      ConstraintLayout clCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (clCartTitle == null) {
        break missingId;
      }

      id = R.id.clTablesetting;
      ConstraintLayout clTablesetting = ViewBindings.findChildViewById(rootView, id);
      if (clTablesetting == null) {
        break missingId;
      }

      id = R.id.clTableview;
      ConstraintLayout clTableview = ViewBindings.findChildViewById(rootView, id);
      if (clTableview == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Included enter layout, bound through EnterLayoutV2Binding; like every lookup in this
      // block, a missing view breaks out with id set to R.id.enter_layout.
      id = R.id.enter_layout;
      View enterLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterLayout == null) {
        break missingId;
      }
      EnterLayoutV2Binding binding_enterLayout = EnterLayoutV2Binding.bind(enterLayout);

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
      // The item detail include is bound with another activity layout's binding class, so that
      // layout's views must all be present inside this include as well.
      ActivitySelectItemV3WBinding binding_itemDetailLayout = ActivitySelectItemV3WBinding.bind(itemDetailLayout);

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
      LangSetLayoutV2Binding binding_langSetLayout = LangSetLayoutV2Binding.bind(langSetLayout);

      // Overlay includes such as the loading and no-touch layouts are required like every other
      // view; bind fails if either is absent from the tree.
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
      OrderLayoutRedBinding binding_orderLayout = OrderLayoutRedBinding.bind(orderLayout);

      id = R.id.order_required_guide;
      View orderRequiredGuide = ViewBindings.findChildViewById(rootView, id);
      if (orderRequiredGuide == null) {
        break missingId;
      }
      OrderRequiredGuideLayoutBinding binding_orderRequiredGuide = OrderRequiredGuideLayoutBinding.bind(orderRequiredGuide);

      id = R.id.order_result_fragment_container;
      // Only the container view is bound here; fragments shown in it are added through a
      // FragmentManager, not through this binding.
      FragmentContainerView orderResultFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderResultFragmentContainer == null) {
        break missingId;
      }

      id = R.id.paymentAlertLayout;
      View paymentAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAlertLayout == null) {
        break missingId;
      }
      // The four payment includes are looked up one after another; the first of them that is
      // absent is the one whose id appears in the error.
      PaymentAlertV2Binding binding_paymentAlertLayout = PaymentAlertV2Binding.bind(paymentAlertLayout);

      id = R.id.paymentCancelLayout;
      View paymentCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCancelLayout == null) {
        break missingId;
      }
      PaymentCancelLayoutV2Binding binding_paymentCancelLayout = PaymentCancelLayoutV2Binding.bind(paymentCancelLayout);

      id = R.id.paymentConfirmLayout;
      View paymentConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmLayout == null) {
        break missingId;
      }
      PaymentConfirmLayoutV2Binding binding_paymentConfirmLayout = PaymentConfirmLayoutV2Binding.bind(paymentConfirmLayout);

      id = R.id.paymentDutchpayLayout;
      View paymentDutchpayLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDutchpayLayout == null) {
        break missingId;
      }
      PaymentDutchpayLayoutV2Binding binding_paymentDutchpayLayout = PaymentDutchpayLayoutV2Binding.bind(paymentDutchpayLayout);

      id = R.id.pickupLayout;
      View pickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLayout == null) {
        break missingId;
      }
      PickupLayoutBinding binding_pickupLayout = PickupLayoutBinding.bind(pickupLayout);

      // Uses the root itself, since findChildViewById never matches the root; the cast throws
      // ClassCastException if the root is not a ConstraintLayout, and it runs only after every
      // lookup above has succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.serviceLayout;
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

      id = R.id.tvPickupNoti;
      TextView tvPickupNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupNoti == null) {
        break missingId;
      }

      id = R.id.tvTablesetting;
      TextView tvTablesetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTablesetting == null) {
        break missingId;
      }

      id = R.id.tvTablesetting2;
      TextView tvTablesetting2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTablesetting2 == null) {
        break missingId;
      }

      id = R.id.tvTablesetting3;
      TextView tvTablesetting3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTablesetting3 == null) {
        break missingId;
      }

      id = R.id.tv_tablesettingbar;
      TextView tvTablesettingbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTablesettingbar == null) {
        break missingId;
      }

      id = R.id.videoview;
      // The assignment casts the found view to VideoHelper, so the layout must declare that class
      // at R.id.videoview.
      VideoHelper videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.view_cart_line;
      View viewCartLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCartLine == null) {
        break missingId;
      }

      id = R.id.viewContent;
      // bind expects the stub still in place: a ViewStub leaves the tree when inflated, so binding
      // a tree after that point would not find it as a ViewStub at this id.
      ViewStub viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.wifiIcon;
      // Last lookup; once it succeeds, every required view has been found and the block ends with
      // the return below.
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so all constructor arguments are
      // non-null; rootView is cast again here for the first parameter and is the same object as
      // rootLayout.
      return new ActivityFlatV3WBinding((ConstraintLayout) rootView, addAniLayout, batteryIcon,
          batteryValue, callButtonImg, callButtonLayout, callButtonName, binding_cardTypeLayout,
          cartButton, cartButtonImg, cartButtonLayout, cartButtonName, cartButtonText,
          cartCancelBtnIcon, cartCancelBtnText, cartCancelButton, cartContents, binding_cartLayout,
          cartList, cartNoDateIcon, cartNoDateLayout, cartNoDateSubText, cartNoDateText,
          cartOrderBtnIcon, cartOrderBtnText, cartOrderButton, cartPaymentAmt, cartTitle,
          cartTotalAmt, cartTotalAmtEnd, cartTotalQty, cartTotalQtyEnd, categoryList,
          categoryListBack, clCartButtonImg, clCartItemBackground, clCartTitle, clTablesetting,
          clTableview, contentLayout, binding_enterLayout, enterSettingView, footerLayout,
          headerLayout, imageview, imgFlatLogo, binding_itemDetailLayout, binding_itemSetLayout,
          binding_itemSetLayoutV2, ivTableview, langButtonLayout, binding_langSetLayout,
          binding_loadingLayout, markLayout, binding_noTouchLayout, orderButtonImg,
          orderButtonLayout, orderButtonName, binding_orderLayout, binding_orderRequiredGuide,
          orderResultFragmentContainer, binding_paymentAlertLayout, binding_paymentCancelLayout,
          binding_paymentConfirmLayout, binding_paymentDutchpayLayout, binding_pickupLayout,
          rootLayout, binding_serviceLayout, storeImage, tableButtonLayout, tableButtonText,
          tableview, tvPickupNoti, tvTablesetting, tvTablesetting2, tvTablesetting3,
          tvTablesettingbar, videoview, viewCartLine, viewContent, wifiIcon);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the package:type/entry form, so a missing wifiIcon yields a name ending in id/wifiIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view ends in this single exception type, with the message formed from
    // the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
