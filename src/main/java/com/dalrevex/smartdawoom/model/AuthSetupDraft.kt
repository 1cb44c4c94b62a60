/*
 * Holds the values of the authentication and POS setup form as one immutable snapshot.
 * readPreferences builds it from SharedPreferences through SharedPrefUtil. normalized() pulls type
 * codes back into their allowed ranges and trims the store keys. validationError() reports the
 * first missing or malformed field. savePreferences() writes the table, POS and push settings back
 * to an editor. Some fields are loaded but not written back: unique, uniqueCheck, storeName and
 * okposBusinessId.
 */
package com.dalrevex.smartdawoom.model

import android.content.SharedPreferences
import com.dalrevex.smartdawoom.util.SharedPrefUtil

data class AuthSetupDraft(
    val posType: Int = 0,
    val orderType: Int = 2,
    val pushType: Int = 0,
    val unique: String = "",
    val uniqueCheck: String = "",
    val storeName: String = "",
    val unionStoreCode: String = "",
    val okposIp: String = "",
    val okposBusinessId: String = "",
    val localIp: String = "",
    val unionPosInfo: String = "",
    val tableId: String = "",
    val floorIndex: Int = -1,
    val tableIndex: Int = -1,
    val floorName: String = "",
    val tableName: String = "",
    val okposFloorIndex: String = "-1",
    val okposTableIndex: String = "-1",
    val tableSelectionPending: Boolean = false,
    val posConnectionType: Int = 0,
    val unionPosIP: String = "",
    val tableScheduleSetting: Boolean = false,
    val tableFidx: Int = 0,
    val tableTidx: Int = 0,
    val tableFloor: String = "",
    val tableTnm: String = "",
    val tableFidxUnionpos: String = "",
    val tableTidxUnionpos: String = ""
) {
    /**
     * Any out-of-range code falls back to its default, so pushType 7 becomes 0 and orderType 5
     * becomes 2. unique keeps at most 16 characters and uniqueCheck at most 3. All other fields
     * are copied unchanged.
     */
    fun normalized(): AuthSetupDraft {
        return copy(
            posType = posType.takeIf { it in 0..1 } ?: 0,
            orderType = orderType.takeIf { it in 0..2 } ?: 2,
            pushType = pushType.takeIf { it in 0..4 } ?: 0,
            unique = unique.take(16),
            uniqueCheck = uniqueCheck.take(3),
            posConnectionType = posConnectionType.takeIf { it in 0..1 } ?: 0
        )
    }

    /**
     * -1 in either index means no table is chosen, and both default to -1, so a new draft has no
     * selection.
     */
    fun hasTableSelection(): Boolean {
        return floorIndex != -1 && tableIndex != -1
    }

    /**
     * Built from the names, not the indices: floor "1F" and table "A3" give "1F-A3", and two empty
     * names give "-".
     */
    fun selectedTableId(): String {
        return "$floorName-$tableName"
    }

    /**
     * Checks run in a fixed order and the first failure is returned. The required-field checks
     * apply only when orderType is 2. For example, posType 1 with both OKPOS fields empty reports
     * OKPOS_IP.
     */
    fun validationError(): AuthSetupValidationError? {
        if (orderType == 2) {
            if (posType == 0 && unionStoreCode.isEmpty()) return AuthSetupValidationError.UNION_STORE_CODE
            if (posType == 1 && okposIp.isEmpty()) return AuthSetupValidationError.OKPOS_IP
            if (posType == 1 && okposBusinessId.isEmpty()) return AuthSetupValidationError.OKPOS_BUSINESS_ID
            if (!hasTableSelection()) return AuthSetupValidationError.TABLE_SELECTION
        }

        // The IP is checked only after the checks above pass, and only for posType 0 with
        // posConnectionType 1.
        if (orderType == 2 && posType == 0 && posConnectionType == 1) {
            val segments = unionPosIP.trim().split('.')
            val hasValidUnionPosIp = segments.size == 4 && segments.all { segment ->
                segment.length in 1..3 &&
                    segment.all { it in '0'..'9' } &&
                    (segment.toIntOrNull() in 0..255)
            }
            if (!hasValidUnionPosIp) return AuthSetupValidationError.UNION_POS_IP
        }

        return null
    }

    /**
     * The changes are only staged on the caller's editor, so the caller must commit or apply it.
     * Both userid and tableid come from selectedTableId().
     */
    fun savePreferences(edit: SharedPreferences.Editor) {
        edit.putInt("fidx", floorIndex)
        edit.putInt("tidx", tableIndex)
        edit.putString("fnm", floorName)
        edit.putString("tnm", tableName)
        edit.putString("fidxokpos", okposFloorIndex)
        edit.putString("tidxokpos", okposTableIndex)
        edit.putString("userid", "SMART:${selectedTableId()}")
        edit.putString("tableid", selectedTableId())

        edit.putInt("posType", posType)
        edit.putInt("orderType", orderType)
        edit.putString("okposIP", okposIp.trim())

        edit.putInt("pushType", pushType)
        edit.putString("unionPosInfo", unionPosInfo.trim())

        edit.putInt("posConnectionType", posConnectionType)
        edit.putString("unionPosIP", unionPosIP.trim())

        // For OKPOS the union store code is cleared. For posType 0 it is left as stored.
        if (posType != 0) {
            edit.putString("unionStoreCode", "")
        }
    }

    companion object {
        /**
         * Only posType is clamped here; the other codes arrive as stored, so call normalized()
         * before relying on them. tableSelectionPending and the schedule fields keep their
         * defaults.
         */
        fun readPreferences(pref: SharedPreferences): AuthSetupDraft {
            return AuthSetupDraft(
                posType = SharedPrefUtil.getPosType(pref).takeIf { it in 0..1 } ?: 0,
                orderType = SharedPrefUtil.getOrderType(pref),
                pushType = SharedPrefUtil.getPushType(pref),
                unique = SharedPrefUtil.getStoreUnique(pref),
                uniqueCheck = SharedPrefUtil.getStoreUniqueCheck(pref),
                storeName = SharedPrefUtil.getStoreName(pref),
                unionStoreCode = SharedPrefUtil.getUnionStoreCode(pref),
                okposIp = SharedPrefUtil.getOkposIP(pref),
                okposBusinessId = SharedPrefUtil.getOkposBsid(pref),
                localIp = SharedPrefUtil.getLip(pref),
                unionPosInfo = SharedPrefUtil.getUnionPosInfo(pref),
                tableId = SharedPrefUtil.getTableid(pref),
                floorIndex = SharedPrefUtil.getFidx(pref),
                tableIndex = SharedPrefUtil.getTidx(pref),
                floorName = SharedPrefUtil.getFnm(pref),
                tableName = SharedPrefUtil.getTnm(pref),
                okposFloorIndex = SharedPrefUtil.getFidxOkpos(pref),
                okposTableIndex = SharedPrefUtil.getTidxOkpos(pref),
                posConnectionType = SharedPrefUtil.getPosConnectionType(pref),
                unionPosIP = SharedPrefUtil.getUnionPosIP(pref)
            )
        }
    }
}
