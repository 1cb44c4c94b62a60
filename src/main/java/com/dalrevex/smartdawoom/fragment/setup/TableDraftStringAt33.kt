package com.dalrevex.smartdawoom.fragment.setup

import com.dalrevex.smartdawoom.model.TableSetupDraft

/**
 * Copies a table setup draft with orderGroupCode replaced by the string captured at construction.
 */
internal class TableDraftStringAt33(private val value: String) : (TableSetupDraft) -> TableSetupDraft {
    override fun invoke(draft: TableSetupDraft) =
        draft.copy(orderGroupCode = value)
}
