/*
 * Copies the table setup draft with themeType taken from StaticObject.currentTheme, read each time
 * the draft is transformed.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.smartdawoom.model.TableSetupDraft
import com.dalrevex.smartdawoom.util.StaticObject

internal object ActivitySetupThemeTable : (TableSetupDraft) -> TableSetupDraft {
    override fun invoke(draft: TableSetupDraft): TableSetupDraft {
        return draft.copy(themeType = StaticObject.currentTheme)
    }
}
