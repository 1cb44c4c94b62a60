/*
 * Binds the views of the layout R.layout.activity_setup_content2_white, whose root is a
 * ScrollView, to typed final fields so callers can reach each label, spinner, button, barrier and
 * guideline without repeated lookups. Either inflate overload builds the hierarchy and hands its
 * root to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only when every lookup has succeeded. If an id is absent, bind stops at the first
 * one and throws a NullPointerException naming it, so a returned instance never has a null field.
 * The instance keeps no state besides these view references.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.smartdawoom.R;

/**
 * Implements ViewBinding so generic code can call getRoot(). It is final and its constructor is
 * private, so every instance comes from bind, either directly or through inflate.
 */
public final class ActivitySetupContent2WhiteBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, kept private and reached through getRoot. bind casts the
     * view it is given to ScrollView, so a root of another class fails with a ClassCastException
     * when the binding is built.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Every public field is final and assigned once in the constructor from a view that bind
     * found, so it refers to the same view for the life of the binding. Only the view's own state,
     * such as its text or selection, can change.
     */
    @NonNull
    public final TextView esCartItemTextSize;

    /**
     * Declared as AppCompatSpinner, unlike the plain Spinner fields further down. The assignment
     * in bind casts to this type, so the view with id esCartItemTextSizeType must be an
     * AppCompatSpinner or a subclass, otherwise a ClassCastException is thrown.
     */
    @NonNull
    public final AppCompatSpinner esCartItemTextSizeType;

    @NonNull
    public final TextView esGroupTextSize;

    @NonNull
    public final AppCompatSpinner esGroupTextSizeType;

    @NonNull
    public final TextView esItemDescriptionTextSize;

    @NonNull
    public final AppCompatSpinner esItemDescriptionTextSizeType;

    @NonNull
    public final TextView esItemTextSize;

    @NonNull
    public final AppCompatSpinner esItemTextSizeType;

    /**
     * Barrier fields are ConstraintLayout helpers whose position follows the edge of the views
     * they reference. They are held here like any other view, and bind treats them as required
     * just the same.
     */
    @NonNull
    public final Barrier esItemTextSizeTypeBottom;

    @NonNull
    public final TextView esMenuHorizontalHint;

    @NonNull
    public final TextView esMenuHorizontalText;

    /**
     * Typed as plain View, so a view of any class at es_menu_horizontal_touch passes the
     * assignment in bind. Callers that need more than View methods must cast it themselves.
     */
    @NonNull
    public final View esMenuHorizontalTouch;

    /**
     * A plain Spinner. AppCompatSpinner extends Spinner, so code that takes a Spinner accepts both
     * kinds of spinner field in this class, but code that takes an AppCompatSpinner cannot accept
     * this one.
     */
    @NonNull
    public final Spinner esMenuHorizontalValue;

    @NonNull
    public final Barrier esMenuHorizontalValueBottom;

    /**
     * AppCompatButton extends Button, so these fields take click listeners and text like any
     * Button.
     */
    @NonNull
    public final AppCompatButton esMenuTypeBtn;

    @NonNull
    public final TextView esMenuTypeText;

    @NonNull
    public final AppCompatButton esMultilingualLanguagesBtn;

    @NonNull
    public final TextView esMultilingualLanguagesText;

    /**
     * Although the name ends in Btn, this field is a Spinner, while esPosThemeBtnNew just below is
     * an AppCompatButton. Code that handles the two must use the listener types that match each
     * class, not each name.
     */
    @NonNull
    public final Spinner esPosThemeBtn;

    @NonNull
    public final AppCompatButton esPosThemeBtnNew;

    @NonNull
    public final AppCompatButton esSaleMultilingualBtn;

    @NonNull
    public final Barrier esSaleMultilingualBtnBottom;

    @NonNull
    public final TextView esSaleMultilingualText;

    /**
     * The four screen-space spinners are separate fields, each with its own id and its own
     * numbered text field. esScreenSpaceText without a number is a further required view with its
     * own id.
     */
    @NonNull
    public final Spinner esScreenSpaceBtn1;

    @NonNull
    public final Spinner esScreenSpaceBtn2;

    @NonNull
    public final Spinner esScreenSpaceBtn3;

    /**
     * Of the four screen-space spinners, only the third has a barrier field.
     */
    @NonNull
    public final Barrier esScreenSpaceBtn3Bottom;

    @NonNull
    public final Spinner esScreenSpaceBtn4;

    @NonNull
    public final TextView esScreenSpaceText;

    @NonNull
    public final TextView esScreenSpaceText1;

    @NonNull
    public final TextView esScreenSpaceText2;

    @NonNull
    public final TextView esScreenSpaceText3;

    @NonNull
    public final TextView esScreenSpaceText4;

    @NonNull
    public final TextView esSetItemTextSize;

    @NonNull
    public final AppCompatSpinner esSetItemTextSizeType;

    @NonNull
    public final Barrier esSetItemTextSizeTypeBottom;

    @NonNull
    public final TextView esStaffCallItemTextSize;

    @NonNull
    public final AppCompatSpinner esStaffCallItemTextSizeType;

    @NonNull
    public final Barrier esStaffCallItemTextSizeTypeBottom;

    @NonNull
    public final TextView esSystemLangText;

    @NonNull
    public final AppCompatSpinner esSystemLangValue;

    @NonNull
    public final Barrier esSystemLangValueBottom;

    @NonNull
    public final TextView esTableNameTextSize;

    @NonNull
    public final AppCompatSpinner esTableNameTextSizeType;

    @NonNull
    public final Barrier esTableNameTextSizeTypeBottom;

    /**
     * The table view type setting is split over three fields: this Spinner, its _bottom Barrier
     * and its _text label. Each one has its own required lookup in bind.
     */
    @NonNull
    public final Spinner esTableViewType;

    @NonNull
    public final Barrier esTableViewTypeBottom;

    @NonNull
    public final TextView esTableViewTypeText;

    @NonNull
    public final Spinner esWaitNameVisibleBtn;

    @NonNull
    public final TextView esWaitNameVisibleText;

    @NonNull
    public final TextView optionText12;

    /**
     * Guideline is a ConstraintLayout helper that only anchors positions and draws nothing. It is
     * still a required view, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline viewLine;

    private ActivitySetupContent2WhiteBinding(@NonNull ScrollView rootView,
            @NonNull TextView esCartItemTextSize, @NonNull AppCompatSpinner esCartItemTextSizeType,
            @NonNull TextView esGroupTextSize, @NonNull AppCompatSpinner esGroupTextSizeType,
            @NonNull TextView esItemDescriptionTextSize,
            @NonNull AppCompatSpinner esItemDescriptionTextSizeType,
            @NonNull TextView esItemTextSize, @NonNull AppCompatSpinner esItemTextSizeType,
            @NonNull Barrier esItemTextSizeTypeBottom, @NonNull TextView esMenuHorizontalHint,
            @NonNull TextView esMenuHorizontalText, @NonNull View esMenuHorizontalTouch,
            @NonNull Spinner esMenuHorizontalValue, @NonNull Barrier esMenuHorizontalValueBottom,
            @NonNull AppCompatButton esMenuTypeBtn, @NonNull TextView esMenuTypeText,
            @NonNull AppCompatButton esMultilingualLanguagesBtn,
            @NonNull TextView esMultilingualLanguagesText, @NonNull Spinner esPosThemeBtn,
            @NonNull AppCompatButton esPosThemeBtnNew, @NonNull AppCompatButton esSaleMultilingualBtn,
            @NonNull Barrier esSaleMultilingualBtnBottom, @NonNull TextView esSaleMultilingualText,
            @NonNull Spinner esScreenSpaceBtn1, @NonNull Spinner esScreenSpaceBtn2,
            @NonNull Spinner esScreenSpaceBtn3, @NonNull Barrier esScreenSpaceBtn3Bottom,
            @NonNull Spinner esScreenSpaceBtn4, @NonNull TextView esScreenSpaceText,
            @NonNull TextView esScreenSpaceText1, @NonNull TextView esScreenSpaceText2,
            @NonNull TextView esScreenSpaceText3, @NonNull TextView esScreenSpaceText4,
            @NonNull TextView esSetItemTextSize, @NonNull AppCompatSpinner esSetItemTextSizeType,
            @NonNull Barrier esSetItemTextSizeTypeBottom,
            @NonNull TextView esStaffCallItemTextSize,
            @NonNull AppCompatSpinner esStaffCallItemTextSizeType,
            @NonNull Barrier esStaffCallItemTextSizeTypeBottom, @NonNull TextView esSystemLangText,
            @NonNull AppCompatSpinner esSystemLangValue, @NonNull Barrier esSystemLangValueBottom,
            @NonNull TextView esTableNameTextSize,
            @NonNull AppCompatSpinner esTableNameTextSizeType,
            @NonNull Barrier esTableNameTextSizeTypeBottom, @NonNull Spinner esTableViewType,
            @NonNull Barrier esTableViewTypeBottom, @NonNull TextView esTableViewTypeText,
            @NonNull Spinner esWaitNameVisibleBtn, @NonNull TextView esWaitNameVisibleText,
            @NonNull TextView optionText12, @NonNull Guideline viewLine) {
        // Plain assignments with no checks or copies. Each field stores exactly the reference that
        // was passed in.
        this.rootView = rootView;
        this.esCartItemTextSize = esCartItemTextSize;
        this.esCartItemTextSizeType = esCartItemTextSizeType;
        this.esGroupTextSize = esGroupTextSize;
        this.esGroupTextSizeType = esGroupTextSizeType;
        this.esItemDescriptionTextSize = esItemDescriptionTextSize;
        this.esItemDescriptionTextSizeType = esItemDescriptionTextSizeType;
        this.esItemTextSize = esItemTextSize;
        this.esItemTextSizeType = esItemTextSizeType;
        this.esItemTextSizeTypeBottom = esItemTextSizeTypeBottom;
        this.esMenuHorizontalHint = esMenuHorizontalHint;
        this.esMenuHorizontalText = esMenuHorizontalText;
        this.esMenuHorizontalTouch = esMenuHorizontalTouch;
        this.esMenuHorizontalValue = esMenuHorizontalValue;
        this.esMenuHorizontalValueBottom = esMenuHorizontalValueBottom;
        this.esMenuTypeBtn = esMenuTypeBtn;
        this.esMenuTypeText = esMenuTypeText;
        this.esMultilingualLanguagesBtn = esMultilingualLanguagesBtn;
        this.esMultilingualLanguagesText = esMultilingualLanguagesText;
        this.esPosThemeBtn = esPosThemeBtn;
        this.esPosThemeBtnNew = esPosThemeBtnNew;
        this.esSaleMultilingualBtn = esSaleMultilingualBtn;
        this.esSaleMultilingualBtnBottom = esSaleMultilingualBtnBottom;
        this.esSaleMultilingualText = esSaleMultilingualText;
        this.esScreenSpaceBtn1 = esScreenSpaceBtn1;
        this.esScreenSpaceBtn2 = esScreenSpaceBtn2;
        this.esScreenSpaceBtn3 = esScreenSpaceBtn3;
        this.esScreenSpaceBtn3Bottom = esScreenSpaceBtn3Bottom;
        this.esScreenSpaceBtn4 = esScreenSpaceBtn4;
        this.esScreenSpaceText = esScreenSpaceText;
        this.esScreenSpaceText1 = esScreenSpaceText1;
        this.esScreenSpaceText2 = esScreenSpaceText2;
        this.esScreenSpaceText3 = esScreenSpaceText3;
        this.esScreenSpaceText4 = esScreenSpaceText4;
        this.esSetItemTextSize = esSetItemTextSize;
        this.esSetItemTextSizeType = esSetItemTextSizeType;
        this.esSetItemTextSizeTypeBottom = esSetItemTextSizeTypeBottom;
        this.esStaffCallItemTextSize = esStaffCallItemTextSize;
        this.esStaffCallItemTextSizeType = esStaffCallItemTextSizeType;
        this.esStaffCallItemTextSizeTypeBottom = esStaffCallItemTextSizeTypeBottom;
        this.esSystemLangText = esSystemLangText;
        this.esSystemLangValue = esSystemLangValue;
        this.esSystemLangValueBottom = esSystemLangValueBottom;
        this.esTableNameTextSize = esTableNameTextSize;
        this.esTableNameTextSizeType = esTableNameTextSizeType;
        this.esTableNameTextSizeTypeBottom = esTableNameTextSizeTypeBottom;
        this.esTableViewType = esTableViewType;
        this.esTableViewTypeBottom = esTableViewTypeBottom;
        this.esTableViewTypeText = esTableViewTypeText;
        this.esWaitNameVisibleBtn = esWaitNameVisibleBtn;
        this.esWaitNameVisibleText = esWaitNameVisibleText;
        this.optionText12 = optionText12;
        this.viewLine = viewLine;
    }

    /**
     * Returns the ScrollView stored by the constructor. Its return type narrows
     * ViewBinding.getRoot's View, so callers can use ScrollView methods such as fullScroll without
     * a cast, and it is the view to hand to setContentView.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent the inflater builds no
     * layout params for the root, so the root's layout_ attributes in the XML are not applied.
     */
    @NonNull
    public static ActivitySetupContent2WhiteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload, so both inflate paths end in bind.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetupContent2WhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. With true, LayoutInflater
        // would return the parent instead of the inflated root, and bind needs the root. Passing
        // the parent still lets the inflater build the root's layout params from its XML
        // attributes.
        View root = inflater.inflate(R.layout.activity_setup_content2_white, parent, false);
        // The view is attached by hand after inflation. When attachToParent is true, parent must
        // be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a lookup then fails and bind throws, the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Checks that every required child exists and has the expected class, then builds a new
     * binding. Each call returns a new instance and nothing is cached. It accepts any view already
     * inflated from this layout, not only one that came from inflate.
     */
    @NonNull
    public static ActivitySetupContent2WhiteBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, for use in the error message.
        int id;
        // A labeled block used as a jump target. A failed lookup breaks out of it, skipping the
        // remaining lookups and the constructor, and control falls through to the throw. Because
        // lookups run in a fixed order, only the first missing view is reported. For example, if
        // both es_pos_theme_btn and view_line are absent, the message names es_pos_theme_btn.
        missingId: {
            // findChildViewById searches the views under the root and returns null when none has
            // the id. Its generic result is cast to the declared type at this assignment, so a
            // view of the wrong class throws a ClassCastException and never reaches the null
            // check.
            id = R.id.esCartItemTextSize;
            TextView esCartItemTextSize = ViewBindings.findChildViewById(rootView, id);
            if (esCartItemTextSize == null) {
                break missingId;
            }

            id = R.id.esCartItemTextSizeType;
            AppCompatSpinner esCartItemTextSizeType = ViewBindings.findChildViewById(rootView, id);
            if (esCartItemTextSizeType == null) {
                break missingId;
            }

            id = R.id.esGroupTextSize;
            TextView esGroupTextSize = ViewBindings.findChildViewById(rootView, id);
            if (esGroupTextSize == null) {
                break missingId;
            }

            id = R.id.esGroupTextSizeType;
            AppCompatSpinner esGroupTextSizeType = ViewBindings.findChildViewById(rootView, id);
            if (esGroupTextSizeType == null) {
                break missingId;
            }

            id = R.id.esItemDescriptionTextSize;
            TextView esItemDescriptionTextSize = ViewBindings.findChildViewById(rootView, id);
            if (esItemDescriptionTextSize == null) {
                break missingId;
            }

            id = R.id.esItemDescriptionTextSizeType;
            AppCompatSpinner esItemDescriptionTextSizeType = ViewBindings.findChildViewById(rootView, id);
            if (esItemDescriptionTextSizeType == null) {
                break missingId;
            }

            id = R.id.esItemTextSize;
            TextView esItemTextSize = ViewBindings.findChildViewById(rootView, id);
            if (esItemTextSize == null) {
                break missingId;
            }

            id = R.id.esItemTextSizeType;
            AppCompatSpinner esItemTextSizeType = ViewBindings.findChildViewById(rootView, id);
            if (esItemTextSizeType == null) {
                break missingId;
            }

            // Some ids are camelCase and some snake_case. Field and local names drop the
            // underscore and capitalize the next letter, so esItemTextSizeType_bottom becomes
            // esItemTextSizeTypeBottom, and es_menu_horizontal_hint becomes esMenuHorizontalHint.
            id = R.id.esItemTextSizeType_bottom;
            Barrier esItemTextSizeTypeBottom = ViewBindings.findChildViewById(rootView, id);
            if (esItemTextSizeTypeBottom == null) {
                break missingId;
            }

            id = R.id.es_menu_horizontal_hint;
            TextView esMenuHorizontalHint = ViewBindings.findChildViewById(rootView, id);
            if (esMenuHorizontalHint == null) {
                break missingId;
            }

            id = R.id.es_menu_horizontal_text;
            TextView esMenuHorizontalText = ViewBindings.findChildViewById(rootView, id);
            if (esMenuHorizontalText == null) {
                break missingId;
            }

            // This view is read as plain View, so the lookup can fail only because the id is
            // absent, never because of the view's class.
            id = R.id.es_menu_horizontal_touch;
            View esMenuHorizontalTouch = ViewBindings.findChildViewById(rootView, id);
            if (esMenuHorizontalTouch == null) {
                break missingId;
            }

            id = R.id.es_menu_horizontal_value;
            Spinner esMenuHorizontalValue = ViewBindings.findChildViewById(rootView, id);
            if (esMenuHorizontalValue == null) {
                break missingId;
            }

            id = R.id.es_menu_horizontal_value_bottom;
            Barrier esMenuHorizontalValueBottom = ViewBindings.findChildViewById(rootView, id);
            if (esMenuHorizontalValueBottom == null) {
                break missingId;
            }

            id = R.id.es_menu_type_btn;
            AppCompatButton esMenuTypeBtn = ViewBindings.findChildViewById(rootView, id);
            if (esMenuTypeBtn == null) {
                break missingId;
            }

            id = R.id.es_menu_type_text;
            TextView esMenuTypeText = ViewBindings.findChildViewById(rootView, id);
            if (esMenuTypeText == null) {
                break missingId;
            }

            id = R.id.es_multilingual_languages_btn;
            AppCompatButton esMultilingualLanguagesBtn = ViewBindings.findChildViewById(rootView, id);
            if (esMultilingualLanguagesBtn == null) {
                break missingId;
            }

            id = R.id.es_multilingual_languages_text;
            TextView esMultilingualLanguagesText = ViewBindings.findChildViewById(rootView, id);
            if (esMultilingualLanguagesText == null) {
                break missingId;
            }

            id = R.id.es_pos_theme_btn;
            Spinner esPosThemeBtn = ViewBindings.findChildViewById(rootView, id);
            if (esPosThemeBtn == null) {
                break missingId;
            }

            id = R.id.es_pos_theme_btn_new;
            AppCompatButton esPosThemeBtnNew = ViewBindings.findChildViewById(rootView, id);
            if (esPosThemeBtnNew == null) {
                break missingId;
            }

            id = R.id.es_sale_multilingual_btn;
            AppCompatButton esSaleMultilingualBtn = ViewBindings.findChildViewById(rootView, id);
            if (esSaleMultilingualBtn == null) {
                break missingId;
            }

            id = R.id.es_sale_multilingual_btn_bottom;
            Barrier esSaleMultilingualBtnBottom = ViewBindings.findChildViewById(rootView, id);
            if (esSaleMultilingualBtnBottom == null) {
                break missingId;
            }

            id = R.id.es_sale_multilingual_text;
            TextView esSaleMultilingualText = ViewBindings.findChildViewById(rootView, id);
            if (esSaleMultilingualText == null) {
                break missingId;
            }

            id = R.id.es_screen_space_btn1;
            Spinner esScreenSpaceBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (esScreenSpaceBtn1 == null) {
                break missingId;
            }

            id = R.id.es_screen_space_btn2;
            Spinner esScreenSpaceBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (esScreenSpaceBtn2 == null) {
                break missingId;
            }

            id = R.id.es_screen_space_btn3;
            Spinner esScreenSpaceBtn3 = ViewBindings.findChildViewById(rootView, id);
            if (esScreenSpaceBtn3 == null) {
                break missingId;
            }

            id = R.id.es_screen_space_btn3_bottom;
            Barrier esScreenSpaceBtn3Bottom = ViewBindings.findChildViewById(rootView, id);
            if (esScreenSpaceBtn3Bottom == null) {
                break missingId;
            }

            id = R.id.es_screen_space_btn4;
            Spinner esScreenSpaceBtn4 = ViewBindings.findChildViewById(rootView, id);
            if (esScreenSpaceBtn4 == null) {
                break missingId;
            }

            id = R.id.es_screen_space_text;
            TextView esScreenSpaceText = ViewBindings.findChildViewById(rootView, id);
            if (esScreenSpaceText == null) {
                break missingId;
            }

            id = R.id.es_screen_space_text1;
            TextView esScreenSpaceText1 = ViewBindings.findChildViewById(rootView, id);
            if (esScreenSpaceText1 == null) {
                break missingId;
            }

            id = R.id.es_screen_space_text2;
            TextView esScreenSpaceText2 = ViewBindings.findChildViewById(rootView, id);
            if (esScreenSpaceText2 == null) {
                break missingId;
            }

            id = R.id.es_screen_space_text3;
            TextView esScreenSpaceText3 = ViewBindings.findChildViewById(rootView, id);
            if (esScreenSpaceText3 == null) {
                break missingId;
            }

            id = R.id.es_screen_space_text4;
            TextView esScreenSpaceText4 = ViewBindings.findChildViewById(rootView, id);
            if (esScreenSpaceText4 == null) {
                break missingId;
            }

            id = R.id.esSetItemTextSize;
            TextView esSetItemTextSize = ViewBindings.findChildViewById(rootView, id);
            if (esSetItemTextSize == null) {
                break missingId;
            }

            // Text sizes are set with pairs: a TextView followed by an AppCompatSpinner whose name
            // ends in Type. Item, set item, staff call item and table name also have a _bottom
            // Barrier. Cart item, group and item description have none.
            id = R.id.esSetItemTextSizeType;
            AppCompatSpinner esSetItemTextSizeType = ViewBindings.findChildViewById(rootView, id);
            if (esSetItemTextSizeType == null) {
                break missingId;
            }

            id = R.id.esSetItemTextSizeType_bottom;
            Barrier esSetItemTextSizeTypeBottom = ViewBindings.findChildViewById(rootView, id);
            if (esSetItemTextSizeTypeBottom == null) {
                break missingId;
            }

            id = R.id.esStaffCallItemTextSize;
            TextView esStaffCallItemTextSize = ViewBindings.findChildViewById(rootView, id);
            if (esStaffCallItemTextSize == null) {
                break missingId;
            }

            id = R.id.esStaffCallItemTextSizeType;
            AppCompatSpinner esStaffCallItemTextSizeType = ViewBindings.findChildViewById(rootView, id);
            if (esStaffCallItemTextSizeType == null) {
                break missingId;
            }

            id = R.id.esStaffCallItemTextSizeType_bottom;
            Barrier esStaffCallItemTextSizeTypeBottom = ViewBindings.findChildViewById(rootView, id);
            if (esStaffCallItemTextSizeTypeBottom == null) {
                break missingId;
            }

            id = R.id.es_system_lang_text;
            TextView esSystemLangText = ViewBindings.findChildViewById(rootView, id);
            if (esSystemLangText == null) {
                break missingId;
            }

            id = R.id.es_system_lang_value;
            AppCompatSpinner esSystemLangValue = ViewBindings.findChildViewById(rootView, id);
            if (esSystemLangValue == null) {
                break missingId;
            }

            id = R.id.es_system_lang_value_bottom;
            Barrier esSystemLangValueBottom = ViewBindings.findChildViewById(rootView, id);
            if (esSystemLangValueBottom == null) {
                break missingId;
            }

            id = R.id.esTableNameTextSize;
            TextView esTableNameTextSize = ViewBindings.findChildViewById(rootView, id);
            if (esTableNameTextSize == null) {
                break missingId;
            }

            id = R.id.esTableNameTextSizeType;
            AppCompatSpinner esTableNameTextSizeType = ViewBindings.findChildViewById(rootView, id);
            if (esTableNameTextSizeType == null) {
                break missingId;
            }

            id = R.id.esTableNameTextSizeType_bottom;
            Barrier esTableNameTextSizeTypeBottom = ViewBindings.findChildViewById(rootView, id);
            if (esTableNameTextSizeTypeBottom == null) {
                break missingId;
            }

            // Each of the three table view type ids is a separate required lookup. Removing any
            // one of them from the layout makes bind throw, even if the other two remain.
            id = R.id.es_tableViewType;
            Spinner esTableViewType = ViewBindings.findChildViewById(rootView, id);
            if (esTableViewType == null) {
                break missingId;
            }

            id = R.id.es_tableViewType_bottom;
            Barrier esTableViewTypeBottom = ViewBindings.findChildViewById(rootView, id);
            if (esTableViewTypeBottom == null) {
                break missingId;
            }

            id = R.id.es_tableViewType_text;
            TextView esTableViewTypeText = ViewBindings.findChildViewById(rootView, id);
            if (esTableViewTypeText == null) {
                break missingId;
            }

            id = R.id.es_wait_name_visible_btn;
            Spinner esWaitNameVisibleBtn = ViewBindings.findChildViewById(rootView, id);
            if (esWaitNameVisibleBtn == null) {
                break missingId;
            }

            id = R.id.es_wait_name_visible_text;
            TextView esWaitNameVisibleText = ViewBindings.findChildViewById(rootView, id);
            if (esWaitNameVisibleText == null) {
                break missingId;
            }

            id = R.id.option_text_12;
            TextView optionText12 = ViewBindings.findChildViewById(rootView, id);
            if (optionText12 == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every required id was found with the
            // expected class.
            id = R.id.view_line;
            Guideline viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast to ScrollView runs only after all lookups succeed. A root of another class
            // therefore passes every lookup first and then fails here with a ClassCastException
            // instead of the missing-view message. Arguments follow the constructor's parameter
            // order.
            return new ActivitySetupContent2WhiteBinding((ScrollView) rootView, esCartItemTextSize,
                    esCartItemTextSizeType, esGroupTextSize, esGroupTextSizeType,
                    esItemDescriptionTextSize, esItemDescriptionTextSizeType, esItemTextSize,
                    esItemTextSizeType, esItemTextSizeTypeBottom, esMenuHorizontalHint,
                    esMenuHorizontalText, esMenuHorizontalTouch, esMenuHorizontalValue,
                    esMenuHorizontalValueBottom, esMenuTypeBtn, esMenuTypeText,
                    esMultilingualLanguagesBtn, esMultilingualLanguagesText, esPosThemeBtn,
                    esPosThemeBtnNew, esSaleMultilingualBtn, esSaleMultilingualBtnBottom,
                    esSaleMultilingualText, esScreenSpaceBtn1, esScreenSpaceBtn2,
                    esScreenSpaceBtn3, esScreenSpaceBtn3Bottom, esScreenSpaceBtn4,
                    esScreenSpaceText, esScreenSpaceText1, esScreenSpaceText2, esScreenSpaceText3,
                    esScreenSpaceText4, esSetItemTextSize, esSetItemTextSizeType,
                    esSetItemTextSizeTypeBottom, esStaffCallItemTextSize, esStaffCallItemTextSizeType,
                    esStaffCallItemTextSizeTypeBottom, esSystemLangText, esSystemLangValue,
                    esSystemLangValueBottom, esTableNameTextSize, esTableNameTextSizeType,
                    esTableNameTextSizeTypeBottom, esTableViewType, esTableViewTypeBottom,
                    esTableViewTypeText, esWaitNameVisibleBtn, esWaitNameVisibleText, optionText12,
                    viewLine);
        }
        // This line is reached only by a break out of missingId. getResourceName gives the full
        // resource name, for example "com.dalrevex.smartdawoom:id/view_line" when the Guideline
        // lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported with an exception rather than a null result, which keeps the
        // @NonNull contract on bind. Callers therefore never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
