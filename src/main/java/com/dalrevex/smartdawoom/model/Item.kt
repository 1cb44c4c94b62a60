/*
 * Wraps a single ContentValues map as an item, exposed through a val property.
 */
package com.dalrevex.smartdawoom.model

import android.content.ContentValues

class Item(val content: ContentValues)
