/*
 * Holds typed, final references to the views of the activity_flat_v3_b layout and builds them in a
 * single pass. Both inflate methods create the view tree and then call bind, and a caller that
 * already has the root view can call bind directly. bind looks up each required id under the root
 * in a fixed sequence and wraps each included sub-layout in its own binding class. It only calls
 * the private constructor after every lookup has succeeded; the first absent id ends the pass with
 * a NullPointerException naming that id. After bind returns, the binding keeps pointing at the
 * same view objects for its whole life.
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
 * Implementing ViewBinding lets code that only knows that interface reach this layout's root
 * through getRoot, while screen code reads the public fields directly.
 */
public final class ActivityFlatV3BBinding implements ViewBinding {
  /**
   * This is the root of the bound hierarchy and the object getRoot returns. bind casts the view it
   * receives to ConstraintLayout, so a root of any other class fails with ClassCastException
   * instead of producing a binding.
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
   * This field holds another binding, not a plain view. bind finds the included sub-layout's root
   * by id and passes it to CardTypeLayoutBinding.bind, so that sub-layout's children are reached
   * through this object's fields. Every other field here whose type ends in Binding is built the
   * same way.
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
  public final ImageView cartCancelBtnIcon;

  @NonNull
  public final TextView cartCancelBtnText;

  @NonNull
  public final LinearLayout cartCancelButton;

  @NonNull
  public final ConstraintLayout cartContents;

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
   * The declared class must match the class of the view in the layout. findChildViewById's generic
   * result is cast at the assignment in bind, so a view of another class with this id causes a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CountAnimationTextView cartPaymentAmt;

  @NonNull
  public final TextView cartTitle;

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

  /**
   * The included layout behind this field has a binding class named like an activity layout, but
   * here it is bound as a nested child of this root. It exists as long as this screen's hierarchy
   * does.
   */
  @NonNull
  public final ActivitySelectItemV3BBinding itemDetailLayout;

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
   * This field refers only to the container view. Any fragment shown inside it is added or
   * replaced through a FragmentManager that uses this container's id, not through this field.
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
   * bind fills this field from the root view itself rather than from a lookup. It is the same
   * object as rootView, so changes made through rootLayout show on getRoot() and the other way
   * round.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ServiceLayoutV3Binding serviceLayout;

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
  public final TextView tvTablesetting;

  @NonNull
  public final TextView tvTablesetting2;

  @NonNull
  public final TextView tvTablesetting3;

  @NonNull
  public final TextView tvTablesettingbar;

  /**
   * VideoHelper must be a View subclass, because findChildViewById only returns View types. bind
   * finds it by id like any plain view.
   */
  @NonNull
  public final VideoHelper videoview;

  @NonNull
  public final View viewCartLine;

  /**
   * This field keeps the ViewStub object itself. Once ViewStub.inflate runs, the stub removes
   * itself from the hierarchy, so this reference then points at a detached view rather than at the
   * inflated content.
   */
  @NonNull
  public final ViewStub viewContent;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * The constructor is private, so bind is the only way to create an instance. Its parameters are
   * matched by position with the argument list in bind. Many parameters share a type such as
   * TextView or ImageView, so swapping two of them still compiles but silently binds the wrong
   * views.
   */
  private ActivityFlatV3BBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAniLayout, @NonNull ImageView batteryIcon,
      @NonNull TextView batteryValue, @NonNull ImageView callButtonImg,
      @NonNull ConstraintLayout callButtonLayout, @NonNull TextView callButtonName,
      @NonNull CardTypeLayoutBinding cardTypeLayout, @NonNull ConstraintLayout cartButton,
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
      @NonNull ConstraintLayout contentLayout, @NonNull EnterLayoutBinding enterLayout,
      @NonNull TextView enterSettingView, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imageview,
      @NonNull ImageView imgFlatLogo, @NonNull ActivitySelectItemV3BBinding itemDetailLayout,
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
      @NonNull ServiceLayoutV3Binding serviceLayout, @NonNull ImageView storeImage,
      @NonNull ConstraintLayout tableButtonLayout, @NonNull TextView tableButtonText,
      @NonNull TextView tableview, @NonNull TextView tvPickupNoti,
      @NonNull TextView tvTablesetting, @NonNull TextView tvTablesetting2,
      @NonNull TextView tvTablesetting3, @NonNull TextView tvTablesettingbar,
      @NonNull VideoHelper videoview, @NonNull View viewCartLine, @NonNull ViewStub viewContent,
      @NonNull ImageView wifiIcon) {
    // No null checks are needed here because bind has already rejected every null lookup. Each
    // field is final and assigned exactly once, so the binding never switches to a different view
    // later.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same object that bind received as its root, already cast to
    // ConstraintLayout. It is the view to pass to setContentView or to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityFlatV3BBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater creates no LayoutParams for the root. The root's
    // layout_ attributes therefore have no effect until the caller adds the root to a parent with
    // its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlatV3BBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attach
    // set, LayoutInflater.inflate would return the parent instead of the layout's root, and bind
    // would then search the wrong view. Passing parent still lets the inflater build LayoutParams
    // that match the parent's type.
    View root = inflater.inflate(R.layout.activity_flat_v3_b, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent raises NullPointerException. When attachToParent is false, parent
    // only shapes the root's LayoutParams and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent. If a required id is missing, the
    // exception is thrown while the root stays attached to parent.
    return bind(root);
  }

  /**
   * bind turns an existing view tree into a binding without inflating anything. It works the same
   * for a tree from setContentView or for an include's root. Lookups run in a fixed sequence, and
   * the first absent id decides the error message, so with several ids missing, only the earliest
   * in this sequence is reported.
   */
  @NonNull
  public static ActivityFlatV3BBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The labeled block gives each failed lookup a single exit. A break jumps past the block's
    // closing brace to the error code, while full success returns from inside the block. The code
    // after the block therefore runs only on failure. id needs no initial value because every path
    // that reaches the error code has assigned it first.
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed. For
      // example, if addAniLayout is found but batteryIcon is not, id holds R.id.batteryIcon at the
      // break, and the message ends with that view's resource name.
      id = R.id.addAniLayout;
      // findChildViewById searches the descendants of rootView for a view with the given id and
      // returns null when none exists. A null result makes bind break out of the block rather than
      // throw at this point.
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

      id = R.id.callButtonImg;
      ImageView callButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (callButtonImg == null) {
        break missingId;
      }

      // Field names use camelCase even where the resource id uses underscores, so
      // R.id.call_button_layout fills callButtonLayout. Search by the resource id, not the field
      // name, when matching this code to the layout XML.
      id = R.id.call_button_layout;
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
      // An included sub-layout is first found as a plain View, because only its presence is
      // checked here. Its concrete class is left to the nested binding that wraps it on the next
      // step.
      View cardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLayout == null) {
        break missingId;
      }
      // The nested bind checks the required views inside the included layout. If one is missing,
      // it throws its own NullPointerException with its own id from here, without going through
      // the break path of this method.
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

      id = R.id.cartCancelBtnText;
      TextView cartCancelBtnText = ViewBindings.findChildViewById(rootView, id);
      if (cartCancelBtnText == null) {
        break missingId;
      }

      id = R.id.cartCancelButton;
      LinearLayout cartCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cartCancelButton == null) {
        break missingId;
      }

      id = R.id.cart_contents;
      ConstraintLayout cartContents = ViewBindings.findChildViewById(rootView, id);
      if (cartContents == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      View cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }
      // Like every nested binding, cartLayout is created as soon as its root is found. If a later
      // id in the sequence is missing, the nested binding objects built so far are simply
      // discarded with the exception.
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

      id = R.id.cartPaymentAmt;
      // The assignment casts the lookup result to CountAnimationTextView. If the layout holds a
      // plain TextView under cartPaymentAmt, bind stops here with ClassCastException, not with the
      // missing-view message.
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

      id = R.id.img_flatLogo;
      ImageView imgFlatLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgFlatLogo == null) {
        break missingId;
      }

      id = R.id.itemDetailLayout;
      View itemDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLayout == null) {
        break missingId;
      }
      // The view found under itemDetailLayout is bound with ActivitySelectItemV3BBinding.bind.
      // That layout's own required ids therefore become requirements of this screen, and a missing
      // one inside it fails this whole bind.
      ActivitySelectItemV3BBinding binding_itemDetailLayout = ActivitySelectItemV3BBinding.bind(itemDetailLayout);

      id = R.id.itemSetLayout;
      View itemSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSetLayout == null) {
        break missingId;
      }
      ItemSetLayoutBlackBinding binding_itemSetLayout = ItemSetLayoutBlackBinding.bind(itemSetLayout);

      id = R.id.itemSetLayoutV2;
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
      OrderLayoutBinding binding_orderLayout = OrderLayoutBinding.bind(orderLayout);

      id = R.id.order_required_guide;
      View orderRequiredGuide = ViewBindings.findChildViewById(rootView, id);
      if (orderRequiredGuide == null) {
        break missingId;
      }
      OrderRequiredGuideLayoutBinding binding_orderRequiredGuide = OrderRequiredGuideLayoutBinding.bind(orderRequiredGuide);

      id = R.id.order_result_fragment_container;
      // Only the container's presence is checked; any fragments inside it are ignored. bind can
      // succeed before any fragment has been attached to this container.
      FragmentContainerView orderResultFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderResultFragmentContainer == null) {
        break missingId;
      }

      id = R.id.paymentAlertLayout;
      View paymentAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAlertLayout == null) {
        break missingId;
      }
      PaymentAlertBinding binding_paymentAlertLayout = PaymentAlertBinding.bind(paymentAlertLayout);

      id = R.id.paymentCancelLayout;
      View paymentCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCancelLayout == null) {
        break missingId;
      }
      PaymentCancelLayoutBinding binding_paymentCancelLayout = PaymentCancelLayoutBinding.bind(paymentCancelLayout);

      id = R.id.paymentConfirmLayout;
      View paymentConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmLayout == null) {
        break missingId;
      }
      PaymentConfirmLayoutBinding binding_paymentConfirmLayout = PaymentConfirmLayoutBinding.bind(paymentConfirmLayout);

      id = R.id.paymentDutchpayLayout;
      View paymentDutchpayLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDutchpayLayout == null) {
        break missingId;
      }
      PaymentDutchpayLayoutBinding binding_paymentDutchpayLayout = PaymentDutchpayLayoutBinding.bind(paymentDutchpayLayout);

      id = R.id.pickupLayout;
      View pickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLayout == null) {
        break missingId;
      }
      PickupLayoutBinding binding_pickupLayout = PickupLayoutBinding.bind(pickupLayout);

      // This step needs no lookup because rootLayout is the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout. Because it sits after
      // pickupLayout in the sequence, a missing id earlier in the sequence is reported before a
      // wrong root class is noticed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.serviceLayout;
      View serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }
      ServiceLayoutV3Binding binding_serviceLayout = ServiceLayoutV3Binding.bind(serviceLayout);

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
      // bind expects the stub to still be in place. After ViewStub.inflate has run, the stub is
      // gone from this hierarchy, so this lookup succeeds only if some other view now carries the
      // viewContent id.
      ViewStub viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.wifiIcon;
      // This is the last lookup. Reaching the return below proves that all the required ids were
      // found and every nested binding was built.
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. The root is cast to
      // ConstraintLayout again for the rootView field, so rootView and rootLayout end up as the
      // same object.
      return new ActivityFlatV3BBinding((ConstraintLayout) rootView, addAniLayout, batteryIcon,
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
    // getResourceName returns the full resource name in the form package:type/entry, such as
    // something ending in id/wifiIcon. This points directly at the entry to look for in the layout
    // XML. The call throws NotFoundException if id is not a known resource, but here id always
    // comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate or bind are not
    // forced to catch it. A layout that lacks a required id fails as soon as the screen is bound,
    // rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
