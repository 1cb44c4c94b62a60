/*
 * Caches order-rule JSON per store in the MST_ORDER_RULE_V2_CACHE SQLite table, along with schema
 * version, state, rule count, sync time and a SHA-256 hash of the JSON. replaceSnapshot writes a
 * row with replace-on-conflict inside a transaction. loadSnapshot reads back one row that matches
 * both the store and the current schema version. deleteStore removes every row for a store,
 * whatever its version.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.data

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.dalrevex.common.manager.db.SmartDBHelper
import java.security.MessageDigest

class OrderRuleV2Repository(
    private val dbHelper: SmartDBHelper,
) {
    companion object {
        const val TABLE = "MST_ORDER_RULE_V2_CACHE"
        /**
         * Each write stamps this version, and loadSnapshot filters on it, so rows saved under any
         * other version are never returned.
         */
        const val SCHEMA_VERSION = 1
        const val STATE_ACTIVE = "ACTIVE"
        const val STATE_EMPTY = "EMPTY"
    }

    fun replaceSnapshot(
        storeCode: String,
        normalizedJson: String,
        ruleCount: Int,
    ): Boolean {
        // Blank store codes and negative counts fail before the database is touched; a count of
        // zero is accepted.
        if (storeCode.isBlank() || ruleCount < 0) return false
        val values = ContentValues().apply {
            put("OR_STORE_CODE", storeCode)
            put("OR_SCHEMA_VERSION", SCHEMA_VERSION)
            // For example, ruleCount 3 is stored as ACTIVE and ruleCount 0 as EMPTY.
            put("OR_STATE", if (ruleCount > 0) STATE_ACTIVE else STATE_EMPTY)
            put("OR_RULE_COUNT", ruleCount)
            put("OR_RULE_JSON", normalizedJson)
            put("OR_SYNC_AT", System.currentTimeMillis().toString())
            // The hash covers the exact JSON string stored in the row.
            put("OR_HASH", sha256(normalizedJson))
        }
        val db = dbHelper.writableDatabase
        db.beginTransaction()
        return try {
            val id = db.insertWithOnConflict(
                TABLE,
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE,
            )
            // The transaction commits only when the insert returns a row id; on -1 endTransaction
            // rolls back and the method returns false.
            if (id != -1L) db.setTransactionSuccessful()
            id != -1L
        } finally {
            db.endTransaction()
        }
    }

    fun loadSnapshot(storeCode: String): OrderRuleV2Snapshot? {
        if (storeCode.isBlank()) return null
        val query = dbHelper.readableDatabase.query(
            TABLE,
            null,
            "OR_STORE_CODE = ? AND OR_SCHEMA_VERSION = ?",
            arrayOf(storeCode, SCHEMA_VERSION.toString()),
            null,
            null,
            null,
            "1",
        )
        // `use` closes the cursor on both return paths; no matching row gives null.
        query.use { cursor ->
            if (!cursor.moveToFirst()) return null
            return OrderRuleV2Snapshot(
                storeCode = cursor.getString(cursor.getColumnIndexOrThrow("OR_STORE_CODE")),
                state = cursor.getString(cursor.getColumnIndexOrThrow("OR_STATE")),
                ruleCount = cursor.getInt(cursor.getColumnIndexOrThrow("OR_RULE_COUNT")),
                ruleJson = cursor.getString(cursor.getColumnIndexOrThrow("OR_RULE_JSON")),
                syncAt = cursor.getString(cursor.getColumnIndexOrThrow("OR_SYNC_AT")),
                hash = cursor.getString(cursor.getColumnIndexOrThrow("OR_HASH")),
            )
        }
    }

    /**
     * Unlike the other methods, this has no blank check and no schema-version filter.
     */
    fun deleteStore(storeCode: String) {
        dbHelper.writableDatabase.delete(
            TABLE,
            "OR_STORE_CODE = ?",
            arrayOf(storeCode),
        )
    }

    private fun sha256(value: String): String {
        val bytes = MessageDigest.getInstance("SHA-256")
            .digest(value.toByteArray(Charsets.UTF_8))
        // Each byte becomes two lowercase hex digits, giving a 64-character string.
        return bytes.joinToString(separator = "") { "%02x".format(it) }
    }
}
