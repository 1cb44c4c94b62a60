/*
 * Produces an auth setup draft copy where tableScheduleSetting is false and every other field is
 * kept.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.smartdawoom.model.AuthSetupDraft

internal object ActivitySetupAuthTableOff : (AuthSetupDraft) -> AuthSetupDraft {
    override fun invoke(draft: AuthSetupDraft): AuthSetupDraft {
        return draft.copy(tableScheduleSetting = false)
    }
}
