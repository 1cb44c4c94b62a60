/*
 * Runs a tabbed settings screen. It loads a SetupViewModel draft from preferences, adds one
 * fragment per tab the first time that tab is opened, and writes the draft back to preferences
 * only when saving succeeds. A save runs as a chain of steps, each of which may stop it: save
 * click, validateDodoPointBeforeSave, verifyDodoPointConnection, validateNaverQrBeforeSave,
 * proceedSaveSetting, saveSetting, saveSettingExecute, customFinish. Two in-flight flags keep a
 * save and a point-use check from overlapping. Results from table selection, master download and
 * QR scanning come back through onActivityResult and are merged into the auth draft. A looping
 * ViewPager2 popup lets the user preview and pick a theme.
 */
package com.dalrevex.smartdawoom.activity

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.JsonParser
import com.dalrevex.common.manager.http.HttpManager
import com.dalrevex.common.util.callback.ApiResult
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.data.DodoStoreIdSearchResult
import com.dalrevex.common.util.etc.DeviceInformation
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.common.util.log.LogInsertFile
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.ActivityUnionDownProgress
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.ImageSliderAdapter
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.fragment.setup.SetupAuthFragment
import com.dalrevex.smartdawoom.fragment.setup.SetupDisplayFragment
import com.dalrevex.smartdawoom.fragment.setup.SetupExclusiveFragment
import com.dalrevex.smartdawoom.fragment.setup.SetupMediaFragment
import com.dalrevex.smartdawoom.fragment.setup.SetupPaymentFragment
import com.dalrevex.smartdawoom.fragment.setup.SetupTableFragment
import com.dalrevex.smartdawoom.fragment.setup.SetupUpdateFragment
import com.dalrevex.smartdawoom.model.AuthSetupDraft
import com.dalrevex.smartdawoom.model.AuthSetupValidationError
import com.dalrevex.smartdawoom.model.PaymentSetupDraft
import com.dalrevex.smartdawoom.model.PaymentSetupValidationError
import com.dalrevex.smartdawoom.model.SetupDraft
import com.dalrevex.smartdawoom.model.SetupViewModel
import com.dalrevex.smartdawoom.model.TableSetupDraft
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import com.dalrevex.smartdawoom.util.dodo.DodopointApiUtil
import com.dalrevex.smartdawoom.util.lang.Lang
import com.dalrevex.smartdawoom.util.lang.Lang_en
import com.dalrevex.smartdawoom.util.lang.Lang_ko
import com.dalrevex.smartdawoom.util.lang.Lang_vi
import com.dalrevex.smartdawoom.util.unionpos.UnionposApiUtil
import com.dalrevex.smartdawoom.util.unionpos.UnionposUtil

import timber.log.Timber

/**
 * Hosts the settings fragments and finishes with result 4001 after a save or 4002 after a restart
 * request. StaticObject globals such as currentTheme, isSetupCheck and screenRefreshSec are set
 * here, and other screens read them.
 */
class ActivitySetup : CustomActivity() {
    override var tag: String = "ActivitySetup"
    override var scr: String = "설정화면"
    /**
     * Starts at AUTH_TAB_INDEX, so tabCtrl(0) returns at once until another tab has been chosen.
     * onCreate adds the auth fragment directly instead.
     */
    var currentTab = 0

    /**
     * True from the moment the theme popup starts opening until themePopupHide begins closing it.
     * onBackPressed checks it together with the root layout's visibility.
     */
    var themeShowBool = false

    /**
     * The index in this array is the theme type. Entry i is previewed for theme i, and its 9
     * entries line up with the 9 names in setCurrentThemeText.
     */
    private val imageList = arrayOf(
        R.drawable.theme_0,
        R.drawable.theme_1,
        R.drawable.theme_2,
        R.drawable.theme_3,
        R.drawable.theme_4,
        R.drawable.theme_5,
        R.drawable.theme_6,
        R.drawable.theme_7,
        R.drawable.theme_8
    )

    private val REQUIRED_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA
    )
    /**
     * Request code checked in onRequestPermissionsResult before it opens the scanner.
     */
    private val REQUEST_CODE_REQUIRED_PERMISSIONS = 4
    private lateinit var setupViewModel: SetupViewModel
    /**
     * Set only by a successful verifyDodoPointConnection and cleared on any failure or when
     * another point-use type is picked. saveSetting writes them out when pointUseType is 2.
     */
    private var verifiedDodoStoreUuid: String? = null
    private var verifiedDodoDeviceId: String? = null
    /**
     * Set by the save click and cleared in validateNaverQrBeforeSave or failSaveValidation. While
     * either flag is set, the save click does nothing.
     */
    private var isSaveValidationInFlight = false
    /**
     * True while a point-use choice of 2 is being verified. Further selections made during that
     * time are reverted by refreshPaymentState.
     */
    private var isPointUseSelectionValidationInFlight = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before any fragment is added, because the fragments and all
        // later steps read currentDraft().
        setupViewModel = ViewModelProvider(this)[SetupViewModel::class.java]
        setupViewModel.initialize(SetupDraft.readPreferences(pref))
        // Theme types 0, 4 and 7 use the dark layout and the other listed types use the white one.
        // setContentView has to run before any findViewById below.
        when (SharedPrefUtil.getThemeType(pref)) {
            0, 4, 7 -> {
                setContentView(R.layout.activity_setup)
            }

            1, 2, 3, 5, 6, 8 -> {
                setContentView(R.layout.activity_setup_white)
            }
        }
        StaticObject.isSetupCheck = true

        // An ISFIRST launch hides the close icon. Back presses still go through customFinish.
        if (intent.getBooleanExtra("ISFIRST", false)) {
            findViewById<ImageView>(R.id.bb_closebtn).visibility = View.INVISIBLE
        } else {
            findViewById<ImageView>(R.id.bb_closebtn).visibility = View.VISIBLE
        }

        // Each saved spacing step counts for 5 pixels cut from the layout height. For example, top
        // 2 and bottom 1 remove 10 + 5 = 15 from params.height.
        val topNavSpace = SharedPrefUtil.getScreenSpaceTop(pref) * 5
        val bottomNavSpace = SharedPrefUtil.getScreenSpaceBottom(pref) * 5
        val params = findViewById<ConstraintLayout>(R.id.bb_main_layout).layoutParams
        params.height = params.height - (topNavSpace + bottomNavSpace)

        findViewById<ConstraintLayout>(R.id.bb_main_layout).layoutParams = params

        setSize()
        fileLog("액티비티오픈 : $scr")
        imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        StaticObject.currentTheme = SharedPrefUtil.getThemeType(pref)
        findViewById<ConstraintLayout>(R.id.bb_main_layout).setAnimation(
            AnimationUtils.loadAnimation(this, R.anim.calc_layout_show)
        )
        // fillAfter is turned off so the view does not hold the animation's last frame after the
        // show animation ends.
        findViewById<ConstraintLayout>(R.id.bb_main_layout).animation.fillAfter = false

        // The order matters. Language texts are set first. setOther loads the theme and tab
        // visibility. Only then is the auth fragment added, so fragment refresh calls made before
        // this point find no fragments and are skipped.
        refreshSetupLanguage()
        setOther()
        ensureAuthFragment()
        setOption()
        setEvent()
    }

    /**
     * Colours the frame from StaticObject.currentTheme. Theme 1 gets the red set, themes 2, 3, 5
     * and 6 the v2 set, and every other value the white set.
     */
    override fun setTheme() {
        when (StaticObject.currentTheme) {
            1 -> {
                findViewById<ConstraintLayout>(R.id.bb_main_layout).setBackgroundResource(R.drawable.theme_background_red)
                findViewById<TextView>(R.id.bb_title_text).setBackgroundResource(R.drawable.theme_screen_title_red)
                findViewById<TextView>(R.id.bb_title_text).setTextColor(ContextCompat.getColor(this, R.color.white))
                findViewById<ImageView>(R.id.bb_closebtn).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)))
                findViewById<ConstraintLayout>(R.id.tab_content)
                    .setBackgroundResource(R.drawable.es_content_setup_blue)
            }

            2, 3, 5, 6 -> {
                findViewById<ConstraintLayout>(R.id.bb_main_layout).setBackgroundResource(R.drawable.theme_background_v2)
                findViewById<TextView>(R.id.bb_title_text).setBackgroundResource(R.drawable.theme_screen_title_v2)
                findViewById<TextView>(R.id.bb_title_text).setTextColor(ContextCompat.getColor(this, R.color.white))
                findViewById<ImageView>(R.id.bb_closebtn).setImageTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    )
                )
                findViewById<ConstraintLayout>(R.id.tab_content)
                    .setBackgroundResource(R.drawable.es_content_setup_v2)
            }

            else -> {
                findViewById<ConstraintLayout>(R.id.bb_main_layout).setBackgroundResource(R.drawable.theme_background_white)
                findViewById<TextView>(R.id.bb_title_text).setBackgroundResource(R.drawable.theme_screen_title)
                findViewById<TextView>(R.id.bb_title_text).setTextColor(ContextCompat.getColor(this, R.color.c_theme_color_btn_title))
                findViewById<ImageView>(R.id.bb_closebtn).setImageTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.c_theme_color_btn_title
                        )
                    )
                )
                findViewById<ConstraintLayout>(R.id.tab_content)
                    .setBackgroundResource(R.drawable.es_content_setup)
            }
        }
    }

    override fun setSize() {
        val bgLayout = findViewById<ConstraintLayout>(R.id.bb_background_layout)
        // Hands the whole background layout to setVRAll from CustomActivity.
        this.setVRAll(bgLayout)
    }

    /**
     * Shows the app version, builds the looping theme slider and its indicators, then applies
     * saved values through loadPreferencesValue.
     */
    override fun setOther() {
        val pInfo = packageManager.getPackageInfo(packageName, 0)

        val version = pInfo.versionName
        findViewById<TextView>(R.id.option_text_0_value).text = "Version-" + version

        // Wrap the list with the last and first images so the slider can loop
        val sliderImages = arrayOf(imageList.last(), *imageList, imageList.first())
        // One indicator dot per real theme. The two wrap pages get no dot of their own.
        setupIndicators(imageList.size)
        findViewById<ViewPager2>(R.id.sliderViewPager)
            .adapter = ImageSliderAdapter(this, sliderImages)

        findViewById<ViewPager2>(R.id.sliderViewPager).offscreenPageLimit = 1
        findViewById<ViewPager2>(R.id.sliderViewPager).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Converts the pager page to a theme index, so a wrap page lights the same dot
                    // and label as its real twin.
                    val currentThemePosition = getThemePosition(position)
                    setCurrentIndicator(currentThemePosition)
                    setCurrentThemeText(currentThemePosition)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Once scrolling stops on a wrap page, the pager jumps to the matching real
                    // page without animation. Page 0 goes to 9 (theme_8) and page 10 goes to 1
                    // (theme_0), so the user can keep swiping in either direction.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        val position =
                            findViewById<ViewPager2>(R.id.sliderViewPager).currentItem
                        if (position == 0) findViewById<ViewPager2>(R.id.sliderViewPager).setCurrentItem(
                            imageList.size, false
                        ) else if (position == imageList.size + 1) findViewById<ViewPager2>(R.id.sliderViewPager).setCurrentItem(
                            1, false
                        )
                    }
                }
            })

        loadPreferencesValue()
    }

    /**
     * With isInit true (called from setOther), the draft was already filled in onCreate, so only
     * the theme and tab visibility are applied. With isInit false (after a successful auth), the
     * auth, payment and table drafts are reloaded from preferences first.
     */
    private fun loadPreferencesValue(isInit: Boolean = true) {
        if (!isInit) {
            val authDraft = AuthSetupDraft.readPreferences(pref)
            setupViewModel.reloadAuthPreferences(authDraft)
            setupViewModel.updatePayment { PaymentSetupDraft.readPreferences(pref) }
            // The reloaded table draft keeps the themeType already in the draft, so an unsaved
            // theme pick survives re-authentication.
            setupViewModel.updateTable { current ->
                TableSetupDraft.readPreferences(pref).copy(themeType = current.themeType)
            }
            refreshAuthOptions()
        }
        StaticObject.currentTheme = setupViewModel.currentDraft().table.themeType
        setCurrentThemeText(StaticObject.currentTheme)
        // Posted so the jump runs after the pager is laid out with its adapter. The +1 skips the
        // leading wrap page, so theme 3 shows page 4.
        findViewById<ViewPager2>(R.id.sliderViewPager).post {
            findViewById<ViewPager2>(R.id.sliderViewPager).setCurrentItem(
                StaticObject.currentTheme+1,
                false
            )
        }
        setCurrentIndicator(StaticObject.currentTheme)

        refreshSettingVisibility()
    }

    /**
     * Does nothing until the auth fragment has been added.
     */
    private fun refreshAuthOptions() {
        (supportFragmentManager.findFragmentByTag("SetupAuthFragment") as? SetupAuthFragment)
            ?.refreshOptions()
    }

    /**
     * Pushes the current slang strings into the activity's own views and into each fragment
     * already added. Tabs not yet opened are skipped.
     */
    private fun refreshSetupLanguage() {
        findViewById<TextView>(R.id.bb_title_text).text = slang.lang_setting
        findViewById<TextView>(R.id.es_tab0_tv).text = slang.authenticationIntegration
        findViewById<TextView>(R.id.es_tab1_tv).text = slang.orderOperation
        findViewById<TextView>(R.id.es_tab2_tv).text = slang.display_management
        findViewById<TextView>(R.id.es_tab3_tv).text = slang.menu_media_management
        findViewById<TextView>(R.id.es_tab4_tv).text = slang.menu_payment_management
        findViewById<TextView>(R.id.es_tab5_tv).text = slang.menu_update_management
        findViewById<TextView>(R.id.es_tab6_tv).text = slang.menu_exclusive_management

        findViewById<Button>(R.id.bb_restart_btn).text = slang.msg_restart
        findViewById<Button>(R.id.bb_log_upload_btn).text = slang.msg_log
        (supportFragmentManager.findFragmentByTag("SetupUpdateFragment") as? SetupUpdateFragment)
            ?.refreshLanguage()
        findViewById<Button>(R.id.bb_save_btn).text = slang.msg_save
        findViewById<TextView>(R.id.theme_title_text).text = slang.label_theme_preview
        findViewById<Button>(R.id.theme_confirm_btn).text = slang.msg_save

        (supportFragmentManager.findFragmentByTag("SetupAuthFragment") as? SetupAuthFragment)
            ?.refreshLanguage()
        (supportFragmentManager.findFragmentByTag("SetupTableFragment") as? SetupTableFragment)
            ?.refreshLanguage()
        // Refreshes the theme label in the new language and also re-sends the theme to the display
        // and media fragments.
        setCurrentThemeText(StaticObject.currentTheme)
        (supportFragmentManager.findFragmentByTag("SetupMediaFragment") as? SetupMediaFragment)
            ?.refreshLanguage()
        (supportFragmentManager.findFragmentByTag("SetupPaymentFragment") as? SetupPaymentFragment)
            ?.refreshLanguage()
        (supportFragmentManager.findFragmentByTag("SetupExclusiveFragment") as? SetupExclusiveFragment)
            ?.refreshLanguage()
        (supportFragmentManager.findFragmentByTag("SetupDisplayFragment") as? SetupDisplayFragment)
            ?.refreshLanguage()
    }

    override fun setEvent() {
        findViewById<TextView>(R.id.es_tab0_tv).setOnClickListener {
            tabCtrl(AUTH_TAB_INDEX)
        }
        findViewById<TextView>(R.id.es_tab1_tv).setOnClickListener {
            tabCtrl(TABLE_TAB_INDEX)
        }
        findViewById<TextView>(R.id.es_tab2_tv).setOnClickListener {
            tabCtrl(DISPLAY_TAB_INDEX)
        }
        findViewById<TextView>(R.id.es_tab3_tv).setOnClickListener {
            tabCtrl(MEDIA_TAB_INDEX)
        }
        findViewById<TextView>(R.id.es_tab4_tv).setOnClickListener {
            tabCtrl(PAYMENT_TAB_INDEX)
        }
        findViewById<TextView>(R.id.es_tab5_tv).setOnClickListener {
            tabCtrl(UPDATE_TAB_INDEX)
        }
        findViewById<TextView>(R.id.es_tab6_tv).setOnClickListener {
            tabCtrl(EXCLUSIVE_TAB_INDEX)
        }

        // Tapping empty background hides the soft keyboard.
        findViewById<ConstraintLayout>(R.id.bb_background_layout).setOnClickListener {
            keyboardHide()
        }

        findViewById<ImageView>(R.id.bb_closebtn).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val authDraft = setupViewModel.currentDraft().auth
                // With orderType 2 and no table chosen, an alert tagged TAB_AUTH_MOVE is shown
                // instead of closing. onActivityResult switches to the auth tab for that code.
                if (authDraft.orderType == 2 && !authDraft.hasTableSelection()) {
                    customTimeoutAlert(What.TAB_AUTH_MOVE, slang.select_table_setting_msg)
                } else {
                    customFinish()
                }
            }
        })
        // The empty listener makes the main layout clickable, so taps on it are consumed there and
        // do not reach the background's keyboard-hide handler.
        findViewById<ConstraintLayout>(R.id.bb_main_layout).setOnClickListener {

        }
        findViewById<Button>(R.id.bb_save_btn).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                fileLog("확인 클릭")
                StaticObject.screenRefreshSec = 0

                // isTableConfigUse is set before any check, so it is already true even if the save
                // then stops.
                StaticObject.isTableConfigUse = true
                // Saving requires a store unique value from authentication. Without it, only an
                // alert is shown.
                if (SharedPrefUtil.getStoreUnique(pref).isEmpty()) {
                    customAlert(
                        9999,
                        slang.auth_first_msg,
                        "",
                        true, false
                    )
                } else {
                    // A tap while either validation is still running is silently ignored, so at
                    // most one save chain runs at a time.
                    if (!isSaveValidationInFlight && !isPointUseSelectionValidationInFlight) {
                        isSaveValidationInFlight = true
                        validateDodoPointBeforeSave()
                    }
                }
            }
        })
        findViewById<Button>(R.id.bb_restart_btn).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val startReturnIntent = Intent()
                // Result 4002 tells the caller a restart was requested. No settings are written on
                // this path.
                setResult(4002, startReturnIntent)
                customFinish()
            }
        })
        findViewById<Button>(R.id.bb_log_upload_btn).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                LogInsertFile.fn_LogUpload(pref)
            }
        })
        findViewById<Button>(R.id.btn_remote_support).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                startRemoteSupport()
            }
        })
        // Empty listener so taps on the popup backdrop are consumed and do not reach the views
        // behind it.
        findViewById<ConstraintLayout>(R.id.theme_root_layout).setOnClickListener {

        }
        findViewById<ImageView>(R.id.theme_close_layout).setOnClickListener {
            themePopupHide()
        }
        // Stores the previewed theme only in StaticObject and the table draft. Preferences change
        // only when the draft is saved.
        findViewById<Button>(R.id.theme_confirm_btn).setOnClickListener {
            StaticObject.currentTheme =
                getThemePosition(findViewById<ViewPager2>(R.id.sliderViewPager).currentItem)
            setupViewModel.updateTable { current -> current.copy(themeType = StaticObject.currentTheme) }
            setCurrentThemeText(StaticObject.currentTheme)
            themePopupHide()
        }
        // The language row is hidden, but the three language listeners below are still registered
        // on its children.
        findViewById<ConstraintLayout>(R.id.option_text_lang_value).visibility = View.GONE
        // Each choice replaces slang and slangType and re-labels every visible text through
        // refreshSetupLanguage.
        findViewById<TextView>(R.id.option_text_lang_kor).setOnClickListener {
            slang = Lang_ko()
            slangType = "kor"
            refreshSetupLanguage()
        }
        findViewById<TextView>(R.id.option_text_lang_eng).setOnClickListener {
            slang = Lang_en()
            slangType = "eng"
            refreshSetupLanguage()
        }
        findViewById<TextView>(R.id.option_text_lang_vie).setOnClickListener {
            slang = Lang_vi()
            slangType = "vie"
            refreshSetupLanguage()
        }
    }

    /**
     * Called by the payment fragment when the point-use spinner changes. Re-selecting the current
     * value does nothing.
     */
    internal fun onTablePointUseSelected(position: Int) {
        if (position == setupViewModel.currentDraft().table.pointUseType) return
        // A second change during a running check is dropped, and the fragment is redrawn from the
        // draft.
        if (isPointUseSelectionValidationInFlight) {
            refreshPaymentState()
            return
        }
        // Any type other than 2 is taken at once and clears the ids from an earlier verification.
        if (position != 2) {
            verifiedDodoStoreUuid = null
            verifiedDodoDeviceId = null
            setupViewModel.updateTable { current -> current.copy(pointUseType = position) }
            return
        }

        // The fragment is redrawn from the draft, which still holds the old type, so 2 only
        // appears once verification succeeds and updates the draft.
        refreshPaymentState()
        isPointUseSelectionValidationInFlight = true
        verifyDodoPointConnection(
            onSuccess = { storeUuid, deviceId ->
                isPointUseSelectionValidationInFlight = false
                verifiedDodoStoreUuid = storeUuid
                verifiedDodoDeviceId = deviceId
                setupViewModel.updateTable { current ->
                    current.copy(pointUseType = 2)
                }
            },
            onFailure = { message ->
                isPointUseSelectionValidationInFlight = false
                verifiedDodoStoreUuid = null
                verifiedDodoDeviceId = null
                refreshPaymentState()
                customAlert(9999, message, null, true, false)
            }
        )
    }

    private fun refreshPaymentState() {
        (supportFragmentManager.findFragmentByTag("SetupPaymentFragment") as? SetupPaymentFragment)
            ?.refreshState()
    }

    /**
     * The ids are cleared on every save, so saveSetting only writes ids proven by the check made
     * for this save.
     */
    private fun validateDodoPointBeforeSave() {
        verifiedDodoStoreUuid = null
        verifiedDodoDeviceId = null
        // Saves that do not use point type 2 skip straight to the next check.
        if (setupViewModel.currentDraft().table.pointUseType != 2) {
            validateNaverQrBeforeSave()
            return
        }
        verifyDodoPointConnection(
            onSuccess = { storeUuid, deviceId ->
                verifiedDodoStoreUuid = storeUuid
                verifiedDodoDeviceId = deviceId
                validateNaverQrBeforeSave()
            },
            onFailure = { message ->
                setupViewModel.updateTable { current -> current.copy(pointUseType = 0) }
                failSaveValidation(message)
            }
        )
    }

    /**
     * Two steps: look up the store id and device id, then call dodoClaimPolicy with that store id
     * and the saved access token and secret key. Only if both pass is onSuccess called with the
     * trimmed ids. Every failure reaches onFailure with a message that can be shown to the user.
     */
    private fun verifyDodoPointConnection(
        onSuccess: (String, String) -> Unit,
        onFailure: (String) -> Unit,
    ) {
        UnionposApiUtil.dodoStoreIdSearch(this, object : AsyncCallBack<DodoStoreIdSearchResult> {
            override fun call(result: DodoStoreIdSearchResult) {
                // The progress indicator is hidden first on every result branch.
                progressOFF()
                when (result) {
                    is DodoStoreIdSearchResult.Success -> {
                        val storeUuid = result.returnStoreId.trim()
                        val deviceId = result.returnDeviceId.trim()
                        // A blank store id counts as failure. A blank device id is accepted and
                        // passed on as an empty string.
                        if (storeUuid.isBlank()) {
                            onFailure("도도포인트 매장 UUID가 등록되어 있지 않습니다.")
                            return
                        }

                        // A second progress indicator covers the claim-policy call and is hidden
                        // again in its callback.
                        progressON(this@ActivitySetup, "도도포인트 매장 정보를 확인하고 있습니다.")
                        val accessTokenUuid = SharedPrefUtil.getAccessTokenUuid(pref)
                        val secretKey = SharedPrefUtil.getSecretKey(pref)
                        DodopointApiUtil.dodoClaimPolicy(
                            storeUuid,
                            accessTokenUuid,
                            secretKey,
                            this@ActivitySetup,
                            { result: Result<Unit> ->
                                progressOFF()
                                // A successful Result gives null, which leads to onSuccess. A
                                // failed one gives its message, or the exception's toString when
                                // the message is null, so any failed Result reaches onFailure.
                                val errorMessage = result.exceptionOrNull()?.let { it.message ?: it.toString() }
                                if (errorMessage.isNullOrBlank()) {
                                    onSuccess(storeUuid, deviceId)
                                } else {
                                    onFailure(errorMessage)
                                }
                            }
                        )
                    }

                    is DodoStoreIdSearchResult.Failure -> {
                        fileLog("도도포인트 UUID 조회 실패: code=${result.returnCode}, message=${result.returnMessage}")
                        // The server's message is shown unless it is blank. In that case a fixed
                        // message is used.
                        onFailure(result.returnMessage.ifBlank { "도도포인트 매장이 연동되어 있지 않습니다." })
                    }

                    is DodoStoreIdSearchResult.Error -> {
                        Timber.e(result.throwable, "도도포인트 UUID 조회 오류")
                        fileLog("도도포인트 UUID 조회 오류: ${result.throwable}")
                        onFailure("도도포인트 매장 정보를 확인하지 못했습니다.")
                    }

                    is DodoStoreIdSearchResult.NetworkFailure -> {
                        fileLog("도도포인트 UUID 조회 통신 실패: ${result.responseData}")
                        onFailure("도도포인트 매장 정보 확인 통신에 실패했습니다.")
                    }
                }
            }
        })
    }

    /**
     * Last save check. When naverQrEnabled is false, no request is made. In both outcomes the
     * in-flight flag is cleared before going on, so a user can save again after fixing whatever
     * proceedSaveSetting reports.
     */
    private fun validateNaverQrBeforeSave() {
        if (!setupViewModel.currentDraft().table.naverQrEnabled) {
            isSaveValidationInFlight = false
            proceedSaveSetting()
            return
        }
        UnionposApiUtil.requestAPINaverCheck(this, object : AsyncCallBack<ApiResult> {
            override fun call(result: ApiResult) {
                progressOFF()
                // Only What.success continues the save. Any other result shows the not-connected
                // alert and stops.
                if (result.what == What.success) {
                    isSaveValidationInFlight = false
                    proceedSaveSetting()
                } else {
                    isSaveValidationInFlight = false
                    customAlert(
                        9999,
                        slang.msg_naver_place_not_connected,
                        null,
                        true,
                        false
                    )
                }
            }
        })
    }

    /**
     * Ends a failed save chain. It hides the progress indicator, releases the save flag and drops
     * the unverified ids before showing the alert.
     */
    private fun failSaveValidation(message: String) {
        progressOFF()
        isSaveValidationInFlight = false
        verifiedDodoStoreUuid = null
        verifiedDodoDeviceId = null
        customAlert(9999, message, null, true, false)
    }

    /**
     * Local checks that run in order, stopping at the first failure. First the minimum point
     * amount, then, for orderType 2 only, the auth draft, then the payment draft. Each alert
     * carries a tab-move code that onActivityResult uses to open the tab with the problem.
     */
    private fun proceedSaveSetting() {
        if (!setupViewModel.currentDraft().table.isMinimumPointAmountValid()) {
            customTimeoutAlert(9999, slang.point_min_use_amount_guide)
            return
        }
        val authDraft = setupViewModel.currentDraft().auth
        if (authDraft.orderType == 2) {
            authDraft.validationError()?.let { error ->
                val message = when (error) {
                    AuthSetupValidationError.UNION_STORE_CODE -> slang.check_unionpos
                    AuthSetupValidationError.UNION_POS_IP -> slang.enter_pos_ip
                    AuthSetupValidationError.OKPOS_IP -> slang.check_okpos
                    AuthSetupValidationError.OKPOS_BUSINESS_ID -> slang.check_okpos_bsid
                    AuthSetupValidationError.TABLE_SELECTION -> slang.select_table_setting_msg
                }
                customTimeoutAlert(What.TAB_AUTH_MOVE, message)
                return
            }
            // Payment validation takes the saved Koces merchant-download flag as input, so the
            // KOCES_DOWNLOAD error depends on preferences and not only on the draft.
            setupViewModel.currentDraft().payment
                .validationError(SharedPrefUtil.getKocesRequestMchdownload(pref))
                ?.let { error ->
                    val message = when (error) {
                        PaymentSetupValidationError.BUSINESS_NUMBER -> slang.plz_check_business_number
                        PaymentSetupValidationError.TERMINAL_NUMBER -> slang.plz_check_terminal_number
                        PaymentSetupValidationError.SERIAL_NUMBER -> slang.plz_check_serial_number
                        PaymentSetupValidationError.KOCES_DOWNLOAD -> slang.plz_download_koces_store_info
                    }
                    customTimeoutAlert(What.TAB_PAYMENT_MOVE, message)
                    return
                }
            saveSetting()
        } else {
            saveSetting()
        }
    }

    /**
     * Shows or hides tabs from the draft's paymentLocalSettingsEnabled flag. When it is off, tabs
     * 1, 2 and 6 are hidden and tabs 3 to 5 shown. When it is on, tabs 1 to 5 are shown and tab 6
     * depends on the partner code.
     */
    private fun refreshSettingVisibility() {
        val paymentLocalSettingsEnabled = setupViewModel.currentDraft().paymentLocalSettingsEnabled
        if (!paymentLocalSettingsEnabled) {
            findViewById<TextView>(R.id.es_tab1_tv).visibility = View.GONE
            findViewById<TextView>(R.id.es_tab2_tv).visibility = View.GONE

            findViewById<TextView>(R.id.es_tab3_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.es_tab4_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.es_tab5_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.es_tab6_tv).visibility = View.GONE
        } else if (paymentLocalSettingsEnabled) {
            findViewById<TextView>(R.id.es_tab1_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.es_tab2_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.es_tab3_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.es_tab4_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.es_tab5_tv).visibility = View.VISIBLE

            // Only the one partner code compared here shows the exclusive tab. For any other code
            // the tab is hidden and mongle is turned off.
            if (SharedPrefUtil.getUnionPartnerCode(pref) != "3000000000563") {
                findViewById<TextView>(R.id.es_tab6_tv).visibility = View.GONE

                // Turning mongle off is written to preferences at once, not deferred to the next
                // save.
                setupViewModel.setMongleEnabled(false)
                val editor = pref.edit()
                editor.putBoolean("mongleUseYn", false)
                editor.apply()
            } else {
                findViewById<TextView>(R.id.es_tab6_tv).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens table selection only if PopupStatus allows a new popup level. posType 0 uses
     * ActivitySelectTable and any other posType uses the OKPOS screen with the trimmed IP. Both
     * use request code 0, and the selection comes back as resultCode 1002.
     */
    fun getTableInfo() {
        if (PopupStatus.open(nextPopupLevel)) {
            val authDraft = setupViewModel.currentDraft().auth
            if (authDraft.posType == 0) {
                val intent = Intent(this, ActivitySelectTable::class.java)
                intent.putExtra("brand", SharedPrefUtil.getBrand(pref))
                intent.putExtra("store", SharedPrefUtil.getStore(pref))
                intent.putExtra("posType", authDraft.posType)

                startActivityForResult(intent, 0)
            } else {
                val intent = Intent(this, ActivityOkposSelectTable::class.java)
                intent.putExtra("brand", SharedPrefUtil.getBrand(pref))
                intent.putExtra("store", SharedPrefUtil.getStore(pref))
                intent.putExtra("posType", authDraft.posType)
                intent.putExtra("posip", authDraft.okposIp.trim())

                startActivityForResult(intent, 0)
            }
        }
    }

    /**
     * Writes the whole draft plus the device serial as "pos", then, when the store credentials
     * exist, posts device details to the AUTH API and finishes after the reply.
     */
    fun saveSetting() {
        val settingDraft = setupViewModel.currentDraft()
        val editor = pref.edit()
        settingDraft.savePreferences(editor)
        editor.putString("pos", EtcUtil.getSerial(this))
        // With point type 2, the ids from the last successful verification are written, or empty
        // strings if none are held. Any other type removes both keys.
        if (settingDraft.table.pointUseType == 2) {
            editor.putString("storeUuid", verifiedDodoStoreUuid.orEmpty())
            editor.putString("dodoDeviceId", verifiedDodoDeviceId.orEmpty())
        } else {
            editor.remove("storeUuid")
            editor.remove("dodoDeviceId")
        }
        // apply() commits in the background, but the in-memory preferences read right below
        // already hold the new values.
        editor.apply()

        val storeUnique = SharedPrefUtil.getStoreUnique(pref)
        val storeUniqueCheck = SharedPrefUtil.getStoreUniqueCheck(pref)
        // The post and the finish that follows it only happen when both stored values are
        // non-empty.
        if (storeUnique.isNotEmpty() && storeUniqueCheck.isNotEmpty()) {
            val url = UnionposUtil.getApiUrl("AUTH")
            val params = ArrayList<Pair<String, String>>()
            params.add(Pair("unique", storeUnique))
            params.add(Pair("unique_check", storeUniqueCheck))
            params.add(Pair("app", "UNIONORDER"))
            params.add(Pair("serial", EtcUtil.getSerial(this)))
            params.add(Pair("board", Build.BOARD))
            params.add(Pair("device", Build.DEVICE))
            params.add(Pair("display", Build.DISPLAY))
            params.add(Pair("model", Build.MODEL))
            params.add(Pair("doc", "NORMAL"))
            // The language code comes from the slang chosen on this screen, which may differ from
            // the one the app started with.
            params.add(Pair("lang", slang.lang))
            params.add(Pair("token", SharedPrefUtil.getToken(pref)))
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val version = pInfo.versionName
            params.add(Pair("version", version))
            params.add(Pair("tablecode", SharedPrefUtil.getTidx(pref).toString()))

            val handler = CommandHandler()
            progressON(this)
            HttpManager().sendPost(url, params, object : AsyncCallBack<HashMap<String, String>> {
                override fun call(result: HashMap<String, String>) {
                    handler.send(object : Command { override fun execute() {
                        progressOFF()
                        // The outcome is only logged. saveSettingExecute runs on both success and
                        // failure, so the caller always gets 4001 once a reply arrives.
                        if (result[What.state] == What.successStr) {
                            fileLog("정보전송성공")
                        } else {
                            fileLog("정보전송실패")
                        }

                        saveSettingExecute()
                    } })
                }
            })
        }
    }

    /**
     * Result 4001 reports saved settings to the caller, then the screen closes through
     * customFinish.
     */
    fun saveSettingExecute() {
        setResult(4001, Intent())
        customFinish()
    }

    /**
     * Runs once. closeBool is cleared at the start, so later calls while the hide animation plays
     * are ignored.
     */
    fun customFinish() {
        if (closeBool) {
            fileLog("액티비티종료")
            StaticObject.screenRefreshSec = 0
            closeBool = false
            StaticObject.unsetClosablePopup(this)
            val animation = AnimationUtils.loadAnimation(this, R.anim.calc_layout_hide)
            findViewById<ConstraintLayout>(R.id.bb_main_layout).startAnimation(animation)
            // Releases the popup level taken when this screen opened, so other popups can open
            // again.
            PopupStatus.close(PopupStatus.openLevel)
            // The 200 ms delay lets the hide animation play before finish() and the exit
            // transition.
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
                overridePendingTransition(R.anim.calc_layout_show, R.anim.sm_layout_hide)
            }, 200)
        }
    }

    override fun onDestroy() {
        // Cleared before the base class tears down, so isSetupCheck is false as soon as this
        // screen is gone.
        StaticObject.isSetupCheck = false
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back closes the theme popup first if it is showing. Otherwise it closes the screen like
        // the close icon, but without the table-selection check.
        if (themeShowBool && findViewById<ConstraintLayout>(R.id.theme_root_layout).visibility == View.VISIBLE) {
            themePopupHide()
        } else {
            customFinish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any end of the master download other than SUCCESS_MASTER_DOWN drops the pending flag and
        // every chosen table id.
        if (requestCode == What.MAST_DOWNCHECK_FINISH && resultCode != What.SUCCESS_MASTER_DOWN) {
            setupViewModel.updateAuth { current ->
                current.copy(
                    tableSelectionPending = false,
                    tableFidx = 0,
                    tableTidx = 0,
                    tableFloor = "",
                    tableTnm = "",
                    tableFidxUnionpos = "",
                    tableTidxUnionpos = ""
                )
            }
        }

        // Table selection result. Missing extras default to -1 for the indexes and "" for the
        // names. The local named empty holds the table name from tnm.
        if (resultCode == 1002) {   //테이블 세팅
            data?.let { d ->
                val floor = d.getStringExtra("fnm") ?: ""
                val empty = d.getStringExtra("tnm") ?: ""
                val floor_num = d.getIntExtra("fidx", -1)
                val table_num = d.getIntExtra("tidx", -1)
                val fidxokpos = d.getStringExtra("fidxokpos") ?: ""
                val tidxokpos = d.getStringExtra("tidxokpos") ?: ""
                setupViewModel.setAuthTableSelection(
                    floor_num,
                    table_num,
                    floor,
                    empty,
                    fidxokpos,
                    tidxokpos
                )
                refreshAuthOptions()
            }
        } else if (resultCode == 1003) {   //유니온포스 선택
            // Union POS choice result. The info string is trimmed before it is stored in the auth
            // draft.
            data?.let { d ->
                val unionPosInfo =
                    (d.getStringExtra("unionPosInfo") ?: "").trim()
                setupViewModel.updateAuth { current ->
                    current.copy(unionPosInfo = unionPosInfo)
                }
                refreshAuthOptions()
            }
        } else if (resultCode == What.TAB_AUTH_MOVE) {
            tabCtrl(AUTH_TAB_INDEX)
        } else if (resultCode == What.TAB_PAYMENT_MOVE) {
            tabCtrl(PAYMENT_TAB_INDEX)
        } else if (resultCode == What.TAB_DONGLE_MOVE) {
            tabCtrl(EXCLUSIVE_TAB_INDEX)
        }else if (resultCode == What.SUCCESS_MASTER_DOWN) {
            progressOFF()
            if (setupViewModel.currentDraft().auth.tableSelectionPending) {
                setupViewModel.updateAuth { current ->
                    current.copy(tableSelectionPending = false)
                }
                getTableInfo()
            }
        }

        // Only OK results from either scanner are parsed. A cancelled scan changes nothing.
        if ((requestCode == What.SCAN || requestCode == What.SUNMI_SCAN) && resultCode == Activity.RESULT_OK) {
            data?.let { handleAuthScanResult(it.getStringExtra("result")) }
        }
    }

    /**
     * Returns true only when the download activity was started. When the union store code is
     * empty, it alerts and hides progress. When the code is present but brand or store is blank,
     * it returns false with no alert.
     */
    private fun downloadUnionMaster(): Boolean {
        if (SharedPrefUtil.getUnionStoreCode(pref).isNotEmpty()) {
            if (SharedPrefUtil.getBrand(pref).isNotBlank() && SharedPrefUtil.getStore(pref).isNotBlank() && SharedPrefUtil.getUnionStoreCode(pref).isNotEmpty()) {
                val intent = Intent(this, ActivityUnionDownProgress::class.java)
                intent.putExtra("reset", true)
                intent.putExtra("notCkAlert", true)
                intent.putExtra("onlyTable", true)
                // The extra tells the download screen which result code to report on success.
                // onActivityResult then resumes table selection for that code.
                intent.putExtra("resultCode", What.SUCCESS_MASTER_DOWN)
                startActivityForResult(intent, What.MAST_DOWNCHECK_FINISH)
                return true
            }
        } else {
            customTimeoutAlert(9999, slang.check_unionpos, 6000L, true)
            progressOFF()
        }
        return false
    }

    /**
     * Sends a GET with the RESET division for this brand, store and serial. The reply comes back
     * through returnHttp tagged "RESET".
     */
    private fun mastReset() {
        progressON(this, slang.initialize_media)
        val hu = HttpManager()
        val url = UnionposUtil.getApiUrl("MAST_IMAGE2")
        val qry =
            "div=RESET&brand_cd=" + SharedPrefUtil.getBrand(pref) + "&store_cd=" + SharedPrefUtil.getStore(
                pref
            ) + "&pos=" + EtcUtil.getSerial(this)

        hu.sendGet("$url?$qry", this, "RESET")
        fileLog("마스터 RESET 다운로드")
    }

    private var imm: InputMethodManager? = null

    var slangType = "kor"
    var slang: Lang = Lang_ko()

    /**
     * Moves the HTTP callback onto the main looper through httpHandler, so the alerts and
     * preference edits that follow run on the UI thread.
     */
    override fun returnHttp(value: Int, str: String, id: String) {
        val message = httpHandler.obtainMessage()
        message.data.putInt("int", value)
        message.data.putString("str", str)
        message.data.putString("id", id)
        httpHandler.sendMessage(message)
    }

    /**
     * Only replies tagged "RESET" are acted on. Success clears the saved media and logo values.
     * Failure or an exception shows the Wi-Fi alert and closes the screen. Returning false leaves
     * the message unhandled by this callback.
     */
    val httpHandler = Handler(Looper.getMainLooper()) {
        val value = it.data.get("int") as Int
        val id = it.data.get("id") as String
        try {
            if (id == "RESET") {
                if (value == What.success) {
                    fileLog("미디어 RESET 완료")
                    val editor = pref.edit()
                    editor.putString("media", "")
                    editor.putString("logo", "")
                    editor.apply()

                    customTimeoutAlert(9999, slang.cs_suc_tran_msg)
                    progressOFF()
                } else {
                    fileLog("미디어 RESET 실패")
                    customTimeoutAlert(9999, slang.check_wifi)
                    customFinish()
                    progressOFF()
                }
            }
        } catch (e: Exception) {
            fileLog("마스터 다운로드 중 에러: $e")
            e.printStackTrace()
            customFinish()
            customTimeoutAlert(9999, slang.check_wifi)
            progressOFF()
        }
        false
    }

    /**
     * Maps a slider page to a theme index. With 9 themes, page 0 gives 8, page 10 gives 0, and
     * page 5 gives 4.
     */
    private fun getThemePosition(position: Int): Int {
        return if (position == 0) {
            imageList.size - 1
        } else if (position == imageList.size + 1) {
            0
        } else {
            position - 1
        }
    }

    /**
     * Highlights the dot at index and greys the others. The highlight colour follows
     * StaticObject.currentTheme, not index. An index outside the dot range leaves every dot
     * inactive.
     */
    private fun setCurrentIndicator(index: Int) {
        val childCount = findViewById<LinearLayout>(R.id.layoutIndicators).childCount
        for (i in 0 until childCount) {
            val imageView = findViewById<LinearLayout>(R.id.layoutIndicators).getChildAt(i) as ImageView
            if (i == index) {
                when (StaticObject.currentTheme) {
                    0, 4 -> {
                        imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_indicator_active))
                    }
                    1 -> {
                        imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_indicator_active_r))
                    }
                    2, 3, 5, 6 -> {
                        imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_indicator_active_w))
                    }
                    else -> imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_indicator_active))
                }
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_indicator_inactive))
            }
        }
    }

    /**
     * Appends count dots without clearing any existing ones. All of them share one LayoutParams
     * with 8-pixel margins.
     */
    private fun setupIndicators(count: Int) {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(8, 8, 8, 8)
        for (i in 0 until count) {
            val indicator = ImageView(this)
            indicator.setImageDrawable(
                ContextCompat.getDrawable(
                    this@ActivitySetup,
                    R.drawable.bg_indicator_inactive
                )
            )
            indicator.layoutParams = params
            findViewById<LinearLayout>(R.id.layoutIndicators).addView(indicator)
        }
    }

    /**
     * Closes in two stages: the inner panel zooms out and turns INVISIBLE, then the backdrop fades
     * to GONE. The flag drops first, so repeat calls during the animation are ignored. Reopening
     * waits for GONE, because onTableThemePreviewClick checks it.
     */
    private fun themePopupHide() {
        if(themeShowBool){
            themeShowBool = false
            YoYo.with(Techniques.ZoomOut)
                .onEnd {
                    findViewById<ConstraintLayout>(R.id.theme_main_layout).visibility = View.INVISIBLE
                    YoYo.with(Techniques.FadeOut)
                        .onEnd {
                            findViewById<ConstraintLayout>(R.id.theme_root_layout).visibility = View.GONE

                        }
                        .duration(200)
                        .playOn(findViewById<ConstraintLayout>(R.id.theme_root_layout))
                }
                .duration(300)
                .playOn(findViewById<ConstraintLayout>(R.id.theme_main_layout))
        }
    }

    /**
     * Values outside the tab range and the tab already shown are ignored. A fragment is added the
     * first time its tab is opened and then kept. Later switches only toggle container visibility.
     */
    fun tabCtrl(selectTab: Int) {
        if (selectTab !in AUTH_TAB_INDEX..EXCLUSIVE_TAB_INDEX || currentTab == selectTab) return
        currentTab = selectTab
        when (selectTab) {
            AUTH_TAB_INDEX -> ensureAuthFragment()
            TABLE_TAB_INDEX -> ensureTableFragment()
            DISPLAY_TAB_INDEX -> ensureDisplayFragment()
            MEDIA_TAB_INDEX -> ensureMediaFragment()
            PAYMENT_TAB_INDEX -> ensurePaymentFragment()
            UPDATE_TAB_INDEX -> ensureUpdateFragment()
            EXCLUSIVE_TAB_INDEX -> ensureExclusiveFragment()
        }
        updateTabViews(selectTab)
    }

    private fun updateTabViews(selectTab: Int) {
        // A theme type outside the known lists returns here without restyling tabs or switching
        // containers.
        val isDark = when (SharedPrefUtil.getThemeType(pref)) {
            0, 4, 7 -> true
            1, 2, 3, 5, 6, 8 -> false
            else -> return
        }
        val activeTextColor = getColor(if (isDark) R.color.vivid_orange else R.color.vivid_non_red)
        val inactiveTextColor = getColor(if (isDark) R.color.vivid_gray19 else R.color.vivid_gray16)
        val activeBackgroundRes = if (isDark) R.drawable.theme_setup_group_btn_b else R.drawable.theme_setup_group_btn
        val inactiveBackgroundRes = if (isDark) R.drawable.theme_setup_group_enable_btn_b else R.drawable.theme_setup_group_enable_btn
        val tabs = listOf(
            findViewById<TextView>(R.id.es_tab0_tv),
            findViewById<TextView>(R.id.es_tab1_tv),
            findViewById<TextView>(R.id.es_tab2_tv),
            findViewById<TextView>(R.id.es_tab3_tv),
            findViewById<TextView>(R.id.es_tab4_tv),
            findViewById<TextView>(R.id.es_tab5_tv),
            findViewById<TextView>(R.id.es_tab6_tv),
        )
        val tabContainers = listOf(
            findViewById<FragmentContainerView>(R.id.tab_content_0),
            findViewById<FragmentContainerView>(R.id.tab_content_1),
            findViewById<FragmentContainerView>(R.id.tab_content_2),
            findViewById<FragmentContainerView>(R.id.tab_content_3),
            findViewById<FragmentContainerView>(R.id.tab_content_4),
            findViewById<FragmentContainerView>(R.id.tab_content_5),
            findViewById<FragmentContainerView>(R.id.tab_content_6),
        )
        // List position equals the tab index constant, so tab N and container tab_content_N are
        // toggled together.
        tabs.forEachIndexed { index, tabView ->
            val active = index == selectTab
            tabView.setTextColor(if (active) activeTextColor else inactiveTextColor)
            tabView.setBackgroundResource(if (active) activeBackgroundRes else inactiveBackgroundRes)
            tabContainers[index].visibility = if (active) View.VISIBLE else View.GONE
        }
    }

    /**
     * Updates the theme label, the display fragment's preview and the media fragment's
     * screen-image switch for one theme index.
     */
    private fun setCurrentThemeText(position: Int) {
        val themeList = listOf(
            slang.theme_type1,
            slang.theme_type2,
            slang.theme_type3,
            slang.theme_type4,
            slang.theme_type5,
            slang.theme_type6,
            slang.theme_type7,
            slang.theme_type8,
            slang.theme_type9,
        )
        findViewById<TextView>(R.id.theme_sub_text).text =
            "(${themeList[position.coerceIn(0, themeList.lastIndex)]})"
        (supportFragmentManager.findFragmentByTag("SetupDisplayFragment") as? SetupDisplayFragment)
            ?.renderThemePreview(position)
        setMediaScreenImageThemeEnabled(position)
    }

    private fun setMediaScreenImageThemeEnabled(themeType: Int) {
        // Only themes 3 and 4 enable the screen-image option in the media tab.
        val enabled = themeType == 3 || themeType == 4
        (supportFragmentManager.findFragmentByTag("SetupMediaFragment") as? SetupMediaFragment)
            ?.setScreenImageThemeEnabled(enabled)
    }

    /**
     * Points the user to the setting the screen-image option depends on. In local-settings-off
     * mode that is the auth tab's mode button, otherwise the display tab's theme button.
     */
    internal fun onScreenImageSettingHintClick() {
        if (!setupViewModel.currentDraft().paymentLocalSettingsEnabled) {
            tabCtrl(AUTH_TAB_INDEX)
            (supportFragmentManager.findFragmentByTag("SetupAuthFragment") as? SetupAuthFragment)
                ?.blinkModeButton()
        } else {
            tabCtrl(DISPLAY_TAB_INDEX)
            (supportFragmentManager.findFragmentByTag("SetupDisplayFragment") as? SetupDisplayFragment)
                ?.blinkThemeButton()
        }
    }

    internal fun configurePaymentVanSpinner(spinner: Spinner) {
        spinner.avoidDropdownFocus()
    }

    /**
     * Opens the popup only when it is fully closed. The pager jumps to the current theme's page
     * (+1 for the wrap page) before the fade-in, then the inner panel zooms in.
     */
    internal fun onTableThemePreviewClick() {
        if (!themeShowBool && findViewById<ConstraintLayout>(R.id.theme_root_layout).visibility == View.GONE) {
            themeShowBool = true
            findViewById<ViewPager2>(R.id.sliderViewPager).setCurrentItem(
                StaticObject.currentTheme+1, false)
            setCurrentIndicator(StaticObject.currentTheme)
            YoYo.with(Techniques.FadeIn)
                .onStart {
                    findViewById<ConstraintLayout>(R.id.theme_root_layout).visibility = View.VISIBLE
                    setCurrentThemeText(StaticObject.currentTheme)
                }
                .onEnd {
                    YoYo.with(Techniques.ZoomIn)
                        .onStart {
                            findViewById<ConstraintLayout>(R.id.theme_main_layout).visibility = View.VISIBLE
                        }
                        .duration(300)
                        .playOn(findViewById<ConstraintLayout>(R.id.theme_main_layout))
                }
                .duration(200)
                .playOn(findViewById<ConstraintLayout>(R.id.theme_root_layout))
        }
    }

    internal fun onAuthQrClick() {
        fileLog("QR인증 클릭")

        // Without camera permission, it asks first, and onRequestPermissionsResult opens the
        // scanner if all is granted.
        if (!hasPermissions(UnionApp.appContext(), REQUIRED_PERMISSIONS)) {
            this.requestPermissions(REQUIRED_PERMISSIONS, REQUEST_CODE_REQUIRED_PERMISSIONS)
        } else {
            openScan()
        }
    }

    /**
     * Calls the device-auth API with the given pair. On What.success, it reloads the drafts from
     * preferences and, for posType 0, starts the master download. Any other result is only logged.
     */
    internal fun requestSetupAuth(unique: String, uniqueCheck: String, hideKeyboard: Boolean) {
        StaticObject.screenRefreshSec = 0
        UnionposApiUtil.checkDeviceAuthSetup(unique, uniqueCheck, this, object : AsyncCallBack<Int> {
            override fun call(result: Int) {
                if (result == What.success) {
                    loadPreferencesValue(false)
                    if (hideKeyboard) keyboardHide()
                    if (setupViewModel.currentDraft().auth.posType == 0) {
                        downloadUnionMaster()
                    }
                } else {
                    fileLog("*인증 실패")
                }
            }
        })
    }

    /**
     * Expects a JSON object with string fields BizNo and Key. A null or malformed payload, or a
     * missing field, ends in the catch and is only logged.
     */
    private fun handleAuthScanResult(resultData: String?) {
        try {
            val jObj = JsonParser.parseString(resultData).asJsonObject
            val bizNo = jObj.get("BizNo").asString
            val key = jObj.get("Key").asString
            setupViewModel.setAuthCredentials(bizNo, key)
            refreshAuthOptions()
            // The scanned values are put into the draft even if empty, but authentication starts
            // only when both are non-empty.
            if (bizNo.length > 0 && key.length > 0) {
                fileLog("QR 자동 인증 진행")
                requestSetupAuth(bizNo, key, false)
            }
        } catch (e: Exception) {
            Timber.e(e, "QR 인증 응답 파싱 오류")
        }
    }

    /**
     * tableSelectionPending blocks repeat launches while a master download is open. For
     * posType 0 the master is downloaded first, and selection continues on result 5002. If the
     * download cannot start, the flag is cleared again.
     */
    internal fun onAuthTableClick() {
        fileLog("테이블 선택 클릭")
        StaticObject.screenRefreshSec = 0

        // posType 0 needs a union store code and posType 1 an OKPOS IP before anything else
        // happens.
        val authDraft = setupViewModel.currentDraft().auth
        if (authDraft.posType == 0 && authDraft.unionStoreCode.trim().isEmpty()) {
            customTimeoutAlert(9999, slang.check_unionpos)
        } else if (authDraft.posType == 1 && authDraft.okposIp.trim().isEmpty()) {
            customTimeoutAlert(9999, slang.check_okpos)
        } else if (!authDraft.tableSelectionPending) {
            // The pending flag is set in the draft before any launch, so a second tap cannot start
            // another selection.
            setupViewModel.updateAuth { current -> current.copy(tableSelectionPending = true) }
            if (authDraft.posType == 0) {
                if (!downloadUnionMaster()) {
                    setupViewModel.updateAuth { current -> current.copy(tableSelectionPending = false) }
                }
            } else {
                // OKPOS needs no master download. Its saved floor and table indexes are cleared
                // and the flag dropped before the picker opens.
                setupViewModel.updateAuth { current ->
                    current.copy(okposFloorIndex = "", okposTableIndex = "", tableSelectionPending = false)
                }
                getTableInfo()
            }
        }
    }

    internal fun onAuthModeClick() {
        // Flips local-settings mode. Tabs and auth options are redrawn at once, and turning it off
        // shows a notice alert.
        val paymentLocalSettingsEnabled = !setupViewModel.currentDraft().paymentLocalSettingsEnabled
        setupViewModel.setPaymentLocalSettingsEnabled(paymentLocalSettingsEnabled)
        refreshAuthOptions()
        refreshSettingVisibility()
        if (!paymentLocalSettingsEnabled) {
            customAlert(9999, slang.msg_tid_sync_reset, slang.notice, true, false)
        }
    }

    internal fun onAuthMediaResetClick() {
        mastReset()
    }

    /**
     * The tag lookup makes this idempotent. commitNow adds the fragment synchronously, so
     * findFragmentByTag sees it right after. Each ensure method adds its fragment to the
     * tab_content container with the same number as its tab index.
     */
    private fun ensureAuthFragment() {
        if (supportFragmentManager.findFragmentByTag("SetupAuthFragment") != null) return
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(R.id.tab_content_0, SetupAuthFragment(), "SetupAuthFragment")
            .commitNow()
    }

    private fun ensureTableFragment() {
        if (supportFragmentManager.findFragmentByTag("SetupTableFragment") != null) return
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(R.id.tab_content_1, SetupTableFragment(), "SetupTableFragment")
            .commitNow()
    }

    private fun ensurePaymentFragment() {
        if (supportFragmentManager.findFragmentByTag("SetupPaymentFragment") != null) return
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(R.id.tab_content_4, SetupPaymentFragment(), "SetupPaymentFragment")
            .commitNow()
    }

    private fun ensureUpdateFragment() {
        if (supportFragmentManager.findFragmentByTag("SetupUpdateFragment") != null) return
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(R.id.tab_content_5, SetupUpdateFragment(), "SetupUpdateFragment")
            .commitNow()
    }

    private fun ensureExclusiveFragment() {
        if (supportFragmentManager.findFragmentByTag("SetupExclusiveFragment") != null) return
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(R.id.tab_content_6, SetupExclusiveFragment(), "SetupExclusiveFragment")
            .commitNow()
    }

    private fun ensureMediaFragment() {
        if (supportFragmentManager.findFragmentByTag("SetupMediaFragment") != null) return
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(R.id.tab_content_3, SetupMediaFragment(), "SetupMediaFragment")
            .commitNow()
    }

    private fun ensureDisplayFragment() {
        if (supportFragmentManager.findFragmentByTag("SetupDisplayFragment") != null) return
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(R.id.tab_content_2, SetupDisplayFragment(), "SetupDisplayFragment")
            .commitNow()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_REQUIRED_PERMISSIONS) {
            // 모든 권한이 허용되었는지 확인
            val allPermissionsGranted = grantResults.isNotEmpty() && grantResults.all { it == 0 }

            // If anything is denied, nothing happens and no message is shown.
            if (allPermissionsGranted) {
                openScan()
            }
        }
    }

    /**
     * Opens the Sunmi scanner on the "OrderPAD 3" model and the standard scanner on any other. The
     * request code tells onActivityResult which scanner replied.
     */
    private fun openScan() {
        if (PopupStatus.open(nextPopupLevel)) {
            if (DeviceInformation(this).deviceModel != "OrderPAD 3") {
                val intent = Intent(this, ActivityScan::class.java)
                startActivityForResult(intent, What.SCAN)
            } else {
                val intent = Intent(this, ActivitySunmiScan::class.java)
                startActivityForResult(intent, What.SUNMI_SCAN)
            }
        }
    }

    private fun setOption() {
    }

    /**
     * The indexes 0 to 6 must stay contiguous, with AUTH first and EXCLUSIVE last, because tabCtrl
     * checks that range and updateTabViews uses them as list positions.
     */
    companion object {
        private const val AUTH_TAB_INDEX = 0
        private const val TABLE_TAB_INDEX = 1
        private const val DISPLAY_TAB_INDEX = 2
        private const val MEDIA_TAB_INDEX = 3
        private const val PAYMENT_TAB_INDEX = 4
        private const val UPDATE_TAB_INDEX = 5
        private const val EXCLUSIVE_TAB_INDEX = 6
    }
}

/** Keeps a spinner from taking focus, so opening its dropdown does not raise the keyboard. */
private fun Spinner.avoidDropdownFocus() {
    isFocusable = false
    isFocusableInTouchMode = false
}
