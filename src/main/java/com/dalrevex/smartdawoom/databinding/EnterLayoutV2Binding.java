/*
 * Wraps the view tree of the enter_layout_v2 layout in an object whose final fields point at its
 * named views, so callers reach them without repeated lookups. A caller either calls inflate,
 * which inflates the layout and passes the new root to bind, or calls bind directly on a tree it
 * already has. bind looks up every required id in a fixed order and wraps the two included
 * numberpad subtrees in their own binding classes. Only then does it call the private constructor.
 * The first id that is not found ends bind with a NullPointerException naming that id, and a built
 * instance holds no other state.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every public field is
 * final and set once, so a binding stays tied to the one view tree given to bind.
 */
public final class EnterLayoutV2Binding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout and returned by getRoot; it is the same
   * object as enterRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id cl_adult_layout and cast to LinearLayout, so changing that view's type in the
   * layout makes bind fail with a ClassCastException, not the missing-view message.
   */
  @NonNull
  public final LinearLayout clAdultLayout;

  @NonNull
  public final LinearLayout clChildrenLayout;

  /**
   * Not a view but the binding of an included subtree, built by passing the view with id
   * enter_adult_numberpad to EnterAdultNumberpadBinding.bind, so its own fields reach the views
   * inside that subtree.
   */
  @NonNull
  public final EnterAdultNumberpadBinding enterAdultNumberpad;

  /**
   * Built the same way from the view with id enter_children_numberpad through
   * EnterChildrenNumberpadBinding.bind.
   */
  @NonNull
  public final EnterChildrenNumberpadBinding enterChildrenNumberpad;

  @NonNull
  public final ConstraintLayout enterContent;

  @NonNull
  public final ConstraintLayout enterLangButtonLayout;

  @NonNull
  public final View enterMiddleLine;

  /**
   * Not looked up by id: bind fills it with rootView itself, so it and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout enterRoot;

  @NonNull
  public final TextView enterSaveBtn;

  @NonNull
  public final ConstraintLayout enterSettingLayout;

  @NonNull
  public final TextView enterTitleText;

  @NonNull
  public final View tableBottomLine;

  @NonNull
  public final View tableMiddleLine;

  /**
   * tvAdult0Btn to tvAdult9Btn are ten separate fields, one per id tv_adult_0_btn to
   * tv_adult_9_btn; bind requires all ten, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvAdult0Btn;

  @NonNull
  public final TextView tvAdult1Btn;

  @NonNull
  public final TextView tvAdult2Btn;

  @NonNull
  public final TextView tvAdult3Btn;

  @NonNull
  public final TextView tvAdult4Btn;

  @NonNull
  public final TextView tvAdult5Btn;

  @NonNull
  public final TextView tvAdult6Btn;

  @NonNull
  public final TextView tvAdult7Btn;

  @NonNull
  public final TextView tvAdult8Btn;

  @NonNull
  public final TextView tvAdult9Btn;

  @NonNull
  public final TextView tvAdultPersonTitle;

  @NonNull
  public final TextView tvAdultPersonValue;

  @NonNull
  public final TextView tvAdultPlusBtn;

  /**
   * tvChildren0Btn to tvChildren9Btn follow the adult fields, each filled from its own
   * tv_children_N_btn id and each required.
   */
  @NonNull
  public final TextView tvChildren0Btn;

  @NonNull
  public final TextView tvChildren1Btn;

  @NonNull
  public final TextView tvChildren2Btn;

  @NonNull
  public final TextView tvChildren3Btn;

  @NonNull
  public final TextView tvChildren4Btn;

  @NonNull
  public final TextView tvChildren5Btn;

  @NonNull
  public final TextView tvChildren6Btn;

  @NonNull
  public final TextView tvChildren7Btn;

  @NonNull
  public final TextView tvChildren8Btn;

  @NonNull
  public final TextView tvChildren9Btn;

  @NonNull
  public final TextView tvChildrenPersonTitle;

  @NonNull
  public final TextView tvChildrenPersonValue;

  @NonNull
  public final TextView tvChildrenPlusBtn;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvTableTitle;

  @NonNull
  public final TextView tvTableValue;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * each argument is therefore a real view or binding.
   */
  private EnterLayoutV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clAdultLayout, @NonNull LinearLayout clChildrenLayout,
      @NonNull EnterAdultNumberpadBinding enterAdultNumberpad,
      @NonNull EnterChildrenNumberpadBinding enterChildrenNumberpad,
      @NonNull ConstraintLayout enterContent, @NonNull ConstraintLayout enterLangButtonLayout,
      @NonNull View enterMiddleLine, @NonNull ConstraintLayout enterRoot,
      @NonNull TextView enterSaveBtn, @NonNull ConstraintLayout enterSettingLayout,
      @NonNull TextView enterTitleText, @NonNull View tableBottomLine, @NonNull View tableMiddleLine,
      @NonNull TextView tvAdult0Btn, @NonNull TextView tvAdult1Btn, @NonNull TextView tvAdult2Btn,
      @NonNull TextView tvAdult3Btn, @NonNull TextView tvAdult4Btn, @NonNull TextView tvAdult5Btn,
      @NonNull TextView tvAdult6Btn, @NonNull TextView tvAdult7Btn, @NonNull TextView tvAdult8Btn,
      @NonNull TextView tvAdult9Btn, @NonNull TextView tvAdultPersonTitle,
      @NonNull TextView tvAdultPersonValue, @NonNull TextView tvAdultPlusBtn,
      @NonNull TextView tvChildren0Btn, @NonNull TextView tvChildren1Btn,
      @NonNull TextView tvChildren2Btn, @NonNull TextView tvChildren3Btn,
      @NonNull TextView tvChildren4Btn, @NonNull TextView tvChildren5Btn,
      @NonNull TextView tvChildren6Btn, @NonNull TextView tvChildren7Btn,
      @NonNull TextView tvChildren8Btn, @NonNull TextView tvChildren9Btn,
      @NonNull TextView tvChildrenPersonTitle, @NonNull TextView tvChildrenPersonValue,
      @NonNull TextView tvChildrenPlusBtn, @NonNull TextView tvPersonTitle,
      @NonNull TextView tvTableTitle, @NonNull TextView tvTableValue) {
    this.rootView = rootView;
    this.clAdultLayout = clAdultLayout;
    this.clChildrenLayout = clChildrenLayout;
    this.enterAdultNumberpad = enterAdultNumberpad;
    this.enterChildrenNumberpad = enterChildrenNumberpad;
    this.enterContent = enterContent;
    this.enterLangButtonLayout = enterLangButtonLayout;
    this.enterMiddleLine = enterMiddleLine;
    this.enterRoot = enterRoot;
    this.enterSaveBtn = enterSaveBtn;
    this.enterSettingLayout = enterSettingLayout;
    this.enterTitleText = enterTitleText;
    this.tableBottomLine = tableBottomLine;
    this.tableMiddleLine = tableMiddleLine;
    this.tvAdult0Btn = tvAdult0Btn;
    this.tvAdult1Btn = tvAdult1Btn;
    this.tvAdult2Btn = tvAdult2Btn;
    this.tvAdult3Btn = tvAdult3Btn;
    this.tvAdult4Btn = tvAdult4Btn;
    this.tvAdult5Btn = tvAdult5Btn;
    this.tvAdult6Btn = tvAdult6Btn;
    this.tvAdult7Btn = tvAdult7Btn;
    this.tvAdult8Btn = tvAdult8Btn;
    this.tvAdult9Btn = tvAdult9Btn;
    this.tvAdultPersonTitle = tvAdultPersonTitle;
    this.tvAdultPersonValue = tvAdultPersonValue;
    this.tvAdultPlusBtn = tvAdultPlusBtn;
    this.tvChildren0Btn = tvChildren0Btn;
    this.tvChildren1Btn = tvChildren1Btn;
    this.tvChildren2Btn = tvChildren2Btn;
    this.tvChildren3Btn = tvChildren3Btn;
    this.tvChildren4Btn = tvChildren4Btn;
    this.tvChildren5Btn = tvChildren5Btn;
    this.tvChildren6Btn = tvChildren6Btn;
    this.tvChildren7Btn = tvChildren7Btn;
    this.tvChildren8Btn = tvChildren8Btn;
    this.tvChildren9Btn = tvChildren9Btn;
    this.tvChildrenPersonTitle = tvChildrenPersonTitle;
    this.tvChildrenPersonValue = tvChildrenPersonValue;
    this.tvChildrenPlusBtn = tvChildrenPlusBtn;
    this.tvPersonTitle = tvPersonTitle;
    this.tvTableTitle = tvTableTitle;
    this.tvTableValue = tvTableValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root rather than parent;
    // parent, when given, still supplies the root's LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.enter_layout_v2, parent, false);
    // addView runs only when attachToParent is true, which needs a non-null parent; otherwise the
    // root stays detached for the caller to add.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when it throws the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static EnterLayoutV2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only full success
    // reaches the return inside it. Since lookups run in a fixed order, if tv_adult_3_btn and
    // tv_children_3_btn were both missing, the message would name tv_adult_3_btn, which is checked
    // first.
    missingId: {
      id = R.id.cl_adult_layout;
      // findChildViewById searches the views below rootView, not rootView itself, which is why the
      // root is handled separately further down.
      LinearLayout clAdultLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAdultLayout == null) {
        break missingId;
      }

      id = R.id.cl_children_layout;
      LinearLayout clChildrenLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChildrenLayout == null) {
        break missingId;
      }

      id = R.id.enter_adult_numberpad;
      // Kept as a plain View; here only its presence is checked, and the views inside it are
      // checked by the bind call below.
      View enterAdultNumberpad = ViewBindings.findChildViewById(rootView, id);
      if (enterAdultNumberpad == null) {
        break missingId;
      }
      // EnterAdultNumberpadBinding.bind checks the ids inside the included subtree; a failure
      // there comes from that method, before the enter_children_numberpad lookup runs.
      EnterAdultNumberpadBinding binding_enterAdultNumberpad = EnterAdultNumberpadBinding.bind(enterAdultNumberpad);

      id = R.id.enter_children_numberpad;
      View enterChildrenNumberpad = ViewBindings.findChildViewById(rootView, id);
      if (enterChildrenNumberpad == null) {
        break missingId;
      }
      EnterChildrenNumberpadBinding binding_enterChildrenNumberpad = EnterChildrenNumberpadBinding.bind(enterChildrenNumberpad);

      id = R.id.enter_content;
      ConstraintLayout enterContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (enterContent == null) {
        break missingId;
      }

      id = R.id.enter_lang_button_layout;
      ConstraintLayout enterLangButtonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (enterLangButtonLayout == null) {
        break missingId;
      }

      id = R.id.enter_middle_line;
      View enterMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (enterMiddleLine == null) {
        break missingId;
      }

      // No lookup: the root itself is the enter_root view, and the cast throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      ConstraintLayout enterRoot = (ConstraintLayout) rootView;

      id = R.id.enter_save_btn;
      TextView enterSaveBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterSaveBtn == null) {
        break missingId;
      }

      id = R.id.enter_setting_layout;
      ConstraintLayout enterSettingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (enterSettingLayout == null) {
        break missingId;
      }

      id = R.id.enter_title_text;
      TextView enterTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterTitleText == null) {
        break missingId;
      }

      id = R.id.table_bottom_line;
      View tableBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tableBottomLine == null) {
        break missingId;
      }

      id = R.id.table_middle_line;
      View tableMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (tableMiddleLine == null) {
        break missingId;
      }

      // The ten adult ids are checked in ascending order from tv_adult_0_btn, then the adult
      // title, value and plus views.
      id = R.id.tv_adult_0_btn;
      TextView tvAdult0Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdult0Btn == null) {
        break missingId;
      }

      id = R.id.tv_adult_1_btn;
      TextView tvAdult1Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdult1Btn == null) {
        break missingId;
      }

      id = R.id.tv_adult_2_btn;
      TextView tvAdult2Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdult2Btn == null) {
        break missingId;
      }

      id = R.id.tv_adult_3_btn;
      TextView tvAdult3Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdult3Btn == null) {
        break missingId;
      }

      id = R.id.tv_adult_4_btn;
      TextView tvAdult4Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdult4Btn == null) {
        break missingId;
      }

      id = R.id.tv_adult_5_btn;
      TextView tvAdult5Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdult5Btn == null) {
        break missingId;
      }

      id = R.id.tv_adult_6_btn;
      TextView tvAdult6Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdult6Btn == null) {
        break missingId;
      }

      id = R.id.tv_adult_7_btn;
      TextView tvAdult7Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdult7Btn == null) {
        break missingId;
      }

      id = R.id.tv_adult_8_btn;
      TextView tvAdult8Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdult8Btn == null) {
        break missingId;
      }

      id = R.id.tv_adult_9_btn;
      TextView tvAdult9Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdult9Btn == null) {
        break missingId;
      }

      id = R.id.tv_adult_person_title;
      TextView tvAdultPersonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdultPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_adult_person_value;
      TextView tvAdultPersonValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdultPersonValue == null) {
        break missingId;
      }

      id = R.id.tv_adult_plus_btn;
      TextView tvAdultPlusBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdultPlusBtn == null) {
        break missingId;
      }

      // Same order for the children: tv_children_0_btn to tv_children_9_btn, then title, value and
      // plus.
      id = R.id.tv_children_0_btn;
      TextView tvChildren0Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildren0Btn == null) {
        break missingId;
      }

      id = R.id.tv_children_1_btn;
      TextView tvChildren1Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildren1Btn == null) {
        break missingId;
      }

      id = R.id.tv_children_2_btn;
      TextView tvChildren2Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildren2Btn == null) {
        break missingId;
      }

      id = R.id.tv_children_3_btn;
      TextView tvChildren3Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildren3Btn == null) {
        break missingId;
      }

      id = R.id.tv_children_4_btn;
      TextView tvChildren4Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildren4Btn == null) {
        break missingId;
      }

      id = R.id.tv_children_5_btn;
      TextView tvChildren5Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildren5Btn == null) {
        break missingId;
      }

      id = R.id.tv_children_6_btn;
      TextView tvChildren6Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildren6Btn == null) {
        break missingId;
      }

      id = R.id.tv_children_7_btn;
      TextView tvChildren7Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildren7Btn == null) {
        break missingId;
      }

      id = R.id.tv_children_8_btn;
      TextView tvChildren8Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildren8Btn == null) {
        break missingId;
      }

      id = R.id.tv_children_9_btn;
      TextView tvChildren9Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildren9Btn == null) {
        break missingId;
      }

      id = R.id.tv_children_person_title;
      TextView tvChildrenPersonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_children_person_value;
      TextView tvChildrenPersonValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenPersonValue == null) {
        break missingId;
      }

      id = R.id.tv_children_plus_btn;
      TextView tvChildrenPlusBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenPlusBtn == null) {
        break missingId;
      }

      id = R.id.tv_person_title;
      TextView tvPersonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_table_title;
      TextView tvTableTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle == null) {
        break missingId;
      }

      id = R.id.tv_table_value;
      TextView tvTableValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTableValue == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is cast once more for the private
      // rootView field, the same object passed as enterRoot.
      return new EnterLayoutV2Binding((ConstraintLayout) rootView, clAdultLayout, clChildrenLayout,
          binding_enterAdultNumberpad, binding_enterChildrenNumberpad, enterContent,
          enterLangButtonLayout, enterMiddleLine, enterRoot, enterSaveBtn, enterSettingLayout,
          enterTitleText, tableBottomLine, tableMiddleLine, tvAdult0Btn, tvAdult1Btn, tvAdult2Btn,
          tvAdult3Btn, tvAdult4Btn, tvAdult5Btn, tvAdult6Btn, tvAdult7Btn, tvAdult8Btn, tvAdult9Btn,
          tvAdultPersonTitle, tvAdultPersonValue, tvAdultPlusBtn, tvChildren0Btn, tvChildren1Btn,
          tvChildren2Btn, tvChildren3Btn, tvChildren4Btn, tvChildren5Btn, tvChildren6Btn,
          tvChildren7Btn, tvChildren8Btn, tvChildren9Btn, tvChildrenPersonTitle, tvChildrenPersonValue,
          tvChildrenPlusBtn, tvPersonTitle, tvTableTitle, tvTableValue);
    }
    // Gives "package:id/name", for example "com.dalrevex.smartdawoom:id/tv_adult_3_btn". That
    // resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing id; bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
