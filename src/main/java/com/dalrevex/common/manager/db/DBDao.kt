/*
 * Wraps SmartDBHelper. The write methods pass straight through and return its Boolean result. The
 * select methods run raw SQL through the helper's select and turn cursor rows into strings,
 * HashMaps or ContentValues, closing the cursor in finally. The readers never throw: an error is
 * logged and whatever was collected so far is returned. resetMastTablesUnions maps a sync division
 * code to the master table, or language reset, that the helper should clear.
 */
package com.dalrevex.common.manager.db

import android.content.ContentValues
import android.database.Cursor
import timber.log.Timber

class DBDao(private var smartDBHelper: SmartDBHelper) {

    private val tag = "DBDao"

    /***
     * 전체저장 *  */
    fun saveList(arrayList: ArrayList<SaveVO>): Boolean {
        return smartDBHelper.saveList(arrayList)
    }

    /***
     * 자동저장 *  */
    fun saveAuto(saveVO: SaveVO, userId: String): Boolean {
        return smartDBHelper.saveAuto(saveVO, userId)
    }

    /***
     * 자동저장 *  */
    fun saveListAuto(arrayList: ArrayList<SaveVO>, userId: String): Boolean {
        return smartDBHelper.saveListAuto(arrayList, userId)
    }

    /***
     * 쿼리실행 *  */
    fun exec(sql: String): Boolean {
        return smartDBHelper.exec(sql)
    }

    /***
     * 삭제 *  */
    fun delete(tableName: String, selection: String?, selectionArgs: Array<String>?): Boolean {
        return smartDBHelper.delete(tableName, selection, selectionArgs)
    }

    /***
     * 업데이트 *  */
    fun update(saveVO: SaveVO, selection: String?, selectionArgs: Array<String>?): Boolean {
        return smartDBHelper.update(saveVO, selection, selectionArgs)
    }

    fun insert(saveVO: SaveVO): Boolean {
        return smartDBHelper.insert(saveVO)
    }

    /***
     * 조회
     * @param sql(쿼리)
     * @return 첫 행 첫 컬럼 값
     */
    fun selectString(sql: String): String {
        // Returned as is when there are no rows, when the first column is NULL, or when the query
        // fails.
        var str = ""
        var cursor: Cursor? = null
        try {
            cursor = smartDBHelper.select(sql, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    if (!cursor.isNull(0)) {
                        // Only row one, column one is read; any further columns and rows are
                        // ignored.
                        str = cursor.getString(0)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "$tag.selectString.오류: $e")
        } finally {
            // Runs on every path; if select itself throws, cursor is still null and nothing is
            // closed.
            cursor?.close()
        }
        return str
    }

    fun selectCVList(sql: String, selectionArgs: Array<String>? = null): ArrayList<ContentValues> {
        val list: ArrayList<ContentValues> =
            ArrayList<ContentValues>()
        var cursor: Cursor? = null
        try {
            cursor = smartDBHelper.select(sql, selectionArgs)
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val cv = ContentValues()
                    for (i in 0 until cursor.columnCount) {
                        // NULL columns become empty strings, so callers cannot tell a NULL from an
                        // empty value.
                        val str = if (cursor.isNull(i)) "" else cursor.getString(i)
                        // Keys are column names; if a name repeats, for example from a join, the
                        // later column's value replaces the earlier one.
                        cv.put(cursor.getColumnName(i), str)
                    }
                    list.add(cv)
                }
            }
        } catch (e: Exception) {
            // An exception partway through the loop returns the rows already added, not an empty
            // list.
            Timber.e("selectCVList.오류: $e")
        } finally {
            cursor?.close()
        }

        return list
    }

    fun selectCVMap(sql: String): ContentValues {
        val map = ContentValues()
        var cursor: Cursor? = null
        try {
            cursor = smartDBHelper.select(sql, null)
            if (cursor != null) {
                // Only the first row is copied; with no rows, the returned ContentValues is empty.
                if (cursor.moveToNext()) {
                    for (i in 0 until cursor.columnCount) {
                        val str = if (cursor.isNull(i)) "" else cursor.getString(i)
                        map.put(cursor.getColumnName(i), str)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e("selectCVMap.오류: $e")
        } finally {
            cursor?.close()
        }
        return map
    }

    /***
     * 조회
     * @param sql(쿼리)
     * @return 행 목록
     */
    fun selectList(sql: String): ArrayList<HashMap<String, String>> {
        val list: ArrayList<HashMap<String, String>> =
            ArrayList<HashMap<String, String>>()
        var cursor: Cursor? = null
        try {
            cursor = smartDBHelper.select(sql, null)
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val json: HashMap<String, String> =
                        HashMap<String, String>()
                    for (inx in 0 until cursor.columnCount) {
                        // Same row conversion as selectCVList, but into a HashMap and with no
                        // selection arguments.
                        val data = if (cursor.isNull(inx)) "" else cursor.getString(inx)
                        json[cursor.getColumnName(inx)] = data
                    }
                    list.add(json)
                }
            }
        } catch (e: Exception) {
            Timber.e("selectList.오류: " + e)
        } finally {
            cursor?.close()
        }
        return list
    }

    /****************** 마스타 삭제  */
    fun resetMastTables() {
        smartDBHelper.resetMastTables()
    }

    /****************** 유니온 마스타 삭제  */
    fun resetMastTablesUnions(div: String, brand: String? = null, store: String? = null) {
        // Several codes clear the same table: CLASS and MST_FLATH both clear MST_FLATH, ITEM and
        // MST_ITEM clear MST_ITEM, and AUTH_TABLE clears MST_TABLE. The language codes reset only
        // when brand and store are both non-empty, passing "1", "9" or "3" to the helper. TABLE
        // and unknown codes do nothing.
        when (div) {
            "CLASS" -> smartDBHelper.resetMastTablesUnion("MST_FLATH")
            "TOUCHKEY" -> smartDBHelper.resetMastTablesUnion("MST_FLATD")
            "CLASS_SUB" -> smartDBHelper.resetMastTablesUnion("MST_FLATS")
            "TABLE" ->{}
            "MST_ITEM", "ITEM" -> smartDBHelper.resetMastTablesUnion("MST_ITEM")
            "SCD_SDSGR" -> smartDBHelper.resetMastTablesUnion("SCD_SDSGR")
            "SCD_SDACD" -> smartDBHelper.resetMastTablesUnion("SCD_SDACD")
            "SCD_SDACL" -> smartDBHelper.resetMastTablesUnion("SCD_SDACL")
            "SCD_SDSCD" -> smartDBHelper.resetMastTablesUnion("SCD_SDSCD")
            "SCD_SDSCL" -> smartDBHelper.resetMastTablesUnion("SCD_SDSCL")
            "MST_SETMENU" -> smartDBHelper.resetMastTablesUnion("MST_SETMENU")
            "MST_CHOICEMENU" -> smartDBHelper.resetMastTablesUnion("MST_CHOICEMENU")
            "AUTH_TABLE" -> smartDBHelper.resetMastTablesUnion("MST_TABLE")
            "MST_LANG_ITEM" -> if (!brand.isNullOrEmpty() && !store.isNullOrEmpty()) smartDBHelper.resetMastLangUnion(brand, store, "1")
            "MST_LANG_GRP" -> if (!brand.isNullOrEmpty() && !store.isNullOrEmpty()) smartDBHelper.resetMastLangUnion(brand, store, "9")
            "MST_LANG_DES_ITEM" -> if (!brand.isNullOrEmpty() && !store.isNullOrEmpty()) smartDBHelper.resetMastLangUnion(brand, store, "3")
            "MST_FLATH" -> smartDBHelper.resetMastTablesUnion("MST_FLATH")
            else -> {
            }
        }
    }
}
