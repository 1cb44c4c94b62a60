/*
 * Turns a menu or table record's fields into short code strings and numbers. Most fields have two
 * readers: one for Android ContentValues and one for a Gson JsonObject. The JsonObject readers go
 * through getString, which trims the value and treats a missing or JSON-null key as an empty
 * string. The ContentValues readers trim getAsString themselves and turn null into an empty string
 * or a default. No reader returns null, and the object holds no state, so calls can come in any
 * order.
 */
package com.dalrevex.common.util.obj

import android.content.ContentValues
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object MasterUtil {

    /**
     * Accepts a JSON string or number and returns 1, 2 or 3 only when its trimmed text is exactly
     * that digit. Null, JSON null, objects, arrays, booleans and any other text give 0, so the
     * string " 2 " gives 2 while the number 2.0, whose text is "2.0", gives 0.
     */
    fun parseItemSpicy(raw: JsonElement?): Int {
        if (raw == null || raw.isJsonNull) return 0
        if (!raw.isJsonPrimitive) return 0
        val prim = raw.asJsonPrimitive
        if (!prim.isString && !prim.isNumber) return 0
        return when (prim.asString.trim()) {
            "1" -> 1
            "2" -> 2
            "3" -> 3
            else -> 0
        }
    }

    fun getPosList(cv: ContentValues): String {
        return if (cv.containsKey("SubCol2")) cv.getAsString("SubCol2")?.trim().orEmpty() else ""
    }

    /**
     * SEPAR gives 2 and FREE gives 3, while a missing, null or any other VatType2 falls back to 1.
     */
    fun getTaxDiv(table: ContentValues): String {
        return when (table.getAsString("VatType2")?.trim()) {
            "SEPAR" -> "2"
            "FREE" -> "3"
            else -> "1"
        }
    }

    fun getTaxDiv(table: JsonObject): String {
        return when (getString(table, "VatType2")) {
            "SEPAR" -> "2"
            "FREE" -> "3"
            else -> "1"
        }
    }

    /**
     * The first set label gives 3 and the second gives 4. A missing or blank MenuType gives 1, and
     * any other text gives 2.
     */
    fun getOptDiv(table: ContentValues): String {
        return when (table.getAsString("MenuType")?.trim().orEmpty()) {
            "고정세트" -> "3"
            "변동세트" -> "4"
            "" -> "1"
            else -> "2"
        }
    }

    fun getOptDiv(table: JsonObject): String {
        return when {
            table.has("MenuType") && !table.get("MenuType").isJsonNull -> table.get("MenuType").asString.trim()
            else -> ""
        }.let {
            when (it) {
                "고정세트" -> "3"
                "변동세트" -> "4"
                "" -> "1"
                else -> "2"
            }
        }
    }

    fun getPurCd(table: ContentValues): String {
        return table.getAsString("MenuCode")?.trim().orEmpty()
    }

    fun getPurCd(table: JsonObject): String {
        return when {
            table.has("MenuCode") && !table.get("MenuCode").isJsonNull -> table.get("MenuCode").asString.trim()
            else -> ""
        }
    }

    /**
     * A code comes back only when BDisCount is exactly T and DCType is one of the two labels.
     * Otherwise the result is empty, which getDcRate treats like any non-P code.
     */
    fun getDcDiv(table: ContentValues): String {
        if (table.getAsString("BDisCount") != "T") return ""

        return when (table.getAsString("DCType")?.trim()) {
            "금액" -> "A"
            "퍼센트" -> "P"
            else -> ""
        }
    }

    fun getDcDiv(table: JsonObject): String {
        if (getString(table, "BDisCount") != "T") return ""

        return when (getString(table, "DCType")) {
            "금액" -> "A"
            "퍼센트" -> "P"
            else -> ""
        }
    }

    /**
     * DCAmt is parsed as a decimal and truncated, so 12.7 gives 12. Missing, unparsable, zero or
     * negative amounts give 0. Under P the rate is capped at 100, so 150 becomes 100, while under
     * A it stays 150.
     */
    fun getDcRate(table: ContentValues, dcDiv: String): Int {
        val rate = table.getAsString("DCAmt")?.toDoubleOrNull()?.toInt() ?: return 0
        if (rate <= 0) return 0
        return if (dcDiv == "P") rate.coerceAtMost(100) else rate
    }

    fun getDcRate(table: JsonObject, dcDiv: String): Int {
        val rate = getString(table, "DCAmt").toDoubleOrNull()?.toInt() ?: return 0
        if (rate <= 0) return 0
        return if (dcDiv == "P") rate.coerceAtMost(100) else rate
    }

    fun getExt1(table: ContentValues): String {
        // ESSENTIAL may appear anywhere inside SubCol1, and a missing SubCol1 gives N.
        return if (table.getAsString("SubCol1")?.contains("ESSENTIAL") == true) "Y" else "N"
    }

    fun getExt1(table: JsonObject): String {
        return if (getString(table, "SubCol1").contains("ESSENTIAL")) "Y" else "N"
    }

    fun getExt2(table: ContentValues): String {
        return if (table.getAsString("SubCol1")?.contains("QTYMGR") == true) "Y" else "N"
    }

    fun getExt2(table: JsonObject): String {
        return if (getString(table, "SubCol1").contains("QTYMGR")) "Y" else "N"
    }

    /**
     * Each tag checked later overrides the earlier ones, so with New and Hot both Y the result is
     * 5. With no tag set, this reader returns an empty string.
     */
    fun getTheme(table: ContentValues): String {
        var theme = if (table.getAsString("ItemTagNew") == "Y") "2" else ""
        theme = if (table.getAsString("ItemTagBest") == "Y") "3" else theme
        theme = if (table.getAsString("ItemTagEvent") == "Y") "4" else theme
        theme = if (table.getAsString("ItemTagHot") == "Y") "5" else theme
        theme = if (table.getAsString("ItemTagDc") == "Y") "6" else theme
        theme = if (table.getAsString("ItemTagPick") == "Y") "7" else theme
        return theme
    }

    fun getTheme(table: JsonObject): String {
        // This reader starts from 1, so a row with no tag set yields 1.
        var theme = if (getString(table, "ItemTagNew") == "Y") "2" else "1"
        theme = if (getString(table, "ItemTagBest") == "Y") "3" else theme
        theme = if (getString(table, "ItemTagEvent") == "Y") "4" else theme
        theme = if (getString(table, "ItemTagHot") == "Y") "5" else theme
        theme = if (getString(table, "ItemTagDc") == "Y") "6" else theme
        theme = if (getString(table, "ItemTagPick") == "Y") "7" else theme
        return theme
    }

    fun getItemDescription(table: ContentValues): String {
        return table.getAsString("ItemDescription")?.trim().orEmpty()
    }

    fun getItemDescription(table: JsonObject): String {
        return getString(table, "ItemDescription")
    }

    fun getItemDescriptionJpn(table: ContentValues): String {
        return table.getAsString("ItemDescription_JP")?.trim().orEmpty()
    }

    fun getItemDescriptionJpn(table: JsonObject): String {
        return getString(table, "ItemDescription_JP")
    }

    fun getItemDescriptionEng(table: ContentValues): String {
        return table.getAsString("ItemDescription_EN")?.trim().orEmpty()
    }

    fun getItemDescriptionEng(table: JsonObject): String {
        return getString(table, "ItemDescription_EN")
    }

    fun getItemDescriptionChn(table: ContentValues): String {
        return table.getAsString("ItemDescription_CN")?.trim().orEmpty()
    }

    fun getItemDescriptionChn(table: JsonObject): String {
        return getString(table, "ItemDescription_CN")
    }

    fun getItemDescriptionVnm(table: ContentValues): String {
        return table.getAsString("ItemDescription_VN")?.trim().orEmpty()
    }

    fun getItemDescriptionVnm(table: JsonObject): String {
        return getString(table, "ItemDescription_VN")
    }

    /**
     * A missing or blank flag defaults to Y, and any other value, such as N, is returned trimmed.
     */
    fun getItemDescriptionUseYn(table: ContentValues): String {
        val value = table.getAsString("ItemDescriptionYN")?.trim().orEmpty()
        return value.ifEmpty { "Y" }
    }

    fun getItemDescriptionUseYn(table: JsonObject): String {
        val value = getString(table, "ItemDescriptionYN")
        return value.ifEmpty { "Y" }
    }

    fun getDayWeek(table: ContentValues): String {
        return table.getAsString("DayWeek")?.trim().orEmpty()
    }

    fun getDayWeek(table: JsonObject): String {
        return getString(table, "DayWeek")
    }

    fun getStartTime(table: ContentValues): String {
        return table.getAsString("StartTime")?.trim().orEmpty()
    }

    fun getStartTime(table: JsonObject): String {
        return getString(table, "StartTime")
    }

    fun getEndTime(table: ContentValues): String {
        return table.getAsString("EndTime")?.trim().orEmpty()
    }

    fun getEndTime(table: JsonObject): String {
        return getString(table, "EndTime")
    }

    /**
     * A missing or blank FloorName falls back to FloorNum, and to an empty string when both are
     * absent.
     */
    fun getFloorInfo(table: ContentValues): String {
        return table.getAsString("FloorName")?.trim()?.takeIf { it.isNotEmpty() }
            ?: table.getAsString("FloorNum")
            ?: ""
    }

    fun getFloorInfo(table: JsonObject): String {
        val floorName = getString(table, "FloorName")
        return if (floorName.isNotEmpty()) floorName else getString(table, "FloorNum")
    }

    fun getTableName(table: ContentValues): String {
        return table.getAsString("TableName")?.trim().orEmpty()
    }

    fun getTableName(table: JsonObject): String {
        return getString(table, "TableName")
    }

    fun getValue(table: ContentValues, key: String): String {
        return table.getAsString(key)?.trim().orEmpty()
    }

    fun getValue(table: JsonObject, key: String): String {
        return getString(table, key)
    }

    /**
     * Every JsonObject reader relies on this. The value must be a primitive, since Gson's asString
     * throws for a nested object.
     */
    fun getString(table: JsonObject, key: String): String {
        return if (table.has(key) && !table.get(key).isJsonNull) {
            table.get(key).asString.trim()
        } else ""
    }

    /**
     * The text is not trimmed, so " 42", an empty string, "1.5" or a value beyond Int range all
     * give 0.
     */
    fun stringToInt(str: String): Int {
        return try {
            str.toInt()
        } catch (e: Exception) {
            0
        }
    }
}
