package com.dalrevex.smartdawoom.activity

import com.dalrevex.smartdawoom.model.TableSetupDraft

/**
 * Sets pointUseType to 2 whatever it held before.
 */
internal object ActivitySetupTablePointTwo : (TableSetupDraft) -> TableSetupDraft {
    override fun invoke(draft: TableSetupDraft): TableSetupDraft {
        return draft.copy(pointUseType = 2)
    }
}
