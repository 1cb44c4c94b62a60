/*
 * Returns a copy of the auth setup draft with tableScheduleSetting set to false; other fields are
 * unchanged.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.smartdawoom.model.AuthSetupDraft

internal object ActivitySetupAuthDraftClear : (AuthSetupDraft) -> AuthSetupDraft {
    override fun invoke(draft: AuthSetupDraft): AuthSetupDraft {
        return draft.copy(tableScheduleSetting = false)
    }
}
