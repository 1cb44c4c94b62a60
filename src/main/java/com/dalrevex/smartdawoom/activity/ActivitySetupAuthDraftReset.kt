/*
 * Copies the auth setup draft with tableScheduleSetting forced to false, whatever value it held
 * before.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.smartdawoom.model.AuthSetupDraft

internal object ActivitySetupAuthDraftReset : (AuthSetupDraft) -> AuthSetupDraft {
    override fun invoke(draft: AuthSetupDraft): AuthSetupDraft {
        return draft.copy(tableScheduleSetting = false)
    }
}
