/*
 * Binds the layout activity_setup_content1 to typed, final references to its root ScrollView and
 * 39 descendant views, so callers never look views up by id themselves. Control runs from either
 * inflate overload into bind, and bind alone calls the private constructor. bind resolves every id
 * in a fixed order and returns an instance only when all of them are found. At the first absent id
 * it jumps past the constructor call and throws a NullPointerException that names that id's
 * resource. Once built, an instance holds the same view objects for its whole life, because every
 * field is final.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * One instance wraps one inflated hierarchy, and its fields point into that hierarchy. A second
 * inflate call yields a separate instance whose fields point at separate views.
 */
public final class ActivitySetupContent1Binding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it already typed as ScrollView,
     * so callers need no cast.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field refers to the descendant whose id matches the lookup in bind, and none can
     * be null, because bind builds no instance while any lookup returns null.
     */
    @NonNull
    public final AppCompatButton esAdpayHistoryVisibleBtn;

    @NonNull
    public final TextView esAdpayHistoryVisibleText;

    @NonNull
    public final AppCompatButton esNverqryn;

    @NonNull
    public final TextView esNverqrynText;

    @NonNull
    public final TextView esNverqrynTextValue;

    /**
     * A ConstraintLayout Barrier is a View that draws nothing and only positions the views
     * constrained to it. It is bound like the other children, so a missing barrier id makes bind
     * throw just as a missing button would.
     */
    @NonNull
    public final Barrier esOrderAmountBottom;

    @NonNull
    public final AppCompatButton esOrderConditionBtn;

    @NonNull
    public final TextView esOrderConditionText;

    @NonNull
    public final Barrier esOrderReceiptBottom;

    @NonNull
    public final Barrier esOrderSetReviewBottom;

    @NonNull
    public final AppCompatButton esPayamtShowyn;

    @NonNull
    public final TextView esPayamtShowynText;

    @NonNull
    public final AppCompatButton esPersonSettingBtn;

    @NonNull
    public final TextView esPersonSettingText;

    @NonNull
    public final AppCompatButton esPosScreenBtn;

    @NonNull
    public final Barrier esPosScreenBtnBottom;

    @NonNull
    public final AppCompatButton esRequiredCartyn;

    @NonNull
    public final TextView esRequiredCartynText;

    /**
     * This is the only EditText in the binding. Its text is whatever the user typed, which can be
     * empty, so code that reads it must handle an empty string.
     */
    @NonNull
    public final EditText esRequiredtext;

    @NonNull
    public final Barrier esRequiredtextBottom;

    @NonNull
    public final TextView esRequiredtextText;

    @NonNull
    public final TextView esSaleElectricynText;

    @NonNull
    public final AppCompatButton esSaleElectricynValue;

    /**
     * This is the only ImageView in the binding. Its drawable comes from the layout or from
     * calling code, not from this class.
     */
    @NonNull
    public final ImageView esSaleOrderconditionBalloon;

    @NonNull
    public final AppCompatButton esSaleOrderconditionBtn;

    @NonNull
    public final Barrier esSaleOrderconditionBtnBottom;

    @NonNull
    public final TextView esSaleOrderconditionText;

    @NonNull
    public final TextView esSaleReceiptynText;

    @NonNull
    public final AppCompatButton esSaleReceiptynValue;

    @NonNull
    public final AppCompatButton esSaleTimeusageynBtn;

    @NonNull
    public final Barrier esSaleTimeusageynBtnBottom;

    @NonNull
    public final TextView esSaleTimeusageynText;

    @NonNull
    public final AppCompatButton esServiceCartyn;

    @NonNull
    public final TextView esServiceCartynText;

    @NonNull
    public final TextView esSetItemViewText;

    /**
     * This class sets no adapter on the Spinner, so its entries and its selection must be supplied
     * by the calling code before anything can be chosen.
     */
    @NonNull
    public final Spinner esSetItemViewType;

    @NonNull
    public final TextView optionText13;

    /**
     * Typed as plain View, so bind accepts any view class under this id, and callers get only View
     * methods unless they cast.
     */
    @NonNull
    public final View tempEsSaleOrdercondition;

    /**
     * A Guideline is a ConstraintLayout positioning aid with no visible content, and it is bound
     * only so that its id is checked.
     */
    @NonNull
    public final Guideline viewLine;

    /**
     * Private, so bind is the only way to get an instance. The parameter order must match the
     * argument order in bind exactly, because two parameters of the same type swapped would still
     * compile but would bind each field to the other view.
     */
    private ActivitySetupContent1Binding(@NonNull ScrollView rootView,
            @NonNull AppCompatButton esAdpayHistoryVisibleBtn,
            @NonNull TextView esAdpayHistoryVisibleText,
            @NonNull AppCompatButton esNverqryn, @NonNull TextView esNverqrynText,
            @NonNull TextView esNverqrynTextValue, @NonNull Barrier esOrderAmountBottom,
            @NonNull AppCompatButton esOrderConditionBtn,
            @NonNull TextView esOrderConditionText,
            @NonNull Barrier esOrderReceiptBottom, @NonNull Barrier esOrderSetReviewBottom,
            @NonNull AppCompatButton esPayamtShowyn, @NonNull TextView esPayamtShowynText,
            @NonNull AppCompatButton esPersonSettingBtn,
            @NonNull TextView esPersonSettingText, @NonNull AppCompatButton esPosScreenBtn,
            @NonNull Barrier esPosScreenBtnBottom,
            @NonNull AppCompatButton esRequiredCartyn, @NonNull TextView esRequiredCartynText,
            @NonNull EditText esRequiredtext, @NonNull Barrier esRequiredtextBottom,
            @NonNull TextView esRequiredtextText, @NonNull TextView esSaleElectricynText,
            @NonNull AppCompatButton esSaleElectricynValue,
            @NonNull ImageView esSaleOrderconditionBalloon,
            @NonNull AppCompatButton esSaleOrderconditionBtn,
            @NonNull Barrier esSaleOrderconditionBtnBottom,
            @NonNull TextView esSaleOrderconditionText, @NonNull TextView esSaleReceiptynText,
            @NonNull AppCompatButton esSaleReceiptynValue,
            @NonNull AppCompatButton esSaleTimeusageynBtn,
            @NonNull Barrier esSaleTimeusageynBtnBottom,
            @NonNull TextView esSaleTimeusageynText, @NonNull AppCompatButton esServiceCartyn,
            @NonNull TextView esServiceCartynText, @NonNull TextView esSetItemViewText,
            @NonNull Spinner esSetItemViewType, @NonNull TextView optionText13,
            @NonNull View tempEsSaleOrdercondition, @NonNull Guideline viewLine) {
        // Plain field assignments with no lookups and no null checks, since bind has already
        // verified every argument before calling.
        this.rootView = rootView;
        this.esAdpayHistoryVisibleBtn = esAdpayHistoryVisibleBtn;
        this.esAdpayHistoryVisibleText = esAdpayHistoryVisibleText;
        this.esNverqryn = esNverqryn;
        this.esNverqrynText = esNverqrynText;
        this.esNverqrynTextValue = esNverqrynTextValue;
        this.esOrderAmountBottom = esOrderAmountBottom;
        this.esOrderConditionBtn = esOrderConditionBtn;
        this.esOrderConditionText = esOrderConditionText;
        this.esOrderReceiptBottom = esOrderReceiptBottom;
        this.esOrderSetReviewBottom = esOrderSetReviewBottom;
        this.esPayamtShowyn = esPayamtShowyn;
        this.esPayamtShowynText = esPayamtShowynText;
        this.esPersonSettingBtn = esPersonSettingBtn;
        this.esPersonSettingText = esPersonSettingText;
        this.esPosScreenBtn = esPosScreenBtn;
        this.esPosScreenBtnBottom = esPosScreenBtnBottom;
        this.esRequiredCartyn = esRequiredCartyn;
        this.esRequiredCartynText = esRequiredCartynText;
        this.esRequiredtext = esRequiredtext;
        this.esRequiredtextBottom = esRequiredtextBottom;
        this.esRequiredtextText = esRequiredtextText;
        this.esSaleElectricynText = esSaleElectricynText;
        this.esSaleElectricynValue = esSaleElectricynValue;
        this.esSaleOrderconditionBalloon = esSaleOrderconditionBalloon;
        this.esSaleOrderconditionBtn = esSaleOrderconditionBtn;
        this.esSaleOrderconditionBtnBottom = esSaleOrderconditionBtnBottom;
        this.esSaleOrderconditionText = esSaleOrderconditionText;
        this.esSaleReceiptynText = esSaleReceiptynText;
        this.esSaleReceiptynValue = esSaleReceiptynValue;
        this.esSaleTimeusageynBtn = esSaleTimeusageynBtn;
        this.esSaleTimeusageynBtnBottom = esSaleTimeusageynBtnBottom;
        this.esSaleTimeusageynText = esSaleTimeusageynText;
        this.esServiceCartyn = esServiceCartyn;
        this.esServiceCartynText = esServiceCartynText;
        this.esSetItemViewText = esSetItemViewText;
        this.esSetItemViewType = esSetItemViewType;
        this.optionText13 = optionText13;
        this.tempEsSaleOrdercondition = tempEsSaleOrdercondition;
        this.viewLine = viewLine;
    }

    /**
     * This satisfies the ViewBinding contract with a narrower return type. An activity can pass
     * the result straight to setContentView.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the view passed to bind, which is the ScrollView created by inflate when an
        // inflate overload was used.
        return rootView;
    }

    /**
     * Equivalent to the three-argument overload with no parent. The root therefore gets no layout
     * parameters from a parent, and the caller must attach it somewhere.
     */
    @NonNull
    public static ActivitySetupContent1Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent combined with false is the one pairing that never reaches parent.addView,
        // so this overload cannot fail there.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds the root to parent, then hands the root to bind, so any
     * missing id surfaces here as the NullPointerException thrown by bind.
     */
    @NonNull
    public static ActivitySetupContent1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here stops the inflater from attaching the root itself, while a non-null
        // parent still supplies the root's layout parameters. Attaching is then done only once, in
        // the branch below.
        View root = inflater.inflate(R.layout.activity_setup_content1, parent, false);
        // If attachToParent is true, parent must not be null, otherwise addView is called on null
        // and throws before bind runs.
        if (attachToParent) {
            // Adds the root as the last child of parent, using the layout parameters generated
            // during inflation.
            parent.addView(root);
        }
        // Binding happens after attaching, so the view tree is the same whichever branch ran; only
        // its parent differs.
        return bind(root);
    }

    /**
     * Can also wrap a hierarchy inflated elsewhere, as long as it comes from a layout whose root
     * is a ScrollView holding all 39 ids.
     */
    @NonNull
    public static ActivitySetupContent1Binding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup just failed, which the error message below reads.
        int id;
        // The labelled block works as a forward jump. Any break skips the constructor call and
        // lands on the error path after the block.
        missingId: {
            // Lookups run in field order and stop at the first absent id, so the exception names
            // only that one id, even if later ids are missing too.
            id = R.id.es_adpay_history_visible_btn;
            // The generic lookup returns the view cast to the variable's type. A view of another
            // class under this id therefore throws ClassCastException here rather than returning
            // null.
            AppCompatButton esAdpayHistoryVisibleBtn = ViewBindings.findChildViewById(rootView, id);
            if (esAdpayHistoryVisibleBtn == null) {
                break missingId;
            }

            id = R.id.es_adpay_history_visible_text;
            TextView esAdpayHistoryVisibleText = ViewBindings.findChildViewById(rootView, id);
            if (esAdpayHistoryVisibleText == null) {
                break missingId;
            }

            id = R.id.es_nverqryn;
            AppCompatButton esNverqryn = ViewBindings.findChildViewById(rootView, id);
            if (esNverqryn == null) {
                break missingId;
            }

            id = R.id.es_nverqryn_text;
            TextView esNverqrynText = ViewBindings.findChildViewById(rootView, id);
            if (esNverqrynText == null) {
                break missingId;
            }

            id = R.id.es_nverqryn_text_value;
            TextView esNverqrynTextValue = ViewBindings.findChildViewById(rootView, id);
            if (esNverqrynTextValue == null) {
                break missingId;
            }

            id = R.id.es_order_amount_bottom;
            Barrier esOrderAmountBottom = ViewBindings.findChildViewById(rootView, id);
            if (esOrderAmountBottom == null) {
                break missingId;
            }

            // This id is written in camelCase while its neighbours use underscores. The reference
            // must match the resource exactly, or the R.id constant will not resolve.
            id = R.id.esOrderConditionBtn;
            AppCompatButton esOrderConditionBtn = ViewBindings.findChildViewById(rootView, id);
            if (esOrderConditionBtn == null) {
                break missingId;
            }

            id = R.id.esOrderConditionText;
            TextView esOrderConditionText = ViewBindings.findChildViewById(rootView, id);
            if (esOrderConditionText == null) {
                break missingId;
            }

            id = R.id.es_order_receipt_bottom;
            Barrier esOrderReceiptBottom = ViewBindings.findChildViewById(rootView, id);
            if (esOrderReceiptBottom == null) {
                break missingId;
            }

            id = R.id.es_order_set_review_bottom;
            Barrier esOrderSetReviewBottom = ViewBindings.findChildViewById(rootView, id);
            if (esOrderSetReviewBottom == null) {
                break missingId;
            }

            id = R.id.es_payamt_showyn;
            AppCompatButton esPayamtShowyn = ViewBindings.findChildViewById(rootView, id);
            if (esPayamtShowyn == null) {
                break missingId;
            }

            id = R.id.es_payamt_showyn_text;
            TextView esPayamtShowynText = ViewBindings.findChildViewById(rootView, id);
            if (esPayamtShowynText == null) {
                break missingId;
            }

            id = R.id.es_person_setting_btn;
            AppCompatButton esPersonSettingBtn = ViewBindings.findChildViewById(rootView, id);
            if (esPersonSettingBtn == null) {
                break missingId;
            }

            id = R.id.es_person_setting_text;
            TextView esPersonSettingText = ViewBindings.findChildViewById(rootView, id);
            if (esPersonSettingText == null) {
                break missingId;
            }

            id = R.id.es_pos_screen_btn;
            AppCompatButton esPosScreenBtn = ViewBindings.findChildViewById(rootView, id);
            if (esPosScreenBtn == null) {
                break missingId;
            }

            id = R.id.es_pos_screen_btn_bottom;
            Barrier esPosScreenBtnBottom = ViewBindings.findChildViewById(rootView, id);
            if (esPosScreenBtnBottom == null) {
                break missingId;
            }

            id = R.id.es_required_cartyn;
            AppCompatButton esRequiredCartyn = ViewBindings.findChildViewById(rootView, id);
            if (esRequiredCartyn == null) {
                break missingId;
            }

            id = R.id.es_required_cartyn_text;
            TextView esRequiredCartynText = ViewBindings.findChildViewById(rootView, id);
            if (esRequiredCartynText == null) {
                break missingId;
            }

            // This assignment needs an EditText or one of its subclasses; a plain TextView with
            // this id would fail the cast instead of reaching the null check.
            id = R.id.es_requiredtext;
            EditText esRequiredtext = ViewBindings.findChildViewById(rootView, id);
            if (esRequiredtext == null) {
                break missingId;
            }

            id = R.id.es_requiredtext_bottom;
            Barrier esRequiredtextBottom = ViewBindings.findChildViewById(rootView, id);
            if (esRequiredtextBottom == null) {
                break missingId;
            }

            id = R.id.es_requiredtext_text;
            TextView esRequiredtextText = ViewBindings.findChildViewById(rootView, id);
            if (esRequiredtextText == null) {
                break missingId;
            }

            id = R.id.es_sale_electricyn_text;
            TextView esSaleElectricynText = ViewBindings.findChildViewById(rootView, id);
            if (esSaleElectricynText == null) {
                break missingId;
            }

            id = R.id.es_sale_electricyn_value;
            AppCompatButton esSaleElectricynValue = ViewBindings.findChildViewById(rootView, id);
            if (esSaleElectricynValue == null) {
                break missingId;
            }

            id = R.id.es_sale_ordercondition_balloon;
            ImageView esSaleOrderconditionBalloon = ViewBindings.findChildViewById(rootView, id);
            if (esSaleOrderconditionBalloon == null) {
                break missingId;
            }

            id = R.id.es_sale_ordercondition_btn;
            AppCompatButton esSaleOrderconditionBtn = ViewBindings.findChildViewById(rootView, id);
            if (esSaleOrderconditionBtn == null) {
                break missingId;
            }

            id = R.id.es_sale_ordercondition_btn_bottom;
            Barrier esSaleOrderconditionBtnBottom = ViewBindings.findChildViewById(rootView, id);
            if (esSaleOrderconditionBtnBottom == null) {
                break missingId;
            }

            id = R.id.es_sale_ordercondition_text;
            TextView esSaleOrderconditionText = ViewBindings.findChildViewById(rootView, id);
            if (esSaleOrderconditionText == null) {
                break missingId;
            }

            id = R.id.es_sale_receiptyn_text;
            TextView esSaleReceiptynText = ViewBindings.findChildViewById(rootView, id);
            if (esSaleReceiptynText == null) {
                break missingId;
            }

            id = R.id.es_sale_receiptyn_value;
            AppCompatButton esSaleReceiptynValue = ViewBindings.findChildViewById(rootView, id);
            if (esSaleReceiptynValue == null) {
                break missingId;
            }

            id = R.id.es_sale_timeusageyn_btn;
            AppCompatButton esSaleTimeusageynBtn = ViewBindings.findChildViewById(rootView, id);
            if (esSaleTimeusageynBtn == null) {
                break missingId;
            }

            id = R.id.es_sale_timeusageyn_btn_bottom;
            Barrier esSaleTimeusageynBtnBottom = ViewBindings.findChildViewById(rootView, id);
            if (esSaleTimeusageynBtnBottom == null) {
                break missingId;
            }

            id = R.id.es_sale_timeusageyn_text;
            TextView esSaleTimeusageynText = ViewBindings.findChildViewById(rootView, id);
            if (esSaleTimeusageynText == null) {
                break missingId;
            }

            id = R.id.es_service_cartyn;
            AppCompatButton esServiceCartyn = ViewBindings.findChildViewById(rootView, id);
            if (esServiceCartyn == null) {
                break missingId;
            }

            id = R.id.es_service_cartyn_text;
            TextView esServiceCartynText = ViewBindings.findChildViewById(rootView, id);
            if (esServiceCartynText == null) {
                break missingId;
            }

            id = R.id.es_setItemView_text;
            TextView esSetItemViewText = ViewBindings.findChildViewById(rootView, id);
            if (esSetItemViewText == null) {
                break missingId;
            }

            // This assignment needs a Spinner or one of its subclasses; any other class under this
            // id fails the cast here.
            id = R.id.es_setItemViewType;
            Spinner esSetItemViewType = ViewBindings.findChildViewById(rootView, id);
            if (esSetItemViewType == null) {
                break missingId;
            }

            id = R.id.option_text_13;
            TextView optionText13 = ViewBindings.findChildViewById(rootView, id);
            if (optionText13 == null) {
                break missingId;
            }

            // Typed as View, this lookup fails only when the id is absent, never on the view's
            // class.
            id = R.id.temp_es_sale_ordercondition;
            View tempEsSaleOrdercondition = ViewBindings.findChildViewById(rootView, id);
            if (tempEsSaleOrdercondition == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means all 39 ids were found with compatible
            // types.
            id = R.id.view_line;
            Guideline viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast only now, after every lookup has succeeded. A non-ScrollView root
            // that contains all the ids still throws ClassCastException here instead of the
            // missing-view error.
            return new ActivitySetupContent1Binding((ScrollView) rootView,
                    esAdpayHistoryVisibleBtn, esAdpayHistoryVisibleText, esNverqryn,
                    esNverqrynText, esNverqrynTextValue, esOrderAmountBottom, esOrderConditionBtn,
                    esOrderConditionText, esOrderReceiptBottom, esOrderSetReviewBottom,
                    esPayamtShowyn, esPayamtShowynText, esPersonSettingBtn, esPersonSettingText,
                    esPosScreenBtn, esPosScreenBtnBottom, esRequiredCartyn, esRequiredCartynText,
                    esRequiredtext, esRequiredtextBottom, esRequiredtextText, esSaleElectricynText,
                    esSaleElectricynValue, esSaleOrderconditionBalloon, esSaleOrderconditionBtn,
                    esSaleOrderconditionBtnBottom, esSaleOrderconditionText, esSaleReceiptynText,
                    esSaleReceiptynValue, esSaleTimeusageynBtn, esSaleTimeusageynBtnBottom,
                    esSaleTimeusageynText, esServiceCartyn, esServiceCartynText, esSetItemViewText,
                    esSetItemViewType, optionText13, tempEsSaleOrdercondition, viewLine);
        }
        // Reached only through a break. For example, if es_payamt_showyn is absent, id holds
        // R.id.es_payamt_showyn, and getResourceName returns its full package:id/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException rather than a checked exception, so callers of inflate
        // or bind are not forced to catch it, and a layout without a required id crashes at bind
        // time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
