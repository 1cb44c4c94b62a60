package com.dalrevex.smartdawoom.fragment.setup

import com.dalrevex.smartdawoom.model.TableSetupDraft

/**
 * Copies a table setup draft with cardReaderType replaced by the captured value.
 */
internal class TableDraftIntAt5(private val value: Int) : (TableSetupDraft) -> TableSetupDraft {
    override fun invoke(draft: TableSetupDraft) =
        draft.copy(cardReaderType = value)
}
