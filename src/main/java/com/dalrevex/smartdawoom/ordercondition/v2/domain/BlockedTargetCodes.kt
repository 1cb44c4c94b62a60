/*
 * Holds item and group code sets, plus two phase sets that default to empty so callers may omit
 * them.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.domain

data class BlockedTargetCodes(
    val itemCodes: Set<String>,
    val groupCodes: Set<String>,
    val phaseItemCodes: Set<String> = emptySet(),
    val phaseGroupCodes: Set<String> = emptySet(),
)
