/*
 * Builds point-API URLs by choosing a path suffix from div and appending it to a base URL, which a
 * system property can override.
 */
package com.dalrevex.smartdawoom.util.dodo

object DodopointUtil {
    const val DODO_API_URL = "https://point-api-v1.dodopoint.com/"

    /**
     * If identifier is null, the templates insert "null". For example, div "CUSTOMERS" with uuid
     * "u1" and identifier "010" gives base + "v2/u1/customers/010/".
     */
    fun getDodoApiUrl(div: String, uuid: String, identifier: String? = "") = buildString {
        val suffix = when (div) {
            "AGREEMENT_TERMS" -> "v2/$uuid/agreement_terms"
            "CLAIM_POLICY" -> "v2/$uuid/claim_policy"
            "CUSTOMERS" -> "v2/$uuid/customers/$identifier/"
            "PURCHASES" -> "v2/$uuid/customers/$identifier/purchases/"
            "PURCHASES_CANCEL" -> "v2/$uuid/purchases/$identifier/"
            "REDEEMS" -> "v2/$uuid/customers/$identifier/redeems/"
            "REDEEMS_CANCEL" -> "v2/$uuid/redeems/$identifier/"
            // identifier already holds the full path for this case
            "REDEEMS_FINISH" -> identifier.toString()
            else -> ""
        }

        // The suffixes have no leading slash, so an override base must end with one. An unknown
        // div returns the bare base.
        append(System.getProperty("dodo.api.url") ?: DODO_API_URL)

        append(suffix)
    }
}
