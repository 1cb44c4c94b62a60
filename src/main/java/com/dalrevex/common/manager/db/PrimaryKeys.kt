/*
 * Maps a table name to the columns that form its key. It is reached through indexing syntax,
 * PrimaryKeys[name]. An unknown table name gives an empty array rather than null or an exception.
 */
package com.dalrevex.common.manager.db

object PrimaryKeys {

    operator fun get(str: String): Array<String> {
        // Matching is exact and case-sensitive, so "mst_item" falls to else. Each call builds a
        // new array, so changing a result does not affect later lookups. MST_ITEM and
        // MST_ITEM_OKPOS share the same key columns, as do MST_SETMENU and MST_CHOICEMENU.
        return when (str) {
            "MST_CONFIG" -> arrayOf("MC_BRAND", "MC_STORE", "MC_CODE")
            "MST_ITEM" -> arrayOf("MM_BRAND", "MM_STORE", "MM_CODE")
            "MST_ITEM_OKPOS" -> arrayOf("MM_BRAND", "MM_STORE", "MM_CODE")
            "SHOP_ITEM" -> arrayOf("SI_BRAND", "SI_STORE", "SI_CODE")
            "MST_CHOICEMENU" -> arrayOf("MS_BRAND", "MS_STORE", "MS_MENUCODE", "MS_ITEMCODE")
            "MST_ITEMOPTION" -> arrayOf("MO_BRAND", "MO_STORE", "MO_CODE", "MO_FLAG", "MO_SEQN")
            "MST_ITEMSET" -> arrayOf("MS_BRAND", "MS_STORE", "MS_ITEMCD", "MS_OPTCD")
            "MST_ITEMGROUPLANG" -> arrayOf("ML_BRAND", "ML_STORE", "ML_ITEMCD", "ML_GRPDIV", "ML_OPTDIV")
            "MST_SETMENU" -> arrayOf("MS_BRAND", "MS_STORE", "MS_MENUCODE", "MS_ITEMCODE")
            "MST_FLATH" -> arrayOf("MH_BRAND", "MH_STORE", "MH_CODE")
            "MST_FLATD" -> arrayOf("MD_BRAND", "MD_STORE", "MD_PCODE", "MD_SEQN", "MD_CODE")
            "MST_FLATS" -> arrayOf("MS_BRAND", "MS_STORE", "MS_PCODE", "MS_CODE")
            "MST_TABLE" -> arrayOf("TB_BRAND", "TB_STORE", "TB_FIDX", "TB_TIDX")
            "MST_STORE" -> arrayOf("MS_BRAND", "MS_STORE")
            "MST_ORDERTIME" -> arrayOf("MO_BRAND", "MO_STORE", "MO_TYPE", "MO_CODE")
            "MST_ORDERMANAGE" -> arrayOf("MO_BRAND", "MO_STORE", "MO_TYPE", "MO_CODE")

            "SCD_SDACD" -> arrayOf("SCD_BRAND", "SCD_STORE", "SDA_CD")
            "SCD_SDACL" -> arrayOf("SCD_BRAND", "SCD_STORE", "SDA_CLS_CD")
            "SCD_SDSCD" -> arrayOf("SCD_BRAND", "SCD_STORE", "SDS_CLS_CD", "SDS_CD")
            "SCD_SDSCL" -> arrayOf("SCD_BRAND", "SCD_STORE", "SDS_GRP_CD", "SDS_CLS_CD")
            "SCD_SDSGR" -> arrayOf("SCD_BRAND", "SCD_STORE", "SDS_GRP_CD")

            "VAN_UNIQUE" -> arrayOf("VU_BRAND", "VU_STORE", "VU_DATE")

            "LOG_CARD" -> arrayOf("LC_UNIQUE")

            else -> arrayOf()
        }
    }
}
