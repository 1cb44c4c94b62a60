/*
 * Holds the editable table-setup settings as one immutable value that moves between
 * SharedPreferences and a settings screen. readPreferences builds a draft from stored values and
 * turns the stored hour and minute strings into list indices. normalized puts every index field
 * back into its allowed range. savePreferences writes the fields into an editor and turns the
 * indices back into zero-padded strings. Edits are made by copy, so each change gives a new draft,
 * and savePreferences only fills the editor, so the caller has to commit or apply it.
 */
package com.dalrevex.smartdawoom.model

import android.content.SharedPreferences
import com.dalrevex.smartdawoom.util.SharedPrefUtil

/**
 * The hour and minute fields hold indices, not clock values. Index 0 means unset, and index n
 * stands for hour n-1 or minute (n-1)*5, as converted by the companion helpers.
 */
data class TableSetupDraft(
    val themeType: Int = 0,
    val menuHorizontalCount: Int = 1,
    val masterDiv: Int = 0,
    val systemLanguage: Int = 0,
    val specificPaymentType: Int = 0,
    val startHour: Int = 0,
    val startMinute: Int = 0,
    val endHour: Int = 0,
    val endMinute: Int = 0,
    val screenSwitchingTime: Int = 30,
    val menuType: Int = 0,
    val personSettingEnabled: Boolean = false,
    val multilingualEnabled: Boolean = false,
    val multilingualLanguages: Set<String> = setOf("kor", "eng", "jpn", "chn", "vnm"),
    val timeUsageEnabled: Boolean = false,
    val orderConditionEnabled: Boolean = false,
    val bootRedoEnabled: Boolean = false,
    val prepaidHistoryEnabled: Boolean = false,
    val requiredCartEnabled: Boolean = false,
    val screenSpaceLeft: Int = 0,
    val screenSpaceTop: Int = 0,
    val screenSpaceRight: Int = 0,
    val screenSpaceBottom: Int = 0,
    val waitNameType: Int = 2,
    val requiredText: String = "",
    val tableViewType: Int = 0,
    val setItemViewType: Int = 0,
    val setItemImageType: Int = 0,
    val serviceQuantityEnabled: Boolean = false,
    val naverQrEnabled: Boolean = false,
    val dutchPayPassword: String = "5922",
    val detailLogEnabled: Boolean = false,
    val pointUseType: Int = 0,
    val minimumPointAmount: String = "100",
    val orderConditionSetting: Int = 1,
    val retryCount: Int = 0,
    val cardReaderType: Int = 0,
    val printerType: Int = 0,
    val waitingPrinterType: Int = 0,
    val orderType: Int = 0,
    val userKey: String = "",
    val orderGroupCode: String = ""
) {
    // Returns a copy with out-of-range values replaced, while screenSwitchingTime and the Boolean
    // flags pass through unchanged. For example, menuHorizontalCount 7 becomes 1, endMinute 13
    // becomes 0, and orderConditionSetting 0 becomes 2.
    fun normalized(): TableSetupDraft {
        // Unknown language codes are dropped, and "kor" is always added before the intersection,
        // so {"eng","xyz"} becomes {"kor","eng"}.
        val normalizedLanguages = setOf("kor", "eng", "jpn", "chn", "vnm")
            .intersect(multilingualLanguages + "kor")

        // Strings are cut to 50 characters but not trimmed here; requiredText is only trimmed when
        // it is saved.
        return copy(
            themeType = safeIndex(themeType, 8),
            menuHorizontalCount = safeIndex(menuHorizontalCount, 4, 1),
            masterDiv = safeIndex(masterDiv, 2),
            systemLanguage = safeIndex(systemLanguage, 4),
            specificPaymentType = safeIndex(specificPaymentType, 2),
            startHour = safeIndex(startHour, 24),
            startMinute = safeIndex(startMinute, 12),
            endHour = safeIndex(endHour, 24),
            endMinute = safeIndex(endMinute, 12),
            menuType = if (menuType == 1) 1 else 0,
            multilingualLanguages = normalizedLanguages.ifEmpty { setOf("kor", "eng", "jpn", "chn", "vnm") },
            screenSpaceLeft = safeIndex(screenSpaceLeft, 20),
            screenSpaceTop = safeIndex(screenSpaceTop, 20),
            screenSpaceRight = safeIndex(screenSpaceRight, 20),
            screenSpaceBottom = safeIndex(screenSpaceBottom, 20),
            waitNameType = safeIndex(waitNameType, 6, 2),
            requiredText = requiredText.take(50),
            tableViewType = safeIndex(tableViewType, 1),
            setItemViewType = safeIndex(setItemViewType, 1),
            setItemImageType = safeIndex(setItemImageType, 1),
            dutchPayPassword = dutchPayPassword.take(50),
            pointUseType = safeIndex(pointUseType, 2),
            minimumPointAmount = minimumPointAmount.take(50),
            orderConditionSetting = if (orderConditionSetting == 1) 1 else 2
        )
    }

    // Parses the trimmed text, so " 250 " gives 250, while "-5" and "abc" both give 0.
    fun minimumPointUsageAmount(): Int =
        minimumPointAmount.trim().toIntOrNull()?.coerceAtLeast(0) ?: 0

    // The 100 floor applies only when pointUseType is non-zero, so an amount of "50" is valid with
    // type 0 but not with type 1.
    fun isMinimumPointAmountValid(): Boolean =
        pointUseType == 0 || minimumPointUsageAmount() >= 100

    // An empty password is saved as the same constant used for the field's default.
    fun savedDutchPayPassword(): String =
        dutchPayPassword.ifEmpty { "5922" }

    // Steps through the cycle 15, 20, 30, 45, 60 and back to 15. It returns the next value without
    // changing the draft, so a caller stores it with copy. A value of 10 joins the cycle at 15 but
    // is never reached again, and any other value, such as 25, resets to 30.
    fun nextScreenSwitchingTime(): Int =
        when (screenSwitchingTime) {
            10 -> 15
            15 -> 20
            20 -> 30
            30 -> 45
            45 -> 60
            60 -> 15
            else -> 30
        }

    // Values are written as they are held, so range checks happen only if normalized() was called
    // first.
    fun savePreferences(edit: SharedPreferences.Editor) {
        edit.putInt("themeType", themeType)
        edit.putInt("menuHorizontalCount", menuHorizontalCount)
        edit.putInt("masterDiv", masterDiv)
        edit.putInt("sysLang", systemLanguage)
        edit.putInt("changePayment", specificPaymentType)
        // Hours and minutes are stored as strings, not indices, through the companion converters.
        edit.putString("startHour", hourValue(startHour))
        edit.putString("startMinute", minuteValue(startMinute))
        edit.putString("endHour", hourValue(endHour))
        edit.putString("endMinute", minuteValue(endMinute))
        // The same switching time is stored under two keys.
        edit.putInt("tableInitTime", screenSwitchingTime)
        edit.putInt("screenSwitchingTime", screenSwitchingTime)
        edit.putInt("menuType", menuType)
        edit.putBoolean("personSettingUseyn", personSettingEnabled)
        edit.putBoolean("multilingualUseyn", multilingualEnabled)
        edit.putStringSet("multilingualLanguages", multilingualLanguages)
        edit.putInt("screenSpaceLeft", screenSpaceLeft)
        edit.putInt("screenSpaceTop", screenSpaceTop)
        edit.putInt("screenSpaceRight", screenSpaceRight)
        edit.putInt("screenSpaceBottom", screenSpaceBottom)
        edit.putBoolean("timeUsageCheckYN", timeUsageEnabled)
        edit.putBoolean("bootRedoYN", bootRedoEnabled)
        edit.putBoolean("orderConditionYN", orderConditionEnabled)
        edit.putBoolean("adpayHistoryVisibleYN", prepaidHistoryEnabled)
        edit.putInt("waitNameVisiblyYN", waitNameType)
        edit.putBoolean("requiredCartYN", requiredCartEnabled)
        edit.putString("requiredText", requiredText.trim())
        edit.putInt("tableViewType", tableViewType)
        edit.putInt("setItemViewType", setItemViewType)
        edit.putInt("setItemImgType", setItemImageType)
        edit.putBoolean("serviceQtyYnType", serviceQuantityEnabled)
        edit.putBoolean("naverQrYN", naverQrEnabled)
        edit.putString("dutchPayPassword", savedDutchPayPassword())
        edit.putBoolean("detailLogYN", detailLogEnabled)
        edit.putInt("pointUseType", pointUseType)
        // The text amount is written as its parsed Int, so "abc" is stored as 0.
        edit.putInt("minimumPointUsageAmount", minimumPointUsageAmount())
        edit.putInt("orderConditionSetting", orderConditionSetting)
    }

    // The range includes maxIndex, so safeIndex(24, 24) keeps 24 and safeIndex(25, 24) falls back
    // to defaultIndex.
    private fun safeIndex(index: Int, maxIndex: Int, defaultIndex: Int = 0): Int =
        if (index in 0..maxIndex) index else defaultIndex

    companion object {
        /**
         * Values are read through SharedPrefUtil, and only pointUseType and the minimum amount are
         * range-checked here. A pointUseType outside 0..2 becomes 0, and a negative stored amount
         * becomes "0".
         */
        fun readPreferences(pref: SharedPreferences): TableSetupDraft =
            TableSetupDraft(
                themeType = SharedPrefUtil.getThemeType(pref),
                menuHorizontalCount = SharedPrefUtil.getMenuHorizontalCount(pref),
                masterDiv = SharedPrefUtil.getMasterDiv(pref),
                systemLanguage = SharedPrefUtil.getSystemLang(pref),
                specificPaymentType = SharedPrefUtil.getChangePayment(pref),
                startHour = hourIndex(SharedPrefUtil.getStartHour(pref)),
                startMinute = minuteIndex(SharedPrefUtil.getStartMinute(pref)),
                endHour = hourIndex(SharedPrefUtil.getEndHour(pref)),
                endMinute = minuteIndex(SharedPrefUtil.getEndMinute(pref)),
                screenSwitchingTime = SharedPrefUtil.getScreenSwitchingTime(pref),
                menuType = SharedPrefUtil.getMenuType(pref),
                personSettingEnabled = SharedPrefUtil.getPersonSettingUseyn(pref),
                multilingualEnabled = SharedPrefUtil.getMultilingualUseyn(pref),
                multilingualLanguages = SharedPrefUtil.getMultilingualLanguages(pref),
                timeUsageEnabled = SharedPrefUtil.getTimeUsageCheckYN(pref),
                orderConditionEnabled = SharedPrefUtil.getOrderConditionYN(pref),
                bootRedoEnabled = SharedPrefUtil.getBootRedoYN(pref),
                prepaidHistoryEnabled = SharedPrefUtil.getAdpayHistoryVisibleYN(pref),
                requiredCartEnabled = SharedPrefUtil.getRequiredCartYN(pref),
                screenSpaceLeft = SharedPrefUtil.getScreenSpaceLeft(pref),
                screenSpaceTop = SharedPrefUtil.getScreenSpaceTop(pref),
                screenSpaceRight = SharedPrefUtil.getScreenSpaceRight(pref),
                screenSpaceBottom = SharedPrefUtil.getScreenSpaceBottom(pref),
                waitNameType = SharedPrefUtil.getWaitNameVisibleYN(pref),
                requiredText = SharedPrefUtil.getRequiredText(pref),
                tableViewType = SharedPrefUtil.getTableViewType(pref),
                setItemViewType = SharedPrefUtil.getSetItemViewType(pref),
                setItemImageType = SharedPrefUtil.getSetItemImgType(pref),
                serviceQuantityEnabled = SharedPrefUtil.getServiceQtyYN(pref),
                naverQrEnabled = SharedPrefUtil.getNaverQrYN(pref),
                dutchPayPassword = SharedPrefUtil.getDutchPayPassword(pref),
                detailLogEnabled = SharedPrefUtil.getDetailLogYN(pref),
                pointUseType = SharedPrefUtil.getPointUseType(pref).takeIf { it in 0..2 } ?: 0,
                minimumPointAmount = SharedPrefUtil.getMinimumPointUsageAmount(pref)
                    .coerceAtLeast(0)
                    .toString(),
                orderConditionSetting = SharedPrefUtil.getOrderConditionSetting(pref)
            )

        // Index 0 stands for "not set"; indices from 1 map to the stored hour or 5-minute step.
        fun hourIndex(value: String): Int =
            value.toIntOrNull()?.takeIf { it in 0..23 }?.plus(1) ?: 0

        /**
         * Minutes are rounded down to a 5-minute step: "37" gives 37/5 = 7, which is index 8, and
         * minuteValue(8) writes back "35".
         */
        fun minuteIndex(value: String): Int =
            value.toIntOrNull()?.takeIf { it in 0..59 }?.div(5)?.plus(1) ?: 0

        /**
         * Reverses hourIndex: index 8 gives "07", and 0 or anything above 24 gives an empty
         * string.
         */
        fun hourValue(index: Int): String =
            if (index in 1..24) (index - 1).toString().padStart(2, '0') else ""

        /**
         * Index 12 gives "55" and index 1 gives "00"; any index outside 1..12 gives an empty
         * string.
         */
        fun minuteValue(index: Int): String =
            if (index in 1..12) ((index - 1) * 5).toString().padStart(2, '0') else ""
    }
}
