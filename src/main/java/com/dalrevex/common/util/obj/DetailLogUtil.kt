/*
 * Turns product master data into readable log lines and writes them to a timestamped master log.
 * Each public method takes ContentValues rows or a Gson JsonArray. It splits the rows by a flag
 * column (Y/N values, set option codes or image presence) and writes each non-empty subset between
 * START and END marker lines. Some of the methods write through UnionposDataSync.fileMstLog. The
 * rest use the private fileMstLog, which writes only after init() has set fileLog and while
 * StaticObject.baseContext is non-null.
 */
package com.dalrevex.common.util.obj

import android.content.ContentValues
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dalrevex.common.util.log.LogInsertFile
import com.dalrevex.smartdawoom.util.StaticObject
import com.dalrevex.smartdawoom.util.unionpos.UnionposDataSync

object DetailLogUtil {
    /**
     * Holds the LogInsertFile object that the private fileMstLog writes through; until init()
     * assigns it, reading it throws.
     */
    private lateinit var fileLog: LogInsertFile

    fun init() {
        // The isInitialized guard lets init() be called any number of times; only the first call
        // assigns fileLog.
        if(!::fileLog.isInitialized) {
            fileLog = LogInsertFile
        }
    }

    //추가 주문 불가 데이터 로그
    fun mastAddRequiredMainUnabledLog(data: ArrayList<ContentValues>) {
        // These section methods write through UnionposDataSync.fileMstLog, so their output does
        // not depend on init() having run.
        UnionposDataSync.fileMstLog("* ==========[추가 주문 불가 데이터 - START]========== *")

        // Each string the converter returns becomes one framed line, so an empty result leaves
        // only the START and END markers.
        val unRequiredMainInitialStr = LogConvert.requiredAddUnableLogConvert(data)
        for (i in unRequiredMainInitialStr.indices) {
            UnionposDataSync.fileMstLog("** 추가 주문 불가 조건 정보: " + unRequiredMainInitialStr[i] + " **")
        }

        UnionposDataSync.fileMstLog("* ==========[추가 주문 불가 데이터 - END]========== *")
    }

    //추가 주문 조건 데이터 로그
    fun mastAddRequiredMainUseLog(data: ArrayList<ContentValues>) {
        UnionposDataSync.fileMstLog("* ==========[추가 주문 조건 데이터 - START]========== *")

        val requiredMainInitialStr = LogConvert.requiredAddLogConvert(data)
        for (i in requiredMainInitialStr.indices) {
            UnionposDataSync.fileMstLog("** 추가 주문 조건 정보: " + requiredMainInitialStr[i] + " **")
        }

        UnionposDataSync.fileMstLog("* ==========[추가 주문 조건 데이터 - END]========== *")
    }

    //상차림비 리스트 사용 데이터 로그
    fun mastTableSettingItemUseLog(data: ArrayList<ContentValues>) {
        UnionposDataSync.fileMstLog("* ==========[상차림비 리스트 데이터 - START]========== *")

        UnionposDataSync.fileMstLog("* ==========[상차림비 리스트 데이터 - END]========== *")
    }

    //최초 주문 조건 데이터 로그
    fun mastFirstOrderItemUseLog(data: ArrayList<ContentValues>) {
        UnionposDataSync.fileMstLog("* ==========[최초 주문 조건 데이터 - START]========== *")

        val requiredMainInitialStr = LogConvert.requiredMainLogConvert(data)
        for (i in requiredMainInitialStr.indices) {
            UnionposDataSync.fileMstLog("** 최초 주문 조건 정보: " + requiredMainInitialStr[i] + " **")
        }

        UnionposDataSync.fileMstLog("* ==========[최초 주문 조건 데이터  - END]========== *")
    }
    

    //분류 사용여부 로그(Y, N)
    fun mastGroupUseLog(data: List<ContentValues>) {
        // ContentValues.get gives null for a missing key, and toString turns that into "null".
        // Rows whose flag is missing or is anything other than Y or N therefore land in neither
        // list and are not logged.
        val grpUseY = data.filter {
            it["OrderUseYN"].toString() == "Y"
        }

        val grpUseN = data.filter {
            it["OrderUseYN"].toString() == "N"
        }

        // A subset with no rows writes no markers at all, so only the Y section or only the N
        // section may appear.
        if (grpUseY.isNotEmpty()) {
            UnionposDataSync.fileMstLog("* ==========[분류 사용여부 옵션(Y) 데이터 - START]========== *")
            for (values in grpUseY) {
                UnionposDataSync.fileMstLog("** 분류 사용여부 정보:: ${LogConvert.grpUseConvert(values)} **")
            }
            UnionposDataSync.fileMstLog("* ==========[분류 사용여부 옵션(Y) 데이터 - END]========== *")
        }

        if (grpUseN.isNotEmpty()) {
            UnionposDataSync.fileMstLog("* ==========[분류 사용여부 옵션(N) 데이터 - START]========== *")
            for (values in grpUseN) {
                UnionposDataSync.fileMstLog("** 분류 사용여부 정보:: ${LogConvert.grpUseConvert(values)} **")
            }
            UnionposDataSync.fileMstLog("* ==========[분류 사용여부 옵션(N) 데이터 - END]========== *")
        }
    }

    //솔드아웃 여부 로그(Y, N)
    fun mastItemSoldOutUseLog(data: List<ContentValues>) {
        // Uses the same split as the group log, keyed on MM_CHECKYN; rows with any other value are
        // dropped from both sections.
        val soldOutY = data.filter {
            it["MM_CHECKYN"].toString() == "Y"
        }

        val soldOutN = data.filter {
            it["MM_CHECKYN"].toString() == "N"
        }

        if (soldOutY.isNotEmpty()) {
            fileMstLog("* ==========[솔드아웃 옵션(Y) 데이터 - START]========== *")
            for (values in soldOutY) {
                fileMstLog("** 솔드아웃 정보:: ${LogConvert.soldOutLogConvert(values)} **")
            }
            fileMstLog("* ==========[솔드아웃 옵션(Y) 데이터 - END]========== *")
        }

        if (soldOutN.isNotEmpty()) {
            fileMstLog("* ==========[솔드아웃 옵션(N) 데이터 - START]========== *")
            for (values in soldOutN) {
                fileMstLog("** 솔드아웃 정보:: ${LogConvert.soldOutLogConvert(values)} **")
            }
            fileMstLog("* ==========[솔드아웃 옵션(N) 데이터 - END]========== *")
        }
    }

    //상품 이미지 여부 로그(Y, N) - ContentValues 방식
    fun mastImageItemUseLog(data: List<ContentValues>) {
        // A value counts as an image only after trimming if it is non-blank and not the text
        // "null" in any case, so " NULL " counts as no image.
        fun hasImage(values: ContentValues): Boolean {
            val image = values.getAsString("MM_IMG1").orEmpty().trim()
            return when {
                image.isBlank() -> false
                image.equals("null", true) -> false
                else -> true
            }
        }

        val imageY = data.filter { hasImage(it) }
        // Because filterNot uses the same test, every row falls into exactly one of the two lists,
        // unlike the Y/N splits above.
        val imageN = data.filterNot { hasImage(it) }

        if (imageY.isNotEmpty()) {
            fileMstLog("* ==========[상품 이미지 설정(Y) 데이터 - START]========== *")
            for (values in imageY) {
                fileMstLog("** 상품 이미지 정보:: ${LogConvert.itemImageLogConvert(values)} **")
            }
            fileMstLog("* ==========[상품 이미지 설정(Y) 데이터 - END]========== *")
        }

        if (imageN.isNotEmpty()) {
            fileMstLog("* ==========[상품 이미지 설정(N) 데이터 - START]========== *")
            for (values in imageN) {
                fileMstLog("** 상품 이미지 정보:: ${LogConvert.itemImageLogConvert(values)} **")
            }
            fileMstLog("* ==========[상품 이미지 설정(N) 데이터 - END]========== *")
        }
    }

    //상품 설명/태그 로그
    fun mastItemDescription(data: JsonArray) {
        // An empty array writes a single "no data" line and returns before the loop.
        if (data.size() == 0) {
            fileMstLog("상품 설명/태그 정보 없음")
            return
        }

        // The index counts every element, including skipped ones, so numbering can have gaps: if
        // the second element lacks a description, the lines read [1] and then [3].
        for ((index, element) in data.withIndex()) {
            // Each element must be a JSON object, because asJsonObject throws for any other
            // element type.
            val item = element.asJsonObject
            // Only an absent key skips the item; a key that holds JSON null still passes has() and
            // is logged with an empty description.
            if (!item.has("ItemDescription")) continue

            val tags = arrayListOf<String>()
            // Tags are added in this fixed order, so an item with New and Hot set to Y logs as
            // "NEW/HOT".
            if (descriptionValue(item, "ItemTagNew") == "Y") tags.add("NEW")
            if (descriptionValue(item, "ItemTagBest") == "Y") tags.add("BEST")
            if (descriptionValue(item, "ItemTagEvent") == "Y") tags.add("EVENT")
            if (descriptionValue(item, "ItemTagHot") == "Y") tags.add("HOT")
            if (descriptionValue(item, "ItemTagDc") == "Y") tags.add("DC")
            if (descriptionValue(item, "ItemTagPick") == "Y") tags.add("PICK")

            // A missing, null or empty flag is shown the same as Y; any other value is logged as
            // it is.
            val useYn = when (descriptionValue(item, "ItemDescriptionYN")) {
                "Y" -> "사용"
                "N" -> "미사용"
                "" -> "사용"
                else -> descriptionValue(item, "ItemDescriptionYN")
            }

            // Every field goes through descriptionValue, which strips line breaks, so each item
            // stays on one log line.
            fileMstLog(
                "[${index + 1}] [상품코드]: ${descriptionValue(item, "ItemCode")}" +
                        ", [설명]: ${descriptionValue(item, "ItemDescription")}" +
                        ", [일본어]: ${descriptionValue(item, "ItemDescription_JP")}" +
                        ", [영어]: ${descriptionValue(item, "ItemDescription_EN")}" +
                        ", [중국어]: ${descriptionValue(item, "ItemDescription_CN")}" +
                        ", [베트남어]: ${descriptionValue(item, "ItemDescription_VN")}" +
                        ", [태그]: ${if (tags.isEmpty()) "없음" else tags.joinToString("/")}" +
                        ", [사용여부]: $useYn"
            )
        }
    }

    //JSON 값을 한 줄 문자열로 변환 (없거나 null이면 빈 문자열)
    private fun descriptionValue(json: JsonObject, key: String): String {
        // JsonObject.get returns null for an absent key, and isJsonNull covers a key whose value
        // is explicitly null; both become an empty string.
        val element = json.get(key)
        return if (element == null || element.isJsonNull) {
            ""
        } else {
            // Each CR and LF becomes a space before trimming, so "a\r\nb" becomes "a  b" with two
            // spaces.
            element.asString.replace("\r", " ").replace("\n", " ").trim()
        }
    }

    //단품/세트 로그(2, 3, 4)
    fun mastItemSetUseLog(data: List<ContentValues>) {
        // MM_OPTDIV values 2, 3 and 4 mark set products; every other value, including a missing
        // one, counts as a single item.
        val setItemCodes = setOf("2", "3", "4") // 세트 상품

        // A missing MM_OPTDIV gives null, which the set does not contain, so that row goes to the
        // single-item list. The two lists together cover every row.
        val setItemList  = data.filter { setItemCodes.contains(it["MM_OPTDIV"]?.toString()) }
        val itemList = data.filterNot { setItemCodes.contains(it["MM_OPTDIV"]?.toString()) }

        if(itemList.isNotEmpty()) {
            fileMstLog("* ==========[단품 상품 데이터 - START]========== *")
            // Sorting compares codes as strings, so "10" comes before "9".
            for (values in itemList.sortedBy { it["MM_CODE"]?.toString().orEmpty() }) {
                fileMstLog("** 단품 상품 정보:: ${LogConvert.itemListLogConvert(values)} **")
            }
            fileMstLog("* ==========[단품 상품 데이터 - END]========== *")
        }

        if(setItemList.isNotEmpty()) {
            fileMstLog("* ==========[세트 설정 상품 데이터 - START]========== *")
            for (values in setItemList.sortedBy { it["MM_CODE"]?.toString().orEmpty() }) {
                fileMstLog("** 세트 설정 상품 정보:: ${LogConvert.itemListLogConvert(values)} **")
            }
            fileMstLog("* ==========[세트 설정 상품 데이터 - END]========== *")
        }
    }

    //상품 사용여부 로그(Y,N)
    fun mastItemUseLog(data: List<ContentValues>) {
        // Uses the same split as the group log, keyed on MM_USEYN; rows with any other or missing
        // value appear in neither section.
        val itemUseY = data.filter {
            it.get("MM_USEYN").toString() == "Y"
        }

        val itemUseN = data.filter {
            it.get("MM_USEYN").toString() == "N"
        }

        if(itemUseY.isNotEmpty()) {
            fileMstLog("* ==========[상품 사용여부 옵션(Y) 데이터 - START]========== *")
            for (values in itemUseY) {
                fileMstLog("** 상품 사용여부 정보:: ${LogConvert.itemUseConvert(values)} **")
            }
            fileMstLog("* ==========[상품 사용여부 옵션(Y) 데이터 - END]========== *")
        }

        if(itemUseN.isNotEmpty()) {
            fileMstLog("* ==========[상품 사용여부 옵션(N) 데이터 - START]========== *")
            for (values in itemUseN) {
                fileMstLog("** 상품 사용여부 정보:: ${LogConvert.itemUseConvert(values)} **")
            }
            fileMstLog("* ==========[상품 사용여부 옵션(N) 데이터 - END]========== *")
        }
    }

    //상차림 인당 상품코드 어린이 로그
    fun mastTableChildrenItemCode(str: String) {
        fileMstLog("* ==========[상차림비 상품코드 어린이 - START]========== *")
        // Only the literal text "null" is shown as absent; any other string is logged as it is.
        if(str != "null")
            fileMstLog("# 상차림비 상품코드 어린이: " + str)
        else
            fileMstLog("# 상차림비 상품코드 어린이: 없음")

        fileMstLog("* ==========[상차림비 상품코드 어린이 - END]========== *")
    }

    //상차림 인당 상품코드 어른 로그
    fun mastTableAdultItemCode(str: String) {
        fileMstLog("* ==========[상차림비 상품코드 어른 - START]========== *")
        if(str != "null")
            fileMstLog("# 상차림비 상품코드 어른: " + str)
        else
            fileMstLog("# 상차림비 상품코드 어른: 없음")

        fileMstLog("* ==========[상차림비 상품코드 어른 - END]========== *")
    }

    //상차림비 설정 타입 시작 로그
    fun mastTableSettingFeeTypeStart(str: String) {
        // Opens the fee section without closing it; callers must follow with
        // mastTableSettingFeeTypeEnd so the END marker is written.
        fileMstLog("* ==========[상차림비 데이터 - START]========== *")

        if(str != "null")
            fileMstLog("# 상차림비 유형: " + LogConvert.getTableSetting(str))
        else
            fileMstLog("상차림비 유형 확인-1: 없음, 0으로 설정")
    }

    //상차림비 설정 타입 종료 로그
    fun mastTableSettingFeeTypeEnd() {
        fileMstLog("* ==========[상차림비 데이터 - END]========== *")
    }

    /**
     * Builds a count summary followed by a full row listing, using the same flag rules as the
     * per-section methods. Here values are read through summaryValue, which trims them and
     * flattens line breaks.
     */
    fun mastItemSummaryLog(data: List<ContentValues>) {
        val setItemCodes = setOf("2", "3", "4") // 세트 상품

        val totalCount = data.size

        // Rows whose MM_USEYN is neither Y nor N fall into neither count, so the Y and N counts
        // can add up to less than the total.
        val useYCount = data.count {
            it.summaryValue("MM_USEYN") == "Y"
        }

        val useNCount = data.count {
            it.summaryValue("MM_USEYN") == "N"
        }

        val setCount = data.count {
            setItemCodes.contains(it.summaryValue("MM_OPTDIV"))
        }

        // Derived by subtraction: with 10 rows, 3 of them with option code 2, 3 or 4, this gives
        // 7.
        val singleCount = totalCount - setCount

        val imageCount = data.count {
            it.summaryHasImage("MM_IMG1")
        }

        // summaryHasImage uses the same test as hasImage, so the image and no-image counts always
        // add up to the total.
        val noImageCount = totalCount - imageCount

        val soldOutY = data.count {
            it.summaryValue("MM_CHECKYN") == "Y"
        }

        val soldOutN = data.count {
            it.summaryValue("MM_CHECKYN") == "N"
        }

        // The whole summary builds in one buffer and is written in one call, so the timestamp
        // prefix appears only before its first line.
        val log = StringBuilder()

        log.appendLine("* ==========[상품 요약 로그 - START]========== *")
        log.appendLine("상품 전체 건수: ${totalCount}건")
        log.appendLine("상품 사용 Y: ${useYCount}건")
        log.appendLine("상품 사용 N: ${useNCount}건")
        log.appendLine("단품 상품: ${singleCount}건")
        log.appendLine("세트 상품: ${setCount}건")
        log.appendLine("이미지 있음: ${imageCount}건")
        log.appendLine("이미지 없음: ${noImageCount}건")
        log.appendLine("솔드아웃 Y: ${soldOutY}건")
        log.appendLine("솔드아웃 N: ${soldOutN}건")
        log.appendLine("* ==========[상품 목록]========== *")

        // Rows are numbered after sorting by MM_CODE as a string, so the numbers follow that
        // order, not the input order.
        for ((index, values) in data
            .sortedBy { it.summaryValue("MM_CODE") }
            .withIndex()) {

            val code = values.summaryValue("MM_CODE")
            val name = values.summaryValue("MM_LNM")
            val groupCode = values.summaryValue("MM_GRPCD")
            val useYn = values.summaryValue("MM_USEYN")
            val optionType = values.summaryValue("MM_OPTDIV")
            val setYn = if (setItemCodes.contains(optionType)) "세트" else "단품"
            var image = values.summaryValue("MM_IMG1")
            // Applies the same test as summaryHasImage, but shows "없음" in place of the raw value.
            if (image.isBlank() || image.equals("null", true)) {
                image = "없음"
            }
            val soldOutYn = values.summaryValue("MM_CHECKYN")
            val description = values.summaryValue("MM_DOC1")

            log.appendLine(
                "[${index + 1}] " +
                        "상품코드: $code, " +
                        "상품명: $name, " +
                        "분류코드: $groupCode, " +
                        "사용여부: $useYn, " +
                        "상품구분: $setYn, " +
                        "이미지: $image, " +
                        "솔드아웃: $soldOutYn, " +
                        "설명: $description"
            )
        }

        log.appendLine("* ==========[상품 요약 로그 - END]========== *")

        fileMstLog(log.toString())
    }

    private fun ContentValues.summaryValue(key: String): String {
        // getAsString yields null for a missing key, which orEmpty turns into an empty string
        // before line breaks are replaced and the value is trimmed.
        return getAsString(key).orEmpty()
            .replace("\r", " ")
            .replace("\n", " ")
            .trim()
    }

    private fun ContentValues.summaryHasImage(key: String): Boolean {
        val image = summaryValue(key)

        // Mirrors hasImage in mastImageItemUseLog, so the summary counts and the per-section lists
        // agree on which rows have images.
        return when {
            image.isBlank() -> false
            image.equals("null", true) -> false
            else -> true
        }
    }

    private fun fileMstLog(msg: String)  {
        try {
            // While baseContext is null, the message is dropped without being written.
            if (StaticObject.baseContext != null) {
                val nowDate = DateFormat.getNowFormatDate()

                // If init() has not run, reading fileLog throws here; the catch below absorbs it,
                // and the message is not written.
                fileLog.writeMastLog("$nowDate : $msg")
            }
        } catch (e: java.lang.Exception) {
            // 로그 기록 실패는 무시
        }
    }
}
