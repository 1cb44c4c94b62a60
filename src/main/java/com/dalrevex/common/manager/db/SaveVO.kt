/*
 * Holds one row to write: a target table name and its column values.
 */
package com.dalrevex.common.manager.db

import android.content.ContentValues

class SaveVO(var tableName: String,
             var contentValues: ContentValues){
}
