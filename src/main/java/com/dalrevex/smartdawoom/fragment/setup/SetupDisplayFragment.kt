/*
 * Each view creation picks a dark or white layout, wraps its views in DisplayViews, and drives
 * most rows through one list of Choice records, each pairing a label and spinner with functions
 * that read a position from the draft and write a picked position to the activity-scoped
 * SetupViewModel. refreshLanguage installs adapters and listeners, render copies a draft into the
 * views, and the draft observer calls render on each change. The isRendering flag, raised while
 * selections are set from code, keeps those changes from being written back as user picks. The
 * theme button and the menu-count row follow StaticObject.currentTheme rather than the draft.
 * onDestroyView drops the animator, dialog, listeners and view holder.
 */
package com.dalrevex.smartdawoom.fragment.setup

import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivitySetup
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.CustomSpinnerAdapter
import com.dalrevex.smartdawoom.model.DisplayTextSizeType
import com.dalrevex.smartdawoom.model.SetupDraft
import com.dalrevex.smartdawoom.model.SetupViewModel
import com.dalrevex.smartdawoom.model.TableSetupDraft
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

/**
 * Display tab of the setup screen (activity_setup_content2): theme, category type, menus per row
 * (theme 6 only), default and customer languages, screen margins, table name on the waiting
 * screen and in the title, and the text sizes. Every change goes into the shared SetupViewModel
 * draft; ActivitySetup saves it.
 */
class SetupDisplayFragment : Fragment() {

    /**
     * Theme types are positions in themeNames, so MENU_HORIZONTAL_THEME 6 is the seventh name,
     * theme_type7. LANGUAGE_CODES also fixes display order: a chosen set of vnm and kor shows the
     * kor name, then the vnm name, joined by ", ".
     */
    companion object {
        /** Only this theme lays out its menu by the count per row. */
        private const val MENU_HORIZONTAL_THEME = 6
        /** Customer language codes in the order of their check boxes; "kor" is always on. */
        private val LANGUAGE_CODES = listOf("kor", "eng", "jpn", "chn", "vnm")
    }

    /** A spinner whose position is one Int field of the draft. */
    private class Choice(
        val label: TextView,
        val spinner: Spinner,
        val labelText: (ActivitySetup) -> String,
        val items: (ActivitySetup) -> List<String>,
        val position: (SetupDraft) -> Int,
        val select: (SetupViewModel, Int) -> Unit,
    )

    /**
     * All lookups run once, when onCreateView builds this holder; the typed vals throw at
     * construction if an id is absent, so the dark and the white layout must both contain every
     * id.
     */
    private class DisplayViews(root: View) {
        val themeLabel: TextView = root.findViewById(R.id.option_text_12)
        /**
         * The spinner holds the draft's themeType, while the button beside it shows the name of
         * StaticObject.currentTheme and opens the preview.
         */
        val themeSpinner: Spinner = root.findViewById(R.id.es_pos_theme_btn)
        val themeButton: TextView = root.findViewById(R.id.es_pos_theme_btn_new)
        val menuTypeLabel: TextView = root.findViewById(R.id.es_menu_type_text)
        val menuTypeButton: TextView = root.findViewById(R.id.es_menu_type_btn)
        /**
         * The hint and the touch overlay over the menu count are shown only while that row is
         * disabled.
         */
        val menuHorizontalHint: TextView = root.findViewById(R.id.es_menu_horizontal_hint)
        val menuHorizontalTouch: View = root.findViewById(R.id.es_menu_horizontal_touch)
        val multilingualLabel: TextView = root.findViewById(R.id.es_sale_multilingual_text)
        val multilingualButton: TextView = root.findViewById(R.id.es_sale_multilingual_btn)
        val languagesLabel: TextView = root.findViewById(R.id.es_multilingual_languages_text)
        val languagesButton: TextView = root.findViewById(R.id.es_multilingual_languages_btn)
        val spaceLabel: TextView = root.findViewById(R.id.es_screen_space_text)
        /**
         * Kept as its own property so the enable logic can reach it; the picked position is stored
         * unchanged, so the third label stores 2.
         */
        val menuHorizontal = Choice(root.findViewById(R.id.es_menu_horizontal_text), root.findViewById(R.id.es_menu_horizontal_value),
            { it.slang.label_menu_horizontal_count },
            { with(it.slang) { listOf(menu_horizontal_type1, menu_horizontal_type2, menu_horizontal_type3, menu_horizontal_type4, menu_horizontal_type5) } },
            { it.table.menuHorizontalCount }, { vm, p -> vm.updateTable { it.copy(menuHorizontalCount = p) } })
        /**
         * refreshLanguage, render and onDestroyView each loop over this list, so a row added here
         * gets its adapter, selection and listener cleanup with no further code; the theme spinner
         * is not in it and is handled separately.
         */
        val choices: List<Choice> = listOf(
            menuHorizontal,
            Choice(root.findViewById(R.id.es_system_lang_text), root.findViewById(R.id.es_system_lang_value),
                { it.slang.label_default_language },
                { with(it.slang) { listOf(system_lang_type_ko, system_lang_type_en, system_lang_type_ja, system_lang_type_zn, system_lang_type_vi) } },
                { it.table.systemLanguage }, { vm, p -> vm.updateTable { it.copy(systemLanguage = p) } }),
            spaceChoice(root, R.id.es_screen_space_text1, R.id.es_screen_space_btn1, { it.slang.label_top },
                { it.screenSpaceTop }, { t, p -> t.copy(screenSpaceTop = p) }),
            spaceChoice(root, R.id.es_screen_space_text2, R.id.es_screen_space_btn2, { it.slang.label_bottom },
                { it.screenSpaceBottom }, { t, p -> t.copy(screenSpaceBottom = p) }),
            spaceChoice(root, R.id.es_screen_space_text3, R.id.es_screen_space_btn3, { it.slang.label_left },
                { it.screenSpaceLeft }, { t, p -> t.copy(screenSpaceLeft = p) }),
            spaceChoice(root, R.id.es_screen_space_text4, R.id.es_screen_space_btn4, { it.slang.label_right },
                { it.screenSpaceRight }, { t, p -> t.copy(screenSpaceRight = p) }),
            Choice(root.findViewById(R.id.es_wait_name_visible_text), root.findViewById(R.id.es_wait_name_visible_btn),
                { it.slang.label_show_table_on_wait },
                { with(it.slang) { listOf(wait_name_type1, wait_name_type2, wait_name_type3, wait_name_type4, wait_name_type5, wait_name_type6, wait_name_type7) } },
                { it.table.waitNameType }, { vm, p -> vm.updateTable { it.copy(waitNameType = p) } }),
            Choice(root.findViewById(R.id.es_tableViewType_text), root.findViewById(R.id.es_tableViewType),
                { it.slang.label_table_name_display_type },
                { listOf(it.slang.table_view_type1, it.slang.table_view_type2) },
                { it.table.tableViewType }, { vm, p -> vm.updateTable { it.copy(tableViewType = p) } }),
            sizeChoice(root, R.id.esItemTextSize, R.id.esItemTextSizeType, { it.slang.product_name_text_size },
                { it.itemTextSize }, DisplayTextSizeType.ITEM),
            sizeChoice(root, R.id.esItemDescriptionTextSize, R.id.esItemDescriptionTextSizeType, { it.slang.product_description_text_size },
                { it.itemDescriptionTextSize }, DisplayTextSizeType.ITEM_DESCRIPTION),
            sizeChoice(root, R.id.esSetItemTextSize, R.id.esSetItemTextSizeType, { it.slang.set_option_menu_text_size },
                { it.setItemTextSize }, DisplayTextSizeType.SET_ITEM),
            sizeChoice(root, R.id.esGroupTextSize, R.id.esGroupTextSizeType, { it.slang.category_name_text_size },
                { it.groupTextSize }, DisplayTextSizeType.GROUP),
            sizeChoice(root, R.id.esStaffCallItemTextSize, R.id.esStaffCallItemTextSizeType, { it.slang.staff_call_menu_text_size },
                { it.staffCallItemTextSize }, DisplayTextSizeType.STAFF_CALL_ITEM),
            sizeChoice(root, R.id.esCartItemTextSize, R.id.esCartItemTextSizeType, { it.slang.cart_menu_text_size },
                { it.cartItemTextSize }, DisplayTextSizeType.CART_ITEM),
            sizeChoice(root, R.id.esTableNameTextSize, R.id.esTableNameTextSizeType, { it.slang.table_name_text_size },
                { it.tableNameTextSize }, DisplayTextSizeType.TABLE_NAME),
        )

        /** Margins are stored as the index of a 5-step list: 0 is 0, 20 is 100. */
        private fun spaceChoice(
            root: View, labelId: Int, spinnerId: Int, labelText: (ActivitySetup) -> String,
            value: (TableSetupDraft) -> Int, update: (TableSetupDraft, Int) -> TableSetupDraft,
        ) = Choice(root.findViewById(labelId), root.findViewById(spinnerId), labelText,
            { _ -> (0..100 step 5).map { it.toString() } },
            { value(it.table) }, { vm, p -> vm.updateTable { update(it, p) } })

        /** Text sizes are 0 default, 1 medium, 2 large. */
        private fun sizeChoice(
            root: View, labelId: Int, spinnerId: Int, labelText: (ActivitySetup) -> String,
            value: (SetupDraft) -> Int, type: DisplayTextSizeType,
        ) = Choice(root.findViewById(labelId), root.findViewById(spinnerId), labelText,
            { listOf(it.slang.default_value1, it.slang.default_value2, it.slang.default_value3) },
            value, { vm, p -> vm.setDisplayTextSize(type, p) })
    }

    /**
     * Taken from the activity's ViewModelProvider, so all tabs of ActivitySetup share one draft;
     * null until onViewCreated.
     */
    private var viewModel: SetupViewModel? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; methods that touch views return early
     * while it is null, so calls outside a view's lifetime do nothing.
     */
    private var views: DisplayViews? = null
    /**
     * Raised while selections are set from code; the listeners from selection ignore events while
     * it is true.
     */
    private var isRendering = false
    /**
     * Kept so a running blink is not restarted and can be cancelled with the view.
     */
    private var themeButtonBlinkAnimator: ObjectAnimator? = null
    /**
     * At most one languages dialog is tracked; its dismiss listener clears this.
     */
    private var languagesDialog: Dialog? = null

    /**
     * This throws if the fragment is not attached to an ActivitySetup.
     */
    private val setupActivity: ActivitySetup
        get() = requireActivity() as ActivitySetup

    /**
     * The theme type is read once per view creation, so the chosen layout stays for the life of
     * that view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Theme types 0, 4 and 7 use the dark layout, all others the white one
        val layoutResId = when (SharedPrefUtil.getThemeType(setupActivity.pref)) {
            0, 4, 7 -> R.layout.activity_setup_content2
            else -> R.layout.activity_setup_content2_white
        }
        val view = inflater.inflate(layoutResId, container, false)
        // Built right after inflating so onViewCreated and later public calls find the rows.
        views = DisplayViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (setupActivity as CustomActivity).setVRAll(view)

        viewModel = ViewModelProvider(requireActivity())[SetupViewModel::class.java]
        // viewModel must be set before refreshLanguage, which returns early without it; the
        // observer is added last so it renders into spinners that already have adapters.
        refreshLanguage()
        bindEvents()
        viewModel?.draft?.observe(viewLifecycleOwner) { render(it) }
    }

    /**
     * Rebuilds every label and spinner adapter from the current language strings, restores the
     * selections from the draft, then reattaches the selection listeners.
     */
    fun refreshLanguage() {
        // May run before onViewCreated has set the view model; it then does nothing.
        val model = viewModel ?: return
        val rows = views ?: return
        val setup = activity as? ActivitySetup ?: return
        val slang = setup.slang

        rows.themeLabel.text = slang.label_theme_select
        rows.menuTypeLabel.text = slang.label_category_type
        rows.menuHorizontalHint.text = slang.hint_menu_horizontal_theme
        rows.multilingualLabel.text = slang.label_enable_multilang
        rows.languagesLabel.text = slang.label_multilingual_languages
        rows.spaceLabel.text = slang.label_space_setting

        // Replacing the adapters resets the selections; the listeners are detached meanwhile so
        // that is not taken for a user choice.
        isRendering = true
        // isRendering was raised just before this; render lowers it in its finally block, so the
        // flag stays up until the selections are restored.
        rows.themeSpinner.onItemSelectedListener = null
        rows.choices.forEach { it.spinner.onItemSelectedListener = null }
        // Nine names, so valid theme positions are 0 to 8.
        rows.themeSpinner.adapter = CustomSpinnerAdapter(setup, themeNames(setup))
        rows.choices.forEach { choice ->
            choice.label.text = choice.labelText(setup)
            choice.spinner.adapter = CustomSpinnerAdapter(setup, ArrayList(choice.items(setup)))
        }
        // Renders the current draft directly instead of waiting for the observer, so selections
        // are right before the listeners return.
        render(model.currentDraft())

        // A theme picked in the spinner updates both the global current theme and the draft's
        // themeType.
        rows.themeSpinner.onItemSelectedListener = selection(rows.themeSpinner) { position ->
            StaticObject.currentTheme = position
            viewModel?.updateTable { it.copy(themeType = position) }
        }
        // Each listener reads viewModel when it fires and hands the position to its row's select
        // function.
        rows.choices.forEach { choice ->
            choice.spinner.onItemSelectedListener = selection(choice.spinner) { position ->
                viewModel?.let { choice.select(it, position) }
            }
        }
    }

    /**
     * Shows the theme the preview slider is on. The slider changes only the preview; the draft
     * takes the theme when it is confirmed in the preview.
     */
    fun renderThemePreview(position: Int) {
        val rows = views ?: return
        val setup = activity as? ActivitySetup ?: return
        val names = themeNames(setup)
        // The name index is clamped to 0 to 8, so 12 shows theme_type9 and -1 shows theme_type1,
        // while the enable check below gets the unclamped value.
        rows.themeButton.text = names[position.coerceIn(0, names.lastIndex)]
        refreshMenuHorizontalState(position)
    }

    /**
     * Scrolls the theme button into view and blinks it, to show where the theme is chosen. Before
     * layout the blink waits for the first layout pass.
     */
    fun blinkThemeButton() {
        val themeButton = views?.themeButton ?: return
        // Before the button has been laid out, the blink waits for its next layout pass.
        if (!ViewCompat.isLaidOut(themeButton) || themeButton.isLayoutRequested) {
            themeButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    // The identity check keeps a layout pass that ends after the view was replaced
                    // or destroyed from blinking a stale button; the repeated call checks every
                    // condition again.
                    if (views?.themeButton === themeButton) blinkThemeButton()
                }
            })
            return
        }
        // Skipped while the button is hidden or a blink is running, so repeated taps do not stack
        // animations.
        if (!themeButton.isShown || themeButtonBlinkAnimator?.isRunning == true) return
        // Asks the ancestors to scroll the whole button into view at once, without animating.
        themeButton.requestRectangleOnScreen(Rect(0, 0, themeButton.width, themeButton.height), true)
        // Three 400 ms cycles, ending at full alpha.
        themeButtonBlinkAnimator = ObjectAnimator.ofFloat(themeButton, View.ALPHA, 1f, 0.35f, 1f).apply {
            duration = 400L
            // repeatCount counts extra runs, so 2 gives three cycles, 1200 ms in all.
            repeatCount = 2
            start()
        }
    }

    private fun bindEvents() {
        val rows = views ?: return
        rows.themeButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                setupActivity.onTableThemePreviewClick()
            }
        })
        // Menu type 0 is the scrolling category list and 1 the selectable one.
        rows.menuTypeButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Any value other than 1 switches to 1, so an unexpected stored 5 becomes 1 and 1
                // becomes 0.
                viewModel?.updateTable { it.copy(menuType = if (it.menuType == 1) 0 else 1) }
            }
        })
        rows.multilingualButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                viewModel?.updateTable { it.copy(multilingualEnabled = !it.multilingualEnabled) }
            }
        })
        rows.languagesButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                openLanguagesDialog()
            }
        })
        // Over a disabled menu count, a tap points at the theme button instead.
        rows.menuHorizontalTouch.setOnClickListener { blinkThemeButton() }
    }

    /**
     * Copies the draft into the buttons and spinners under the isRendering flag, then refreshes
     * the theme button and menu-count row from StaticObject.currentTheme, not from the draft's
     * themeType.
     */
    private fun render(draft: SetupDraft) {
        val rows = views ?: return
        val setup = activity as? ActivitySetup ?: return
        val slang = setup.slang
        val table = draft.table
        isRendering = true
        try {
            rows.menuTypeButton.text = if (table.menuType == 1) slang.category_menu_type_select else slang.category_menu_type_scroll
            rows.multilingualButton.text = if (table.multilingualEnabled) slang.sale_option_enabled else slang.sale_option_disabled
            // Codes outside LANGUAGE_CODES never appear, and an empty set leaves the button text
            // empty.
            rows.languagesButton.text = LANGUAGE_CODES.filter { it in table.multilingualLanguages }
                .joinToString(", ") { languageName(setup, it) }
            setSafeSelection(rows.themeSpinner, table.themeType)
            rows.choices.forEach { setSafeSelection(it.spinner, it.position(draft)) }
        } finally {
            isRendering = false
        }
        // Runs after the flag is lowered; it changes texts and the enabled state but sets no
        // selection.
        renderThemePreview(StaticObject.currentTheme)
    }

    /** The menu count applies only to MENU_HORIZONTAL_THEME; for other themes its hint shows. */
    private fun refreshMenuHorizontalState(themeType: Int) {
        val rows = views ?: return
        val enabled = themeType == MENU_HORIZONTAL_THEME
        rows.menuHorizontal.spinner.isEnabled = enabled
        rows.menuHorizontal.spinner.alpha = if (enabled) 1f else 0.55f
        rows.menuHorizontal.label.alpha = if (enabled) 1f else 0.55f
        // The hint stays INVISIBLE and keeps its space, while the touch overlay goes GONE so taps
        // reach the enabled spinner; with theme 3 the row fades to 0.55 and the overlay catches
        // taps.
        rows.menuHorizontalHint.visibility = if (enabled) View.INVISIBLE else View.VISIBLE
        rows.menuHorizontalTouch.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    /**
     * Lets the customer languages be picked. Korean is fixed on; the choice is written to the
     * draft only on confirm.
     */
    private fun openLanguagesDialog() {
        // A second tap while the dialog is open does nothing, so only one dialog exists.
        if (languagesDialog?.isShowing == true) return
        val setup = activity as? ActivitySetup ?: return
        val model = viewModel ?: return
        val dialog = Dialog(setup)
        dialog.setContentView(R.layout.dialog_setup_languages)
        val boxes = mapOf(
            "kor" to dialog.findViewById<CheckBox>(R.id.setup_language_kor),
            "eng" to dialog.findViewById<CheckBox>(R.id.setup_language_eng),
            "jpn" to dialog.findViewById<CheckBox>(R.id.setup_language_jpn),
            "chn" to dialog.findViewById<CheckBox>(R.id.setup_language_chn),
            "vnm" to dialog.findViewById<CheckBox>(R.id.setup_language_vnm),
        )
        // Read once when the dialog opens; later draft changes do not update the open boxes.
        val chosen = model.currentDraft().table.multilingualLanguages
        boxes.forEach { (code, box) ->
            box.text = languageName(setup, code)
            box.isChecked = code == "kor" || code in chosen
        }
        // The kor box is always checked and cannot be unchecked.
        boxes.getValue("kor").isEnabled = false
        dialog.findViewById<TextView>(R.id.setup_language_kor_name).text = languageName(setup, "kor")
        dialog.findViewById<TextView>(R.id.setup_languages_title).text = setup.slang.label_multilingual_languages
        dialog.findViewById<TextView>(R.id.setup_languages_confirm).text = setup.slang.confirm
        dialog.findViewById<TextView>(R.id.setup_languages_cancel).text = setup.slang.cancel
        dialog.findViewById<TextView>(R.id.setup_languages_confirm).setOnClickListener {
            // The filtered map keeps mapOf order, so checking eng and vnm yields kor, eng, vnm.
            val languages = boxes.filter { it.key == "kor" || it.value.isChecked }.keys
            // Only confirm writes to the draft; cancel, close and dismissal leave it unchanged.
            viewModel?.updateTable { it.copy(multilingualLanguages = languages) }
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.setup_languages_cancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.setup_languages_close).setOnClickListener { dialog.dismiss() }
        // The identity check keeps an older dialog's dismissal from clearing a newer one.
        dialog.setOnDismissListener { if (languagesDialog === dialog) languagesDialog = null }
        languagesDialog = dialog
        dialog.show()
    }

    private fun themeNames(setup: ActivitySetup): ArrayList<String> = with(setup.slang) {
        arrayListOf(theme_type1, theme_type2, theme_type3, theme_type4, theme_type5, theme_type6, theme_type7, theme_type8, theme_type9)
    }

    /**
     * Any code other than the four listed gets the Korean name.
     */
    private fun languageName(setup: ActivitySetup, code: String): String = with(setup.slang) {
        when (code) {
            "eng" -> system_lang_type_en
            "jpn" -> system_lang_type_ja
            "chn" -> system_lang_type_zn
            "vnm" -> system_lang_type_vi
            else -> system_lang_type_ko
        }
    }

    /**
     * The spinner is passed in so the listener can compare the event's position with the spinner's
     * current one.
     */
    private fun selection(spinner: Spinner, onSelected: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Only a selection that stuck on the spinner, and not one made by render, counts.
            if (!isRendering && position == spinner.selectedItemPosition) onSelected(position)
        }

        // Clearing a selection writes nothing to the draft.
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }

    /**
     * Out-of-range stored values are clamped to the list. An empty or missing adapter leaves the
     * selection unchanged.
     */
    private fun setSafeSelection(spinner: Spinner, position: Int) {
        val count = spinner.adapter?.count ?: 0
        // On the 21-step margin list, a stored 25 selects index 20, which shows "100"; the draft
        // keeps 25.
        if (count > 0) spinner.setSelection(position.coerceIn(0, count - 1))
    }

    /**
     * The fragment can outlive its view, so listeners and view references are dropped here.
     */
    override fun onDestroyView() {
        // Cancelled so the animation stops driving the alpha of a button whose view is gone.
        themeButtonBlinkAnimator?.cancel()
        themeButtonBlinkAnimator = null
        // Dismissed so no dialog stays open over a destroyed view.
        languagesDialog?.dismiss()
        languagesDialog = null
        views?.let { rows ->
            rows.themeSpinner.onItemSelectedListener = null
            rows.choices.forEach { it.spinner.onItemSelectedListener = null }
        }
        // With views null, later calls to refreshLanguage, renderThemePreview or blinkThemeButton
        // return at once.
        views = null
        super.onDestroyView()
    }
}
