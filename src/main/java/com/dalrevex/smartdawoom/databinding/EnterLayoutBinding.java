/*
 * Wraps the view tree of the enter_layout resource in an object whose final fields point at its
 * widgets, so callers reach each one without repeated id lookups. A caller either inflates the
 * layout through one of the inflate methods or hands an already inflated root to bind, and both
 * paths end in bind. bind looks up every required child by id in a fixed order and wraps the two
 * numberpad subtrees in their own binding classes. It builds the object only once every lookup has
 * succeeded, and the first missing id aborts with a NullPointerException naming that id. The
 * fields are assigned once in the constructor and never change, so each binding stays tied to the
 * one view tree it was built from.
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
 * Holds one final reference per widget in the layout, plus the root, which getRoot returns to
 * satisfy ViewBinding.
 */
public final class EnterLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot, and the same object as enterRoot, because bind passes the cast root
     * view for both constructor arguments.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding built by calling EnterAdultNumberpadBlackBinding.bind on the child view
     * found under enter_adult_numberpad, so its own fields come from that subtree.
     */
    @NonNull
    public final EnterAdultNumberpadBlackBinding enterAdultNumberpad;

    /**
     * Built the same way as enterAdultNumberpad, from the child view found under
     * enter_children_numberpad.
     */
    @NonNull
    public final EnterChildrenNumberpadBlackBinding enterChildrenNumberpad;

    @NonNull
    public final ConstraintLayout enterContent;

    @NonNull
    public final ConstraintLayout enterLangButtonLayout;

    @NonNull
    public final View enterMiddleLine;

    /**
     * Not found by id: bind casts the root view itself into this field, so enterRoot == rootView
     * always holds.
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
    public final LinearLayout clAdultLayout;

    @NonNull
    public final LinearLayout clChildrenLayout;

    @NonNull
    public final View tableBottomLine;

    @NonNull
    public final View tableMiddleLine;

    /**
     * tvAdult0Btn to tvAdult9Btn are ten separate TextViews, each bound from its own
     * tv_adult_N_btn id; there is no array, so code that treats them as a group must name each
     * field.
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
     * tvChildren0Btn to tvChildren9Btn mirror the adult set, each bound from its own
     * tv_children_N_btn id.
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
     * Only bind calls this constructor, and it does so after checking every argument for null.
     * Arguments match by position, and most neighbours share the type TextView, so reordering
     * parameters without changing the call in bind would compile yet put the wrong widget in a
     * field.
     */
    private EnterLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout clAdultLayout,
            @NonNull LinearLayout clChildrenLayout,
            @NonNull EnterAdultNumberpadBlackBinding enterAdultNumberpad,
            @NonNull EnterChildrenNumberpadBlackBinding enterChildrenNumberpad,
            @NonNull ConstraintLayout enterContent, @NonNull ConstraintLayout enterLangButtonLayout,
            @NonNull View enterMiddleLine, @NonNull ConstraintLayout enterRoot,
            @NonNull TextView enterSaveBtn, @NonNull ConstraintLayout enterSettingLayout,
            @NonNull TextView enterTitleText, @NonNull View tableBottomLine,
            @NonNull View tableMiddleLine, @NonNull TextView tvAdult0Btn,
            @NonNull TextView tvAdult1Btn, @NonNull TextView tvAdult2Btn,
            @NonNull TextView tvAdult3Btn, @NonNull TextView tvAdult4Btn,
            @NonNull TextView tvAdult5Btn, @NonNull TextView tvAdult6Btn,
            @NonNull TextView tvAdult7Btn, @NonNull TextView tvAdult8Btn,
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
        // Each field is assigned from the parameter of the same name, so the field declaration
        // order and the parameter order may differ without effect.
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

    /**
     * The return type is narrowed to ConstraintLayout, which bind can guarantee because it casts
     * the root before constructing.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false, so the returned root is not attached to
     * any view group. Because the inflater gets no parent, it does not build layout params from
     * the root element's layout attributes.
     */
    @NonNull
    public static EnterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and returns a binding for it. The parent, when given, supplies layout
     * params, and the root is added to it only when attachToParent is true. A caller that passes
     * true must also pass a parent.
     */
    @NonNull
    public static EnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching is wanted. With true,
        // LayoutInflater.inflate returns the parent rather than the layout root, and bind would
        // then search and cast the wrong view.
        View root = inflater.inflate(R.layout.enter_layout, parent, false);
        // Attaching by hand after inflation keeps the value handed to bind as the layout's own
        // root in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes the root of an inflated enter_layout and returns a binding over it, or throws if any
     * required child is missing. The root must be a ConstraintLayout, because it is cast twice.
     */
    @NonNull
    public static EnterLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the failure path after the block still knows
        // which id was being looked up when a check failed.
        int id;
        // Every lookup that finds nothing does break missingId, which skips the return at the end
        // of the block. Control reaching the code after the block therefore always means a lookup
        // failed.
        missingId: {
            id = R.id.cl_adult_layout;
            // ViewBindings.findChildViewById searches the views below rootView and returns null
            // when none has the id. That null is the only signal checked here.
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
            // Found as a plain View rather than a typed widget, because the field holds a nested
            // binding built from this view rather than the view itself.
            View enterAdultNumberpad = ViewBindings.findChildViewById(rootView, id);
            if (enterAdultNumberpad == null) {
                break missingId;
            }
            // The nested bind runs its own lookups inside the numberpad subtree and can throw for
            // its own missing ids before any later lookup here runs.
            EnterAdultNumberpadBlackBinding binding_enterAdultNumberpad = EnterAdultNumberpadBlackBinding.bind(enterAdultNumberpad);

            id = R.id.enter_children_numberpad;
            View enterChildrenNumberpad = ViewBindings.findChildViewById(rootView, id);
            if (enterChildrenNumberpad == null) {
                break missingId;
            }
            // Like the adult numberpad, this may throw from inside the nested bind if the children
            // numberpad subtree lacks one of its own ids.
            EnterChildrenNumberpadBlackBinding binding_enterChildrenNumberpad = EnterChildrenNumberpadBlackBinding.bind(enterChildrenNumberpad);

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

            // The root is cast rather than looked up, and this is the first cast. A root that is
            // not a ConstraintLayout fails here with ClassCastException, after the earlier lookups
            // have already run.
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

            // The adult digit keys are looked up from 0 to 9, so the error names the
            // lowest-numbered missing key. For example, if only tv_adult_3_btn is absent, keys 0
            // to 2 succeed and id then holds tv_adult_3_btn at the break.
            id = R.id.tv_adult_0_btn;
            TextView tvAdult0Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvAdult0Btn == null) {
                break missingId;
            }

            id = R.id.tv_adult_1_btn;
            TextView tvAdult1Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvAdult1Btn == null) {
                break missingId;
            }

            id = R.id.tv_adult_2_btn;
            TextView tvAdult2Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvAdult2Btn == null) {
                break missingId;
            }

            id = R.id.tv_adult_3_btn;
            TextView tvAdult3Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvAdult3Btn == null) {
                break missingId;
            }

            id = R.id.tv_adult_4_btn;
            TextView tvAdult4Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvAdult4Btn == null) {
                break missingId;
            }

            id = R.id.tv_adult_5_btn;
            TextView tvAdult5Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvAdult5Btn == null) {
                break missingId;
            }

            id = R.id.tv_adult_6_btn;
            TextView tvAdult6Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvAdult6Btn == null) {
                break missingId;
            }

            id = R.id.tv_adult_7_btn;
            TextView tvAdult7Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvAdult7Btn == null) {
                break missingId;
            }

            id = R.id.tv_adult_8_btn;
            TextView tvAdult8Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvAdult8Btn == null) {
                break missingId;
            }

            id = R.id.tv_adult_9_btn;
            TextView tvAdult9Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvAdult9Btn == null) {
                break missingId;
            }

            id = R.id.tv_adult_person_title;
            TextView tvAdultPersonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdultPersonTitle == null) {
                break missingId;
            }

            id = R.id.tv_adult_person_value;
            TextView tvAdultPersonValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAdultPersonValue == null) {
                break missingId;
            }

            // Checked after the ten digit keys and the two person text views, so a missing plus
            // key is reported only when all twelve of those are present.
            id = R.id.tv_adult_plus_btn;
            TextView tvAdultPlusBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvAdultPlusBtn == null) {
                break missingId;
            }

            // The children keys follow the same ascending 0 to 9 order as the adult keys, and they
            // are checked only after every adult lookup has passed.
            id = R.id.tv_children_0_btn;
            TextView tvChildren0Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvChildren0Btn == null) {
                break missingId;
            }

            id = R.id.tv_children_1_btn;
            TextView tvChildren1Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvChildren1Btn == null) {
                break missingId;
            }

            id = R.id.tv_children_2_btn;
            TextView tvChildren2Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvChildren2Btn == null) {
                break missingId;
            }

            id = R.id.tv_children_3_btn;
            TextView tvChildren3Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvChildren3Btn == null) {
                break missingId;
            }

            id = R.id.tv_children_4_btn;
            TextView tvChildren4Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvChildren4Btn == null) {
                break missingId;
            }

            id = R.id.tv_children_5_btn;
            TextView tvChildren5Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvChildren5Btn == null) {
                break missingId;
            }

            id = R.id.tv_children_6_btn;
            TextView tvChildren6Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvChildren6Btn == null) {
                break missingId;
            }

            id = R.id.tv_children_7_btn;
            TextView tvChildren7Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvChildren7Btn == null) {
                break missingId;
            }

            id = R.id.tv_children_8_btn;
            TextView tvChildren8Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvChildren8Btn == null) {
                break missingId;
            }

            id = R.id.tv_children_9_btn;
            TextView tvChildren9Btn = ViewBindings.findChildViewById(rootView, id);
            if (tvChildren9Btn == null) {
                break missingId;
            }

            id = R.id.tv_children_person_title;
            TextView tvChildrenPersonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChildrenPersonTitle == null) {
                break missingId;
            }

            id = R.id.tv_children_person_value;
            TextView tvChildrenPersonValue = ViewBindings.findChildViewById(rootView, id);
            if (tvChildrenPersonValue == null) {
                break missingId;
            }

            id = R.id.tv_children_plus_btn;
            TextView tvChildrenPlusBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvChildrenPlusBtn == null) {
                break missingId;
            }

            // The last three lookups cover the person title and the table title and value, all
            // found as TextViews.
            id = R.id.tv_person_title;
            TextView tvPersonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonTitle == null) {
                break missingId;
            }

            id = R.id.tv_table_title;
            TextView tvTableTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTableTitle == null) {
                break missingId;
            }

            id = R.id.tv_table_value;
            TextView tvTableValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTableValue == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so every argument is non-null. The root is
            // cast again for the rootView argument, and the same object is passed as enterRoot.
            return new EnterLayoutBinding((ConstraintLayout) rootView, clAdultLayout,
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
        // Turns the failing numeric id into its full resource name, in package:type/entry form,
        // using the root view's Resources. In the tv_adult_3_btn example, the name ends in
        // id/tv_adult_3_btn.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException naming only the first missing id; later
        // ids are never checked, so several missing views show up one at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
