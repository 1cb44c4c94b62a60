package com.dalrevex.smartdawoom.activity

import com.dalrevex.smartdawoom.model.TableSetupDraft

/**
 * Uses position as pointUseType as given, with no range check.
 */
internal class ActivitySetupTablePointSelected(
    private val position: Int
) : (TableSetupDraft) -> TableSetupDraft {
    override fun invoke(draft: TableSetupDraft): TableSetupDraft {
        return draft.copy(pointUseType = position)
    }
}
