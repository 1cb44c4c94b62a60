/*
 * Shows the media section of the setup screen: three on/off buttons, three spinners and a reset
 * button, all bound to a SetupViewModel shared through the host activity. onCreateView picks a
 * layout by theme and caches the views. onViewCreated then gets the view model, applies the screen
 * image gating, fills labels and adapters, binds handlers and observes the draft. Button taps and
 * spinner choices go to the view model, and each draft change comes back through render. The
 * isRendering flag keeps the code's own spinner updates from being written back as user edits, and
 * onDestroyView drops listeners, adapters and view references.
 */
package com.dalrevex.smartdawoom.fragment.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivitySetup
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.CustomSpinnerAdapter
import com.dalrevex.smartdawoom.model.SetupDraft
import com.dalrevex.smartdawoom.model.SetupViewModel
import com.dalrevex.smartdawoom.util.SharedPrefUtil

class SetupMediaFragment : Fragment() {

    companion object {
        const val TAG = "SetupMediaFragment"
        /**
         * Table theme types for which the screen image toggle may be enabled; onViewCreated checks
         * the current draft's table.themeType against this set.
         */
        private val SCREEN_IMAGE_THEME_TYPES = setOf(3, 4)
    }

    private var viewModel: SetupViewModel? = null
    /**
     * True while the code itself replaces spinner adapters or sets selections, so spinner
     * callbacks caused by those calls are ignored instead of stored in the draft.
     */
    private var isRendering = false

    private var optionSetTagLabel: TextView? = null
    private var optionSetTagButton: AppCompatButton? = null
    private var smoothEdgeLabel: TextView? = null
    private var smoothEdgeButton: AppCompatButton? = null
    private var screenImageLabel: TextView? = null
    private var screenImageButton: AppCompatButton? = null
    private var screenImageHint: TextView? = null
    private var screenImageTouch: View? = null
    private var soundVolumeLabel: TextView? = null
    private var soundVolumeSpinner: Spinner? = null
    private var mediaSwitchTimeLabel: TextView? = null
    private var mediaSwitchTimeSpinner: Spinner? = null
    private var setItemImageLabel: TextView? = null
    private var setItemImageSpinner: Spinner? = null
    private var mediaResetLabel: TextView? = null
    private var mediaResetButton: AppCompatButton? = null
    /**
     * Last theme flag given to setScreenImageThemeEnabled; render passes it back in on every draft
     * so the paymentLocalSettingsEnabled half of the gating stays current.
     */
    private var screenImageThemeEnabled = false

    /**
     * Throws if the fragment is detached (requireActivity) or hosted by any other activity type
     * (cast).
     */
    private val setupActivity: ActivitySetup
        get() = requireActivity() as ActivitySetup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val themeType = SharedPrefUtil.getThemeType(setupActivity.pref)
        // Theme types 0, 4 and 7 use the dark layout, all others the white one
        val layoutResId = if (themeType == 0 || themeType == 4 || themeType == 7) {
            R.layout.activity_setup_content3
        } else {
            R.layout.activity_setup_content3_white
        }

        val view = inflater.inflate(layoutResId, container, false)

        optionSetTagLabel = view.findViewById(R.id.es_sale_image_tag_text)
        optionSetTagButton = view.findViewById(R.id.es_sale_image_tag_btn)
        smoothEdgeLabel = view.findViewById(R.id.es_sale_image_smooth_text)
        smoothEdgeButton = view.findViewById(R.id.es_sale_image_smooth_btn)
        screenImageLabel = view.findViewById(R.id.option_text_14)
        screenImageButton = view.findViewById(R.id.es_sale_image_btn)
        screenImageHint = view.findViewById(R.id.es_sale_image_hint)
        screenImageTouch = view.findViewById(R.id.es_sale_image_touch)
        soundVolumeLabel = view.findViewById(R.id.option_text_15)
        soundVolumeSpinner = view.findViewById(R.id.es_sound_volume)
        mediaSwitchTimeLabel = view.findViewById(R.id.option_text_18)
        mediaSwitchTimeSpinner = view.findViewById(R.id.es_media_change_btn)
        setItemImageLabel = view.findViewById(R.id.es_setItemImg_text)
        setItemImageSpinner = view.findViewById(R.id.es_setItemImgType)
        mediaResetLabel = view.findViewById(R.id.option_text_19)
        mediaResetButton = view.findViewById(R.id.btn_media_reset)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (setupActivity as CustomActivity).setVRAll(view)

        // Scoped to the activity, so the same instance and draft survive this fragment's view
        // being recreated.
        viewModel = ViewModelProvider(requireActivity()).get(SetupViewModel::class.java)
        // Must follow the viewModel assignment, because setScreenImageThemeEnabled returns early
        // while viewModel is null.
        setScreenImageThemeEnabled(SCREEN_IMAGE_THEME_TYPES.contains(viewModel!!.currentDraft().table.themeType))
        // refreshLanguage renders the current draft and attaches the spinner listeners; bindEvents
        // then wires the buttons.
        refreshLanguage()
        bindEvents()

        // Tied to the view lifecycle, so no render reaches views that onDestroyView has cleared.
        viewModel?.draft?.observe(viewLifecycleOwner) { render(it) }
    }

    /**
     * Rewrites every label and rebuilds all three spinner adapters from the activity's current
     * slang strings, then re-renders. It can be called again later, and does nothing before
     * viewModel is set or while the fragment is detached.
     */
    fun refreshLanguage() {
        val model = viewModel ?: return
        val setup = activity as? ActivitySetup ?: return

        optionSetTagLabel?.text = setup.slang.label_enable_option_tag
        smoothEdgeLabel?.text = setup.slang.label_enable_image_border
        screenImageLabel?.text = setup.slang.label_enable_sale_image
        soundVolumeLabel?.text = setup.slang.label_sound_volume
        mediaSwitchTimeLabel?.text = setup.slang.label_media_change_time
        setItemImageLabel?.text = setup.slang.label_set_item_img_type
        mediaResetLabel?.text = setup.slang.msg_media_reset
        mediaResetButton?.text = setup.slang.msg_reset

        // Listeners are removed and isRendering set before adapters are swapped, since a new
        // adapter can fire a selection callback that would otherwise store position 0; render
        // clears isRendering at its end.
        isRendering = true
        soundVolumeSpinner?.onItemSelectedListener = null
        mediaSwitchTimeSpinner?.onItemSelectedListener = null
        setItemImageSpinner?.onItemSelectedListener = null

        // Each spinner position is the index into its list, and the same index is stored in the
        // draft: 0 to 4 here, 0 to 6 for switch time, 0 or 1 for set item image.
        soundVolumeSpinner?.adapter = CustomSpinnerAdapter(setup, arrayListOf(
            setup.slang.sound_type1,
            setup.slang.sound_type2,
            setup.slang.sound_type3,
            setup.slang.sound_type4,
            setup.slang.sound_type5
        ))
        mediaSwitchTimeSpinner?.adapter = CustomSpinnerAdapter(setup, arrayListOf(
            setup.slang.media_change_type1,
            setup.slang.media_change_type2,
            setup.slang.media_change_type3,
            setup.slang.media_change_type4,
            setup.slang.media_change_type5,
            setup.slang.media_change_type6,
            setup.slang.media_change_type7
        ))
        setItemImageSpinner?.adapter = CustomSpinnerAdapter(setup, arrayListOf(
            setup.slang.set_item_img_centercrop,
            setup.slang.set_item_img_fitxy
        ))

        render(model.currentDraft())
        // Attached only after render has restored the selections.
        bindSpinnerListeners()
    }

    /**
     * Combines the theme flag with paymentLocalSettingsEnabled. Local settings off: label, button,
     * hint and touch overlay are all GONE. Local on, theme on: button enabled at full alpha, hint
     * INVISIBLE so it keeps its space, overlay GONE. Local on, theme off: button disabled at 0.55
     * alpha and hidden from accessibility, with the hint shown and the overlay visible to catch
     * taps. The flag is stored before the null check so a later render can reuse it.
     */
    fun setScreenImageThemeEnabled(themeEnabled: Boolean) {
        screenImageThemeEnabled = themeEnabled
        val model = viewModel ?: return
        val paymentLocalSettingsEnabled = model.currentDraft().paymentLocalSettingsEnabled
        val enabled = themeEnabled && paymentLocalSettingsEnabled
        val controlVisibility = if (paymentLocalSettingsEnabled) View.VISIBLE else View.GONE
        val slang = setupActivity.slang
        val hint = when {
            paymentLocalSettingsEnabled -> slang.hint_screen_image_theme
            else -> slang.hint_screen_image_local_mode
        }

        screenImageLabel?.visibility = controlVisibility
        screenImageLabel?.alpha = if (enabled) 1f else 0.55f
        screenImageButton?.visibility = controlVisibility
        screenImageButton?.isEnabled = enabled
        screenImageButton?.alpha = if (enabled) 1f else 0.55f
        screenImageButton?.importantForAccessibility = if (enabled) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        screenImageHint?.text = hint
        screenImageHint?.visibility = when {
            !paymentLocalSettingsEnabled -> View.GONE
            enabled -> View.INVISIBLE
            else -> View.VISIBLE
        }
        // Gives the overlay the label plus hint, because the disabled button underneath is hidden
        // from accessibility services.
        screenImageTouch?.contentDescription = "${slang.label_enable_sale_image}. $hint"
        screenImageTouch?.visibility = if (paymentLocalSettingsEnabled && !enabled) View.VISIBLE else View.GONE
    }

    private fun bindEvents() {
        optionSetTagButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                viewModel?.toggleOptionSetTag()
            }
        })
        smoothEdgeButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                viewModel?.toggleSmoothEdge()
            }
        })
        screenImageButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Re-checks isEnabled so a tap on a disabled button never toggles the value.
                if (screenImageButton?.isEnabled == true) {
                    viewModel?.toggleScreenImage()
                }
            }
        })
        // The overlay is visible only while the button is disabled; a tap then goes to the
        // activity's hint handler.
        screenImageTouch?.setOnClickListener {
            if (screenImageButton?.isEnabled == false) {
                setupActivity.onScreenImageSettingHintClick()
            }
        }
        // A plain click listener, so the single-click filtering used by the toggles does not apply
        // to reset.
        mediaResetButton?.setOnClickListener { setupActivity.onAuthMediaResetClick() }
    }

    private fun bindSpinnerListeners() {
        soundVolumeSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (!isRendering) viewModel?.setSoundVolume(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        mediaSwitchTimeSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (!isRendering) viewModel?.setMediaSwitchTime(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        setItemImageSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Besides the isRendering guard, this spinner only stores a callback whose
                // position matches its current selection. It writes through updateTable with a
                // copied table, not a dedicated setter.
                if (!isRendering && position == setItemImageSpinner?.selectedItemPosition) {
                    viewModel?.updateTable { it.copy(setItemImageType = position) }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    /**
     * Shows or hides ten views from the local-settings flag: the tag, smooth edge, volume, switch
     * time and set item image rows. The screen image row is handled by setScreenImageThemeEnabled,
     * and the reset row is left as is. For example, paymentLocalSettingsEnabled false sets all ten
     * to GONE.
     */
    private fun render(draft: SetupDraft) {
        val localVisibility = if (draft.paymentLocalSettingsEnabled) View.VISIBLE else View.GONE
        listOf(
            optionSetTagLabel,
            optionSetTagButton,
            smoothEdgeLabel,
            smoothEdgeButton,
            soundVolumeLabel,
            soundVolumeSpinner,
            mediaSwitchTimeLabel,
            mediaSwitchTimeSpinner,
            setItemImageLabel,
            setItemImageSpinner
        ).forEach { view ->
            view?.visibility = localVisibility
        }
        setScreenImageThemeEnabled(screenImageThemeEnabled)

        // When detached, visibility is already applied but button texts and selections are
        // skipped.
        val setup = activity as? ActivitySetup ?: return
        optionSetTagButton?.text = toOptionText(draft.optionSetTagEnabled, setup)
        smoothEdgeButton?.text = toOptionText(draft.smoothEdgeEnabled, setup)
        screenImageButton?.text = toOptionText(draft.screenImageEnabled, setup)
        // Brackets the selection calls so the listeners attached by refreshLanguage ignore them.
        isRendering = true
        soundVolumeSpinner?.let { setSafeSelection(it, draft.soundVolume) }
        mediaSwitchTimeSpinner?.let { setSafeSelection(it, draft.mediaSwitchTime) }
        setItemImageSpinner?.let { setSafeSelection(it, draft.table.setItemImageType) }
        isRendering = false
    }

    private fun toOptionText(enabled: Boolean, activity: ActivitySetup): String {
        return if (enabled) activity.slang.sale_option_enabled else activity.slang.sale_option_disabled
    }

    /**
     * Clamps the stored index into the adapter's range: with 5 items, 9 becomes 4 and -1 becomes
     * 0. With no adapter or an empty one, setSelection is not called.
     */
    private fun setSafeSelection(spinner: Spinner, position: Int) {
        val count = spinner.adapter?.count ?: 0
        if (count > 0) {
            spinner.setSelection(position.coerceIn(0, count - 1))
        }
    }

    /**
     * The fragment can outlive its view, so listeners and adapters are detached before the
     * references are nulled. After this, the safe calls in refreshLanguage, render and
     * setScreenImageThemeEnabled skip every cleared view.
     */
    override fun onDestroyView() {
        soundVolumeSpinner?.onItemSelectedListener = null
        soundVolumeSpinner?.adapter = null
        mediaSwitchTimeSpinner?.onItemSelectedListener = null
        setItemImageSpinner?.onItemSelectedListener = null
        mediaSwitchTimeSpinner?.adapter = null
        setItemImageSpinner?.adapter = null
        mediaResetButton?.setOnClickListener(null)
        screenImageButton?.setOnClickListener(null)
        screenImageTouch?.setOnClickListener(null)
        optionSetTagLabel = null
        optionSetTagButton = null
        smoothEdgeLabel = null
        smoothEdgeButton = null
        screenImageLabel = null
        screenImageButton = null
        screenImageHint = null
        screenImageTouch = null
        soundVolumeLabel = null
        soundVolumeSpinner = null
        mediaSwitchTimeLabel = null
        mediaSwitchTimeSpinner = null
        setItemImageLabel = null
        setItemImageSpinner = null
        mediaResetLabel = null
        mediaResetButton = null
        super.onDestroyView()
    }
}
