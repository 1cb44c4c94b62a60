/*
 * Returns the auth setup draft copied with tableScheduleSetting set to false, leaving the rest as
 * is.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.smartdawoom.model.AuthSetupDraft

internal object ActivitySetupAuthTableOffAgain : (AuthSetupDraft) -> AuthSetupDraft {
    override fun invoke(draft: AuthSetupDraft): AuthSetupDraft {
        return draft.copy(tableScheduleSetting = false)
    }
}
