/*
 * Returns a copy of the table setup draft with pointUseType reset to 0, whatever it held before.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.smartdawoom.model.TableSetupDraft

internal object ActivitySetupDodoPointValidate : (TableSetupDraft) -> TableSetupDraft {
    override fun invoke(draft: TableSetupDraft): TableSetupDraft {
        return draft.copy(pointUseType = 0)
    }
}
