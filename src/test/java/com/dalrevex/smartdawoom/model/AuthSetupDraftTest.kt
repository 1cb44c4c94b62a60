/*
 * Calls validationError on copies of one valid table-order draft, each with one field changed, and
 * expects the matching AuthSetupValidationError, or null when the draft is valid.
 */
package com.dalrevex.smartdawoom.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The Auth tab's checks before a save (table order, orderType 2). */
class AuthSetupDraftTest {
    /**
     * The baseline must be valid, so each test's error comes from the one field it changes.
     */
    private val chosen = AuthSetupDraft(orderType = 2, posType = 0, unionStoreCode = "1000000000001",
        floorIndex = 1, tableIndex = 2)

    @Test
    fun aStoreWithoutItsPosStoreCodeCannotBeSaved() {
        assertEquals(AuthSetupValidationError.UNION_STORE_CODE, chosen.copy(unionStoreCode = "").validationError())
    }

    @Test
    fun noTableChosenIsRefused() {
        assertEquals(AuthSetupValidationError.TABLE_SELECTION, chosen.copy(tableIndex = -1).validationError())
    }

    @Test
    fun aLanConnectionNeedsAFourPartAddressOfBytes() {
        val lan = chosen.copy(posConnectionType = 1)
        // 300 does not fit in a byte, so the address is refused.
        assertEquals(AuthSetupValidationError.UNION_POS_IP, lan.copy(unionPosIP = "192.168.0.300").validationError())
        // Three parts are refused as well.
        assertEquals(AuthSetupValidationError.UNION_POS_IP, lan.copy(unionPosIP = "192.168.0").validationError())
        // Spaces around the address are accepted, so they are trimmed before the check.
        assertNull(lan.copy(unionPosIP = " 192.168.0.30 ").validationError())
    }
}
