/*
 * Keeps fixed, ordered lists of table and file names, plus per-table column naming rules, for the
 * database layer. The getNext* methods step through those lists, so a caller can move from one
 * name to the next until an empty result comes back. getStartStr supplies a per-table prefix that
 * getExtraArrayList joins with the audit suffixes, and getTableExtra picks which suffixes apply to
 * each table. deleteMissingColumns strips values from SaveVO rows using the column lists held in
 * mastTableColumns, so that map must be filled before it can prune anything.
 */
package com.dalrevex.common.manager.db

object TableInfo {

    //Mast Tables string
    val mastTables = arrayOf<String>("MST_CONFIG",
            "MST_ITEM",
            "MST_ITEMOPTION",
            "MST_ITEMSET",
            "MST_ITEMGROUPLANG",
            "MST_STORE",
            "MST_TABLE",
            "MST_FLATH",
            "MST_FLATD",

            "SHOP_ITEM"
    )
    //Mast Tables string
    val mastTablesUnion = arrayOf<String>(
            "TABLE",
            "CLASS",
            "ITEM",
            "IMAGE",
            "SOLDOUT",
            "USE",
            "DESCRIPTION",
            "LANGUAGE",
            "TIME",
            "REQUIRED")
    //Mast Tables string
    val mastTablesOkpos = arrayOf<String>(
            "SCD_TABLE.json",
            "SCD_PRODM.json",
            "SCD_TUCLS.json",
            "SCD_TUKEY.json",
            "TableStatus.json",
            "SCD_SDACL.json",
            "SCD_SDACD.json",
            "SCD_SDSGR.json",
            "SCD_SDSCL.json",
            "SCD_SDSCD.json"
    )

    /**
     * Suffixes joined to a table prefix by ub to form audit column names, e.g. MM + _ + INDT gives
     * MM_INDT.
     */
    val ub = "_"
    val eStr = ""
    val indt = "INDT"
    val inid = "INID"
    val updt = "UPDT"
    val upid = "UPID"
    /**
     * Known column names keyed by table name; deleteMissingColumns only acts on tables that have
     * an entry here.
     */
    val mastTableColumns = HashMap<String, List<String>>();

    /**
     * Drops, in place, each ContentValues key that is not among the known columns of its row's
     * table, and leaves rows whose table has no entry unchanged. For example, with columns [A, B]
     * and values {A, C}, C is removed.
     */
    fun deleteMissingColumns(dataList: ArrayList<SaveVO>){
        for(i_dl in dataList){
            if(mastTableColumns.containsKey(i_dl.tableName)) {
                val columns = mastTableColumns.get(i_dl.tableName) as ArrayList<String>
                // Keys not present in the known columns of the table
                val deleteColumns = ArrayList<String>()
                // Exact, case-sensitive comparison against every known column; a key survives on
                // its first match.
                for (i in i_dl.contentValues.keySet()) {
                    var isDelete = true
                    for (j in columns) {
                        if (i == j) {
                            isDelete = false;
                            break;
                        }
                    }
                    if (isDelete){
                        deleteColumns?.add(i)
                    }
                }

                // Removal waits until the scan ends, so the key set being iterated is not changed
                // inside the loop.
                for(i in deleteColumns){
                    i_dl.contentValues.remove(i)
                }
            }
        }
    }

    /**
     * Linear, exact-match search of mastTables; names known only to getStartStr, such as
     * MST_SETMENU, return false.
     */
    fun isMastTable(tableName: String): Boolean{
        var r = false
        for(i in mastTables!!.indices){
            if(mastTables!![i] == tableName){
                r = true
                break
            }
        }
        return r
    }

    /**
     * Same search over mastTablesUnion, whose entries carry no MST_ prefix.
     */
    fun isMastTableUnion(tableName: String): Boolean{
        var r = false
        for(i in mastTablesUnion!!.indices){
            if(mastTablesUnion!![i] == tableName){
                r = true
                break
            }
        }
        return r
    }

    /**
     * Returns the name after currTableName in the given array, or eStr when it is the last entry
     * or absent. With the default list, MST_FLATD gives SHOP_ITEM and SHOP_ITEM gives eStr.
     */
    fun getNextTable(currTableName: String, mastTables_: Array<String> = mastTables): String{
        var r = eStr
        for(i in mastTables_!!.indices){
            if(mastTables_!![i] == currTableName){
                if((i+1) < mastTables_!!.size){
                    r = mastTables_!![i+1]
                }
                break
            }
        }
        return r
    }

    /**
     * Same stepping over mastTablesUnion: TIME gives REQUIRED, and REQUIRED, being last, gives
     * eStr.
     */
    fun getNextTableUnion(currTableName: String, mastTables_: Array<String> = mastTablesUnion): String{
        var r = eStr
        for(i in mastTables_!!.indices){
            if(mastTables_!![i] == currTableName){
                if((i+1) < mastTables_!!.size){
                    r = mastTables_!![i+1]
                }
                break
            }
        }
        return r
    }


    /**
     * Same stepping over mastTablesOkpos, whose entries include the .json extension, so the lookup
     * must include it too: SCD_SDSCL.json gives SCD_SDSCD.json.
     */
    fun getNextTableOkpos(currTableName: String, mastTables_: Array<String> = mastTablesOkpos): String{
        var r = eStr
        for(i in mastTables_!!.indices){
            if(mastTables_!![i] == currTableName){
                if((i+1) < mastTables_!!.size){
                    r = mastTables_!![i+1]
                }
                break
            }
        }
        return r
    }
    /**
     * Maps a table name to its column prefix. Several tables share one: MS covers MST_SETMENU,
     * MST_ITEMSET, MST_FLATS, MST_CHOICEMENU and MST_STORE. An unlisted name yields an empty
     * string.
     */
    fun getStartStr(tableName: String): String{
        var r = "";
        when(tableName){
            "MST_FLATH" -> {
                r = "MH";
            }
            "MST_FLATD" -> {
                r = "MD";
            }
            "MST_CONFIG" -> {
                r = "MC";
            }
            "MST_ITEMOPTION" -> {
                r = "MO";
            }
            "MST_SETMENU" -> {
                r = "MS";
            }
            "MST_ITEMSET" -> {
                r = "MS";
            }
            "MST_ORDERTIME" -> {
                r = "MO";
            }
            "MST_ORDERMANAGE" -> {
                r = "MO";
            }
            "MST_FLATS" -> {
                r = "MS";
            }
            "MST_ITEMGROUPLANG" -> {
                r = "ML";
            }
            "MST_CHOICEMENU" -> {
                r = "MS";
            }
            "MST_ITEM" -> {
                r = "MM";
            }
            "MST_STORE" -> {
                r = "MS";
            }
            "MST_TABLE" -> {
                r = "TB";
            }
            "MST_ITEM_OKPOS" -> {
                r = "MM";
            }
            "SCD_SDACD" -> {
                r = "SCD";
            }
            "SCD_SDACL" -> {
                r = "SCD";
            }
            "SCD_SDSCD" -> {
                r = "SCD";
            }
            "SCD_SDSCL" -> {
                r = "SCD";
            }
            "SCD_SDSGR" -> {
                r = "SCD";
            }

            "SHOP_ITEM" -> {
                r = "SI";
            }
            else -> {
            }
        }
        return r
    }


    /**
     * Builds a prefix_suffix name for each non-empty suffix, in INDT, INID, UPDT, UPID order; for
     * MST_ITEM all four give MM_INDT, MM_INID, MM_UPDT and MM_UPID.
     */
    private fun getExtraArrayList(
        tableName: String,
        indt: String,
        inid: String,
        updt: String,
        upid: String,
    ): ArrayList<String> {
        val r = ArrayList<String>()
        if(indt.length > 0){r.add(getStartStr(tableName) + ub + indt)}
        if(inid.length > 0){r.add(getStartStr(tableName) + ub + inid)}
        if(updt.length > 0){r.add(getStartStr(tableName) + ub + updt)}
        if(upid.length > 0){r.add(getStartStr(tableName) + ub + upid)}
        return r;
    }


    /**
     * Returns the audit columns a table carries, and an empty list for unlisted tables. Every
     * listed table uses all four suffixes except MST_TABLE.
     */
    fun getTableExtra(tableName: String): ArrayList<String>{
        var r =ArrayList<String>()
        when(tableName){
            "MST_FLATH" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "MST_FLATD" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "MST_CONFIG" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "MST_ITEMOPTION" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "MST_SETMENU" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "MST_ITEMSET" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "MST_ORDERTIME" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "MST_ORDERMANAGE" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "MST_FLATS" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "MST_ITEMGROUPLANG" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "MST_CHOICEMENU" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "MST_ITEM" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "MST_STORE" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "MST_TABLE" -> {
                // Passing eStr for the insert suffixes fails the length check, so MST_TABLE gets
                // only TB_UPDT and TB_UPID.
                r = getExtraArrayList(tableName,eStr,eStr,updt,upid);
            }
            "MST_ITEM_OKPOS" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "SCD_SDACD" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "SCD_SDACL" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "SCD_SDSCD" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "SCD_SDSCL" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "SCD_SDSGR" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            "SHOP_ITEM" -> {
                r = getExtraArrayList(tableName,indt,inid,updt,upid);
            }
            else -> {
            }
        }
        return r;
    }






}
