/*
 * Holds typed references to the views of the activity_setup_white layout so callers avoid repeated
 * id lookups. Callers get an instance from one of the inflate overloads, which inflate the layout
 * and pass its root to bind, or by calling bind on a view tree that is already inflated. bind
 * casts the root to ConstraintLayout, looks up each required child by id in a fixed order, and
 * passes them all to the private constructor, which stores them in final fields. If any child is
 * absent, bind throws instead of returning a binding with a missing child, so each field of a
 * returned binding refers to a view that was found.
 */
package com.dalrevex.smartdawoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.smartdawoom.R;

/**
 * Implements ViewBinding so code written against that interface can reach the layout root through
 * getRoot. The class is final and its constructor private, so bind is the only way an instance is
 * built.
 */
public final class ActivitySetupWhiteBinding implements ViewBinding {
    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and getRoot
     * return the same ConstraintLayout.
     */
    public final ConstraintLayout bbBackgroundLayout;

    public final ImageView bbClosebtn;

    public final Button bbLogUploadBtn;

    public final ConstraintLayout bbMainLayout;

    public final Button bbRestartBtn;

    public final Button bbSaveBtn;

    public final TextView bbTitleText;

    /**
     * bbViewTabLayout and bbViewTabLine are typed as plain View, so bind accepts any view class
     * under those ids, and callers get only View methods on them without a cast.
     */
    public final View bbViewTabLayout;

    public final View bbViewTabLine;

    public final Button btnRemoteSupport;

    /**
     * esTab0Tv through esTab6Tv are seven separate fields indexed 0 to 6 with no array behind
     * them, so code that walks them by index has to map each index to its field by hand.
     */
    public final TextView esTab0Tv;

    public final TextView esTab1Tv;

    public final TextView esTab2Tv;

    public final TextView esTab3Tv;

    public final TextView esTab4Tv;

    public final TextView esTab5Tv;

    public final TextView esTab6Tv;

    public final LinearLayout layoutIndicators;

    public final TextView optionText0Value;

    public final TextView optionTextLangEng;

    public final TextView optionTextLangKor;

    public final ConstraintLayout optionTextLangValue;

    public final TextView optionTextLangVie;

    public final ViewPager2 sliderViewPager;

    public final ConstraintLayout tabContent;

    /**
     * tabContent0 through tabContent6 follow the same 0 to 6 pattern as separate fields, and bind
     * requires all seven to be present.
     */
    public final FragmentContainerView tabContent0;

    public final FragmentContainerView tabContent1;

    public final FragmentContainerView tabContent2;

    public final FragmentContainerView tabContent3;

    public final FragmentContainerView tabContent4;

    public final FragmentContainerView tabContent5;

    public final FragmentContainerView tabContent6;

    public final ImageView themeCloseLayout;

    public final Button themeConfirmBtn;

    public final ConstraintLayout themeMainLayout;

    public final ConstraintLayout themeRootLayout;

    public final TextView themeSubText;

    public final TextView themeTitleText;

    /**
     * Typed as plain View like the tab views above, so its concrete class in the layout is not
     * checked by bind.
     */
    public final View viewFadingEdge;

    /**
     * Private and exposed only through getRoot, which returns it as ConstraintLayout, a narrower
     * type than the View that ViewBinding declares.
     */
    private final ConstraintLayout rootView;

    /**
     * Performs no checks of its own: it relies on bind to have found every argument and only
     * assigns each one to its matching field.
     */
    private ActivitySetupWhiteBinding(ConstraintLayout rootView, ConstraintLayout bbBackgroundLayout,
            ImageView bbClosebtn, Button bbLogUploadBtn, ConstraintLayout bbMainLayout, Button bbRestartBtn,
            Button bbSaveBtn, TextView bbTitleText, View bbViewTabLayout, View bbViewTabLine, Button btnRemoteSupport,
            TextView esTab0Tv, TextView esTab1Tv, TextView esTab2Tv, TextView esTab3Tv, TextView esTab4Tv,
            TextView esTab5Tv, TextView esTab6Tv, LinearLayout layoutIndicators, TextView optionText0Value,
            TextView optionTextLangEng, TextView optionTextLangKor, ConstraintLayout optionTextLangValue,
            TextView optionTextLangVie, ViewPager2 sliderViewPager, ConstraintLayout tabContent,
            FragmentContainerView tabContent0, FragmentContainerView tabContent1, FragmentContainerView tabContent2,
            FragmentContainerView tabContent3, FragmentContainerView tabContent4, FragmentContainerView tabContent5,
            FragmentContainerView tabContent6, ImageView themeCloseLayout, Button themeConfirmBtn,
            ConstraintLayout themeMainLayout, ConstraintLayout themeRootLayout, TextView themeSubText,
            TextView themeTitleText, View viewFadingEdge) {
        this.rootView = rootView;
        this.bbBackgroundLayout = bbBackgroundLayout;
        this.bbClosebtn = bbClosebtn;
        this.bbLogUploadBtn = bbLogUploadBtn;
        this.bbMainLayout = bbMainLayout;
        this.bbRestartBtn = bbRestartBtn;
        this.bbSaveBtn = bbSaveBtn;
        this.bbTitleText = bbTitleText;
        this.bbViewTabLayout = bbViewTabLayout;
        this.bbViewTabLine = bbViewTabLine;
        this.btnRemoteSupport = btnRemoteSupport;
        this.esTab0Tv = esTab0Tv;
        this.esTab1Tv = esTab1Tv;
        this.esTab2Tv = esTab2Tv;
        this.esTab3Tv = esTab3Tv;
        this.esTab4Tv = esTab4Tv;
        this.esTab5Tv = esTab5Tv;
        this.esTab6Tv = esTab6Tv;
        this.layoutIndicators = layoutIndicators;
        this.optionText0Value = optionText0Value;
        this.optionTextLangEng = optionTextLangEng;
        this.optionTextLangKor = optionTextLangKor;
        this.optionTextLangValue = optionTextLangValue;
        this.optionTextLangVie = optionTextLangVie;
        this.sliderViewPager = sliderViewPager;
        this.tabContent = tabContent;
        this.tabContent0 = tabContent0;
        this.tabContent1 = tabContent1;
        this.tabContent2 = tabContent2;
        this.tabContent3 = tabContent3;
        this.tabContent4 = tabContent4;
        this.tabContent5 = tabContent5;
        this.tabContent6 = tabContent6;
        this.themeCloseLayout = themeCloseLayout;
        this.themeConfirmBtn = themeConfirmBtn;
        this.themeMainLayout = themeMainLayout;
        this.themeRootLayout = themeRootLayout;
        this.themeSubText = themeSubText;
        this.themeTitleText = themeTitleText;
        this.viewFadingEdge = viewFadingEdge;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for a standalone view: with no parent, the inflated root gets no layout params from
     * a container and is not attached anywhere.
     */
    public static ActivitySetupWhiteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySetupWhiteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that LayoutInflater returns the layout's own
        // root rather than parent. A parent, when given, still supplies layout params for that
        // root.
        View view = inflater.inflate(R.layout.activity_setup_white, parent, false);
        // Attaching is done by hand after inflating, so a true attachToParent needs a non-null
        // parent; with a null parent and a true flag, this call throws NullPointerException.
        if (attachToParent) parent.addView(view);

        // bind runs after any addView, so a layout missing a required id fails here even though
        // the view has already been added to parent.
        return bind(view);
    }

    /**
     * Works on an already inflated tree. rootView must be a ConstraintLayout, or the cast on the
     * next line throws ClassCastException before any lookup runs.
     */
    public static ActivitySetupWhiteBinding bind(View rootView) {
        ConstraintLayout rootViewResult = (ConstraintLayout) rootView;

        // The root doubles as the background layout, so this entry needs no lookup and can never
        // be the one reported missing.
        ConstraintLayout bbBackgroundLayout = (ConstraintLayout) rootView;

        // id of the child currently looked up, reported if it is missing
        int id;
        // Labeled block used as a forward jump: each failed lookup breaks out to the throw after
        // the block, while the success path returns from inside, so the code after the block runs
        // only on failure.
        missingId: {
            // Each step sets id before its lookup, so at a break id still names the view that
            // failed. findChildViewById searches the descendants of rootView and returns null when
            // the id is absent. Its result is cast to the declared type, so a view of the wrong
            // class throws ClassCastException rather than being reported as missing.
            id = R.id.bb_closebtn;
            ImageView bbClosebtn = ViewBindings.findChildViewById(rootView, id);
            if (bbClosebtn == null) {
                break missingId;
            }

            id = R.id.bb_log_upload_btn;
            Button bbLogUploadBtn = ViewBindings.findChildViewById(rootView, id);
            if (bbLogUploadBtn == null) {
                break missingId;
            }

            id = R.id.bb_main_layout;
            ConstraintLayout bbMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (bbMainLayout == null) {
                break missingId;
            }

            id = R.id.bb_restart_btn;
            Button bbRestartBtn = ViewBindings.findChildViewById(rootView, id);
            if (bbRestartBtn == null) {
                break missingId;
            }

            id = R.id.bb_save_btn;
            Button bbSaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (bbSaveBtn == null) {
                break missingId;
            }

            id = R.id.bb_title_text;
            TextView bbTitleText = ViewBindings.findChildViewById(rootView, id);
            if (bbTitleText == null) {
                break missingId;
            }

            id = R.id.bb_view_tab_layout;
            View bbViewTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (bbViewTabLayout == null) {
                break missingId;
            }

            id = R.id.bb_view_tab_line;
            View bbViewTabLine = ViewBindings.findChildViewById(rootView, id);
            if (bbViewTabLine == null) {
                break missingId;
            }

            id = R.id.btn_remote_support;
            Button btnRemoteSupport = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoteSupport == null) {
                break missingId;
            }

            // Lookups run strictly in this order and stop at the first null, so when several ids
            // are absent only the earliest appears in the exception. For example, with es_tab3_tv
            // and tab_content_2 both missing, the message names es_tab3_tv and nothing after it is
            // searched.
            id = R.id.es_tab0_tv;
            TextView esTab0Tv = ViewBindings.findChildViewById(rootView, id);
            if (esTab0Tv == null) {
                break missingId;
            }

            id = R.id.es_tab1_tv;
            TextView esTab1Tv = ViewBindings.findChildViewById(rootView, id);
            if (esTab1Tv == null) {
                break missingId;
            }

            id = R.id.es_tab2_tv;
            TextView esTab2Tv = ViewBindings.findChildViewById(rootView, id);
            if (esTab2Tv == null) {
                break missingId;
            }

            id = R.id.es_tab3_tv;
            TextView esTab3Tv = ViewBindings.findChildViewById(rootView, id);
            if (esTab3Tv == null) {
                break missingId;
            }

            id = R.id.es_tab4_tv;
            TextView esTab4Tv = ViewBindings.findChildViewById(rootView, id);
            if (esTab4Tv == null) {
                break missingId;
            }

            id = R.id.es_tab5_tv;
            TextView esTab5Tv = ViewBindings.findChildViewById(rootView, id);
            if (esTab5Tv == null) {
                break missingId;
            }

            id = R.id.es_tab6_tv;
            TextView esTab6Tv = ViewBindings.findChildViewById(rootView, id);
            if (esTab6Tv == null) {
                break missingId;
            }

            id = R.id.layoutIndicators;
            LinearLayout layoutIndicators = ViewBindings.findChildViewById(rootView, id);
            if (layoutIndicators == null) {
                break missingId;
            }

            id = R.id.option_text_0_value;
            TextView optionText0Value = ViewBindings.findChildViewById(rootView, id);
            if (optionText0Value == null) {
                break missingId;
            }

            id = R.id.option_text_lang_eng;
            TextView optionTextLangEng = ViewBindings.findChildViewById(rootView, id);
            if (optionTextLangEng == null) {
                break missingId;
            }

            id = R.id.option_text_lang_kor;
            TextView optionTextLangKor = ViewBindings.findChildViewById(rootView, id);
            if (optionTextLangKor == null) {
                break missingId;
            }

            id = R.id.option_text_lang_value;
            ConstraintLayout optionTextLangValue = ViewBindings.findChildViewById(rootView, id);
            if (optionTextLangValue == null) {
                break missingId;
            }

            id = R.id.option_text_lang_vie;
            TextView optionTextLangVie = ViewBindings.findChildViewById(rootView, id);
            if (optionTextLangVie == null) {
                break missingId;
            }

            id = R.id.sliderViewPager;
            ViewPager2 sliderViewPager = ViewBindings.findChildViewById(rootView, id);
            if (sliderViewPager == null) {
                break missingId;
            }

            id = R.id.tab_content;
            ConstraintLayout tabContent = ViewBindings.findChildViewById(rootView, id);
            if (tabContent == null) {
                break missingId;
            }

            id = R.id.tab_content_0;
            FragmentContainerView tabContent0 = ViewBindings.findChildViewById(rootView, id);
            if (tabContent0 == null) {
                break missingId;
            }

            id = R.id.tab_content_1;
            FragmentContainerView tabContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tabContent1 == null) {
                break missingId;
            }

            id = R.id.tab_content_2;
            FragmentContainerView tabContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tabContent2 == null) {
                break missingId;
            }

            id = R.id.tab_content_3;
            FragmentContainerView tabContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tabContent3 == null) {
                break missingId;
            }

            id = R.id.tab_content_4;
            FragmentContainerView tabContent4 = ViewBindings.findChildViewById(rootView, id);
            if (tabContent4 == null) {
                break missingId;
            }

            id = R.id.tab_content_5;
            FragmentContainerView tabContent5 = ViewBindings.findChildViewById(rootView, id);
            if (tabContent5 == null) {
                break missingId;
            }

            id = R.id.tab_content_6;
            FragmentContainerView tabContent6 = ViewBindings.findChildViewById(rootView, id);
            if (tabContent6 == null) {
                break missingId;
            }

            id = R.id.theme_close_layout;
            ImageView themeCloseLayout = ViewBindings.findChildViewById(rootView, id);
            if (themeCloseLayout == null) {
                break missingId;
            }

            id = R.id.theme_confirm_btn;
            Button themeConfirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (themeConfirmBtn == null) {
                break missingId;
            }

            id = R.id.theme_main_layout;
            ConstraintLayout themeMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (themeMainLayout == null) {
                break missingId;
            }

            id = R.id.theme_root_layout;
            ConstraintLayout themeRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (themeRootLayout == null) {
                break missingId;
            }

            id = R.id.theme_sub_text;
            TextView themeSubText = ViewBindings.findChildViewById(rootView, id);
            if (themeSubText == null) {
                break missingId;
            }

            id = R.id.theme_title_text;
            TextView themeTitleText = ViewBindings.findChildViewById(rootView, id);
            if (themeTitleText == null) {
                break missingId;
            }

            id = R.id.viewFadingEdge;
            View viewFadingEdge = ViewBindings.findChildViewById(rootView, id);
            if (viewFadingEdge == null) {
                break missingId;
            }

            // Reached only after all 38 lookups returned non-null. Arguments are passed by
            // position in the constructor's order, so adding a view means inserting it at the same
            // position in the fields, the constructor and this call.
            return new ActivitySetupWhiteBinding(rootViewResult, bbBackgroundLayout, bbClosebtn, bbLogUploadBtn, bbMainLayout, bbRestartBtn, bbSaveBtn, bbTitleText, bbViewTabLayout, bbViewTabLine, btnRemoteSupport, esTab0Tv, esTab1Tv, esTab2Tv, esTab3Tv, esTab4Tv, esTab5Tv, esTab6Tv, layoutIndicators, optionText0Value, optionTextLangEng, optionTextLangKor, optionTextLangValue, optionTextLangVie, sliderViewPager, tabContent, tabContent0, tabContent1, tabContent2, tabContent3, tabContent4, tabContent5, tabContent6, themeCloseLayout, themeConfirmBtn, themeMainLayout, themeRootLayout, themeSubText, themeTitleText, viewFadingEdge);
        }

        // Reports the first missing view by its full resource name, which getResourceName gives in
        // package:type/entry form, such as one ending in id/bb_save_btn when that view is absent.
        // NullPointerException is unchecked, so callers are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootViewResult.getResources().getResourceName(id)));
    }
}
