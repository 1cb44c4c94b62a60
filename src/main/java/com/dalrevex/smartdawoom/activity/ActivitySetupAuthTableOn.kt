/*
 * Returns a copy of the auth setup draft with tableScheduleSetting switched to true; other fields
 * are unchanged.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.smartdawoom.model.AuthSetupDraft

internal object ActivitySetupAuthTableOn : (AuthSetupDraft) -> AuthSetupDraft {
    override fun invoke(draft: AuthSetupDraft): AuthSetupDraft {
        return draft.copy(tableScheduleSetting = true)
    }
}
