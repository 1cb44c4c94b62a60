/*
 * Builds SQLite query text from StringBuffer chains and returns it as strings; nothing here opens
 * a database or runs a query. Most builders limit rows to one brand and store, read from
 * SharedPreferences through SharedPrefUtil and pasted in as quoted literals, while codes passed in
 * by callers go through DatabaseUtils.sqlEscapeString. getSelectionKey and getArgsKey form a pair:
 * the first gives a '= ?' clause over a table's primary keys from PrimaryKeys, and the second
 * gives the matching argument array from ContentValues in the same order; getCntSql reuses that
 * clause for a count. Menu data comes through two families of queries. One reads categories and
 * items through MST_FLATH, MM_GRPCD and MST_ITEMGROUPLANG translations; the other, the Okpos-named
 * methods, reads through MST_FLATD and the SCD_* tables and renames columns to the same result
 * names.
 */
package com.dalrevex.common.manager.db

import android.content.ContentValues
import android.content.SharedPreferences
import android.database.DatabaseUtils

import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.smartdawoom.util.SharedPrefUtil

/**
 * Holds no state: every builder allocates its own StringBuffer and returns the finished text. The
 * result depends only on the arguments, on the brand and store read from pref at call time and,
 * for the date-bound queries, on the current day. Calls therefore need no particular order.
 */
object DBSql {

    /**
     * The count comes back in a column named CNT. The WHERE part comes from getSelectionKey for
     * the same table, so the statement holds one '?' per primary key and must be run with
     * getArgsKey(tableName, values) as its arguments. For a table keyed on A and B, the text ends
     * in 'where   A = ?  and B = ? '. tableName is pasted in unquoted, so it must be the same
     * table name PrimaryKeys.get is asked about.
     */
    fun getCntSql(tableName:String):String{
        return "select count(*) CNT  from   " + tableName + "  where  " + getSelectionKey(tableName)
    }

    /**
     * Returns an unfiltered 'select * from <table> ' that ends in a space, so WHERE or ORDER BY
     * text can be appended directly. tableName is used verbatim as an identifier.
     */
    fun select(tableName: String):String{
        return StringBuffer()
                .append("select  *  ")
                .append("from    " + tableName + " ")
                .toString()

    }
    // WHERE clause with one "= ?" placeholder per primary key column of the table
    fun getSelectionKey(tableName: String):String{
        // The key order from PrimaryKeys.get fixes the order of the placeholders. getArgsKey reads
        // the same list for the same name, so argument i always binds to placeholder i.
        val keys = PrimaryKeys.get(tableName)
        var sql:String = ""
        // Worked example: keys [MM_BRAND, MM_STORE, MM_CODE] give ' MM_BRAND = ? ', then ' and
        // MM_STORE = ? ', then ' and MM_CODE = ? '. Only index 0 gets no leading 'and', so the
        // pieces join into one valid conjunction.
        keys.forEachIndexed { i, s ->
            sql += (if(i == 0 ) (" " + s + " = ? ") else (" and " + s + " = ? "))
        }
        return sql
    }
    // Primary key values taken from contentValues, in the order used by getSelectionKey
    fun getArgsKey(tableName: String, contentValues: ContentValues):Array<String>{
        // Reads the same ordered key list as getSelectionKey, so slot i of the returned array
        // lines up with the i-th '?' of that clause.
        val keys = PrimaryKeys.get(tableName)
        // The array is sized to the key count up front; the loop below overwrites every slot.
        val arr = Array(keys.size) { "" }

        for(i in 0 until keys.size){
            // Each key's value is turned into text with toString, because SQLite selection
            // arguments are strings. A numeric key such as 3 is bound as '3'.
            arr[i] = (contentValues.get(keys[i]).toString())
        }

        return arr
    }

    /**
     * Produces one row that combines the store's settings, pivoted out of MST_CONFIG, with its
     * MST_STORE record. Brand and store come from pref twice: once to filter MST_CONFIG and once
     * as the IFNULL fallback for MC_BRAND and MC_STORE. The outer select aggregates without GROUP
     * BY, so it yields exactly one row even when the store has no MST_CONFIG rows. In that case
     * the fallbacks fill MC_BRAND and MC_STORE, the join with MST_STORE still matches, and every
     * STR_n shows its default. If MST_STORE has no row for that pair, the inner join leaves the
     * result empty.
     */
    fun getStoreSetting(pref: SharedPreferences):String{
        // The inner select turns each MST_CONFIG row into a wide row. Only the column named after
        // its MC_CODE is filled; the rest are NULL. MAX over all rows then collapses them, keeping
        // the non-NULL value of each column, and IFNULL supplies a default where no row had that
        // code. Example: a row with MC_CODE '7' and MC_STR '3' gives STR_7 = '3'; with no code-'7'
        // row, STR_7 becomes '4'. STR_15 and STR_16 take MC_INT rather than MC_STR. If two rows
        // share a code, MAX keeps the larger value. A new setting needs both a CASE line and an
        // IFNULL(MAX()) line.
        return StringBuffer()
            .append("select  A1.*       ")
            .append(",       MS_NAME    ")
            .append(",       MS_ADDR1   ")
            .append(",       MS_ADDR2   ")
            .append(",       MS_CEO     ")
            .append(",       MS_BSID    ")
            .append(",       MS_PHON    ")
            .append(",       MS_VATRATE ")
            .append(",       MS_VATTYPE ")
            .append("from    (          ")
            .append("        select  IFNULL(MAX(STR_1), 'N')   as STR_1   ")
            .append("        ,       IFNULL(MAX(STR_2), 'N')   as STR_2   ")
            .append("        ,       IFNULL(MAX(STR_3), 'N')   as STR_3   ")
            .append("        ,       IFNULL(MAX(STR_4), 'N')   as STR_4   ")
            .append("        ,       IFNULL(MAX(STR_5), 'N')   as STR_5   ")
            .append("        ,       IFNULL(MAX(STR_6), '')   as STR_6   ")
            .append("        ,       IFNULL(MAX(STR_7), '4')   as STR_7   ")
            .append("        ,       IFNULL(MAX(STR_8), 'N')   as STR_8   ")
            .append("        ,       IFNULL(MAX(STR_9), 'N')   as STR_9   ")
            .append("        ,       IFNULL(MAX(STR_10), 'Y')  as STR_10  ")
            .append("        ,       IFNULL(MAX(STR_11), 'N')  as STR_11  ")
            .append("        ,       IFNULL(MAX(STR_12), 'N')  as STR_12  ")
            .append("        ,       IFNULL(MAX(STR_13), 'N')  as STR_13  ")
            .append("        ,       IFNULL(MAX(STR_14), '')  as STR_14  ")
            .append("        ,       IFNULL(MAX(STR_15), '')  as STR_15  ")
            .append("        ,       IFNULL(MAX(STR_16), '')  as STR_16  ")
            .append("        ,       IFNULL(MAX(STR_17), '')  as STR_17  ")
            .append("        ,       IFNULL(MAX(STR_18), 'N')  as STR_18  ")
            .append("        ,       IFNULL(MAX(STR_19), 'N')  as STR_19  ")
            .append("        ,       IFNULL(MAX(STR_20), '')  as STR_20  ")
            .append("        ,       IFNULL(MAX(STR_21), '')  as STR_21  ")
            .append("        ,       IFNULL(MAX(STR_22), '')  as STR_22  ")
            .append("        ,       IFNULL(MAX(STR_23), '')  as STR_23  ")
            .append("        ,       IFNULL(MAX(STR_24), 'N')  as STR_24  ")
            .append("        ,       IFNULL(MAX(STR_25), 'Y')  as STR_25  ")
            .append("        ,       IFNULL(MAX(STR_26), 'N')  as STR_26  ")
            .append("        ,       IFNULL(MAX(STR_27), 'N')  as STR_27  ")
            .append("        ,       IFNULL(MAX(STR_28), 'N')  as STR_28  ")
            .append("        ,       IFNULL(MAX(STR_101), '00') as STR_101 ")
            .append("        ,       IFNULL(MAX(STR_102), '') as STR_102 ")
            .append("        ,       IFNULL(MAX(STR_103), '') as STR_103 ")
            .append("        ,       IFNULL(MAX(STR_104), '') as STR_104 ")
            .append("        ,       IFNULL(MAX(STR_105), 'N') as STR_105 ")
            .append("        ,       IFNULL(MAX(STR_106), '') as STR_106 ")
            .append("        ,       IFNULL(MAX(STR_107), 'N') as STR_107 ")
            .append("        ,       IFNULL(MAX(STR_108), '') as STR_108 ")
            .append("        ,       IFNULL(MAX(STR_109), '') as STR_109 ")
            .append("        ,       IFNULL(MAX(STR_110), '') as STR_110 ")
            .append("        ,       IFNULL(MAX(STR_111), '') as STR_111 ")
            .append("        ,       IFNULL(MAX(STR_112), '') as STR_112 ")
            .append("        ,       IFNULL(MAX(STR_160), '00') as STR_160 ")
            .append("        ,       IFNULL(MAX(STR_161), '') as STR_161 ")
            .append("        ,       IFNULL(MAX(STR_162), '') as STR_162 ")
            .append("        ,       IFNULL(MAX(STR_163), '00') as STR_163 ")
            .append("        ,       IFNULL(MAX(STR_164), '') as STR_164 ")
            .append("        ,       IFNULL(MAX(STR_165), '') as STR_165 ")
            .append("        ,       IFNULL(MAX(STR_166), 'Y') as STR_166 ")
            .append("        ,       IFNULL(MAX(STR_167), 'Y') as STR_167 ")
            .append("        ,       IFNULL(MAX(STR_168), 'Y') as STR_168 ")
            .append("        ,       IFNULL(MAX(STR_201), 'N') as STR_201 ")
            .append("        ,       IFNULL(MAX(STR_202), 'N') as STR_202 ")
            .append("        ,       IFNULL(MAX(STR_203), 'N') as STR_203 ")
            .append("        ,       IFNULL(MAX(STR_301), '') as STR_301 ")
            .append("        ,       IFNULL(MAX(STR_302), '') as STR_302 ")
            .append("        ,       IFNULL(MAX(STR_303), '1') as STR_303 ")
            .append("        ,       IFNULL(MAX(STR_304), 'Y') as STR_304 ")
            .append("        ,       IFNULL(MAX(STR_305), 'N') as STR_305 ")
            .append("        ,       IFNULL(MAX(STR_306), 'N') as STR_306 ")
            .append("        ,       IFNULL(MAX(STR_307), 'N') as STR_307 ")
            .append("        ,       IFNULL(MAX(STR_308), '1') as STR_308 ")
            .append("        ,       IFNULL(MAX(STR_309), '2') as STR_309 ")
            .append("        ,       IFNULL(MAX(STR_310), 'Y') as STR_310 ")
            .append("        ,       IFNULL(MAX(STR_311), 'N') as STR_311 ")
            .append("        ,       IFNULL(MAX(STR_312), 'V') as STR_312 ")
            .append("        ,       IFNULL(MAX(STR_313), 'N') as STR_313 ")
            .append("        ,       IFNULL(MAX(STR_401), '2') as STR_401 ")
            .append("        ,       IFNULL(MAX(STR_402), '2') as STR_402 ")
            .append("        ,       IFNULL(MAX(STR_403), '5') as STR_403 ")
            .append("        ,       IFNULL(MAX(STR_404), '2') as STR_404 ")
            .append("        ,       IFNULL(MAX(STR_405), '5') as STR_405 ")
            .append("        ,       IFNULL(MAX(STR_406), '5') as STR_406 ")
            .append("        ,       IFNULL(MAX(STR_407), 'N') as STR_407 ")
            .append("        ,       IFNULL(MAX(STR_408), 'Y') as STR_408 ")
            .append("        ,       IFNULL(MAX(STR_409), 'Y') as STR_409 ")
            .append("        ,       IFNULL(MAX(STR_501), 'N') as STR_501 ")
            .append("        ,       IFNULL(MAX(STR_502), 'N') as STR_502 ")
            .append("        ,       IFNULL(MAX(STR_503), 'N') as STR_503 ")
            .append("        ,       IFNULL(MAX(STR_504), 'N') as STR_504 ")
            .append("        ,       IFNULL(MAX(STR_505), '1') as STR_505 ")
            .append("        ,       IFNULL(MAX(STR_506), '0') as STR_506 ")
            .append("        ,       IFNULL(MAX(STR_507), '0') as STR_507 ")
            .append("        ,       IFNULL(MAX(STR_508), 'Y') as STR_508 ")
            .append("        ,       IFNULL(MAX(STR_509), 'Y') as STR_509 ")
            .append("        ,       IFNULL(MAX(STR_510), 'N') as STR_510 ")
            .append("        ,       IFNULL(MAX(STR_511), 'N') as STR_511 ")
            .append("        ,       IFNULL(MAX(STR_512), 'N') as STR_512 ")
            .append("        ,       IFNULL(MAX(STR_513), 'N') as STR_513 ")
            .append("        ,       IFNULL(MAX(STR_514), 'Y') as STR_514 ")
            .append("        ,       IFNULL(MAX(STR_515), 'Y') as STR_515 ")
            .append("        ,       IFNULL(MAX(STR_516), 'Y') as STR_516 ")
            .append("        ,       IFNULL(MAX(STR_517), 'N') as STR_517 ")
            .append("        ,       IFNULL(MAX(STR_518), 'Y') as STR_518 ")
            .append("        ,       IFNULL(MAX(STR_519), 'N') as STR_519 ")
            .append("        ,       IFNULL(MAX(STR_520), 'N') as STR_520 ")
            .append("        ,       IFNULL(MAX(STR_521), 'N') as STR_521 ")
            .append("        ,       IFNULL(MAX(STR_522), 'N') as STR_522 ")
            .append("        ,       IFNULL(MAX(STR_523), '0') as STR_523 ")
            .append("        ,       IFNULL(MAX(MC_BRAND), '${SharedPrefUtil.getBrand(pref)}') as MC_BRAND ")
            .append("        ,       IFNULL(MAX(MC_STORE), '${SharedPrefUtil.getStore(pref)}') as MC_STORE ")
            .append("        from   ")
            .append("        (select   CASE WHEN MC_CODE ='1'   THEN MC_STR ELSE NULL END as STR_1,   ")
            .append("                  CASE WHEN MC_CODE ='2'   THEN MC_STR ELSE NULL END as STR_2,   ")
            .append("                  CASE WHEN MC_CODE ='3'   THEN MC_STR ELSE NULL END as STR_3,   ")
            .append("                  CASE WHEN MC_CODE ='4'   THEN MC_STR ELSE NULL END as STR_4,   ")
            .append("                  CASE WHEN MC_CODE ='5'   THEN MC_STR ELSE NULL END as STR_5,   ")
            .append("                  CASE WHEN MC_CODE ='6'   THEN MC_STR ELSE NULL END as STR_6,   ")
            .append("                  CASE WHEN MC_CODE ='7'   THEN MC_STR ELSE NULL END as STR_7,   ")
            .append("                  CASE WHEN MC_CODE ='8'   THEN MC_STR ELSE NULL END as STR_8,   ")
            .append("                  CASE WHEN MC_CODE ='9'   THEN MC_STR ELSE NULL END as STR_9,   ")
            .append("                  CASE WHEN MC_CODE ='10'  THEN MC_STR ELSE NULL END as STR_10,  ")
            .append("                  CASE WHEN MC_CODE ='11'  THEN MC_STR ELSE NULL END as STR_11,  ")
            .append("                  CASE WHEN MC_CODE ='12'  THEN MC_STR ELSE NULL END as STR_12,  ")
            .append("                  CASE WHEN MC_CODE ='13'  THEN MC_STR ELSE NULL END as STR_13,  ")
            .append("                  CASE WHEN MC_CODE ='14'  THEN MC_STR ELSE NULL END as STR_14,  ")
            .append("                  CASE WHEN MC_CODE ='15'  THEN MC_INT ELSE NULL END as STR_15,  ")
            .append("                  CASE WHEN MC_CODE ='16'  THEN MC_INT ELSE NULL END as STR_16,  ")
            .append("                  CASE WHEN MC_CODE ='17'  THEN MC_STR ELSE NULL END as STR_17,  ")
            .append("                  CASE WHEN MC_CODE ='18'  THEN MC_STR ELSE NULL END as STR_18,  ")
            .append("                  CASE WHEN MC_CODE ='19'  THEN MC_STR ELSE NULL END as STR_19,  ")
            .append("                  CASE WHEN MC_CODE ='20'  THEN MC_STR ELSE NULL END as STR_20,  ")
            .append("                  CASE WHEN MC_CODE ='21'  THEN MC_STR ELSE NULL END as STR_21,  ")
            .append("                  CASE WHEN MC_CODE ='22'  THEN MC_STR ELSE NULL END as STR_22,  ")
            .append("                  CASE WHEN MC_CODE ='23'  THEN MC_STR ELSE NULL END as STR_23,  ")
            .append("                  CASE WHEN MC_CODE ='24'  THEN MC_STR ELSE NULL END as STR_24,  ")
            .append("                  CASE WHEN MC_CODE ='25'  THEN MC_STR ELSE NULL END as STR_25,  ")
            .append("                  CASE WHEN MC_CODE ='26'  THEN MC_STR ELSE NULL END as STR_26,  ")
            .append("                  CASE WHEN MC_CODE ='27'  THEN MC_STR ELSE NULL END as STR_27,  ")
            .append("                  CASE WHEN MC_CODE ='28'  THEN MC_STR ELSE NULL END as STR_28,  ")
            .append("                  CASE WHEN MC_CODE ='101' THEN MC_STR ELSE NULL END as STR_101, ")
            .append("                  CASE WHEN MC_CODE ='102' THEN MC_STR ELSE NULL END as STR_102, ")
            .append("                  CASE WHEN MC_CODE ='103' THEN MC_STR ELSE NULL END as STR_103, ")
            .append("                  CASE WHEN MC_CODE ='104' THEN MC_STR ELSE NULL END as STR_104, ")
            .append("                  CASE WHEN MC_CODE ='105' THEN MC_STR ELSE NULL END as STR_105, ")
            .append("                  CASE WHEN MC_CODE ='106' THEN MC_STR ELSE NULL END as STR_106, ")
            .append("                  CASE WHEN MC_CODE ='107' THEN MC_STR ELSE NULL END as STR_107, ")
            .append("                  CASE WHEN MC_CODE ='108' THEN MC_STR ELSE NULL END as STR_108, ")
            .append("                  CASE WHEN MC_CODE ='109' THEN MC_STR ELSE NULL END as STR_109, ")
            .append("                  CASE WHEN MC_CODE ='110' THEN MC_STR ELSE NULL END as STR_110, ")
            .append("                  CASE WHEN MC_CODE ='111' THEN MC_STR ELSE NULL END as STR_111, ")
            .append("                  CASE WHEN MC_CODE ='112' THEN MC_STR ELSE NULL END as STR_112, ")
            .append("                  CASE WHEN MC_CODE ='160' THEN MC_STR ELSE NULL END as STR_160, ")
            .append("                  CASE WHEN MC_CODE ='161' THEN MC_STR ELSE NULL END as STR_161, ")
            .append("                  CASE WHEN MC_CODE ='162' THEN MC_STR ELSE NULL END as STR_162, ")
            .append("                  CASE WHEN MC_CODE ='163' THEN MC_STR ELSE NULL END as STR_163, ")
            .append("                  CASE WHEN MC_CODE ='164' THEN MC_STR ELSE NULL END as STR_164, ")
            .append("                  CASE WHEN MC_CODE ='165' THEN MC_STR ELSE NULL END as STR_165, ")
            .append("                  CASE WHEN MC_CODE ='166' THEN MC_STR ELSE NULL END as STR_166, ")
            .append("                  CASE WHEN MC_CODE ='167' THEN MC_STR ELSE NULL END as STR_167, ")
            .append("                  CASE WHEN MC_CODE ='168' THEN MC_STR ELSE NULL END as STR_168, ")
            .append("                  CASE WHEN MC_CODE ='201' THEN MC_STR ELSE NULL END as STR_201, ")
            .append("                  CASE WHEN MC_CODE ='202' THEN MC_STR ELSE NULL END as STR_202, ")
            .append("                  CASE WHEN MC_CODE ='203' THEN MC_STR ELSE NULL END as STR_203, ")
            .append("                  CASE WHEN MC_CODE ='301' THEN MC_STR ELSE NULL END as STR_301, ")
            .append("                  CASE WHEN MC_CODE ='302' THEN MC_STR ELSE NULL END as STR_302, ")
            .append("                  CASE WHEN MC_CODE ='303' THEN MC_STR ELSE NULL END as STR_303, ")
            .append("                  CASE WHEN MC_CODE ='304' THEN MC_STR ELSE NULL END as STR_304, ")
            .append("                  CASE WHEN MC_CODE ='305' THEN MC_STR ELSE NULL END as STR_305, ")
            .append("                  CASE WHEN MC_CODE ='306' THEN MC_STR ELSE NULL END as STR_306, ")
            .append("                  CASE WHEN MC_CODE ='307' THEN MC_STR ELSE NULL END as STR_307, ")
            .append("                  CASE WHEN MC_CODE ='308' THEN MC_STR ELSE NULL END as STR_308, ")
            .append("                  CASE WHEN MC_CODE ='309' THEN MC_STR ELSE NULL END as STR_309, ")
            .append("                  CASE WHEN MC_CODE ='310' THEN MC_STR ELSE NULL END as STR_310, ")
            .append("                  CASE WHEN MC_CODE ='311' THEN MC_STR ELSE NULL END as STR_311, ")
            .append("                  CASE WHEN MC_CODE ='312' THEN MC_STR ELSE NULL END as STR_312, ")
            .append("                  CASE WHEN MC_CODE ='313' THEN MC_STR ELSE NULL END as STR_313, ")
            .append("                  CASE WHEN MC_CODE ='401' THEN MC_STR ELSE NULL END as STR_401, ")
            .append("                  CASE WHEN MC_CODE ='402' THEN MC_STR ELSE NULL END as STR_402, ")
            .append("                  CASE WHEN MC_CODE ='403' THEN MC_STR ELSE NULL END as STR_403, ")
            .append("                  CASE WHEN MC_CODE ='404' THEN MC_STR ELSE NULL END as STR_404, ")
            .append("                  CASE WHEN MC_CODE ='405' THEN MC_STR ELSE NULL END as STR_405, ")
            .append("                  CASE WHEN MC_CODE ='406' THEN MC_STR ELSE NULL END as STR_406, ")
            .append("                  CASE WHEN MC_CODE ='407' THEN MC_STR ELSE NULL END as STR_407, ")
            .append("                  CASE WHEN MC_CODE ='408' THEN MC_STR ELSE NULL END as STR_408, ")
            .append("                  CASE WHEN MC_CODE ='409' THEN MC_STR ELSE NULL END as STR_409, ")
            .append("                  CASE WHEN MC_CODE ='501' THEN MC_STR ELSE NULL END as STR_501, ")
            .append("                  CASE WHEN MC_CODE ='502' THEN MC_STR ELSE NULL END as STR_502, ")
            .append("                  CASE WHEN MC_CODE ='503' THEN MC_STR ELSE NULL END as STR_503, ")
            .append("                  CASE WHEN MC_CODE ='504' THEN MC_STR ELSE NULL END as STR_504, ")
            .append("                  CASE WHEN MC_CODE ='505' THEN MC_STR ELSE NULL END as STR_505, ")
            .append("                  CASE WHEN MC_CODE ='506' THEN MC_STR ELSE NULL END as STR_506, ")
            .append("                  CASE WHEN MC_CODE ='507' THEN MC_STR ELSE NULL END as STR_507, ")
            .append("                  CASE WHEN MC_CODE ='508' THEN MC_STR ELSE NULL END as STR_508, ")
            .append("                  CASE WHEN MC_CODE ='509' THEN MC_STR ELSE NULL END as STR_509, ")
            .append("                  CASE WHEN MC_CODE ='510' THEN MC_STR ELSE NULL END as STR_510, ")
            .append("                  CASE WHEN MC_CODE ='511' THEN MC_STR ELSE NULL END as STR_511, ")
            .append("                  CASE WHEN MC_CODE ='512' THEN MC_STR ELSE NULL END as STR_512, ")
            .append("                  CASE WHEN MC_CODE ='513' THEN MC_STR ELSE NULL END as STR_513, ")
            .append("                  CASE WHEN MC_CODE ='514' THEN MC_STR ELSE NULL END as STR_514, ")
            .append("                  CASE WHEN MC_CODE ='515' THEN MC_STR ELSE NULL END as STR_515, ")
            .append("                  CASE WHEN MC_CODE ='516' THEN MC_STR ELSE NULL END as STR_516, ")
            .append("                  CASE WHEN MC_CODE ='517' THEN MC_STR ELSE NULL END as STR_517, ")
            .append("                  CASE WHEN MC_CODE ='518' THEN MC_STR ELSE NULL END as STR_518, ")
            .append("                  CASE WHEN MC_CODE ='519' THEN MC_STR ELSE NULL END as STR_519, ")
            .append("                  CASE WHEN MC_CODE ='520' THEN MC_STR ELSE NULL END as STR_520, ")
            .append("                  CASE WHEN MC_CODE ='521' THEN MC_STR ELSE NULL END as STR_521, ")
            .append("                  CASE WHEN MC_CODE ='522' THEN MC_STR ELSE NULL END as STR_522, ")
            .append("                  CASE WHEN MC_CODE ='523' THEN MC_STR ELSE NULL END as STR_523, ")
            .append("                  MC_BRAND, ")
            .append("                  MC_STORE  ")
            .append("        from    MST_CONFIG  ")
            .append("        where   MC_BRAND = '${SharedPrefUtil.getBrand(pref)}'    ")
            .append("        and     MC_STORE = '${SharedPrefUtil.getStore(pref)}'    ")
            .append("        )                    ")
            .append(") A1                         ")
            .append("join    MST_STORE V          ")
            .append("on      MS_BRAND  = MC_BRAND ")
            .append("and     MS_STORE  = MC_STORE ")
            .toString()
    }


    /**
     * Lists the in-use options of an item in MO_FLAG, then MO_SEQN order. Each option is joined to
     * the MST_ITEM row it points at through MO_ITEMCD. Two MST_ITEMGROUPLANG joins supply names.
     * a1 is keyed by the linked item's code and falls back to MM_LNM; a2 is keyed by the option's
     * own MO_CODE and falls back to MO_GRPNM. These fallbacks use IFNULL only, so a translation
     * stored as an empty string is returned as is, unlike the CASE form in the item queries.
     * MO_SLTCNT is returned under the name LINKQTY.
     */
    fun getOptionItemList(pref: SharedPreferences, itemcd: String): String {
        // SI_SOLDOUT comes from an in-use SHOP_ITEM row for the linked item and reads 'N' when
        // there is none. An option whose MO_ITEMCD has no MST_ITEM row for the same brand and
        // store is dropped by the inner join.
        return StringBuffer()
            .append("select   MO_BRAND ")
            .append(",        MO_STORE ")
            .append(",        MO_CODE ")
            .append(",        MO_FLAG ")
            .append(",        MO_SEQN ")
            .append(",        IFNULL(a2.ML_ENG, MO_GRPNM) as MO_GRPNMENG ")
            .append(",        IFNULL(a2.ML_JPN, MO_GRPNM) as MO_GRPNMJPN ")
            .append(",        IFNULL(a2.ML_CHN, MO_GRPNM) as MO_GRPNMCHN ")
            .append(",        IFNULL(a2.ML_KOR, MO_GRPNM) as MO_GRPNMKOR ")
            .append(",        IFNULL(a2.ML_VNM, MO_GRPNM) as MO_GRPNMVNM ")
            .append(",        MO_ITEMCD ")
            .append(",        MO_UPDIV ")
            .append(",        MO_AUTODIV ")
            .append(",        MO_SLTCNT  as LINKQTY  ")
            .append(",        MO_CONT ")
            .append(",        MO_RECYN ")
            .append(",        MM_CODE ")
            .append(",        MM_LNM ")
            .append(",        MM_SNM ")
            .append(",        MM_POINTDIV ")
            .append(",        MM_STOCKDIV ")
            .append(",        MM_SVRDIV ")
            .append(",        MM_OPTDIV ")
            .append(",        MM_OPENDIV ")
            .append(",        MM_TAXDIV ")
            .append(",        MM_DCDIV ")
            .append(",        MM_REFUNDDIV ")
            .append(",        MM_DLVDIV ")
            .append(",        MM_EXCEPTDIV ")
            .append(",        MM_ORDDIV ")
            .append(",        MM_DCRATE ")
            .append(",        MM_VATRATE ")
            .append(",        MM_FEERATE ")
            .append(",        MM_SCOST ")
            .append(",        MM_BCOST ")
            .append(",        MM_TRGYN ")
            .append(",        MM_ORDERPRT ")
            .append(",        MM_CTCODE ")
            .append(",        MM_STOCKQTY ")
            .append(",        MM_LSCD ")
            .append(",       IFNULL(a1.ML_KOR, MM_LNM) as ML_KOR ")
            .append(",       IFNULL(a1.ML_JPN, MM_LNM) as ML_JPN ")
            .append(",       IFNULL(a1.ML_CHN, MM_LNM) as ML_CHN ")
            .append(",       IFNULL(a1.ML_ENG, MM_LNM) as ML_ENG ")
            .append(",       IFNULL(a1.ML_VNM, MM_LNM) as ML_VNM ")
            .append(",       IFNULL(s1.SI_SOLDOUT, 'N') as SI_SOLDOUT ")
            .append("from     MST_ITEMOPTION ")
            .append("join     MST_ITEM ")
            .append("on       MO_BRAND  = MM_BRAND ")
            .append("and      MO_STORE  = MM_STORE ")
            .append("and      MO_ITEMCD = MM_CODE ")
            .append("left join MST_ITEMGROUPLANG a1 ")
            .append("on       a1.ML_BRAND  = MM_BRAND ")
            .append("and      a1.ML_STORE  = MM_STORE ")
            .append("and      a1.ML_ITEMCD = MM_CODE ")
            .append("and      a1.ML_GRPDIV = '1' ")
            .append("and      a1.ML_USEYN = 'Y' ")
            .append("left join MST_ITEMGROUPLANG a2 ")
            .append("on       a2.ML_BRAND  = MO_BRAND  ")
            .append("and      a2.ML_STORE  = MO_STORE  ")
            .append("and      a2.ML_ITEMCD = MO_CODE ")
            .append("and      a2.ML_GRPDIV = '1' ")
            .append("and      a2.ML_USEYN = 'Y' ")
            .append("left join SHOP_ITEM s1 ")
            .append("on       s1.SI_BRAND = MM_BRAND ")
            .append("and      s1.SI_STORE = MM_STORE ")
            .append("and      s1.SI_CODE = MO_ITEMCD ")
            .append("and      s1.SI_USEYN = 'Y' ")
            .append("where    MO_BRAND = '${SharedPrefUtil.getBrand(pref)}' ")
            .append("and      MO_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .apply {
                // An empty itemcd adds no MO_CODE filter, so the query returns every in-use option
                // of the store; a non-empty one narrows it to that code. Each appended filter
                // starts with 'and', so it must come after the where line and before order by.
                if(itemcd.length > 0){
                    // sqlEscapeString wraps the code in single quotes and doubles any quote inside
                    // it, so the value lands in the text as one SQL string literal.
                    append("and      MO_CODE = ${DatabaseUtils.sqlEscapeString(itemcd)} ")
                }
            }
            .append("and      MO_USEYN = 'Y' ")
            .append("order by MO_FLAG, MO_SEQN ")
            .toString()
    }


    /**
     * Fetches one in-use item by exact code for the current brand and store, with names per
     * language. Each ML_LNM* column takes the group-'1' translation only when it is neither NULL
     * nor empty; otherwise it uses MM_LNM. Example: an ML_ENG of '' yields ML_LNMENG = MM_LNM,
     * while an ML_ENG of 'Rice' yields 'Rice'. MM_SPICY defaults to 0 and MM_CHECKYN to 'N'. An
     * unknown or unused code gives zero rows.
     */
    fun getItemByCode(pref: SharedPreferences, itemCode: String): String {
        // MM_GRPCD is the item's category code, the value the category queries here match against
        // MH_CODE.
        return StringBuffer()
            .append("select  MM_CODE ")
            .append(",       MM_LNM ")
            .append(",       MM_GRPCD ")
            .append(",       IFNULL(MM_SPICY, 0) as MM_SPICY ")
            .append(",       MM_USEYN ")
            .append(",       IFNULL(MM_CHECKYN, 'N') AS MM_CHECKYN ")
            .append(",       MM_SNM ")
            .append(",       MM_POINTDIV ")
            .append(",       MM_STOCKDIV ")
            .append(",       MM_SVRDIV ")
            .append(",       MM_OPTDIV ")
            .append(",       MM_OPENDIV ")
            .append(",       MM_TAXDIV ")
            .append(",       MM_DCDIV ")
            .append(",       MM_REFUNDDIV ")
            .append(",       MM_DLVDIV ")
            .append(",       MM_EXCEPTDIV ")
            .append(",       MM_ORDDIV ")
            .append(",       MM_DCRATE ")
            .append(",       MM_VATRATE ")
            .append(",       MM_FEERATE ")
            .append(",       MM_SCOST ")
            .append(",       MM_BCOST ")
            .append(",       MM_TRGYN ")
            .append(",       MM_ORDERPRT ")
            .append(",       MM_CTCODE ")
            .append(",       MM_STOCKQTY ")
            .append(",       MM_LSCD ")
            .append(",       IFNULL(CASE WHEN A1.ML_KOR IS NULL OR A1.ML_KOR = '' THEN MM_LNM ELSE A1.ML_KOR END, MM_LNM) as ML_LNMKOR ")
            .append(",       IFNULL(CASE WHEN A1.ML_JPN IS NULL OR A1.ML_JPN = '' THEN MM_LNM ELSE A1.ML_JPN END, MM_LNM) as ML_LNMJPN ")
            .append(",       IFNULL(CASE WHEN A1.ML_CHN IS NULL OR A1.ML_CHN = '' THEN MM_LNM ELSE A1.ML_CHN END, MM_LNM) as ML_LNMCHN ")
            .append(",       IFNULL(CASE WHEN A1.ML_ENG IS NULL OR A1.ML_ENG = '' THEN MM_LNM ELSE A1.ML_ENG END, MM_LNM) as ML_LNMENG ")
            .append(",       IFNULL(CASE WHEN A1.ML_VNM IS NULL OR A1.ML_VNM = '' THEN MM_LNM ELSE A1.ML_VNM END, MM_LNM) as ML_LNMVNM ")
            .append("from    MST_ITEM  ")
            .append("left join MST_ITEMGROUPLANG A1 ")
            .append("on      A1.ML_BRAND  = MM_BRAND ")
            .append("and     A1.ML_STORE  = MM_STORE ")
            .append("and     A1.ML_ITEMCD = MM_CODE ")
            .append("and     A1.ML_GRPDIV = '1' ")
            .append("and     A1.ML_USEYN = 'Y' ")
            .append("where   MM_BRAND = '${SharedPrefUtil.getBrand(pref)}'  ")
            .append("and     MM_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .append("and     MM_CODE = ${DatabaseUtils.sqlEscapeString(itemCode)} ")
            .append("and     MM_USEYN = 'Y' ")
            .append("order by MM_CODE ")
            .toString()
    }

    /**
     * Single-column lookup of MS_NAME in MST_STORE. It returns no row when the brand and store
     * from pref have no MST_STORE entry.
     */
    fun getStoreName(pref: SharedPreferences): String {
        return StringBuffer()
            .append("select MS_NAME ")
            .append("from   MST_STORE ")
            .append("where  MS_BRAND = '${SharedPrefUtil.getBrand(pref)}' ")
            .append("and    MS_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .toString()
    }

    /**
     * Lists the in-use categories in MH_IDX order. Only categories holding at least one in-use
     * item with MM_OPTDIV '1', '3' or '4' are kept. The inner join with MST_ITEM yields one row
     * per qualifying item, and GROUP BY MH_CODE folds them back to one row per category, so a
     * category with five such items still appears once. Category names come from MST_ITEMGROUPLANG
     * rows of group '9' matched on the category code. They fall back to MH_NAME when the
     * translation is NULL or empty.
     */
    fun getUnionCategoryList(pref: SharedPreferences): String {
        // Categories with a NULL MH_IDX or MH_NAME are left out. So is the '직원호출' category, whose
        // items getUnionCallMsgList and getUnionCallCheckItem select instead.
        return StringBuffer()
            .append("select  MH_CODE ")
            .append(",       MH_NAME ")
            .append(",       IFNULL(CASE WHEN A9.ML_KOR IS NULL OR A9.ML_KOR = '' THEN MH_NAME ELSE A9.ML_KOR END, MH_NAME) as ML_KOR ")
            .append(",       IFNULL(CASE WHEN A9.ML_JPN IS NULL OR A9.ML_JPN = '' THEN MH_NAME ELSE A9.ML_JPN END, MH_NAME) as ML_JPN ")
            .append(",       IFNULL(CASE WHEN A9.ML_CHN IS NULL OR A9.ML_CHN = '' THEN MH_NAME ELSE A9.ML_CHN END, MH_NAME) as ML_CHN ")
            .append(",       IFNULL(CASE WHEN A9.ML_ENG IS NULL OR A9.ML_ENG = '' THEN MH_NAME ELSE A9.ML_ENG END, MH_NAME) as ML_ENG ")
            .append(",       IFNULL(CASE WHEN A9.ML_VNM IS NULL OR A9.ML_VNM = '' THEN MH_NAME ELSE A9.ML_VNM END, MH_NAME) as ML_VNM ")
            .append(",       MH_DOC ")
            .append(",       MH_IDX ")
            .append("from    MST_FLATH  ")
            .append("join    MST_ITEM  ")
            .append("on      MH_BRAND = MM_BRAND ")
            .append("and     MH_STORE = MM_STORE ")
            .append("and     MH_CODE = MM_GRPCD ")
            .append("and     MM_USEYN = 'Y' ")
            .append("and     MM_OPTDIV IN ('1', '3', '4') ")
            .append("left join MST_ITEMGROUPLANG A9 ")
            .append("on      A9.ML_BRAND  = MH_BRAND ")
            .append("and     A9.ML_STORE  = MH_STORE ")
            .append("and     A9.ML_ITEMCD = MH_CODE ")
            .append("and     A9.ML_GRPDIV = '9' ")
            .append("and     A9.ML_USEYN = 'Y' ")
            .append("where   MH_BRAND = '${SharedPrefUtil.getBrand(pref)}'  ")
            .append("and     MH_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .append("and     MH_USEYN = 'Y' ")
            .append("and     MH_IDX IS NOT NULL ")
            .append("and     MH_NAME IS NOT NULL ")
            .append("and     MH_NAME != '직원호출' ")
            .append("group by MH_CODE ")
            .append("order by MH_IDX ")
            .toString()
    }

    /**
     * Applies the same MST_FLATH filters as getUnionCategoryList but without the item join. A
     * category with no items is still listed, and no grouping is needed. It returns the same
     * column names apart from MH_IDX. Every ML_* column holds MH_NAME unchanged, since no
     * translation table is read.
     */
    fun getCategoryList(pref: SharedPreferences): String {
        return StringBuffer()
            .append("select  MH_CODE ")
            .append(",       MH_NAME ")
            .append(",       MH_NAME as ML_KOR ")
            .append(",       MH_NAME as ML_JPN ")
            .append(",       MH_NAME as ML_CHN ")
            .append(",       MH_NAME as ML_ENG ")
            .append(",       MH_NAME as ML_VNM ")
            .append(",       MH_DOC ")
            .append("from    MST_FLATH  ")
            .append("where   MH_BRAND = '${SharedPrefUtil.getBrand(pref)}'  ")
            .append("and     MH_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .append("and     MH_USEYN = 'Y' ")
            .append("and     MH_IDX IS NOT NULL ")
            .append("and     MH_NAME IS NOT NULL ")
            .append("and     MH_NAME != '직원호출' ")
            .append("order by MH_IDX ")
            .toString()
    }

    /**
     * Lists second-level categories from MST_FLATS under their in-use MST_FLATH parent (MS_PCODE =
     * MH_CODE), along with the parent's name, MH_IDX and MH_DOC. The parent filters match
     * getUnionCategoryList, so children of the '直원호출'-named category, or of parents without MH_IDX
     * or MH_NAME, are dropped. The inner join with MST_ITEM on MM_LCD = MS_CODE keeps only
     * sub-categories that have in-use items. With no GROUP BY, a sub-category appears once per
     * such item. No ORDER BY is given, so row order is whatever SQLite produces.
     */
    fun getCategorySubList(pref: SharedPreferences): String {
        return StringBuffer()
            .append("SELECT   A.MS_BRAND ")
            .append(",        A.MS_STORE ")
            .append(",        A.MS_PCODE ")
            .append(",        A.MS_CODE ")
            .append(",        A.MS_SEQN ")
            .append(",        A.MS_NAME ")
            .append(",        B.MH_NAME ")
            .append(",        B.MH_IDX ")
            .append(",        B.MH_DOC ")
            .append("FROM     MST_FLATS A ")
            .append("JOIN     MST_FLATH B ")
            .append("ON       A.MS_BRAND = B.MH_BRAND ")
            .append("AND      A.MS_STORE = B.MH_STORE ")
            .append("AND      A.MS_PCODE = B.MH_CODE ")
            .append("AND      B.MH_USEYN = 'Y' ")
            .append("AND      MH_IDX IS NOT NULL ")
            .append("AND      MH_NAME IS NOT NULL ")
            .append("AND      MH_NAME != '직원호출' ")
            .append("JOIN     MST_ITEM C ")
            .append("ON       A.MS_BRAND = C.MM_BRAND ")
            .append("AND      A.MS_STORE = C.MM_STORE ")
            .append("AND      A.MS_CODE = C.MM_LCD ")
            .append("AND      C.MM_USEYN = 'Y' ")
            .append("WHERE    MS_BRAND = '${SharedPrefUtil.getBrand(pref)}' ")
            .append("AND      MS_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .append("AND      MS_USEYN = 'Y' ")
            .append("AND      MS_PCODE IS NOT NULL ")
            .append("AND      MS_CODE IS NOT NULL ")
            .append("AND      MS_NAME IS NOT NULL ")
            .toString()
    }

    /**
     * Lists the in-use items of one category in MM_BALANCE order, for items with MM_OPTDIV '1',
     * '3' or '4'. The category is given by parentCode, which is matched against both MH_CODE and
     * MM_GRPCD. Names come from MST_ITEMGROUPLANG group '1' and descriptions from group '3'. Each
     * falls back to MM_LNM or MM_DOC1 when the translation is NULL or empty. Several columns are
     * fixed literals rather than data: MM_OPENDIV and QTY are '1', the three *_SOLDOUT flags are
     * 'N', and the ML_TOP* and ML_BOT* texts are empty. getItemListOkpos returns the same
     * literals.
     */
    fun getItemList(pref: SharedPreferences, parentCode: String, seqn: Int = 0): String {
        // The three MST_ORDERMANAGE joins read the item's rules of type 'F', 'I' and 'A' into the
        // MO_F_*, MO_I_* and MO_A_* columns. When a type has no row, the defaults are 'N' for the
        // type, 'C' for ORDERYN and '0' for both quantities. Example: an item with only an 'I' row
        // returns MO_I_TYPE 'I' with its quantities, while MO_F_TYPE and MO_A_TYPE read 'N'. A
        // second row of one type for the same item repeats the item row. The category code comes
        // back as CATEGORY_CODE.
        return StringBuffer()
            .append("select  MM_CODE ")
            .append(",       MM_LNM ")
            .append(",       MM_SNM ")
            .append(",       MM_PURCD ")
            .append(",       MM_OPTDIV ")
            .append(",       '1' as MM_OPENDIV ")
            .append(",       IFNULL(MM_TAXDIV, '1') as MM_TAXDIV ")
            .append(",       MM_ORDDIV ")
            .append(",       MM_DCDIV ")
            .append(",       MM_DCRATE ")
            .append(",       MM_VATRATE ")
            .append(",       MM_SCOST ")
            .append(",       MM_TRGYN ")
            .append(",       IFNULL(CASE WHEN A1.ML_KOR IS NULL OR A1.ML_KOR = '' THEN MM_LNM ELSE A1.ML_KOR END, MM_LNM) as ML_LNMKOR ")
            .append(",       IFNULL(CASE WHEN A1.ML_JPN IS NULL OR A1.ML_JPN = '' THEN MM_LNM ELSE A1.ML_JPN END, MM_LNM) as ML_LNMJPN ")
            .append(",       IFNULL(CASE WHEN A1.ML_CHN IS NULL OR A1.ML_CHN = '' THEN MM_LNM ELSE A1.ML_CHN END, MM_LNM) as ML_LNMCHN ")
            .append(",       IFNULL(CASE WHEN A1.ML_ENG IS NULL OR A1.ML_ENG = '' THEN MM_LNM ELSE A1.ML_ENG END, MM_LNM) as ML_LNMENG ")
            .append(",       IFNULL(CASE WHEN A1.ML_VNM IS NULL OR A1.ML_VNM = '' THEN MM_LNM ELSE A1.ML_VNM END, MM_LNM) as ML_LNMVNM ")
            .append(",       IFNULL(CASE WHEN A3.ML_KOR IS NULL OR A3.ML_KOR = '' THEN MM_DOC1 ELSE A3.ML_KOR END, MM_DOC1) as ML_DOCKOR ")
            .append(",       IFNULL(CASE WHEN A3.ML_JPN IS NULL OR A3.ML_JPN = '' THEN MM_DOC1 ELSE A3.ML_JPN END, MM_DOC1) as ML_DOCJPN ")
            .append(",       IFNULL(CASE WHEN A3.ML_CHN IS NULL OR A3.ML_CHN = '' THEN MM_DOC1 ELSE A3.ML_CHN END, MM_DOC1) as ML_DOCCHN ")
            .append(",       IFNULL(CASE WHEN A3.ML_ENG IS NULL OR A3.ML_ENG = '' THEN MM_DOC1 ELSE A3.ML_ENG END, MM_DOC1) as ML_DOCENG ")
            .append(",       IFNULL(CASE WHEN A3.ML_VNM IS NULL OR A3.ML_VNM = '' THEN MM_DOC1 ELSE A3.ML_VNM END, MM_DOC1) as ML_DOCVNM ")
            .append(",       IFNULL(MM_LCD, '') AS MM_LCD ")
            .append(",       '' as ML_TOPKOR ")
            .append(",       '' as ML_TOPJPN ")
            .append(",       '' as ML_TOPCHN ")
            .append(",       '' as ML_TOPENG ")
            .append(",       '' as ML_BOTKOR ")
            .append(",       '' as ML_BOTJPN ")
            .append(",       '' as ML_BOTCHN ")
            .append(",       '' as ML_BOTENG ")
            .append(",       '1' as QTY ")
            .append(",       'N' as SI_SOLDOUT ")
            .append(",       'N' as OPT_SOLDOUT ")
            .append(",       'N' as SET_SOLDOUT ")
            .append(",       IFNULL(MM_IMG1, '') AS MM_IMG1 ")
            .append(",       IFNULL(MM_CHECKYN, 'N') as MM_CHECKYN ")
            .append(",       IFNULL(MM_THEME, '1') as MM_THEME ")
            .append(",       IFNULL(MM_SPICY, 0) as MM_SPICY ")
            .append(",       MH_CODE as CATEGORY_CODE ")
            .append(",       IFNULL(A4.MO_TYPE, 'N') as MO_F_TYPE ")
            .append(",       IFNULL(A4.MO_ORDERYN, 'C') as MO_F_ORDERYN ")
            .append(",       IFNULL(A4.MO_QTY, '0') as MO_F_QTY ")
            .append(",       IFNULL(A4.MO_ITEMQTY, '0') as MO_F_ITEMQTY ")
            .append(",       IFNULL(A5.MO_TYPE, 'N') as MO_I_TYPE ")
            .append(",       IFNULL(A5.MO_ORDERYN, 'C') as MO_I_ORDERYN ")
            .append(",       IFNULL(A5.MO_QTY, '0') as MO_I_QTY ")
            .append(",       IFNULL(A5.MO_ITEMQTY, '0') as MO_I_ITEMQTY ")
            .append(",       IFNULL(A6.MO_TYPE, 'N') as MO_A_TYPE ")
            .append(",       IFNULL(A6.MO_ORDERYN, 'C') as MO_A_ORDERYN ")
            .append(",       IFNULL(A6.MO_QTY, '0') as MO_A_QTY ")
            .append(",       IFNULL(A6.MO_ITEMQTY, '0') as MO_A_ITEMQTY ")
            .append("from    MST_ITEM  ")
            .append("join    MST_FLATH ")
            .append("on      MH_BRAND  = MM_BRAND ")
            .append("and     MH_STORE  = MM_STORE ")
            .append("and     MH_CODE = MM_GRPCD ")
            .append("and     MH_CODE = ${DatabaseUtils.sqlEscapeString(parentCode)} ")
            .append("and     MH_USEYN = 'Y' ")
            .append("left join MST_ITEMGROUPLANG A1 ")
            .append("on      A1.ML_BRAND  = MM_BRAND ")
            .append("and     A1.ML_STORE  = MM_STORE ")
            .append("and     A1.ML_ITEMCD = MM_CODE ")
            .append("and     A1.ML_GRPDIV = '1' ")
            .append("and     A1.ML_USEYN = 'Y' ")
            .append("left join MST_ITEMGROUPLANG A3 ")
            .append("on      A3.ML_BRAND  = MM_BRAND ")
            .append("and     A3.ML_STORE  = MM_STORE ")
            .append("and     A3.ML_ITEMCD = MM_CODE ")
            .append("and     A3.ML_GRPDIV = '3' ")
            .append("and     A3.ML_USEYN = 'Y' ")
            .append("left join MST_ORDERMANAGE A4 ")
            .append("on      A4.MO_BRAND  = MM_BRAND ")
            .append("and     A4.MO_STORE  = MM_STORE ")
            .append("and     A4.MO_CODE = MM_CODE ")
            .append("and     A4.MO_TYPE = 'F' ")
            .append("left join MST_ORDERMANAGE A5 ")
            .append("on      A5.MO_BRAND  = MM_BRAND ")
            .append("and     A5.MO_STORE  = MM_STORE ")
            .append("and     A5.MO_CODE = MM_CODE ")
            .append("and     A5.MO_TYPE IN ('I') ")
            .append("left join MST_ORDERMANAGE A6 ")
            .append("on      A6.MO_BRAND  = MM_BRAND ")
            .append("and     A6.MO_STORE  = MM_STORE ")
            .append("and     A6.MO_CODE = MM_CODE ")
            .append("and     A6.MO_TYPE IN ('A') ")
            .append("where   MM_BRAND = '${SharedPrefUtil.getBrand(pref)}'  ")
            .append("and     MM_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .append("and     MM_GRPCD = ${DatabaseUtils.sqlEscapeString(parentCode)} ")
            .append("and     MM_USEYN = 'Y' ")
            .append("and     MM_OPTDIV IN ('1', '3', '4') ")
            .append("order by MM_BALANCE ")
            .toString()
    }


    /**
     * Lists a category's items through the MST_FLATD link table rather than MM_GRPCD. The category
     * is MD_PCODE = parentCode, and rows are ordered by MD_IDX. The returned MM_GRPCD is MD_PCODE,
     * so an item linked into several categories carries the one it was fetched under. Names are
     * not translated: every ML_LNM* column is MM_LNM.
     */
    fun getItemListOkpos(pref: SharedPreferences, parentCode: String): String {
        // MST_ITEM_OKPOS is left-joined, so an item with no in-use row there is kept, with '' in
        // each ML_DOC* column and MM_THEME '1'. The MST_FLATD join is inner, so only items with an
        // in-use link row appear. No MM_OPTDIV filter is applied, unlike getItemList.
        return StringBuffer()
            .append("select  I.MM_CODE ")
            .append(",       I.MM_LNM ")
            .append(",       I.MM_SNM ")
            .append(",       MD_PCODE as MM_GRPCD ")
            .append(",       I.MM_PURCD ")
            .append(",       I.MM_OPTDIV ")
            .append(",       '1' as MM_OPENDIV ")
            .append(",       IFNULL(I.MM_TAXDIV, '1') as MM_TAXDIV ")
            .append(",       I.MM_ORDDIV ")
            .append(",       I.MM_DCRATE ")
            .append(",       I.MM_VATRATE ")
            .append(",       I.MM_SCOST ")
            .append(",       I.MM_TRGYN ")
            .append(",       I.MM_LNM as ML_LNMKOR ")
            .append(",       I.MM_LNM as ML_LNMJPN ")
            .append(",       I.MM_LNM as ML_LNMCHN ")
            .append(",       I.MM_LNM as ML_LNMENG ")
            .append(",       IFNULL(O.MM_DOC1, '') as ML_DOCKOR ")
            .append(",       IFNULL(O.MM_DOC1, '') as ML_DOCJPN ")
            .append(",       IFNULL(O.MM_DOC1, '') as ML_DOCCHN ")
            .append(",       IFNULL(O.MM_DOC1, '') as ML_DOCENG ")
            .append(",       IFNULL(MM_LCD, '') AS MM_LCD ")
            .append(",       '' as ML_TOPKOR ")
            .append(",       '' as ML_TOPJPN ")
            .append(",       '' as ML_TOPCHN ")
            .append(",       '' as ML_TOPENG ")
            .append(",       '' as ML_BOTKOR ")
            .append(",       '' as ML_BOTJPN ")
            .append(",       '' as ML_BOTCHN ")
            .append(",       '' as ML_BOTENG ")
            .append(",       '1' as QTY ")
            .append(",       'N' as SI_SOLDOUT ")
            .append(",       'N' as OPT_SOLDOUT ")
            .append(",       'N' as SET_SOLDOUT ")
            .append(",       IFNULL(I.MM_IMG1, '') AS MM_IMG1 ")
            .append(",       IFNULL(I.MM_CHECKYN, 'N') as MM_CHECKYN ")
            .append(",       IFNULL(O.MM_THEME, '1') as MM_THEME ")
            .append(",       IFNULL(I.MM_SPICY, 0) as MM_SPICY ")
            .append("from    MST_ITEM I ")
            .append("left join    MST_ITEM_OKPOS O ")
            .append("on      I.MM_BRAND  = O.MM_BRAND ")
            .append("and     I.MM_STORE  = O.MM_STORE ")
            .append("and     I.MM_CODE = O.MM_CODE ")
            .append("and     O.MM_USEYN = 'Y' ")
            .append("join    MST_FLATD ")
            .append("on      MD_BRAND  = I.MM_BRAND ")
            .append("and     MD_STORE  = I.MM_STORE ")
            .append("and     MD_CODE = I.MM_CODE ")
            .append("and     MD_USEYN = 'Y' ")
            .append("where   I.MM_BRAND = '${SharedPrefUtil.getBrand(pref)}'  ")
            .append("and     I.MM_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .append("and     MD_PCODE = ${DatabaseUtils.sqlEscapeString(parentCode)} ")
            .append("and     I.MM_USEYN = 'Y' ")
            .append("order by MD_IDX ")
            .toString()
    }

    /**
     * Lists the in-use tables of one floor, ordered by TB_T, then TB_L, then TB_TIDX as the last
     * tiebreaker. Brand, store and floor index are passed by the caller and escaped; they are not
     * read from preferences.
     */
    fun selectTableList(brand:String, store:String, fidx:String): String{
        // A NULL TB_GRPCD or TB_GRPNM comes back as '-1', so every row carries a non-NULL group
        // code and name.
        return StringBuffer()
            .append("select  TB_BRAND ")
            .append(",       TB_STORE ")
            .append(",       TB_FIDX ")
            .append(",       TB_TIDX ")
            .append(",       TB_FNM ")
            .append(",       TB_TNM ")
            .append(",       IFNULL(TB_GRPCD, '-1') as TB_GRPCD ")
            .append(",       IFNULL(TB_GRPNM, '-1') as TB_GRPNM ")
            .append(",       TB_T ")
            .append(",       TB_L ")
            .append(",       TB_W ")
            .append(",       TB_H ")
            .append("from    MST_TABLE ")
            .append("where   TB_BRAND = ${DatabaseUtils.sqlEscapeString(brand)} ")
            .append("and     TB_STORE = ${DatabaseUtils.sqlEscapeString(store)} ")
            .append("and     TB_FIDX = ${DatabaseUtils.sqlEscapeString(fidx)}")
            .append("and     TB_USEYN = 'Y' ")
            .append("order by TB_T, TB_L, TB_TIDX ")
            .toString()
    }

    /**
     * Lists the distinct floors that have at least one in-use table, ordered by TB_FIDX. GROUP BY
     * collapses MST_TABLE to one row per pair of TB_FIDX and TB_FNM. If tables on the same floor
     * index carry different floor names, that index appears once per name. Brand and store come
     * from the caller and are escaped.
     */
    fun selectFloorList(brand:String, store:String):String{
        return StringBuffer()
            .append("select  TB_BRAND ")
            .append(",       TB_STORE ")
            .append(",       TB_FIDX ")
            .append(",       TB_FNM ")
            .append("from    MST_TABLE ")
            .append("where   TB_BRAND = ${DatabaseUtils.sqlEscapeString(brand)} ")
            .append("and     TB_STORE = ${DatabaseUtils.sqlEscapeString(store)} ")
            .append("and     TB_USEYN = 'Y' ")
            .append("group by TB_BRAND,TB_STORE,TB_FIDX,TB_FNM ")
            .append("order by TB_FIDX ")
            .toString()
    }


    /**
     * Lists the items in the '직원호출' category except the item that itself carries that name.
     * getUnionCallCheckItem returns exactly that excluded item, so the two queries split the
     * category between them. Both take the brand and the store as their two arguments.
     */
    fun getUnionCallMsgList(pref: SharedPreferences):String{
        // Only in-use items with MM_OPTDIV '1' are listed, in MM_BALANCE order. The category is
        // found by its MH_NAME rather than by a code. Names come from group-'1' translations and
        // fall back to MM_LNM when NULL or empty. QTY is the literal '1', and MM_CHECKYN defaults
        // to 'N'.
        return StringBuffer()
            .append("select   MM_CODE ")
            .append(",        MM_LNM ")
            .append(",        IFNULL(CASE WHEN A1.ML_KOR IS NULL OR A1.ML_KOR = '' THEN MM_LNM ELSE A1.ML_KOR END, MM_LNM) as ML_LNMKOR ")
            .append(",        IFNULL(CASE WHEN A1.ML_JPN IS NULL OR A1.ML_JPN = '' THEN MM_LNM ELSE A1.ML_JPN END, MM_LNM) as ML_LNMJPN ")
            .append(",        IFNULL(CASE WHEN A1.ML_CHN IS NULL OR A1.ML_CHN = '' THEN MM_LNM ELSE A1.ML_CHN END, MM_LNM) as ML_LNMCHN ")
            .append(",        IFNULL(CASE WHEN A1.ML_ENG IS NULL OR A1.ML_ENG = '' THEN MM_LNM ELSE A1.ML_ENG END, MM_LNM) as ML_LNMENG ")
            .append(",        IFNULL(CASE WHEN A1.ML_VNM IS NULL OR A1.ML_VNM = '' THEN MM_LNM ELSE A1.ML_VNM END, MM_LNM) as ML_LNMVNM ")
            .append(",        MM_SCOST ")
            .append(",        '1' AS QTY ")
            .append(",        IFNULL(MM_CHECKYN, 'N') as MM_CHECKYN ")
            .append("from     MST_FLATH ")
            .append("join     MST_ITEM ")
            .append("on       MH_BRAND = MM_BRAND ")
            .append("and      MH_STORE = MM_STORE ")
            .append("and      MH_CODE = MM_GRPCD ")
            .append("and      MM_OPTDIV = '1' ")
            .append("and      MM_USEYN = 'Y' ")
            .append("and      MM_LNM != '직원호출' ")
            .append("left join MST_ITEMGROUPLANG A1 ")
            .append("on       A1.ML_BRAND  = MM_BRAND ")
            .append("and      A1.ML_STORE  = MM_STORE ")
            .append("and      A1.ML_ITEMCD = MM_CODE ")
            .append("and      A1.ML_GRPDIV = '1' ")
            .append("and      A1.ML_USEYN = 'Y' ")
            .append("where    MH_USEYN = 'Y' ")
            .append("and      MH_BRAND = ? ")
            .append("and      MH_STORE = ? ")
            .append("and      MH_NAME = '직원호출' ")
            .append("order by MM_BALANCE ")
            .toString()
    }


    /**
     * Uses the same joins, filters and order as getUnionCallMsgList with the name test reversed.
     * It selects only items named exactly '직원호출' inside the category of that name, in MM_BALANCE
     * order. No translation join is made: every ML_LNM* column is MM_LNM, and there is no
     * MM_CHECKYN column.
     */
    fun getUnionCallCheckItem(pref: SharedPreferences): String {
        return StringBuffer()
            .append("select   MM_CODE ")
            .append(",        MM_LNM ")
            .append(",        MM_LNM as ML_LNMKOR ")
            .append(",        MM_LNM as ML_LNMJPN ")
            .append(",        MM_LNM as ML_LNMCHN ")
            .append(",        MM_LNM as ML_LNMENG ")
            .append(",        MM_SCOST ")
            .append(",        '1' AS QTY ")
            .append("from     MST_FLATH ")
            .append("join     MST_ITEM ")
            .append("on       MH_BRAND = MM_BRAND ")
            .append("and      MH_STORE = MM_STORE ")
            .append("and      MH_CODE = MM_GRPCD ")
            .append("and      MM_OPTDIV = '1' ")
            .append("and      MM_USEYN = 'Y' ")
            .append("and      MM_LNM = '직원호출' ")
            .append("where    MH_USEYN = 'Y' ")
            .append("and      MH_BRAND = ? ")
            .append("and      MH_STORE = ? ")
            .append("and      MH_NAME = '직원호출' ")
            .append("order by MM_BALANCE ")
            .toString()
    }

    /**
     * Lists the items of the '직원호출' category through MST_FLATD instead of MM_GRPCD. The header's
     * MH_CODE must equal the link's MD_PCODE, and the link's MD_CODE names the item. It excludes
     * the item named '직원호출', keeps only in-use items with MM_OPTDIV '1', and orders by the link's
     * MD_SEQN. Brand and store are inlined from pref, so unlike getUnionCallMsgList the statement
     * has no placeholders and takes no arguments. Names are untranslated: every ML_LNM* column is
     * MM_LNM.
     */
    fun getOkposCallMsgList(pref: SharedPreferences): String{
        return StringBuffer()
            .append("select   I.MM_CODE ")
            .append(",        I.MM_LNM ")
            .append(",        I.MM_LNM as ML_LNMKOR ")
            .append(",        I.MM_LNM as ML_LNMJPN ")
            .append(",        I.MM_LNM as ML_LNMCHN ")
            .append(",        I.MM_LNM as ML_LNMENG ")
            .append(",        I.MM_SCOST ")
            .append(",        '1' AS QTY ")
            .append("from     MST_FLATH H ")
            .append("join     MST_FLATD D ")
            .append("on       H.MH_BRAND = D.MD_BRAND ")
            .append("and      H.MH_STORE = D.MD_STORE ")
            .append("and      H.MH_CODE = D.MD_PCODE ")
            .append("and      D.MD_USEYN = 'Y' ")
            .append("join     MST_ITEM I ")
            .append("on       D.MD_BRAND = I.MM_BRAND ")
            .append("and      D.MD_STORE = I.MM_STORE ")
            .append("and      D.MD_CODE = I.MM_CODE ")
            .append("and      I.MM_OPTDIV = '1' ")
            .append("and      I.MM_USEYN = 'Y' ")
            .append("and      I.MM_LNM != '직원호출' ")
            .append("where    H.MH_BRAND = '${SharedPrefUtil.getBrand(pref)}' ")
            .append("and      H.MH_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .append("and      H.MH_NAME = '직원호출' ")
            .append("order by D.MD_SEQN ")
            .toString()
    }


    /**
     * Uses the same joins, filters and order as getOkposCallMsgList but keeps only items whose
     * name is exactly '직원호출'. Together the two queries return every linked in-use MM_OPTDIV '1'
     * item of that category. Each item with a non-NULL name lands in exactly one of them.
     */
    fun getOkposCallCheckItem(pref: SharedPreferences): String{
        return StringBuffer()
            .append("select   I.MM_CODE ")
            .append(",        I.MM_LNM ")
            .append(",        I.MM_LNM as ML_LNMKOR ")
            .append(",        I.MM_LNM as ML_LNMJPN ")
            .append(",        I.MM_LNM as ML_LNMCHN ")
            .append(",        I.MM_LNM as ML_LNMENG ")
            .append(",        I.MM_SCOST ")
            .append(",        '1' AS QTY ")
            .append("from     MST_FLATH H ")
            .append("join     MST_FLATD D ")
            .append("on       H.MH_BRAND = D.MD_BRAND ")
            .append("and      H.MH_STORE = D.MD_STORE ")
            .append("and      H.MH_CODE = D.MD_PCODE ")
            .append("and      D.MD_USEYN = 'Y' ")
            .append("join     MST_ITEM I ")
            .append("on       D.MD_BRAND = I.MM_BRAND ")
            .append("and      D.MD_STORE = I.MM_STORE ")
            .append("and      D.MD_CODE = I.MM_CODE ")
            .append("and      I.MM_OPTDIV = '1' ")
            .append("and      I.MM_USEYN = 'Y' ")
            .append("and      I.MM_LNM = '직원호출' ")
            .append("where    H.MH_BRAND = '${SharedPrefUtil.getBrand(pref)}' ")
            .append("and      H.MH_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .append("and      H.MH_NAME = '직원호출' ")
            .append("order by D.MD_SEQN ")
            .toString()
    }

    /**
     * Lists the component rows of set menus from MST_SETMENU in MS_SERNO order. Each row is joined
     * to its in-use MST_ITEM with a non-NULL MM_LNM. MS_SERNO is returned twice, as MS_SERNO and
     * as MS_SET. The translated name is emitted twice with the same values, as MS_SETNM* and as
     * ML_LNM*. Each takes the group-'1' translation unless it is NULL or empty, and MM_LNM
     * otherwise. MM_EXT1 and MM_EXT2 are renamed MM_REQUIREYN and MM_QTYCONTROLYN, defaulting to
     * 'N'. NULL tax division, discount division, discount rate and image become '1', '', '0' and
     * ''.
     */
    fun getUnionSetMenuList(pref: SharedPreferences, menucode:String): String{
        // SI_SOLDOUT is the literal 'N'; no sold-out table is read here.
        return StringBuffer()
            .append("select   MS_BRAND ")
            .append(",        MS_STORE ")
            .append(",        MS_MENUCODE ")
            .append(",        MS_ITEMCODE ")
            .append(",        MS_SERNO ")
            .append(",        MS_SERNO as MS_SET ")
            .append(",        MS_SETCNT ")
            .append(",        MS_PRICE ")
            .append(",        MS_QTY ")
            .append(",        MM_CODE ")
            .append(",        MM_LNM ")
            .append(",        MM_SCOST ")
            .append(",        MM_OPTDIV as MS_OPTDIV ")
            .append(",        IFNULL(MM_PURCD, '') as MS_PURCD ")
            .append(",        IFNULL(MM_IMG1, '') AS MM_IMG1 ")
            .append(",        'N' as SI_SOLDOUT ")
            .append(",        IFNULL(MM_LNM, '') as MS_SETNM ")
            .append(",        IFNULL(CASE WHEN A1.ML_KOR IS NULL OR A1.ML_KOR = '' THEN MM_LNM ELSE A1.ML_KOR END, IFNULL(MM_LNM, '')) as MS_SETNMKOR ")
            .append(",        IFNULL(CASE WHEN A1.ML_JPN IS NULL OR A1.ML_JPN = '' THEN MM_LNM ELSE A1.ML_JPN END, IFNULL(MM_LNM, '')) as MS_SETNMJPN ")
            .append(",        IFNULL(CASE WHEN A1.ML_CHN IS NULL OR A1.ML_CHN = '' THEN MM_LNM ELSE A1.ML_CHN END, IFNULL(MM_LNM, '')) as MS_SETNMCHN ")
            .append(",        IFNULL(CASE WHEN A1.ML_ENG IS NULL OR A1.ML_ENG = '' THEN MM_LNM ELSE A1.ML_ENG END, IFNULL(MM_LNM, '')) as MS_SETNMENG ")
            .append(",        IFNULL(CASE WHEN A1.ML_VNM IS NULL OR A1.ML_VNM = '' THEN MM_LNM ELSE A1.ML_VNM END, IFNULL(MM_LNM, '')) as MS_SETNMVNM ")
            .append(",        IFNULL(CASE WHEN A1.ML_KOR IS NULL OR A1.ML_KOR = '' THEN MM_LNM ELSE A1.ML_KOR END, IFNULL(MM_LNM, '')) as ML_LNMKOR ")
            .append(",        IFNULL(CASE WHEN A1.ML_JPN IS NULL OR A1.ML_JPN = '' THEN MM_LNM ELSE A1.ML_JPN END, IFNULL(MM_LNM, '')) as ML_LNMJPN ")
            .append(",        IFNULL(CASE WHEN A1.ML_CHN IS NULL OR A1.ML_CHN = '' THEN MM_LNM ELSE A1.ML_CHN END, IFNULL(MM_LNM, '')) as ML_LNMCHN ")
            .append(",        IFNULL(CASE WHEN A1.ML_ENG IS NULL OR A1.ML_ENG = '' THEN MM_LNM ELSE A1.ML_ENG END, IFNULL(MM_LNM, '')) as ML_LNMENG ")
            .append(",        IFNULL(CASE WHEN A1.ML_VNM IS NULL OR A1.ML_VNM = '' THEN MM_LNM ELSE A1.ML_VNM END, IFNULL(MM_LNM, '')) as ML_LNMVNM ")
            .append(",        IFNULL(MM_CHECKYN, 'N') as MM_CHECKYN ")
            .append(",        IFNULL(MM_THEME, '1') as MM_THEME ")
            .append(",        IFNULL(MM_SPICY, 0) as MM_SPICY ")
            .append(",        IFNULL(MM_EXT1, 'N') as MM_REQUIREYN ")
            .append(",        IFNULL(MM_EXT2, 'N') as MM_QTYCONTROLYN ")
            .append(",        IFNULL(MM_TAXDIV, '1') as MM_TAXDIV ")
            .append(",        IFNULL(MM_DCDIV, '') as MM_DCDIV ")
            .append(",        IFNULL(MM_DCRATE, '0') as MM_DCRATE ")
            .append("from     MST_SETMENU ")
            .append("join     MST_ITEM ")
            .append("on       MS_BRAND = MM_BRAND ")
            .append("and      MS_STORE = MM_STORE ")
            .append("and      MS_ITEMCODE = MM_CODE ")
            .append("and      MM_LNM IS NOT NULL ")
            .append("and      MM_USEYN = 'Y' ")
            .append("left join MST_ITEMGROUPLANG a1 ")
            .append("on       a1.ML_BRAND  = MM_BRAND ")
            .append("and      a1.ML_STORE  = MM_STORE ")
            .append("and      a1.ML_ITEMCD = MM_CODE ")
            .append("and      a1.ML_GRPDIV = '1' ")
            .append("and      a1.ML_USEYN = 'Y' ")
            .append("where    MS_BRAND = '${SharedPrefUtil.getBrand(pref)}'  ")
            .append("and      MS_STORE = '${SharedPrefUtil.getStore(pref)}'  ")
            .apply {
                // An empty menucode drops the MS_MENUCODE filter and returns the components of
                // every set menu of the store. They are still ordered only by MS_SERNO, so menus A
                // and B, each with serials 1 and 2, come out as serial-1 rows of both, then
                // serial-2 rows of both.
                if(menucode.length > 0){
                    append("and      MS_MENUCODE = ${DatabaseUtils.sqlEscapeString(menucode)} ")
                }
            }
            .append("and      MS_USEYN = 'Y' ")
            .append("order by MS_SERNO ")
            .toString()
    }

    /**
     * Has the same shape as getUnionSetMenuList but reads MST_CHOICEMENU, with the same join,
     * filters, defaults and MS_SERNO order. It returns the ML_LNM* name columns but not the
     * MS_SETNM* ones.
     */
    fun getUnionChoiceMenuList(pref: SharedPreferences, menucode: String) : String {
        // MM_SCOST is the item's own price, while MS_PRICE comes from the choice row; both are
        // returned side by side.
        return StringBuffer()
            .append("select   MS_BRAND ")
            .append(",        MS_STORE ")
            .append(",        MS_MENUCODE ")
            .append(",        MS_ITEMCODE ")
            .append(",        MS_SERNO ")
            .append(",        MS_SERNO as MS_SET ")
            .append(",        MS_SETCNT ")
            .append(",        MS_PRICE ")
            .append(",        MS_QTY ")
            .append(",        MM_CODE ")
            .append(",        MM_LNM ")
            .append(",        IFNULL(CASE WHEN A1.ML_KOR IS NULL OR A1.ML_KOR = '' THEN MM_LNM ELSE A1.ML_KOR END, IFNULL(MM_LNM, '')) as ML_LNMKOR ")
            .append(",        IFNULL(CASE WHEN A1.ML_JPN IS NULL OR A1.ML_JPN = '' THEN MM_LNM ELSE A1.ML_JPN END, IFNULL(MM_LNM, '')) as ML_LNMJPN ")
            .append(",        IFNULL(CASE WHEN A1.ML_CHN IS NULL OR A1.ML_CHN = '' THEN MM_LNM ELSE A1.ML_CHN END, IFNULL(MM_LNM, '')) as ML_LNMCHN ")
            .append(",        IFNULL(CASE WHEN A1.ML_ENG IS NULL OR A1.ML_ENG = '' THEN MM_LNM ELSE A1.ML_ENG END, IFNULL(MM_LNM, '')) as ML_LNMENG ")
            .append(",        IFNULL(CASE WHEN A1.ML_VNM IS NULL OR A1.ML_VNM = '' THEN MM_LNM ELSE A1.ML_VNM END, IFNULL(MM_LNM, '')) as ML_LNMVNM ")
            .append(",        MM_SCOST ")
            .append(",        MM_OPTDIV as MS_OPTDIV ")
            .append(",        IFNULL(MM_PURCD, '') as MS_PURCD ")
            .append(",        IFNULL(MM_IMG1, '') AS MM_IMG1 ")
            .append(",        'N' as SI_SOLDOUT ")
            .append(",        IFNULL(MM_CHECKYN, 'N') as MM_CHECKYN ")
            .append(",        IFNULL(MM_THEME, '1') as MM_THEME ")
            .append(",        IFNULL(MM_SPICY, 0) as MM_SPICY ")
            .append(",        IFNULL(MM_EXT1, 'N') as MM_REQUIREYN ")
            .append(",        IFNULL(MM_EXT2, 'N') as MM_QTYCONTROLYN ")
            .append(",        IFNULL(MM_TAXDIV, '1') as MM_TAXDIV ")
            .append(",        IFNULL(MM_DCDIV, '') as MM_DCDIV ")
            .append(",        IFNULL(MM_DCRATE, '0') as MM_DCRATE ")
            .append("from     MST_CHOICEMENU ")
            .append("join     MST_ITEM ")
            .append("on       MS_BRAND = MM_BRAND ")
            .append("and      MS_STORE = MM_STORE ")
            .append("and      MS_ITEMCODE = MM_CODE ")
            .append("and      MM_LNM IS NOT NULL ")
            .append("and      MM_USEYN = 'Y' ")
            .append("left join MST_ITEMGROUPLANG a1 ")
            .append("on       a1.ML_BRAND  = MM_BRAND ")
            .append("and      a1.ML_STORE  = MM_STORE ")
            .append("and      a1.ML_ITEMCD = MM_CODE ")
            .append("and      a1.ML_GRPDIV = '1' ")
            .append("and      a1.ML_USEYN = 'Y' ")
            .append("where    MS_BRAND = '${SharedPrefUtil.getBrand(pref)}'  ")
            .append("and      MS_STORE = '${SharedPrefUtil.getStore(pref)}'  ")
            .apply {
                // With menucode empty, the choices of every menu in the store come back together,
                // interleaved by MS_SERNO.
                if(menucode.length > 0){
                    append("and      MS_MENUCODE = ${DatabaseUtils.sqlEscapeString(menucode)} ")
                }
            }
            .append("and      MS_USEYN = 'Y' ")
            .append("order by MS_SERNO ")
            .toString()
    }

    /**
     * Builds set-menu rows from the SCD_SDSGR group table and its SCD_SDSCL classes, one row per
     * in-use class of an in-use group. Columns are renamed to the names getUnionSetMenuList
     * returns: the group code becomes MS_MENUCODE, the class code MS_ITEMCODE, the class order
     * both MS_SERNO and MS_SET, and SDS_MAX_QTY MS_SETCNT. Fields with no source here are
     * literals: price '0', quantity '1', empty item code, purchase code and image, SI_SOLDOUT 'N',
     * theme '1', tax division '1' and discount rate '0'.
     */
    fun getOkposSetMenuList(pref: SharedPreferences, menucode: String): String {
        return StringBuffer()
            .append("select   A.SCD_BRAND as MS_BRAND ")
            .append(",        A.SCD_STORE as MS_STORE ")
            .append(",        A.SDS_GRP_CD as MS_MENUCODE ")
            .append(",        B.SDS_CLS_CD as MS_ITEMCODE ")
            .append(",        B.SDS_ORDER_SEQ as MS_SERNO ")
            .append(",        B.SDS_ORDER_SEQ as MS_SET ")
            .append(",        B.SDS_MAX_QTY as MS_SETCNT ")
            .append(",        '0' as MS_PRICE ")
            .append(",        '1' as MS_QTY ")
            .append(",        '' as MM_CODE ")
            .append(",        B.SDS_CLS_NM as MM_LNM ")
            .append(",        '' as MS_PURCD ")
            .append(",        '' AS MM_IMG1 ")
            .append(",        'N' as SI_SOLDOUT ")
            .append(",        IFNULL(B.SDS_CLS_NM, '') as MS_SETNM ")
            .append(",        'N' as MM_CHECKYN ")
            .append(",        '1' as MM_THEME ")
            .append(",        'N' as MM_REQUIREYN ")
            .append(",        'N' as MM_QTYCONTROLYN ")
            .append(",        '1' as MM_TAXDIV ")
            .append(",        '' as MM_DCDIV ")
            .append(",        '0' as MM_DCRATE ")
            .append("from     SCD_SDSGR A ")
            .append("join     SCD_SDSCL B ")
            .append("on       A.SCD_BRAND = B.SCD_BRAND ")
            .append("and      A.SCD_STORE = B.SCD_STORE ")
            .append("and      A.SDS_GRP_CD = B.SDS_GRP_CD ")
            .append("and      B.USE_YN = 'Y' ")
            .append("where    A.SCD_BRAND = '${SharedPrefUtil.getBrand(pref)}'  ")
            .append("and      A.SCD_STORE = '${SharedPrefUtil.getStore(pref)}'  ")
            .apply {
                // An empty menucode returns the classes of all in-use groups of the store, ordered
                // only by SDS_ORDER_SEQ.
                if (menucode.length > 0) {
                    append("and      A.SDS_GRP_CD = ${DatabaseUtils.sqlEscapeString(menucode)} ")
                }
            }
            .append("and      A.USE_YN = 'Y' ")
            .append("order by B.SDS_ORDER_SEQ ")
            .toString()
    }

    /**
     * Lists the choices under one class of one set group. The inner select Y finds the class row
     * for the given group and class codes, both always applied and escaped, under set-menu column
     * names. SCD_SDSCD then adds one row per in-use choice of that class, and MST_ITEM supplies
     * image and flags through the choice's PROD_CD. Both are left joins, so a class with no
     * choices still returns one row whose SIDE_CODE, MM_CODE, MM_LNM, MM_SCOST and MS_PRICE are
     * NULL. A choice with no in-use item gets the IFNULL defaults.
     */
    fun getOkposChoiceMenuList(pref: SharedPreferences, menucode:String, clscode:String): String {

        // The choice's SDS_PROD_UPRC is returned both as MM_SCOST and as MS_PRICE. The choice join
        // matches on brand, store and class code only, not on the group code. Rows sort by menu,
        // class and serial, then by SDS_CD, so the choices of one class come out in choice-code
        // order.
        return StringBuffer()
            .append("select   Y.* ")
            .append(",        '1' as MS_QTY ")
            .append(",        Z.SDS_CD as SIDE_CODE ")
            .append(",        Z.PROD_CD as MM_CODE ")
            .append(",        Z.SDS_NM as MM_LNM ")
            .append(",        Z.SDS_PROD_UPRC as MM_SCOST ")
            .append(",        IFNULL(M.MM_IMG1, '') AS MM_IMG1 ")
            .append(",        'N' as SI_SOLDOUT ")
            .append(",        IFNULL(M.MM_CHECKYN, 'N') as MM_CHECKYN ")
            .append(",        IFNULL(M.MM_THEME, '1') as MM_THEME ")
            .append(",        IFNULL(M.MM_EXT1, 'N') as MM_REQUIREYN ")
            .append(",        IFNULL(M.MM_EXT2, 'N') as MM_QTYCONTROLYN ")
            .append(",        IFNULL(M.MM_TAXDIV, '1') as MM_TAXDIV ")
            .append(",        IFNULL(M.MM_DCDIV, '') as MM_DCDIV ")
            .append(",        IFNULL(M.MM_DCRATE, '0') as MM_DCRATE ")
            .append(",        Z.SDS_PROD_UPRC as MS_PRICE ")
            .append("from     (")
            .append("    select   A.SCD_BRAND as MS_BRAND ")
            .append("    ,        A.SCD_STORE as MS_STORE ")
            .append("    ,        A.SDS_GRP_CD as MS_MENUCODE ")
            .append("    ,        IFNULL(B.SDS_CLS_NM, '') as MS_SETNM ")
            .append("    ,        B.SDS_CLS_CD as MS_ITEMCODE ")
            .append("    ,        B.SDS_ORDER_SEQ as MS_SERNO ")
            .append("    ,        B.SDS_ORDER_SEQ as MS_SET ")
            .append("    ,        B.SDS_MAX_QTY as MS_SETCNT ")
            .append("    from     SCD_SDSGR A ")
            .append("    join     SCD_SDSCL B ")
            .append("    on       A.SCD_BRAND = B.SCD_BRAND ")
            .append("    and      A.SCD_STORE = B.SCD_STORE ")
            .append("    and      A.SDS_GRP_CD = B.SDS_GRP_CD ")
            .append("    and      B.USE_YN = 'Y' ")
            .append("    where    A.SCD_BRAND = '${SharedPrefUtil.getBrand(pref)}' ")
            .append("    and      A.SCD_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .append("    and      A.USE_YN = 'Y' ")
            .append("    and      A.SDS_GRP_CD = ${DatabaseUtils.sqlEscapeString(menucode)} ")
            .append("    and      B.SDS_CLS_CD = ${DatabaseUtils.sqlEscapeString(clscode)} ")
            .append(") Y ")
            .append("left join    SCD_SDSCD Z ")
            .append("on       Y.MS_BRAND = Z.SCD_BRAND ")
            .append("and      Y.MS_STORE = Z.SCD_STORE ")
            .append("and      Y.MS_ITEMCODE = Z.SDS_CLS_CD ")
            .append("and      Z.USE_YN = 'Y' ")
            .append("left join    MST_ITEM M ")
            .append("on       Z.SCD_BRAND = M.MM_BRAND ")
            .append("and      Z.SCD_STORE = M.MM_STORE ")
            .append("and      Z.PROD_CD = M.MM_CODE ")
            .append("and      M.MM_USEYN = 'Y' ")
            .append("order by Y.MS_MENUCODE, Y.MS_ITEMCODE, Y.MS_SERNO, Z.SDS_CD ")
            .toString()
    }

    /**
     * Computes the next serial for today's VAN_UNIQUE rows of this store, returned in UNIQUENUM as
     * a six-digit string padded with zeros. The largest VU_SERIAL, with NULL serials counted as 0,
     * is cast to a number and incremented. '000000' is then prefixed and the last six characters
     * kept. Example: a maximum of 41 gives '000000' || 42 = '00000042', and SUBSTR(..., -6, 6)
     * yields '000042'. A maximum of 999999 gives 1000000, whose last six characters are '000000'.
     * With no rows for today, MAX is NULL, so UNIQUENUM is NULL.
     */
    fun getVenUnique(pref: SharedPreferences): String {
        // today comes from DateFormat.getSysdate with the yyyyMMdd pattern and is compared as text
        // with VU_DATE, so stored dates match only in that same eight-digit form.
        val today = DateFormat.getSysdate("yyyyMMdd")
        return StringBuffer()
            .append("select  SUBSTR('000000' || (MAX(CAST(IFNULL(VU_SERIAL,0) as decimal)) +1), -6, 6)  as UNIQUENUM  ")
            .append("from    VAN_UNIQUE ")
            .append("where   VU_BRAND = '${SharedPrefUtil.getBrand(pref)}'  ")
            .append("and     VU_STORE = '${SharedPrefUtil.getStore(pref)}'  ")
            .append("and     VU_DATE = '$today' ")
            .toString()
    }

    /**
     * Lists the store's non-cash LOG_CARD entries for one business date, newest approval first by
     * LC_APPRDT, then LC_APPRTM. LC_BIZNO comes back as '' when NULL.
     */
    fun getReceiptList(pref: SharedPreferences, opendate: String = ""): String{
        val today = DateFormat.getSysdate("yyyyMMdd")
        // An empty opendate selects today. Any other value is escaped and used as the date text,
        // so it must have the same form as LC_DATE; today's value is yyyyMMdd.
        val bdate = if(opendate.length > 0) opendate else today
        // LC_PAYTYPE != 'CASH' also drops rows whose LC_PAYTYPE is NULL, because a comparison with
        // NULL is never true in SQL.
        return StringBuffer()
            .append("select   LC_UNIQUE, LC_DATE, LC_BILL, LC_SALEDIV, LC_TID, LC_APPRNO, LC_APPRDT, LC_APPRTM, LC_CARDNO, LC_APPRAMT, LC_ISSUER, LC_ITEMNM, LC_ITEMDETAIL, LC_ALLOT, IFNULL(LC_BIZNO, '') as LC_BIZNO ")
            .append("from     LOG_CARD ")
            .append("where    LC_BRAND = '${SharedPrefUtil.getBrand(pref)}' ")
            .append("and      LC_STORE = '${SharedPrefUtil.getStore(pref)}'  ")
            .append("and      LC_DATE = ${DatabaseUtils.sqlEscapeString(bdate)} ")
            .append("and      LC_PAYTYPE != 'CASH' ")
            .append("ORDER BY LC_APPRDT DESC, LC_APPRTM DESC ")
            .toString()
    }


    /**
     * Returns every column of the store's in-use MST_ORDERTIME rows of the given type. The type
     * string is escaped and matched exactly.
     */
    fun getUnionTimeUsageList(pref: SharedPreferences, timeType: String):String{
        return StringBuffer()
            .append("select   * ")
            .append("from     MST_ORDERTIME ")
            .append("where    MO_BRAND = '${SharedPrefUtil.getBrand(pref)}' ")
            .append("and      MO_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .append("and      MO_TYPE = ${DatabaseUtils.sqlEscapeString(timeType)} ")
            .append("and      MO_USEYN = 'Y' ")
            .toString()

    }

    /**
     * Lists the store's MST_ORDERMANAGE rows of one type, each joined to its in-use item.
     * Translated names fall back to MM_LNM when NULL or empty. MO_QTY is returned both as MO_QTY
     * and as QTY, and ITEMQTY defaults to '0'. There is no MO_ORDERYN, MO_ITEMQTY or MM_OPTDIV
     * filter, unlike getUnionFirstConditionList, so every rule of that type with an in-use item
     * appears. No ORDER BY is given.
     */
    fun getUnionFirstOrderList(pref: SharedPreferences, type:String): String{
        // A NULL MO_ORDERYN becomes 'C', the same default getItemList uses for its MO_*_ORDERYN
        // columns.
        return StringBuffer()
            .append("select   MM_CODE ")
            .append(",        MM_LNM ")
            .append(",        MO_QTY ")
            .append(",        MO_QTY AS QTY ")
            .append(",        IFNULL(MO_ITEMQTY, '0') AS ITEMQTY")
            .append(",        IFNULL(CASE WHEN A1.ML_KOR IS NULL OR A1.ML_KOR = '' THEN MM_LNM ELSE A1.ML_KOR END, MM_LNM) as ML_LNMKOR ")
            .append(",        IFNULL(CASE WHEN A1.ML_JPN IS NULL OR A1.ML_JPN = '' THEN MM_LNM ELSE A1.ML_JPN END, MM_LNM) as ML_LNMJPN ")
            .append(",        IFNULL(CASE WHEN A1.ML_CHN IS NULL OR A1.ML_CHN = '' THEN MM_LNM ELSE A1.ML_CHN END, MM_LNM) as ML_LNMCHN ")
            .append(",        IFNULL(CASE WHEN A1.ML_ENG IS NULL OR A1.ML_ENG = '' THEN MM_LNM ELSE A1.ML_ENG END, MM_LNM) as ML_LNMENG ")
            .append(",        IFNULL(CASE WHEN A1.ML_VNM IS NULL OR A1.ML_VNM = '' THEN MM_LNM ELSE A1.ML_VNM END, MM_LNM) as ML_LNMVNM ")
            .append(",        IFNULL(MO_TYPE, 'N') as MO_TYPE ")
            .append(",        IFNULL(MO_ORDERYN, 'C') as MO_ORDERYN ")
            .append("from     MST_ORDERMANAGE ")
            .append("join     MST_ITEM ")
            .append("on       MO_BRAND = MM_BRAND ")
            .append("and      MO_STORE = MM_STORE ")
            .append("and      MO_CODE = MM_CODE ")
            .append("and      MM_USEYN = 'Y' ")
            .append("left join MST_ITEMGROUPLANG A1 ")
            .append("on       A1.ML_BRAND  = MO_BRAND ")
            .append("and      A1.ML_STORE  = MO_STORE ")
            .append("and      A1.ML_ITEMCD = MO_CODE ")
            .append("and      A1.ML_GRPDIV = '1' ")
            .append("and      A1.ML_USEYN = 'Y' ")
            .append("where    MO_BRAND = '${SharedPrefUtil.getBrand(pref)}' ")
            .append("and      MO_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .append("and      MO_TYPE = ${DatabaseUtils.sqlEscapeString(type)} ")
            .toString()
    }

    /**
     * Lists the items that have an active type-'I' rule. MO_ORDERYN must be 'Y' and MO_ITEMQTY
     * above 0, and the item must be in use with MM_OPTDIV '3' or '4'. Example: an 'I' row with
     * MO_ITEMQTY 0, or one whose item has MM_OPTDIV '1', is left out. Each row holds the code,
     * name, ITEMQTY and five translated names that fall back to MM_LNM.
     */
    fun getUnionOrderConditionList(pref: SharedPreferences) : String {
        return StringBuffer()
            .append("select   MM_CODE ")
            .append(",        MM_LNM ")
            .append(",        IFNULL(MO_ITEMQTY, '0') AS ITEMQTY")
            .append(",        IFNULL(CASE WHEN A1.ML_KOR IS NULL OR A1.ML_KOR = '' THEN MM_LNM ELSE A1.ML_KOR END, MM_LNM) as ML_LNMKOR ")
            .append(",        IFNULL(CASE WHEN A1.ML_JPN IS NULL OR A1.ML_JPN = '' THEN MM_LNM ELSE A1.ML_JPN END, MM_LNM) as ML_LNMJPN ")
            .append(",        IFNULL(CASE WHEN A1.ML_CHN IS NULL OR A1.ML_CHN = '' THEN MM_LNM ELSE A1.ML_CHN END, MM_LNM) as ML_LNMCHN ")
            .append(",        IFNULL(CASE WHEN A1.ML_ENG IS NULL OR A1.ML_ENG = '' THEN MM_LNM ELSE A1.ML_ENG END, MM_LNM) as ML_LNMENG ")
            .append(",        IFNULL(CASE WHEN A1.ML_VNM IS NULL OR A1.ML_VNM = '' THEN MM_LNM ELSE A1.ML_VNM END, MM_LNM) as ML_LNMVNM ")
            .append("from     MST_ORDERMANAGE ")
            .append("join     MST_ITEM ")
            .append("on       MO_BRAND = MM_BRAND ")
            .append("and      MO_STORE = MM_STORE ")
            .append("and      MO_CODE = MM_CODE ")
            .append("and      MM_USEYN = 'Y' ")
            .append("and      MM_OPTDIV IN ('3', '4') ")
            .append("left join MST_ITEMGROUPLANG A1 ")
            .append("on       A1.ML_BRAND  = MO_BRAND ")
            .append("and      A1.ML_STORE  = MO_STORE ")
            .append("and      A1.ML_ITEMCD = MO_CODE ")
            .append("and      A1.ML_GRPDIV = '1' ")
            .append("and      A1.ML_USEYN = 'Y' ")
            .append("where    MO_BRAND = '${SharedPrefUtil.getBrand(pref)}' ")
            .append("and      MO_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .append("and      MO_ORDERYN = 'Y' ")
            .append("and      MO_TYPE IN ('I') ")
            .append("and      MO_ITEMQTY > 0 ")
            .toString()
    }

    /**
     * The same query as getUnionOrderConditionList, except that the rule type is a parameter
     * defaulting to 'F'. The value is escaped and placed as the only member of the IN list, so
     * getUnionFirstConditionList(pref, "I") yields the same rows as
     * getUnionOrderConditionList(pref). A string such as "F,I" becomes the single literal 'F,I',
     * not two types.
     */
    fun getUnionFirstConditionList(pref: SharedPreferences, type:String = "F"):String{
        return StringBuffer()
            .append("select   MM_CODE ")
            .append(",        MM_LNM ")
            .append(",        IFNULL(MO_ITEMQTY, '0') AS ITEMQTY")
            .append(",        IFNULL(CASE WHEN A1.ML_KOR IS NULL OR A1.ML_KOR = '' THEN MM_LNM ELSE A1.ML_KOR END, MM_LNM) as ML_LNMKOR ")
            .append(",        IFNULL(CASE WHEN A1.ML_JPN IS NULL OR A1.ML_JPN = '' THEN MM_LNM ELSE A1.ML_JPN END, MM_LNM) as ML_LNMJPN ")
            .append(",        IFNULL(CASE WHEN A1.ML_CHN IS NULL OR A1.ML_CHN = '' THEN MM_LNM ELSE A1.ML_CHN END, MM_LNM) as ML_LNMCHN ")
            .append(",        IFNULL(CASE WHEN A1.ML_ENG IS NULL OR A1.ML_ENG = '' THEN MM_LNM ELSE A1.ML_ENG END, MM_LNM) as ML_LNMENG ")
            .append(",        IFNULL(CASE WHEN A1.ML_VNM IS NULL OR A1.ML_VNM = '' THEN MM_LNM ELSE A1.ML_VNM END, MM_LNM) as ML_LNMVNM ")
            .append("from     MST_ORDERMANAGE ")
            .append("join     MST_ITEM ")
            .append("on       MO_BRAND = MM_BRAND ")
            .append("and      MO_STORE = MM_STORE ")
            .append("and      MO_CODE = MM_CODE ")
            .append("and      MM_USEYN = 'Y' ")
            .append("and      MM_OPTDIV IN ('3', '4') ")
            .append("left join MST_ITEMGROUPLANG A1 ")
            .append("on       A1.ML_BRAND  = MO_BRAND ")
            .append("and      A1.ML_STORE  = MO_STORE ")
            .append("and      A1.ML_ITEMCD = MO_CODE ")
            .append("and      A1.ML_GRPDIV = '1' ")
            .append("and      A1.ML_USEYN = 'Y' ")
            .append("where    MO_BRAND = '${SharedPrefUtil.getBrand(pref)}' ")
            .append("and      MO_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .append("and      MO_ORDERYN = 'Y' ")
            .append("and      MO_TYPE IN (${DatabaseUtils.sqlEscapeString(type)}) ")
            .append("and      MO_ITEMQTY > 0 ")
            .toString()
    }

    /**
     * Returns up to three of today's LOG_CARD bills with LC_SALEDIV '1' whose LC_UPDT falls within
     * the last 30 minutes of local time, oldest first. The inner query groups by LC_BILL so each
     * bill yields one row, sorts those newest first and keeps three; the outer query re-sorts them
     * by LC_UPDT ascending. For each bill, the bare columns come from whichever row of the group
     * SQLite picks.
     */
    fun getPrepaymentDetails(pref: SharedPreferences):String{
        // today is compared as text with LC_DATE, so it must have the same yyyyMMdd form as the
        // stored dates.
        val today = DateFormat.getSysdate("yyyyMMdd")
        // LC_UPDT is read as 14 digits, yyyyMMddHHmmss, and rebuilt as 'yyyy-MM-dd HH:mm:ss' for
        // SQLite datetime(). substr with start 0 and length 5 returns the first four characters,
        // because position 0 lies before the string. The cutoff datetime('now','localtime','-30
        // minutes') is also local time, so both sides are compared in the same zone.
        return StringBuffer()
            .append("select   z.* ")
            .append("from     ( ")
            .append("select   * ")
            .append("from     LOG_CARD ")
            .append("where    LC_BRAND = '${SharedPrefUtil.getBrand(pref)}' ")
            .append("and      LC_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .append("and      LC_SALEDIV = '1' ")
            .append("and      LC_DATE = '${today}' ")
            .append("and      (datetime(substr(lc_updt, 0, 5) || '-' || substr(lc_updt, 5, 2) || '-' || substr(lc_updt, 7, 2) || ' ' || substr(lc_updt, 9, 2) || ':' || substr(lc_updt, 11, 2) || ':' || substr(lc_updt, 13, 2))) >= datetime('now','localtime','-30 minutes') ")
            .append("group by lc_bill ")
            .append("order by lc_updt desc ")
            .append("limit 3 ")
            .append(") z ")
            .append("order by z.lc_updt ")
            .toString()
    }


    /**
     * Looks up one in-use item by exact code, returning its price MM_SCOST, MM_TAXDIV and QTY
     * fixed at '0'. Names are translated from group '1' and fall back to MM_LNM when the
     * translation is NULL or empty. An unknown code gives no row.
     */
    fun getTableSettingItemByCode(pref: SharedPreferences, code:String) : String{
        return StringBuffer()
            .append("select   MM_CODE ")
            .append(",        MM_LNM ")
            .append(",        IFNULL(CASE WHEN A1.ML_KOR IS NULL OR A1.ML_KOR = '' THEN MM_LNM ELSE A1.ML_KOR END, MM_LNM) as ML_LNMKOR ")
            .append(",        IFNULL(CASE WHEN A1.ML_JPN IS NULL OR A1.ML_JPN = '' THEN MM_LNM ELSE A1.ML_JPN END, MM_LNM) as ML_LNMJPN ")
            .append(",        IFNULL(CASE WHEN A1.ML_CHN IS NULL OR A1.ML_CHN = '' THEN MM_LNM ELSE A1.ML_CHN END, MM_LNM) as ML_LNMCHN ")
            .append(",        IFNULL(CASE WHEN A1.ML_ENG IS NULL OR A1.ML_ENG = '' THEN MM_LNM ELSE A1.ML_ENG END, MM_LNM) as ML_LNMENG ")
            .append(",        IFNULL(CASE WHEN A1.ML_VNM IS NULL OR A1.ML_VNM = '' THEN MM_LNM ELSE A1.ML_VNM END, MM_LNM) as ML_LNMVNM ")
            .append(",        MM_SCOST ")
            .append(",        '0' AS QTY ")
            .append(",        MM_TAXDIV ")
            .append("from     MST_ITEM ")
            .append("left join MST_ITEMGROUPLANG A1 ")
            .append("on       A1.ML_BRAND  = MM_BRAND ")
            .append("and      A1.ML_STORE  = MM_STORE ")
            .append("and      A1.ML_ITEMCD = MM_CODE ")
            .append("and      A1.ML_GRPDIV = '1' ")
            .append("and      A1.ML_USEYN = 'Y' ")
            .append("where    MM_USEYN = 'Y' ")
            .append("and      MM_BRAND = '${SharedPrefUtil.getBrand(pref)}' ")
            .append("and      MM_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .append("and      MM_CODE = ${DatabaseUtils.sqlEscapeString(code)} ")
            .toString()
    }


    /**
     * Lists the store's type-'T' MST_ORDERMANAGE rules with their in-use items. QTY is fixed at
     * '0', and ITEMQTY comes from the rule, defaulting to '0'. Names are translated as in the
     * other item queries. No MO_ORDERYN or MO_ITEMQTY filter is applied, and no ORDER BY is given.
     */
    fun getTableSettingItemList(pref: SharedPreferences):String{
        return StringBuffer()
            .append("select   MM_CODE ")
            .append(",        MM_LNM ")
            .append(",        '0' as QTY ")
            .append(",        IFNULL(MO_ITEMQTY, '0') AS ITEMQTY")
            .append(",        IFNULL(CASE WHEN A1.ML_KOR IS NULL OR A1.ML_KOR = '' THEN MM_LNM ELSE A1.ML_KOR END, MM_LNM) as ML_LNMKOR ")
            .append(",        IFNULL(CASE WHEN A1.ML_JPN IS NULL OR A1.ML_JPN = '' THEN MM_LNM ELSE A1.ML_JPN END, MM_LNM) as ML_LNMJPN ")
            .append(",        IFNULL(CASE WHEN A1.ML_CHN IS NULL OR A1.ML_CHN = '' THEN MM_LNM ELSE A1.ML_CHN END, MM_LNM) as ML_LNMCHN ")
            .append(",        IFNULL(CASE WHEN A1.ML_ENG IS NULL OR A1.ML_ENG = '' THEN MM_LNM ELSE A1.ML_ENG END, MM_LNM) as ML_LNMENG ")
            .append(",        IFNULL(CASE WHEN A1.ML_VNM IS NULL OR A1.ML_VNM = '' THEN MM_LNM ELSE A1.ML_VNM END, MM_LNM) as ML_LNMVNM ")
            .append(",        MM_TAXDIV ")
            .append("from     MST_ORDERMANAGE ")
            .append("join     MST_ITEM ")
            .append("on       MO_BRAND = MM_BRAND ")
            .append("and      MO_STORE = MM_STORE ")
            .append("and      MO_CODE = MM_CODE ")
            .append("and      MM_USEYN = 'Y' ")
            .append("left join MST_ITEMGROUPLANG A1 ")
            .append("on       A1.ML_BRAND  = MO_BRAND ")
            .append("and      A1.ML_STORE  = MO_STORE ")
            .append("and      A1.ML_ITEMCD = MO_CODE ")
            .append("and      A1.ML_GRPDIV = '1' ")
            .append("and      A1.ML_USEYN = 'Y' ")
            .append("where    MO_BRAND = '${SharedPrefUtil.getBrand(pref)}' ")
            .append("and      MO_STORE = '${SharedPrefUtil.getStore(pref)}' ")
            .append("and      MO_TYPE = 'T' ")
            .toString()
    }

}
