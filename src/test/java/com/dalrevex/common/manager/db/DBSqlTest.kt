/*
 * Puts the same call group G9 and one item in it into two stores, S1 and S2, of brand B1. It then
 * runs the call-list query and expects only S1's item back.
 */
package com.dalrevex.common.manager.db

import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The staff-call list holds only the device's own store's call items. */
@RunWith(RobolectricTestRunner::class)
class DBSqlTest {
    @Test
    fun theCallListIsTheStoresOwn() {
        val app = RuntimeEnvironment.getApplication()
        val pref = PreferenceManager.getDefaultSharedPreferences(app)
        // getUnionCallMsgList receives these preferences, and the bind arguments on the query line
        // repeat B1 and S1.
        pref.edit().putString("brand", "B1").putString("store", "S1").commit()
        val helper = SmartDBHelper(app, "calllist-test.db")
        val dao = DBDao(helper)
        // Each store gets a group row and an item with code W plus the store, so S1's item is WS1
        // and S2's is WS2.
        for (store in listOf("S1", "S2")) {
            dao.exec("insert into MST_FLATH (MH_BRAND, MH_STORE, MH_CODE, MH_NAME, MH_USEYN) values ('B1', '$store', 'G9', '직원호출', 'Y')")
            dao.exec("insert into MST_ITEM (MM_BRAND, MM_STORE, MM_CODE, MM_LNM, MM_GRPCD, MM_OPTDIV, MM_USEYN, MM_SCOST, MM_BALANCE) values ('B1', '$store', 'W$store', '물', 'G9', '1', 'Y', 0, 1)")
        }
        val rows = dao.selectCVList(DBSql.getUnionCallMsgList(pref), arrayOf("B1", "S1"))
        // The comparison is with a list, so it also requires exactly one row.
        assertEquals(listOf("WS1"), rows.map { it.getAsString("MM_CODE") })
    }
}
