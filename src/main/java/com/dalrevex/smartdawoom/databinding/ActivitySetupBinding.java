/*
 * Binds the views of the activity_setup layout into one object of typed, non-null references,
 * covering buttons, text labels, seven numbered fragment containers, a ViewPager2 and several
 * nested layouts. The two inflate overloads inflate the layout and hand its root to bind, while
 * callers that already hold an inflated root call bind directly. bind first takes the root as a
 * ConstraintLayout and then looks up every other field by ID in a fixed order. Only if all are
 * present does it call the private constructor; otherwise it throws, so a returned binding never
 * holds a null field.
 */
package com.dalrevex.smartdawoom.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.smartdawoom.R;

public final class ActivitySetupBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as bbBackgroundLayout, because bind uses the root
     * for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not found by ID: bind fills it by casting the root itself, so changing the layout's root
     * element to another class makes binding fail with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout bbBackgroundLayout;

    @NonNull
    public final ImageView bbClosebtn;

    @NonNull
    public final Button bbLogUploadBtn;

    @NonNull
    public final ConstraintLayout bbMainLayout;

    @NonNull
    public final Button bbRestartBtn;

    @NonNull
    public final Button bbSaveBtn;

    @NonNull
    public final TextView bbTitleText;

    /**
     * Typed as plain View, so any view class with this ID is accepted; fields with narrower types
     * fail with ClassCastException if the layout's element is a different class.
     */
    @NonNull
    public final View bbViewTabLayout;

    @NonNull
    public final View bbViewTabLine;

    @NonNull
    public final Button btnRemoteSupport;

    /**
     * The seven es_tab labels are separate fields rather than an array, so code that walks them by
     * index has to name each one explicitly.
     */
    @NonNull
    public final TextView esTab0Tv;

    @NonNull
    public final TextView esTab1Tv;

    @NonNull
    public final TextView esTab2Tv;

    @NonNull
    public final TextView esTab3Tv;

    @NonNull
    public final TextView esTab4Tv;

    @NonNull
    public final TextView esTab5Tv;

    @NonNull
    public final TextView esTab6Tv;

    @NonNull
    public final LinearLayout layoutIndicators;

    @NonNull
    public final TextView optionText0Value;

    @NonNull
    public final TextView optionTextLangEng;

    @NonNull
    public final TextView optionTextLangKor;

    @NonNull
    public final ConstraintLayout optionTextLangValue;

    @NonNull
    public final TextView optionTextLangVie;

    @NonNull
    public final ViewPager2 sliderViewPager;

    @NonNull
    public final ConstraintLayout tabContent;

    /**
     * Seven FragmentContainerView fields numbered 0 to 6, like the es_tab labels; bind only checks
     * that each exists and places no fragment in any of them.
     */
    @NonNull
    public final FragmentContainerView tabContent0;

    @NonNull
    public final FragmentContainerView tabContent1;

    @NonNull
    public final FragmentContainerView tabContent2;

    @NonNull
    public final FragmentContainerView tabContent3;

    @NonNull
    public final FragmentContainerView tabContent4;

    @NonNull
    public final FragmentContainerView tabContent5;

    @NonNull
    public final FragmentContainerView tabContent6;

    @NonNull
    public final ImageView themeCloseLayout;

    @NonNull
    public final Button themeConfirmBtn;

    @NonNull
    public final ConstraintLayout themeMainLayout;

    /**
     * Despite its name, this is a looked-up child of the root, not the root; only
     * bbBackgroundLayout and rootView hold the root.
     */
    @NonNull
    public final ConstraintLayout themeRootLayout;

    @NonNull
    public final TextView themeSubText;

    @NonNull
    public final TextView themeTitleText;

    @NonNull
    public final View viewFadingEdge;

    /**
     * Many neighbouring parameters share a type, such as the seven es_tab TextViews and the seven
     * FragmentContainerViews, so the argument order in bind must match this list exactly; swapping
     * two of them still compiles and silently binds the wrong views.
     */
    private ActivitySetupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bbBackgroundLayout, @NonNull ImageView bbClosebtn,
            @NonNull Button bbLogUploadBtn, @NonNull ConstraintLayout bbMainLayout,
            @NonNull Button bbRestartBtn, @NonNull Button bbSaveBtn, @NonNull TextView bbTitleText,
            @NonNull View bbViewTabLayout, @NonNull View bbViewTabLine,
            @NonNull Button btnRemoteSupport, @NonNull TextView esTab0Tv,
            @NonNull TextView esTab1Tv, @NonNull TextView esTab2Tv, @NonNull TextView esTab3Tv,
            @NonNull TextView esTab4Tv, @NonNull TextView esTab5Tv, @NonNull TextView esTab6Tv,
            @NonNull LinearLayout layoutIndicators, @NonNull TextView optionText0Value,
            @NonNull TextView optionTextLangEng, @NonNull TextView optionTextLangKor,
            @NonNull ConstraintLayout optionTextLangValue, @NonNull TextView optionTextLangVie,
            @NonNull ViewPager2 sliderViewPager, @NonNull ConstraintLayout tabContent,
            @NonNull FragmentContainerView tabContent0, @NonNull FragmentContainerView tabContent1,
            @NonNull FragmentContainerView tabContent2, @NonNull FragmentContainerView tabContent3,
            @NonNull FragmentContainerView tabContent4, @NonNull FragmentContainerView tabContent5,
            @NonNull FragmentContainerView tabContent6, @NonNull ImageView themeCloseLayout,
            @NonNull Button themeConfirmBtn, @NonNull ConstraintLayout themeMainLayout,
            @NonNull ConstraintLayout themeRootLayout, @NonNull TextView themeSubText,
            @NonNull TextView themeTitleText, @NonNull View viewFadingEdge) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment, so the inflated root's
        // XML layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches below, because inflating with attach true returns the
        // parent rather than the layout's root, and bind has to receive the root to cast and
        // search it.
        View root = inflater.inflate(R.layout.activity_setup, parent, false);
        // A true attachToParent needs a non-null parent; with null, addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lint suppression affects only static checks; the runtime lookups and failures below are
     * unchanged by it.
     */
    @SuppressLint("ResourceType")
    @NonNull
    public static ActivitySetupBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of the wrong class fails with
            // ClassCastException before a single ID is checked, whereas a missing child gets the
            // named exception at the end.
            ConstraintLayout bbBackgroundLayout = (ConstraintLayout) rootView;

            // The lookups search inside the root, which is why the root itself is cast above
            // instead of being found by ID.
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

            // The labels are checked in index order, 0 through 6, so when several are missing the
            // lowest-numbered one is named. Example: without es_tab2_tv and es_tab5_tv, the
            // message names es_tab2_tv.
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

            // This ID is bound as a ConstraintLayout, not a TextView like its option_text
            // neighbours, so the element in the layout must be a ConstraintLayout or the
            // assignment throws ClassCastException.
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

            // bind only locates the ViewPager2 and checks that it exists; it sets no adapter and
            // no page.
            id = R.id.sliderViewPager;
            ViewPager2 sliderViewPager = ViewBindings.findChildViewById(rootView, id);
            if (sliderViewPager == null) {
                break missingId;
            }

            // tab_content is checked before the numbered tab_content_0 to tab_content_6 entries,
            // so if it is missing it is the one reported even when those are missing too.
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

            // Despite the name, theme_close_layout is bound as an ImageView; an element of another
            // class with this ID fails the assignment with ClassCastException.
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

            // Last check: reaching the constructor means every earlier lookup returned a view, so
            // none of the arguments below can be null.
            id = R.id.viewFadingEdge;
            View viewFadingEdge = ViewBindings.findChildViewById(rootView, id);
            if (viewFadingEdge == null) {
                break missingId;
            }

            // The root is passed twice, once cast here for rootView and once as
            // bbBackgroundLayout, so getRoot() and bbBackgroundLayout return the same view.
            return new ActivitySetupBinding((ConstraintLayout) rootView, bbBackgroundLayout, bbClosebtn,
                    bbLogUploadBtn, bbMainLayout, bbRestartBtn, bbSaveBtn, bbTitleText,
                    bbViewTabLayout, bbViewTabLine, btnRemoteSupport, esTab0Tv, esTab1Tv, esTab2Tv,
                    esTab3Tv, esTab4Tv, esTab5Tv, esTab6Tv, layoutIndicators, optionText0Value,
                    optionTextLangEng, optionTextLangKor, optionTextLangValue, optionTextLangVie,
                    sliderViewPager, tabContent, tabContent0, tabContent1, tabContent2, tabContent3,
                    tabContent4, tabContent5, tabContent6, themeCloseLayout, themeConfirmBtn,
                    themeMainLayout, themeRootLayout, themeSubText, themeTitleText, viewFadingEdge);
        }
        // id still holds the ID of the failed lookup, and getResourceName turns it into its full
        // resource name for the message. Only the first missing view is named, even when several
        // are absent, because the block is left at the first failed check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
