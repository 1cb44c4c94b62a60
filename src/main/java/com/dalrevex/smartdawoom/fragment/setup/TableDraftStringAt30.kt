package com.dalrevex.smartdawoom.fragment.setup

import com.dalrevex.smartdawoom.model.TableSetupDraft

/**
 * Copies a table setup draft with userKey replaced by the captured string.
 */
internal class TableDraftStringAt30(private val value: String) : (TableSetupDraft) -> TableSetupDraft {
    override fun invoke(draft: TableSetupDraft) =
        draft.copy(userKey = value)
}
