/*
 * Reads MM_UNIQUE_KEY from a row, giving an empty string when it is absent or null.
 */
package com.dalrevex.common.util.obj

import android.content.ContentValues

object SelectKeyUtil {

    fun uniqueKey(cv: ContentValues): String {
        return cv.getAsString("MM_UNIQUE_KEY") ?: ""
    }

}
