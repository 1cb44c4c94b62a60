/*
 * Gives typed, non-null reads of named settings keys from a SharedPreferences that the caller
 * passes in. Most getters are a single lookup whose default is the empty string, false or 0, so a
 * missing key and a stored empty value read the same. getVanVatRate turns a blank rate into "0",
 * and getDevId creates and stores an id on first use. The language helpers map the stored sysLang
 * index and language set onto the five codes in languageCodes. parseMultilingualLanguages keeps
 * only known codes from free text: ["ENG","jpn","fra"] lowercases to eng, jpn and fra, fra is
 * dropped, and the result is {eng, jpn}.
 */
package com.dalrevex.smartdawoom.util

import android.content.SharedPreferences
import java.util.UUID

/**
 * Reads the app's settings from the default SharedPreferences. Each getter reads the key that the
 * setup, the AUTH reply (CheckDeviceAuthSetupCommand, UnionposApiUtil) and the push commands
 * write; a missing key gives the type's empty value.
 */
object SharedPrefUtil {
    /** The language codes the order screen offers, in the order of the stored "sysLang" index. */
    private val languageCodes = listOf("kor", "eng", "jpn", "chn", "vnm")

    /**
     * String getters pass "" as the default and turn a null result into "", so callers never get
     * null. A key that holds a value of another type makes getString throw ClassCastException, as
     * every typed SharedPreferences getter does on a type mismatch.
     */
    fun getAccessTokenUuid(pref: SharedPreferences): String = pref.getString("accessTokenUuid", "") ?: ""
    /**
     * Boolean getters give false when the key is missing.
     */
    fun getAdpayHistoryVisibleYN(pref: SharedPreferences): Boolean = pref.getBoolean("adpayHistoryVisibleYN", false)
    fun getBootRedoYN(pref: SharedPreferences): Boolean = pref.getBoolean("bootRedoYN", false)
    fun getBrand(pref: SharedPreferences): String = pref.getString("brand", "") ?: ""
    /**
     * Int getters give 0 when the key is missing, so a stored 0 cannot be told apart from an
     * absent setting.
     */
    fun getCartItemTextSize(pref: SharedPreferences): Int = pref.getInt("cartItemTextSize", 0)
    fun getChangePayment(pref: SharedPreferences): Int = pref.getInt("changePayment", 0)
    fun getDetailLogYN(pref: SharedPreferences): Boolean = pref.getBoolean("detailLogYN", false)
    fun getDutchPayPassword(pref: SharedPreferences): String = pref.getString("dutchPayPassword", "") ?: ""
    fun getElectricYN(pref: SharedPreferences): Boolean = pref.getBoolean("electricYN", false)
    fun getEndHour(pref: SharedPreferences): String = pref.getString("endHour", "") ?: ""
    fun getEndMinute(pref: SharedPreferences): String = pref.getString("endMinute", "") ?: ""
    fun getFidx(pref: SharedPreferences): Int = pref.getInt("fidx", 0)
    fun getFidxOkpos(pref: SharedPreferences): String = pref.getString("fidxokpos", "") ?: ""
    fun getFnm(pref: SharedPreferences): String = pref.getString("fnm", "") ?: ""
    fun getGroupTextSize(pref: SharedPreferences): Int = pref.getInt("groupTextSize", 0)
    fun getHielPosYN(pref: SharedPreferences): Boolean = pref.getBoolean("hielPosYN", false)
    fun getItemDescriptionTextSize(pref: SharedPreferences): Int = pref.getInt("itemDescriptionTextSize", 0)
    fun getItemTextSize(pref: SharedPreferences): Int = pref.getInt("itemTextSize", 0)
    fun getLip(pref: SharedPreferences): String = pref.getString("lip", "") ?: ""
    fun getMasterDiv(pref: SharedPreferences): Int = pref.getInt("masterDiv", 0)
    fun getMedia(pref: SharedPreferences): String = pref.getString("media", "") ?: ""
    fun getMediaSwitchTime(pref: SharedPreferences): Int = pref.getInt("mediaSwitchTime", 0)
    fun getMenuHorizontalCount(pref: SharedPreferences): Int = pref.getInt("menuHorizontalCount", 0)
    fun getMenuType(pref: SharedPreferences): Int = pref.getInt("menuType", 0)
    fun getMinimumPointUsageAmount(pref: SharedPreferences): Int = pref.getInt("minimumPointUsageAmount", 0)
    fun getMongleBoardGameGuideUrl(pref: SharedPreferences): String = pref.getString("mongleBoardGameGuideUrl", "") ?: ""
    fun getMongleBookSearchUrl(pref: SharedPreferences): String = pref.getString("mongleBookSearchUrl", "") ?: ""
    /**
     * Reads the key mongleUseYn, not a key named after the method.
     */
    fun getMongleDashboard(pref: SharedPreferences): Boolean = pref.getBoolean("mongleUseYn", false)
    fun getMongleLocationGuideUrl(pref: SharedPreferences): String = pref.getString("mongleLocationGuideUrl", "") ?: ""
    fun getMongleNewMenuVideoUrl(pref: SharedPreferences): String = pref.getString("mongleNewMenuVideoUrl", "") ?: ""
    fun getMongleUsageGuideUrl(pref: SharedPreferences): String = pref.getString("mongleUsageGuideUrl", "") ?: ""
    fun getMultilingualUseyn(pref: SharedPreferences): Boolean = pref.getBoolean("multilingualUseyn", false)
    fun getNaverQrYN(pref: SharedPreferences): Boolean = pref.getBoolean("naverQrYN", false)
    fun getOkposBsid(pref: SharedPreferences): String = pref.getString("okposBsid", "") ?: ""
    /**
     * The POS address and its port are separate keys; a missing port reads as 0 and a missing
     * address as "".
     */
    fun getOkposDemonPort(pref: SharedPreferences): Int = pref.getInt("okposDemonPort", 0)
    fun getOkposIP(pref: SharedPreferences): String = pref.getString("okposIP", "") ?: ""
    fun getOneTimeCheck0613(pref: SharedPreferences): Boolean = pref.getBoolean("oneTimeCheck0613", false)
    fun getOptionSetTagUseyn(pref: SharedPreferences): Boolean = pref.getBoolean("optionSetTagUseyn", false)
    /**
     * A missing key gives 0, which is neither setting 1 nor setting 2.
     */
    fun getOrderConditionSetting(pref: SharedPreferences): Int = pref.getInt("orderConditionSetting", 0)
    fun getOrderConditionYN(pref: SharedPreferences): Boolean = pref.getBoolean("orderConditionYN", false)
    fun getOrderPaymentType(pref: SharedPreferences): Int = pref.getInt("orderPaymentType", 0)
    fun getOrderType(pref: SharedPreferences): Int = pref.getInt("orderType", 0)
    /**
     * Unlike the Boolean YN getters, this one reads a string, so a boolean stored under
     * payAmtShowYN would throw ClassCastException here.
     */
    fun getPayAmtShowYN(pref: SharedPreferences): String = pref.getString("payAmtShowYN", "") ?: ""
    fun getPaymentCashpayUseyn(pref: SharedPreferences): Boolean = pref.getBoolean("paymentCashpayUseyn", false)
    fun getPaymentDutchpayUseyn(pref: SharedPreferences): Boolean = pref.getBoolean("paymentDutchpayUseyn", false)
    fun getPersonSettingUseyn(pref: SharedPreferences): Boolean = pref.getBoolean("personSettingUseyn", false)
    fun getPgBiz(pref: SharedPreferences): String = pref.getString("pgbiz", "") ?: ""
    fun getPgCardTypeYN(pref: SharedPreferences): Boolean = pref.getBoolean("pgCardTypeYN", false)
    fun getPgTid(pref: SharedPreferences): String = pref.getString("pgtid", "") ?: ""
    fun getPointUseType(pref: SharedPreferences): Int = pref.getInt("pointUseType", 0)
    fun getPosConnectionType(pref: SharedPreferences): Int = pref.getInt("posConnectionType", 0)
    fun getPosType(pref: SharedPreferences): Int = pref.getInt("posType", 0)
    fun getPushType(pref: SharedPreferences): Int = pref.getInt("pushType", 0)
    fun getReceiptOutputYN(pref: SharedPreferences): Boolean = pref.getBoolean("receiptOutputYN", false)
    fun getRequiredCartYN(pref: SharedPreferences): Boolean = pref.getBoolean("requiredCartYN", false)
    fun getRequiredText(pref: SharedPreferences): String = pref.getString("requiredText", "") ?: ""
    fun getSalePaymentUseyn(pref: SharedPreferences): Boolean = pref.getBoolean("salePaymentUseyn", false)
    fun getSaveImgPath(pref: SharedPreferences): String = pref.getString("saveimgpath", "") ?: ""
    fun getScreenImageUseyn(pref: SharedPreferences): Boolean = pref.getBoolean("screenImageUseyn", false)
    /**
     * The four screen-space margins are separate keys, and each reads as 0 when missing.
     */
    fun getScreenSpaceBottom(pref: SharedPreferences): Int = pref.getInt("screenSpaceBottom", 0)
    fun getScreenSpaceLeft(pref: SharedPreferences): Int = pref.getInt("screenSpaceLeft", 0)
    fun getScreenSpaceRight(pref: SharedPreferences): Int = pref.getInt("screenSpaceRight", 0)
    fun getScreenSpaceTop(pref: SharedPreferences): Int = pref.getInt("screenSpaceTop", 0)
    fun getScreenSwitchingTime(pref: SharedPreferences): Int = pref.getInt("screenSwitchingTime", 0)
    fun getSecretKey(pref: SharedPreferences): String = pref.getString("secretKey", "") ?: ""
    /**
     * Reads the key serviceQtyYnType.
     */
    fun getServiceQtyYN(pref: SharedPreferences): Boolean = pref.getBoolean("serviceQtyYnType", false)
    fun getSetItemImgType(pref: SharedPreferences): Int = pref.getInt("setItemImgType", 0)
    fun getSetItemTextSize(pref: SharedPreferences): Int = pref.getInt("setItemTextSize", 0)
    fun getSetItemViewType(pref: SharedPreferences): Int = pref.getInt("setItemViewType", 0)
    fun getSettingPassword(pref: SharedPreferences): String = pref.getString("settingPassword", "") ?: ""
    fun getSmoothEdgeYn(pref: SharedPreferences): String = pref.getString("smoothEdgeYn", "") ?: ""
    fun getSoundVolume(pref: SharedPreferences): Int = pref.getInt("soundVolume", 0)
    fun getStaffCallItemTextSize(pref: SharedPreferences): Int = pref.getInt("staffCallItemTextSize", 0)
    /**
     * Start and end hour and minute are stored as strings, so a missing one reads as "" rather
     * than 0.
     */
    fun getStartHour(pref: SharedPreferences): String = pref.getString("startHour", "") ?: ""
    fun getStartMinute(pref: SharedPreferences): String = pref.getString("startMinute", "") ?: ""
    fun getStore(pref: SharedPreferences): String = pref.getString("store", "") ?: ""
    fun getStoreName(pref: SharedPreferences): String = pref.getString("storename", "") ?: ""
    fun getStoreUnique(pref: SharedPreferences): String = pref.getString("storeUnique", "") ?: ""
    fun getStoreUuid(pref: SharedPreferences): String = pref.getString("storeUuid", "") ?: ""
    fun getSunmiDeviceModel(pref: SharedPreferences): String = pref.getString("sunmiDeviceModel", "") ?: ""
    fun getSunmiDeviceSerialNo(pref: SharedPreferences): String = pref.getString("sunmiDeviceSerialNo", "") ?: ""
    /**
     * An index into languageCodes: 0 is kor, 1 eng, 2 jpn, 3 chn and 4 vnm; a missing key gives 0.
     */
    fun getSystemLang(pref: SharedPreferences): Int = pref.getInt("sysLang", 0)
    fun getTableInitTime(pref: SharedPreferences): Int = pref.getInt("tableInitTime", 0)
    fun getTableNameTextSize(pref: SharedPreferences): Int = pref.getInt("tableNameTextSize", 0)
    fun getTableViewType(pref: SharedPreferences): Int = pref.getInt("tableViewType", 0)
    fun getTableid(pref: SharedPreferences): String = pref.getString("tableid", "") ?: ""
    fun getTestSettingUseyn(pref: SharedPreferences): Boolean = pref.getBoolean("testSettingUseyn", false)
    /**
     * A missing key gives theme type 0.
     */
    fun getThemeType(pref: SharedPreferences): Int = pref.getInt("themeType", 0)
    fun getTidx(pref: SharedPreferences): Int = pref.getInt("tidx", 0)
    fun getTidxOkpos(pref: SharedPreferences): String = pref.getString("tidxokpos", "") ?: ""
    fun getTimeUsageCheckYN(pref: SharedPreferences): Boolean = pref.getBoolean("timeUsageCheckYN", false)
    fun getTnm(pref: SharedPreferences): String = pref.getString("tnm", "") ?: ""
    fun getToken(pref: SharedPreferences): String = pref.getString("token", "") ?: ""
    fun getTopic(pref: SharedPreferences): String = pref.getString("topic", "") ?: ""
    fun getUnionApi(pref: SharedPreferences): String = pref.getString("unionApi", "") ?: ""
    fun getUnionApiToken(pref: SharedPreferences): String = pref.getString("unionApiToken", "") ?: ""
    fun getUnionImageUrlCommon(pref: SharedPreferences): String = pref.getString("unionImageUrlCommon", "") ?: ""
    fun getUnionPartnerCode(pref: SharedPreferences): String = pref.getString("unionPartnerCode", "") ?: ""
    fun getUnionPosIP(pref: SharedPreferences): String = pref.getString("unionPosIP", "") ?: ""
    fun getUnionPosInfo(pref: SharedPreferences): String = pref.getString("unionPosInfo", "") ?: ""
    fun getUnionStoreCode(pref: SharedPreferences): String = pref.getString("unionStoreCode", "") ?: ""
    fun getUrlCommonOld(pref: SharedPreferences): String = pref.getString("urlCommonOld", "") ?: ""
    fun getUrlSubMastDownOld(pref: SharedPreferences): String = pref.getString("urlSubMastDownOld", "") ?: ""
    fun getUserid(pref: SharedPreferences): String = pref.getString("userid", "") ?: ""
    fun getVanBiz(pref: SharedPreferences): String = pref.getString("vanbiz", "") ?: ""
    fun getVanDiv(pref: SharedPreferences): Int = pref.getInt("vandiv", 0)
    fun getVanPgType(pref: SharedPreferences): Int = pref.getInt("vanpgtype", 0)
    fun getVanSn(pref: SharedPreferences): String = pref.getString("vansn", "") ?: ""
    fun getVanTid(pref: SharedPreferences): String = pref.getString("vantid", "") ?: ""
    /**
     * Returns an Int, not a Boolean, and a missing key gives 0.
     */
    fun getWaitNameVisibleYN(pref: SharedPreferences): Int = pref.getInt("waitNameVisiblyYN", 0)

    /**
     * A separate string setting stored under "lang", read independently of the sysLang index.
     */
    fun getLang(pref: SharedPreferences): String = pref.getString("lang", "") ?: ""

    fun getKocesRequestMchdownload(pref: SharedPreferences): Boolean = pref.getBoolean("korcesRequestMchdownload", false)

    /**
     * Defaults to the string "0" rather than "", both when the key is missing and when getString
     * returns null.
     */
    fun getTableSettingFreeType(pref: SharedPreferences): String = pref.getString("tableSettingFreeType", "0") ?: "0"

    /** VAT rate in percent, from the store's master data (MS_VATRATE). */
    fun getVanVatRate(pref: SharedPreferences): String =
        pref.getString("MS_VATRATE", null)?.takeIf { it.isNotBlank() } ?: "0"


    fun getStoreUniqueCheck(pref: SharedPreferences): String = pref.getString("storeUniqueCheck", "") ?: ""

    /** The device id used where Build.getSerial() is not allowed (Android 10 and later), made once. */
    fun getDevId(pref: SharedPreferences): String =
        pref.getString("devid", null) ?: UUID.randomUUID().toString().also {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so later calls in the process read this same id instead of making a new
            // one.
            pref.edit().putString("devid", it).apply()
        }

    /**
     * A missing set means all five codes are offered. getAvailableLanguage checks against this
     * set: sysLang 2 gives jpn only if the set contains jpn, and otherwise kor. An index outside
     * 0..4, such as 7, gives kor through getOrNull, and kor is accepted even when the set lacks
     * it.
     */
    fun getMultilingualLanguages(pref: SharedPreferences): Set<String> =
        pref.getStringSet("multilingualLanguages", null) ?: languageCodes.toSet()

    /** Tord_LangList: the known language codes that the text names, in any separator or JSON array form. */
    fun parseMultilingualLanguages(value: String): Set<String> =
        Regex("[a-z]+").findAll(value.lowercase()).map { it.value }.filter { it in languageCodes }.toSet()

    /** The store's default language (sysLang index), if it is Korean or one of the offered languages; else Korean. */
    fun getAvailableLanguage(pref: SharedPreferences, systemLang: Int): String =
        languageCodes.getOrNull(systemLang)?.takeIf { it == "kor" || it in getMultilingualLanguages(pref) } ?: "kor"
}
