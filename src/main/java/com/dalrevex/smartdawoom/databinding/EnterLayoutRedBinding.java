/*
 * Gives typed access to the views of the enter_layout_red layout so callers never look views up by
 * ID themselves. The inflate methods build the view tree from the layout resource, optionally
 * attach it to a parent, and then hand the root to bind. bind searches the tree for every required
 * ID in a fixed order. If all are found it builds one instance whose public final fields point at
 * those views, and the two numberpad sections are wrapped in their own binding objects. If any ID
 * is absent, bind throws a NullPointerException naming the first absent resource and builds no
 * instance.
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
 * Instances can only be obtained through inflate or bind, because the constructor is private.
 * Every field is final and set once, so a binding always reflects the exact view tree it was
 * created from. Re-inflating the layout requires a new binding rather than updating an old one.
 */
public final class EnterLayoutRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clAdultLayout;

  @NonNull
  public final LinearLayout clChildrenLayout;

  /**
   * This field holds a nested binding, not a View. The numberpad's own child views are reached
   * through its fields, and it is produced by EnterAdultNumberpadBinding.bind when this class's
   * bind runs.
   */
  @NonNull
  public final EnterAdultNumberpadBinding enterAdultNumberpad;

  /**
   * This is the children counterpart of enterAdultNumberpad, wrapped by
   * EnterChildrenNumberpadBinding.bind in the same way.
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
   * Unlike the other view fields, this one is not found by an ID lookup. It is the root view
   * itself, cast to ConstraintLayout.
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
   * The ten fields tvAdult0Btn through tvAdult9Btn are separate references, one per resource ID,
   * and are not held in any array. Code that treats them as a group has to name each field, and
   * adding one means changing the field list, the constructor and bind together.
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
   * The children keys mirror the adult keys one for one, as ten separate fields from
   * tvChildren0Btn to tvChildren9Btn.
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
   * Stores each argument as is with no null checks. Non-null values are guaranteed only because
   * bind rejects every missing view before calling this constructor. The argument order must match
   * the call in bind exactly, since many parameters share the TextView type and a swap would still
   * compile.
   */
  private EnterLayoutRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clAdultLayout, @NonNull LinearLayout clChildrenLayout,
      @NonNull EnterAdultNumberpadBinding enterAdultNumberpad,
      @NonNull EnterChildrenNumberpadBinding enterChildrenNumberpad,
      @NonNull ConstraintLayout enterContent, @NonNull ConstraintLayout enterLangButtonLayout,
      @NonNull View enterMiddleLine, @NonNull ConstraintLayout enterRoot,
      @NonNull TextView enterSaveBtn, @NonNull ConstraintLayout enterSettingLayout,
      @NonNull TextView enterTitleText, @NonNull View tableBottomLine,
      @NonNull View tableMiddleLine, @NonNull TextView tvAdult0Btn, @NonNull TextView tvAdult1Btn,
      @NonNull TextView tvAdult2Btn, @NonNull TextView tvAdult3Btn, @NonNull TextView tvAdult4Btn,
      @NonNull TextView tvAdult5Btn, @NonNull TextView tvAdult6Btn, @NonNull TextView tvAdult7Btn,
      @NonNull TextView tvAdult8Btn, @NonNull TextView tvAdult9Btn,
      @NonNull TextView tvAdultPersonTitle, @NonNull TextView tvAdultPersonValue,
      @NonNull TextView tvAdultPlusBtn, @NonNull TextView tvChildren0Btn,
      @NonNull TextView tvChildren1Btn, @NonNull TextView tvChildren2Btn,
      @NonNull TextView tvChildren3Btn, @NonNull TextView tvChildren4Btn,
      @NonNull TextView tvChildren5Btn, @NonNull TextView tvChildren6Btn,
      @NonNull TextView tvChildren7Btn, @NonNull TextView tvChildren8Btn,
      @NonNull TextView tvChildren9Btn, @NonNull TextView tvChildrenPersonTitle,
      @NonNull TextView tvChildrenPersonValue, @NonNull TextView tvChildrenPlusBtn,
      @NonNull TextView tvPersonTitle, @NonNull TextView tvTableTitle,
      @NonNull TextView tvTableValue) {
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
    // Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static EnterLayoutRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching. The root's layout parameters from the resource
    // are then not resolved against any parent container, and the caller must attach the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterLayoutRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false for attaching, even when the caller asks to attach, and then adds
    // the root by hand below. Passing parent here still lets LayoutInflater build layout
    // parameters suited to that parent.
    View root = inflater.inflate(R.layout.enter_layout_red, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required ID is missing, the exception is thrown
    // while the root is already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static EnterLayoutRedBinding bind(@NonNull View rootView) {
    // Holds the ID being checked at each step. When a lookup fails, the code after the labeled
    // block reads this value to report which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block. The code after the block is reached
    // only on failure, so the block's final return is the only success path.
    missingId: {
      id = R.id.cl_adult_layout;
      // findChildViewById searches among rootView's descendants for the given ID and returns null
      // when none matches. A wrong view type at that ID surfaces as a ClassCastException here, not
      // as the missing-view error.
      LinearLayout clAdultLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAdultLayout == null) {
        break missingId;
      }

      id = R.id.cl_children_layout;
      LinearLayout clChildrenLayout = ViewBindings.findChildViewById(rootView, id);
      if (clChildrenLayout == null) {
        break missingId;
      }

      id = R.id.enter_adult_numberpad;
      View enterAdultNumberpad = ViewBindings.findChildViewById(rootView, id);
      if (enterAdultNumberpad == null) {
        break missingId;
      }
      // The numberpad is found as a plain View and then wrapped by its own bind, which makes its
      // own required-ID checks. It can throw its own NullPointerException before any later ID in
      // this method is looked up.
      EnterAdultNumberpadBinding binding_enterAdultNumberpad = EnterAdultNumberpadBinding.bind(enterAdultNumberpad);

      id = R.id.enter_children_numberpad;
      View enterChildrenNumberpad = ViewBindings.findChildViewById(rootView, id);
      if (enterChildrenNumberpad == null) {
        break missingId;
      }
      // The same two-step lookup and wrap as the adult numberpad, with its own checks that can
      // fail independently.
      EnterChildrenNumberpadBinding binding_enterChildrenNumberpad = EnterChildrenNumberpadBinding.bind(enterChildrenNumberpad);

      id = R.id.enter_content;
      ConstraintLayout enterContent = ViewBindings.findChildViewById(rootView, id);
      if (enterContent == null) {
        break missingId;
      }

      id = R.id.enter_lang_button_layout;
      ConstraintLayout enterLangButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterLangButtonLayout == null) {
        break missingId;
      }

      id = R.id.enter_middle_line;
      View enterMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (enterMiddleLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws a
      // ClassCastException here, after the lookups above have already succeeded.
      ConstraintLayout enterRoot = (ConstraintLayout) rootView;

      id = R.id.enter_save_btn;
      TextView enterSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterSaveBtn == null) {
        break missingId;
      }

      id = R.id.enter_setting_layout;
      ConstraintLayout enterSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterSettingLayout == null) {
        break missingId;
      }

      id = R.id.enter_title_text;
      TextView enterTitleText = ViewBindings.findChildViewById(rootView, id);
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

      // Lookups run in the same order as the fields, and the first absent ID ends the search. For
      // example, if both enter_save_btn and tvAdult3Btn are absent, only enter_save_btn is
      // reported, because it is checked earlier.
      id = R.id.tvAdult0Btn;
      TextView tvAdult0Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdult0Btn == null) {
        break missingId;
      }

      id = R.id.tvAdult1Btn;
      TextView tvAdult1Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdult1Btn == null) {
        break missingId;
      }

      id = R.id.tvAdult2Btn;
      TextView tvAdult2Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdult2Btn == null) {
        break missingId;
      }

      id = R.id.tvAdult3Btn;
      TextView tvAdult3Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdult3Btn == null) {
        break missingId;
      }

      id = R.id.tvAdult4Btn;
      TextView tvAdult4Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdult4Btn == null) {
        break missingId;
      }

      id = R.id.tvAdult5Btn;
      TextView tvAdult5Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdult5Btn == null) {
        break missingId;
      }

      id = R.id.tvAdult6Btn;
      TextView tvAdult6Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdult6Btn == null) {
        break missingId;
      }

      id = R.id.tvAdult7Btn;
      TextView tvAdult7Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdult7Btn == null) {
        break missingId;
      }

      id = R.id.tvAdult8Btn;
      TextView tvAdult8Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdult8Btn == null) {
        break missingId;
      }

      id = R.id.tvAdult9Btn;
      TextView tvAdult9Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdult9Btn == null) {
        break missingId;
      }

      id = R.id.tvAdultPersonTitle;
      TextView tvAdultPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultPersonTitle == null) {
        break missingId;
      }

      id = R.id.tvAdultPersonValue;
      TextView tvAdultPersonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultPersonValue == null) {
        break missingId;
      }

      id = R.id.tvAdultPlusBtn;
      TextView tvAdultPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultPlusBtn == null) {
        break missingId;
      }

      // The children keys are checked only after every adult key and the adult value and plus
      // views have been found.
      id = R.id.tvChildren0Btn;
      TextView tvChildren0Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvChildren0Btn == null) {
        break missingId;
      }

      id = R.id.tvChildren1Btn;
      TextView tvChildren1Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvChildren1Btn == null) {
        break missingId;
      }

      id = R.id.tvChildren2Btn;
      TextView tvChildren2Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvChildren2Btn == null) {
        break missingId;
      }

      id = R.id.tvChildren3Btn;
      TextView tvChildren3Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvChildren3Btn == null) {
        break missingId;
      }

      id = R.id.tvChildren4Btn;
      TextView tvChildren4Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvChildren4Btn == null) {
        break missingId;
      }

      id = R.id.tvChildren5Btn;
      TextView tvChildren5Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvChildren5Btn == null) {
        break missingId;
      }

      id = R.id.tvChildren6Btn;
      TextView tvChildren6Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvChildren6Btn == null) {
        break missingId;
      }

      id = R.id.tvChildren7Btn;
      TextView tvChildren7Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvChildren7Btn == null) {
        break missingId;
      }

      id = R.id.tvChildren8Btn;
      TextView tvChildren8Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvChildren8Btn == null) {
        break missingId;
      }

      id = R.id.tvChildren9Btn;
      TextView tvChildren9Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvChildren9Btn == null) {
        break missingId;
      }

      id = R.id.tvChildrenPersonTitle;
      TextView tvChildrenPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenPersonTitle == null) {
        break missingId;
      }

      id = R.id.tvChildrenPersonValue;
      TextView tvChildrenPersonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenPersonValue == null) {
        break missingId;
      }

      id = R.id.tvChildrenPlusBtn;
      TextView tvChildrenPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenPlusBtn == null) {
        break missingId;
      }

      id = R.id.tvPersonTitle;
      TextView tvPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = R.id.tvTableTitle;
      TextView tvTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle == null) {
        break missingId;
      }

      id = R.id.tvTableValue;
      TextView tvTableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTableValue == null) {
        break missingId;
      }

      // Every local reference is non-null at this point. The root is cast again for the rootView
      // argument, which yields the same object as enterRoot.
      return new EnterLayoutRedBinding((ConstraintLayout) rootView, clAdultLayout,
          clChildrenLayout, binding_enterAdultNumberpad, binding_enterChildrenNumberpad,
          enterContent, enterLangButtonLayout, enterMiddleLine, enterRoot, enterSaveBtn,
          enterSettingLayout, enterTitleText, tableBottomLine, tableMiddleLine, tvAdult0Btn,
          tvAdult1Btn, tvAdult2Btn, tvAdult3Btn, tvAdult4Btn, tvAdult5Btn, tvAdult6Btn,
          tvAdult7Btn, tvAdult8Btn, tvAdult9Btn, tvAdultPersonTitle, tvAdultPersonValue,
          tvAdultPlusBtn, tvChildren0Btn, tvChildren1Btn, tvChildren2Btn, tvChildren3Btn,
          tvChildren4Btn, tvChildren5Btn, tvChildren6Btn, tvChildren7Btn, tvChildren8Btn,
          tvChildren9Btn, tvChildrenPersonTitle, tvChildrenPersonValue, tvChildrenPlusBtn,
          tvPersonTitle, tvTableTitle, tvTableValue);
    }
    // Turns the numeric ID of the failed lookup into its full resource name, in the form
    // package:type/entry. This call throws its own Resources.NotFoundException if the ID is not
    // known to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name. For example, a missing
    // enter_save_btn gives "Missing required view with ID:
    // com.dalrevex.smartdawoom:id/enter_save_btn", and inflate passes this exception straight on
    // to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
