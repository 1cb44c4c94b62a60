/*
 * Holds a POS info string fixed at construction and copies it into the unionPosInfo of each draft
 * it receives.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.smartdawoom.model.AuthSetupDraft

internal class ActivitySetupAuthDraftPosInfo(
    private val unionPosInfo: String
) : (AuthSetupDraft) -> AuthSetupDraft {
    override fun invoke(draft: AuthSetupDraft): AuthSetupDraft = draft.copy(unionPosInfo = unionPosInfo)
}
