package com.dalrevex.smartdawoom.fragment.setup

import com.dalrevex.smartdawoom.model.TableSetupDraft

/**
 * Copies a table setup draft with orderType replaced by the captured value.
 */
internal class TableDraftIntAt8(private val value: Int) : (TableSetupDraft) -> TableSetupDraft {
    override fun invoke(draft: TableSetupDraft) =
        draft.copy(orderType = value)
}
